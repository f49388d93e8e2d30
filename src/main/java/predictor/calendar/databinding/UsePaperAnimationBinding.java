/*
 * Wraps an inflated view tree rooted in a RelativeLayout and exposes sixteen typed child views: a
 * FrameLayout, thirteen ImageViews, a nested RelativeLayout and one plain View. Both inflate
 * overloads inflate the layout without attaching it to a parent during inflation, optionally add
 * it afterwards, and then call bind. bind resolves the sixteen IDs in declaration order and builds
 * the object only when every one is present; the first absent one stops the search and is named in
 * a NullPointerException. All fields are final and set once in the private constructor, so an
 * instance always refers to the same views it was bound to.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UsePaperAnimationBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot; both it and rlProcess are RelativeLayouts, but this one
   * is the layout root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPaper;

  @NonNull
  public final ImageView iv3second;

  @NonNull
  public final ImageView ivBigFont;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivFlash1;

  @NonNull
  public final ImageView ivFlash2;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivPaperBg;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSoil;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final ImageView ivWood;

  @NonNull
  public final RelativeLayout rlProcess;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vBackground;

  private UsePaperAnimationBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPaper,
      @NonNull ImageView iv3second, @NonNull ImageView ivBigFont, @NonNull ImageView ivButton,
      @NonNull ImageView ivFire, @NonNull ImageView ivFlash1, @NonNull ImageView ivFlash2,
      @NonNull ImageView ivGold, @NonNull ImageView ivPaper, @NonNull ImageView ivPaperBg,
      @NonNull ImageView ivShadow, @NonNull ImageView ivSoil, @NonNull ImageView ivWater,
      @NonNull ImageView ivWood, @NonNull RelativeLayout rlProcess, @NonNull View vBackground) {
    this.rootView = rootView;
    this.flPaper = flPaper;
    this.iv3second = iv3second;
    this.ivBigFont = ivBigFont;
    this.ivButton = ivButton;
    this.ivFire = ivFire;
    this.ivFlash1 = ivFlash1;
    this.ivFlash2 = ivFlash2;
    this.ivGold = ivGold;
    this.ivPaper = ivPaper;
    this.ivPaperBg = ivPaperBg;
    this.ivShadow = ivShadow;
    this.ivSoil = ivSoil;
    this.ivWater = ivWater;
    this.ivWood = ivWood;
    this.rlProcess = rlProcess;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsePaperAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, so the root's layout_* attributes get
    // no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsePaperAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the parent, if any, is used only to
    // build LayoutParams of its type.
    View root = inflater.inflate(R.layout.use_paper_animation, parent, false);
    // Attaching is a separate step after inflation, and a true flag needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsePaperAnimationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.fl_paper;
      // The found view is cast to the local's declared type, so a view with this ID but a
      // different class throws ClassCastException here instead of reaching the missing-ID message.
      FrameLayout flPaper = ViewBindings.findChildViewById(rootView, id);
      if (flPaper == null) {
        break missingId;
      }

      // Each later step runs only if every earlier lookup succeeded; with sixteen checks, a
      // missing fl_paper is reported even if other views are also absent.
      id = R.id.iv_3second;
      ImageView iv3second = ViewBindings.findChildViewById(rootView, id);
      if (iv3second == null) {
        break missingId;
      }

      id = R.id.iv_bigFont;
      ImageView ivBigFont = ViewBindings.findChildViewById(rootView, id);
      if (ivBigFont == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_flash1;
      ImageView ivFlash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash1 == null) {
        break missingId;
      }

      id = R.id.iv_flash2;
      ImageView ivFlash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash2 == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.iv_paper_bg;
      ImageView ivPaperBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPaperBg == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_soil;
      ImageView ivSoil = ViewBindings.findChildViewById(rootView, id);
      if (ivSoil == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.iv_wood;
      ImageView ivWood = ViewBindings.findChildViewById(rootView, id);
      if (ivWood == null) {
        break missingId;
      }

      id = R.id.rl_process;
      RelativeLayout rlProcess = ViewBindings.findChildViewById(rootView, id);
      if (rlProcess == null) {
        break missingId;
      }

      id = R.id.v_background;
      // Being plain View, this lookup cannot fail on type, only on absence.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must itself be a RelativeLayout
      // or this cast throws.
      return new UsePaperAnimationBinding((RelativeLayout) rootView, flPaper, iv3second, ivBigFont,
          ivButton, ivFire, ivFlash1, ivFlash2, ivGold, ivPaper, ivPaperBg, ivShadow, ivSoil,
          ivWater, ivWood, rlProcess, vBackground);
    }
    // Converts the last recorded ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
