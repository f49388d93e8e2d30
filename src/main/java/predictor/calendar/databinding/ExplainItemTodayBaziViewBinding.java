/*
 * Binds an explain item layout that shows paired year, month, day and hour texts, together with
 * titles, content and two marker images. inflate hands the new tree to bind. bind looks up sixteen
 * child ids one after another and passes them, with the root cast to RelativeLayout, to the
 * private constructor. Every field is @NonNull and assigned once, so a binding that was built has
 * all sixteen views. One missing id aborts the whole bind with an exception that names it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout: R.layout.explain_item_today_bazi_view.
 */
public final class ExplainItemTodayBaziViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explainBaziContent;

  @NonNull
  public final LinearLayout explainBaziHour;

  @NonNull
  public final ImageView explainBaziPoint;

  /**
   * Bound from the id explain_bazi_point_, with a trailing underscore. The field name replaces
   * that underscore with 1.
   */
  @NonNull
  public final ImageView explainBaziPoint1;

  @NonNull
  public final TextView explainBaziTitleOne;

  /**
   * Bound from explain_bazi_title_one_; the 1 suffix again stands for the trailing underscore in
   * the id.
   */
  @NonNull
  public final TextView explainBaziTitleOne1;

  @NonNull
  public final LinearLayout explainViewBazi;

  @NonNull
  public final FrameLayout explainViewList;

  /**
   * The zhu fields come in pairs for each period, such as zhuDay and zhuDayTv, and each field is
   * bound to an id spelled exactly like the field.
   */
  @NonNull
  public final TextView zhuDay;

  @NonNull
  public final TextView zhuDayTv;

  @NonNull
  public final TextView zhuHour;

  @NonNull
  public final TextView zhuHourTv;

  @NonNull
  public final TextView zhuMonth;

  @NonNull
  public final TextView zhuMonthTv;

  @NonNull
  public final TextView zhuYear;

  @NonNull
  public final TextView zhuYearTv;

  private ExplainItemTodayBaziViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explainBaziContent, @NonNull LinearLayout explainBaziHour,
      @NonNull ImageView explainBaziPoint, @NonNull ImageView explainBaziPoint1,
      @NonNull TextView explainBaziTitleOne, @NonNull TextView explainBaziTitleOne1,
      @NonNull LinearLayout explainViewBazi, @NonNull FrameLayout explainViewList,
      @NonNull TextView zhuDay, @NonNull TextView zhuDayTv, @NonNull TextView zhuHour,
      @NonNull TextView zhuHourTv, @NonNull TextView zhuMonth, @NonNull TextView zhuMonthTv,
      @NonNull TextView zhuYear, @NonNull TextView zhuYearTv) {
    this.rootView = rootView;
    this.explainBaziContent = explainBaziContent;
    this.explainBaziHour = explainBaziHour;
    this.explainBaziPoint = explainBaziPoint;
    this.explainBaziPoint1 = explainBaziPoint1;
    this.explainBaziTitleOne = explainBaziTitleOne;
    this.explainBaziTitleOne1 = explainBaziTitleOne1;
    this.explainViewBazi = explainViewBazi;
    this.explainViewList = explainViewList;
    this.zhuDay = zhuDay;
    this.zhuDayTv = zhuDayTv;
    this.zhuHour = zhuHour;
    this.zhuHourTv = zhuHourTv;
    this.zhuMonth = zhuMonth;
    this.zhuMonthTv = zhuMonthTv;
    this.zhuYear = zhuYear;
    this.zhuYearTv = zhuYearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater only borrows the parent for layout
    // params.
    View root = inflater.inflate(R.layout.explain_item_today_bazi_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemTodayBaziViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of the labeled block with id still set to that lookup's resource
    // id. Order matters: the first missing view in this sequence is the one reported.
    missingId: {
      id = R.id.explain_bazi_content;
      TextView explainBaziContent = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziContent == null) {
        break missingId;
      }

      id = R.id.explain_bazi_hour;
      LinearLayout explainBaziHour = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziHour == null) {
        break missingId;
      }

      id = R.id.explain_bazi_point;
      ImageView explainBaziPoint = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziPoint == null) {
        break missingId;
      }

      // A different id from explain_bazi_point above; only the trailing underscore tells them
      // apart.
      id = R.id.explain_bazi_point_;
      ImageView explainBaziPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziPoint1 == null) {
        break missingId;
      }

      id = R.id.explain_bazi_title_one;
      TextView explainBaziTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziTitleOne == null) {
        break missingId;
      }

      id = R.id.explain_bazi_title_one_;
      TextView explainBaziTitleOne1 = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziTitleOne1 == null) {
        break missingId;
      }

      id = R.id.explain_view_bazi;
      LinearLayout explainViewBazi = ViewBindings.findChildViewById(rootView, id);
      if (explainViewBazi == null) {
        break missingId;
      }

      id = R.id.explain_view_list;
      FrameLayout explainViewList = ViewBindings.findChildViewById(rootView, id);
      if (explainViewList == null) {
        break missingId;
      }

      // The zhu ids are camel case, unlike the snake case ids above, so renaming them means
      // matching the R.id names exactly.
      id = R.id.zhuDay;
      TextView zhuDay = ViewBindings.findChildViewById(rootView, id);
      if (zhuDay == null) {
        break missingId;
      }

      id = R.id.zhuDayTv;
      TextView zhuDayTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuDayTv == null) {
        break missingId;
      }

      id = R.id.zhuHour;
      TextView zhuHour = ViewBindings.findChildViewById(rootView, id);
      if (zhuHour == null) {
        break missingId;
      }

      id = R.id.zhuHourTv;
      TextView zhuHourTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuHourTv == null) {
        break missingId;
      }

      id = R.id.zhuMonth;
      TextView zhuMonth = ViewBindings.findChildViewById(rootView, id);
      if (zhuMonth == null) {
        break missingId;
      }

      id = R.id.zhuMonthTv;
      TextView zhuMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuMonthTv == null) {
        break missingId;
      }

      id = R.id.zhuYear;
      TextView zhuYear = ViewBindings.findChildViewById(rootView, id);
      if (zhuYear == null) {
        break missingId;
      }

      id = R.id.zhuYearTv;
      TextView zhuYearTv = ViewBindings.findChildViewById(rootView, id);
      if (zhuYearTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // parameters are TextViews, so a swap would still compile and silently bind the wrong views
      // to fields.
      return new ExplainItemTodayBaziViewBinding((RelativeLayout) rootView, explainBaziContent,
          explainBaziHour, explainBaziPoint, explainBaziPoint1, explainBaziTitleOne,
          explainBaziTitleOne1, explainViewBazi, explainViewList, zhuDay, zhuDayTv, zhuHour,
          zhuHourTv, zhuMonth, zhuMonthTv, zhuYear, zhuYearTv);
    }
    // Example: if zhuHourTv is missing, the eleven earlier lookups succeed, id stays at
    // R.id.zhuHourTv, and the message ends with package:id/zhuHourTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
