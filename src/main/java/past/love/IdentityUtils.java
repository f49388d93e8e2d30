/*
 * Turns a birth date and gender into a group label and a descriptive text taken from an XML raw
 * resource. getShiShengCount compares the day stem with each other character of the four pillars.
 * getMaxShiSheng uses those counts to pick the most frequent of five ShiShengType values.
 * getPastShiShengType or getFutureShiShengType then moves that value one step along a five-step
 * cycle, and getIdentityType maps the result and the gender to a label. getIdentityDes parses the
 * resource with ParseIdentity and returns one of three texts from the Item matching that label and
 * gender, choosing the text by getState.
 */
package past.love;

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
import predictor.util.IOUtils;

public class IdentityUtils {
	
	/**
	 * Moves one step forward on the cycle BI_JIE, SHI_SHANG, CAI_XING, GUAN_SHA, YIN_XING and back
	 * to BI_JIE. Any other constant leaves null, which is printed and returned, and a null
	 * argument throws NullPointerException at the switch.
	 */
	public static ShiShengType getFutureShiShengType(
			ShiShengType maxShiShengType) {
		ShiShengType type = null;
		switch(maxShiShengType) {
		case BI_JIE:	//比劫
			type = ShiShengType.SHI_SHANG;	//食伤
			break;
		case SHI_SHANG:		//食伤
			type = ShiShengType.CAI_XING;	//财星
			break;
		case CAI_XING:		//财星
			type = ShiShengType.GUAN_SHA;	//官杀
			break;
		case GUAN_SHA:		//官杀
			type = ShiShengType.YIN_XING;	//印星
			break;
		case YIN_XING:		//印星
			type = ShiShengType.BI_JIE;		//比劫
			break;
		default:
			break;
		}
		if(type == null) {	
			System.out.println("future找不到十神结果!");
		}
		return type;
	}
	
	/**
	 * 得到相关人群描述信息
	 * @param birthTime 出生日期
	 * @param gender 性别(true为女,false为男)
	 * @param bLove 为true时按过去十神判断,否则按未来十神判断
	 * @param fileId 文件ID
	 * @param context 上下文对象
	 * @return 描述信息,找不到时为null
	 */
	public static String getIdentityDes(Date birthTime, boolean gender, boolean bLove, int fileId, Context context) {
		// The stream can be closed straight after construction because ParseIdentity reads the
		// whole document in its constructor.
		InputStream inputStream = context.getResources().openRawResource(fileId);
		ParseIdentity d = new ParseIdentity(inputStream);
		IOUtils.closeQuietly(inputStream);
		List<IdentityInfo> list = d.GetList();
		// If no label is found, identity is null, equals never matches, and the method returns
		// null.
		String identity = getIdentityType(birthTime, gender, bLove, context);
		int state = getState(birthTime, gender);
		// The first Item matching both gender and label wins, so later duplicates are ignored. For
		// example, a man born in 1990 gets state 1990 % 3 = 1 and receives State2.
		for(int i = 0; i < list.size(); i ++) {
			String genderStr = gender?"女":"男";
			if(list.get(i).gender.equals(genderStr) && list.get(i).identity.equals(identity)) {
				if(state == 0) {
					return list.get(i).state1;
				}else if(state == 1) {
					return list.get(i).state2;
				}else if(state == 2) {
					return list.get(i).state3;
				}
			}
		}
		return null;
	}
	
