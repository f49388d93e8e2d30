/*
 * Finds an AgeIllInfo for a date by reading two XML raw resources with SAX. getType expands each
 * Item of the table resource into twelve rows, takes the character at index 1 of the Chinese year
 * and hour texts for the date, and returns the type of the first row whose yearDizi and hourDizi
 * equal them; getAgeIllInfo then returns the first Item of the other resource whose Type equals
 * that type. Either lookup yields null when no row matches.
 */
package predictor.fate;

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
import predictor.util.IOUtils;

public class AgeIllUtils {

	public static class AgeIllInfo{
		public String type;
		public String age1;
		public String age2;
		public String age3;
	}
	
	public static class AgeIllTableInfo{
		public String hourDizi;
		public String type;
		public String yearDizi;
	}
	
	/**
	 * Parses the whole stream in the constructor; a parse failure is printed and GetList then
	 * returns the items read before it.
	 */
	public static class ParseAgeIll{
		private List<AgeIllInfo> list;
		public ParseAgeIll(InputStream inputStream){
			try {
				// Created before the parser so GetList returns a list, possibly empty, even when
				// the factory or parser fails.
				list = new ArrayList<AgeIllInfo>();
				SAXParserFactory factory=SAXParserFactory.newInstance();
		        SAXParser parser=factory.newSAXParser();
		        parser.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		
		public List<AgeIllInfo> GetList() {
			return list;
		}
		
		 class EventHandler extends DefaultHandler {		 
			  @Override
			  public void startElement(String uri, String localName, String qName,
			        Attributes attributes) throws SAXException {
			    // Both names are checked, case-insensitively, because a parser that is not
			    // namespace-aware may pass an empty localName.
			    if(localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")){
			    	AgeIllInfo stu = new AgeIllInfo();
			    	stu.type=attributes.getValue("Type");
			    	stu.age1=attributes.getValue("Age1");
			    	stu.age2=attributes.getValue("Age2");
			    	stu.age3=attributes.getValue("Age3");
			    	list.add(stu);
			    }	    
			    super.startElement(uri, localName, qName, attributes);
			  }
		}
	}
	
	public static class ParseAgeIllTable{
		private List<AgeIllTableInfo> list;
		public ParseAgeIllTable(InputStream inputStream){
			try {
				list = new ArrayList<AgeIllTableInfo>();
				SAXParserFactory factory=SAXParserFactory.newInstance();
		        SAXParser parser=factory.newSAXParser();
		        parser.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		
		public void AddToList(String hourDizi,String type,String yearDizi){
			AgeIllTableInfo stu = new AgeIllTableInfo();
	    	stu.hourDizi=hourDizi;
	    	stu.type=type;
	    	stu.yearDizi=yearDizi;
	    	list.add(stu);
		}
		
		public List<AgeIllTableInfo> GetList() {
			return list;
		}
		
		 class EventHandler extends DefaultHandler {		 
			  @Override
			  public void startElement(String uri, String localName, String qName,
			        Attributes attributes) throws SAXException {
			    if(localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")){
			    	// Each Item yields twelve rows sharing its HourDizi, one per fixed type label,
			    	// with attribute T1 through T12 as the year value; N items give 12N rows.
			    	AddToList(attributes.getValue("HourDizi"),"长生",attributes.getValue("T1"));
			    	AddToList(attributes.getValue("HourDizi"),"沐浴",attributes.getValue("T2"));
			    	AddToList(attributes.getValue("HourDizi"),"冠带",attributes.getValue("T3"));
			    	AddToList(attributes.getValue("HourDizi"),"临官",attributes.getValue("T4"));
			    	AddToList(attributes.getValue("HourDizi"),"帝旺",attributes.getValue("T5"));
			    	AddToList(attributes.getValue("HourDizi"),"衰",attributes.getValue("T6"));
			    	AddToList(attributes.getValue("HourDizi"),"病",attributes.getValue("T7"));
			    	AddToList(attributes.getValue("HourDizi"),"死",attributes.getValue("T8"));
			    	AddToList(attributes.getValue("HourDizi"),"墓",attributes.getValue("T9"));
			    	AddToList(attributes.getValue("HourDizi"),"绝",attributes.getValue("T10"));
			    	AddToList(attributes.getValue("HourDizi"),"胎",attributes.getValue("T11"));
			    	AddToList(attributes.getValue("HourDizi"),"养",attributes.getValue("T12"));
			    }	    
			    super.startElement(uri, localName, qName, attributes);
			  }
		}
	}
	
	public static AgeIllInfo getAgeIllInfo(Date date,int fate_age_ill,int fate_age_ill_table,Context context){
		// The type is resolved first; getType opens and parses its own resource.
		String type = getType(date, fate_age_ill_table, context);
		InputStream inputStream = context.getResources().openRawResource(fate_age_ill);
		List<AgeIllInfo> list;
		try {
			list = new ParseAgeIll(inputStream).GetList();
		} finally {
			// Closed in finally so the stream is released even if construction of the parser
			// throws.
			IOUtils.closeQuietly(inputStream);
		}
		for (int index = 0; index < list.size(); index++) {
			// When getType returned null, equals matches no entry and the method returns null.
			if (list.get(index).type.equals(type)) {
				return list.get(index);
			}
		}
		return null;
	}
	
	public static String getType(Date date,int fate_age_ill_table,Context context){
		List<AgeIllTableInfo> list= new ParseAgeIllTable(context.getResources().openRawResource(fate_age_ill_table)).GetList();
		// Uses the character at index 1 of the year text, so that text needs at least two
		// characters; the hour text is read the same way.
		String yd = String.valueOf(XEightUtils.getChineseYear(new XDate(date),context).charAt(1));
		String hd = String.valueOf(XEightUtils.getChineseHour(new XDate(date)).charAt(1));
		for (int index = 0; index < list.size(); index++) {
			// The first row whose hour and year values both match decides the type, so later
			// duplicates are ignored.
			if (list.get(index).hourDizi.equals(hd) && list.get(index).yearDizi.equals(yd)) {
				return list.get(index).type;
			}
		}
		return null;
	}
}
