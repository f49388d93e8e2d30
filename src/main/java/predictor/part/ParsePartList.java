package predictor.part;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One body sign's explanations by hour, read from its raw file after X.Decode: Item elements with
 * the attributes Hour and Explain, in file order. Parse errors are printed; the items read before
 * stay.
 */
public class ParsePartList {
	private List<PartInfo> list = new ArrayList<PartInfo>();

	public ParsePartList(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<PartInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				PartInfo info = new PartInfo();
				info.hour = attributes.getValue("Hour");
				info.explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
