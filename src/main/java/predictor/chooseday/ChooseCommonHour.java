package predictor.chooseday;

import android.content.Context;

import com.nlf.calendar.Lunar;

import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.HourUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.util.IOUtils;

/**
 * Marks the twelve hours of one day for the item name, the way ChooseCommonDate marks days: every
 * check appends one MarkInfo to an hour, with the marks of the standards read from a raw resource,
 * and an hour's mark is their sum.
 */
public class ChooseCommonHour implements Serializable {
	private static final long serialVersionUID = 1L;
	//黄道黑道
	public static final String TYPE_YELLOW_BLACK = "YELLOW_BLACK";
	public static final String TYPE_YI = "YI";
	public static final String TYPE_JI = "JI";
	public static final String TYPE_ANIMAL = "ANIMAL";
	//贵人登天门
	public static final String TYPE_SKY_GATE = "SKY_GATE";
	public static final int RECOMMEND_MARK = 80;

	private Date date;
	private List<Date> people;
	private String name;
	private int yellowBlackResourceId;
	private int naYinResourceId;
	private int skyGateResourceId;
	private int hourYiJiResourceId;
	private List<ParseChooseCommonDayStandare.StandareInfo> standareData;

	public class MarkInfo implements Serializable {
		public String type;
		public String explain;
		public int mark;
	}

	public class ChooseHourInfo implements Serializable {
		/** the hour's stem and branch, for example 甲子 */
		public String hour;
		public List<MarkInfo> standareList = new ArrayList<MarkInfo>();
	}

	public ChooseCommonHour(Date date, List<Date> people, String name, int standaraResourceId, int yellowBlackResourceId,
			int naYinResourceId, int skyGateResourceId, int hourYiJiResourceId, Context ctx) {
		this.date = date;
		this.people = people == null ? new ArrayList<Date>() : people;
		this.name = name;
		this.yellowBlackResourceId = yellowBlackResourceId;
		this.naYinResourceId = naYinResourceId;
		this.skyGateResourceId = skyGateResourceId;
		this.hourYiJiResourceId = hourYiJiResourceId;
		InputStream inputStream = ctx.getResources().openRawResource(standaraResourceId);
		standareData = new ParseChooseCommonDayStandare(inputStream).GetList();
		IOUtils.closeQuietly(inputStream);
	}

	/**
	 * The twelve hours of the day in the order HourUtils.getHours gives them (子 first), each with
	 * a yellow/black, ji, clash, yi and sky-gate mark. An hour whose ji list holds the item, or
	 * 诸事不宜, fails the ji check; an hour whose branch clashes with the year branch of any person
	 * fails the clash check.
	 */
	public List<ChooseHourInfo> getAllHours(Context ctx) {
		List<ChooseHourInfo> result = new ArrayList<ChooseHourInfo>();
		List<HourUtils.HourInfo> hours = HourUtils.getHours(date, yellowBlackResourceId, naYinResourceId, hourYiJiResourceId, ctx);
		List<String> skyGateHours = getSkyGateHours(ctx);
		List<String> animals = new ArrayList<String>();
		for (int i = 0; i < people.size(); i++) {
			animals.add(String.valueOf(XEightUtils.getChineseYear(new XDate(people.get(i)), ctx).charAt(1)));
		}
		for (int i = 0; i < hours.size(); i++) {
			HourUtils.HourInfo hourInfo = hours.get(i);
			String hourZhi = String.valueOf(hourInfo.chineseHour.charAt(1));
			ChooseHourInfo info = new ChooseHourInfo();
			info.hour = hourInfo.chineseHour;
			info.standareList.add(getStandareInfo(TYPE_YELLOW_BLACK, hourInfo.isGoodTime));
			info.standareList.add(getStandareInfo(TYPE_JI, !hourInfo.jiList.contains(name) && !hourInfo.jiList.contains("诸事不宜")));
			boolean isCong = false;
			for (int j = 0; j < animals.size(); j++) {
				if (TDReUtils.GetDiziType(hourZhi, animals.get(j)) == TDRelationType.ZCong) {
					isCong = true;
					break;
				}
			}
			info.standareList.add(getStandareInfo(TYPE_ANIMAL, !isCong));
			info.standareList.add(getStandareInfo(TYPE_YI, hourInfo.yiList.contains(name)));
			info.standareList.add(getStandareInfo(TYPE_SKY_GATE, skyGateHours.contains(hourZhi)));
			result.add(info);
		}
		return result;
	}

	public int getMark(ChooseHourInfo info) {
		int result = 0;
		for (int i = 0; i < info.standareList.size(); i++) {
			result = result + info.standareList.get(i).mark;
		}
		return result;
	}

	public boolean isRecommend(ChooseHourInfo info) {
		return getMark(info) >= RECOMMEND_MARK;
	}

	/**
	 * The branches of the hours in which the day stem's noble lands on the sky gate, for the last
	 * 中气 on or before the date; none when the table has no row for them.
	 */
	public List<String> getSkyGateHours(Context ctx) {
		final List<String> result = new ArrayList<String>();
		Lunar lunar = Lunar.fromDate(date);
		final String qi = lunar.getPrevQi().getName();
		final String gan = lunar.getDayGan();
		InputStream inputStream = ctx.getResources().openRawResource(skyGateResourceId);
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(inputStream, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					if (qName.equalsIgnoreCase("Item") && qi.equals(attributes.getValue("Qi")) && gan.equals(attributes.getValue("Gan"))) {
						for (String hour : attributes.getValue("Hours").split("#")) {
							result.add(hour);
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		IOUtils.closeQuietly(inputStream);
		return result;
	}

	/**
	 * The row of the standards for type; "%s" in its explain is the item name. With no row of
	 * that type, explain stays null and mark 0.
	 */
	public MarkInfo getStandareInfo(String type, boolean isGood) {
		MarkInfo info = new MarkInfo();
		info.type = type;
		for (int i = 0; i < standareData.size(); i++) {
			ParseChooseCommonDayStandare.StandareInfo standare = standareData.get(i);
			if (standare.type.equals(type)) {
				info.explain = (isGood ? standare.explain1 : standare.explain2).replace("%s", name);
				info.mark = isGood ? standare.mark1 : standare.mark2;
			}
		}
		return info;
	}
}
