/*
 * Scores a couple's compatibility from birthdays, names and blood types. getConclusionInfo drives
 * everything: it fills the public eightInfo, bloodInfo, starInfo, animalInfo and nameInfo fields
 * from LoveMatch and Matcher, sets the weights through InitPerValue, then combines the adjusted
 * sub-scores from the get...Info methods into one mark and looks up its text. Those getters read
 * fields that only getConclusionInfo sets.
 */
package predictor.match;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.fate.CalUtils;
import predictor.love.LoveMatch;
import predictor.utilies.ConstantData;
import predictor.utilies.X;

/** 超级爱情婚配
 * 
 */
public class SuperLoveMatch {
	
	/** 最低基数
	 * 
	 */
	private static final int MINI_MARK = 5;
	
	private Date maleBirthday;
	private Date femaleBirthday;
	private String maleName;
	private String femaleName;
	private BloodType maleBloodType;
	private BloodType femaleBloodType;
	
	/**
	 * Raw results of the last getConclusionInfo call, before the MINI_MARK bonus that the getters
	 * add.
	 */
	public LoveMatch.ResultInfo eightInfo;
	public StarInfo starInfo;
	public AnimalInfo animalInfo;
	public NameInfo nameInfo;
	public BloodInfo bloodInfo;
	
	/** 血型分析百分比
	 * 
	 */
	public int bloodPer;
	/** 星座分析百分比
	 * 
	 */
	public int starPer;
	/** 姓名分析百分比
	 * 
	 */
	public int namePer;
	/** 属相分析百分比
	 * 
	 */
	public int animalPer;
	/** 八字分析百分比
	 * 
	 */
	public int eightPer;
	
	/**
	 * UNKNOW for either partner drops the blood analysis and shifts its 5 points of weight to
	 * eightPer.
	 */
	public enum BloodType
	{
		/** A型血
		 * 
		 */
		A,
		/** B型血
		 * 
		 */
		B,
		/** O型血
		 * 
		 */
		O,
		/** AB型血
		 * 
		 */
		AB,
		/** 未知
		 * 
		 */
		UNKNOW
	}
	
	public SuperLoveMatch(Date maleBirthday, Date femaleBirthday, String maleName, String femaleName, BloodType maleBloodType, BloodType femaleBloodType)
	{
		this.maleBirthday = maleBirthday;
		this.femaleBirthday = femaleBirthday;
		this.maleName = maleName;
		this.femaleName = femaleName;
		this.maleBloodType = maleBloodType;
		this.femaleBloodType = femaleBloodType;
	}
	
	/**
	 * Both weight sets total 90 rather than 100, e.g. 5+10+10+20+45, so sub-scores of 100
	 * everywhere combine to 90 in getConclusionInfo.
	 */
	public void InitPerValue(boolean bBloodAnaly)
	{
		if (bBloodAnaly)
		{
			bloodPer = 5;
			starPer = 10;
			namePer = 10;
			animalPer = 20;
			eightPer = 45;
		}
		else
		{
			bloodPer = 0;
			starPer = 10;
			namePer = 10;
			animalPer = 20;
			eightPer = 50;
		}
	}
	
	/**
	 * 根据指定日期的月份和日，返回类型 星座的类型。
	 * 
	 * @param birthday
	 *            指定的日期。
	 * @return 返回星座的名字。
	 */
	public String geStar(Date birthday)
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
		Date date = null;
		try 
		{
			// The birthday's month and day are placed in the same fixed year as getStarList, so
			// only month and day decide the comparison.
			date = format.parse("2016" + "-" + CalUtils.getMonth(birthday) + "-" + CalUtils.getDay(birthday));
		} 
		catch (Exception e) 
		{}
		List<StarTimeInfo> starList = getStarList();
		
		for(int i = 0; i < starList.size(); i++)
		{
			// Both ends are inclusive, e.g. month 12 day 25 falls in the first 摩羯座 range; null if
			// no range matches.
			if ( date.compareTo(starList.get(i).start) >= 0 &&
					date.compareTo(starList.get(i).end) <= 0)
			{
				return starList.get(i).name;
			}
		}
		
