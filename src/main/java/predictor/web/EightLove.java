/*
 * Gives love-related texts for one person. The constructor turns the birth date into a lunar year
 * pillar and maps its branch, the second character, to an animal through the parallel DI_ZI and
 * ANIMALS tables. getLoveCurrent and getLoveConcetp each parse a raw XML resource into a list of
 * small records with a SAX handler. They then return the text of the first record matching that
 * animal, and for the concept also the gender. getLoveAdvice returns fixed text.
 */
package predictor.web;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.utilies.ConstantData;
import predictor.util.IOUtils;

public class EightLove {
	private Context c;
	private String animal;
	private boolean isFemale;

	public EightLove(Date birthDate, boolean isFemale, Context c) {
		this.c = c;
		this.isFemale = isFemale;
		XDate lunar = new XDate(birthDate);
		String theYear = XEightUtils.getChineseYear(lunar, c);
		String t = String.valueOf(theYear.charAt(1));
		// If the branch is not in DI_ZI, animal stays null and no record's animal will equal it.
		for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
			if (ConstantData.DI_ZI[i].equals(t)) {
				animal = ConstantData.ANIMALS[i];
				break;
			}
		}
	}

	/**
	 * Returns the same fixed HTML text, with links, on every call; birth data and gender are not
	 * used.
	 */
	public String getLoveAdvice() {
		String html = "";
		html = "在2017年，想增加自己的桃花运，都可以通过佩带玛瑙类或者水晶类饰品，推荐佩带吉祥首饰店中的<a href=http://shop.example/item/1>粉晶手链</a>。"
				+ "也可以到吉祥符店中请<a href=http://shop.example/item/2>爱情成功符</a>，可以非常有效的增强桃花运，遇到正缘，结束单身或者让爱情更加美满幸福。想了解更多，可以通过淘宝店联系客服，也可以致电或者加微信咨询。"
				+ "电话00000000000，微信号：demo_shop。";
		return html;
	}

	public static class LoveCurrentInfo {
		String animal;
		String current;
	}

	public String getLoveCurrent(int resid) {
		InputStream in = c.getResources().openRawResource(resid);
		ParseLoveCurrent pp;
		// The parser reads the whole stream inside its constructor, so the stream can be closed
		// before the list is used.
		try {
			pp = new ParseLoveCurrent(in);
		} finally {
			IOUtils.closeQuietly(in);
		}
		List<LoveCurrentInfo> list = pp.GetList();
		// The first record whose animal matches wins; an empty string means no match.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).animal.equals(animal)) {
				return list.get(i).current;
			}
		}
		return "";
	}

	public static class LoveConceptInfo {
		String animal;
		String gender;
		String concept;
	}

	public String getLoveConcetp(int resid) {
		InputStream in = c.getResources().openRawResource(resid);
		ParseLoveConcept pp;
		try {
			pp = new ParseLoveConcept(in);
		} finally {
			IOUtils.closeQuietly(in);
		}
		List<LoveConceptInfo> list = pp.GetList();
		// These gender strings must match the Gender attribute values in the resource exactly.
		String gender = "男";
		if (isFemale) {
			gender = "女";
		}
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).animal.equals(animal) && list.get(i).gender.equals(gender)) {
				return list.get(i).concept;
			}
		}
		return "";
	}

	public class ParseLoveConcept {
		private List<LoveConceptInfo> list;

		public ParseLoveConcept(InputStream inStream) {
			try {
				// The list is created before parsing, so after a parse error GetList returns the
				// items read so far rather than null.
				list = new ArrayList<LoveConceptInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// Turns off external general and parameter entities, so the parser does not load
				// outside content named in the document.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser parser = factory.newSAXParser();
				parser.parse(inStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<LoveConceptInfo> GetList() {
			return list;
		}

		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes)
					throws SAXException {
				// SAXParserFactory is not namespace-aware by default, so localName may be empty
				// and the qName check covers that case. Each Item element becomes one record built
				// from its Name, Gender and Concept attributes; a missing attribute gives a null
				// field.
				if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
					LoveConceptInfo info = new LoveConceptInfo();
					info.animal = attributes.getValue("Name");
					info.gender = attributes.getValue("Gender");
					info.concept = attributes.getValue("Concept");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}

	public class ParseLoveCurrent {
		private List<LoveCurrentInfo> list;

		public ParseLoveCurrent(InputStream inStream) {
			try {
				list = new ArrayList<LoveCurrentInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser parser = factory.newSAXParser();
				parser.parse(inStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public List<LoveCurrentInfo> GetList() {
			return list;
		}

		class EventHandler extends DefaultHandler {

			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes)
					throws SAXException {
				if (localName.equalsIgnoreCase("Item") || qName.equals("Item")) {
					LoveCurrentInfo info = new LoveCurrentInfo();
					// Here the animal comes from the Animal attribute, unlike the Name attribute
					// used for concepts.
					info.animal = attributes.getValue("Animal");
					info.current = attributes.getValue("Current");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
}
