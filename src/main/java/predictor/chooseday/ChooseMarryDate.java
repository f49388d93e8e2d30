/*
 * Picks wedding dates in a date range for a couple, working from each partner's birth date.
 * getChooseGoodDay runs the days through a chain of filters: good month for the bride's year
 * branch, then bad months and days, then clashes with each person's zodiac animal, then element
 * effect. The inherited filters follow, and each step returns only the ChooseDayInfo objects it
 * keeps and appends a tag to their standareList. The branch tables set up by the constructor are
 * shared read-only state for every check, so they must be built before any filter runs. The
 * private list helpers apply other rules, all keyed to the bride's day branch.
 */
package predictor.chooseday;

import android.content.Context;

import fate.power.ElementType;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.ParseGoodMarryDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.util.IOUtils;

public class ChooseMarryDate extends ChooseCommonDate implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Returned by getMonthType when a month is neither great nor small for the given branch; GREAT
	 * and SMALL double as the other two results.
	 */
	public static final int NONE = 3;

	private Date maleDate;
	private Date femaleDate;
	private Date startDate;
	private Date endDate;
	private String maleDizi;
	private String femaleDizi;

	/**
	 * Keys handed to getStandareInfo when a day passes the matching filter.
	 */
	public static final String TYPE_GREAT = "GREAT";
	public static final String TYPE_SMALL = "SMALL";
	public static final String TYPE_ADVOID = "ADVOID";
	
	public static final int GREAT=1;
	public static final int SMALL=2;
	
	/**
	 * Bare day numbers checked by isInBadDays in any month.
	 */
	private String[] badDays1 = { "1", "7", "13", "18", "22", "27" };
	/**
	 * Month-day keys checked by isInBadDays, built as month + "-" + day from XDate.
	 */
	private String[] badDays2 = { "1-13", "2-11", "4-7", "5-5", "6-3", "7-1", "7-29", "8-27", "9-25", "10-23", "11-21", "12-19" };
	private List<GoodMonthInfo> greatGoodMonths;
	private List<GoodMonthInfo> smallGoodMonths;
	private List<BadDayInfo> badDays;
	private List<BadYearInfo> badYears;
	
	/**
	 * Passes null people, so the list defaults to the two partners, and passes GREAT as maxOption.
	 */
	public ChooseMarryDate(Date startDate, Date endDate, Date femaleDate, Date maleDate, Context context) {
		this(startDate, endDate, femaleDate, maleDate, null, GREAT, context);
	}

	public ChooseMarryDate(Date startDate, Date endDate, Date femaleDate, Date maleDate, List<Date> people,
			int maxOption, Context context) {
		super(startDate, endDate, people, "婚娶", maxOption, context);
		this.startDate = startDate;
		this.endDate = endDate;
		this.maleDate = maleDate;
		this.femaleDate = femaleDate;
		// The second character of the Chinese day string is the day branch; both partners'
		// branches are taken from their birth dates.
		femaleDizi = String.valueOf(XEightUtils.getChineseDay(new XDate(this.femaleDate)).charAt(1));
		maleDizi = String.valueOf(XEightUtils.getChineseDay(new XDate(this.maleDate)).charAt(1));
		// Only when neither the caller nor the superclass supplied a list does it fall back to the
		// groom and the bride, in that order.
		if (this.people == null) {
			this.people = new ArrayList<Date>();
			this.people.add(maleDate);
			this.people.add(femaleDate);
		}
		InitGoodMonth();
		InitBadDays();
		InitBadYears();
	}

	/**
	 * Each row pairs two branches with two months, and a branch matches its row through either
	 * slot: for 子, months 6 and 12 are great and months 1 and 7 are small.
	 */
	public void InitGoodMonth() {
		greatGoodMonths = new ArrayList<GoodMonthInfo>();
		smallGoodMonths = new ArrayList<GoodMonthInfo>();
		greatGoodMonths.add(new GoodMonthInfo("子", "午", 6, 12));
		greatGoodMonths.add(new GoodMonthInfo("丑", "未", 5, 11));
		greatGoodMonths.add(new GoodMonthInfo("寅", "申", 2, 8));
		greatGoodMonths.add(new GoodMonthInfo("卯", "酉", 1, 7));
		greatGoodMonths.add(new GoodMonthInfo("辰", "戌", 4, 10));
		greatGoodMonths.add(new GoodMonthInfo("巳", "亥", 3, 9));

		smallGoodMonths.add(new GoodMonthInfo("子", "午", 1, 7));
		smallGoodMonths.add(new GoodMonthInfo("丑", "未", 4, 10));
		smallGoodMonths.add(new GoodMonthInfo("寅", "申", 3, 9));
		smallGoodMonths.add(new GoodMonthInfo("卯", "酉", 6, 12));
		smallGoodMonths.add(new GoodMonthInfo("辰", "戌", 5, 11));
		smallGoodMonths.add(new GoodMonthInfo("巳", "亥", 2, 8));
	}

	/**
	 * Each row maps the bride's day branch to two day branches that IsBadDay rejects.
	 */
	private void InitBadDays() {
		badDays = new ArrayList<BadDayInfo>();
		badDays.add(new BadDayInfo("子", "卯", "酉"));
		badDays.add(new BadDayInfo("丑", "辰", "戌"));
		badDays.add(new BadDayInfo("寅", "巳", "亥"));
		badDays.add(new BadDayInfo("卯", "子", "午"));
		badDays.add(new BadDayInfo("辰", "丑", "未"));
		badDays.add(new BadDayInfo("巳", "寅", "申"));
		badDays.add(new BadDayInfo("午", "卯", "酉"));
		badDays.add(new BadDayInfo("未", "辰", "戌"));
		badDays.add(new BadDayInfo("申", "巳", "亥"));
		badDays.add(new BadDayInfo("酉", "子", "午"));
		badDays.add(new BadDayInfo("戌", "丑", "未"));
		badDays.add(new BadDayInfo("亥", "寅", "申"));
	}

	/**
	 * Each row pairs the bride's day branch with one day branch of a candidate date that IsBadYear
	 * rejects.
	 */
	private void InitBadYears() {
		badYears = new ArrayList<BadYearInfo>();
		badYears.add(new BadYearInfo("卯", "子"));
		badYears.add(new BadYearInfo("寅", "丑"));
		badYears.add(new BadYearInfo("丑", "寅"));
		badYears.add(new BadYearInfo("子", "卯"));
		badYears.add(new BadYearInfo("亥", "辰"));
		badYears.add(new BadYearInfo("戌", "巳"));
		badYears.add(new BadYearInfo("酉", "午"));
		badYears.add(new BadYearInfo("申", "未"));
		badYears.add(new BadYearInfo("未", "申"));
		badYears.add(new BadYearInfo("午", "酉"));
		badYears.add(new BadYearInfo("巳", "戌"));
		badYears.add(new BadYearInfo("辰", "亥"));
	}

	public List<Date> getGoodDay(Context context) {
		return null;
	}

	/**
	 * Keeps dates that IsBadYear does not reject, but if that would leave nothing it returns the
	 * input unchanged, so the result is never empty unless the input was.
	 */
	public List<Date> getGoodYear(List<Date> dates) {
		List<Date> dates1 = new ArrayList<Date>();
		for (int i = 0; i < dates.size(); i++) {
			if (!IsBadYear(dates.get(i))) {
				dates1.add(dates.get(i));
			}
		}
		if (dates1.size() == 0) {
			return dates;
		} else {
			return dates1;
		}
	}

	private boolean IsBadYear(Date date) {
		Date tmpDate = date;
		// The candidate's branch comes from its Chinese day, not its year.
		String tmpDizi = String.valueOf(XEightUtils.getChineseDay(new XDate(tmpDate)).charAt(1));
		for (int i = 0; i < badYears.size(); i++) {
			if (badYears.get(i).dizi1.equals(femaleDizi) && badYears.get(i).dizi2.equals(tmpDizi)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A row counts only when its month string equals XDate's month number as text; the day must
	 * then match one of the row's entries as the full two-character Chinese day.
	 */
	private boolean IsGoodMarryDay(Date date, List<ParseGoodMarryDay.GoodDayInfo> list) {
		XDate xDate = new XDate(date);
		String day = XEightUtils.getChineseDay(xDate);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).month.equals(String.valueOf(xDate.getMonth()))) {
				List<String> days = list.get(i).days;
				for (int j = 0; j < days.size(); j++) {
					if (days.get(j).equals(day)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * With the bride's day branch 子, any date whose day branch is 卯 or 酉 is bad.
	 */
	private boolean IsBadDay(Date date) {
		Date tmpDate = date;

		String tmpDizi = String.valueOf(XEightUtils.getChineseDay(new XDate(tmpDate)).charAt(1));
		for (int i = 0; i < badDays.size(); i++) {
			if (badDays.get(i).dizi.equals(femaleDizi)) {
				if (badDays.get(i).day1.equals(tmpDizi) || badDays.get(i).day2.equals(tmpDizi)) {
					return true;
				}
			}

		}
		return false;
	}

	private List<Date> RemoveBadDay(List<Date> dates) {
		List<Date> dates1 = new ArrayList<Date>();
		for (int i = 0; i < dates.size(); i++) {
			if (!IsBadDay(dates.get(i))) {
				dates1.add(dates.get(i));
			}
		}
		return dates1;
	}

	/**
	 * Walks every day from startDate to endDate inclusive. It drops a day when its branch has a
	 * ZCong or Zhai relation to either partner's day branch, as reported by TDReUtils.
	 */
	private List<Date> getDateWithoutCongHai() {
		List<Date> dates = new ArrayList<Date>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		while (calendar.getTime().getTime() <= endDate.getTime()) {
			Date date = calendar.getTime();
			String tmpdizi = String.valueOf(XEightUtils.getChineseDay(new XDate(date)).charAt(1));
			boolean isCong = false;
			boolean isCong1 = false;
			if (TDReUtils.GetDiziType(tmpdizi, femaleDizi) == TDRelationType.ZCong
					|| TDReUtils.GetDiziType(tmpdizi, femaleDizi) == TDRelationType.Zhai) {
				isCong = true;
			} else {
				isCong = false;
			}
			if (TDReUtils.GetDiziType(tmpdizi, maleDizi) == TDRelationType.ZCong
					|| TDReUtils.GetDiziType(tmpdizi, maleDizi) == TDRelationType.Zhai) {
				isCong1 = true;
			} else {
				isCong1 = false;
			}
			if (!isCong && !isCong1) {
				dates.add(date);
			}
			calendar.add(Calendar.DATE, 1);
		}
		return dates;
	}

	/**
	 * Prefers dates in a great month for the bride's day branch, falls back to small months, and
	 * returns the input list itself when neither kind occurs.
	 */
	private List<Date> getDateInGoodMonth(List<Date> list) {
		List<Date> tmpList1 = list;
		List<Date> tmpList = new ArrayList<Date>();
		for (int i = 0; i < list.size(); i++) {
			if (getMonthType(list.get(i), femaleDizi) == 1) {
				tmpList.add(list.get(i));
			}
		}
		if (tmpList.size() > 0) {
			return tmpList;
		}

		for (int i = 0; i < list.size(); i++) {
			if (getMonthType(list.get(i), femaleDizi) == 2) {
				tmpList.add(list.get(i));
			}
		}
		if (tmpList.size() == 0) {
			return tmpList1;
		} else {
			return tmpList;
		}
	}

	/**
	 * Uses XDate's month number. For 子: month 6 gives GREAT, month 1 gives SMALL, and month 3
	 * gives NONE.
	 */
	private int getMonthType(Date date, String dizi) {
		int type = NONE;
		XDate xDate = new XDate(date);
		for (int i = 0; i < greatGoodMonths.size(); i++) {
			if (greatGoodMonths.get(i).dizi1.equals(dizi) || greatGoodMonths.get(i).dizi2.equals(dizi)) {

				if (greatGoodMonths.get(i).month1 == xDate.getMonth() || greatGoodMonths.get(i).month2 == xDate.getMonth()) {
					type = GREAT;
					break;
				}
			}
		}

		// a small good month found afterwards overrides a great one
		for (int i = 0; i < smallGoodMonths.size(); i++) {
			if (smallGoodMonths.get(i).dizi1.equals(dizi) || smallGoodMonths.get(i).dizi2.equals(dizi)) {
				if (smallGoodMonths.get(i).month1 == xDate.getMonth() || smallGoodMonths.get(i).month2 == xDate.getMonth()) {
					type = SMALL;
					break;
				}
			}
		}
		return type;
	}

	/**
	 * Reads a table of good days per month from a raw resource and closes the stream right after
	 * parsing. It removes bad days, then keeps days listed in the table. If none are listed it
	 * returns the bad-day-filtered list, not an empty one.
	 */
	private List<Date> getLuckyDays(List<Date> list, int resId, Context context) {
		InputStream inputStream = context.getResources().openRawResource(resId);
		List<ParseGoodMarryDay.GoodDayInfo> goodDays = new ParseGoodMarryDay(inputStream).GetList();
		IOUtils.closeQuietly(inputStream);
		list = RemoveBadDay(list);
		List<Date> GoodMarryDay = new ArrayList<Date>();
		for (int i = 0; i < list.size(); i++) {
			if (IsGoodMarryDay(list.get(i), goodDays)) {
				GoodMarryDay.add(list.get(i));
			}
		}
		for (int i = 0; i < GoodMarryDay.size(); i++) {
			XDate xDate = new XDate(GoodMarryDay.get(i));
		}
		if (GoodMarryDay.size() == 0) {
			return list;
		} else {
			return GoodMarryDay;
		}
	}

	/**
	 * Two branches sharing the same two month numbers.
	 */
	private class GoodMonthInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		String dizi1;
		String dizi2;
		int month1;
		int month2;

		public GoodMonthInfo(String dizi1, String dizi2, int month1, int month2) {
			this.dizi1 = dizi1;
			this.dizi2 = dizi2;
			this.month1 = month1;
			this.month2 = month2;
		}

	}

	private class BadDayInfo implements Serializable {
		String dizi;
		String day1;
		String day2;

		public BadDayInfo(String dizi, String day1, String day2) {
			this.dizi = dizi;
			this.day1 = day1;
			this.day2 = day2;
		}
	}

	private class BadYearInfo implements Serializable {
		String dizi1;
		String dizi2;

		public BadYearInfo(String dizi1, String dizi2) {
			this.dizi1 = dizi1;
			this.dizi2 = dizi2;
		}
	}

	/**
	 * First step of the chain. It creates a ChooseDayInfo for each day in the inclusive range and
	 * keeps only those whose month is great or small for the bride's year branch. Stepping starts
	 * from startDate's own time of day, and the loop ends once that time passes endDate.
	 */
	public List<ChooseDayInfo> getGreatSmallMonth(Context context) {
		List<ChooseDayInfo> chooseDayInfos = new ArrayList<ChooseDayInfo>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		while (calendar.getTime().getTime() <= endDate.getTime()) {
			Date date = calendar.getTime();
			int type = getMonthType(date, femaleDate, context);
			ChooseDayInfo info = new ChooseDayInfo();
			info.date = date;
			if (type==GREAT) {
				info.standareList.add(getStandareInfo(TYPE_GREAT, true));
				chooseDayInfos.add(info);
			} else if(type==SMALL) {
				info.standareList.add(getStandareInfo(TYPE_SMALL, true));
				chooseDayInfos.add(info);
			}
			calendar.add(Calendar.DATE, 1);
		}
		return chooseDayInfos;
	}

	/**
	 * Unlike the private overload's callers, this takes the branch from the person's Chinese year,
	 * not their day.
	 */
	public int getMonthType(Date date, Date people, Context context) {
		String diZhi = String.valueOf(XEightUtils.getChineseYear(new XDate(people), context).charAt(1));
		return getMonthType(date, diZhi);

	}

	/**
	 * Mutates and reuses the given ChooseDayInfo objects instead of copying them, so the returned
	 * items are the same instances as the input.
	 */
	public List<ChooseDayInfo> getAdvoidBadDate(List<ChooseDayInfo> list) {
		List<ChooseDayInfo> chooseDayInfos = new ArrayList<ChooseDayInfo>();
		for (int i = 0; i < list.size(); i++) {
			Date date = list.get(i).date;
			if (!isInBadMonth(date) && !isInBadDays(date)) {
				list.get(i).standareList.add(getStandareInfo(TYPE_ADVOID, true));
				chooseDayInfos.add(list.get(i));
			}
		}
		return chooseDayInfos;
	}

	public boolean isInBadMonth(Date date) {
		XDate xdate = new XDate(date);
		int month = xdate.getMonth();
		// Month numbers come from XDate, so this tests its months 3, 7 and 9.
		if (month == 3 || month == 7 || month == 9) {
			return true;
		}
		return false;
	}

	/**
	 * Matches either a bare day number or a "month-day" key. For example, day 5 of month 5 gives
	 * "5-5".
	 */
	public boolean isInBadDays(Date date) {
		XDate xdate = new XDate(date);
		String day1 = String.valueOf(xdate.getDay());
		String month = String.valueOf(xdate.getMonth());
		String day2 = month + "-" + day1;
		// The loop runs over the longer array and the index check stops reads past the shorter
		// one. Day 7 of any month is bad, and so is day 13 of month 1.
		for (int i = 0; i < badDays2.length; i++) {
			if (i < badDays1.length && badDays1[i].equals(day1)) {
				return true;
			} else if (badDays2[i].equals(day2)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drops a day if its day branch clashes, per the inherited isCong, with the year branch of
	 * anyone in people. Survivors get the ANIMAL tag.
	 */
	public List<ChooseDayInfo> getAnimalCong(List<ChooseDayInfo> list, Context context) {
		List<ChooseCommonDate.ChooseDayInfo> chooseCommonDate = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for (int i = 0; i < list.size(); i++) {
			Date date = list.get(i).date;
			String diZhi = String.valueOf(XEightUtils.getChineseDay(new XDate(date)).charAt(1));
			boolean isCong = false;
			for (int j = 0; j < people.size(); j++) {
				Date people2 = people.get(j);
				String animalDiZhi = String.valueOf(XEightUtils.getChineseYear(new XDate(people2), context).charAt(1));
				if (isCong(animalDiZhi, diZhi)) {
					isCong = true;
					break;
				}
			}
			if (!isCong) {
				list.get(i).standareList.add(getStandareInfo("ANIMAL", true));
				chooseCommonDate.add(list.get(i));
			}
		}
		return chooseCommonDate;
	}

	@Override
	public List<ChooseDayInfo> getElement(List<ChooseDayInfo> list, Context context) {
		List<ChooseDayInfo> chooseCommonDate = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for (int i = 0; i < list.size(); i++) {
			Date date = list.get(i).date;
			String year = XEightUtils.getChineseYear(new XDate(femaleDate), context);
			String moon = XEightUtils.getChineseMonth(new XDate(femaleDate), context);
			String day = XEightUtils.getChineseDay(new XDate(femaleDate));
			String hour = XEightUtils.getChineseHour(new XDate(femaleDate));
			String dateDay = XEightUtils.getChineseDay(new XDate(date));
			ElementType tianGan = ReUtils.GetElementType(String.valueOf(dateDay.charAt(0)));
			ElementType diZhi = ReUtils.GetElementType(String.valueOf(dateDay.charAt(1)));
			int tg = KeyElement.GetEffect(tianGan, year, moon, day, hour);
			int dz = KeyElement.GetEffect(diZhi, year, moon, day, hour);
			if (tg == 1 && dz == 1) {
				list.get(i).standareList.add(getStandareInfo("ELEMENT_ALL", true));
				chooseCommonDate.add(list.get(i));
			} else if ((tg != 1 && dz == 1) || (tg == 1 && dz != 1)) {
				list.get(i).standareList.add(getStandareInfo("ELEMENT_HALF", true));

				chooseCommonDate.add(list.get(i));
			} else {
				list.get(i).standareList.add(getStandareInfo("ELEMENT_HALF", false));
				chooseCommonDate.add(list.get(i));
			}
		}
		return chooseCommonDate;
	}

	@Override
	public List<ChooseDayInfo> getChooseGoodDay(int businessYi, int element, int godType, int ZhaiYang, Context context) {
		List<ChooseDayInfo> chooseDayInfos = new ArrayList<ChooseDayInfo>();
		chooseDayInfos=getGreatSmallMonth(context);
		chooseDayInfos=getAdvoidBadDate(chooseDayInfos);
		chooseDayInfos=getAnimalCong(chooseDayInfos,context);
		chooseDayInfos=getElement(chooseDayInfos,context);
		chooseDayInfos = getYellowBlack(chooseDayInfos, element, context);
		chooseDayInfos = getGod12(chooseDayInfos, businessYi, context);
		chooseDayInfos = getDayHasYi(chooseDayInfos, godType, ZhaiYang, context);
		
		chooseDayInfos=removeMiniMark(chooseDayInfos);
		return chooseDayInfos;
	}
	
}
