/*
 * Binds the calendar_lunar_view layout, a LinearLayout root holding day and year TextViews, to
 * typed final fields. inflate builds the tree from the layout, and bind resolves both children by
 * id. If either child is absent, bind throws with that id's resource name rather than returning a
 * partial binding.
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

public final class CalendarLunarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarYear;

  private CalendarLunarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLunarDay,
      @NonNull TextView tvLunarYear) {
    this.rootView = rootView;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarYear = tvLunarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLunarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_lunar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLunarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_lunar_day;
      // The generic lookup is assigned to TextView, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      return new CalendarLunarViewBinding((LinearLayout) rootView, tvLunarDay, tvLunarYear);
    }
    // id still holds the one that failed, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
