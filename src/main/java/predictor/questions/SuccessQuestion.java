/*
 * Builds text answers about wealth, career timing, strengths, weaknesses, leadership and choices
 * from the chart data inherited from QuestionBase. The advantage, disadvantage, leader and choice
 * answers use getMoreAnswer. It parses the raw XML resource success_character through ParseSuccess
 * into SuccessInfo rows and returns one column of the row whose name equals dayful. Apart from the
 * advantage answer, these getters pick the column by isPower, which tests the sign of KeyElement's
 * Level. getMoneyAttitude and getWorkType choose fixed strings instead, and getCareerYear scans
 * TimeUtils year data.
 */
package predictor.questions;

import android.content.Context;

import fate.power.FateKeyInfo;
import fate.power.KeyElement;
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

import predictor.fate.CalUtils;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearInfo;

public class SuccessQuestion extends QuestionBase{
	public SuccessQuestion(Date birthday,boolean bLunar, int year, int month, int day, int hour, int minute, int second, int iSex, int utc,Context c) {
		super(birthday,bLunar, year, month, day, hour, minute, second, iSex, utc,c);
		// dayful keys every XML lookup; this assignment replaces the "" initializer of the field
		// because field initializers run right after super(...) and before the rest of the
		// constructor body.
		dayful = String.valueOf(d.charAt(0));
	}
	
	/**
	 * Column selectors passed to getMoreAnswer; each value maps to exactly one SuccessInfo field
	 * in its switch.
	 */
	private final int 	GOOD = 1;
	private final int 	BAD_POWER = 2;
	private final int 	BAD_WEAK = 3;
	private final int  LEADER_POWER = 4;
	private final int  LEADER_WEAK = 5;
	private final int CHOICE_POWER = 6;
	private final int CHOICE_WEAK = 7;
	private final String xml = "";
	
	public String getMoneyAttitude()
	{
		// 统计八字中偏财与正财的个数
		   String arr[]={String.valueOf(y.charAt(0)),String.valueOf(y.charAt(1)),
				   String.valueOf(m.charAt(0)),String.valueOf(m.charAt(1)),
				   String.valueOf(d.charAt(0)),String.valueOf(d.charAt(1)),
				   String.valueOf(h.charAt(0)),String.valueOf(h.charAt(1))
		   };
		   // Eight single characters, two from each of y, m, d and h, are each compared with d's
		   // first character, and that character itself is one of the eight, so its own relation
		   // is counted as well.
		   int pianCaiShu = 0;
		   int zhengCaiShu = 0;
		   for(int i=0;i<arr.length;i++)
		   {
			  ShiShengType shiSheng = ReUtils.GetShiSheng(String.valueOf(d.charAt(0)), arr[i]);
			   if(shiSheng == ShiShengType.PIAN_CAI ) pianCaiShu = pianCaiShu +1;
			   if(shiSheng == ShiShengType.ZHENG_CAI) zhengCaiShu = zhengCaiShu+1;	   
		   }
		   // Four outcomes: both kinds present, only ZHENG_CAI, only PIAN_CAI, or neither, which
		   // falls through to the final return; for example one PIAN_CAI and no ZHENG_CAI reaches
		   // the third branch.
		   if(pianCaiShu != 0 && zhengCaiShu!=0)
			   return "在财运方向，你的收入整体不错，不需要为钱财太发愁，注意做好本职工作的同时，也多做一些投资，工作和投资都会给你带来收入的飞跃，两者都需要重视。";
		   
		   if(pianCaiShu == 0 && zhengCaiShu!=0)
				return "若想财富有飞跃，那么需要好好工作，在工作中发挥出自己最大的能量，或者可以考虑自主创业。对于投资或者投机倒把一类的事情要尽量不参与，不然亏本再所难免。";
		   
		   if(pianCaiShu != 0 && zhengCaiShu==0)
			   return "若想要有更多财富，则平常要注意节俭，此外投资理财等可以多参与，不必拘泥于某一种收入途径，则    民m必定能够有所收获，让自己财富快速聚集。";
		   
		   return "若想要有更多财富，则平常要注意节俭，除此之外，对于工作和投资都需要上心，更多的时候要将心思和精力放在本职工作上，只有这样，才能让自己的生活更上一层楼";
	}
	
