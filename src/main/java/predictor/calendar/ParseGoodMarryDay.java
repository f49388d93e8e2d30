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
 * Good wedding days by month: Item elements with the attributes Month (the month number as text)
 * and Days (stem-branch days joined by "#"). Parse errors are printed; the items read before stay.
 */
public class ParseGoodMarryDay {
	private List<GoodDayInfo> list = new ArrayList<GoodDayInfo>();

	public static class GoodDayInfo {
		public String month;
		public List<String> days = new ArrayList<String>();
	}

	public ParseGoodMarryDay(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<GoodDayInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				GoodDayInfo info = new GoodDayInfo();
				info.month = attributes.getValue("Month");
				for (String day : attributes.getValue("Days").split("#")) {
					if (day.length() > 0) {
						info.days.add(day);
					}
				}
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
