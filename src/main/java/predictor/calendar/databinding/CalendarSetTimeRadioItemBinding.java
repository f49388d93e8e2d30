/*
 * Binds the calendar_set_time_radio_item layout, a RelativeLayout holding a nested RelativeLayout,
 * two TextViews and a RadioButton, to typed fields. Both inflate overloads end in bind, which
 * finds each child by id beneath the given root and returns a filled, immutable holder, or throws
 * naming the first id it could not find. Nothing here sets text, checked state or listeners.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarSetTimeRadioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSetTime;

  @NonNull
  public final TextView timeItemTv;

  @NonNull
  public final RadioButton timeRadioBtn;

  @NonNull
  public final TextView timeTv;

  private CalendarSetTimeRadioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSetTime, @NonNull TextView timeItemTv,
      @NonNull RadioButton timeRadioBtn, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.layoutSetTime = layoutSetTime;
    this.timeItemTv = timeItemTv;
    this.timeRadioBtn = timeRadioBtn;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item root itself; a given parent only
    // shapes its LayoutParams. Attaching is done below by addView, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.calendar_set_time_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSetTimeRadioItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_set_time;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // the result type is inferred, so a view of another class under this id fails with
      // ClassCastException instead.
      RelativeLayout layoutSetTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTime == null) {
        break missingId;
      }

      id = R.id.time_item_tv;
      TextView timeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (timeItemTv == null) {
        break missingId;
      }

      id = R.id.time_radioBtn;
      RadioButton timeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only after all four children were found; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new CalendarSetTimeRadioItemBinding((RelativeLayout) rootView, layoutSetTime,
          timeItemTv, timeRadioBtn, timeTv);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