	/**
	 * 得到相关人群
	 * @param birthDate 出生日期
	 * @param gender 性别(true为女,false为男)
	 * @param bLove 为true时按过去十神判断,否则按未来十神判断
	 * @param context 上下文对象
	 * @return 相关人群,找不到时为null
	 */
	public static String getIdentityType(Date birthDate, boolean gender, boolean bLove, Context context) {
		String[] femaleStr = { "村妇", "大小姐", "大家闺秀" };
		String[] maleStr = { "读书人", "穷人子弟", "官员" ,"商人"};
		String[] otherStr = { "总裁", "上班族", "公务员" };
		String resStr = null;
		ShiShengType shiShengType = getMaxShiSheng(birthDate, context);
		ShiShengType pastShiShengType = getPastShiShengType(shiShengType);
		ShiShengType futurShiShengType = getFutureShiShengType(shiShengType);
		// Example: if the most frequent type is BI_JIE, the past type is YIN_XING, giving
		// femaleStr[2] for a woman or maleStr[0] for a man. The future type is SHI_SHANG, giving
		// otherStr[2].
		if(bLove) {	//按过去十神
			if(gender) {
				if(pastShiShengType == ShiShengType.SHI_SHANG || pastShiShengType == ShiShengType.BI_JIE) {	//女性:食伤,比劫
					resStr = femaleStr[0];
				}else if(pastShiShengType == ShiShengType.CAI_XING) {	//女性:财星
					resStr = femaleStr[1];
				}else if(pastShiShengType == ShiShengType.YIN_XING || pastShiShengType == ShiShengType.GUAN_SHA) {	//女性:印星、官杀
					resStr = femaleStr[2];
				}
			}else {
				if(pastShiShengType == ShiShengType.YIN_XING) {	//男性:印星
					resStr = maleStr[0];
				}else if(pastShiShengType == ShiShengType.BI_JIE || pastShiShengType == ShiShengType.SHI_SHANG) {	//男性:比劫、食伤
					resStr = maleStr[1];
				}else if(pastShiShengType == ShiShengType.GUAN_SHA) {	//男性:官杀
					resStr = maleStr[2];
				}else if(pastShiShengType == ShiShengType.CAI_XING) {	//男性:财星
					resStr = maleStr[3];
				}
			}
		}else {		//按未来十神
			if(futurShiShengType == ShiShengType.CAI_XING || futurShiShengType == ShiShengType.YIN_XING) {	//印星、财星
				resStr = otherStr[0];
			}else if(futurShiShengType == ShiShengType.GUAN_SHA) {	//官杀
				resStr = otherStr[1];
			}else if(futurShiShengType == ShiShengType.BI_JIE || futurShiShengType == ShiShengType.SHI_SHANG) {	//比劫、食伤
				resStr = otherStr[2];
			}
		}
		if(resStr == null) {
			System.out.println("得不到结果");
		}
		return resStr;
	}
	
	/**
	 * Counts are compared in the fixed order BI_JIE, CAI_XING, YIN_XING, SHI_SHANG, GUAN_SHA with
	 * a strict greater-than, so a tie keeps the earlier type and all-zero counts give BI_JIE. For
	 * example, counts {2,3,3,0,1} give CAI_XING.
	 */
	public static ShiShengType getMaxShiSheng(Date birthDate, Context context) {
		int[] nums = new int[5];
		int maxNum = 0, iTemp = 0;
		// Each call computes the four pillars again, so one lookup computes them five times.
		nums[0] = getShiShengCount(birthDate, ShiShengType.BI_JIE, context);	//比劫
		maxNum = nums[0];
		nums[1] = getShiShengCount(birthDate, ShiShengType.CAI_XING, context);	//财星
		nums[2] = getShiShengCount(birthDate, ShiShengType.YIN_XING, context);	//印星
		nums[3] = getShiShengCount(birthDate, ShiShengType.SHI_SHANG, context);	//食伤
		nums[4] = getShiShengCount(birthDate, ShiShengType.GUAN_SHA, context);	//官杀
		
		ShiShengType[] shiShengType = new ShiShengType[5];
		shiShengType[0] = ShiShengType.BI_JIE;
		shiShengType[1] = ShiShengType.CAI_XING;
		shiShengType[2] = ShiShengType.YIN_XING;
		shiShengType[3] = ShiShengType.SHI_SHANG;
		shiShengType[4] = ShiShengType.GUAN_SHA;
		
		for(int i = 0; i < 5; i ++) {
			if(nums[i] > maxNum) {
				maxNum = nums[i];
				iTemp = i;
			}
		}
		return shiShengType[iTemp];
	}

