/*
 * Wraps the ac_baby_input layout, whose LinearLayout root holds TextViews, ImageButtons, a Button
 * and ImageViews found by id. bind checks eight ids in a fixed order and throws at the first
 * missing one. viewMain is the root itself, taken by cast, so the layout needs no separate child
 * for it. Both inflate overloads inflate the layout and then defer to bind, so every path applies
 * the same checks.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcBabyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFemale;

  @NonNull
  public final TextView btnMale;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton ibFemaleDelete;

  @NonNull
  public final ImageButton ibMaleDelete;

  @NonNull
  public final ImageView transBaby;

  @NonNull
  public final ImageView transBabyW;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout viewMain;

  private AcBabyInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFemale,
      @NonNull TextView btnMale, @NonNull Button btnOk, @NonNull ImageButton ibFemaleDelete,
      @NonNull ImageButton ibMaleDelete, @NonNull ImageView transBaby,
      @NonNull ImageView transBabyW, @NonNull TextView tvTip, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnOk = btnOk;
    this.ibFemaleDelete = ibFemaleDelete;
    this.ibMaleDelete = ibMaleDelete;
    this.transBaby = transBaby;
    this.transBabyW = transBabyW;
    this.tvTip = tvTip;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBabyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBabyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so bind receives the
    // new root. parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_baby_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBabyInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Only the first failure in this order is reported. For example, if btn_male and tv_tip were
      // both absent, the message would name btn_male.
      id = R.id.btn_female;
      TextView btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      TextView btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ib_female_delete;
      ImageButton ibFemaleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibFemaleDelete == null) {
        break missingId;
      }

      id = R.id.ib_male_delete;
      ImageButton ibMaleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibMaleDelete == null) {
        break missingId;
      }

      id = R.id.transBaby;
      ImageView transBaby = ViewBindings.findChildViewById(rootView, id);
      if (transBaby == null) {
        break missingId;
      }

      id = R.id.transBabyW;
      ImageView transBabyW = ViewBindings.findChildViewById(rootView, id);
      if (transBabyW == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot raise the missing-view error. If the root is not
      // a LinearLayout, this cast throws ClassCastException.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcBabyInputBinding((LinearLayout) rootView, btnFemale, btnMale, btnOk,
          ibFemaleDelete, ibMaleDelete, transBaby, transBabyW, tvTip, viewMain);
    }
    // id holds the last value assigned before the break, which is the first id in the check order
    // whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
