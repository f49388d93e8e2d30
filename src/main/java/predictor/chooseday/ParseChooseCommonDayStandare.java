package predictor.chooseday;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The standards a choice is marked by, read from raw choose_common_day_standare,
 * choose_marry_day_standare or choose_common_hour_standare: Item elements with the attributes Type
 * (the check, for example YI or GOD12), Mark1 and Explain1 (the check passed), Mark2 and Explain2
 * (the check failed). An explain may hold one "%s" for the event name. Parse errors are printed;
 * the items read before stay.
 */
public class ParseChooseCommonDayStandare {
	private List<StandareInfo> list = new ArrayList<StandareInfo>();

	public static class StandareInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String type;
		public String explain1;
		public String explain2;
		public int mark1;
		public int mark2;
	}

	public ParseChooseCommonDayStandare(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<StandareInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				StandareInfo info = new StandareInfo();
				info.type = attributes.getValue("Type");
				info.explain1 = attributes.getValue("Explain1");
				info.explain2 = attributes.getValue("Explain2");
				info.mark1 = Integer.parseInt(attributes.getValue("Mark1"));
				info.mark2 = Integer.parseInt(attributes.getValue("Mark2"));
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
