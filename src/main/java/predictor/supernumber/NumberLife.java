/*
 * Scores a string of digits and letters in four life areas against a birth date. Each character
 * becomes a ConstantData.TIAN_GAN entry, which ReUtils.GetShiSheng relates to the first character
 * of the birth day string. Each area's ordered ShiShengType array then weighs the result into a
 * percentage. getLifeInfoList builds one LifeInfo per area, with level and conclusion texts chosen
 * by that percentage from a raw XML resource cached in staticList. getCodesMark and
 * getConclusion() use the highest-scoring area.
 */
package predictor.supernumber;

import android.content.Context;

import fate.power.ReUtils;
import fate.power.ShiShengType;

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

public class NumberLife {
	/**
	 * Shared by all instances and filled on first use from the calling instance's resource id;
	 * while it holds entries, other ids are ignored.
	 */
	private static List<LifeExplainInfo> staticList=new ArrayList<NumberLife.LifeExplainInfo>();
	/**
	 * Each array ranks the ten types for one area; getPower weighs position j as 9 - j, so the
	 * first type scores 9 and the last 0.
	 */
	private final ShiShengType[] MONEY=new ShiShengType[]{ShiShengType.PIAN_CAI,ShiShengType.SHI_SHEN,ShiShengType.SHANG_GUAN,
			ShiShengType.PIAN_GUAN,ShiShengType.ZHENG_CAI,ShiShengType.ZHENG_GUAN,ShiShengType.ZHENG_YIN,ShiShengType.PIAN_YIN,
			ShiShengType.BI_JIAN,ShiShengType.JIE_CAI};
	private final ShiShengType[] STUDY=new ShiShengType[]{ShiShengType.ZHENG_YIN,ShiShengType.PIAN_YIN,ShiShengType.ZHENG_GUAN,
			ShiShengType.PIAN_GUAN,ShiShengType.SHI_SHEN,ShiShengType.SHANG_GUAN,ShiShengType.BI_JIAN,ShiShengType.JIE_CAI,
			ShiShengType.ZHENG_CAI,ShiShengType.PIAN_CAI};
	private final ShiShengType[] LOVE=new ShiShengType[]{ShiShengType.PIAN_CAI,ShiShengType.ZHENG_CAI,
			ShiShengType.PIAN_GUAN,ShiShengType.ZHENG_GUAN,
			ShiShengType.SHANG_GUAN,ShiShengType.SHI_SHEN,
			ShiShengType.ZHENG_YIN,ShiShengType.PIAN_YIN,
			ShiShengType.BI_JIAN,ShiShengType.JIE_CAI};
	private final ShiShengType[] CAREER=new ShiShengType[]{ShiShengType.PIAN_GUAN,ShiShengType.ZHENG_GUAN,
			ShiShengType.ZHENG_YIN,ShiShengType.PIAN_YIN,
			ShiShengType.SHANG_GUAN,ShiShengType.SHI_SHEN,
			ShiShengType.ZHENG_CAI,ShiShengType.PIAN_CAI,
			ShiShengType.BI_JIAN,ShiShengType.JIE_CAI};
	private String codes;
	private Date birthday;
	private Context c;
	private int number_life_explain;
	private String day;
	
	public enum Life{
		MONEY,STUDY,LOVE,CAREER;
		/**
		 * Unknown strings give null. A null argument throws NullPointerException, which
		 * ParseLifeExplain catches, ending the parse.
		 */
		public static Life parse(String str){
			if (str.equals("MONEY"))
				return MONEY;
			else if (str.equals("STUDY"))
				return STUDY;
			else if (str.equals("LOVE"))
				return LOVE;
			else if (str.equals("CAREER"))
				return CAREER;
			return null;
		}
		/**
		 * Returns a Chinese label instead of the constant name, so parse accepts name() but not
		 * toString().
		 */
		public String toString(){
			String res="";
			String aL=super.name();
			if (aL.equals("MONEY")){
				res="财运";
			}else if (aL.equals("STUDY")){
				res="学业";
			}
			else if (aL.equals("LOVE")){
				res="桃花";
			}
			else if (aL.equals("CAREER")){
				res="事业";
			}
			return res;
		}
	}
	
	public static class LifeExplainInfo{
		public Life type;
		public String conclusion1;
		public String conclusion2;
		public String conclusion3;
		public String level1;
		public String level2;
		public String level3;
	}
	
