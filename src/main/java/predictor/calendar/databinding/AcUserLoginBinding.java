/*
 * Gives typed access to the views of the ac_user_login layout, so callers get each view once
 * instead of looking it up by id again and again. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up every required child by id and fails fast with the name of the
 * first missing id. Otherwise it returns one instance whose public fields never change afterwards.
 * The root must be a LinearLayout, and rlParent refers to that same root object rather than to a
 * separate child.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

/**
 * Instances come only from bind, so a caller holding one can rely on every field being a non-null
 * view from the same inflated hierarchy.
 */
public final class AcUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the very object that rlParent also refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final Button btnRegistNewAccount;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWb;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final ImageView passImg;

  /**
   * Not found by id: bind assigns the root view itself here, so rlParent == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView transTv;

  /**
   * Private so that construction goes through bind, which has already proven that no argument is
   * null before calling this.
   */
  private AcUserLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnForgetPwd,
      @NonNull Button btnLogin, @NonNull ImageButton btnPwdClose,
      @NonNull Button btnRegistNewAccount, @NonNull ImageButton btnUserClose,
      @NonNull LinearLayout center, @NonNull TextView centerText, @NonNull EditText edPassword,
      @NonNull EditText edUserName, @NonNull View leftLine, @NonNull ImageView loginQq,
      @NonNull ImageView loginWb, @NonNull ImageView loginWx, @NonNull ImageView nameImg,
      @NonNull ImageView passImg, @NonNull LinearLayout rlParent, @NonNull StatusBarHeightView sbView,
      @NonNull TitleBarView2 title, @NonNull TextView transTv) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnPwdClose = btnPwdClose;
    this.btnRegistNewAccount = btnRegistNewAccount;
    this.btnUserClose = btnUserClose;
    this.center = center;
    this.centerText = centerText;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.leftLine = leftLine;
    this.loginQq = loginQq;
    this.loginWb = loginWb;
    this.loginWx = loginWx;
    this.nameImg = nameImg;
    this.passImg = passImg;
    this.rlParent = rlParent;
    this.sbView = sbView;
    this.title = title;
    this.transTv = transTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attachment is done by
    // addView below instead of by the inflater. With attachToRoot true, inflate would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ac_user_login, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was not found. Lookups run in this fixed order and stop at the first miss. If both
    // edPassword and title are absent, only edPassword is reported.
    missingId: {
      id = R.id.btnForgetPwd;
      Button btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.btnRegistNewAccount;
      Button btnRegistNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistNewAccount == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      ImageButton btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wb;
      ImageView loginWb = ViewBindings.findChildViewById(rootView, id);
      if (loginWb == null) {
        break missingId;
      }

      id = R.id.login_wx;
      ImageView loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.pass_img;
      ImageView passImg = ViewBindings.findChildViewById(rootView, id);
      if (passImg == null) {
        break missingId;
      }

      // rlParent is the root itself, with no lookup. This cast, like the one in the constructor
      // call, throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans_tv;
      TextView transTv = ViewBindings.findChildViewById(rootView, id);
      if (transTv == null) {
        break missingId;
      }

      return new AcUserLoginBinding((LinearLayout) rootView, btnForgetPwd, btnLogin, btnPwdClose,
          btnRegistNewAccount, btnUserClose, center, centerText, edPassword, edUserName, leftLine,
          loginQq, loginWb, loginWx, nameImg, passImg, rlParent, sbView, title, transTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable form,
    // so a missing title view gives a message ending in id/title rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
