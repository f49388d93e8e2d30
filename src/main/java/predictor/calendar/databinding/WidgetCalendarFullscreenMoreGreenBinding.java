/*
 * Holds typed references to the views of the widget_calendar_fullscreen_more_green layout so
 * callers can reach them without repeated lookups. Callers start at one of the inflate overloads
 * or at bind. Inflate builds the view tree from the layout resource, optionally attaches it to a
 * parent, and hands the root to bind. Bind looks up each required child by its resource id and
 * throws at the first one that is absent; otherwise it passes all found views to the private
 * constructor, which stores them in final public fields. The root must be a LinearLayout and is
 * exposed both through getRoot and through the rlParent field. An instance never changes after
 * construction, so it stays tied to the one view tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Beyond that it only
 * holds references, and the static factories are the only way to create it because the constructor
 * is private.
 */
public final class WidgetCalendarFullscreenMoreGreenBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. Bind casts the view it receives to
   * LinearLayout before storing it here, so a root of any other class fails when the binding is
   * built rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left and right image buttons. The binding only holds them, so whoever uses the binding must
   * attach any click handling.
   */
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  /**
   * The cal-prefixed LinearLayouts are found under the root by id. Each is required, so removing
   * one from the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout calAstro;

  @NonNull
  public final LinearLayout calBazi;

  @NonNull
  public final LinearLayout calChongSha;

  @NonNull
  public final LinearLayout calHuangheidao;

  @NonNull
  public final LinearLayout calJi;

  @NonNull
  public final LinearLayout calJiShen;

  @NonNull
  public final LinearLayout calJishenDirection;

  @NonNull
  public final LinearLayout calLunal;

  @NonNull
  public final LinearLayout calShengxiao;

  @NonNull
  public final LinearLayout calTaiShen;

  @NonNull
  public final LinearLayout calTime;

  @NonNull
  public final LinearLayout calXiongShen;

  @NonNull
  public final LinearLayout calYi;

  @NonNull
  public final LinearLayout click;

  /**
   * ImageView references. The resource id behind jgfxBg is written jgfx_bg, so searching the
   * layout XML for the field name will not find it directly.
   */
  @NonNull
  public final ImageView imgAstro;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgSec;

  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgWorkday;

  @NonNull
  public final ImageView jgfxBg;

  /**
   * LinearLayouts with the ll prefix, found among the root's descendants. llParent is looked up by
   * id like the others and is a different field from rlParent, which holds the root itself.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDataNum;

  @NonNull
  public final LinearLayout llFir;

  @NonNull
  public final LinearLayout llFiv;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llThir;

  @NonNull
  public final LinearLayout llTraditionFes;

  @NonNull
  public final LinearLayout llWordFes;

  /**
   * RelativeLayouts found by id. rlJGFX's id keeps its capitals as written, unlike the underscored
   * id behind jgfxBg.
   */
  @NonNull
  public final RelativeLayout rlCalMain;

  @NonNull
  public final RelativeLayout rlJGFX;

  /**
   * Unlike the other fields, this one is never searched for: bind fills it with the root view
   * itself. It and getRoot therefore refer to the same LinearLayout object, and a change made
   * through either shows in both.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final LinearLayout timeList;

  @NonNull
  public final RelativeLayout title;

  /**
   * Numbered TextViews are declared and passed in text order: tv1, tv10, tv11, tv12, tv2 and so
   * on. This order matters when editing the constructor call, because arguments are positional and
   * all have type TextView.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The named TextViews that follow are again sorted by name, not by their place on screen, in the
   * fields, the constructor and the lookups alike.
   */
  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiEle;

  @NonNull
  public final TextView tvDizhiVal;

  @NonNull
  public final TextView tvGod12;

  @NonNull
  public final TextView tvGod12Val;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvLunalDay;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinEle;

  @NonNull
  public final TextView tvSXAge;

  @NonNull
  public final TextView tvSXIntroduce;

  @NonNull
  public final TextView tvSmall;

  /**
   * tvStar1 to tvStar9 are separate fields, not an array or list. Each has its own required
   * lookup, and bind throws if any one of them is absent from the layout.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvStar7;

  @NonNull
  public final TextView tvStar8;

  @NonNull
  public final TextView tvStar9;

  @NonNull
  public final TextView tvSu28;

  @NonNull
  public final TextView tvSu28Val;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTianGanEle;

  @NonNull
  public final TextView tvTianGanVal;

  @NonNull
  public final TextView tvTiangan;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvWeek;

  /**
   * Their names pair a Content view with a Tip view for the same stem, such as tvcalYiContent and
   * tvcalYiTip. Both members of each pair have their own required lookup in bind.
   */
  @NonNull
  public final TextView tvcalBaziContent;

  @NonNull
  public final TextView tvcalBaziTip;

  @NonNull
  public final TextView tvcalHuangheidaoContent;

  @NonNull
  public final TextView tvcalHuangheidaoTip;

  @NonNull
  public final TextView tvcalJiContent;

  @NonNull
  public final TextView tvcalJiShenContent;

  @NonNull
  public final TextView tvcalJiShenTip;

  @NonNull
  public final TextView tvcalJiTip;

  @NonNull
  public final TextView tvcalJishenDirectionContent;

  @NonNull
  public final TextView tvcalJishenDirectionTip;

  @NonNull
  public final TextView tvcalShengxiaoContent;

  @NonNull
  public final TextView tvcalShengxiaoTip;

  @NonNull
  public final TextView tvcalTaiShenContent;

  @NonNull
  public final TextView tvcalTaiShenTip;

  @NonNull
  public final TextView tvcalXiongShenContent;

  @NonNull
  public final TextView tvcalXiongShenTip;

  @NonNull
  public final TextView tvcalYiContent;

  @NonNull
  public final TextView tvcalYiTip;

  /**
   * Private so that instances come only from bind, which has already found every view. It does no
   * checks of its own and copies each argument into the field of the same name. An argument passed
   * out of position among views of the same type would be stored under the wrong field without any
   * error.
   */
  private WidgetCalendarFullscreenMoreGreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull LinearLayout calAstro,
      @NonNull LinearLayout calBazi, @NonNull LinearLayout calChongSha,
      @NonNull LinearLayout calHuangheidao, @NonNull LinearLayout calJi,
      @NonNull LinearLayout calJiShen, @NonNull LinearLayout calJishenDirection,
      @NonNull LinearLayout calLunal, @NonNull LinearLayout calShengxiao,
      @NonNull LinearLayout calTaiShen, @NonNull LinearLayout calTime,
      @NonNull LinearLayout calXiongShen, @NonNull LinearLayout calYi, @NonNull LinearLayout click,
      @NonNull ImageView imgAstro, @NonNull ImageView imgFes, @NonNull ImageView imgFir,
      @NonNull ImageView imgLine, @NonNull ImageView imgSec, @NonNull ImageView imgShengxiao1,
      @NonNull ImageView imgShengxiao2, @NonNull ImageView imgToday, @NonNull ImageView imgWorkday,
      @NonNull ImageView jgfxBg, @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDataNum, @NonNull LinearLayout llFir, @NonNull LinearLayout llFiv,
      @NonNull LinearLayout llFor, @NonNull LinearLayout llParent, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llThir, @NonNull LinearLayout llTraditionFes,
      @NonNull LinearLayout llWordFes, @NonNull RelativeLayout rlCalMain,
      @NonNull RelativeLayout rlJGFX, @NonNull LinearLayout rlParent,
      @NonNull LinearLayout timeList, @NonNull RelativeLayout title, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAstro, @NonNull TextView tvChineseDate, @NonNull TextView tvDate,
      @NonNull TextView tvDizhi, @NonNull TextView tvDizhiEle, @NonNull TextView tvDizhiVal,
      @NonNull TextView tvGod12, @NonNull TextView tvGod12Val, @NonNull TextView tvLunalDate,
      @NonNull TextView tvLunalDay, @NonNull TextView tvNaYin, @NonNull TextView tvNaYinEle,
      @NonNull TextView tvSXAge, @NonNull TextView tvSXIntroduce, @NonNull TextView tvSmall,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4, @NonNull TextView tvStar5, @NonNull TextView tvStar6,
      @NonNull TextView tvStar7, @NonNull TextView tvStar8, @NonNull TextView tvStar9,
      @NonNull TextView tvSu28, @NonNull TextView tvSu28Val, @NonNull TextView tvTerm,
      @NonNull TextView tvTianGanEle, @NonNull TextView tvTianGanVal, @NonNull TextView tvTiangan,
      @NonNull TextView tvTimeHint, @NonNull TextView tvWeek,
      @NonNull TextView tvcalBaziContent, @NonNull TextView tvcalBaziTip,
      @NonNull TextView tvcalHuangheidaoContent, @NonNull TextView tvcalHuangheidaoTip,
      @NonNull TextView tvcalJiContent, @NonNull TextView tvcalJiShenContent,
      @NonNull TextView tvcalJiShenTip, @NonNull TextView tvcalJiTip,
      @NonNull TextView tvcalJishenDirectionContent, @NonNull TextView tvcalJishenDirectionTip,
      @NonNull TextView tvcalShengxiaoContent, @NonNull TextView tvcalShengxiaoTip,
      @NonNull TextView tvcalTaiShenContent, @NonNull TextView tvcalTaiShenTip,
      @NonNull TextView tvcalXiongShenContent, @NonNull TextView tvcalXiongShenTip,
      @NonNull TextView tvcalYiContent, @NonNull TextView tvcalYiTip) {
    // Each field is final, so this is the only place it is set; after construction no reference
    // can be swapped for another view.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calAstro = calAstro;
    this.calBazi = calBazi;
    this.calChongSha = calChongSha;
    this.calHuangheidao = calHuangheidao;
    this.calJi = calJi;
    this.calJiShen = calJiShen;
    this.calJishenDirection = calJishenDirection;
    this.calLunal = calLunal;
    this.calShengxiao = calShengxiao;
    this.calTaiShen = calTaiShen;
    this.calTime = calTime;
    this.calXiongShen = calXiongShen;
    this.calYi = calYi;
    this.click = click;
    this.imgAstro = imgAstro;
    this.imgFes = imgFes;
    this.imgFir = imgFir;
    this.imgLine = imgLine;
    this.imgSec = imgSec;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.imgToday = imgToday;
    this.imgWorkday = imgWorkday;
    this.jgfxBg = jgfxBg;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llDataNum = llDataNum;
    this.llFir = llFir;
    this.llFiv = llFiv;
    this.llFor = llFor;
    this.llParent = llParent;
    this.llSec = llSec;
    this.llThir = llThir;
    this.llTraditionFes = llTraditionFes;
    this.llWordFes = llWordFes;
    this.rlCalMain = rlCalMain;
    this.rlJGFX = rlJGFX;
    this.rlParent = rlParent;
    this.timeList = timeList;
    this.title = title;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAstro = tvAstro;
    this.tvChineseDate = tvChineseDate;
    this.tvDate = tvDate;
    this.tvDizhi = tvDizhi;
    this.tvDizhiEle = tvDizhiEle;
    this.tvDizhiVal = tvDizhiVal;
    this.tvGod12 = tvGod12;
    this.tvGod12Val = tvGod12Val;
    this.tvLunalDate = tvLunalDate;
    this.tvLunalDay = tvLunalDay;
    this.tvNaYin = tvNaYin;
    this.tvNaYinEle = tvNaYinEle;
    this.tvSXAge = tvSXAge;
    this.tvSXIntroduce = tvSXIntroduce;
    this.tvSmall = tvSmall;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvStar9 = tvStar9;
    this.tvSu28 = tvSu28;
    this.tvSu28Val = tvSu28Val;
    this.tvTerm = tvTerm;
    this.tvTianGanEle = tvTianGanEle;
    this.tvTianGanVal = tvTianGanVal;
    this.tvTiangan = tvTiangan;
    this.tvTimeHint = tvTimeHint;
    this.tvWeek = tvWeek;
    this.tvcalBaziContent = tvcalBaziContent;
    this.tvcalBaziTip = tvcalBaziTip;
    this.tvcalHuangheidaoContent = tvcalHuangheidaoContent;
    this.tvcalHuangheidaoTip = tvcalHuangheidaoTip;
    this.tvcalJiContent = tvcalJiContent;
    this.tvcalJiShenContent = tvcalJiShenContent;
    this.tvcalJiShenTip = tvcalJiShenTip;
    this.tvcalJiTip = tvcalJiTip;
    this.tvcalJishenDirectionContent = tvcalJishenDirectionContent;
    this.tvcalJishenDirectionTip = tvcalJishenDirectionTip;
    this.tvcalShengxiaoContent = tvcalShengxiaoContent;
    this.tvcalShengxiaoTip = tvcalShengxiaoTip;
    this.tvcalTaiShenContent = tvcalTaiShenContent;
    this.tvcalTaiShenTip = tvcalTaiShenTip;
    this.tvcalXiongShenContent = tvcalXiongShenContent;
    this.tvcalXiongShenTip = tvcalXiongShenTip;
    this.tvcalYiContent = tvcalYiContent;
    this.tvcalYiTip = tvcalYiTip;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type. Java allows this as a covariant
   * override of ViewBinding.getRoot, so callers holding the concrete binding need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same object bind received and that rlParent also holds; no new lookup happens on
    // each call.
    return rootView;
  }

  /**
   * Form for when there is no parent. The layout is inflated without parent layout params and is
   * not attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the other
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation path. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly. When it is false, parent may be null; a non-null parent is then only
   * given to the inflater, which uses it to build suitable LayoutParams for the root.
   */
  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent. Bind needs that root, which is why attaching is done by hand on the next lines
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.widget_calendar_fullscreen_more_green, parent, false);
    // The root is added to parent before bind runs. If a view is missing, the exception is thrown
    // after the root is already in the parent, so a caller that catches it finds the view still
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind builds, or propagates its exception; nothing is cached between calls,
    // so each inflate gives a new tree and a new binding.
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree that already exists, as long as rootView is a
   * LinearLayout with every listed id below it. Lookups run in field order and stop at the first
   * failure, so the exception names only the first missing id; fixing that one can reveal the
   * next.
   */
  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when control breaks
    // out. It is set before every lookup, so the message after the block names the exact view that
    // was not found.
    int id;
    // Each null check below breaks to just past this labeled block, skipping the constructor call
    // and reaching the throw. If every lookup succeeds, the return inside the block is taken and
    // the throw is never reached.
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup, so this first check then breaks at once. The result is
      // cast to the declared local type, so a view of the wrong class fails with
      // ClassCastException here, not at the null check. For example, if the layout lacked
      // btnRight, id would be R.id.btnRight when the second check breaks, and the message would
      // end with that id's resource name.
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.calAstro;
      LinearLayout calAstro = ViewBindings.findChildViewById(rootView, id);
      if (calAstro == null) {
        break missingId;
      }

      id = R.id.calBazi;
      LinearLayout calBazi = ViewBindings.findChildViewById(rootView, id);
      if (calBazi == null) {
        break missingId;
      }

      id = R.id.calChongSha;
      LinearLayout calChongSha = ViewBindings.findChildViewById(rootView, id);
      if (calChongSha == null) {
        break missingId;
      }

      id = R.id.calHuangheidao;
      LinearLayout calHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (calHuangheidao == null) {
        break missingId;
      }

      id = R.id.calJi;
      LinearLayout calJi = ViewBindings.findChildViewById(rootView, id);
      if (calJi == null) {
        break missingId;
      }

      id = R.id.calJiShen;
      LinearLayout calJiShen = ViewBindings.findChildViewById(rootView, id);
      if (calJiShen == null) {
        break missingId;
      }

      id = R.id.calJishenDirection;
      LinearLayout calJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (calJishenDirection == null) {
        break missingId;
      }

      id = R.id.calLunal;
      LinearLayout calLunal = ViewBindings.findChildViewById(rootView, id);
      if (calLunal == null) {
        break missingId;
      }

      id = R.id.calShengxiao;
      LinearLayout calShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (calShengxiao == null) {
        break missingId;
      }

      id = R.id.calTaiShen;
      LinearLayout calTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (calTaiShen == null) {
        break missingId;
      }

      id = R.id.calTime;
      LinearLayout calTime = ViewBindings.findChildViewById(rootView, id);
      if (calTime == null) {
        break missingId;
      }

      id = R.id.calXiongShen;
      LinearLayout calXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (calXiongShen == null) {
        break missingId;
      }

      id = R.id.calYi;
      LinearLayout calYi = ViewBindings.findChildViewById(rootView, id);
      if (calYi == null) {
        break missingId;
      }

      // The field named click is a LinearLayout like the cal containers. The binding only stores
      // it and sets no listener on it.
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.imgFir;
      ImageView imgFir = ViewBindings.findChildViewById(rootView, id);
      if (imgFir == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgSec;
      ImageView imgSec = ViewBindings.findChildViewById(rootView, id);
      if (imgSec == null) {
        break missingId;
      }

      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.imgWorkday;
      ImageView imgWorkday = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkday == null) {
        break missingId;
      }

      // The id here is jgfx_bg while the local and the field are jgfxBg. Renaming the id in the
      // layout means editing this line, not the field name.
      id = R.id.jgfx_bg;
      ImageView jgfxBg = ViewBindings.findChildViewById(rootView, id);
      if (jgfxBg == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDataNum;
      LinearLayout llDataNum = ViewBindings.findChildViewById(rootView, id);
      if (llDataNum == null) {
        break missingId;
      }

      id = R.id.llFir;
      LinearLayout llFir = ViewBindings.findChildViewById(rootView, id);
      if (llFir == null) {
        break missingId;
      }

      id = R.id.llFiv;
      LinearLayout llFiv = ViewBindings.findChildViewById(rootView, id);
      if (llFiv == null) {
        break missingId;
      }

      id = R.id.llFor;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      // llParent is searched among descendants like any other view, so it is a child container
      // distinct from the root that rlParent points to.
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llThir;
      LinearLayout llThir = ViewBindings.findChildViewById(rootView, id);
      if (llThir == null) {
        break missingId;
      }

      id = R.id.llTraditionFes;
      LinearLayout llTraditionFes = ViewBindings.findChildViewById(rootView, id);
      if (llTraditionFes == null) {
        break missingId;
      }

      id = R.id.llWordFes;
      LinearLayout llWordFes = ViewBindings.findChildViewById(rootView, id);
      if (llWordFes == null) {
        break missingId;
      }

      id = R.id.rlCalMain;
      RelativeLayout rlCalMain = ViewBindings.findChildViewById(rootView, id);
      if (rlCalMain == null) {
        break missingId;
      }

      id = R.id.rlJGFX;
      RelativeLayout rlJGFX = ViewBindings.findChildViewById(rootView, id);
      if (rlJGFX == null) {
        break missingId;
      }

      // Not looked up: rlParent is the root itself, so this is a plain cast with no null check.
      // The root being a LinearLayout is therefore a precondition; any other ViewGroup makes this
      // cast throw ClassCastException before the remaining lookups run.
      LinearLayout rlParent = (LinearLayout) rootView;

      id = R.id.timeList;
      LinearLayout timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tvChineseDate;
      TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tvDizhiEle;
      TextView tvDizhiEle = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiEle == null) {
        break missingId;
      }

      id = R.id.tvDizhiVal;
      TextView tvDizhiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiVal == null) {
        break missingId;
      }

      id = R.id.tvGod12;
      TextView tvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12 == null) {
        break missingId;
      }

      id = R.id.tvGod12Val;
      TextView tvGod12Val = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12Val == null) {
        break missingId;
      }

      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvLunalDay;
      TextView tvLunalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDay == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinEle;
      TextView tvNaYinEle = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinEle == null) {
        break missingId;
      }

      id = R.id.tvSXAge;
      TextView tvSXAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSXAge == null) {
        break missingId;
      }

      id = R.id.tvSXIntroduce;
      TextView tvSXIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSXIntroduce == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStar6;
      TextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tvStar7;
      TextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tvStar8;
      TextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tvStar9;
      TextView tvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar9 == null) {
        break missingId;
      }

      id = R.id.tvSu28;
      TextView tvSu28 = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28 == null) {
        break missingId;
      }

      id = R.id.tvSu28Val;
      TextView tvSu28Val = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28Val == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTianGanEle;
      TextView tvTianGanEle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanEle == null) {
        break missingId;
      }

      id = R.id.tvTianGanVal;
      TextView tvTianGanVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanVal == null) {
        break missingId;
      }

      id = R.id.tvTiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The Content and Tip lookups that follow are all required in the same way. Their order
      // matches the field list, which keeps the id reported on failure predictable.
      id = R.id.tvcalBaziContent;
      TextView tvcalBaziContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalBaziContent == null) {
        break missingId;
      }

      id = R.id.tvcalBaziTip;
      TextView tvcalBaziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalBaziTip == null) {
        break missingId;
      }

      id = R.id.tvcalHuangheidaoContent;
      TextView tvcalHuangheidaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalHuangheidaoContent == null) {
        break missingId;
      }

      id = R.id.tvcalHuangheidaoTip;
      TextView tvcalHuangheidaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalHuangheidaoTip == null) {
        break missingId;
      }

      id = R.id.tvcalJiContent;
      TextView tvcalJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiContent == null) {
        break missingId;
      }

      id = R.id.tvcalJiShenContent;
      TextView tvcalJiShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalJiShenTip;
      TextView tvcalJiShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalJiTip;
      TextView tvcalJiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiTip == null) {
        break missingId;
      }

      id = R.id.tvcalJishenDirectionContent;
      TextView tvcalJishenDirectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJishenDirectionContent == null) {
        break missingId;
      }

      id = R.id.tvcalJishenDirectionTip;
      TextView tvcalJishenDirectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJishenDirectionTip == null) {
        break missingId;
      }

      id = R.id.tvcalShengxiaoContent;
      TextView tvcalShengxiaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalShengxiaoContent == null) {
        break missingId;
      }

      id = R.id.tvcalShengxiaoTip;
      TextView tvcalShengxiaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalShengxiaoTip == null) {
        break missingId;
      }

      id = R.id.tvcalTaiShenContent;
      TextView tvcalTaiShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalTaiShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalTaiShenTip;
      TextView tvcalTaiShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalTaiShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalXiongShenContent;
      TextView tvcalXiongShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalXiongShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalXiongShenTip;
      TextView tvcalXiongShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalXiongShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalYiContent;
      TextView tvcalYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalYiContent == null) {
        break missingId;
      }

      id = R.id.tvcalYiTip;
      TextView tvcalYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalYiTip == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null. The root is
      // cast again here, and rlParent, already the same cast object, is passed separately, so the
      // private root and the public rlParent are one view.
      return new WidgetCalendarFullscreenMoreGreenBinding((LinearLayout) rootView, btnLeft,
          btnRight, calAstro, calBazi, calChongSha, calHuangheidao, calJi, calJiShen,
          calJishenDirection, calLunal, calShengxiao, calTaiShen, calTime, calXiongShen, calYi,
          click, imgAstro, imgFes, imgFir, imgLine, imgSec, imgShengxiao1, imgShengxiao2, imgToday,
          imgWorkday, jgfxBg, llCenter, llContent, llDataNum, llFir, llFiv, llFor, llParent, llSec,
          llThir, llTraditionFes, llWordFes, rlCalMain, rlJGFX, rlParent, timeList, title, tv1,
          tv10, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAstro, tvChineseDate, tvDate,
          tvDizhi, tvDizhiEle, tvDizhiVal, tvGod12, tvGod12Val, tvLunalDate, tvLunalDay, tvNaYin,
          tvNaYinEle, tvSXAge, tvSXIntroduce, tvSmall, tvStar1, tvStar2, tvStar3, tvStar4, tvStar5,
          tvStar6, tvStar7, tvStar8, tvStar9, tvSu28, tvSu28Val, tvTerm, tvTianGanEle, tvTianGanVal,
          tvTiangan, tvTimeHint, tvWeek, tvcalBaziContent, tvcalBaziTip, tvcalHuangheidaoContent,
          tvcalHuangheidaoTip, tvcalJiContent, tvcalJiShenContent, tvcalJiShenTip, tvcalJiTip,
          tvcalJishenDirectionContent, tvcalJishenDirectionTip, tvcalShengxiaoContent,
          tvcalShengxiaoTip, tvcalTaiShenContent, tvcalTaiShenTip, tvcalXiongShenContent,
          tvcalXiongShenTip, tvcalYiContent, tvcalYiTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or none. Every field of a returned instance refers to a view found in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
