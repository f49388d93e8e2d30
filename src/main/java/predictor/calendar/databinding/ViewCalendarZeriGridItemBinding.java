/*
 * Wraps an inflated view tree rooted in a LinearLayout that holds one image view and one title
 * text view. Every instance comes from bind, either directly or through the inflate overloads,
 * which inflate the layout unattached, add it to the parent when asked and then call bind. bind
 * checks the image first and the title second and throws a NullPointerException with the resource
 * name of the first one it cannot find.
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

public final class ViewCalendarZeriGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarZeriImg;

  @NonNull
  public final TextView calendarZeriTitle;

  private ViewCalendarZeriGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarZeriImg, @NonNull TextView calendarZeriTitle) {
    this.rootView = rootView;
    this.calendarZeriImg = calendarZeriImg;
    this.calendarZeriTitle = calendarZeriTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view the layout root even when a parent is supplied for
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_calendar_zeri_grid_item, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarZeriGridItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failing ID in place; if the image is
    // missing, the title lookup is never attempted.
    int id;
    missingId: {
      id = R.id.calendar_zeri_img;
      ImageView calendarZeriImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarZeriImg == null) {
        break missingId;
      }

      id = R.id.calendar_zeri_title;
      TextView calendarZeriTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarZeriTitle == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout or the cast throws.
      return new ViewCalendarZeriGridItemBinding((LinearLayout) rootView, calendarZeriImg,
          calendarZeriTitle);
    }
    // The message uses the full package:type/entry name of the ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
