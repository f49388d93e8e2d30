package predictor.calendar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads only the 宜 or only the 忌 events of one day from the yi/ji table, the same Item elements
 * YiJi.ParseYiJI reads (attributes Month, Day, Yi, Ji, the events '#'-separated). Every Item whose
 * Month and Day match adds its events; parse errors are printed and keep what was read.
 */
public class ParseSimpleYiJi {
	private final String month, day;
	private final boolean isYi;
	private List<String> list = new ArrayList<String>();

	/**
	 * month is the month branch with 月 (寅月), day the day's stem-branch pair; isYi picks 宜
	 * (true) or 忌 (false).
	 */
	public ParseSimpleYiJi(String month, String day, boolean isYi, InputStream is) {
		this.month = month;
		this.day = day;
		this.isYi = isYi;
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			parser.parse(is, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<String> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				if (month.equals(attributes.getValue("Month")) && day.equals(attributes.getValue("Day"))) {
					String[] arr = attributes.getValue(isYi ? "Yi" : "Ji").split("#");
					for (int j = 0; j < arr.length; j++) {
						list.add(arr[j]);
					}
				}
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
