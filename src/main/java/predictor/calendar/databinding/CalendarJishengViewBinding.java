/*
 * Binds the calendar_jisheng_view layout, a LinearLayout root with two TextViews, to typed final
 * fields. Callers reach it through inflate, which builds and optionally attaches the tree, or
 * through bind on an existing tree. Both paths end in the private constructor, and only once every
 * child is found.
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

public final class CalendarJishengViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvJishenHint;

  private CalendarJishengViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJishen,
      @NonNull TextView tvJishenHint) {
    this.rootView = rootView;
    this.tvJishen = tvJishen;
    this.tvJishenHint = tvJishenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishengViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishengViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_jisheng_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishengViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_jishen;
      // Lookups run in field order, so when both children are absent the error names tv_jishen,
      // the first one checked.
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tv_jishen_hint;
      TextView tvJishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenHint == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the child checks, so a missing id is reported before a
      // wrong root class would throw ClassCastException.
      return new CalendarJishengViewBinding((LinearLayout) rootView, tvJishen, tvJishenHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
