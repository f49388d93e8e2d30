/*
 * Binds the library_ac_webview tree: a LinearLayout root with three image buttons, a progress bar,
 * a title text and a WebView, all required. The inflate overloads produce a detached root, attach
 * it only on request, and pass it to bind. bind looks up each id in order and raises a named
 * NullPointerException for the first one absent. A binding holds final references, so it stays
 * tied to the one tree it was created from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LibraryAcWebviewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final ImageView btnCloseNew;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * A WebView field resolved by id like the others. A view with this id of another class fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private LibraryAcWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBrowser, @NonNull ImageView btnCloseNew, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBrowser = btnBrowser;
    this.btnCloseNew = btnCloseNew;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryAcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the layout root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryAcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root. The parent, if given, only shapes
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.library_ac_webview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryAcWebviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each of the six steps sets id before searching, so a break carries the id of the first child
    // not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_browser;
      ImageView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btn_close_new;
      ImageView btnCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseNew == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are present. A root of another type
      // fails here with ClassCastException.
      return new LibraryAcWebviewBinding((LinearLayout) rootView, btnBack, btnBrowser, btnCloseNew,
          pbProgress, tvTitle, webView);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
