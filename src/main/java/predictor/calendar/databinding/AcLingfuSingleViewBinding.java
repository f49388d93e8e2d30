/*
 * Holds typed references to the root RelativeLayout and twelve child views of the
 * ac_lingfu_single_view layout: one TextView and eleven ImageViews. Callers either inflate the
 * layout through one of the inflate overloads, which pass the new tree to bind, or call bind
 * directly on a tree they already have. bind looks up each required id in a fixed order and builds
 * the object only when all twelve are present. Otherwise it throws, naming the first id it could
 * not find. Every reference is final and set once, so a binding always points at the tree it was
 * built from.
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

public final class AcLingfuSingleViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to RelativeLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lingfuHintText;

  /**
   * The only TextView among the children; every other child field is an ImageView.
   */
  @NonNull
  public final TextView lingfuNumberFromNet;

  @NonNull
  public final ImageView lingfuUseBack;

  @NonNull
  public final ImageView lingfuUseBox;

  @NonNull
  public final ImageView lingfuUseBtnText;

  @NonNull
  public final ImageView lingfuUseCancel;

  @NonNull
  public final ImageView lingfuUseGongxiao;

  @NonNull
  public final ImageView lingfuUseHint;

  @NonNull
  public final ImageView lingfuUseLingfu;

  @NonNull
  public final ImageView lingfuUseSetting;

  @NonNull
  public final ImageView lingfuUseText;

  @NonNull
  public final ImageView lingfuUseWay;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AcLingfuSingleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lingfuHintText, @NonNull TextView lingfuNumberFromNet,
      @NonNull ImageView lingfuUseBack, @NonNull ImageView lingfuUseBox,
      @NonNull ImageView lingfuUseBtnText, @NonNull ImageView lingfuUseCancel,
      @NonNull ImageView lingfuUseGongxiao, @NonNull ImageView lingfuUseHint,
      @NonNull ImageView lingfuUseLingfu, @NonNull ImageView lingfuUseSetting,
      @NonNull ImageView lingfuUseText, @NonNull ImageView lingfuUseWay) {
    this.rootView = rootView;
    this.lingfuHintText = lingfuHintText;
    this.lingfuNumberFromNet = lingfuNumberFromNet;
    this.lingfuUseBack = lingfuUseBack;
    this.lingfuUseBox = lingfuUseBox;
    this.lingfuUseBtnText = lingfuUseBtnText;
    this.lingfuUseCancel = lingfuUseCancel;
    this.lingfuUseGongxiao = lingfuUseGongxiao;
    this.lingfuUseHint = lingfuUseHint;
    this.lingfuUseLingfu = lingfuUseLingfu;
    this.lingfuUseSetting = lingfuUseSetting;
    this.lingfuUseText = lingfuUseText;
    this.lingfuUseWay = lingfuUseWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLingfuSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no container to supply its layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLingfuSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching
    // stays false so the inflater returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.ac_lingfu_single_view, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since it is used
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLingfuSingleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding the first id that was not found. Because the checks run in this fixed order, a
    // tree missing both lingfu_hint_text and lingfu_use_way is reported as missing
    // lingfu_hint_text.
    missingId: {
      id = R.id.lingfu_hint_text;
      ImageView lingfuHintText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuHintText == null) {
        break missingId;
      }

      id = R.id.lingfu_number_from_net;
      TextView lingfuNumberFromNet = ViewBindings.findChildViewById(rootView, id);
      if (lingfuNumberFromNet == null) {
        break missingId;
      }

      id = R.id.lingfu_use_back;
      ImageView lingfuUseBack = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseBack == null) {
        break missingId;
      }

      id = R.id.lingfu_use_box;
      ImageView lingfuUseBox = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseBox == null) {
        break missingId;
      }

      id = R.id.lingfu_use_btn_text;
      ImageView lingfuUseBtnText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseBtnText == null) {
        break missingId;
      }

      id = R.id.lingfu_use_cancel;
      ImageView lingfuUseCancel = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseCancel == null) {
        break missingId;
      }

      id = R.id.lingfu_use_gongxiao;
      ImageView lingfuUseGongxiao = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseGongxiao == null) {
        break missingId;
      }

      id = R.id.lingfu_use_hint;
      ImageView lingfuUseHint = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseHint == null) {
        break missingId;
      }

      id = R.id.lingfu_use_lingfu;
      ImageView lingfuUseLingfu = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseLingfu == null) {
        break missingId;
      }

      id = R.id.lingfu_use_setting;
      ImageView lingfuUseSetting = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseSetting == null) {
        break missingId;
      }

      id = R.id.lingfu_use_text;
      ImageView lingfuUseText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseText == null) {
        break missingId;
      }

      id = R.id.lingfu_use_way;
      ImageView lingfuUseWay = ViewBindings.findChildViewById(rootView, id);
      if (lingfuUseWay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new AcLingfuSingleViewBinding((RelativeLayout) rootView, lingfuHintText,
          lingfuNumberFromNet, lingfuUseBack, lingfuUseBox, lingfuUseBtnText, lingfuUseCancel,
          lingfuUseGongxiao, lingfuUseHint, lingfuUseLingfu, lingfuUseSetting, lingfuUseText,
          lingfuUseWay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
