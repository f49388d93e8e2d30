/*
 * Builds the four-pillar chart for one birth moment. The constructor converts the solar date to an
 * XDate, derives the year, month, day and hour pillar strings, and fills one seven-cell String
 * array per pillar through initData. It also computes the starting age and the list of ten-year
 * periods. Both come from GetStartTime, which measures the gap between birth and a chosen solar
 * term, with the direction picked by IsReverse from the year stem and isFemale. All results are
 * stored in public fields during construction.
 */
package predictor.web;

import android.content.Context;

import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.ChangSheng12;
import predictor.calendar.NaYin;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.XSolarTermsInfo;
import predictor.fate.CalUtils;
import predictor.fate.EightUtils;
import predictor.utilies.ConstantData;

public class EightData {

	public Date solarDate;

	/**
	 * Selectors passed through to NaYin.getNaYin and ChangSheng12.getChangSheng12 when filling
	 * cells 5 and 6.
	 */
	private int nay_yin;
	private int chang_sheng12;

	/**
	 * Index of each cell in the seven-element pillar arrays filled by initData; DATA_LEN must stay
	 * equal to the number of these indices.
	 */
	public static final int SHI_SHENG = 0;
	public static final int TIAN_GAN = 1;
	public static final int DI_ZI = 2;
	public static final int CANG_GAN = 3;
	public static final int ZHI_SHENG = 4;
	public static final int NA_YIN = 5;
	public static final int DI_SHI = 6;

	private Context c;

	public EightData(Date solarDate, boolean isFemale, int nay_yin, int chang_sheng12, Context context) {
		this.solarDate = solarDate;
		// isFemale must be assigned before GetFateTimeInfo and GetDetailFateTime run, because
		// IsReverse reads it to pick the direction.
		this.isFemale = isFemale;
		this.nay_yin = nay_yin;
		this.chang_sheng12 = chang_sheng12;
		this.c = context;
		lunar = new XDate(solarDate);
		decadeInfo = GetFateTimeInfo(lunar, c);
		startTime = GetDetailFateTime(lunar, c);
		simpleStartTime = GetSimpleFateTime(lunar, c);
		String theYear = XEightUtils.getChineseYear(lunar, c);
		String theMonth = XEightUtils.getChineseMonth(lunar, c);
		String theDay = XEightUtils.getChineseDay(lunar);
		String theTime = XEightUtils.getChineseHour(lunar);
		FateKeyInfo key = KeyElement.GetFateKeyInfo(theYear, theMonth, theDay, theTime);
		keyElement = key.VitalElement.toString();
		// The arrays years, months, days and hours already exist here, because Java runs field
		// initializers before the constructor body even when they are declared further down. The
		// day pillar is the reference stem for every pillar, and only the day pillar itself is
		// flagged.
		initData(years, theYear, theDay, false);
		initData(months, theMonth, theDay, false);
		initData(days, theDay, theDay, true);
		initData(hours, theTime, theDay, false);
	}

	/**
	 * Three parallel arrays of equal length: entry i holds the starting age, the calendar year and
	 * the pillar name of the i-th period.
	 */
	public class DecadeInfo {
		public int[] decadeYears; // ----------------年
		public int[] decadeAges; // ----------------年龄
		public String[] decadeNames; // ----------------大运
	}

	public DecadeInfo decadeInfo;
	public int[] startTime;
	public int simpleStartTime;
	public String keyElement;

	private final int DATA_LEN = 7;

	public String[] years = new String[DATA_LEN];
	public String[] months = new String[DATA_LEN];
	public String[] days = new String[DATA_LEN];
	public String[] hours = new String[DATA_LEN];
	public XDate lunar;

	private int[] GetDetailFateTime(XDate year, Context c) {
		int startTime = GetStartTime(year, c);
		return GetDetailStartTime(startTime);
	}

