package predictor.calendar.data;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.MyTermInfo;

/**
 * Reads raw jieqi24, the same file FestivalData reads: Item elements with the attributes Name,
 * Image and Explain. Entries are keyed by Name; a later Item with the same Name replaces an
 * earlier one, and a parse error keeps what was read before it.
 */
public class ParseJieQi24 {
	private Map<String, MyTermInfo> map;

	public ParseJieQi24(InputStream inputStream) {
		try {
			map = new HashMap<String, MyTermInfo>();
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, MyTermInfo> GetList() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				MyTermInfo info = new MyTermInfo();
				info.name = attributes.getValue("Name");
				info.image = attributes.getValue("Image");
				info.explain = attributes.getValue("Explain");
				map.put(info.name, info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
