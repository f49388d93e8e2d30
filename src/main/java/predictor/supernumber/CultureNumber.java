/*
 * Scores and explains a string of digits and letters against a per-character table read from an
 * Android raw XML resource. ParseNumber turns each Item element into a NumberExplainInfo, and the
 * static methods load that table once into staticList, which every lookup shares. Digits map to
 * their value and other characters go through ABC2Number. getMark and getExplain look that number
 * up, getExplainList groups the instance's codes by distinct character, and getCodesMark turns the
 * summed marks into a percentage.
 */
package predictor.supernumber;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import predictor.util.IOUtils;

public class CultureNumber {
	public String codes;
	/**
	 * Filled from the first resource id passed to a lookup and reloaded only while empty, so later
	 * calls reuse it whatever number_culture they pass; a parse that yields nothing makes each
	 * call parse again.
	 */
	public static List<NumberExplainInfo> staticList=new ArrayList<NumberExplainInfo>();
	
	public static class ParseNumber
	{
		private List<NumberExplainInfo> list;
		/**
		 * Any failure, including parseInt on a missing or non-numeric Number or Mark attribute, is
		 * caught and printed, leaving list with the items read before it.
		 */
		public ParseNumber(InputStream is){
			try {
				list=new ArrayList<NumberExplainInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				EventHandler handler = new EventHandler();
				parser.parse(is, handler);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		public List<NumberExplainInfo> GetList()
		{
			return list;
		}
		
		class EventHandler extends DefaultHandler {

			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				// Checks both names because a parser that is not namespace-aware may report an
				// empty localName.
				if (localName.equalsIgnoreCase("Item") ||qName.equalsIgnoreCase("Item")) {
					NumberExplainInfo nInfo=new NumberExplainInfo();
					nInfo.number=Integer.parseInt(attributes.getValue("Number"));
					nInfo.numberExplain=attributes.getValue("NumberExplain");
					nInfo.ABCExplain=attributes.getValue("ABCExplain");
					nInfo.mark=Integer.parseInt(attributes.getValue("Mark"));
					list.add(nInfo);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	public static class NumberExplainInfo{
		public int number;
		public String numberExplain;
		public String ABCExplain;
		public int mark;
	}
	
	public CultureNumber(String codes)
	{
		// Keeps letters in the A..Z range that ABC2Number and getExplainList expect; lowercase 'a'
		// would otherwise map to 3 rather than 1.
		this.codes=codes.toUpperCase();
	}
	// Maps letters onto digits cyclically: A..I -> 1..9, J -> 0, K -> 1, ...
	public static int ABC2Number(char aChar)
	{
		// Characters below 'A' give a negative remainder in Java, so the result can leave 0..9:
		// '!' gives (-2+1)%10 = -1, while 'Z' gives (5+1)%10 = 6.
		return (((aChar-'A')%10)+1)%10;
	}
	
	public static int ToNumber(char aChar)
	{
		int num=0;
		if (aChar >= '0' && aChar <= '9')
		  num=aChar - '0';
		else
		  num=ABC2Number(aChar);
		return num;
	}
	
	public static class NumberInfo{
		public String code;
		public int count;
		public String explain;
	}
	
	public static int getCodesMark(String codes,int number_culture,Context c)
	{
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_culture);
			ParseNumber pn=new ParseNumber(inputstream);
			staticList=pn.GetList();
			IOUtils.closeQuietly(inputstream);
		}
		// codes.length() times the highest mark in the table, the best any string of that length
		// could score.
		int totalMark=getTotalMark(codes,number_culture,c);
		CultureNumber cn=new CultureNumber(codes);
		List<NumberInfo> nList=cn.getExplainList(number_culture, c);
		int nowMark=0;
		// Each distinct character appears once in nList, so mark times count adds up the mark of
		// every character.
		for (int i = 0; i < nList.size(); i++) {
			int mark=getMark(nList.get(i).code.charAt(0),number_culture,c);
			nowMark+=mark*nList.get(i).count;
		}
		// E.g. 3 characters, max mark 10, marks summing to 9: 9/30*100 = 30, plus 35 gives 65. A
		// zero totalMark yields NaN or negative infinity here, and the clamp below returns 60.
		int per=(int)(nowMark/(totalMark*1.0)*100);
		per+=35;
		if (per<60)
			per=60;
		if (per>=100)
			per=100;
		return per;
	}
	
	public static int getMark(char aChar,int number_culture,Context c)
	{
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_culture);
			ParseNumber pn=new ParseNumber(inputstream);
			staticList=pn.GetList();
			IOUtils.closeQuietly(inputstream);
		}
		int number=0;
		if (aChar >= '0' && aChar <= '9')
		{
		  number=aChar - '0';
		}
		else
		{
			number=ABC2Number(aChar);
		}
		int mark=0;
		// The first entry with that number wins; no match leaves 0.
		for (int i = 0; i < staticList.size(); i++) {
			if (staticList.get(i).number==number)
			{
				mark=staticList.get(i).mark;
				break;
			}
		}
		return mark;
	}
	
