/*
 * Binds the ac_calendar layout, whose RelativeLayout root holds one required DragCalendarView
 * child with id rl_fragment. inflate builds the tree and passes its root to bind, which looks up
 * that child and either returns the binding or throws an exception naming the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.DragCalendarView;

public final class AcCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragCalendarView rlFragment;

  private AcCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull DragCalendarView rlFragment) {
    this.rootView = rootView;
    this.rlFragment = rlFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent, when given, only supplies layout params,
    // and attachToParent true with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.ac_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCalendarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rl_fragment;
      DragCalendarView rlFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlFragment == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind on a root of another type throws a
      // ClassCastException.
      return new AcCalendarBinding((RelativeLayout) rootView, rlFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
