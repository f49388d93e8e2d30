/*
 * Binds the master_fragment_view layout: a LinearLayout root holding nine views, namely two
 * ImageViews, a LinearLayout, a RelativeLayout, a ProgressBar, three TextViews and a WebView.
 * inflate builds the tree and passes it to bind, which resolves the nine children one by one in a
 * fixed order and throws at the first one absent. Only a fully resolved binding is returned, so
 * every field can be used without null checks. The class keeps view references only; it sets no
 * listeners and loads nothing into the WebView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MasterFragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView masterBtnBack;

  @NonNull
  public final ImageView masterBtnBrowser;

  @NonNull
  public final LinearLayout masterFlTitle;

  @NonNull
  public final TextView masterNoNet;

  @NonNull
  public final RelativeLayout masterNoNetLayout;

  @NonNull
  public final ProgressBar masterPbProgress;

  @NonNull
  public final TextView masterRefreshBtn;

  @NonNull
  public final TextView masterTvTitle;

  @NonNull
  public final WebView masterWvWeb;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has succeeded.
   */
  private MasterFragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView masterBtnBack, @NonNull ImageView masterBtnBrowser,
      @NonNull LinearLayout masterFlTitle, @NonNull TextView masterNoNet,
      @NonNull RelativeLayout masterNoNetLayout, @NonNull ProgressBar masterPbProgress,
      @NonNull TextView masterRefreshBtn, @NonNull TextView masterTvTitle,
      @NonNull WebView masterWvWeb) {
    this.rootView = rootView;
    this.masterBtnBack = masterBtnBack;
    this.masterBtnBrowser = masterBtnBrowser;
    this.masterFlTitle = masterFlTitle;
    this.masterNoNet = masterNoNet;
    this.masterNoNetLayout = masterNoNetLayout;
    this.masterPbProgress = masterPbProgress;
    this.masterRefreshBtn = masterRefreshBtn;
    this.masterTvTitle = masterTvTitle;
    this.masterWvWeb = masterWvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root. Inflating straight into
    // the parent would return the parent instead, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.master_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterFragmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.master_btn_back;
      ImageView masterBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (masterBtnBack == null) {
        break missingId;
      }

      id = R.id.master_btn_browser;
      ImageView masterBtnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (masterBtnBrowser == null) {
        break missingId;
      }

      id = R.id.master_fl_title;
      LinearLayout masterFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterFlTitle == null) {
        break missingId;
      }

      id = R.id.master_no_net;
      TextView masterNoNet = ViewBindings.findChildViewById(rootView, id);
      if (masterNoNet == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, as with master_noNetLayout and master_refreshBtn,
      // and must match the layout exactly; the field names drop the underscores.
      id = R.id.master_noNetLayout;
      RelativeLayout masterNoNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterNoNetLayout == null) {
        break missingId;
      }

      id = R.id.master_pb_progress;
      ProgressBar masterPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (masterPbProgress == null) {
        break missingId;
      }

      id = R.id.master_refreshBtn;
      TextView masterRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (masterRefreshBtn == null) {
        break missingId;
      }

      id = R.id.master_tv_title;
      TextView masterTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterTvTitle == null) {
        break missingId;
      }

      id = R.id.master_wv_web;
      WebView masterWvWeb = ViewBindings.findChildViewById(rootView, id);
      if (masterWvWeb == null) {
        break missingId;
      }

      return new MasterFragmentViewBinding((LinearLayout) rootView, masterBtnBack, masterBtnBrowser,
          masterFlTitle, masterNoNet, masterNoNetLayout, masterPbProgress, masterRefreshBtn,
          masterTvTitle, masterWvWeb);
    }
    // With nine lookups, a layout missing both master_pb_progress and master_wv_web reports only
    // master_pb_progress, since the break happens at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
