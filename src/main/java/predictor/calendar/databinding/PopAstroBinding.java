/*
 * Binds a RelativeLayout root to a holder with sixteen child views: an ImageButton, two
 * ImageViews, a LinearLayout and twelve TextViews. The inflate overloads build the tree and pass
 * it to bind, which looks up the sixteen ids one after another and builds the holder only if none
 * is missing. A missing id stops the remaining lookups and is reported by its resource name in a
 * NullPointerException. The holder stores only these final references plus the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopAstroBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgAstro;

  /**
   * llContent is the one ViewGroup among the fields; the other fifteen are ImageButton, ImageView
   * or TextView instances.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView tipPoint;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvAstroTime;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvBoyFoible;

  @NonNull
  public final TextView tvBoyLove;

  @NonNull
  public final TextView tvBoyTrait;

  @NonNull
  public final TextView tvGilr;

  @NonNull
  public final TextView tvGirlFoible;

  @NonNull
  public final TextView tvGirlLove;

  @NonNull
  public final TextView tvGirlTrait;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters arrive in the same order bind looks them up; since twelve are TextViews, swapping
   * two of them would still compile but bind the wrong views.
   */
  private PopAstroBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView imgAstro, @NonNull LinearLayout llContent, @NonNull ImageView tipPoint,
      @NonNull TextView tvAstro, @NonNull TextView tvAstroTime, @NonNull TextView tvBoy,
      @NonNull TextView tvBoyFoible, @NonNull TextView tvBoyLove, @NonNull TextView tvBoyTrait,
      @NonNull TextView tvGilr, @NonNull TextView tvGirlFoible, @NonNull TextView tvGirlLove,
      @NonNull TextView tvGirlTrait, @NonNull TextView tvIntroduce, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAstro = imgAstro;
    this.llContent = llContent;
    this.tipPoint = tipPoint;
    this.tvAstro = tvAstro;
    this.tvAstroTime = tvAstroTime;
    this.tvBoy = tvBoy;
    this.tvBoyFoible = tvBoyFoible;
    this.tvBoyLove = tvBoyLove;
    this.tvBoyTrait = tvBoyTrait;
    this.tvGilr = tvGilr;
    this.tvGirlFoible = tvGirlFoible;
    this.tvGirlLove = tvGirlLove;
    this.tvGirlTrait = tvGirlTrait;
    this.tvIntroduce = tvIntroduce;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAstroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height are not applied, so the caller
    // must set LayoutParams when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAstroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; if attachToParent is true it is added afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_astro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAstroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tipPoint;
      ImageView tipPoint = ViewBindings.findChildViewById(rootView, id);
      if (tipPoint == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tvAstroTime;
      TextView tvAstroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroTime == null) {
        break missingId;
      }

      // Example: if tvBoy is absent, the lookups for btnClose through tvAstroTime have already
      // passed, the block breaks with id equal to R.id.tvBoy, and the nine lookups after it never
      // run.
      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvBoyFoible;
      TextView tvBoyFoible = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyFoible == null) {
        break missingId;
      }

      id = R.id.tvBoyLove;
      TextView tvBoyLove = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyLove == null) {
        break missingId;
      }

      id = R.id.tvBoyTrait;
      TextView tvBoyTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyTrait == null) {
        break missingId;
      }

      id = R.id.tvGilr;
      TextView tvGilr = ViewBindings.findChildViewById(rootView, id);
      if (tvGilr == null) {
        break missingId;
      }

      id = R.id.tvGirlFoible;
      TextView tvGirlFoible = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlFoible == null) {
        break missingId;
      }

      id = R.id.tvGirlLove;
      TextView tvGirlLove = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlLove == null) {
        break missingId;
      }

      id = R.id.tvGirlTrait;
      TextView tvGirlTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlTrait == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // tvTip is checked last, so it is reported only when every other child is present.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only when
      // all sixteen children were found.
      return new PopAstroBinding((RelativeLayout) rootView, btnClose, imgAstro, llContent, tipPoint,
          tvAstro, tvAstroTime, tvBoy, tvBoyFoible, tvBoyLove, tvBoyTrait, tvGilr, tvGirlFoible,
          tvGirlLove, tvGirlTrait, tvIntroduce, tvTip);
    }
    // The message carries the full resource name from getResourceName, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
