/*
 * Reads the god list with SAX. The handler adds one GodInfo per Item element, in file order. Parse
 * errors are printed and caught, and the gods read before the error stay in the list.
 */
package predictor.pray;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the gods that can be prayed to: one {@code <Item Id="..." Name="..."/>} per god.
 */
public class ParseGodList {
	private List<GodInfo> list;

	public ParseGodList(InputStream inputStream, Context context) {
		try {
			// The list is made before parsing, so GetList is not null even when parsing fails.
			list = new ArrayList<GodInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<GodInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			// localName is empty when the parser is not namespace-aware, so qName is checked too;
			// a missing Id or Name attribute gives null.
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				GodInfo info = new GodInfo();
				info.Id = attributes.getValue("Id");
				info.name = attributes.getValue("Name");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