	public static int getTotalMark(String codes,int number_culture,Context c)
	{
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_culture);
			ParseNumber pn=new ParseNumber(inputstream);
			staticList=pn.GetList();
			IOUtils.closeQuietly(inputstream);
		}
		
		int maxMark=0;
		for (int i = 0; i < staticList.size(); i++) {
			if (staticList.get(i).mark>maxMark)
				maxMark=staticList.get(i).mark;
		}
		return codes.length()*maxMark;
	}
	
	public int getCount(char aChar,String codes)
	{
		int count=0;
		for (int i = 0; i < codes.length(); i++) {
			if (codes.charAt(i)==aChar)
				count++;
		}
		return count;
	}
	
	public String getExplain(char aChar,int number_culture,Context c)
	{
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_culture);
			ParseNumber pn=new ParseNumber(inputstream);
			staticList=pn.GetList();
			IOUtils.closeQuietly(inputstream);
		}
		int number=0;
		boolean isNumber=true;
		if (aChar >= '0' && aChar <= '9')
		{
		  number=aChar - '0';
		  isNumber=true;
		}
		else
		{
			number=ABC2Number(aChar);
			isNumber=false;
		}
		// Stays null when no entry has the number; digits take NumberExplain, every other
		// character ABCExplain.
		String explain=null;
		for (int i = 0; i < staticList.size(); i++) {
			if (staticList.get(i).number==number)
			{
				NumberExplainInfo nInfo=staticList.get(i);
				if (isNumber)
					explain=nInfo.numberExplain;
				else
					explain=nInfo.ABCExplain;
				break;
			}
		}
		return explain;
	}
	
	/**
	 * One NumberInfo per distinct character, in order of first appearance; repeats are fully built
	 * and then dropped by the check below.
	 */
	public List<NumberInfo> getExplainList(int number_culture,Context c){
		List<NumberInfo> list=new ArrayList<CultureNumber.NumberInfo>();
		for (int i = 0; i < codes.length(); i++) {
			NumberInfo num=new NumberInfo();
			num.code=String.valueOf(codes.charAt(i));
			num.count=getCount(codes.charAt(i),codes);
			num.explain=getExplain(codes.charAt(i),number_culture,c);
			if (codes.charAt(i)>='A'&&codes.charAt(i)<='Z')
			{
				try {
					// Letter explanations are format strings taking the letter and its alphabet
					// position, e.g. 'C' passes "C" and "3"; a null or bad pattern throws, is
					// printed, and the unformatted value is kept.
					num.explain=String.format(num.explain, num.code,String.valueOf((codes.charAt(i)-'A'+1)));
				} catch (Exception e) {
					System.out.println("问题--》"+num.explain);
					e.printStackTrace();
				}
			}
			boolean isIn=false;
			for (int j = 0; j < list.size(); j++) {
				if (list.get(j).code.equals(num.code))
				{
					isIn=true;
					break;
				}
			}
			if (!isIn)
				list.add(num);
		}
		return list;
	}
}
