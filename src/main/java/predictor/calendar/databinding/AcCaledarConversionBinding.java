/*
 * Binds the views of the ac_caledar_conversion layout into one object that has a typed field for
 * each view. inflate turns the layout into a view tree, attaches it to a parent when asked, and
 * hands the root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and passes all of them to the private constructor. Callers therefore only get a binding
 * whose fields all refer to views in that one tree, and getRoot returns the top LinearLayout to
 * set as content or add elsewhere.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

/**
 * Keeps no state beyond final references fixed at construction, so a binding stays tied to the
 * tree it was built from; inflating again yields a separate binding with new views.
 */
public final class AcCaledarConversionBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot exposes it, and bind stores the same object in viewMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final TextView converResultTxt;

  @NonNull
  public final RelativeLayout converRlayout;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final EditText dayInputEdt;

  @NonNull
  public final ImageView gIconImg;

  @NonNull
  public final LinearLayout gToLBtn;

  @NonNull
  public final TextView gTv;

  @NonNull
  public final View intervalLineView;

  @NonNull
  public final ImageView lIconImg;

  @NonNull
  public final LinearLayout lToGBtn;

  @NonNull
  public final TextView lTv;

  @NonNull
  public final CheckBox leapMonthCheckbox;

  @NonNull
  public final View lineView;

  @NonNull
  public final EditText monthInputEdt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout selectCalendarLlayout;

  @NonNull
  public final Button selectDayButton;

  @NonNull
  public final Button selectMonthButton;

  @NonNull
  public final Button selectYearButton;

  @NonNull
  public final TitleBarView tbTitleBarView;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final EditText yearInputEdt;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AcCaledarConversionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull TextView converResultTxt,
      @NonNull RelativeLayout converRlayout, @NonNull Button copyBtn,
      @NonNull EditText dayInputEdt, @NonNull ImageView gIconImg, @NonNull LinearLayout gToLBtn,
      @NonNull TextView gTv, @NonNull View intervalLineView, @NonNull ImageView lIconImg,
      @NonNull LinearLayout lToGBtn, @NonNull TextView lTv, @NonNull CheckBox leapMonthCheckbox,
      @NonNull View lineView, @NonNull EditText monthInputEdt, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout selectCalendarLlayout, @NonNull Button selectDayButton,
      @NonNull Button selectMonthButton, @NonNull Button selectYearButton,
      @NonNull TitleBarView tbTitleBarView, @NonNull LinearLayout viewMain,
      @NonNull EditText yearInputEdt) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.converResultTxt = converResultTxt;
    this.converRlayout = converRlayout;
    this.copyBtn = copyBtn;
    this.dayInputEdt = dayInputEdt;
    this.gIconImg = gIconImg;
    this.gToLBtn = gToLBtn;
    this.gTv = gTv;
    this.intervalLineView = intervalLineView;
    this.lIconImg = lIconImg;
    this.lToGBtn = lToGBtn;
    this.lTv = lTv;
    this.leapMonthCheckbox = leapMonthCheckbox;
    this.lineView = lineView;
    this.monthInputEdt = monthInputEdt;
    this.relativeLayout = relativeLayout;
    this.selectCalendarLlayout = selectCalendarLlayout;
    this.selectDayButton = selectDayButton;
    this.selectMonthButton = selectMonthButton;
    this.selectYearButton = selectYearButton;
    this.tbTitleBarView = tbTitleBarView;
    this.viewMain = viewMain;
    this.yearInputEdt = yearInputEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than the plain View of the ViewBinding contract, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static AcCaledarConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCaledarConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root's layout params are resolved against it; attaching is
    // left to the step below, so the inflated root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.ac_caledar_conversion, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCaledarConversionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Each lookup writes its resource id to id before searching, so at any break id names exactly
    // the view that failed; for example, if adview_container is found but conver_result_txt is
    // not, the block exits with id equal to R.id.conver_result_txt and the later views are never
    // searched.
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.conver_result_txt;
      TextView converResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (converResultTxt == null) {
        break missingId;
      }

      id = R.id.conver_rlayout;
      RelativeLayout converRlayout = ViewBindings.findChildViewById(rootView, id);
      if (converRlayout == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      Button copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.day_input_edt;
      EditText dayInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (dayInputEdt == null) {
        break missingId;
      }

      id = R.id.g_icon_img;
      ImageView gIconImg = ViewBindings.findChildViewById(rootView, id);
      if (gIconImg == null) {
        break missingId;
      }

      id = R.id.g_to_l_btn;
      LinearLayout gToLBtn = ViewBindings.findChildViewById(rootView, id);
      if (gToLBtn == null) {
        break missingId;
      }

      id = R.id.g_tv;
      TextView gTv = ViewBindings.findChildViewById(rootView, id);
      if (gTv == null) {
        break missingId;
      }

      id = R.id.interval_line_view;
      View intervalLineView = ViewBindings.findChildViewById(rootView, id);
      if (intervalLineView == null) {
        break missingId;
      }

      id = R.id.l_icon_img;
      ImageView lIconImg = ViewBindings.findChildViewById(rootView, id);
      if (lIconImg == null) {
        break missingId;
      }

      id = R.id.l_to_g_btn;
      LinearLayout lToGBtn = ViewBindings.findChildViewById(rootView, id);
      if (lToGBtn == null) {
        break missingId;
      }

      id = R.id.l_tv;
      TextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.leap_month_checkbox;
      CheckBox leapMonthCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leapMonthCheckbox == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.month_input_edt;
      EditText monthInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (monthInputEdt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.select_calendar_llayout;
      LinearLayout selectCalendarLlayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCalendarLlayout == null) {
        break missingId;
      }

      id = R.id.select_day_button;
      Button selectDayButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDayButton == null) {
        break missingId;
      }

      id = R.id.select_month_button;
      Button selectMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthButton == null) {
        break missingId;
      }

      id = R.id.select_year_button;
      Button selectYearButton = ViewBindings.findChildViewById(rootView, id);
      if (selectYearButton == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      // viewMain is not looked up: it is the root itself cast to LinearLayout, so a root of
      // another type ends in a ClassCastException here rather than in the missing-view exception.
      LinearLayout viewMain = (LinearLayout) rootView;

      id = R.id.year_input_edt;
      EditText yearInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (yearInputEdt == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all fields are non-null as their
      // annotations claim.
      return new AcCaledarConversionBinding((LinearLayout) rootView, adviewContainer,
          converResultTxt, converRlayout, copyBtn, dayInputEdt, gIconImg, gToLBtn, gTv,
          intervalLineView, lIconImg, lToGBtn, lTv, leapMonthCheckbox, lineView, monthInputEdt,
          relativeLayout, selectCalendarLlayout, selectDayButton, selectMonthButton,
          selectYearButton, tbTitleBarView, viewMain, yearInputEdt);
    }
    // getResourceName turns the numeric id into its readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout and binding that disagree show up
    // as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
