/*
 * Reads the whole stream once, in the constructor, with a SAX parser. Its inner handler appends
 * one WordResultInfo per Item element to the shared list, in document order, and GetList hands out
 * that same list without parsing again.
 */
package predictor.calendar.data;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.word.WordResultInfo;

/**
 * The character test readings, read from raw word: Item elements with the attributes ID, Title
 * and Explain. Parse errors are printed; the readings read before stay.
 */
public class ParseWord {
	private List<WordResultInfo> list = new ArrayList<WordResultInfo>();

	public ParseWord(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<WordResultInfo> GetList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			// Matching either name covers parsers with and without namespace awareness, since one
			// of localName and qName can be empty.
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				WordResultInfo info = new WordResultInfo();
				// A missing or non-numeric ID throws NumberFormatException, which stops the parse.
				info.id = Integer.parseInt(attributes.getValue("ID"));
				info.Title = attributes.getValue("Title");
				info.Explain = attributes.getValue("Explain");
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
