/*
 * Binds the animal2017_month_view layout, whose root is a ScrollView holding a main LinearLayout,
 * a title text view, a native ad view and an included self-render block. inflate creates the
 * layout and passes its root to bind. bind checks each child in order and wraps the included block
 * in its own binding. It either returns a fully populated instance or throws naming the first
 * missing view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.sdk.nativead.api.ATNativeView;

import predictor.calendar.R;

public final class Animal2017MonthViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ATNativeView nativeAdView;

  @NonNull
  public final LayoutNativeSelfBinding nativeSelfrenderView;

  @NonNull
  public final TextView tvTitle;

  private Animal2017MonthViewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llMain,
      @NonNull ATNativeView nativeAdView, @NonNull LayoutNativeSelfBinding nativeSelfrenderView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.nativeAdView = nativeAdView;
    this.nativeSelfrenderView = nativeSelfrenderView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only provides layout params. The view joins the
    // parent only through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.animal2017_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017MonthViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a lookup fails it still names that view for
      // the error built after the block.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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
      // The nested bind checks the included layout's own children and may throw for one of them
      // before tv_title is looked up.
      LayoutNativeSelfBinding nativeSelfrenderBinding = LayoutNativeSelfBinding.bind(nativeSelfrenderView);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException. The nested binding,
      // not the raw included view, is stored in nativeSelfrenderView.
      return new Animal2017MonthViewBinding((ScrollView) rootView, llMain, nativeAdView,
          nativeSelfrenderBinding, tvTitle);
    }
    // Reached only via a break; the NullPointerException message carries the resource name of the
    // first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
