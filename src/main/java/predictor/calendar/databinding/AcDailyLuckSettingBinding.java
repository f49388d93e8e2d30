/*
 * Holds typed references to the ac_daily_luck_setting layout's confirm button, name field, title
 * bar and two text views. The inflate overloads inflate that layout and pass its root to bind,
 * which looks up all five children in order and throws at the first one absent, so every field of
 * a returned instance is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcDailyLuckSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike in the other bindings, no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  private AcDailyLuckSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etUsername, @NonNull TitleBarView2 title, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etUsername = etUsername;
    this.title = title;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDailyLuckSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind always receives the layout
   * root; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AcDailyLuckSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_daily_luck_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast at the return, and its descendants must
   * include every ID below.
   */
  @NonNull
  public static AcDailyLuckSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the throw after the block can name whichever view is
      // missing; e.g. btn_ok found but et_username absent leaves id at R.id.et_username.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      return new AcDailyLuckSettingBinding((LinearLayout) rootView, btnOk, etUsername, title,
          tvBirthday, tvGender);
    }
    // Reached only by a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
