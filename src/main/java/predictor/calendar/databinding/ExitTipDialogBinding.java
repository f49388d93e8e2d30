/*
 * Binds the exit tip dialog layout, which has close, cancel and exit controls, a native ad view
 * and a nested sub-layout. inflate passes the new tree to bind. bind looks up seven child ids in
 * order, wraps one of them in a nested LayoutNativeSelfBinding and then constructs this binding.
 * The first absent id stops the sequence with an exception that names it. Through the nested
 * binding, callers reach the sub-layout's views without searching the tree again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;

/**
 * A view binding class for the layout: R.layout.exit_tip_dialog.
 */
public final class ExitTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeLinearLayout llAd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ATNativeView nativeAdView;

  /**
   * A binding rather than a view. It is built by passing the view found at native_selfrender_view
   * to LayoutNativeSelfBinding.bind.
   */
  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvExit;

  private ExitTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ShapeLinearLayout llAd, @NonNull LinearLayout llTop,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvExit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llAd = llAd;
    this.llTop = llTop;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, while the parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.exit_tip_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the failing resource id. Because the checks run
    // in order, the earliest missing view is the one named.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      ShapeLinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_selfrender_view;
      // Held only as a plain View, because only the nested binding needs its concrete contents.
      View nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfrenderView == null) {
        break missingId;
      }
      // The nested bind runs before tv_cancel and tv_exit are checked, so anything it does happens
      // ahead of those two lookups.
      LayoutNativeSelfBinding binding_nativeSelfrenderView = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      ShapeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The raw native_selfrender_view is not stored; callers reach it through the nested binding.
      return new ExitTipDialogBinding((LinearLayout) rootView, imgClose, llAd, llTop, nativeAdView,
          binding_nativeSelfrenderView, tvCancel, tvExit);
    }
    // Example: if tv_exit alone is missing, the six earlier lookups and the nested bind all
    // complete, and the message names package:id/tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
