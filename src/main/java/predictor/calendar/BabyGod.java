/*
 * Looks up fetal-god positions from two XML raw resources. One maps a day's stem-branch name to a
 * direction. The other maps a stem or branch character to a location and its explanation. Each
 * public lookup parses its resource once into a static list through the nested SAX parsers, then
 * searches that list linearly. getDirection gives a day's direction, getBabyGodDes turns a
 * direction into a display sentence, and getLocation collects a year's locations.
 */
package predictor.calendar;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.ui.CommonData;
import predictor.utilies.Translation;
import predictor.util.IOUtils;

public class BabyGod {
	/**
	 * Process-wide cache of the location table. An empty list means it is not loaded yet, so once
	 * either getBabyGodDes or getLocation fills it, later resource ids are ignored.
	 */
	private static List<BabyGodLocationInfo> staticLocationList = new ArrayList<BabyGod.BabyGodLocationInfo>();
	private static List<BabyGodDirectionInfo> staticDirectionList = new ArrayList<BabyGod.BabyGodDirectionInfo>();

	public static String getBabyGodDes(String chineseDay, String direction,
			int resId, Context c) {
		List<BabyGodLocationInfo> list = staticLocationList;
		if (list == null || list.size() == 0) {
			staticLocationList = new ParseBabyGodLocation(c.getResources()
					.openRawResource(resId)).GetList();
		}
		// A compound direction starts with one known location and continues with another, so a '#'
		// is inserted after the first match to make the split below give two parts. Example: if
		// "A" is a location, "AB" becomes "A#B". A direction equal to a single location stays
		// whole because it also ends with it.
		for (int i = 0; i < staticLocationList.size(); i++) {
			String str = staticLocationList.get(i).location;
			if (direction.startsWith(str) && !direction.endsWith(str)) {
				direction = direction.replace(str, str + "#");
				break;
			}
		}
		String[] temp = direction.split("#");
		String explain = "";
		// One part gives one explanation, and two parts are joined with 和. A part with no table
		// entry adds an empty string.
		if (temp.length == 1) {
			explain = getExplain(temp[0], staticLocationList);
		} else {
			explain = getExplain(temp[0], staticLocationList) + "和"
					+ getExplain(temp[1], staticLocationList);
		}
		explain = String
				.format("指的是在%s%s方向处有胎神，不宜在此处动工敲打，或者动刀剪，以免对孕妇和胎儿不利。现代科技发达，孕妇胎儿一般都能健康成长，因此不必太在意此禁忌。",
						explain, chineseDay);
		if (CommonData.isTrandition()) {
			explain = Translation.ToTradition(explain);
		}
		return explain;
	}

	public static String getDirection(String date, Context context, int id) {
		List<BabyGodDirectionInfo> list = staticDirectionList;
		if (list == null || list.size() == 0) {
			staticDirectionList = new ParseBabyGodDirection(context
					.getResources().openRawResource(id)).GetList();
		}
		for (int i = 0; i < staticDirectionList.size(); i++) {
			// Exact match on the day name, where the first entry wins. Null comes back when the
			// day is absent, so check it before passing it to getBabyGodDes.
			if (staticDirectionList.get(i).chineseDay.equals(date)) {
				return staticDirectionList.get(i).direction;
			}
		}
		return null;
	}

	private static String getExplain(String day,
			List<BabyGodLocationInfo> list2) {
		for (int i = 0; i < list2.size(); i++) {
			if (day.equals(list2.get(i).location)) {
				return list2.get(i).explain;
			}
		}
		return "";
	}

	public static String getLocation(String chineseYear, Context context, int id) {
		List<BabyGodLocationInfo> list = staticLocationList;
		if (list == null || list.size() == 0) {
			staticLocationList = new ParseBabyGodLocation(context
					.getResources().openRawResource(id)).GetList();
		}
		// chineseYear needs at least two characters. Each entry whose stemBranch equals either the
		// first or the second character adds its location in table order, so two matches give a
		// concatenated location.
		String stemBranch1 = String.valueOf(chineseYear.charAt(0));
		String stemBranch2 = String.valueOf(chineseYear.charAt(1));
		String location = "";
		for (int i = 0; i < staticLocationList.size(); i++) {
			if (staticLocationList.get(i).stemBranch.equals(stemBranch1)
					|| staticLocationList.get(i).stemBranch.equals(stemBranch2)) {
				location += staticLocationList.get(i).location;
			}
		}
		return location;
	}

	public static class BabyGodDirectionInfo {
		String chineseDay, direction;
	}

	public static class BabyGodLocationInfo {
		String stemBranch, location, explain;
	}

	/**
	 * Parses in the constructor and closes the stream whether or not parsing succeeds. On an error
	 * the stack trace is printed, and GetList returns only the entries added before it.
	 */
	public static class ParseBabyGodDirection {
		private List<BabyGodDirectionInfo> temp = null;

		public ParseBabyGodDirection(InputStream xml) {
			try {
				temp = new ArrayList<BabyGodDirectionInfo>();
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser saxParser = spf.newSAXParser();
				saxParser.parse(xml, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				IOUtils.closeQuietly(xml);
			}
		}

		public List<BabyGodDirectionInfo> GetList() {
			return temp;
		}

		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				// A parser that is not namespace-aware reports the name in qName and may leave
				// localName empty, so both are checked. Several '#'-separated days yield one entry
				// each, all sharing the same Direction.
				if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
					String[] day = attributes.getValue("ChineseDay").split("#");
					for (int i = 0; i < day.length; i++) {
						BabyGodDirectionInfo dirInfo = new BabyGodDirectionInfo();
						dirInfo.chineseDay = day[i];
						dirInfo.direction = attributes.getValue("Direction");
						temp.add(dirInfo);
					}
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}

	public static class ParseBabyGodLocation {
		private List<BabyGodLocationInfo> temp = null;

		public ParseBabyGodLocation(InputStream xml) {
			try {
				temp = new ArrayList<BabyGodLocationInfo>();
				SAXParserFactory spf = SAXParserFactory.newInstance();
				SAXParser saxParser = spf.newSAXParser();
				saxParser.parse(xml, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				IOUtils.closeQuietly(xml);
			}
		}

		public List<BabyGodLocationInfo> GetList() {
			return temp;
		}

		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
					// Each '#'-separated character in TD becomes its own entry with the same
					// Location and Explain, which lets getLocation match single characters.
					String[] stemBranch = attributes.getValue("TD").split("#");
					for (int i = 0; i < stemBranch.length; i++) {
						BabyGodLocationInfo locationInfo = new BabyGodLocationInfo();
						locationInfo.stemBranch = stemBranch[i];
						locationInfo.location = attributes.getValue("Location");
						locationInfo.explain = attributes.getValue("Explain");
						temp.add(locationInfo);
					}
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
}
