package predictor.web;

import android.content.Context;

import fate.power.ShiShengType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The good and bad sides of a character by its ten-god type, read from a raw XML resource: one
 * {@code <Item Type="正印" Good="..." Bad="..."/>} per type (Type is ShiShengType.getDes).
 */
public class EightCharacterGoodBad {

	public static class CharacterGoodBadInfo {
		public String type;
		public String good;
		public String bad;
	}

	/**
	 * The first item of type t, or null when t is null or no item holds it.
	 */
	public static CharacterGoodBadInfo getCharacterGoodBadInfo(ShiShengType t, Context context, int id) {
		if (t == null)
			return null;
		List<CharacterGoodBadInfo> list = parse(context.getResources().openRawResource(id));
		for (int i = 0; i < list.size(); i++) {
			if (ShiShengType.getDes(t).equals(list.get(i).type))
				return list.get(i);
		}
		return null;
	}

	private static List<CharacterGoodBadInfo> parse(InputStream inputStream) {
		final List<CharacterGoodBadInfo> list = new ArrayList<CharacterGoodBadInfo>();
		try {
			SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
			sp.parse(inputStream, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName,
						String qName, Attributes attributes) throws SAXException {
					if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
						CharacterGoodBadInfo info = new CharacterGoodBadInfo();
						info.type = attributes.getValue("Type");
						info.good = attributes.getValue("Good");
						info.bad = attributes.getValue("Bad");
						list.add(info);
					}
					super.startElement(uri, localName, qName, attributes);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
