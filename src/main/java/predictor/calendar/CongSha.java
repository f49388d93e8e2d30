/*
 * Derives clash-and-sha data from a date: the clashing zodiac animals of a day, a Gregorian year's
 * stem-branch name, the sha direction and the affected ages. getZhenCong turns the day pillar into
 * a stem-branch pair. getShaAge then scans years for one whose name equals that pair and derives
 * ages from it. The lookups depend on ConstantData arrays whose positions line up, such as DI_ZI
 * with ANIMALS.
 */
package predictor.calendar;

import android.content.Context;

import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;

public class CongSha {
	public static class CongInfo {
		public String animal1, animal2;
	}

	public static String getAnimal(String diZi) {
		int index = 0;
		for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
			if (ConstantData.DI_ZI[i].equals(diZi)) {
				index = i;
			}
		}
		return ConstantData.ANIMALS[index];
	}

	public static String getChineseYear(int year, Context context) {
		String chineseYear = "";
		int stem = 0;
		year = year - 1800;
		for (int i = 0; i < ConstantData.ChineseEra.length; i++) {
			if (ConstantData.ChineseEra[i].equals("庚申")) {//1800年是庚申年
				stem = i;
				break;
			}
		}
		// year must be 1800 or later so the sum stays non-negative. For example, 1801 lands one
		// step after 庚申.
		stem = (stem + year) % ConstantData.ChineseEra.length;
		chineseYear = ConstantData.ChineseEra[stem];
		return chineseYear;
	}

	public static CongSha.CongInfo getCongInfo(String date) {
		CongSha.CongInfo info = new CongSha.CongInfo();
		String diZi = String.valueOf(date.charAt(1));
		int index = 0;
		for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
			if (ConstantData.DI_ZI[i].equals(diZi)) {
				index = i;
				break;
			}
		}
		// The clashing branch sits six places on in the twelve-branch cycle: index 9 gives (9 + 6)
		// % 12 = 3.
		String chongDiZi = ConstantData.DI_ZI[(index + 6) % 12];
		info.animal1 = getAnimal(diZi);
		info.animal2 = getAnimal(chongDiZi);
		return info;
	}

	public static int[] getShaAge(Date date, Context context) {
		int[] shaAge = new int[1];
		int age1 = 0, age2 = 0;
		String zhenCong = getZhenCong(date);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date d1 = null;
		try {
			d1 = df.parse("1800-06-01");
		} catch (Exception e) {
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d1);
		int dateAge = -1;
		String chineseYear1;
		Date d2;
		// Scans one hundred years from 1800, which covers every name of the sixty-year cycle. It
		// stops at the first matching year that is not after the date's year.
		for (int i = 0; i <= 99; i++) {
			d2 = calendar.getTime();
			chineseYear1 = getChineseYear(CalUtils.getYear(d2), context);
			if (chineseYear1.equals(zhenCong)) {
				dateAge = (new XDate(date).getYear() - CalUtils.getYear(d2)) % 60;
				if (dateAge >= 0) {
					break;
				}
			}
			calendar.add(Calendar.YEAR, 1);
		}
		if (dateAge == -1) {
			System.out.println("计算正冲岁数出错！");
		} else {
			// Example: a match in 1804 with date year 2024 gives (2024 - 1804) % 60 = 40, so the
			// ages are 40 and 100. 100 exceeds 99 and is dropped.
			age1 = dateAge;
			age2 = age1 + 60;
			if (age2 > 99) {
				shaAge = new int[] { age1 };
			} else {
				shaAge = new int[] { age1, age2 };
			}
		}
		// Every age is raised by one before returning. When no year matched, the default
		// one-element array goes out as {1}.
		for (int i = 0; i < shaAge.length; i++) {
			shaAge[i]++;
		}
		return shaAge;
	}

	public static String getShaDirection(Date date) {
		String[] direct = new String[] { "南", "东", "北", "西" };
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date d1 = df.parse("1905-01-01");
			int n = (int) ((date.getTime() - d1.getTime()) / 86400000L);
			int index = -1;
			for (int i = 0; i < direct.length; i++) {
				if (direct[i].equals("南")) {
					index = i;
					break;
				}
			}
			// Directions cycle every four days from the 1905-01-01 base, so five days later gives
			// 东. An earlier date can give a negative remainder that indexes outside the array, and
			// the catch then returns null.
			index = (index + n % 4) % direct.length;
			return direct[index];
		} catch (Exception e) {
		}
		return null;
	}

	public static String getZhenCong(Date date) {
		String chineseDay = XEightUtils.getChineseDay(new XDate(date));
		CongSha.CongInfo info = getCongInfo(chineseDay);
		String diZi = "", tianGan = "";
		for (int i = 0; i < ConstantData.ANIMALS.length; i++) {
			if (ConstantData.ANIMALS[i].equals(info.animal2)) {
				diZi = ConstantData.DI_ZI[i];//正冲
				break;
			}
		}
		// There is no break, so if several stems qualify, the last in TIAN_GAN order is used.
		for (int i = 0; i < ConstantData.TIAN_GAN.length; i++) {
			if (ReUtils.GetShiSheng(String.valueOf(chineseDay.charAt(0)),
					ConstantData.TIAN_GAN[i], false) == ShiShengType.PIAN_CAI) {//偏财
				tianGan = ConstantData.TIAN_GAN[i];
			}
		}
		return tianGan + diZi;
	}
}
