/*
 * Binds the lingfu_single_animation_layout_view layout: a RelativeLayout root and six ImageViews
 * found by id, named center, final text, left, left center, right and right center. The inflate
 * methods build the tree and hand it to bind. bind resolves the six images one after another and
 * returns a binding only when all are present; otherwise it throws, naming the first missing id.
 * Callers then reach each image through the public final fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuSingleAnimationLayoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lingfuAnimCenter;

  @NonNull
  public final ImageView lingfuAnimFinalText;

  @NonNull
  public final ImageView lingfuAnimLeft;

  @NonNull
  public final ImageView lingfuAnimLeftCenter;

  @NonNull
  public final ImageView lingfuAnimRight;

  @NonNull
  public final ImageView lingfuAnimRightCenter;

  /**
   * Private; bind is the single entry point and passes the views in the same order it looked them
   * up.
   */
  private LingfuSingleAnimationLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lingfuAnimCenter, @NonNull ImageView lingfuAnimFinalText,
      @NonNull ImageView lingfuAnimLeft, @NonNull ImageView lingfuAnimLeftCenter,
      @NonNull ImageView lingfuAnimRight, @NonNull ImageView lingfuAnimRightCenter) {
    this.rootView = rootView;
    this.lingfuAnimCenter = lingfuAnimCenter;
    this.lingfuAnimFinalText = lingfuAnimFinalText;
    this.lingfuAnimLeft = lingfuAnimLeft;
    this.lingfuAnimLeftCenter = lingfuAnimLeftCenter;
    this.lingfuAnimRight = lingfuAnimRight;
    this.lingfuAnimRightCenter = lingfuAnimRightCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller then adds getRoot()
   * wherever it is needed.
   */
  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lingfu_single_animation_layout_view, parent, false);
    // Only call with attachToParent true when parent is non-null, since the view is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if lingfu_anim_left and
      // lingfu_anim_right are both gone, lingfu_anim_left is named because it is searched first.
      id = R.id.lingfu_anim_center;
      ImageView lingfuAnimCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimCenter == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_final_text;
      ImageView lingfuAnimFinalText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimFinalText == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_left;
      ImageView lingfuAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimLeft == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_left_center;
      ImageView lingfuAnimLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimLeftCenter == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_right;
      ImageView lingfuAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimRight == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_right_center;
      ImageView lingfuAnimRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimRightCenter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after every child lookup has passed.
      return new LingfuSingleAnimationLayoutViewBinding((RelativeLayout) rootView, lingfuAnimCenter,
          lingfuAnimFinalText, lingfuAnimLeft, lingfuAnimLeftCenter, lingfuAnimRight,
          lingfuAnimRightCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
