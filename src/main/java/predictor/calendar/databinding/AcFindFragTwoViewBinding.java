/*
 * Binds the ac_find_frag_two_view layout to a holder exposing its LinearLayout root and a single
 * CustomeGridView, toolGrid; inflate builds the tree and bind either finds toolGrid or throws.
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
import predictor.calendar.ui.find.CustomeGridView;

public final class AcFindFragTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomeGridView toolGrid;

  private AcFindFragTwoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeGridView toolGrid) {
    this.rootView = rootView;
    this.toolGrid = toolGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFindFragTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFindFragTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the parent supplies only layout parameters, and addView
    // attaches the view afterwards on request, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ac_find_frag_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFindFragTwoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so the exception below can name nothing but toolGrid.
      id = R.id.toolGrid;
      CustomeGridView toolGrid = ViewBindings.findChildViewById(rootView, id);
      if (toolGrid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AcFindFragTwoViewBinding((LinearLayout) rootView, toolGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