	public String getCareerYear()
	{	
		   int iCurYear = CalUtils.getYear(new Date());
		   // The inherited yearInfo is the baseline; a scanned year replaces it only when its
		   // career level is strictly higher, so ties keep the earlier candidate and, if nothing
		   // beats the baseline, the baseline's year is reported.
		   YearInfo maxYearInfo = yearInfo;
		   FateTimeInfo t = TimeUtils.GetFateTimeInfo(lunar, isFemale, -1, fate_star_explain, time_character, time_money, time_career, time_position, time_female_love, time_male_love, c);
		   // i runs from 1 to 9, so with current year N only years N+1 through N+9 are compared
		   // and N itself is skipped.
		   for(int i=1;i<10;i++)
		   {
			   int iYear = iCurYear + i;
			   for(int j=0;j<t.yearInfo.length;j++)
			   {
				   if(t.yearInfo[j].year == iYear && t.yearInfo[j].desInfo.career.level.ToValue() > maxYearInfo.desInfo.career.level.ToValue())
				   {
					   maxYearInfo = t.yearInfo[j];
				   }
			   }
		   }
		   return String.format("你将在%s年事业获得长足的进步，在那一天来临之前，要多加努力，为事业的高峰打下坚实的基础。",String.valueOf(maxYearInfo.year));
	
	}
	
	public String getChoice()
	{
		  return this.isPower()?(getMoreAnswer(dayful,CHOICE_POWER)):(getMoreAnswer(dayful,CHOICE_WEAK));
	}
	
	public String getLeader()
	{
		return this.isPower()?(getMoreAnswer(dayful,LEADER_POWER)):(getMoreAnswer(dayful,LEADER_WEAK));
	}
	
