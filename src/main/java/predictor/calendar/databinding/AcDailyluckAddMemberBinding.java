/*
 * Holds typed references to the views of the ac_dailyluck_add_member layout: a confirm button, a
 * CheckBox, a name field, a round portrait image, a title bar and birthday and gender text views.
 * Callers use either inflate overload, or bind on a tree already inflated from that layout. bind
 * checks the seven children in order, throws at the first missing one, and otherwise builds an
 * instance whose root is exposed both through getRoot and as viewMain.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;

public final class AcDailyluckAddMemberBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes this same LinearLayout again as viewMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbIspush;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * Same object as rootView, taken by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout viewMain;

  private AcDailyluckAddMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbIspush, @NonNull EditText etName, @NonNull RoundImageView ivPortrait,
      @NonNull TitleBarView2 title, @NonNull TextView tvBirthday, @NonNull TextView tvGender,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbIspush = cbIspush;
    this.etName = etName;
    this.ivPortrait = ivPortrait;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDailyluckAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds manually, so bind gets the layout root rather than the
   * parent; a null parent with attachToParent true fails at parent.addView.
   */
  @NonNull
  public static AcDailyluckAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_dailyluck_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found under rootView; rootView must also
   * be a LinearLayout, because it is cast twice before the constructor call.
   */
  @NonNull
  public static AcDailyluckAddMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it at the missing view; for
      // example, btn_ok and cb_ispush found but et_name absent leaves id at R.id.et_name.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_ispush;
      CheckBox cbIspush = ViewBindings.findChildViewById(rootView, id);
      if (cbIspush == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException, and only after all seven
      // lookups succeeded.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcDailyluckAddMemberBinding((LinearLayout) rootView, btnOk, cbIspush, etName,
          ivPortrait, title, tvBirthday, tvGender, viewMain);
    }
    // Reached only by a break; turns the missing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
