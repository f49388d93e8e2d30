/*
 * Rates a string of digits and letters by five element types against a birth date. getElementList
 * maps each character through CultureNumber.ToNumber to a ConstantData.TIAN_GAN entry, takes its
 * ElementType from ReUtils, and counts characters per type. getCodesMark and getExplain both split
 * those counts by whether KeyElement.GetEffect returns 2 for the year, month, day and hour strings
 * XEightUtils derives from the birthday. The split then becomes a capped score, or picks a GOOD or
 * BAD text from a raw XML resource.
 */
package predictor.supernumber;

import android.content.Context;

import fate.power.ElementType;
import fate.power.KeyElement;
import fate.power.ReUtils;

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

public class NumberElement {
	private Date birthday;
	private String codes;
	private Context c;
	private String day;
	private int number_element;
	
	public static class ElementInfo
	{
		public ElementType type;
		public int count;
	}
	public static class ParseExplain
	{
		private List<ExplainInfo> list;
		/**
		 * Keeps Type and Explain of each Item as raw strings; a parse failure is caught and
		 * printed, leaving the items read so far.
		 */
		public ParseExplain(InputStream is){
			try {
				list=new ArrayList<NumberElement.ExplainInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				EventHandler handler = new EventHandler();
				parser.parse(is, handler);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		public List<ExplainInfo> GetList()
		{
			return list;
		}
		class EventHandler extends DefaultHandler {

			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") ||qName.equalsIgnoreCase("Item")) {
                	ExplainInfo ei=new ExplainInfo();
                	ei.type=attributes.getValue("Type");
                	ei.explain=attributes.getValue("Explain");
                	list.add(ei);
                }
                super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	public static class ExplainInfo{
		public String type;
		public String explain;
	}
	
	public NumberElement(Date birthday,String codes,int number_element,Context c)
	{
		this.codes=codes;
		this.birthday=birthday;
		this.c=c;
		this.number_element=number_element;
		XDate tempDate = new XDate(birthday);
		// Keeps only the first character of the day string; getCodesMark and getExplain build
		// their own full strings instead.
		day = String.valueOf(XEightUtils.getChineseDay(tempDate).charAt(0));
	}
	
	private int getYinYangCount(boolean isYin){
		int yinYangCount=0;
		for (int i = 0; i < codes.length(); i++) {
			int asciiCode = 0;
			if (codes.charAt(i) >= '0' && codes.charAt(i) <= '0') {
				asciiCode = codes.charAt(i) - '0';
			} else {
				asciiCode = CultureNumber.ABC2Number(codes.charAt(i));
			}
			// Yin counts even values, including 0, and yang counts odd ones.
			if (isYin){
				if (asciiCode%2==0)
					yinYangCount++;
			}
			else{
				if (asciiCode%2!=0)
					yinYangCount++;
			}
		}
		return yinYangCount;
	}
	
	public int getYangCount(){
		return getYinYangCount(false);
	}
	
	public int getYinCount(){
		return getYinYangCount(true);
	}
	
	public int getCodesMark(){
		XDate birth=new XDate(birthday);
		String year = XEightUtils.getChineseYear(birth,c);
		String month = XEightUtils.getChineseMonth(birth,c);
		String day = XEightUtils.getChineseDay(birth);
		String hour = XEightUtils.getChineseHour(birth);
		List<ElementInfo> list=getElementList();
		int noEffect=0,effect=0;
		for (int i = 0; i < list.size(); i++) {
			if (KeyElement.GetEffect(list.get(i).type, year, month, day, hour)==2)
				effect+=list.get(i).count;
			else
				noEffect+=list.get(i).count;
		}
		// E.g. noEffect 5, effect 3: 2*10+60 = 80, then 15%10 adds 5 for 85. noEffect 1, effect 5
		// gives 20, raised to 60, then 65. A difference of exactly -6 gives 0, which neither clamp
		// touches, so 1 and 7 end at 7.
		int per=(noEffect-effect)*10+60;
		if (per<0)
			per=50;
		if (per>0&&per<50)
			per=60;
		if (per>100)
			per=100;
		per+=(noEffect*effect)%10;
		if (per>100)
			per=100;
		return per;
	}
	
	public List<ElementInfo> getElementList(){
		List<ElementInfo> elementInfoList=new ArrayList<NumberElement.ElementInfo>();
		// All five types come back in this fixed order, zero counts included.
		ElementType [] tList={ElementType.GOLDEN,ElementType.WOOD,ElementType.WATER,ElementType.FIRE,ElementType.EARTH};
		for (int i = 0; i < 5; i++) {
			ElementInfo eInfo=new ElementInfo();
			int count=0;
			for (int j = 0; j < codes.length(); j++) {
				// Shifts the value down by one with wrap-around, so 1 picks index 0 and 0 picks
				// index 9.
				int tP=(CultureNumber.ToNumber(codes.charAt(j))+10-1)%10;
				ElementType type=ReUtils.GetElementType(ConstantData.TIAN_GAN[tP]);
				if (type==tList[i])
					count++;
			}
			eInfo.type=tList[i];
			eInfo.count=count;
			elementInfoList.add(eInfo);
		}
		return elementInfoList;
	}
	
	public String getExplain(){
		XDate birth=new XDate(birthday);
		String year = XEightUtils.getChineseYear(birth,c);
		String month = XEightUtils.getChineseMonth(birth,c);
		String day = XEightUtils.getChineseDay(birth);
		String hour = XEightUtils.getChineseHour(birth);
		List<ElementInfo> list=getElementList();
		int noEffect=0,effect=0;
		for (int i = 0; i < list.size(); i++) {
			if (KeyElement.GetEffect(list.get(i).type, year, month, day, hour)==2)
				effect+=list.get(i).count;
			else
				noEffect+=list.get(i).count;
		}
		String type="BAD";
		// A tie counts as BAD.
		if (noEffect>effect)
			type="GOOD";
		String explain="";
		// The resource is read and parsed on every call, with no cache.
		InputStream is=c.getResources().openRawResource(number_element);
		ParseExplain pe=new ParseExplain(is);
		IOUtils.closeQuietly(is);
		List<ExplainInfo> eList=pe.GetList();
		// No break, so the last Item with a matching Type wins. An Item without Type makes equals
		// throw NullPointerException, and no match returns the empty string.
		for (int i = 0; i < eList.size(); i++) {
			if (eList.get(i).type.equals(type))
				explain=eList.get(i).explain;
		}
		return explain;
	}
}