	public String getMoreAnswer(String data,int colType)
	{
		   // The resource is reopened and fully parsed on every call; nothing is cached between
		   // calls.
		   ParseSuccess p = new ParseSuccess(c.getResources().openRawResource(success_character),c);
		   List<SuccessInfo>  qids = p.GetList();
		   for(int i=0;i<qids.size();i++)
		   { 
			   // The first row whose name matches wins; later rows with the same name are ignored.
			   if(qids.get(i).name.equals(data))
			   {
				   String temp = "";
				   // An unlisted colType leaves temp as "", and an attribute missing from the XML
				   // gives null, since Attributes.getValue returns null when absent.
				   switch(colType)
				   {
				   case GOOD:
					   temp=  qids.get(i).good;
				   break;
				   case BAD_POWER:
					   temp=  qids.get(i).badPower;
					   break;
				   case BAD_WEAK:
					   temp =  qids.get(i).badWeak;
					   break;
				   case LEADER_POWER:
					   temp = qids.get(i).leaderPower;
					   break;
				   case LEADER_WEAK:
					   temp=  qids.get(i).leaderWeak;
					   break;
				   case CHOICE_POWER:
					   temp=  qids.get(i).choicePower;
					   break;
				   case CHOICE_WEAK:
					   temp=  qids.get(i).choiceWeak;
					   break;
				   }
				   return temp;
				  
			   }
		   }
		   // No matching row, including the case where parsing failed and the list is empty,
		   // yields "".
		   return "";
	}
	public class ParseSuccess
	{
		private List<SuccessInfo> list;
		private Context c;
		public ParseSuccess(InputStream is,Context c){
			// Parse errors are only printed; list keeps whatever rows were added before the
			// failure, possibly none.
			try {
				this.c = c;
				list = new ArrayList<SuccessInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				parser.parse(is, new EventHandler());
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		class EventHandler extends DefaultHandler {
			@Override
			public void startElement(String uri, String localName, String qName,
					Attributes attributes) throws SAXException {
				// Each Item element, matched case-insensitively, becomes one row; other elements
				// go only to the default handler.
				if (localName.equalsIgnoreCase("Item")) {
					try {
						SuccessInfo p = new SuccessInfo();
						p.name =  attributes.getValue("Name");	
						p.good =  attributes.getValue("Good");	
						p.badPower =  attributes.getValue("BadPower");	
						p.badWeak =  attributes.getValue("BadWeak");	
						// Attribute names differ from the field names here: the leader fields read
						// MatePower and MateWeak, and choiceWeak reads ChoiceWeek, so the XML has
						// to use these spellings.
						p.leaderPower =  attributes.getValue("MatePower");	
						p.leaderWeak =  attributes.getValue("MateWeak");	
						p.choicePower =  attributes.getValue("ChoicePower");	
						p.choiceWeak =  attributes.getValue("ChoiceWeek");	
						
						list.add(p);
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
		public List<SuccessInfo> GetList(){
		  return list;
		}
		
	}
	
	/**
	 * One XML row: name is matched against dayful, and the other fields hold the answer text for
	 * each column.
	 */
	static class SuccessInfo
	{
	    public String name;
		public String good;
		public String badPower;
		public String badWeak;
		public String leaderPower;
		public String leaderWeak;
		public String choicePower;
		public String choiceWeak;
	}
	public String getMyAdvantage()
	{
		 // Unlike the other getters, the advantage text does not depend on isPower and always uses
		 // the GOOD column.
		 return this.getMoreAnswer(dayful,GOOD);
	}

	public String getMyDisadvantage()
	{
		   return this.isPower()?(getMoreAnswer(dayful,BAD_POWER)):(getMoreAnswer(dayful,BAD_WEAK));
	}
	
	private String dayful ="";
	
	public String getWorkType(){
		   FateKeyInfo fki = KeyElement.GetFateKeyInfo(y, m, d,h);
		   // Only the five listed elements produce text; any other value returns "".
		   switch(fki.VitalElement)
		   {
		   case WOOD:
			     return String.format("你%s，在这些行业中，你容易出人头地，事业走向巅峰。","可从事木材, 木器, 家具, 装潢, 木成品, 纸业, 种植,养花, 育树苗, 敬神物品, 香料, 植物性素食品等经营和事业") ;		
		   case GOLDEN:
			   return String.format("你%s，在这些行业中，你容易出人头地，事业走向巅峰。","可从事精纤材或金属工具材料, 坚硬, 决断, 武术, 鉴定,总管, 汽车, 交通, 金融, 工程, 种子, 开矿, 民意代表, 伐木, 机械等方面的经营和工作") ;
		   case WATER:
			   return String.format("你%s，在这些行业中，你容易出人头地，事业走向巅峰。","可从事航海, 冰水, 鱼类, 水产, 水利,冷藏, 冷冻, 打捞, 洗洁, 扫除, 流水, 港口, 泳池, 湖池塘, 浴池, 冷食物买卖, 音响性质, 清洁性质, 海上作业, 迁旅, 特技表演, 运动, 导游, 旅行, 玩具, 魔术, 记者, 侦探, 旅社,灭火器具, 钓鱼器具, 医疗业, 药物经营, 医生, 护士, 占卜等方面的经营和工作");
		   case FIRE:
			   return String.format("你%s，在这些行业中，你容易出人头地，事业走向巅峰。"," 可从事放光, 照明, 光学, 高热, 易燃, 油类, 酒精类,热饮食, 食品, 理发, 化妆品, 人身装饰品, 文艺, 文学, 文具, 文化学生, 文人, 作家, 写作, 撰文, 教员, 校长, 秘书, 出版, 公务,政界等方面的事业");
		   case EARTH:
			   return String.format("你%s，在这些行业中，你容易出人头地，事业走向巅峰。","可从事土产, 地产, 农村, 畜牧, 布匹, 服装,纺织, 石料, 石灰, 山地, 水泥, 建筑, 房产买卖, 雨衣, 雨伞, 筑堤, 容水物品, 当铺, 古董, 中间人, 律师, 管理, 买卖, 设计, 顾问, 丧业, 筑墓, 墓地管理, 僧尼等等一切和土有关之行业");
		   }
		   return "";
	}
	
	public boolean isPower()
	{
		FateKeyInfo fkInfo = KeyElement.GetFateKeyInfo(y, m, d, h);
		// A Level of zero or below counts as weak and selects the weak columns in the getters
		// above.
		return fkInfo.Level > 0;
	}
}
