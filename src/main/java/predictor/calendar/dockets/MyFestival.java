/*
 * Festival entry whose solar and lunar dates come as month-day strings, such as 3-4. getSolar and
 * getLuanr resolve them lazily to the next upcoming occurrence and cache the result, and
 * getDistance caches the day count. init fills all three, with the solar date first.
 */
package predictor.calendar.dockets;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;

public class MyFestival implements Serializable {
	public static final String ALL_AREA = "AL";

	public int kind;
	public String name;
	/** 短名称 **/
	public String short_name;
	/** 格式为 月-日 3-4 */
	public String solar;
	/** 格式为 月-日 3-4 **/
	public String lunar;
	public Date solarDate;
	public XDate lunarDate;
	/** 距离当前的天数 **/
	public Integer distance;
	/** 是否为放假节日,默认为不放假 */
	public boolean isHoliday;
	/** 地区 */
	public String area;
	public String elseStr;
	public String common;
	public String image;

	/** 获取与现在时间的距离 */
	public int getDistance() {
		// Computed once and then cached.
		if (distance != null) {
			return distance;
		}
		// Whichever date exists derives the other, so at least one must already be set.
		if (solarDate == null) {
			solarDate = lunarDate.getSolarCalendar();
		} else {
			lunarDate = new XDate(solarDate);
		}
		// A negative count is treated elsewhere as an occurrence already passed.
		int days = FlipViewData.daysBetween(new Date(), solarDate);
		distance = days;
		return days;
	}

	public XDate getLuanr() {
		if (lunarDate != null) {
			return lunarDate;
		}

		if (lunar == null || "".equals(lunar)) {
			return null;
		} else {
			Calendar cl = Calendar.getInstance();
			// Uses today's lunar year, not the solar year.
			int year = new XDate(cl).getYear();
			String[] needs = lunar.split("-");
			int month = Integer.parseInt(needs[0]);
			int day = Integer.parseInt(needs[1]);
			Date date = XDate.getSolarDate(year,
					month, day, 0, false);
			if (date == null) {// 当月没有该日时取前一天
				date = XDate.getSolarDate(year,
						month, day - 1, 0, false);
			}
			int daysBetween = FlipViewData.daysBetween(new Date(), date);
			// If this year's date has passed, the next lunar year is used instead.
			if (daysBetween < 0) {
				date = XDate.getSolarDate(year + 1,
						month, day, 0, false);
			}

			// If the next year lacks that day, the previous day is used.
			if (date == null) {
				date = XDate.getSolarDate(year + 1,
						month, day - 1, 0, false);
			}
			lunarDate = new XDate(date);
			return lunarDate;
		}
	}

	public Date getSolar() {
		if (solarDate != null) {
			return solarDate;
		}

		if (solar == null || "".equals(solar)) {
			return null;
		} else {
			String[] needs = solar.split("-");
			Calendar cl = Calendar.getInstance();
			int year = cl.get(Calendar.YEAR);
			// For "3-4" this sets month index 2 and day 4 at midnight this year; milliseconds are
			// not cleared.
			cl.set(Calendar.MONTH, Integer.parseInt(needs[0]) - 1);
			cl.set(Calendar.DAY_OF_MONTH, Integer.parseInt(needs[1]));
			cl.set(Calendar.HOUR_OF_DAY, 0);
			cl.set(Calendar.MINUTE, 0);
			cl.set(Calendar.SECOND, 0);

			int daysBetween = FlipViewData.daysBetween(new Date(), cl.getTime());
			// A date already past moves to next year.
			if (daysBetween < 0) {
				cl.set(Calendar.YEAR, year + 1);
			}
			solarDate = cl.getTime();
			return cl.getTime();
		}
	}

	/** 初始化阳历、农历日期和距离 */
	public void init(){
		// The order matters: once the solar date is set, getDistance derives the lunar date from
		// it.
		if(solarDate == null)
			getSolar();
		if(lunarDate == null)
			getLuanr();
		if(distance == null)
			getDistance();
	}
	
	@Override
	public String toString() {
		return "name:" + name + ";kind:" + kind + ";solar:" + solar
				+ ";lunar:" + lunar;
	}
}
