/*
 * Gives callers typed references to the views of the ac_user_detail layout: the logout button, a
 * checkbox, a head image, the editable name, address, email, mobile and QQ fields, their row
 * containers and labels, a scroll view, the title bar and a status-bar spacer. Callers use the
 * inflate overloads, which inflate the layout and then call bind, or call bind directly on a view
 * that is already inflated. bind looks up each child by id in a fixed order, and all of them must
 * be present. The root, which is also exposed as rlParent, is not looked up at all. Every field is
 * final and set once in the private constructor, so a returned instance never holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;

/**
 * Each public field is the view with the matching id in the layout. Field types come from the
 * lookups in bind, so a layout change to a view's class must be mirrored here.
 */
public final class AcUserDetailBinding implements ViewBinding {
  /**
   * Same object as rlParent; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CheckBox cbApply;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llEmail;

  @NonNull
  public final RelativeLayout llMobile;

  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final RelativeLayout llQQ;

  @NonNull
  public final RelativeLayout llUser;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlMarriage;

  /**
   * Not a separate child: bind stores the root view itself here. Code that uses rlParent and
   * getRoot is therefore working on one view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPortrait;

  /**
   * Bound from the id sb_view, not sbView; the field name and the id spelling differ.
   */
  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final ScrollView svv;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthday1;

  @NonNull
  public final TextView tvEmail1;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGender1;

  @NonNull
  public final TextView tvMarriage;

  @NonNull
  public final TextView tvMarriage1;

  @NonNull
  public final TextView tvMobile1;

