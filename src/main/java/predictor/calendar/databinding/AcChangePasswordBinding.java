/*
 * Binds the ac_change_password layout: a LinearLayout root with a Button btnFinish, two
 * ImageButtons btnOldClose and btnPwdClose, two EditTexts edOldPwd and edPassword, and a
 * TitleBarView2 with id title. inflate inflates the layout, attaches it when asked, and passes the
 * root to bind. bind resolves these six children in that order and either constructs the binding
 * or throws an exception with the name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Only holds references to views; it reads no text and keeps no input, so values typed into the
 * EditTexts stay in the views themselves.
 */
public final class AcChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageButton btnOldClose;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final EditText edOldPwd;

  @NonNull
  public final EditText edPassword;

  /**
   * Typed as TitleBarView2, so the view found under id title must be of that class, or the lookup
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleBarView2 title;

  private AcChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageButton btnOldClose, @NonNull ImageButton btnPwdClose,
      @NonNull EditText edOldPwd, @NonNull EditText edPassword, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnOldClose = btnOldClose;
    this.btnPwdClose = btnPwdClose;
    this.edOldPwd = edOldPwd;
    this.edPassword = edPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise the addView call below
    // throws.
    View root = inflater.inflate(R.layout.ac_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangePasswordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Starts the chain of lookups; an absent btnFinish stops the search before any other view is
      // tried.
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnOldClose;
      ImageButton btnOldClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOldClose == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.edOldPwd;
      EditText edOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edOldPwd == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument was checked for null above, which is what lets the constructor and fields
      // carry @NonNull.
      return new AcChangePasswordBinding((LinearLayout) rootView, btnFinish, btnOldClose,
          btnPwdClose, edOldPwd, edPassword, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