	/**
	 * Splits a unit count by 360 and then by 30. For example, 1000 gives 2 with 280 left, which
	 * gives 9 and 10, so the result is [2, 9, 10]; the first part is added to a calendar year
	 * elsewhere.
	 */
	private static int[] GetDetailStartTime(int startTime) {
		int[] result = new int[3];
		result[0] = startTime / 360;
		int left = startTime % 360;
		result[1] = left / 30;
		result[2] = left % 30;
		return result;
	}

	private DecadeInfo GetFateTimeInfo(XDate year, Context c) {
		DecadeInfo result = new DecadeInfo();
		boolean rev = IsReverse(year, c);
		int value = GetSimpleFateTime(year, c);
		int len;
		// Takes the smallest period count whose last start age passes 100; with value 3 the loop
		// stops at len 10, giving ages 3, 13, ..., 93.
		for (len = 1; len <= 12; len++) {
			if (len * 10 + value > 100) {
				break;
			}
		}
		if (len > 12) {
			len = 9;
		}
		result.decadeAges = new int[len];
		result.decadeAges[0] = value;
		result.decadeYears = new int[len];
		result.decadeYears[0] = year.getYear() + value;
		result.decadeNames = new String[len];
		for (int i = 1; i < len; i++) {
			result.decadeAges[i] = result.decadeAges[i - 1] + 10;
			result.decadeYears[i] = result.decadeYears[i - 1] + 10;
		}
		int curMonthIndex = 0;
		String month = XEightUtils.getChineseMonth(year, c);
		// Finds the month pillar's position in ChineseEra; if it is absent the index stays 0.
		for (int i = 0; i < ConstantData.ChineseEra.length; i++) {
			if (ConstantData.ChineseEra[i].equals(month)) {
				curMonthIndex = i;
				break;
			}
		}
		int index = 0;
		if (rev) {
			// Reverse order takes the len entries before the month pillar and writes them
			// backwards, so decadeNames[0] is the entry right before the month; adding the table
			// length keeps negative indices in range.
			for (int i = curMonthIndex - len; i < curMonthIndex; i++) {
				int pos = i + ConstantData.ChineseEra.length;
				int p = pos % ConstantData.ChineseEra.length;
				result.decadeNames[len - index - 1] = ConstantData.ChineseEra[p];
				index++;
			}
		} else {
			// Forward order takes the len entries after the month pillar, wrapping past the
			// table's end.
			for (int i = curMonthIndex + 1; i < curMonthIndex + len + 1; i++) {
				int p = i % ConstantData.ChineseEra.length;
				result.decadeNames[index] = ConstantData.ChineseEra[p];
				index++;
			}
		}
		return result;
	}

	private int GetSimpleFateTime(XDate year, Context c) {
		int[] dt = GetDetailFateTime(year, c);
		// Rounds the first part up when the second part is 6 or more, e.g. [3, 7, 2] becomes 4.
		if (dt[1] >= 6) {
			dt[0]++;
		}
		return dt[0];
	}

	private XSolarTermsInfo GetSolarTerms(XDate year, boolean isReverse, Context c) {
		List<XSolarTermsInfo> terms = XEightUtils.getSortedList(year.getYear(), c);
		// Starting at 1 keeps i - 1 a valid index for the reverse case; the last entry is never
		// examined.
		for (int i = 1; i < terms.size() - 1; i++) {
			XSolarTermsInfo info = terms.get(i);
			if (!EightUtils.IsMiddleSolarTerms(info.name)) {
				Date date = info.getSolarDate(false);
				if (year.getSolarCalendar().compareTo(date) < 0) {
					// Reverse returns the closest non-middle term before the first non-middle term
					// after birth, forward returns that term; null if none follows birth.
					if (isReverse) {
						for (int j = i - 1; j >= 0; j--) {
							if (!EightUtils.IsMiddleSolarTerms(terms.get(j).name)) {
								return terms.get(j);
							}
						}
						return terms.get(i - 1);
					} else {
						return terms.get(i);
					}
				}
			}
		}
		return null;
	}

