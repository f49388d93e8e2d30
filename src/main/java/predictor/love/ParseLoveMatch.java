/*
 * Parses the server's XML answer into LoveMatchInfo records during construction. The string is
 * encoded as UTF-8 bytes, the inner handler reads each Item into a new UserInfo plus the match
 * fields, and GetList returns the list. Missing text attributes become empty strings and bad
 * numbers keep the field's default, so only broken XML can end the parse early.
 */
package predictor.love;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import predictor.user.UserInfo;

/**
 * Reads the match list the server answers: one Item per person with User, ChatUser, NickName,
 * RealName, Birthday ("yyyy-MM-dd HH"), Gender, Marriage, QQ, Mobile, Email, Address, PortraitUrl,
 * CityID, Mark, Reason and Advantage. The add time is the time of reading. A null or broken answer
 * gives an empty list.
 */
public class ParseLoveMatch {
	/**
	 * Initialised at declaration, so the list exists even when xml is null and getBytes throws.
	 */
	private List<LoveMatchInfo> list = new ArrayList<LoveMatchInfo>();

	public ParseLoveMatch(String xml) {
		try {
			SAXParserFactory sf = SAXParserFactory.newInstance();
			SAXParser sp = sf.newSAXParser();
			sp.parse(new ByteArrayInputStream(xml.getBytes("utf-8")), new EventHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<LoveMatchInfo> GetList() {
		return list;
	}

	/**
	 * Maps an absent attribute to "", so text fields are never null.
	 */
	private static String value(Attributes attributes, String name) {
		String v = attributes.getValue(name);
		return v == null ? "" : v;
	}

	/**
	 * Returns fallback when the attribute is absent ("" fails to parse) or not an integer; "abc",
	 * for example, keeps the default.
	 */
	private static int intValue(Attributes attributes, String name, int fallback) {
		try {
			return Integer.parseInt(value(attributes, name));
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	class EventHandler extends DefaultHandler {
		/**
		 * One formatter per handler, so it is not shared between parses; it reads hour precision
		 * only, and minutes and seconds come out zero.
		 */
		private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);

		@Override
		public void startElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
			if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
				LoveMatchInfo info = new LoveMatchInfo();
				info.userInfo = new UserInfo();
				info.userInfo.User = value(attributes, "User");
				info.userInfo.ChatUser = value(attributes, "ChatUser");
				info.userInfo.NickName = value(attributes, "NickName");
				info.userInfo.RealName = value(attributes, "RealName");
				try {
					// A missing or unreadable birthday falls back to the epoch instead of failing
					// the item.
					info.userInfo.Birthday = df.parse(value(attributes, "Birthday"));
				} catch (Exception e) {
					info.userInfo.Birthday = new Date(0);
				}
				// The current field value is passed as the fallback, so a bad Gender keeps
				// whatever a new UserInfo holds.
				info.userInfo.Gender = intValue(attributes, "Gender", info.userInfo.Gender);
				info.userInfo.Marriage = intValue(attributes, "Marriage", info.userInfo.Marriage);
				info.userInfo.QQ = value(attributes, "QQ");
				info.userInfo.Mobile = value(attributes, "Mobile");
				info.userInfo.Email = value(attributes, "Email");
				info.userInfo.Address = value(attributes, "Address");
				info.userInfo.PortraitUrl = value(attributes, "PortraitUrl");
				info.cityID = value(attributes, "CityID");
				info.mark = intValue(attributes, "Mark", info.mark);
				info.reason = value(attributes, "Reason");
				info.advantage = value(attributes, "Advantage");
				info.addTime = new Date();
				list.add(info);
			}
			super.startElement(uri, localName, qName, attributes);
		}
	}
}
