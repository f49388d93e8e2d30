package predictor.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseCommonHour;

/**
 * The marriage card (婚嫁书) of a wedding day: the day and hour of 纳采 (asking), of 纳征 (sending
 * the gifts) and of 亲迎 (fetching the bride), with the animal that clashes each day and the
 * direction the bridal car faces. The earlier rites are chosen with ChooseCommonDate and
 * ChooseCommonHour for the couple, each before the next one.
 */
public class ShareCard {
	/** 纳采 is looked up as this yi item, 纳征 as the next one. */
	public static final String ITEM_ASK = "纳采";
	public static final String ITEM_GIFT = "订盟";
	public static final String ITEM_MARRY = "嫁娶";
	/** A rite is looked for in windows of this many days before the next one, at most a year back. */
	private static final int WINDOW_DAYS = 30;
	private static final int MAX_WINDOWS = 12;

	public static class MarryCardInfo {
		public Date askDate;
		public String askHour;
		public String askAnimal;
		public Date giftDate;
		public String giftHour;
		public String giftAnimal;
		public Date marryDate;
		public String marryHour;
		public String marryAnimal;
		public String carDirection;
	}

	private List<Date> people;
	private Date marryDate;
	private List<ChooseCommonHour.ChooseHourInfo> marryHours;
	private int dayStandareId, yiJiContentId, newYiJiId, god12Id, yellowBlackDayId;
	private int hourStandareId, yellowBlackHourId, naYinId, skyGateId, hourYiJiId, jiShenDirectionId;
	private Context context;

	/**
	 * femaleDate and maleDate are the couple's births; marryHours are the hours of the wedding day
	 * (computed here when empty).
	 */
	public ShareCard(Date femaleDate, Date maleDate, Date marryDate, List<ChooseCommonHour.ChooseHourInfo> marryHours,
			int dayStandareId, int yiJiContentId, int newYiJiId, int god12Id, int yellowBlackDayId, int hourStandareId,
			int yellowBlackHourId, int naYinId, int skyGateId, int hourYiJiId, int jiShenDirectionId, Context context) {
		this.people = new ArrayList<Date>();
		this.people.add(femaleDate);
		this.people.add(maleDate);
		this.marryDate = marryDate;
		this.marryHours = marryHours;
		this.dayStandareId = dayStandareId;
		this.yiJiContentId = yiJiContentId;
		this.newYiJiId = newYiJiId;
		this.god12Id = god12Id;
		this.yellowBlackDayId = yellowBlackDayId;
		this.hourStandareId = hourStandareId;
		this.yellowBlackHourId = yellowBlackHourId;
		this.naYinId = naYinId;
		this.skyGateId = skyGateId;
		this.hourYiJiId = hourYiJiId;
		this.jiShenDirectionId = jiShenDirectionId;
		this.context = context;
	}

	public MarryCardInfo getMarryCardInfo() {
		MarryCardInfo info = new MarryCardInfo();
		info.marryDate = marryDate;
		List<ChooseCommonHour.ChooseHourInfo> hours = marryHours;
		if (hours == null || hours.isEmpty()) {
			hours = getHours(marryDate, ITEM_MARRY);
		}
		info.marryHour = getBestHour(hours, ITEM_MARRY);
		info.marryAnimal = getCongAnimal(marryDate);
		// 车轿宜向喜神方
		String marryDay = XEightUtils.getChineseDay(new XDate(marryDate));
		info.carDirection = LuckyGodDirection.getLuckyGodInfo(marryDay, context, jiShenDirectionId, 1).goodGods[0].direction;

		info.giftDate = getBestDay(ITEM_GIFT, marryDate);
		info.giftHour = getBestHour(getHours(info.giftDate, ITEM_GIFT), ITEM_GIFT);
		info.giftAnimal = getCongAnimal(info.giftDate);

		info.askDate = getBestDay(ITEM_ASK, info.giftDate);
		info.askHour = getBestHour(getHours(info.askDate, ITEM_ASK), ITEM_ASK);
		info.askAnimal = getCongAnimal(info.askDate);
		return info;
	}

	/**
	 * The best-marked day for item before the day before, the latest of equal marks; windows of
	 * WINDOW_DAYS are searched going back until one holds a day. With none in a year, the day before.
	 */
	private Date getBestDay(String item, Date before) {
		Calendar end = Calendar.getInstance();
		end.setTime(before);
		end.add(Calendar.DAY_OF_MONTH, -1);
		Date last = end.getTime();
		for (int i = 0; i < MAX_WINDOWS; i++) {
			Calendar start = (Calendar) end.clone();
			start.add(Calendar.DAY_OF_MONTH, 1 - WINDOW_DAYS);
			ChooseCommonDate choose = new ChooseCommonDate(start.getTime(), end.getTime(), people, item, dayStandareId, context);
			List<ChooseCommonDate.ChooseDayInfo> days = choose.getChooseGoodDay(god12Id, yellowBlackDayId, yiJiContentId, newYiJiId, context);
			ChooseCommonDate.ChooseDayInfo best = null;
			for (ChooseCommonDate.ChooseDayInfo day : days) {
				if (best == null || day.getMark() >= best.getMark()) {
					best = day;
				}
			}
			if (best != null) {
				return best.date;
			}
			end = start;
			end.add(Calendar.DAY_OF_MONTH, -1);
		}
		return last;
	}

	private List<ChooseCommonHour.ChooseHourInfo> getHours(Date date, String item) {
		return new ChooseCommonHour(date, people, item, hourStandareId, yellowBlackHourId, naYinId, skyGateId, hourYiJiId, context)
				.getAllHours(context);
	}

	/**
	 * The branch of the best-marked hour, the earliest of equal marks.
	 */
	private String getBestHour(List<ChooseCommonHour.ChooseHourInfo> hours, String item) {
		ChooseCommonHour chooser = new ChooseCommonHour(marryDate, people, item, hourStandareId, yellowBlackHourId, naYinId, skyGateId,
				hourYiJiId, context);
		ChooseCommonHour.ChooseHourInfo best = null;
		for (ChooseCommonHour.ChooseHourInfo hour : hours) {
			if (best == null || chooser.getMark(hour) > chooser.getMark(best)) {
				best = hour;
			}
		}
		return String.valueOf(best.hour.charAt(1));
	}

	/** The animal whose branch clashes with the day's. */
	private static String getCongAnimal(Date date) {
		return CongSha.getCongInfo(XEightUtils.getChineseDay(new XDate(date))).animal2;
	}
}
