/*
 * Builds a typed holder for the ac_webview layout. The inflate methods create the tree and pass
 * its root to bind. bind looks up eight child views by id and also stores the root, cast to
 * RelativeLayout, as rlParent. Every lookup must succeed. The first absent view aborts binding
 * with a NullPointerException naming its id, so every field of a returned instance is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object that bind stores in rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a LinearLayout container rather than a single button view, so click handling applies
   * to the whole group.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView edAddr;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Holds the root view itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final WebView webView;

  private AcWebviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnBrowser, @NonNull ImageView btnClose, @NonNull TextView edAddr,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrowser = btnBrowser;
    this.btnClose = btnClose;
    this.edAddr = edAddr;
    this.imgLeft = imgLeft;
    this.llRight = llRight;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that the caller still has to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while bind receives the
    // inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order below, and only the first missing view's id reaches the exception.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBrowser;
      ImageView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edAddr;
      TextView edAddr = ViewBindings.findChildViewById(rootView, id);
      if (edAddr == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // rlParent is not looked up; it is the root cast to RelativeLayout. Because the cast happens
      // here, a root of another class throws ClassCastException before rlTitle and webView are
      // checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AcWebviewBinding((RelativeLayout) rootView, btnBack, btnBrowser, btnClose, edAddr,
          imgLeft, llRight, rlParent, rlTitle, webView);
    }
    // For example, a missing edAddr leaves id equal to R.id.edAddr, and its package:type/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