  /**
   * Declared as EditText despite the tv prefix its neighbours use for plain TextViews. The lookup
   * in bind returns this type, so changing the class here alone would not match the layout.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPassword1;

  @NonNull
  public final TextView tvPortaitTip;

  @NonNull
  public final TextView tvQQ1;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtQQ;

  /**
   * Private, so instances come only from bind. The parameter order is positional and must match
   * the argument list in bind, where many neighbours share a type. For example, swapping tvGender
   * and tvGender1 would still compile but would bind the wrong views.
   */
  private AcUserDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull CheckBox cbApply, @NonNull RoundImageView imgHead, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llEmail,
      @NonNull RelativeLayout llMobile, @NonNull RelativeLayout llName,
      @NonNull RelativeLayout llQQ, @NonNull RelativeLayout llUser,
      @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlMarriage, @NonNull RelativeLayout rlParent,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPortrait,
      @NonNull StatusBarHeightView sbView, @NonNull ScrollView svv, @NonNull TitleBarView2 title,
      @NonNull TextView tvAddress1, @NonNull TextView tvBirthday, @NonNull TextView tvBirthday1,
      @NonNull TextView tvEmail1, @NonNull TextView tvGender, @NonNull TextView tvGender1,
      @NonNull TextView tvMarriage, @NonNull TextView tvMarriage1, @NonNull TextView tvMobile1,
      @NonNull EditText tvName, @NonNull TextView tvName1, @NonNull TextView tvPassword,
      @NonNull TextView tvPassword1, @NonNull TextView tvPortaitTip, @NonNull TextView tvQQ1,
      @NonNull TextView tvUser, @NonNull TextView tvUser1, @NonNull EditText txtAddress,
      @NonNull EditText txtEmail, @NonNull EditText txtMobile, @NonNull EditText txtQQ) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbApply = cbApply;
    this.imgHead = imgHead;
    this.llAddress = llAddress;
    this.llContainer = llContainer;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llQQ = llQQ;
    this.llUser = llUser;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlMarriage = rlMarriage;
    this.rlParent = rlParent;
    this.rlPassword = rlPassword;
    this.rlPortrait = rlPortrait;
    this.sbView = sbView;
    this.svv = svv;
    this.title = title;
    this.tvAddress1 = tvAddress1;
    this.tvBirthday = tvBirthday;
    this.tvBirthday1 = tvBirthday1;
    this.tvEmail1 = tvEmail1;
    this.tvGender = tvGender;
    this.tvGender1 = tvGender1;
    this.tvMarriage = tvMarriage;
    this.tvMarriage1 = tvMarriage1;
    this.tvMobile1 = tvMobile1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPassword = tvPassword;
    this.tvPassword1 = tvPassword1;
    this.tvPortaitTip = tvPortaitTip;
    this.tvQQ1 = tvQQ1;
    this.tvUser = tvUser;
    this.tvUser1 = tvUser1;
    this.txtAddress = txtAddress;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtQQ = txtQQ;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false inflates without a parent: root layout params from the XML are not
    // resolved against any container, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: with true, inflate returns the parent
    // instead of the inflated root, and bind must receive the root. The parent is still used for
    // layout params, and the root is attached by hand just below.
    View root = inflater.inflate(R.layout.ac_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both cbApply and
      // txtQQ are absent, the message names cbApply, because it is checked earlier and the block
      // is left before txtQQ is tried.
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cbApply;
      CheckBox cbApply = ViewBindings.findChildViewById(rootView, id);
      if (cbApply == null) {
        break missingId;
      }

      id = R.id.imgHead;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.llAddress;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEmail;
      RelativeLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      RelativeLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llQQ;
      RelativeLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llUser;
      RelativeLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlBirthday;
      RelativeLayout rlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlMarriage;
      RelativeLayout rlMarriage = ViewBindings.findChildViewById(rootView, id);
      if (rlMarriage == null) {
        break missingId;
      }

      // Taken straight from the root instead of by id lookup, because findChildViewById searches
      // the root's children and would not return the root itself. This step cannot fail with a
      // missing id, but it throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlPassword;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rlPortrait;
      RelativeLayout rlPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      // The id constant is sb_view, so a missing spacer is reported under that name, not as
      // sbView.
      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.svv;
      ScrollView svv = ViewBindings.findChildViewById(rootView, id);
      if (svv == null) {
        break missingId;
      }

      // Uses the custom TitleBarView2 type. If the view with this id is of another class, the
      // generic lookup's implicit cast throws ClassCastException instead of reporting a missing
      // id.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthday1;
      TextView tvBirthday1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday1 == null) {
        break missingId;
      }

      id = R.id.tvEmail1;
      TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGender1;
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tvMarriage;
      TextView tvMarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage == null) {
        break missingId;
      }

      id = R.id.tvMarriage1;
      TextView tvMarriage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarriage1 == null) {
        break missingId;
      }

      id = R.id.tvMobile1;
      TextView tvMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile1 == null) {
        break missingId;
      }

      // Looked up as an EditText, even though the id follows the tv naming of the label views
      // around it.
      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword1;
      TextView tvPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword1 == null) {
        break missingId;
      }

      id = R.id.tvPortaitTip;
      TextView tvPortaitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPortaitTip == null) {
        break missingId;
      }

      id = R.id.tvQQ1;
      TextView tvQQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ1 == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUser1;
      TextView tvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUser1 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, all views are non-null and construction cannot
      // fail on a missing view.
      id = R.id.txtQQ;
      EditText txtQQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQQ == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again, the same cast already used for rlParent, so the
      // rootView field and rlParent refer to one object.
      return new AcUserDetailBinding((RelativeLayout) rootView, btnLogout, cbApply, imgHead,
          llAddress, llContainer, llEmail, llMobile, llName, llQQ, llUser, rlBirthday, rlGender,
          rlMarriage, rlParent, rlPassword, rlPortrait, sbView, svv, title, tvAddress1, tvBirthday,
          tvBirthday1, tvEmail1, tvGender, tvGender1, tvMarriage, tvMarriage1, tvMobile1, tvName,
          tvName1, tvPassword, tvPassword1, tvPortaitTip, tvQQ1, tvUser, tvUser1, txtAddress,
          txtEmail, txtMobile, txtQQ);
    }
    // Only reached through a break. id then holds the last constant assigned, which is the first
    // child not found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // see an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
