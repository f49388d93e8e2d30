/*
 * Wraps one cell of the chongsha_gridview_item layout, rooted at the SquareLayout from
 * predictor.myview, with an image, an inner LinearLayout and a name label. inflate builds the cell
 * and bind resolves its children. A cell missing any of the three children fails at bind time, not
 * when a field is first read.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.SquareLayout;

public final class ChongshaGridviewItemBinding implements ViewBinding {
  /**
   * Typed as SquareLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView name;

  private ChongshaGridviewItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout llAll, @NonNull TextView name) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.llAll = llAll;
    this.name = name;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChongshaGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChongshaGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chongsha_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChongshaGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups here (image, ll_all, then name) decides which ID an error reports
      // when several are missing.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups, so a wrong root type with a missing child
      // still reports the missing child first.
      return new ChongshaGridviewItemBinding((SquareLayout) rootView, imageview, llAll, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
