package predictor.web;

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
 * The main character of a year pillar, read from a raw XML resource: one
 * {@code <Item Year="甲子" Character="..."/>} per pillar of the sixty.
 */
public class EightCharacterMain {

	public static class CharacterMainInfo {
		public String year;
		public String character;
	}

	/**
	 * The item of the year pillar chineseYear; an empty one (character "") when none holds it.
	 */
	public static CharacterMainInfo getCharacterMainInfo(String chineseYear, Context context, int id) {
		List<CharacterMainInfo> list = parse(context.getResources().openRawResource(id));
		for (int i = 0; i < list.size(); i++) {
			if (chineseYear.equals(list.get(i).year))
				return list.get(i);
		}
		CharacterMainInfo none = new CharacterMainInfo();
		none.year = chineseYear;
		none.character = "";
		return none;
	}

	private static List<CharacterMainInfo> parse(InputStream inputStream) {
		final List<CharacterMainInfo> list = new ArrayList<CharacterMainInfo>();
		try {
			SAXParser sp = SAXParserFactory.newInstance().newSAXParser();
			sp.parse(inputStream, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName,
						String qName, Attributes attributes) throws SAXException {
					if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
						CharacterMainInfo info = new CharacterMainInfo();
						info.year = attributes.getValue("Year");
						info.character = attributes.getValue("Character");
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
