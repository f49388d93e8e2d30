package predictor.calendar.data;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.ui.AstroInfo;

/**
 * The twelve star signs, read from raw astro: Item elements with the attributes Name, Introduce
 * and, for girls and boys, GirlTrait, GirlFoible, GirlLove, BoyTrait, BoyFoible and BoyLove.
 * Parse errors are printed; the signs read before stay.
 */
public class ParseAstroList {
	private Map<String, AstroInfo> map = new LinkedHashMap<String, AstroInfo>();

	public ParseAstroList(InputStream inputStream) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = factory.newSAXParser();
			parser.parse(inputStream, new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keyed by the sign's name, for example 白羊座.
	 */
	public Map<String, AstroInfo> GetAstroMap() {
		return map;
	}

	class EventHandler extends DefaultHandler {
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
				AstroInfo info = new AstroInfo();
				info.name = attributes.getValue("Name");
				info.introduce = attributes.getValue("Introduce");
				info.girl.trait = attributes.getValue("GirlTrait");
				info.girl.foible = attributes.getValue("GirlFoible");
				info.girl.love = attributes.getValue("GirlLove");
				info.boy.trait = attributes.getValue("BoyTrait");
				info.boy.foible = attributes.getValue("BoyFoible");
				info.boy.love = attributes.getValue("BoyLove");
				map.put(info.name, info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