	private int GetStartTime(XDate birthDay, Context c) {
		boolean rev = IsReverse(birthDay, c);
		XSolarTermsInfo term = GetSolarTerms(birthDay, rev, c);
		Date termDate = term.getSolarDate(false);
		// The term time is truncated to its hour before measuring, so the gap ignores the term's
		// minutes.
		termDate = RemoveMinute(termDate);
		Date date = birthDay.getSolarCalendar();
		// abs makes the gap positive whichever side of birth the term lies on.
		long msec = Math.abs(termDate.getTime() - date.getTime());

		// Each hour of gap counts as 5 units, truncated: 36 hours give 180 units, which
		// GetDetailStartTime splits into [0, 6, 0] and GetSimpleFateTime rounds to 1.
		double hour = msec / 3600000.0;
		return (int) (hour * 5);
	}

	private boolean IsReverse(XDate year, Context c) {
		String chineseYear = XEightUtils.getChineseYear(year, c);
		// Only the stem character of the year pillar is checked: an even TIAN_GAN index reverses
		// for females and an odd one for males. A stem not found in the table leaves the direction
		// forward.
		String t = chineseYear.substring(0, 1);
		boolean rev = false;
		for (int ii = 0; ii < ConstantData.TIAN_GAN.length; ii++) {
			if (t.equals(ConstantData.TIAN_GAN[ii])) {
				if (ii % 2 == 0) {
					if (this.isFemale) {
						rev = true;
					} else {
						rev = false;
					}
				} else {
					if (this.isFemale) {
						rev = false;
					} else {
						rev = true;
					}
				}
				break;
			}
		}
		return rev;
	}

	public boolean isFemale;

	private Date RemoveMinute(Date date) {
		// Subtracts the minute reported by CalUtils.getMinute, leaving seconds and milliseconds
		// unchanged.
		int minute = CalUtils.getMinute(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MINUTE, -minute);
		date = cal.getTime();
		return date;
	}

	private void initData(String[] cell, String gzStr, String dayGanStr, boolean isDayGan) {
		// gzStr must hold a stem then a branch character, and dayGanStr must start with the day
		// stem.
		String gan = String.valueOf(gzStr.charAt(0));
		String zhi = String.valueOf(gzStr.charAt(1));
		String day = String.valueOf(dayGanStr.charAt(0));
		if (isDayGan) {
			// The day pillar would be compared with itself, so it gets a fixed label instead of a
			// relation.
			cell[0] = "日元";
		} else {
			cell[0] = ShiShengType.getDes(ReUtils.GetShiSheng(day, gan));
		}

		cell[1] = gan;
		cell[2] = zhi;
		// Hidden stems come from CANG_GAN at the same index as the branch in DI_ZI.
		for (int ii = 0; ii < ConstantData.DI_ZI.length; ii++) {
			if (ConstantData.DI_ZI[ii].equals(zhi)) {
				cell[3] = ConstantData.CANG_GAN[ii];
				break;
			}
		}
		cell[4] = "";
		// Each hidden-stem character gets its relation to the day stem, joined with '#', so the
		// text ends with a trailing '#'.
		for (int ii = 0; ii < cell[CANG_GAN].length(); ii++) {
			String t = String.valueOf(cell[CANG_GAN].charAt(ii));
			String tt = ShiShengType.getDes(ReUtils.GetShiSheng(day, t));
			cell[4] += tt + "#";
		}
		cell[4] = cell[4].substring(0, cell[4].length());
		cell[5] = NaYin.getNaYin(gzStr, c, nay_yin);
		// Combines the day stem with this pillar's branch, not with the pillar's own stem.
		cell[6] = ChangSheng12.getChangSheng12(dayGanStr.charAt(0) + "" + gzStr.charAt(1), c, chang_sheng12);
	}
}