	/**
	 * Moves one step backward on the same cycle that getFutureShiShengType walks forward. A
	 * constant not listed keeps the starting value BI_JIE.
	 */
	public static ShiShengType getPastShiShengType(ShiShengType maxShiShengType) {
		ShiShengType pastShiShengType = ShiShengType.BI_JIE;
		switch(maxShiShengType) {
		case BI_JIE:	//比劫
			pastShiShengType = ShiShengType.YIN_XING;	//印星
			break;
		case YIN_XING:	//印星
			pastShiShengType = ShiShengType.GUAN_SHA;	//官杀
			break;
		case GUAN_SHA:	//官杀
			pastShiShengType = ShiShengType.CAI_XING;	//财星
			break;
		case CAI_XING:	//财星
			pastShiShengType = ShiShengType.SHI_SHANG;	//食伤
			break;
		case SHI_SHANG:	//食伤
			pastShiShengType = ShiShengType.BI_JIE;		//比劫
			break;
		default:
			break;
		}
		if(pastShiShengType == null) {
			System.out.println("past找不到十神结果!");
		}
		return pastShiShengType;
	}

	/**
	 * 获取十神出现的个数
	 * @param birthDate 出生日期
	 * @param shiShengType 十神类型
	 * @param context 上下文 
	 */
	public static int getShiShengCount(Date birthDate, ShiShengType shiShengType, Context context) {
		String chineseYear = XEightUtils.getChineseYear(new XDate(birthDate), context);	//获取年柱
		String chineseMonth = XEightUtils.getChineseMonth(new XDate(birthDate), context);	//获取月柱
		String chineseDay = XEightUtils.getChineseDay(new XDate(birthDate));	//获取日柱
		String chineseHour = XEightUtils.getChineseHour(new XDate(birthDate));	//获取时柱
		// The day stem is the reference, so it is left out of items, while the day branch at index
		// 1 is still counted.
		String main = String.valueOf(chineseDay.charAt(0));	//主干(日柱天干)
		String items = chineseYear + chineseMonth + chineseDay.charAt(1) + chineseHour;	//四柱中除日干外的其余各字
		int shiShengCount = 0;
		for(int i = 0; i < items.length(); i ++) {
			// Only exact enum identity counts, so a null result from GetShiSheng is never counted.
			ShiShengType tempShiShengType = ReUtils.GetShiSheng(main, String.valueOf(items.charAt(i)), true);
			if(tempShiShengType == shiShengType) {
				shiShengCount ++;
			}
		}
		return shiShengCount;
	}

	/**
	 * Women are keyed by month and men by year, each taken modulo 3, so month 5 gives 2 and
	 * selects State3. A negative value would give a negative remainder, which getIdentityDes
	 * matches to no text.
	 */
	public static int getState(Date birthDate, boolean gender) {
		XDate xdate = new XDate(birthDate);
		int iState = 0;
		if(gender) {	//女性
			iState = xdate.getMonth() % 3;
		}else {		//男性
			iState = xdate.getYear() % 3;
		}
		return iState;
	}
	
	/**
	 * Builds the whole list while it is being constructed. A parse failure is only printed, so the
	 * list keeps any Items read before the error.
	 */
	public static class ParseIdentity {
		private List<IdentityInfo> list;
		public ParseIdentity(InputStream inputStream) {
			try {
				list = new ArrayList<IdentityInfo>();
				SAXParserFactory factory = SAXParserFactory.newInstance();
				SAXParser parser = factory.newSAXParser();
				parser.parse(inputStream, new EventHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public List<IdentityInfo> GetList() {
			return list;
		}
		
		class EventHandler extends DefaultHandler {
			
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes)
					throws SAXException {
				// Each element named Item, in any letter case, adds one entry in document order.
				if(localName.equalsIgnoreCase("Item")) {
					IdentityInfo info = new IdentityInfo();
					// An attribute that is missing is stored as null.
					info.identity = attributes.getValue("Identity");
					info.gender = attributes.getValue("Gender");
					info.state1 = attributes.getValue("State1");
					info.state2 = attributes.getValue("State2");
					info.state3 = attributes.getValue("State3");
					list.add(info);
				}
				super.startElement(uri, localName, qName, attributes);
			}
		}
	}
	
	/**
	 * Holds one Item: the group label, the gender text compared with 男 or 女, and three texts
	 * chosen by state 0, 1 or 2.
	 */
	public static class IdentityInfo {
		public String identity;
		public String gender;
		public String state1;
		public String state2;
		public String state3;
	}

}
