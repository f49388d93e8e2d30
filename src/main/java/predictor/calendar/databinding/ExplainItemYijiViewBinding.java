/*
 * Binds a layout whose one looked-up child is a GrapeGridview, found by the id explain_yiji_grid
 * under a LinearLayout root. inflate feeds bind, which throws an exception naming that id if the
 * view is absent.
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
import predictor.myview.GrapeGridview;

/**
 * A view binding class for the layout: R.layout.explain_item_yiji_view.
 */
public final class ExplainItemYijiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GrapeGridview, so the element with this id must be that class or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GrapeGridview explainYijiGrid;

  private ExplainItemYijiViewBinding(@NonNull LinearLayout rootView,
      @NonNull GrapeGridview explainYijiGrid) {
    this.rootView = rootView;
    this.explainYijiGrid = explainYijiGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemYijiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemYijiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.explain_item_yiji_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemYijiViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.explain_yiji_grid;
      GrapeGridview explainYijiGrid = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiGrid == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout.
      return new ExplainItemYijiViewBinding((LinearLayout) rootView, explainYijiGrid);
    }
    // With a single lookup, the only name this can report is package:id/explain_yiji_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
