/*
 * Connects a calendar page view holder to the views in its layout. bind looks up each view by its
 * resource id in the given source and stores it, already cast, in the matching field of
 * Adapter.VHolder; unbind drops those references again. ButterKnife.Finder does the lookup, so the
 * same code works with whatever kind of source the caller hands in. Every lookup is required, so a
 * layout that lacks one of these ids, or has a widget whose type does not match the field, makes
 * bind fail instead of leaving a null field. bind must run before the holder's fields are read,
 * and after unbind every field listed here is null until bind runs again.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import predictor.calendar.R;

/**
 * ButterKnife finds this binder by taking the target class's name and appending "$$ViewBinder", so
 * the class name and package must stay in step with Adapter.VHolder; renaming one without the
 * other leaves the holder unbound. The type bound lets bind and unbind write the holder's fields
 * directly, so those fields must be visible from this package rather than private.
 */
public class Adapter$VHolder$$ViewBinder<T extends predictor.calendar.horizontal_viewpager.Adapter.VHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one find-then-cast step per field, top to bottom, and returns nothing; its result is the
   * change to target. The third argument of each call is only the text used in error messages, so
   * keep it naming the real field when fields are renamed. The steps run in sequence, so a failure
   * part way through throws out of bind with the earlier fields already set and the later ones
   * untouched, leaving the holder partly bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference reused by every step; it only carries the found view from
    // findRequiredView to castView and means nothing once bind returns.
    View view;
    // Every pair below follows this pattern. findRequiredView searches source for the id and
    // throws an IllegalStateException naming the field if nothing is found. castView then casts to
    // the field's declared type, inferred from the assignment, and reports a type mismatch the
    // same way. For example, if the layout's widget for an id and the field's declared type
    // disagree, the failure shows up here at bind time rather than on first use of the field.
    view = finder.findRequiredView(source, R.id.background_line, "field 'backgroundLine'");
    target.backgroundLine = finder.castView(view, R.id.background_line, "field 'backgroundLine'");
    // The seven ids from lunar_layout through chongsha_layout are fetched the same way as
    // background_line; the field types, not this code, decide what each view is cast to.
    view = finder.findRequiredView(source, R.id.lunar_layout, "field 'lunarLayout'");
    target.lunarLayout = finder.castView(view, R.id.lunar_layout, "field 'lunarLayout'");
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'");
    view = finder.findRequiredView(source, R.id.constellation_layout, "field 'constellationLayout'");
    target.constellationLayout = finder.castView(view, R.id.constellation_layout, "field 'constellationLayout'");
    view = finder.findRequiredView(source, R.id.yellow_layout, "field 'yellowLayout'");
    target.yellowLayout = finder.castView(view, R.id.yellow_layout, "field 'yellowLayout'");
    view = finder.findRequiredView(source, R.id.animal_layout, "field 'animalLayout'");
    target.animalLayout = finder.castView(view, R.id.animal_layout, "field 'animalLayout'");
    view = finder.findRequiredView(source, R.id.tiangan_layout, "field 'tianganLayout'");
    target.tianganLayout = finder.castView(view, R.id.tiangan_layout, "field 'tianganLayout'");
    view = finder.findRequiredView(source, R.id.chongsha_layout, "field 'chongshaLayout'");
    target.chongshaLayout = finder.castView(view, R.id.chongsha_layout, "field 'chongshaLayout'");
    // From here up to root, every id carries the horizontal_calendar_ prefix, and each field name
    // is the camel-cased form of its id. Keeping that match makes the error text easy to trace
    // back to the layout file when a lookup fails.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_lunar_day, "field 'horizontalCalendarTvLunarDay'");
    target.horizontalCalendarTvLunarDay = finder.castView(view, R.id.horizontal_calendar_tv_lunar_day, "field 'horizontalCalendarTvLunarDay'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_lunar_year, "field 'horizontalCalendarTvLunarYear'");
    target.horizontalCalendarTvLunarYear = finder.castView(view, R.id.horizontal_calendar_tv_lunar_year, "field 'horizontalCalendarTvLunarYear'");
    // Two separate fields, Shengxiao1 and Shengxiao2, are bound to two distinct ids, so each needs
    // its own entry in the layout. A holder change that drops one must also drop its pair of lines
    // here and its reset in unbind.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_shengxiao1, "field 'horizontalCalendarIvShengxiao1'");
    target.horizontalCalendarIvShengxiao1 = finder.castView(view, R.id.horizontal_calendar_iv_shengxiao1, "field 'horizontalCalendarIvShengxiao1'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_shengxiao2, "field 'horizontalCalendarIvShengxiao2'");
    target.horizontalCalendarIvShengxiao2 = finder.castView(view, R.id.horizontal_calendar_iv_shengxiao2, "field 'horizontalCalendarIvShengxiao2'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_sxIntroduce, "field 'horizontalCalendarTvSxIntroduce'");
    target.horizontalCalendarTvSxIntroduce = finder.castView(view, R.id.horizontal_calendar_tv_sxIntroduce, "field 'horizontalCalendarTvSxIntroduce'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_sxSha, "field 'horizontalCalendarTvSxSha'");
    target.horizontalCalendarTvSxSha = finder.castView(view, R.id.horizontal_calendar_tv_sxSha, "field 'horizontalCalendarTvSxSha'");
    // Many ids come in pairs of a _hint id followed by its plain id: jishen, jishen_direction,
    // shengxiao, huanghei, bazi, taishen and xiongshen. Both members of each pair are required
    // lookups, so a layout that keeps one and removes the other makes bind throw.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jishen_hint, "field 'horizontalCalendarTvJishenHint'");
    target.horizontalCalendarTvJishenHint = finder.castView(view, R.id.horizontal_calendar_tv_jishen_hint, "field 'horizontalCalendarTvJishenHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jishen, "field 'horizontalCalendarTvJishen'");
    target.horizontalCalendarTvJishen = finder.castView(view, R.id.horizontal_calendar_tv_jishen, "field 'horizontalCalendarTvJishen'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jishen_direction_hint, "field 'horizontalCalendarTvJishenDirectionHint'");
    target.horizontalCalendarTvJishenDirectionHint = finder.castView(view, R.id.horizontal_calendar_tv_jishen_direction_hint, "field 'horizontalCalendarTvJishenDirectionHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jishen_direction, "field 'horizontalCalendarTvJishenDirection'");
    target.horizontalCalendarTvJishenDirection = finder.castView(view, R.id.horizontal_calendar_tv_jishen_direction, "field 'horizontalCalendarTvJishenDirection'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_shengxiao_hint, "field 'horizontalCalendarTvShengxiaoHint'");
    target.horizontalCalendarTvShengxiaoHint = finder.castView(view, R.id.horizontal_calendar_tv_shengxiao_hint, "field 'horizontalCalendarTvShengxiaoHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_shengxiao, "field 'horizontalCalendarTvShengxiao'");
    target.horizontalCalendarTvShengxiao = finder.castView(view, R.id.horizontal_calendar_tv_shengxiao, "field 'horizontalCalendarTvShengxiao'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_huanghei_hint, "field 'horizontalCalendarTvHuangheiHint'");
    target.horizontalCalendarTvHuangheiHint = finder.castView(view, R.id.horizontal_calendar_tv_huanghei_hint, "field 'horizontalCalendarTvHuangheiHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_huanghei, "field 'horizontalCalendarTvHuanghei'");
    target.horizontalCalendarTvHuanghei = finder.castView(view, R.id.horizontal_calendar_tv_huanghei, "field 'horizontalCalendarTvHuanghei'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_bazi_hint, "field 'horizontalCalendarTvBaziHint'");
    target.horizontalCalendarTvBaziHint = finder.castView(view, R.id.horizontal_calendar_tv_bazi_hint, "field 'horizontalCalendarTvBaziHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_bazi, "field 'horizontalCalendarTvBazi'");
    target.horizontalCalendarTvBazi = finder.castView(view, R.id.horizontal_calendar_tv_bazi, "field 'horizontalCalendarTvBazi'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_taishen_hint, "field 'horizontalCalendarTvTaishenHint'");
    target.horizontalCalendarTvTaishenHint = finder.castView(view, R.id.horizontal_calendar_tv_taishen_hint, "field 'horizontalCalendarTvTaishenHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_taishen, "field 'horizontalCalendarTvTaishen'");
    target.horizontalCalendarTvTaishen = finder.castView(view, R.id.horizontal_calendar_tv_taishen, "field 'horizontalCalendarTvTaishen'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_time_hint, "field 'horizontalCalendarTvTimeHint'");
    target.horizontalCalendarTvTimeHint = finder.castView(view, R.id.horizontal_calendar_tv_time_hint, "field 'horizontalCalendarTvTimeHint'");
    // Only this one view is bound for the ll_times id. Nothing inside it is looked up here, so any
    // views within it must be reached some other way than through the holder's fields.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_ll_times, "field 'horizontalCalendarLlTimes'");
    target.horizontalCalendarLlTimes = finder.castView(view, R.id.horizontal_calendar_ll_times, "field 'horizontalCalendarLlTimes'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_astro, "field 'horizontalCalendarIvAstro'");
    target.horizontalCalendarIvAstro = finder.castView(view, R.id.horizontal_calendar_iv_astro, "field 'horizontalCalendarIvAstro'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_astro, "field 'horizontalCalendarTvAstro'");
    target.horizontalCalendarTvAstro = finder.castView(view, R.id.horizontal_calendar_tv_astro, "field 'horizontalCalendarTvAstro'");
    // yi_tip and ji_tip each precede their plain id in the same way as the _hint pairs, and all
    // four are required.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_yi_tip, "field 'horizontalCalendarTvYiTip'");
    target.horizontalCalendarTvYiTip = finder.castView(view, R.id.horizontal_calendar_tv_yi_tip, "field 'horizontalCalendarTvYiTip'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_yi, "field 'horizontalCalendarTvYi'");
    target.horizontalCalendarTvYi = finder.castView(view, R.id.horizontal_calendar_tv_yi, "field 'horizontalCalendarTvYi'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_ji_tip, "field 'horizontalCalendarTvJiTip'");
    target.horizontalCalendarTvJiTip = finder.castView(view, R.id.horizontal_calendar_tv_ji_tip, "field 'horizontalCalendarTvJiTip'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_ji, "field 'horizontalCalendarTvJi'");
    target.horizontalCalendarTvJi = finder.castView(view, R.id.horizontal_calendar_tv_ji, "field 'horizontalCalendarTvJi'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_xiongshen_hint, "field 'horizontalCalendarTvXiongshenHint'");
    target.horizontalCalendarTvXiongshenHint = finder.castView(view, R.id.horizontal_calendar_tv_xiongshen_hint, "field 'horizontalCalendarTvXiongshenHint'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_xiongshen, "field 'horizontalCalendarTvXiongshen'");
    target.horizontalCalendarTvXiongshen = finder.castView(view, R.id.horizontal_calendar_tv_xiongshen, "field 'horizontalCalendarTvXiongshen'");
    // Nine numbered ids, tvStar1 to tvStar9, are bound as nine separate fields rather than a list.
    // Code that handles them in turn must name all nine, and adding a tenth means a new field, a
    // new pair of lines here and a new reset in unbind.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar1, "field 'horizontalCalendarTvStar1'");
    target.horizontalCalendarTvStar1 = finder.castView(view, R.id.horizontal_calendar_tvStar1, "field 'horizontalCalendarTvStar1'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar2, "field 'horizontalCalendarTvStar2'");
    target.horizontalCalendarTvStar2 = finder.castView(view, R.id.horizontal_calendar_tvStar2, "field 'horizontalCalendarTvStar2'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar3, "field 'horizontalCalendarTvStar3'");
    target.horizontalCalendarTvStar3 = finder.castView(view, R.id.horizontal_calendar_tvStar3, "field 'horizontalCalendarTvStar3'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar4, "field 'horizontalCalendarTvStar4'");
    target.horizontalCalendarTvStar4 = finder.castView(view, R.id.horizontal_calendar_tvStar4, "field 'horizontalCalendarTvStar4'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar5, "field 'horizontalCalendarTvStar5'");
    target.horizontalCalendarTvStar5 = finder.castView(view, R.id.horizontal_calendar_tvStar5, "field 'horizontalCalendarTvStar5'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar6, "field 'horizontalCalendarTvStar6'");
    target.horizontalCalendarTvStar6 = finder.castView(view, R.id.horizontal_calendar_tvStar6, "field 'horizontalCalendarTvStar6'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar7, "field 'horizontalCalendarTvStar7'");
    target.horizontalCalendarTvStar7 = finder.castView(view, R.id.horizontal_calendar_tvStar7, "field 'horizontalCalendarTvStar7'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar8, "field 'horizontalCalendarTvStar8'");
    target.horizontalCalendarTvStar8 = finder.castView(view, R.id.horizontal_calendar_tvStar8, "field 'horizontalCalendarTvStar8'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvStar9, "field 'horizontalCalendarTvStar9'");
    target.horizontalCalendarTvStar9 = finder.castView(view, R.id.horizontal_calendar_tvStar9, "field 'horizontalCalendarTvStar9'");
    // ll_jgfx is bound like the other single ids. Nothing inside it is looked up by this binder.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_ll_jgfx, "field 'horizontalCalendarLlJgfx'");
    target.horizontalCalendarLlJgfx = finder.castView(view, R.id.horizontal_calendar_ll_jgfx, "field 'horizontalCalendarLlJgfx'");
    // The ids from tvTiangan through tvGod12Val are bound in groups that share a stem: Tiangan
    // with TianGanVal and TianGanEle, Dizhi with DizhiVal and DizhiEle, NaYin with NaYinEle, Su28
    // with Su28Val, and God12 with God12Val. Each member is a separate required lookup.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvTiangan, "field 'horizontalCalendarTvTiangan'");
    target.horizontalCalendarTvTiangan = finder.castView(view, R.id.horizontal_calendar_tvTiangan, "field 'horizontalCalendarTvTiangan'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvTianGanVal, "field 'horizontalCalendarTvTianGanVal'");
    target.horizontalCalendarTvTianGanVal = finder.castView(view, R.id.horizontal_calendar_tvTianGanVal, "field 'horizontalCalendarTvTianGanVal'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvTianGanEle, "field 'horizontalCalendarTvTianGanEle'");
    target.horizontalCalendarTvTianGanEle = finder.castView(view, R.id.horizontal_calendar_tvTianGanEle, "field 'horizontalCalendarTvTianGanEle'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvDizhi, "field 'horizontalCalendarTvDizhi'");
    target.horizontalCalendarTvDizhi = finder.castView(view, R.id.horizontal_calendar_tvDizhi, "field 'horizontalCalendarTvDizhi'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvDizhiVal, "field 'horizontalCalendarTvDizhiVal'");
    target.horizontalCalendarTvDizhiVal = finder.castView(view, R.id.horizontal_calendar_tvDizhiVal, "field 'horizontalCalendarTvDizhiVal'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvDizhiEle, "field 'horizontalCalendarTvDizhiEle'");
    target.horizontalCalendarTvDizhiEle = finder.castView(view, R.id.horizontal_calendar_tvDizhiEle, "field 'horizontalCalendarTvDizhiEle'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvNaYin, "field 'horizontalCalendarTvNaYin'");
    target.horizontalCalendarTvNaYin = finder.castView(view, R.id.horizontal_calendar_tvNaYin, "field 'horizontalCalendarTvNaYin'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvNaYinEle, "field 'horizontalCalendarTvNaYinEle'");
    target.horizontalCalendarTvNaYinEle = finder.castView(view, R.id.horizontal_calendar_tvNaYinEle, "field 'horizontalCalendarTvNaYinEle'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvSu28, "field 'horizontalCalendarTvSu28'");
    target.horizontalCalendarTvSu28 = finder.castView(view, R.id.horizontal_calendar_tvSu28, "field 'horizontalCalendarTvSu28'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvSu28Val, "field 'horizontalCalendarTvSu28Val'");
    target.horizontalCalendarTvSu28Val = finder.castView(view, R.id.horizontal_calendar_tvSu28Val, "field 'horizontalCalendarTvSu28Val'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvGod12, "field 'horizontalCalendarTvGod12'");
    target.horizontalCalendarTvGod12 = finder.castView(view, R.id.horizontal_calendar_tvGod12, "field 'horizontalCalendarTvGod12'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tvGod12Val, "field 'horizontalCalendarTvGod12Val'");
    target.horizontalCalendarTvGod12Val = finder.castView(view, R.id.horizontal_calendar_tvGod12Val, "field 'horizontalCalendarTvGod12Val'");
    // tv_week and tv_jieri are bound one after the other. Like every lookup here, the order only
    // decides which missing id is reported first when several are absent.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_week, "field 'horizontalCalendarTvWeek'");
    target.horizontalCalendarTvWeek = finder.castView(view, R.id.horizontal_calendar_tv_week, "field 'horizontalCalendarTvWeek'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jieri, "field 'horizontalCalendarTvJieri'");
    target.horizontalCalendarTvJieri = finder.castView(view, R.id.horizontal_calendar_tv_jieri, "field 'horizontalCalendarTvJieri'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_festival, "field 'horizontalCalendarIvFestival'");
    target.horizontalCalendarIvFestival = finder.castView(view, R.id.horizontal_calendar_iv_festival, "field 'horizontalCalendarIvFestival'");
    // num1 and num2 are two independent fields bound to two ids. The binder does not relate them,
    // so any code that treats them as a pair keeps that rule itself.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_num1, "field 'horizontalCalendarIvNum1'");
    target.horizontalCalendarIvNum1 = finder.castView(view, R.id.horizontal_calendar_iv_num1, "field 'horizontalCalendarIvNum1'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_num2, "field 'horizontalCalendarIvNum2'");
    target.horizontalCalendarIvNum2 = finder.castView(view, R.id.horizontal_calendar_iv_num2, "field 'horizontalCalendarIvNum2'");
    // iv_holiday, tv_jieqi, tv_small and tv_tradition follow the same find-then-cast pattern. A
    // rename in the layout must be mirrored in both the id and the message text.
    view = finder.findRequiredView(source, R.id.horizontal_calendar_iv_holiday, "field 'horizontalCalendarIvHoliday'");
    target.horizontalCalendarIvHoliday = finder.castView(view, R.id.horizontal_calendar_iv_holiday, "field 'horizontalCalendarIvHoliday'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_jieqi, "field 'horizontalCalendarTvJieqi'");
    target.horizontalCalendarTvJieqi = finder.castView(view, R.id.horizontal_calendar_tv_jieqi, "field 'horizontalCalendarTvJieqi'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_small, "field 'horizontalCalendarTvSmall'");
    target.horizontalCalendarTvSmall = finder.castView(view, R.id.horizontal_calendar_tv_small, "field 'horizontalCalendarTvSmall'");
    view = finder.findRequiredView(source, R.id.horizontal_calendar_tv_tradition, "field 'horizontalCalendarTvTradition'");
    target.horizontalCalendarTvTradition = finder.castView(view, R.id.horizontal_calendar_tv_tradition, "field 'horizontalCalendarTvTradition'");
    // root is the last lookup and has no horizontal_calendar_ prefix. The search is limited to
    // source, so the view found for this common id depends on which source the caller passes in.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Reverses bind by setting every field it assigned back to null, in the same order, so the
   * holder stops referring to those views and they can be reclaimed once nothing else holds them.
   * It does not check that bind ran first; on an unbound holder it just writes nulls. Any field
   * added to bind needs a matching line here, or the holder keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    // From here on, reading any of these fields from the holder gives null, so code that touches
    // the holder after unbind must check for null or rebind first.
    target.backgroundLine = null;
    target.lunarLayout = null;
    target.timeLayout = null;
    target.constellationLayout = null;
    target.yellowLayout = null;
    target.animalLayout = null;
    target.tianganLayout = null;
    target.chongshaLayout = null;
    target.horizontalCalendarTvLunarDay = null;
    target.horizontalCalendarTvLunarYear = null;
    target.horizontalCalendarIvShengxiao1 = null;
    target.horizontalCalendarIvShengxiao2 = null;
    target.horizontalCalendarTvSxIntroduce = null;
    target.horizontalCalendarTvSxSha = null;
    target.horizontalCalendarTvJishenHint = null;
    target.horizontalCalendarTvJishen = null;
    target.horizontalCalendarTvJishenDirectionHint = null;
    target.horizontalCalendarTvJishenDirection = null;
    target.horizontalCalendarTvShengxiaoHint = null;
    target.horizontalCalendarTvShengxiao = null;
    target.horizontalCalendarTvHuangheiHint = null;
    target.horizontalCalendarTvHuanghei = null;
    target.horizontalCalendarTvBaziHint = null;
    target.horizontalCalendarTvBazi = null;
    target.horizontalCalendarTvTaishenHint = null;
    target.horizontalCalendarTvTaishen = null;
    target.horizontalCalendarTvTimeHint = null;
    target.horizontalCalendarLlTimes = null;
    target.horizontalCalendarIvAstro = null;
    target.horizontalCalendarTvAstro = null;
    target.horizontalCalendarTvYiTip = null;
    target.horizontalCalendarTvYi = null;
    target.horizontalCalendarTvJiTip = null;
    target.horizontalCalendarTvJi = null;
    target.horizontalCalendarTvXiongshenHint = null;
    target.horizontalCalendarTvXiongshen = null;
    // The nine star fields are cleared one by one, matching the nine separate assignments in bind.
    target.horizontalCalendarTvStar1 = null;
    target.horizontalCalendarTvStar2 = null;
    target.horizontalCalendarTvStar3 = null;
    target.horizontalCalendarTvStar4 = null;
    target.horizontalCalendarTvStar5 = null;
    target.horizontalCalendarTvStar6 = null;
    target.horizontalCalendarTvStar7 = null;
    target.horizontalCalendarTvStar8 = null;
    target.horizontalCalendarTvStar9 = null;
    target.horizontalCalendarLlJgfx = null;
    // The grouped fields are cleared in the same order they were bound, which makes a missing
    // reset easy to spot by comparing the two lists side by side.
    target.horizontalCalendarTvTiangan = null;
    target.horizontalCalendarTvTianGanVal = null;
    target.horizontalCalendarTvTianGanEle = null;
    target.horizontalCalendarTvDizhi = null;
    target.horizontalCalendarTvDizhiVal = null;
    target.horizontalCalendarTvDizhiEle = null;
    target.horizontalCalendarTvNaYin = null;
    target.horizontalCalendarTvNaYinEle = null;
    target.horizontalCalendarTvSu28 = null;
    target.horizontalCalendarTvSu28Val = null;
    target.horizontalCalendarTvGod12 = null;
    target.horizontalCalendarTvGod12Val = null;
    target.horizontalCalendarTvWeek = null;
    target.horizontalCalendarTvJieri = null;
    target.horizontalCalendarIvFestival = null;
    target.horizontalCalendarIvNum1 = null;
    target.horizontalCalendarIvNum2 = null;
    target.horizontalCalendarIvHoliday = null;
    target.horizontalCalendarTvJieqi = null;
    target.horizontalCalendarTvSmall = null;
    target.horizontalCalendarTvTradition = null;
    // root is cleared last, matching its place as the last lookup in bind. bind can be called
    // again afterwards to fill every field once more.
    target.root = null;
  }
}
