/*
 * Parses the lucky-colour XML stream into ColorInfo records in document order during construction;
 * GetList returns that list. A parse failure is printed and keeps the items read before it.
 */
package predictor.dynamic;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the lucky-colour explanations: one
 * {@code <Item Color="..." Season="winter" Female="..." Male="..."/>} per colour and season.
 */
public class ParseColorList {
	private List<ColorInfo> list;

	public ParseColorList(InputStream inputStream) {
		try {
			// Created before parsing, so GetList never returns null.
			list = new ArrayList<ColorInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<ColorInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			// The default parser is not namespace-aware, so localName can be empty; qName, matched
			// case-sensitively, carries the element name then.
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				ColorInfo info = new ColorInfo();
				// An absent attribute leaves its field null; none of these values is checked.
				info.Color = attributes.getValue("Color");
				info.Season = attributes.getValue("Season");
				info.Female = attributes.getValue("Female");
				info.Male = attributes.getValue("Male");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
