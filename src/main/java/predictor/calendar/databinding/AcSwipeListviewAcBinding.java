/*
 * Binds the ac_swipe_listview_ac layout to its single required child, an UltimateListview, and its
 * LinearLayout root. inflate builds the tree and calls bind. bind either returns a complete
 * instance or throws a NullPointerException naming the missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.UltimateListview;

public final class AcSwipeListviewAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UltimateListview ultimateListview;

  private AcSwipeListviewAcBinding(@NonNull LinearLayout rootView,
      @NonNull UltimateListview ultimateListview) {
    this.rootView = rootView;
    this.ultimateListview = ultimateListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSwipeListviewAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSwipeListviewAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; attaching happens via addView, so the parent still
    // sets layout params. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.ac_swipe_listview_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSwipeListviewAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports R.id.ultimateListview, by resource name of
      // the form package:id/ultimateListview.
      id = R.id.ultimateListview;
      UltimateListview ultimateListview = ViewBindings.findChildViewById(rootView, id);
      if (ultimateListview == null) {
        break missingId;
      }

      return new AcSwipeListviewAcBinding((LinearLayout) rootView, ultimateListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
