/*
 * Binds the shareimage_smilie_item layout: a FrameLayout root with two image views, ivHook and
 * ivImage. The inflate overloads inflate the layout and route its root through bind. Bind returns
 * a binding only when both image views are found by id, and otherwise throws naming the first one
 * missing.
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

public final class ShareimageSmilieItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final ImageView ivImage;

  private ShareimageSmilieItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHook,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivHook = ivHook;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareimageSmilieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareimageSmilieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind. When
    // attachToParent is true it is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.shareimage_smilie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareimageSmilieItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_hook is checked before iv_image. If iv_hook is missing, the block exits at once with id
    // set to iv_hook, and iv_image is not searched.
    missingId: {
      id = R.id.iv_hook;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other layout root throws
      // ClassCastException.
      return new ShareimageSmilieItemBinding((FrameLayout) rootView, ivHook, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
