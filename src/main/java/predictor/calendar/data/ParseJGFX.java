package predictor.calendar.data;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The meanings of the nine flying stars, read from raw jgfx: Item elements with the attributes
 * Name (一白贪狼星 ...) and Explain. Parse errors are printed; the items read before stay.
 */
public class ParseJGFX {
	private Map<String, String> map = new LinkedHashMap<String, String>();

	public ParseJGFX(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Map<String, String> GetMap() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				map.put(attributes.getValue("Name"), attributes.getValue("Explain"));
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
