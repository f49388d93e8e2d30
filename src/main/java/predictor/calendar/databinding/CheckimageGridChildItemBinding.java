/*
 * Wraps one cell of the checkimage_grid_child_item layout, rooted at a SquareLayout, and exposes a
 * LocalImageView, a frame layout and a plain image view. inflate builds the tree, and bind
 * resolves the three children in a fixed order. bind fails fast on the first one that is absent,
 * so a constructed binding always has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.ui.imagecheck.tool.LocalImageView;
import predictor.ui.imagecheck.tool.SquareLayout;

public final class CheckimageGridChildItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final LocalImageView childImage;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imageviewItemOne;

  private CheckimageGridChildItemBinding(@NonNull SquareLayout rootView,
      @NonNull LocalImageView childImage, @NonNull FrameLayout framelayout,
      @NonNull ImageView imageviewItemOne) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.framelayout = framelayout;
    this.imageviewItemOne = imageviewItemOne;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckimageGridChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckimageGridChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout parameters from parent
    // without being added to it yet. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.checkimage_grid_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckimageGridChildItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup: a break skips the return and
    // lands on the throw, with id left at the ID that failed. For example, if child_image is found
    // but framelayout is not, the message names framelayout.
    missingId: {
      id = R.id.child_image;
      LocalImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.imageview_item_one;
      ImageView imageviewItemOne = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemOne == null) {
        break missingId;
      }

      // Casting the root to SquareLayout throws ClassCastException if bind is handed a view of
      // another type, even when all three children were found.
      return new CheckimageGridChildItemBinding((SquareLayout) rootView, childImage, framelayout,
          imageviewItemOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
