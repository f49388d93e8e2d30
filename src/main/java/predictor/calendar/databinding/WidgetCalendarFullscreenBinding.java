/*
 * Binds the views of the widget_calendar_fullscreen layout to typed, final fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each child by its resource ID, stops at the first one it cannot find, and otherwise hands all
 * of them to the private constructor. The resulting object holds no state beyond these references,
 * and getRoot returns the top FrameLayout that the caller adds to a window or container.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds one reference per required view of the layout plus the root; instances come only from
 * bind, so a constructed object always has every field filled with a non-null view of the declared
 * type.
 */
public final class WidgetCalendarFullscreenBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the view
   * it receives to FrameLayout, so the layout's top element has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The thirteen ImageView fields from here through ivToday follow the ID names of the layout,
   * with underscores dropped and the next letter upper-cased, so iv_shengxiao1 becomes
   * ivShengxiao1.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivAstro;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivShadow;

  /**
   * ivShengxiao1 and ivShengxiao2 are separate ImageViews with their own IDs; the binding treats
   * them as two independent views and sets no link between them.
   */
  @NonNull
  public final ImageView ivShengxiao1;

  @NonNull
  public final ImageView ivShengxiao2;

  @NonNull
  public final ImageView ivToday;

  /**
   * The eighteen line TextViews are declared in the string order of their names, which puts line10
   * through line18 before line2; the constructor parameters and the argument list in bind use the
   * same order, so a new line field must be placed consistently in all three spots.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line10;

  @NonNull
  public final TextView line11;

  @NonNull
  public final TextView line12;

  @NonNull
  public final TextView line13;

  @NonNull
  public final TextView line14;

  @NonNull
  public final TextView line15;

  @NonNull
  public final TextView line16;

  @NonNull
  public final TextView line17;

  @NonNull
  public final TextView line18;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final TextView line8;

  @NonNull
  public final TextView line9;

  /**
   * llClick, llJgfx and llTimes are typed as LinearLayout here, so the elements with those IDs in
   * the layout must be LinearLayouts or the assignment in bind fails at run time.
   */
  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llJgfx;

  @NonNull
  public final LinearLayout llTimes;

  /**
   * Despite the ll prefix in its name, llTitle is typed as FrameLayout, matching the element with
   * ID ll_title; changing that element to another container type requires changing this field, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final FrameLayout llTitle;

  /**
   * The TextView fields from tvAstro onward come from IDs written in two styles, such as tv_bazi
   * and tvDizhi; both map to the same camel-case field form, so tv_bazi_hint and tvDizhiEle become
   * tvBaziHint and tvDizhiEle.
   */
  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvBaziHint;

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
  public final TextView tvHuanghei;

  @NonNull
  public final TextView tvHuangheiHint;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiTip;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvJieri;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvJishenDirection;

  @NonNull
  public final TextView tvJishenDirectionHint;

  @NonNull
  public final TextView tvJishenHint;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinEle;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvShengxiaoHint;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSolar;

  /**
   * tvStar1 through tvStar9 are nine separate TextViews with IDs tvStar1 to tvStar9; no array or
   * list groups them, so code that fills them must address each field by name.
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
  public final TextView tvSxIntroduce;

  @NonNull
  public final TextView tvSxSha;

  @NonNull
  public final TextView tvTaishen;

  @NonNull
  public final TextView tvTaishenHint;

  @NonNull
  public final TextView tvTianGanEle;

  @NonNull
  public final TextView tvTianGanVal;

  @NonNull
  public final TextView tvTiangan;

  /**
   * tvTime1 through tvTime12 map to IDs tv_time1 to tv_time12 and, like the line fields, are
   * ordered by name string, so tvTime10 to tvTime12 sit between tvTime1 and tvTime2.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTime11;

  @NonNull
  public final TextView tvTime12;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTime6;

  @NonNull
  public final TextView tvTime7;

  @NonNull
  public final TextView tvTime8;

  @NonNull
  public final TextView tvTime9;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTradition;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXiongshen;

  @NonNull
  public final TextView tvXiongshenHint;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiTip;

  /**
   * Private so that only bind can create an instance, after it has checked that every view exists;
   * the many parameters share types, so passing two TextViews in swapped positions would still
   * compile but bind each field to the wrong view.
   */
  private WidgetCalendarFullscreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLeft,
      @NonNull ImageView btnRight, @NonNull ImageView ivAstro, @NonNull ImageView ivBackground,
      @NonNull ImageView ivContent, @NonNull ImageView ivFestival, @NonNull ImageView ivHoliday,
      @NonNull ImageView ivNum1, @NonNull ImageView ivNum2, @NonNull ImageView ivShadow,
      @NonNull ImageView ivShengxiao1, @NonNull ImageView ivShengxiao2, @NonNull ImageView ivToday,
      @NonNull TextView line1, @NonNull TextView line10, @NonNull TextView line11,
      @NonNull TextView line12, @NonNull TextView line13, @NonNull TextView line14,
      @NonNull TextView line15, @NonNull TextView line16, @NonNull TextView line17,
      @NonNull TextView line18, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4, @NonNull TextView line5, @NonNull TextView line6,
      @NonNull TextView line7, @NonNull TextView line8, @NonNull TextView line9,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llJgfx, @NonNull LinearLayout llTimes,
      @NonNull FrameLayout llTitle, @NonNull TextView tvAstro, @NonNull TextView tvBazi,
      @NonNull TextView tvBaziHint, @NonNull TextView tvDizhi, @NonNull TextView tvDizhiEle,
      @NonNull TextView tvDizhiVal, @NonNull TextView tvGod12, @NonNull TextView tvGod12Val,
      @NonNull TextView tvHuanghei, @NonNull TextView tvHuangheiHint, @NonNull TextView tvJi,
      @NonNull TextView tvJiTip, @NonNull TextView tvJieqi, @NonNull TextView tvJieri,
      @NonNull TextView tvJishen, @NonNull TextView tvJishenDirection,
      @NonNull TextView tvJishenDirectionHint, @NonNull TextView tvJishenHint,
      @NonNull TextView tvLunar, @NonNull TextView tvLunarDay, @NonNull TextView tvLunarYear,
      @NonNull TextView tvNaYin, @NonNull TextView tvNaYinEle, @NonNull TextView tvShengxiao,
      @NonNull TextView tvShengxiaoHint, @NonNull TextView tvSmall, @NonNull TextView tvSolar,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4, @NonNull TextView tvStar5, @NonNull TextView tvStar6,
      @NonNull TextView tvStar7, @NonNull TextView tvStar8, @NonNull TextView tvStar9,
      @NonNull TextView tvSu28, @NonNull TextView tvSu28Val, @NonNull TextView tvSxIntroduce,
      @NonNull TextView tvSxSha, @NonNull TextView tvTaishen, @NonNull TextView tvTaishenHint,
      @NonNull TextView tvTianGanEle, @NonNull TextView tvTianGanVal, @NonNull TextView tvTiangan,
      @NonNull TextView tvTime1, @NonNull TextView tvTime10, @NonNull TextView tvTime11,
      @NonNull TextView tvTime12, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4, @NonNull TextView tvTime5, @NonNull TextView tvTime6,
      @NonNull TextView tvTime7, @NonNull TextView tvTime8, @NonNull TextView tvTime9,
      @NonNull TextView tvTimeHint, @NonNull TextView tvTradition, @NonNull TextView tvWeek,
      @NonNull TextView tvXiongshen, @NonNull TextView tvXiongshenHint, @NonNull TextView tvYi,
      @NonNull TextView tvYiTip) {
    // Plain field assignments with no checks of their own; the non-null guarantee comes from the
    // null tests in bind that run before this constructor is reached.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivAstro = ivAstro;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivFestival = ivFestival;
    this.ivHoliday = ivHoliday;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivShadow = ivShadow;
    this.ivShengxiao1 = ivShengxiao1;
    this.ivShengxiao2 = ivShengxiao2;
    this.ivToday = ivToday;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line17 = line17;
    this.line18 = line18;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llClick = llClick;
    this.llJgfx = llJgfx;
    this.llTimes = llTimes;
    this.llTitle = llTitle;
    this.tvAstro = tvAstro;
    this.tvBazi = tvBazi;
    this.tvBaziHint = tvBaziHint;
    this.tvDizhi = tvDizhi;
    this.tvDizhiEle = tvDizhiEle;
    this.tvDizhiVal = tvDizhiVal;
    this.tvGod12 = tvGod12;
    this.tvGod12Val = tvGod12Val;
    this.tvHuanghei = tvHuanghei;
    this.tvHuangheiHint = tvHuangheiHint;
    this.tvJi = tvJi;
    this.tvJiTip = tvJiTip;
    this.tvJieqi = tvJieqi;
    this.tvJieri = tvJieri;
    this.tvJishen = tvJishen;
    this.tvJishenDirection = tvJishenDirection;
    this.tvJishenDirectionHint = tvJishenDirectionHint;
    this.tvJishenHint = tvJishenHint;
    this.tvLunar = tvLunar;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarYear = tvLunarYear;
    this.tvNaYin = tvNaYin;
    this.tvNaYinEle = tvNaYinEle;
    this.tvShengxiao = tvShengxiao;
    this.tvShengxiaoHint = tvShengxiaoHint;
    this.tvSmall = tvSmall;
    this.tvSolar = tvSolar;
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
    this.tvSxIntroduce = tvSxIntroduce;
    this.tvSxSha = tvSxSha;
    this.tvTaishen = tvTaishen;
    this.tvTaishenHint = tvTaishenHint;
    this.tvTianGanEle = tvTianGanEle;
    this.tvTianGanVal = tvTianGanVal;
    this.tvTiangan = tvTiangan;
    this.tvTime1 = tvTime1;
    this.tvTime10 = tvTime10;
    this.tvTime11 = tvTime11;
    this.tvTime12 = tvTime12;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTime7 = tvTime7;
    this.tvTime8 = tvTime8;
    this.tvTime9 = tvTime9;
    this.tvTimeHint = tvTimeHint;
    this.tvTradition = tvTradition;
    this.tvWeek = tvWeek;
    this.tvXiongshen = tvXiongshen;
    this.tvXiongshenHint = tvXiongshenHint;
    this.tvYi = tvYi;
    this.tvYiTip = tvYiTip;
  }

  /**
   * Returns the FrameLayout that bind received and cast, the same object passed to the
   * constructor, so it is the top view a caller adds to its container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the returned root
   * is detached and the caller decides where it goes.
   */
  @NonNull
  public static WidgetCalendarFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call; if attachToParent is true then parent must be
   * non-null, because the method calls addView on it directly.
   */
  @NonNull
  public static WidgetCalendarFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching, so that
    // LayoutInflater returns the layout's own root rather than parent, which is what bind needs to
    // search and cast.
    View root = inflater.inflate(R.layout.widget_calendar_fullscreen, parent, false);
    // Attaching is done here by hand after inflation; with attachToParent false the root stays
    // unattached and the caller may add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw, so a failed lookup surfaces here
    // right after inflation rather than later when a field is used.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by resource ID, and either returns a binding with
   * all of them set or throws naming the first ID that was not found.
   */
  @NonNull
  public static WidgetCalendarFullscreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error message can name that exact resource.
    int id;
    // Labeled block that every failed lookup leaves with break missingId; reaching its end without
    // a break is only possible after the final return, so the code after the block runs only on
    // failure.
    missingId: {
      // Each lookup follows the same three steps: store the ID in id, search the hierarchy under
      // rootView for a view with that ID, and break out on null; the declared local type drives
      // the generic return type of findChildViewById.
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so later lookups are skipped and only one missing ID is
      // ever reported even if several are absent.
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_astro;
      ImageView ivAstro = ViewBindings.findChildViewById(rootView, id);
      if (ivAstro == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_festival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.iv_holiday;
      ImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
      if (ivHoliday == null) {
        break missingId;
      }

      id = R.id.iv_num1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_shengxiao1;
      ImageView ivShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShengxiao1 == null) {
        break missingId;
      }

      id = R.id.iv_shengxiao2;
      ImageView ivShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShengxiao2 == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      // The line lookups run in the same name order as the fields, line1 then line10 to line18
      // then line2 to line9; the first missing one in that order is the one reported.
      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      TextView line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      TextView line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      TextView line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      TextView line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      TextView line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      TextView line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      TextView line16 = ViewBindings.findChildViewById(rootView, id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line17;
      TextView line17 = ViewBindings.findChildViewById(rootView, id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      TextView line18 = ViewBindings.findChildViewById(rootView, id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      TextView line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      TextView line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      TextView line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // findChildViewById returns the view as the type of the local it is assigned to, so an
      // element with this ID that is not a LinearLayout fails with a cast error at this assignment
      // rather than through the missing-ID path.
      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_jgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      // Looks up ll_title as a FrameLayout; a null here means the ID is absent, while a present
      // element of another type fails the cast instead.
      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // From here the lookups cover the TextView IDs in the same order as the fields; both ID
      // spellings, such as tv_bazi and tvDizhi, are used exactly as they appear in the resource
      // class.
      id = R.id.tv_astro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tv_bazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tv_bazi_hint;
      TextView tvBaziHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziHint == null) {
        break missingId;
      }

      // A camel-case ID such as tvDizhi is looked up the same way as the snake-case ones; only the
      // name in R.id differs, and the field name matches it unchanged.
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

      id = R.id.tv_huanghei;
      TextView tvHuanghei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanghei == null) {
        break missingId;
      }

      id = R.id.tv_huanghei_hint;
      TextView tvHuangheiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangheiHint == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_tip;
      TextView tvJiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJiTip == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_jieri;
      TextView tvJieri = ViewBindings.findChildViewById(rootView, id);
      if (tvJieri == null) {
        break missingId;
      }

      id = R.id.tv_jishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tv_jishen_direction;
      TextView tvJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirection == null) {
        break missingId;
      }

      id = R.id.tv_jishen_direction_hint;
      TextView tvJishenDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirectionHint == null) {
        break missingId;
      }

      id = R.id.tv_jishen_hint;
      TextView tvJishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenHint == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_day;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar_year;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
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

      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao_hint;
      TextView tvShengxiaoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiaoHint == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      // The nine star lookups run one after another with no loop, so adding a tenth star view
      // means adding its own block here, a field, a constructor parameter and an argument in the
      // return call.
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

      // tv_sxIntroduce and tv_sxSha mix underscores with inner capitals; the field names
      // tvSxIntroduce and tvSxSha drop the underscores and keep the capitals.
      id = R.id.tv_sxIntroduce;
      TextView tvSxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSxIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_sxSha;
      TextView tvSxSha = ViewBindings.findChildViewById(rootView, id);
      if (tvSxSha == null) {
        break missingId;
      }

      id = R.id.tv_taishen;
      TextView tvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishen == null) {
        break missingId;
      }

      id = R.id.tv_taishen_hint;
      TextView tvTaishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishenHint == null) {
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

      // As with the fields, tv_time10 to tv_time12 are looked up right after tv_time1, so if both
      // tv_time2 and tv_time10 were missing the error would name tv_time10.
      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time10;
      TextView tvTime10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10 == null) {
        break missingId;
      }

      id = R.id.tv_time11;
      TextView tvTime11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime11 == null) {
        break missingId;
      }

      id = R.id.tv_time12;
      TextView tvTime12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime12 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_time6;
      TextView tvTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime6 == null) {
        break missingId;
      }

      id = R.id.tv_time7;
      TextView tvTime7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime7 == null) {
        break missingId;
      }

      id = R.id.tv_time8;
      TextView tvTime8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime8 == null) {
        break missingId;
      }

      id = R.id.tv_time9;
      TextView tvTime9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime9 == null) {
        break missingId;
      }

      // The remaining lookups finish the alphabetical run through the TextView IDs, ending with
      // tv_yi_tip, after which no further ID is checked.
      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_tradition;
      TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
      if (tvTradition == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen_hint;
      TextView tvXiongshenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshenHint == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // Last check in the chain; passing it means every lookup above returned a non-null view,
      // which is what allows the constructor call that follows.
      id = R.id.tv_yi_tip;
      TextView tvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYiTip == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only after all child lookups succeed, so a root of another
      // type throws ClassCastException here instead of the missing-ID error; arguments are
      // positional and must match the constructor's order one for one.
      return new WidgetCalendarFullscreenBinding((FrameLayout) rootView, btnLeft, btnRight, ivAstro,
          ivBackground, ivContent, ivFestival, ivHoliday, ivNum1, ivNum2, ivShadow, ivShengxiao1,
          ivShengxiao2, ivToday, line1, line10, line11, line12, line13, line14, line15, line16,
          line17, line18, line2, line3, line4, line5, line6, line7, line8, line9, llClick, llJgfx,
          llTimes, llTitle, tvAstro, tvBazi, tvBaziHint, tvDizhi, tvDizhiEle, tvDizhiVal, tvGod12,
          tvGod12Val, tvHuanghei, tvHuangheiHint, tvJi, tvJiTip, tvJieqi, tvJieri, tvJishen,
          tvJishenDirection, tvJishenDirectionHint, tvJishenHint, tvLunar, tvLunarDay, tvLunarYear,
          tvNaYin, tvNaYinEle, tvShengxiao, tvShengxiaoHint, tvSmall, tvSolar, tvStar1, tvStar2,
          tvStar3, tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9, tvSu28, tvSu28Val,
          tvSxIntroduce, tvSxSha, tvTaishen, tvTaishenHint, tvTianGanEle, tvTianGanVal, tvTiangan,
          tvTime1, tvTime10, tvTime11, tvTime12, tvTime2, tvTime3, tvTime4, tvTime5, tvTime6,
          tvTime7, tvTime8, tvTime9, tvTimeHint, tvTradition, tvWeek, tvXiongshen, tvXiongshenHint,
          tvYi, tvYiTip);
    }
    // Reached only by a break, with id holding the failed lookup's ID; getResourceName turns it
    // into the full resource name, for example a missing btn_right after a found btn_left gives
    // the name of R.id.btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with that resource name, so
    // the log shows which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
