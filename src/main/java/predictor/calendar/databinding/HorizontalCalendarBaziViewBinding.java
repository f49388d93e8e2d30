/*
 * Maps the horizontal_calendar_bazi_view layout to a LinearLayout root and two TextViews,
 * horizontalCalendarTvBazi and horizontalCalendarTvBaziHint. Inflation always goes through bind,
 * which resolves both children in order and refuses to build the binding if either is missing.
 * Callers read the public fields directly and use getRoot to place or show the whole layout.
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

public final class HorizontalCalendarBaziViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView horizontalCalendarTvBazi;

  @NonNull
  public final TextView horizontalCalendarTvBaziHint;

  private HorizontalCalendarBaziViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalCalendarTvBazi,
      @NonNull TextView horizontalCalendarTvBaziHint) {
    this.rootView = rootView;
    this.horizontalCalendarTvBazi = horizontalCalendarTvBazi;
    this.horizontalCalendarTvBaziHint = horizontalCalendarTvBaziHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only when asked, and it needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.horizontal_calendar_bazi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw before this method returns.
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarBaziViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order matters for the error: if horizontalCalendarTvBazi is absent, id stays
    // R.id.horizontal_calendar_tv_bazi and the hint is never searched.
    missingId: {
      id = R.id.horizontal_calendar_tv_bazi;
      TextView horizontalCalendarTvBazi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvBazi == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_bazi_hint;
      TextView horizontalCalendarTvBaziHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvBaziHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HorizontalCalendarBaziViewBinding((LinearLayout) rootView,
          horizontalCalendarTvBazi, horizontalCalendarTvBaziHint);
    }
    // Converts the id that failed into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
