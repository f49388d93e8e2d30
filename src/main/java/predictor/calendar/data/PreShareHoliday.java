package predictor.calendar.data;

import android.content.Context;

/**
 * One day's rest or work-day entry of the stored holiday list (ShareHoliday) of an area.
 */
public class PreShareHoliday {

	/**
	 * The entry for a day given as its solar and lunar yyyy-MM-dd, or null when the area's list
	 * has none. An entry may give a whole date or only its end (MM-dd), as in the stored list;
	 * an empty lunar entry matches nothing.
	 */
	public static Holiday getHoliday(Context context, String solarDate, String lunarDate, String areaCode) {
		if (areaCode == null)
			return null;
		for (HolidayInfo info : ShareHoliday.getHolidays(context, areaCode)) {
			boolean solarMatch = info.solar != null && !"".equals(info.solar) && solarDate.endsWith(info.solar);
			boolean lunarMatch = info.lunal != null && !"".equals(info.lunal) && lunarDate.endsWith(info.lunal);
			if (solarMatch || lunarMatch) {
				Holiday holiday = new Holiday();
				holiday.name = info.name;
				holiday.solarDate = info.solar;
				holiday.lunarDate = info.lunal;
				holiday.isHoliday = info.isHoliday;
				holiday.area = info.area;
				holiday.isLeapMonth = info.isLeapMonth;
				return holiday;
			}
		}
		return null;
	}
}
