/*
 * Binds the horizontal_calendar_jigod_view layout, a LinearLayout with two TextViews,
 * horizontalCalendarTvJishen and horizontalCalendarTvJishenHint. inflate creates the views and
 * passes the root to bind. bind finds the two children in order and builds the binding only when
 * both are present, throwing a NullPointerException that names the missing one otherwise.
 * Instances hold only these three references and never change.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarJigodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvJishen;

  @NonNull
  public final TextView horizontalCalendarTvJishenHint;

  private HorizontalCalendarJigodViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvJishen,
      @NonNull TextView horizontalCalendarTvJishenHint) {
    this.rootView = rootView;
    this.horizontalCalendarTvJishen = horizontalCalendarTvJishen;
    this.horizontalCalendarTvJishenHint = horizontalCalendarTvJishenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the addView below does that and fails
    // with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calendar_jigod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarJigodViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first lookup that returns null ends the block; if horizontalCalendarTvJishen is missing,
    // id stays R.id.horizontal_calendar_tv_jishen and the hint is not searched.
    missingId: {
      id = R.id.horizontal_calendar_tv_jishen;
      TextView horizontalCalendarTvJishen = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishen == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_jishen_hint;
      TextView horizontalCalendarTvJishenHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvJishenHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HorizontalCalendarJigodViewBinding((LinearLayout) rootView,
          horizontalCalendarTvJishen, horizontalCalendarTvJishenHint);
    }
    // Builds the error text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
