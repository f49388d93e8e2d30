/*
 * Builds a list of NameInfo from an XML stream in one SAX pass run by the constructor, one entry
 * per Item element in document order, and GetList returns it. Failures are printed and swallowed,
 * so the list holds the Items parsed before the error.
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

/** 解析NameInfo 数据（R.raw.name_list）：每个 Item 的 Sub、Attraction、Explain
 * 
 */
public class ParseNameList {
	private List<NameInfo> list;

	public ParseNameList(InputStream inputStream) {
		try {
			list = new ArrayList<NameInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<NameInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				NameInfo info = new NameInfo();
				// Sub and Attraction are both parsed as integers; either one missing or
				// non-numeric stops the parse at this Item.
				info.sub = Integer.parseInt(attributes.getValue("Sub"));
				info.attraction = Integer.parseInt(attributes.getValue("Attraction"));
				info.explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
