/*
 * Binds the ac_fate_input layout, whose LinearLayout root holds five required child views, to
 * typed final fields. Callers get an instance from either inflate overload, which ends in bind, or
 * by calling bind on a root they already have. bind checks the child ids in a fixed order and
 * throws on the first one missing. The root itself also serves as one of the public fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.bazi.DragonAnimView;
import predictor.calendar.bazi.GossipAnimView;
import predictor.myview.TitleBarView;

public final class AcFateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBirthday;

  @NonNull
  public final GossipAnimView btnOk;

  @NonNull
  public final CheckBox cbGender;

  @NonNull
  public final DragonAnimView dragonAnimView;

  @NonNull
  public final TitleBarView tbTitleBarView;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout viewMain;

  private AcFateInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnBirthday,
      @NonNull GossipAnimView btnOk, @NonNull CheckBox cbGender,
      @NonNull DragonAnimView dragonAnimView, @NonNull TitleBarView tbTitleBarView,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnOk = btnOk;
    this.cbGender = cbGender;
    this.dragonAnimView = dragonAnimView;
    this.tbTitleBarView = tbTitleBarView;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root; a true attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_fate_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_birthday;
      Button btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The generic lookup casts on assignment, so a btn_ok view that is not a GossipAnimView
      // throws ClassCastException here rather than taking the missing-id path.
      GossipAnimView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_gender;
      CheckBox cbGender = ViewBindings.findChildViewById(rootView, id);
      if (cbGender == null) {
        break missingId;
      }

      id = R.id.dragonAnimView;
      DragonAnimView dragonAnimView = ViewBindings.findChildViewById(rootView, id);
      if (dragonAnimView == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, so viewMain can never be the missing view.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcFateInputBinding((LinearLayout) rootView, btnBirthday, btnOk, cbGender,
          dragonAnimView, tbTitleBarView, viewMain);
    }
    // Example: if btn_birthday and btn_ok are found but cb_gender is not, id holds R.id.cb_gender
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
