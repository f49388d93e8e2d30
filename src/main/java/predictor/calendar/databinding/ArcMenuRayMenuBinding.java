/*
 * Binds the arc_menu_ray_menu layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's contents to the parent
 * and then binds against that parent, so getRoot returns the parent. bind resolves control_hint,
 * control_layout and item_layout, and throws if any of them is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.floatbutton.RayLayout;

public final class ArcMenuRayMenuBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView controlHint;

  @NonNull
  public final FrameLayout controlLayout;

  @NonNull
  public final RayLayout itemLayout;

  private ArcMenuRayMenuBinding(@NonNull View rootView, @NonNull ImageView controlHint,
      @NonNull FrameLayout controlLayout, @NonNull RayLayout itemLayout) {
    this.rootView = rootView;
    this.controlHint = controlHint;
    this.controlLayout = controlLayout;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcMenuRayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" rather than inside the inflater, because there is
    // nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent rather than the inflated result.
    inflater.inflate(R.layout.arc_menu_ray_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static ArcMenuRayMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.control_hint;
      ImageView controlHint = ViewBindings.findChildViewById(rootView, id);
      if (controlHint == null) {
        break missingId;
      }

      id = R.id.control_layout;
      FrameLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RayLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View type is accepted as the root.
      return new ArcMenuRayMenuBinding(rootView, controlHint, controlLayout, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
