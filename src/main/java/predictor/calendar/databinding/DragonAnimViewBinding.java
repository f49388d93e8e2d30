/*
 * Binds a layout of eight images under a frame root: two dragon body images, three dragon head
 * images, a tail image and two sea images. Both inflate methods inflate the layout and pass its
 * root to bind. bind looks up the eight images in declaration order and builds the binding only if
 * every one is present. The fields are final, so a binding keeps the same image views for its
 * whole life.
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

public final class DragonAnimViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDragonBody1;

  @NonNull
  public final ImageView ivDragonBody2;

  @NonNull
  public final ImageView ivDragonHead;

  @NonNull
  public final ImageView ivDragonHead1;

  @NonNull
  public final ImageView ivDragonHead2;

  @NonNull
  public final ImageView ivDragonTail;

  @NonNull
  public final ImageView ivSea1;

  @NonNull
  public final ImageView ivSea2;

  private DragonAnimViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDragonBody1,
      @NonNull ImageView ivDragonBody2, @NonNull ImageView ivDragonHead,
      @NonNull ImageView ivDragonHead1, @NonNull ImageView ivDragonHead2,
      @NonNull ImageView ivDragonTail, @NonNull ImageView ivSea1, @NonNull ImageView ivSea2) {
    this.rootView = rootView;
    this.ivDragonBody1 = ivDragonBody1;
    this.ivDragonBody2 = ivDragonBody2;
    this.ivDragonHead = ivDragonHead;
    this.ivDragonHead1 = ivDragonHead1;
    this.ivDragonHead2 = ivDragonHead2;
    this.ivDragonTail = ivDragonTail;
    this.ivSea1 = ivSea1;
    this.ivSea2 = ivSea2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragonAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DragonAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only shapes layout params, and attaching is left to
    // the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dragon_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragonAnimViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    int id;
    // Order matters only for the report: with several images missing, the first in this sequence
    // is the one named. For example, a layout lacking both iv_dragon_head and iv_sea1 reports
    // iv_dragon_head.
    missingId: {
      id = R.id.iv_dragon_body1;
      ImageView ivDragonBody1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonBody1 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_body2;
      ImageView ivDragonBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonBody2 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head;
      ImageView ivDragonHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head1;
      ImageView ivDragonHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead1 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head2;
      ImageView ivDragonHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead2 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_tail;
      ImageView ivDragonTail = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonTail == null) {
        break missingId;
      }

      id = R.id.iv_sea1;
      ImageView ivSea1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSea1 == null) {
        break missingId;
      }

      id = R.id.iv_sea2;
      ImageView ivSea2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSea2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must keep a frame root or this line throws
      // ClassCastException.
      return new DragonAnimViewBinding((FrameLayout) rootView, ivDragonBody1, ivDragonBody2,
          ivDragonHead, ivDragonHead1, ivDragonHead2, ivDragonTail, ivSea1, ivSea2);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
