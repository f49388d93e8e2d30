/*
 * Wraps an inflated view tree rooted in a LinearLayout with one image view and one title text
 * view. Both inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and finish in bind, which looks up the image first and then the title and builds the
 * object only if both exist. If either is absent, bind throws a NullPointerException naming the
 * first ID it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ViewCalendarGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView calendarTitle;

  private ViewCalendarGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarImg, @NonNull TextView calendarTitle) {
    this.rootView = rootView;
    this.calendarImg = calendarImg;
    this.calendarTitle = calendarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.view_calendar_grid_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarGridItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so if the image is found but the title is not, id equals
    // R.id.calendar_title at the throw.
    int id;
    missingId: {
      id = R.id.calendar_img;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.calendar_title;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewCalendarGridItemBinding((LinearLayout) rootView, calendarImg, calendarTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
