/*
 * Binds the ac_number_predictor layout, whose root is a RelativeLayout, to public final fields for
 * eleven child views: a Button, an EditText, two ImageViews, three TextViews, a RelativeLayout, a
 * plain View, a StatusBarHeightView and a TitleBarView. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and builds the binding only after all are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.widget.StatusBarHeightView;
import predictor.myview.TitleBarView;

public final class AcNumberPredictorBinding implements ViewBinding {
  /**
   * Root of the inflated tree; viewMain below holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgbtnNumberType;

  @NonNull
  public final ImageView imgbtnSex;

  /**
   * Declared as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final StatusBarHeightView sbView;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final TextView txNumberType;

  @NonNull
  public final TextView txSex;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final RelativeLayout viewMain;

  /**
   * Only bind calls this, once every one of the eleven lookups has returned a view.
   */
  private AcNumberPredictorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etNumber, @NonNull ImageView imgbtnNumberType,
      @NonNull ImageView imgbtnSex, @NonNull View line, @NonNull RelativeLayout rlSex,
      @NonNull StatusBarHeightView sbView, @NonNull TitleBarView tbTitleBarView,
      @NonNull TextView txNumberType, @NonNull TextView txSex, @NonNull TextView txTime,
      @NonNull RelativeLayout viewMain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etNumber = etNumber;
    this.imgbtnNumberType = imgbtnNumberType;
    this.imgbtnSex = imgbtnSex;
    this.line = line;
    this.rlSex = rlSex;
    this.sbView = sbView;
    this.tbTitleBarView = tbTitleBarView;
    this.txNumberType = txNumberType;
    this.txSex = txSex;
    this.txTime = txTime;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNumberPredictorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNumberPredictorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the layout root; when attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.ac_number_predictor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNumberPredictorBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found and
    // the constructor is never reached.
    missingId: {
      id = R.id.btn_ok;
      // Lookups search only the root's descendants, and the result type is inferred from the
      // variable, so a view of a different class under btn_ok would throw ClassCastException here.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imgbtn_number_type;
      ImageView imgbtnNumberType = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnNumberType == null) {
        break missingId;
      }

      id = R.id.imgbtn_sex;
      ImageView imgbtnSex = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.sb_view;
      StatusBarHeightView sbView = ViewBindings.findChildViewById(rootView, id);
      if (sbView == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      id = R.id.tx_number_type;
      TextView txNumberType = ViewBindings.findChildViewById(rootView, id);
      if (txNumberType == null) {
        break missingId;
      }

      id = R.id.tx_sex;
      TextView txSex = ViewBindings.findChildViewById(rootView, id);
      if (txSex == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a RelativeLayout, as when bind is handed a view
      // from another layout, throws ClassCastException.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      return new AcNumberPredictorBinding((RelativeLayout) rootView, btnOk, etNumber,
          imgbtnNumberType, imgbtnSex, line, rlSex, sbView, tbTitleBarView, txNumberType, txSex,
          txTime, viewMain);
    }
    // The failing id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
