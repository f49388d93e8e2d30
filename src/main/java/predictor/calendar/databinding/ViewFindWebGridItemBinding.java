/*
 * Binds the view_find_web_grid_item layout, with a RelativeLayout root, to an ImageView and two
 * TextViews, introduce and title. Either inflate overload leads to bind, which resolves img,
 * introduce and title in that order and returns the holder only when all three exist. A missing
 * child produces a NullPointerException that names the first one not found.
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

public final class ViewFindWebGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Bound from the id introduce; bind looks it up between img and title.
   */
  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView title;

  private ViewFindWebGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView introduce, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.introduce = introduce;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFindWebGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindWebGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView handles it below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_find_web_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindWebGridItemBinding bind(@NonNull View rootView) {
    // The id being looked up; a null result breaks out with it still set, so the error names the
    // first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, which must be a RelativeLayout, or a ClassCastException follows.
      return new ViewFindWebGridItemBinding((RelativeLayout) rootView, img, introduce, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
