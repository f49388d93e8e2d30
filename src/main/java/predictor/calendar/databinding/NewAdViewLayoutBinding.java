/*
 * Binds the new_ad_view_layout layout under a FrameLayout root and exposes three children: an
 * HttpsViewPagerIndicator, a ViewPager and a WebView. The inflate overloads feed the inflated root
 * into bind, which checks the three ids in turn and stops at the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.adview.HttpsViewPagerIndicator;

public final class NewAdViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HttpsViewPagerIndicator adIndicator;

  @NonNull
  public final ViewPager vpViewpager;

  @NonNull
  public final WebView webview;

  private NewAdViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HttpsViewPagerIndicator adIndicator, @NonNull ViewPager vpViewpager,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.adIndicator = adIndicator;
    this.vpViewpager = vpViewpager;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_ad_view_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static NewAdViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_indicator;
      // The result is assigned without checking the view's class, so a view with this id but of
      // another type ends in a ClassCastException here rather than in the missing-view error.
      HttpsViewPagerIndicator adIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adIndicator == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new NewAdViewLayoutBinding((FrameLayout) rootView, adIndicator, vpViewpager, webview);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, it
    // holds R.id.webview when the indicator and pager exist but the web view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
