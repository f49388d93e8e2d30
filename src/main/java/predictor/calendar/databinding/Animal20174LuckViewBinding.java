/*
 * Binds the animal2017_4_luck_view layout: a button, an image, an index container, three text
 * views, a native ad view and an included self-render block with its own nested binding. inflate
 * builds the layout and hands its root to bind. bind looks up each child in a fixed order and
 * stops at the first one that is missing, reporting it by resource name. Otherwise it builds an
 * instance whose fields are all non-null.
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

public final class Animal20174LuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * Holds the nested binding rather than a plain View, so the included block's children are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private Animal20174LuckViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnButton,
      @NonNull ImageView ivImage, @NonNull LinearLayout llIndex, @NonNull ATNativeView nativeAdView,
      @NonNull LayoutNativeSelfBinding nativeSelfrenderView, @NonNull TextView tvAnimal,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.ivImage = ivImage;
    this.llIndex = llIndex;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvAnimal = tvAnimal;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal20174LuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal20174LuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view is attached only by the explicit addView below, and
    // only when attachToParent is true. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.animal2017_4_luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal20174LuckViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if btn_button is found but iv_image is absent, id equals R.id.iv_image and the
    // message ends with that resource's name.
    int id;
    missingId: {
      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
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
      // This runs only after the container view has been found. The nested bind does its own
      // lookups and can throw for a view missing inside the included layout, and that failure
      // carries the nested view's id, not one from this layout.
      LayoutNativeSelfBinding nativeSelfrenderBinding = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_animal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order. Several are
      // TextViews, so swapping two of them would still compile but would wire the wrong views.
      return new Animal20174LuckViewBinding((LinearLayout) rootView, btnButton, ivImage, llIndex,
          nativeAdView, nativeSelfrenderBinding, tvAnimal, tvText, tvTitle);
    }
    // getResourceName turns the integer id into a readable resource name for the message. The
    // exception type is NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
