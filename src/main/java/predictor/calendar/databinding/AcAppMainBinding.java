/*
 * Wraps the ac_app_main layout: a RelativeLayout root with a DrawerLayout, a menu LinearLayout and
 * a content view bound through CalenderListLayoutBinding. bind walks the required ids in a fixed
 * order and stops at the first one not found, throwing with its resource name. Callers using
 * inflate go through the same bind path. rlParent refers to the root itself, so it and getRoot
 * return one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAppMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalenderListLayoutBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RelativeLayout rlParent;

  private AcAppMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CalenderListLayoutBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout menuLayout, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not the parent, which is why attaching is left to the
    // explicit addView that follows. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is created right after the content view is found and before the drawer
      // lookup. As a result, a problem with the content view always surfaces before a missing
      // drawerLayout or menu_layout.
      CalenderListLayoutBinding binding_content = CalenderListLayoutBinding.bind(content);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never raise the missing-view
      // error. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new AcAppMainBinding((RelativeLayout) rootView, binding_content, drawerLayout,
          menuLayout, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
