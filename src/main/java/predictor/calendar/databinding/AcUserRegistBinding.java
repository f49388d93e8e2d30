/*
 * Gives typed access to the views of the ac_user_regist layout: text fields, clear buttons, a
 * check box, birthday and gender rows with their text views, and a title bar. The inflate
 * overloads build the layout and always pass its root to bind. bind resolves each required child
 * by id, in a fixed order, and stops at the first one it cannot find. It then throws with that
 * id's resource name; otherwise it builds one instance with every field filled. The root must be a
 * LinearLayout, and rlParent is that root object itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView2;

/**
 * Every field is final and non-null once bind succeeds, so code holding an instance never needs
 * null checks on these views.
 */
public final class AcUserRegistBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rlParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birImg;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edUserName;

  /**
   * Holds a RelativeLayout despite the ll prefix, as does llGender; bind looks both up as
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llBirthday;

  @NonNull
  public final RelativeLayout llGender;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final ImageView passImg;

  /**
   * Filled from the root view in bind, not by an id lookup, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Private: bind is the only caller and has already rejected any missing view.
   */
  private AcUserRegistBinding(@NonNull LinearLayout rootView, @NonNull ImageView birImg,
      @NonNull ImageButton btnPwdClose, @NonNull Button btnRegist,
      @NonNull ImageButton btnUserClose, @NonNull CheckBox cbAgree, @NonNull LinearLayout center,
      @NonNull EditText edPassword, @NonNull EditText edUserName,
      @NonNull RelativeLayout llBirthday, @NonNull RelativeLayout llGender,
      @NonNull ImageView nameImg, @NonNull ImageView passImg, @NonNull LinearLayout rlParent,
      @NonNull StatusBarHeightView sbView, @NonNull ImageView sexImg, @NonNull TitleBarView2 title,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.birImg = birImg;
    this.btnPwdClose = btnPwdClose;
    this.btnRegist = btnRegist;
    this.btnUserClose = btnUserClose;
    this.cbAgree = cbAgree;
    this.center = center;
    this.edPassword = edPassword;
    this.edUserName = edUserName;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.nameImg = nameImg;
    this.passImg = passImg;
    this.rlParent = rlParent;
    this.sbView = sbView;
    this.sexImg = sexImg;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and false, so the result is detached and without
   * parent layout params.
   */
  @NonNull
  public static AcUserRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, which bind needs; attaching
    // is done separately below only when asked.
    View root = inflater.inflate(R.layout.ac_user_regist, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserRegistBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search, so leaving this labeled block by break means id
    // names the view just found missing. With cbAgree and tvProtocol both absent, cbAgree is
    // reported because it is checked first.
    missingId: {
      id = R.id.bir_img;
      ImageView birImg = ViewBindings.findChildViewById(rootView, id);
      if (birImg == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.btnRegist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      ImageButton btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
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

      id = R.id.llBirthday;
      RelativeLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llGender;
      RelativeLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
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

      // rlParent is taken from the root with a cast that throws ClassCastException if the root is
      // not a LinearLayout; the constructor call below repeats the same cast.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new AcUserRegistBinding((LinearLayout) rootView, birImg, btnPwdClose, btnRegist,
          btnUserClose, cbAgree, center, edPassword, edUserName, llBirthday, llGender, nameImg,
          passImg, rlParent, sbView, sexImg, title, tvBirthday, tvGender, tvProtocol);
    }
    // Only a break reaches here: the numeric id is turned into its resource name, so a missing
    // tvGender yields a message ending in id/tvGender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