	public static class ParseLifeExplain
	{
		private List<LifeExplainInfo> list;
		public ParseLifeExplain(InputStream is){
			try {
				list=new ArrayList<NumberLife.LifeExplainInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				EventHandler handler = new EventHandler();
				parser.parse(is, handler);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		public List<LifeExplainInfo> GetList()
		{
			return list;
		}
		class EventHandler extends DefaultHandler {

			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") ||qName.equalsIgnoreCase("Item")) {
                	LifeExplainInfo ei=new LifeExplainInfo();
                	ei.type=Life.parse(attributes.getValue("Type"));
                	ei.conclusion1=attributes.getValue("Conclusion1");
                	ei.conclusion2=attributes.getValue("Conclusion2");
                	ei.conclusion3=attributes.getValue("Conclusion3");
                	ei.level1=attributes.getValue("Level1");
                	ei.level2=attributes.getValue("Level2");
                	ei.level3=attributes.getValue("Level3");
                	list.add(ei);
                }
                super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	/**
	 * Non-static, so each instance needs an enclosing NumberLife.
	 */
	public class LifeInfo{
		public Life life;
		public int per;
		public String explain;
		public String conclusion;
	}
	
	public NumberLife(Date birthday,String codes,int number_life_explain,Context c)
	{
		this.codes=codes;
		this.birthday=birthday;
		this.c=c;
		this.number_life_explain=number_life_explain;
		XDate tempDate = new XDate(birthday);
		day = String.valueOf(XEightUtils.getChineseDay(tempDate).charAt(0));
	}
	
	public int getCodesMark(){
		List<LifeInfo> list=getLifeInfoList();
		// getLifeInfoList always returns four entries, so index 0 exists; on a tie the earlier
		// area is kept.
		LifeInfo maxInfo=list.get(0);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).per>maxInfo.per)
				maxInfo=list.get(i);
		}
		// E.g. per 47: 7*7 = 49 gives a bonus of 9, and 47+9+18 = 74.
		int temp=maxInfo.per%10;
		int per=temp*temp%10;
		int res=maxInfo.per+per+18;
		if (res>=100)
			res=100;
		return res;
	}
	
	public String getConclusion(){
		// Rebuilds the whole list, reading texts for all four areas, just to pick the top one.
		List<LifeInfo> list=getLifeInfoList();
		LifeInfo maxInfo=list.get(0);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).per>maxInfo.per){
				maxInfo=list.get(i);
			}
		}
		return maxInfo.conclusion;
	}
	
	public String getConclusion(LifeInfo lifeInfo){
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_life_explain);
			ParseLifeExplain pn=new ParseLifeExplain(inputstream);
			IOUtils.closeQuietly(inputstream);
			staticList=pn.GetList();
		}
		String explain="";
		for (int i = 0; i < staticList.size(); i++) {
			if (staticList.get(i).type==lifeInfo.life)
			{
				// toPercentage keeps per within 0..100, so one band always applies. The first
				// entry with the area's type is used, and no entry leaves "".
				if (lifeInfo.per>=0&&lifeInfo.per<=30)
					explain=staticList.get(i).conclusion1;
				else if (lifeInfo.per>=31&&lifeInfo.per<=60)
					explain=staticList.get(i).conclusion2;
				else if (lifeInfo.per>=61&&lifeInfo.per<=100)
					explain=staticList.get(i).conclusion3;
				break;
			}
		}
		return explain;
	}
	public String getExplain(LifeInfo lifeInfo)
	{
		if (staticList.size()==0)
		{
			InputStream inputstream=c.getResources().openRawResource(number_life_explain);
			ParseLifeExplain pn=new ParseLifeExplain(inputstream);
			IOUtils.closeQuietly(inputstream);
			staticList=pn.GetList();
		}
		String explain="";
		for (int i = 0; i < staticList.size(); i++) {
			if (staticList.get(i).type==lifeInfo.life)
			{
				// Same bands as getConclusion, choosing the Level texts instead.
				if (lifeInfo.per>=0&&lifeInfo.per<=30)
					explain=staticList.get(i).level1;
				else if (lifeInfo.per>=31&&lifeInfo.per<=60)
					explain=staticList.get(i).level2;
				else if (lifeInfo.per>=61&&lifeInfo.per<=100)
					explain=staticList.get(i).level3;
				break;
			}
		}
		return explain;
	}
	
	public List<LifeInfo> getLifeInfoList()
	{
		List<LifeInfo> lifeInfoList=new ArrayList<NumberLife.LifeInfo>();
		Life[] lifes={Life.MONEY,Life.STUDY,Life.LOVE,Life.CAREER};
		for (int i = 0; i < lifes.length; i++) {
			ShiShengType [] lList=null;
			switch (lifes[i]) {
			case MONEY:lList=this.MONEY;break;
			case STUDY:lList=this.STUDY;break;
			case LOVE:lList=this.LOVE;break;
			case CAREER:lList=this.CAREER;break;
			default:break;
			}
			LifeInfo lifeInfo=new LifeInfo();
			lifeInfo.life=lifes[i];
			// Uses the day field, the first character of the birth day string.
			lifeInfo.per=getPower(day,lList);
			lifeInfo.explain=getExplain(lifeInfo);
			lifeInfo.conclusion=getConclusion(lifeInfo);
			lifeInfoList.add(lifeInfo);
		}
		return lifeInfoList;
	}

	public int getPower(String day,ShiShengType[] list){
		int power=0;
		for (int i = 0; i < codes.length(); i++) {
			int tP=(CultureNumber.ToNumber(codes.charAt(i))+10-1)%10;
			ShiShengType type=ReUtils.GetShiSheng(day, ConstantData.TIAN_GAN[tP]);
			for (int j = 0; j < list.length; j++) {
				// Every array holds ten distinct types, so each character adds at most 9.
				if (list[j]==type)
					power+=10-1-j;
			}
		}
		return toPercentage(power);
	}
	
	public int toPercentage(int power){
		// Divides by the maximum of 9 per character and truncates: two characters matching
		// positions 0 and 3 give 9 + 6 = 15, and 15/18*100 = 83. Empty codes give 0/0.0 = NaN,
		// which the cast turns into 0.
		return (int) (power/(codes.length()*(10-1)*1.0)*100);
	}
}
