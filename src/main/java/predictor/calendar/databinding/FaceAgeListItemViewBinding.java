/*
 * Wraps one inflated face_age_list_item_view layout and exposes its twelve required child views as
 * final fields, so callers reach them without repeated id lookups. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind resolves each child by id and then builds the binding through the
 * private constructor. If any child is missing it throws instead of returning a partly filled
 * binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Binding class for the inflated view {@link R.layout#face_age_list_item_view}.
 */
public final class FaceAgeListItemViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind casts the passed view to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ageBase;

  @NonNull
  public final TextView ageItemAgeUnit;

  @NonNull
  public final TextView ageItemBeautyUnit;

  @NonNull
  public final RelativeLayout ageItemBg;

  @NonNull
  public final TextView ageItemExplain;

  @NonNull
  public final FrameLayout ageItemFrame;

  @NonNull
  public final ImageView ageItemIcon;

  @NonNull
  public final TextView ageItemScore;

  @NonNull
  public final ImageView ageItemSex;

  @NonNull
  public final View ageViewRight;

  @NonNull
  public final ImageView champImg;

  @NonNull
  public final TextView itemChamp;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores references.
   */
  private FaceAgeListItemViewBinding(@NonNull LinearLayout rootView, @NonNull View ageBase,
      @NonNull TextView ageItemAgeUnit, @NonNull TextView ageItemBeautyUnit,
      @NonNull RelativeLayout ageItemBg, @NonNull TextView ageItemExplain,
      @NonNull FrameLayout ageItemFrame, @NonNull ImageView ageItemIcon,
      @NonNull TextView ageItemScore, @NonNull ImageView ageItemSex, @NonNull View ageViewRight,
      @NonNull ImageView champImg, @NonNull TextView itemChamp) {
    this.rootView = rootView;
    this.ageBase = ageBase;
    this.ageItemAgeUnit = ageItemAgeUnit;
    this.ageItemBeautyUnit = ageItemBeautyUnit;
    this.ageItemBg = ageItemBg;
    this.ageItemExplain = ageItemExplain;
    this.ageItemFrame = ageItemFrame;
    this.ageItemIcon = ageItemIcon;
    this.ageItemScore = ageItemScore;
    this.ageItemSex = ageItemSex;
    this.ageViewRight = ageViewRight;
    this.champImg = champImg;
    this.itemChamp = itemChamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any container, and the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static FaceAgeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params suited to it, and never lets
   * the inflater attach. When attachToParent is true, addView attaches the root afterwards, so
   * parent must then be non-null. For example, inflate(inflater, list, false) returns a root with
   * params suited to list that is not yet in list.
   */
  @NonNull
  public static FaceAgeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_age_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, in field order from age_base to item_champ, so a
   * rootView that is not a ViewGroup makes the very first lookup fail.
   */
  @NonNull
  public static FaceAgeListItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.age_base;
      View ageBase = ViewBindings.findChildViewById(rootView, id);
      if (ageBase == null) {
        break missingId;
      }

      id = R.id.age_item_age_unit;
      TextView ageItemAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (ageItemAgeUnit == null) {
        break missingId;
      }

      id = R.id.age_item_beauty_unit;
      TextView ageItemBeautyUnit = ViewBindings.findChildViewById(rootView, id);
      if (ageItemBeautyUnit == null) {
        break missingId;
      }

      id = R.id.age_item_bg;
      RelativeLayout ageItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ageItemBg == null) {
        break missingId;
      }

      id = R.id.age_item_explain;
      TextView ageItemExplain = ViewBindings.findChildViewById(rootView, id);
      if (ageItemExplain == null) {
        break missingId;
      }

      id = R.id.age_item_frame;
      FrameLayout ageItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (ageItemFrame == null) {
        break missingId;
      }

      id = R.id.age_item_icon;
      ImageView ageItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ageItemIcon == null) {
        break missingId;
      }

      id = R.id.age_item_score;
      TextView ageItemScore = ViewBindings.findChildViewById(rootView, id);
      if (ageItemScore == null) {
        break missingId;
      }

      id = R.id.age_item_sex;
      ImageView ageItemSex = ViewBindings.findChildViewById(rootView, id);
      if (ageItemSex == null) {
        break missingId;
      }

      id = R.id.age_view_right;
      View ageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (ageViewRight == null) {
        break missingId;
      }

      id = R.id.champ_img;
      ImageView champImg = ViewBindings.findChildViewById(rootView, id);
      if (champImg == null) {
        break missingId;
      }

      id = R.id.item_champ;
      TextView itemChamp = ViewBindings.findChildViewById(rootView, id);
      if (itemChamp == null) {
        break missingId;
      }

      return new FaceAgeListItemViewBinding((LinearLayout) rootView, ageBase, ageItemAgeUnit,
          ageItemBeautyUnit, ageItemBg, ageItemExplain, ageItemFrame, ageItemIcon, ageItemScore,
          ageItemSex, ageViewRight, champImg, itemChamp);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/age_item_score when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
