/*
 * Binds the ac_paper layout to 18 typed final fields, which are buttons, image buttons, images,
 * text views and a ScrollView under one RelativeLayout root. inflate inflates the layout without
 * attaching it, appends it to the parent only when asked, and then hands it to bind. bind fetches
 * each child in the order the fields are declared, records the id before each lookup, and exits at
 * the first null to throw a NullPointerException carrying that resource name. Because the
 * constructor is private and called only after all lookups pass, every field of a returned binding
 * holds a found view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGo;

  /**
   * This field is an ImageButton, while btnCancel, btnGo and btnUseHide are plain Buttons. The
   * view under btnGoods must match this type, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnGoods;

  @NonNull
  public final Button btnUseHide;

  @NonNull
  public final ImageView imgBigFont;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgPaper123;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * tvKefuOnline, tvOther and tvTel are ImageButtons despite their prefix. Code that treats them
   * as TextViews will not compile, and the layout views must be of this type.
   */
  @NonNull
  public final ImageButton tvKefuOnline;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final ImageButton tvOther;

  @NonNull
  public final ImageButton tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only source of instances. Its argument order must
   * match the call in bind one for one, since many parameters share a type and a swap would still
   * compile.
   */
  private AcPaperBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGo, @NonNull ImageButton btnGoods, @NonNull Button btnUseHide,
      @NonNull ImageView imgBigFont, @NonNull ImageView imgGoods, @NonNull ImageView imgPaper123,
      @NonNull ScrollView sv, @NonNull TextView tvFunction, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvGoods, @NonNull TextView tvGoodsTitle, @NonNull ImageButton tvKefuOnline,
      @NonNull TextView tvMethod, @NonNull TextView tvMethodTitle, @NonNull ImageButton tvOther,
      @NonNull ImageButton tvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.btnGoods = btnGoods;
    this.btnUseHide = btnUseHide;
    this.imgBigFont = imgBigFont;
    this.imgGoods = imgGoods;
    this.imgPaper123 = imgPaper123;
    this.sv = sv;
    this.tvFunction = tvFunction;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvGoods = tvGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKefuOnline = tvKefuOnline;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvOther = tvOther;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes have no container to produce
    // params from, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, but attaching is done by hand so that the
   * returned binding wraps the layout root and not the parent. attachToParent set to true requires
   * a non-null parent.
   */
  @NonNull
  public static AcPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated ac_paper root. It looks up the 18 children in field order and returns a
   * binding only when none is missing.
   */
  @NonNull
  public static AcPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break out of this label skips the constructor and jumps to the error path, with id naming
    // the lookup that failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnGoods;
      ImageButton btnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btnUseHide;
      Button btnUseHide = ViewBindings.findChildViewById(rootView, id);
      if (btnUseHide == null) {
        break missingId;
      }

      id = R.id.imgBigFont;
      ImageView imgBigFont = ViewBindings.findChildViewById(rootView, id);
      if (imgBigFont == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.imgPaper123;
      ImageView imgPaper123 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper123 == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // This resource id is written tv_kefu_online, in a different style from the camelCase ids
      // around it, so renaming the field does not rename the id, and the reverse holds too.
      id = R.id.tv_kefu_online;
      ImageButton tvKefuOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvKefuOnline == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvOther;
      ImageButton tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvTel;
      ImageButton tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Otherwise ClassCastException is thrown
      // even though all 18 children were found.
      return new AcPaperBinding((RelativeLayout) rootView, btnCancel, btnGo, btnGoods, btnUseHide,
          imgBigFont, imgGoods, imgPaper123, sv, tvFunction, tvFunctionTitle, tvGoods, tvGoodsTitle,
          tvKefuOnline, tvMethod, tvMethodTitle, tvOther, tvTel, tvTitle);
    }
    // Resolves the id left by the failed step. For example, with both btnGo and tvTitle absent,
    // the name ends in id/btnGo, because btnGo is checked second and the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
