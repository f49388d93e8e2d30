/*
 * Parses an XML stream once, in the constructor, with a SAX handler that turns each Item element
 * into an AnimalInfo and appends it in document order; GetList returns that list afterwards.
 * Exceptions from parsing are caught and printed, not thrown, so the list keeps every Item added
 * before a failure.
 */
package predictor.match;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/** 解析AnimalInfo 数据（R.raw.animal_list）：每个 Item 的 Target1、Target2、Attraction、Explain
 * 
 */
public class ParseAnimalList {
	private List<AnimalInfo> list;

	public ParseAnimalList(InputStream inputStream) {
		try {
			list = new ArrayList<AnimalInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<AnimalInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				AnimalInfo info = new AnimalInfo();
				info.target1 = attributes.getValue("Target1");
				info.target2 = attributes.getValue("Target2");
				// A missing or non-numeric Attraction throws NumberFormatException, which ends the
				// parse with this Item left out.
				info.attraction = Integer.parseInt(attributes.getValue("Attraction"));
				info.explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
