/*
 * Wraps the ac_app_index layout, a RelativeLayout root holding a DrawerLayout, a menu LinearLayout
 * and a content view that gets its own AppFlipviewBinding. The inflate methods feed bind, which
 * finds each child in a fixed order. bind builds the nested binding as soon as the content view is
 * found and throws naming the first id it could not find.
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

public final class AcAppIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFlipviewBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  private AcAppIndexBinding(@NonNull RelativeLayout rootView, @NonNull AppFlipviewBinding content,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the value returned is the new root. Attaching, if asked
    // for, happens next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_app_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Built before drawerLayout and menu_layout are looked up, so anything thrown while binding
      // the content view surfaces ahead of any report about those two ids.
      AppFlipviewBinding binding_content = AppFlipviewBinding.bind(content);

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

      return new AcAppIndexBinding((RelativeLayout) rootView, binding_content, drawerLayout,
          menuLayout);
    }
    // id holds whichever of content, drawerLayout or menu_layout failed first. A missing content
    // view is the one reported even if the other two are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
