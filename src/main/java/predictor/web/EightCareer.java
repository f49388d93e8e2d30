/*
 * Builds career advice text for one birth date. The constructor turns the date into year, month,
 * day and hour strings through XEightUtils and takes an animal and an element from the year
 * string. getGoodJob and getWorkDirection pass the four strings to KeyElement.GetFateKeyInfo and
 * choose text by the returned VitalElement, while getHelper works from the animal.
 * getAnimalCareerInfo and getCareerQuestionInfo read an XML raw resource with a SAX handler that
 * turns each Item element's attributes into a record, then match records to this date or fill in
 * their answers through AnswerUtils.
 */
package predictor.web;

import android.content.Context;

import fate.power.FateKeyInfo;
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

import predictor.calendar.AnimalUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.questions.AnswerUtils;
import predictor.utilies.ConstantData;
import predictor.util.IOUtils;

public class EightCareer {

	/**
	 * One Item row of the animal-career resource; each field holds the raw attribute value and is
	 * null when that attribute is absent.
	 */
	public static class AnimalCareerInfo {
		public String animal;
		public String element;
		public String career;
	}
	
	/**
	 * Non-static inner class, so instances exist only through an EightCareer object; answer stays
	 * empty until getCareerQuestionInfo fills it.
	 */
	public class CareerQuestionInfo {
		public String sku;
		public String question;
		public String answer;
	}
	
	// 生肖五行行业解析
	public class ParseAnimalFuture {
		private List<AnimalCareerInfo> list;
 
