package predictor.calendar.ui.heart.model;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the gua list of the heart test (R.raw.heart_gua_xml): one Item per gua, with its name, the
 * truth and lie readings, the image id matched against the test's gua id and the two scores.
 */
public class ParseHeart {
	private List<HeartInfo> list;

	public ParseHeart(InputStream inputStream) {
		try {
			list = new ArrayList<HeartInfo>();
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<HeartInfo> GetLieList() {
		return list;
	}

	class EventHandler extends DefaultHandler {
		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				HeartInfo info = new HeartInfo(attributes.getValue("Name"), attributes.getValue("Truth"),
						attributes.getValue("Lie"), attributes.getValue("ImgId"),
						Integer.parseInt(attributes.getValue("TrueV")), Integer.parseInt(attributes.getValue("LieV")));
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
