/*
 * Binds the view_find_tool_grid_item layout, whose root is a RelativeLayout, to two ImageViews and
 * a TextView. The inflate overloads and bind follow one path: inflate the layout, optionally add
 * it to a parent, then resolve img, page_first_top_is_new_version and title in that order. A
 * missing child ends the lookup with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ViewFindToolGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Bound from the id page_first_top_is_new_version; the field name is that id turned into camel
   * case.
   */
  @NonNull
  public final ImageView pageFirstTopIsNewVersion;

  @NonNull
  public final TextView title;

  private ViewFindToolGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView pageFirstTopIsNewVersion, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.pageFirstTopIsNewVersion = pageFirstTopIsNewVersion;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindToolGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindToolGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, addView attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_find_tool_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindToolGridItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one returns null the break leaves id naming that child for
    // the message below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.page_first_top_is_new_version;
      ImageView pageFirstTopIsNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (pageFirstTopIsNewVersion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ViewFindToolGridItemBinding((RelativeLayout) rootView, img,
          pageFirstTopIsNewVersion, title);
    }
    // Reached only after a failed lookup; the id is shown by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
