/*
 * Binds the views of the ac_forget_password layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up eight child views by id and stops at the first one that is absent; otherwise
 * it builds an instance whose root is the inflated LinearLayout. The constructor is private, so
 * instances come only from bind, and every public field is non-null once an instance exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmailClose;

  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Private so that bind is the only source of instances; bind has already checked each view
   * passed here for null.
   */
  private AcForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEmailClose, @NonNull Button btnEnsure,
      @NonNull ImageButton btnUserClose, @NonNull EditText edEmail, @NonNull EditText edUserName,
      @NonNull ImageView emailImg, @NonNull ImageView nameImg, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.btnEmailClose = btnEmailClose;
    this.btnEnsure = btnEnsure;
    this.btnUserClose = btnUserClose;
    this.edEmail = edEmail;
    this.edUserName = edUserName;
    this.emailImg = emailImg;
    this.nameImg = nameImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attach set to false. Attaching is
    // done by the check below, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // The labeled block lets every failed check jump past the return to the shared error. id
    // always holds the last id tried, so the message names the missing view. Lookups run in field
    // order, so if edEmail and title were both absent, the error would name edEmail.
    missingId: {
      id = R.id.btnEmailClose;
      ImageButton btnEmailClose = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailClose == null) {
        break missingId;
      }

      id = R.id.btnEnsure;
      Button btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      ImageButton btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcForgetPasswordBinding((LinearLayout) rootView, btnEmailClose, btnEnsure,
          btnUserClose, edEmail, edUserName, emailImg, nameImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
