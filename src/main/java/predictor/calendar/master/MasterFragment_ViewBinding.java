/*
 * Connects a MasterFragment to the views in its layout. The constructor looks up each required
 * view under the given root, stores it in the fragment's fields, and wires the back and browser
 * buttons to the fragment's onViewClicked. unbind reverses all of this and may run only once.
 */
package predictor.calendar.master;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MasterFragment_ViewBinding implements Unbinder {
  private MasterFragment target;

  /**
   * Kept only so that unbind can detach the click listener. The fragment's own masterBtnBack field
   * is cleared separately.
   */
  private View masterBtnBackView;

  private View masterBtnBrowserView;

  /**
   * Each findRequired lookup throws if the id is missing under source, and the quoted text names
   * the field or method in that error.
   */
  public MasterFragment_ViewBinding(final MasterFragment target, View source) {
    this.target = target;

    View view;
    target.masterWvWeb = Utils.findRequiredViewAsType(source, R.id.master_wv_web, "field 'masterWvWeb'", WebView.class);
    target.masterPbProgress = Utils.findRequiredViewAsType(source, R.id.master_pb_progress, "field 'masterPbProgress'", ProgressBar.class);
    target.masterNoNet = Utils.findRequiredViewAsType(source, R.id.master_no_net, "field 'masterNoNet'", TextView.class);
    target.masterRefreshBtn = Utils.findRequiredViewAsType(source, R.id.master_refreshBtn, "field 'masterRefreshBtn'", TextView.class);
    target.masterNoNetLayout = Utils.findRequiredViewAsType(source, R.id.master_noNetLayout, "field 'masterNoNetLayout'", RelativeLayout.class);
    target.masterTvTitle = Utils.findRequiredViewAsType(source, R.id.master_tv_title, "field 'masterTvTitle'", TextView.class);
    target.masterFlTitle = Utils.findRequiredViewAsType(source, R.id.master_fl_title, "field 'masterFlTitle'", LinearLayout.class);
    // A single lookup serves both the masterBtnBack field and the click handler, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.master_btn_back, "field 'masterBtnBack' and method 'onViewClicked'");
    target.masterBtnBack = Utils.castView(view, R.id.master_btn_back, "field 'masterBtnBack'", ImageView.class);
    masterBtnBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The browser button is bound only for clicks and has no field on the fragment, so
    // onViewClicked must tell the two buttons apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.master_btn_browser, "method 'onViewClicked'");
    masterBtnBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterFragment target = this.target;
    // A second unbind call fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masterWvWeb = null;
    target.masterPbProgress = null;
    target.masterNoNet = null;
    target.masterRefreshBtn = null;
    target.masterNoNetLayout = null;
    target.masterTvTitle = null;
    target.masterFlTitle = null;
    target.masterBtnBack = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture target.
    masterBtnBackView.setOnClickListener(null);
    masterBtnBackView = null;
    masterBtnBrowserView.setOnClickListener(null);
    masterBtnBrowserView = null;
  }
}
