/*
 * Binds the animal2017_month_item_view layout: a button, a month image, a native ad view, an
 * included self-render block and ten text views, all under a LinearLayout root. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each child in a fixed
 * order, building the nested binding as soon as its container is found. It returns an instance
 * only when every lookup succeeds, and otherwise throws naming the first view it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;

public final class Animal2017MonthItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivMonthName;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds the nested binding for the included layout rather than its root View, so code reaches
   * the ad block's children through it.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvGanzhi;

  @NonNull
  public final TextView tvGanzhiMonth;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTaisuiyun;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTezheng;

  @NonNull
  public final TextView tvTiangan;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Parameter order follows the order of the lookups in bind, and bind must pass the values in
   * exactly this order. Ten parameters share the TextView type, so a swap would compile and
   * silently wire the wrong text views.
   */
  private Animal2017MonthItemViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnButton,
      @NonNull ImageView ivMonthName, @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull TextView tvDizhi,
      @NonNull TextView tvGanzhi, @NonNull TextView tvGanzhiMonth, @NonNull TextView tvLunar,
      @NonNull TextView tvOther, @NonNull TextView tvTaisuiyun, @NonNull TextView tvText,
      @NonNull TextView tvTezheng, @NonNull TextView tvTiangan, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.ivMonthName = ivMonthName;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvDizhi = tvDizhi;
    this.tvGanzhi = tvGanzhi;
    this.tvGanzhiMonth = tvGanzhiMonth;
    this.tvLunar = tvLunar;
    this.tvOther = tvOther;
    this.tvTaisuiyun = tvTaisuiyun;
    this.tvText = tvText;
    this.tvTezheng = tvTezheng;
    this.tvTiangan = tvTiangan;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017MonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017MonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation never attaches the view itself. Attachment is the
    // explicit addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.animal2017_month_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017MonthItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findChildViewById, so when a lookup returns null and
    // the block is left, id identifies that view. For example, if everything up to tv_ganzhi
    // exists but tv_ganzhiMonth does not, id is R.id.tv_ganzhiMonth and the later text views are
    // never searched.
    missingId: {
      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_monthName;
      ImageView ivMonthName = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthName == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked. A view missing inside
      // the included layout therefore throws from there first, naming the nested view rather than
      // any later view of this layout.
      LayoutNativeSelfBinding nativeSelfrenderBinding = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_ganzhi;
      TextView tvGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhi == null) {
        break missingId;
      }

      id = R.id.tv_ganzhiMonth;
      TextView tvGanzhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhiMonth == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_taisuiyun;
      TextView tvTaisuiyun = ViewBindings.findChildViewById(rootView, id);
      if (tvTaisuiyun == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tezheng;
      TextView tvTezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTezheng == null) {
        break missingId;
      }

      id = R.id.tv_tiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      id = R.id.tv_timeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      // All fourteen child references are non-null at this point.
      return new Animal2017MonthItemViewBinding((LinearLayout) rootView, btnButton, ivMonthName,
          nativeAdView, nativeSelfrenderBinding, tvDizhi, tvGanzhi, tvGanzhiMonth, tvLunar, tvOther,
          tvTaisuiyun, tvText, tvTezheng, tvTiangan, tvTimeRange);
    }
    // Only a failed lookup reaches this line, and the resource name of the recorded id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