		/**
		 * Parsing runs to the end inside the constructor, so the caller can close the stream right
		 * afterwards. Any exception is printed and swallowed, and because the list is created
		 * first, GetList then returns whatever items were read before the failure, possibly none.
		 */
		public ParseAnimalFuture(InputStream inputStream) {
			try {
				list = new ArrayList<AnimalCareerInfo>();
				SAXParserFactory sf = SAXParserFactory.newInstance();
				SAXParser sp = sf.newSAXParser();
				sp.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
 
		public List<AnimalCareerInfo> GetList() {
			return list;
		}
 
		class EventHandler extends DefaultHandler {	
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				// localName can be empty when the parser is not namespace aware, which is the
				// factory default, so the qualified name is checked as well.
				if (localName.equalsIgnoreCase("Item")||qName.equals("Item")) {
					AnimalCareerInfo im = new AnimalCareerInfo();
					im.animal = attributes.getValue("Animal");
					im.element = attributes.getValue("Element");
					im.career = attributes.getValue("Career");
					list.add(im);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	public class ParseCareerQuestionInfo{
		private List<CareerQuestionInfo> list;
		 
		public ParseCareerQuestionInfo(InputStream inputStream) {
			try {
				list = new ArrayList<CareerQuestionInfo>();
				SAXParserFactory sf = SAXParserFactory.newInstance();
				SAXParser sp = sf.newSAXParser();
				sp.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
 
		public List<CareerQuestionInfo> GetList() {
			return list;
		}
 
		class EventHandler extends DefaultHandler {	
			@Override
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) throws SAXException {
				// Same Item match as the animal parser; only SKU and Question are read, and answer
				// starts as an empty string rather than null.
				if (localName.equalsIgnoreCase("Item")||qName.equals("Item")) {
					CareerQuestionInfo im = new CareerQuestionInfo();
					im.sku = attributes.getValue("SKU");
					im.question = attributes.getValue("Question");
					im.answer = "";
					list.add(im);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	private String chineseYear;
	private String chineseMonth;
	private String chineseDay;
	private String chineseHour;
	private String animal;
	private String element;
	private Context context;

	public EightCareer(Date date, Context context) {
		this.context = context;
		String sYear = XEightUtils.getChineseYear(new XDate(date), context);
		// Second character of the year string; the element comes from that same character, and its
		// index in ConstantData.DI_ZI picks the ConstantData.ANIMALS entry at the same position.
		// If nothing matches, animal stays null.
		String dizhi = String.valueOf(sYear.charAt(1));
		this.element = ReUtils.GetElementType(String.valueOf(sYear.charAt(1)))
				.toString();

		for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
			if (ConstantData.DI_ZI[i].equals(dizhi)) {
				animal = ConstantData.ANIMALS[i];
				break;
			}
		}

		XDate lunar = new XDate(date);
		this.chineseYear = XEightUtils.getChineseYear(lunar, context);
		this.chineseMonth = XEightUtils.getChineseMonth(lunar, context);
		this.chineseDay = XEightUtils.getChineseDay(lunar);
		this.chineseHour = XEightUtils.getChineseHour(lunar);
	}

	// 根据生肖，五行，确定该生肖该五行的人适合从事的行业
	public AnimalCareerInfo getAnimalCareerInfo(int id) {
		// Returns the first row whose animal and element both equal this object's values, or null
		// when no row matches or the resource yields no rows.
		InputStream inputStream = context.getResources().openRawResource(id);
		ParseAnimalFuture pi = new ParseAnimalFuture(inputStream);
		IOUtils.closeQuietly(inputStream);
		List<AnimalCareerInfo> list = pi.GetList();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).animal.equals(this.animal)
					&& list.get(i).element.equals(this.element)) {
				return list.get(i);
			}
		}

		return null;
	}
	
	public List<CareerQuestionInfo> getCareerQuestionInfo(Date date,boolean male,int birthplace,
			int fortune,int sleep,int eat,int distribution,int pressure,int profession,int position,int questionId, Context context){
		List<CareerQuestionInfo> list = new ArrayList<EightCareer.CareerQuestionInfo>();
		
		InputStream inputStream = context.getResources().openRawResource(questionId);
		ParseCareerQuestionInfo pi = new ParseCareerQuestionInfo(inputStream);
		IOUtils.closeQuietly(inputStream);
		// The parser's list replaces the one just made; each entry's answer comes from
		// AnswerUtils.getSuccessAnswer with that entry's SKU and the caller's values, and the list
		// keeps resource order.
		list = pi.GetList();
		for (int i = 0; i < list.size(); i++) {
			String answer = AnswerUtils.getSuccessAnswer(date, male, list.get(i).sku, birthplace, fortune, sleep, eat, distribution, pressure, profession, position, context);
			list.get(i).answer = answer;
		}
			
		return list;
	}

	// 适宜职业
	public String getGoodJob() {
		String str = "";
		FateKeyInfo keyInfo = KeyElement.GetFateKeyInfo(this.chineseYear,
				this.chineseMonth, this.chineseDay, this.chineseHour);
		// Only these five elements produce text; any other VitalElement leaves the result empty.
		switch (keyInfo.VitalElement) {
		case WOOD:
			str = String.format("你%s，在这些行业中，你容易出人头地，得到很好的发展。",
					"可从事木材, 木器, 家具, 装潢, 木成品, 纸业, 种植,养花, 育树苗, 敬神物品, 香料, 植物性素食品等经营和事业");
			break;
		case GOLDEN:
			str = String
					.format("你%s，在这些行业中，你容易出人头地，得到很好的发展。",
							"可从事精纤材或金属工具材料, 坚硬, 决断, 武术, 鉴定,总管, 汽车, 交通, 金融, 工程, 种子, 开矿, 民意代表, 伐木, 机械等方面的经营和工作");
			break;
		case WATER:
			str = String
					.format("你%s，在这些行业中，你容易出人头地，得到很好的发展。",
							"可从事航海, 冰水, 鱼类, 水产, 水利,冷藏, 冷冻, 打捞, 洗洁, 扫除, 流水, 港口, 泳池, 湖池塘, 浴池, 冷食物买卖, 音响性质, 清洁性质, 海上作业, 迁旅, 特技表演, 运动, 导游, 旅行, 玩具, 魔术, 记者, 侦探, 旅社,灭火器具, 钓鱼器具, 医疗业, 药物经营, 医生, 护士, 占卜等方面的经营和工作");
			break;
		case FIRE:
			str = String
					.format("你%s，在这些行业中，你容易出人头地，得到很好的发展。",
							" 可从事放光, 照明, 光学, 高热, 易燃, 油类, 酒精类,热饮食, 食品, 理发, 化妆品, 人身装饰品, 文艺, 文学, 文具, 文化学生, 文人, 作家, 写作, 撰文, 教员, 校长, 秘书, 出版, 公务,政界等方面的事业");
			break;
		case EARTH:
			str = String
					.format("你%s，在这些行业中，你容易出人头地，得到很好的发展。",
							"可从事土产, 地产, 农村, 畜牧, 布匹, 服装,纺织, 石料, 石灰, 山地, 水泥, 建筑, 房产买卖, 雨衣, 雨伞, 筑堤, 容水物品, 当铺, 古董, 中间人, 律师, 管理, 买卖, 设计, 顾问, 丧业, 筑墓, 墓地管理, 僧尼等等一切和土有关之行业");
			break;
		}

		return str;
	}

	// 贵人（生肖三合、六合）
	public String getHelper() {
		// The three-way group must hold at least two names; the first two are concatenated without
		// a separator into the first placeholder, and the six-way match fills the second.
		String liuhe = AnimalUtils.getLiuHe(animal);
        List<String> sanhe = AnimalUtils.getSanHe(animal);
        String result = "在事业遇到困难需要帮助的时候，你可以优先找属相是%s的人，他们能够帮助你解决困难和问题。另外还可以找生肖属%s的人，其生肖与你生肖是六合，属于能暗中帮助到你的贵人，或者在你意想不到的时候给到你重要的帮助。";
        String ajsh = sanhe.get(0)+sanhe.get(1);
		return String.format(result, ajsh,liuhe);
	}

	// 事业方向
	public String getWorkDirection() {
		FateKeyInfo keyInfo = KeyElement.GetFateKeyInfo(this.chineseYear,
				this.chineseMonth, this.chineseDay, this.chineseHour);
		String str = "";
		switch (keyInfo.VitalElement) {
		case WOOD:
			str = "东#东南";
			break;
		case GOLDEN:
			str = "西#西北";
			break;
		case WATER:
			str = "北";
			break;
		case FIRE:
			str = "南";
			break;
		case EARTH:
			str = "东北#西南";
			break;
		}
		
		// "#" joins two directions. WOOD gives "东#东南", two parts, so the two-direction sentence is
		// used; WATER gives "北", one part, so the one-direction sentence is used. An unmatched
		// element leaves an empty string, which splits into one empty part and also takes the
		// one-direction sentence.
		String[] s = str.split("#");
		if(s.length==2){
			return String
				.format("根据你的八字喜用神分析，最合适于你发展事业的方向是在%s或%s方向(以出生地为中心判断的方向)，在选择工作时，不妨多考虑这个方向，这样会更有利于你事业的长足发展，让自己的人生走向成功。",s[0],s[1]);
		}
		else{
			return String
			.format("根据你的八字喜用神分析，最合适于你发展事业的方向是在%s方(以出生地为中心判断的方向)，在选择工作时，不妨多考虑这个方向，这样会更有利于你事业的长足发展，让自己的人生走向成功。",s[0]);
		}
	}
}