		return null;		
	}
	
	/** 根据生日得到属相
	 * @param birthday 生日
	 * @param ctx 上下文
	 * @return
	 */
	public String getAnimal(Date birthday, Context ctx)
	{
		String year = XEightUtils.getChineseYear(new XDate(birthday), ctx);
		// The second character of the Chinese year string is looked up in ConstantData.DI_ZI, and
		// the entry at the same index of ConstantData.ANIMALS is returned; null if it is absent.
		String animal = String.valueOf(year.charAt(1));
		for (int i = 0; i < ConstantData.DI_ZI.length; i++)
		{
			if (ConstantData.DI_ZI[i].equals(animal))
			{
				return ConstantData.ANIMALS[i];
			}
		}
		
		return null;
	}
	
	public AnimalInfo getAnimalInfo()
	{
		AnimalInfo aInfo = new AnimalInfo();
		// Returns a new copy raised by MINI_MARK and capped at 100, e.g. 97 becomes 100; only
		// attraction and explain are copied.
		aInfo.attraction = animalInfo.attraction + MINI_MARK;
		if (aInfo.attraction > 100) aInfo.attraction = 100;
		aInfo.explain = animalInfo.explain;
		return aInfo;
	}
	
	public BloodInfo getBloodInfo()
	{
		// null whenever the blood analysis was skipped or Matcher found no pair, which makes
		// getConclusionInfo leave blood out of the sum.
		if (bloodInfo == null) return null;
		BloodInfo bInfo = new BloodInfo();
		bInfo.attraction = bloodInfo.attraction + MINI_MARK;
		if (bInfo.attraction > 100) bInfo.attraction = 100;
		bInfo.explain = bloodInfo.explain;
		return bInfo;
	}
	
	/** 根据分数查找结论
	 * @param mark
	 * @param exResId 结论的资源文件
	 * @param ctx
	 * @return
	 */
	public String getConclusionExplain(int mark, int exResId, Context ctx)
	{
		// The explanation resource is decoded and parsed on every call; the first range with start
		// <= mark <= end wins, and null means no range covers mark.
		List<ParseLoveMatchExplain.ExplainInfo> explainList = new ParseLoveMatchExplain(X.Decode(
				ctx.getResources().openRawResource(exResId), ctx)).GetList();
		
		for(int i = 0; i < explainList.size(); i++)
		{
			if (mark >= explainList.get(i).start && mark <= explainList.get(i).end)
			{
				return explainList.get(i).explain;
			}
		}
		
		return null;
	}

	
	public ConclusionInfo getConclusionInfo(int exResId, int bloodResId, int starResId, int animalResId, 
			int offset, int hcode, int nameResId, Context ctx)
	{
		// 最终结论信息
		ConclusionInfo cInfo = new ConclusionInfo();
		XDate mainender = new XDate(femaleBirthday);
		XDate mainend = new XDate(maleBirthday);
		// The female's year, month, day and hour come first, then the male's.
		LoveMatch lovematch = new LoveMatch(XEightUtils.getChineseYear(mainender, ctx), XEightUtils.getChineseMonth(mainender, ctx),XEightUtils.getChineseDay(mainender),
                XEightUtils.getChineseHour(mainender), XEightUtils.getChineseYear(mainend, ctx),
                XEightUtils.getChineseMonth(mainend, ctx),
                XEightUtils.getChineseDay(mainend), XEightUtils.getChineseHour(mainend));
		
		// 最终的综合评判
		int mark = 0;
		
		// 八字分析
		eightInfo = lovematch.GetDes(false);
		
		// 血型分析
		if (maleBloodType == BloodType.UNKNOW || femaleBloodType == BloodType.UNKNOW)
		{
			bloodInfo = null;
			InitPerValue(false);
		}
		else
		{
			// Keys combine a sex prefix with the enum name, e.g. "男AB" and "女O".
			bloodInfo = Matcher.GetBloodResult("男" + maleBloodType.toString(), "女" + femaleBloodType.toString(), bloodResId, ctx);
			InitPerValue(true);
		}
		
		// 星座分析
		starInfo = Matcher.GetStarResult(geStar(maleBirthday), geStar(femaleBirthday), starResId, ctx);
		
		// 属相分析
		animalInfo = Matcher.GetAnimalResult("男" + getAnimal(maleBirthday, ctx), "女" + getAnimal(femaleBirthday, ctx), animalResId, ctx);
				
		// 缘分分析
		nameInfo = Matcher.GetNameResult(maleName, femaleName, offset, hcode, nameResId, ctx);
		
		
		if (getBloodInfo() != null)
		{
			// Each term uses the adjusted getter value; e.g. eight 80, blood 60, star 70, animal
			// 90 and name 50 give (3600+300+700+1800+500)*0.01 = 69, truncated by the int cast.
			mark = (int) (0.01 * (getEightInfo().mark * eightPer + getBloodInfo().attraction * bloodPer +
					getStarInfo().attraction * starPer + 
					getAnimalInfo().attraction * animalPer + getNameInfo().attraction * namePer));
		}
		else
		{
			mark = (int) (0.01 * (getEightInfo().mark * eightPer + getStarInfo().attraction * starPer +
					getAnimalInfo().attraction * animalPer + getNameInfo().attraction * namePer));
		}
		
		if (mark > 100) mark = 100;
		
		cInfo.mark = mark;
		cInfo.explain = getConclusionExplain(mark, exResId, ctx);
		
		return cInfo;
	}
	
	public LoveMatch.ResultInfo getEightInfo()
	{
		LoveMatch.ResultInfo eight = new LoveMatch.ResultInfo();
		// mod adds (female day % 5) + (male day % 5), from 0 to 8; e.g. days 14 and 23 give 4 + 3
		// = 7, so a base of 60 becomes 60 + 5 + 7 = 72, capped at 100.
		int mod = (CalUtils.getDay(femaleBirthday) % 5) + (CalUtils.getDay(maleBirthday) % 5);
		eight.mark = eightInfo.mark + MINI_MARK + mod;
		if (eight.mark > 100) eight.mark = 100;
		eight.des = eightInfo.des;
		return eight;
	}
	
	public NameInfo getNameInfo()
	{
		NameInfo nInfo = new NameInfo();
		nInfo.attraction = nameInfo.attraction + MINI_MARK;
		if (nInfo.attraction > 100) nInfo.attraction = 100;
		nInfo.explain = nameInfo.explain;
		return nInfo;
	}
	
	public StarInfo getStarInfo()
	{
		StarInfo sInfo = new StarInfo();
		// Same MINI_MARK bonus and cap as getAnimalInfo.
		sInfo.attraction = starInfo.attraction + MINI_MARK;
		if (sInfo.attraction > 100) sInfo.attraction = 100;
		sInfo.explain = starInfo.explain;
		return sInfo;
	}
	
	/**
	 * @return 返回12个星座的日期列表。
	 */
	public List<StarTimeInfo> getStarList()
	{
		// Thirteen entries because 摩羯座 spans the year end and is split into two ranges; all use
		// one fixed year so geStar can compare month and day only. A parse failure is printed and
		// the entries added so far are returned.
		List<StarTimeInfo> starList = new ArrayList<StarTimeInfo>();
		
		SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
		try 
		{
			starList.add(new StarTimeInfo("白羊座", format.parse("2016-3-21"), format.parse("2016-4-19")));
			starList.add(new StarTimeInfo("金牛座", format.parse("2016-4-20"), format.parse("2016-5-20")));
			starList.add(new StarTimeInfo("双子座", format.parse("2016-5-21"), format.parse("2016-6-21")));
			starList.add(new StarTimeInfo("巨蟹座", format.parse("2016-6-22"), format.parse("2016-7-22")));
			starList.add(new StarTimeInfo("狮子座", format.parse("2016-7-23"), format.parse("2016-8-22")));
			starList.add(new StarTimeInfo("处女座", format.parse("2016-8-23"), format.parse("2016-9-22")));
			starList.add(new StarTimeInfo("天秤座", format.parse("2016-9-23"), format.parse("2016-10-23")));
			starList.add(new StarTimeInfo("天蝎座", format.parse("2016-10-24"), format.parse("2016-11-22")));
			starList.add(new StarTimeInfo("射手座", format.parse("2016-11-23"), format.parse("2016-12-21")));
			starList.add(new StarTimeInfo("摩羯座", format.parse("2016-12-22"), format.parse("2016-12-31")));
			starList.add(new StarTimeInfo("摩羯座", format.parse("2016-1-1"), format.parse("2016-1-19")));
			starList.add(new StarTimeInfo("水瓶座", format.parse("2016-1-20"), format.parse("2016-2-18")));
			starList.add(new StarTimeInfo("双鱼座", format.parse("2016-2-19"), format.parse("2016-3-20")));
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return starList;		
	}
	
	/**
	 * One sign with its inclusive start and end in the fixed comparison year.
	 */
	static class StarTimeInfo
	{
		public String name;
		public Date start;
		public Date end;
		public StarTimeInfo(String name, Date start, Date end)
		{
			this.name = name;
			this.start = start;
			this.end = end;
		}
	}
	
	/**
	 * Result of getConclusionInfo: mark is at most 100 and explain is null when no range in the
	 * explanation resource covers it.
	 */
	public static class ConclusionInfo
	{
		/** 最终结论
		 * 
		 */
		public String explain;
		/** 综合打分结果
		 * 
		 */
		public int mark;
	}

}
