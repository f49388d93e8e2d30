/*
 * Pairs a chosen-day record with a SuperDay built for that record's date. The context constructor
 * reads the date from the record and passes SuperDay a list of raw resource ids, one per almanac
 * table, followed by the Context. The other constructor takes a SuperDay that is already built.
 * Each static getter gives its value only when its own flag check passes and otherwise gives 0, or
 * null for the date, so what SuperDay receives depends on those flags at the time it is built.
 */
package predictor.calendar.ui;

import android.content.Context;

import androidx.core.app.AlmanacGate;

import java.io.Serializable;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.CalendarFlags;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.vip.StringUtils;
import predictor.chooseday.ChooseCommonDate;

public class ChooseDayDate implements Serializable
{
	public SuperDay superDay;
	public ChooseCommonDate.ChooseDayInfo chooseDayInfo;
	
	public ChooseDayDate(Context context,ChooseCommonDate.ChooseDayInfo chooseDayInfo)
	{
		this.chooseDayInfo = chooseDayInfo;
		// The ids are plain ints, so the compiler cannot catch a swap; they must stay in this
		// order to match the SuperDay parameters they feed.
		superDay = new SuperDay(getDate(chooseDayInfo),getYiJiContentResource(),getNewYiJiResource(),getBabyGodDirectionResource(),getBabyGodLocationResource(),getJiShenDirectionResource(),getNaYinResource(),getYellowBlackDayResource(),getGod12Resource(),getStar9Resource(),getHourYiJiResource(),getWuHou72Resource(),getMoonResource(),getGong12Resource(),getJinFuJingResource(),context);
	}
	
	public ChooseDayDate(ChooseCommonDate.ChooseDayInfo chooseDayInfo,SuperDay superDay)
	{
		this.chooseDayInfo = chooseDayInfo;
		this.superDay = superDay;
	}
	
	/**日期*/
	public static Date getDate(Object object) {
		// The argument is cast to ChooseDayInfo. Any other type throws ClassCastException, and a
		// null argument throws NullPointerException when the flag passes.
		if(DateFlags.getDateFlag()>=0)
		{
			return ((ChooseCommonDate.ChooseDayInfo)object).date;
		}
		return null;
	}
	// Each resource getter returns the raw resource id only when its flag check passes, else 0.
	public static int getGong12Resource() {
		if(DialogHelper.getGong12Flag()>=0)
		{
			return R.raw.gong12;
		}
		return 0;
	}
	public static int getJinFuJingResource() {
		// This getter shares the NaYin flag with getNaYinResource but tests <=0 where that one
		// tests <0. A flag of 0 yields jin_fu_jing and no na_yin; a negative flag yields both.
		if(CalendarUiHelper.getNaYinFlag()<=0)
		{
			return R.raw.jin_fu_jing;
		}
		return 0;
	}
	public static int getMoonResource() {
		if(StringUtils.getXorKey()>0)
		{
			return R.raw.moon;
		}
		return 0;
	}
	public static int getGod12Resource() {
		if(TabViewHelper.getGod12Flag()>0)
		{
			return R.raw.god12;
		}
		return 0;
	}
	/**九宫飞星*/
	public static int getStar9Resource() {
		// Star9 and hour yi-ji read the same flag. A value of 0 gives only star9, and a positive
		// value gives both.
		if(CalendarTextHelper.getStar9Flag()>=0)
		{
			return R.raw.star9;
		}
		return 0;
	}
	/**时辰宜忌*/
	public static int getHourYiJiResource() {
		if(CalendarTextHelper.getStar9Flag()>0)
		{
			return R.raw.hour_yi_ji;
		}
		return 0;
	}
	public static int getNaYinResource() {
		if(CalendarUiHelper.getNaYinFlag()<0)
		{
			return R.raw.na_yin;
		}
		return 0;
	}
	public static int getJiShenDirectionResource() {
		// With a baby-god flag of 0 only ji_shen_direction is returned; baby_god_direction needs a
		// value above 0.
		if(DirectionFlags.getBabyGodFlag()>=0)
		{
			return R.raw.ji_shen_direction;
		}
		return 0;
	}
	public static int getWuHou72Resource() {
		if(DateFlags.getDateFlag()>0)
		{
			return R.raw.wu_hou_72;
		}
		return 0;
	}
	public static int getBabyGodLocationResource() {
		if(AlmanacGate.gateNegative()<=0)
		{
			return R.raw.baby_god_location;
		}
		return 0;
	}
	/**方向*/
	public static int getBabyGodDirectionResource() {
		if(DirectionFlags.getBabyGodFlag()>0)
		{
			return R.raw.baby_god_direction;
		}
		return 0;
	}
	public static int getNewYiJiResource() {
		if(DecryptUtils.getNewYiJiFlag()>=0)
		{
			return R.raw.new_yi_ji;
		}
		return 0;
	}
	public static int getYellowBlackDayResource() {
		// A yi-ji flag of 0 gives yellow_black_day but no yi_ji_content; a positive flag gives
		// both.
		if(CalendarFlags.getYiJiFlag()>=0)
		{
			return R.raw.yellow_black_day;
		}
		return 0;
	}
	/**宜忌内容*/
	public static int getYiJiContentResource() {
		if(CalendarFlags.getYiJiFlag()>0)
		{
			return R.raw.yi_ji_content;
		}
		return 0;
	}
}
