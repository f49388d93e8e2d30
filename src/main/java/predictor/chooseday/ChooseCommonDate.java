/*
 * Scores each day of a date range for how suitable it is for the event called name, and keeps the
 * days whose summed score reaches MINI_MARK. getChooseGoodDay chains the steps: it builds
 * candidate days, then the later stages each append one MarkInfo to every day they receive, taking
 * text and points from the standard table loaded in the constructor. Without people, candidates
 * are the days whose yi list names the event. With people, candidates are the days that clash with
 * no person's year branch, and these are then marked for element effect and yi. The stages mutate
 * and pass on the same ChooseDayInfo objects.
 */
package predictor.chooseday;

import android.content.Context;

import fate.power.ElementType;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.God12;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.YellowBlack;
import predictor.calendar.YiJi;
import predictor.util.IOUtils;

public class ChooseCommonDate implements Serializable{
	/**
	 * Birth moments of the people the days are chosen for. A null value makes getChooseGoodDay
	 * skip the person-based stages, but getElement, getAnimalCong and getGoodDayWithPeople read it
	 * without a null check.
	 */
	protected List<Date> people;
	private String name;
	private Date startDate;
	private Date endDate;
	private static final long serialVersionUID = 1L;
	public static final String TYPE_YI = "YI";
	public static final String TYPE_ONLY_YI = "ONLY_YI";
	public static final String TYPE_ANIMAL = "ANIMAL";
	//十二神日
	public static final String TYPE_GOD12 = "GOD12";
	//黄道黑道
	public static final String TYPE_YELLOW_BLACK = "YELLOW_BLACK";
	//5元素
	public static final String TYPE_ELEMENT_HALF = "ELEMENT_HALF";
	public static final String TYPE_ELEMENT_ALL = "ELEMENT_ALL";
	/**
	 * Loaded once per instance. getStandareInfo rewrites the explain texts of its rows in place.
	 */
	private List<ParseChooseCommonDayStandare.StandareInfo> standareData;
	
	/**
	 * One scored criterion for a day: type is one of the TYPE_ constants, and mark is the points
	 * it adds to the day's total.
	 */
	public class MarkInfo implements Serializable{
		
		public String type;
		public String explain;
		public int mark;
	}
	public class ChooseDayInfo implements Serializable,Comparable<ChooseDayInfo>{
		public Date date;
		public List<MarkInfo> standareList = new ArrayList<MarkInfo>();
		@Override
		public int compareTo(ChooseDayInfo another) {
			return getMark()-another.getMark();
		}
		
		/**
		 * Sum of every mark collected so far; a day with no marks totals 0.
		 */
		public int getMark(){
			int result = 0;
			for(int i=0;i<standareList.size();i++){
				result = result +standareList.get(i).mark;
			}
			return result;
		}
		
	}
	
	
	public static final int MINI_MARK = 70;
	public static final int RECOMMEND_MARK = 80;

	public ChooseCommonDate(Date startDate, Date endDate, List<Date> people,
			String name,int standaraResourceId,Context ctx) {
		this.startDate = startDate;
		this.endDate = endDate;
		this.people = people;
		this.name = name;
		
		// The raw resource is parsed completely before the stream is closed, and the parsed list
		// becomes standareData.
		InputStream inputStream = ctx.getResources().openRawResource(standaraResourceId);
		standareData = new ParseChooseCommonDayStandare(inputStream).GetList();
		IOUtils.closeQuietly(inputStream);
	}

	/**
	 * The stage order fixes the order of marks in each day's standareList. yiTypeNo and
	 * oldYiTypeNo go to getDayHasYi; the other two numbers go to their own stages.
	 */
	public List<ChooseDayInfo> getChooseGoodDay(int god12TypeNo,int yellowBlackTypeNo,int yiTypeNo,int oldYiTypeNo,Context ctx){
		
		List<ChooseDayInfo> dayInfos ;
		List<ChooseDayInfo> yellowBlackDayInfos;
		List<ChooseDayInfo> good12DayInfos;
	
		 // With people, getAnimalCong first drops days that clash with any person, and the
		 // survivors get element and yi marks. Without people, only days whose yi list contains
		 // name survive.
		 dayInfos=people==null?
				
				 getDayHasYi(yiTypeNo,oldYiTypeNo,ctx):getDayHasYi(getElement(getAnimalCong(ctx),ctx), yiTypeNo,oldYiTypeNo,ctx);
		
		yellowBlackDayInfos = getYellowBlack(dayInfos, yellowBlackTypeNo, ctx);
		good12DayInfos = getGod12(yellowBlackDayInfos, god12TypeNo, ctx);
		
		// Example: a day marked 40, 20 and 10 totals 70 and is kept; a day totalling 69 is
		// dropped.
		return removeMiniMark(good12DayInfos);
	}

	/**
	 * Keeps every incoming day and adds either a good or a bad TYPE_GOD12 mark. Only the points
	 * and text differ, both taken from the table row of that type.
	 */
	public List<ChooseDayInfo> getGod12(List<ChooseDayInfo> dayInfos,int god12Type,Context ctx){
		List<ChooseDayInfo> infos = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for(int i=0;i<dayInfos.size();i++){
			Date date = dayInfos.get(i).date;
			String day = XEightUtils.getChineseDay(new XDate(date));
			String god12Name =God12.getDayGod12(XEightUtils.getChineseMonth(new XDate(date), ctx), day, ctx, god12Type);
			if(God12.IsGoodGod12(god12Name)){
				
				dayInfos.get(i).standareList.add(getStandareInfo(TYPE_GOD12, true));
			
				infos.add(dayInfos.get(i));
			}else{
				dayInfos.get(i).standareList.add(getStandareInfo(TYPE_GOD12,false));
				infos.add(dayInfos.get(i));
			}
		}
		return infos;
	}
	
	/**
	 * Same pattern as getGod12 but with the TYPE_YELLOW_BLACK row: days are scored, never filtered
	 * out.
	 */
	public List<ChooseDayInfo> getYellowBlack(List<ChooseDayInfo> dayInfos,int yellowBlackType,Context ctx){
		List<ChooseDayInfo> infos = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for(int i=0;i<dayInfos.size();i++){
			Date date = dayInfos.get(i).date;
			String day = XEightUtils.getChineseDay(new XDate(date));
			String yellowBlackName =YellowBlack.getDayYellowBlack(XEightUtils.getChineseMonth(new XDate(date), ctx), day, ctx, yellowBlackType);
			if(YellowBlack.IsGoodYellowBlack(yellowBlackName)){
				dayInfos.get(i).standareList.add(getStandareInfo(TYPE_YELLOW_BLACK ,true));
				
				infos.add(dayInfos.get(i));
			}else{
				dayInfos.get(i).standareList.add(getStandareInfo(TYPE_YELLOW_BLACK,false));
				infos.add(dayInfos.get(i));
			}
		}
		return infos;
	}
	/**
	 * Get the days that are in the day list of every person
	 * @param yiYithis
	 * @param onlyYiMode
	 * @param ctx
	 */
	public List<Date> getGoodDayWithPeople(int yiYithis,int onlyYiMode,Context ctx){
		
		// A date is kept only when every person's list contains it. Each common date is added only
		// once. No people gives an empty list.
		List<List<Date>> allPeopleBadDay = new ArrayList<List<Date>>();
		
		List<Date> allBadDay=new ArrayList<Date>();
		// Requires people to be non-null. A common date must appear in every list, so the result
		// follows the order of the first person's list.
		for(int i=0;i<people.size();i++){
			allPeopleBadDay.add(getDateWithoutCongHai(people.get(i),yiYithis,onlyYiMode,ctx));
		}
		
		for(int i=0;i<allPeopleBadDay.size();i++){
			List<Date>  allBadDay_i = allPeopleBadDay.get(i);
			for(int j=0;j<allBadDay_i.size();j++){
				boolean isExist= false;
				for(int k =0;k<allPeopleBadDay.size();k++){
					// Each person's walk starts at the same startDate and steps by whole days, so
					// equal days compare equal under Date.equals.
					if(!allPeopleBadDay.get(k).contains(allBadDay_i.get(j)))
					{
						isExist=false;
						break;
					}else{
						isExist=true;
					}
				}
				if(isExist&&!allBadDay.contains(allBadDay_i.get(j))){
					allBadDay.add(allBadDay_i.get(j));
				}
				
			}
		}
		
		return allBadDay;
	}
	/**
	 * get one person's day list without chong/hai days, keeping days that have the yi item
	 * @param people
	 * @param yiYiThis
	 * @param onlyYiMode
	 * @param ctx
	 */
	private List<Date> getDateWithoutCongHai(Date people,int yiYiThis,int onlyYiMode,Context ctx){
		// The second character of the person's Chinese day is the branch that each candidate day's
		// second character is tested against.
		String peopleDay_month = String.valueOf(XEightUtils.getChineseDay(new XDate( people)).charAt(1));
		List<Date> result = new ArrayList<Date>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		// The walk includes every day whose time does not pass endDate. Starting at 10:00 on day 1
		// with an end of 09:00 on day 3, it visits days 1 and 2 only, because 10:00 on day 3 is
		// later than the end.
		while(calendar.getTime().getTime()<=endDate.getTime()){
			Date date = calendar.getTime();
			String day = XEightUtils.getChineseDay(new XDate(date));
			String day_month = String.valueOf(day.charAt(1));
			String month_month =String.valueOf(XEightUtils.getChineseMonth(new XDate( date), ctx).charAt(1));
			// A day is kept only if its branch has neither the ZCong nor the Zhai relation to the
			// person's branch, and its yi list contains name.
			if(TDReUtils.GetDiziType(day_month, peopleDay_month)!=TDRelationType.ZCong&&TDReUtils.GetDiziType(day_month, peopleDay_month)!=TDRelationType.Zhai&&YiJi.getYiSimple(month_month, day, yiYiThis, onlyYiMode, ctx).contains(name)){
				result.add(date);
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return result;
	}
	
	
	
	
	/**
	 * add yi mark to every ChooseDayInfo of dateList
	 * @param dateList ChooseDayInfo list to mark
	 * @param yiYithis
	 * @param onlyYiMode
	 * @param ctx
	 * @return ChooseDayInfo add yi mark
	 */
	public List<ChooseDayInfo> getDayHasYi(List<ChooseDayInfo> dateList,int yiYithis,int onlyYiMode,Context ctx){
		// Keeps all days: matching ones get a good TYPE_YI mark and the rest a bad one. Only the
		// second character of the Chinese month is passed on.
		List<ChooseDayInfo> result = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for(int i=0;i<dateList.size();i++){
			Date date = dateList.get(i).date;
			String day = XEightUtils.getChineseDay(new XDate(date));
			String month =String.valueOf(XEightUtils.getChineseMonth(new XDate( date), ctx).charAt(1));
			if(YiJi.getYiSimple(month, day, yiYithis, onlyYiMode, ctx).contains(name)){
				
				dateList.get(i).standareList.add(getStandareInfo(TYPE_YI, true));
				result.add(dateList.get(i));
			}else{
				dateList.get(i).standareList.add(getStandareInfo(TYPE_YI,false));
				result.add(dateList.get(i));
			}
		}
		return result;
	}
	
	/**
	 * get all days of the period as ChooseDayInfo, only days that have the yi item
	 * @param yiYithis
	 * @param onlyYiMode
	 * @param ctx
	 */
	public List<ChooseDayInfo> getDayHasYi(int yiYithis,int onlyYiMode,Context ctx){
		// Unlike the list overload, this one filters. Days whose yi list lacks name are omitted,
		// and each kept day starts with a good TYPE_ONLY_YI mark.
		List<ChooseDayInfo> result = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		while(calendar.getTime().getTime()<=endDate.getTime()){
			Date date = calendar.getTime();
			String day = XEightUtils.getChineseDay(new XDate(date));
			String month =String.valueOf(XEightUtils.getChineseMonth(new XDate( date), ctx).charAt(1));
			if(YiJi.getYiSimple(month, day, yiYithis, onlyYiMode, ctx).contains(name)){
				ChooseDayInfo chooseDayInfo = new ChooseDayInfo();
				chooseDayInfo.date=date;
				chooseDayInfo.standareList.add(getStandareInfo(TYPE_ONLY_YI, true));
				result.add(chooseDayInfo);
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return result;
	}
	/**
	 * 
	 * 按5元素对人的影响标记日期（全克和半克）
	 * @param dateList
	 * @param ctx
	 */
	public List<ChooseDayInfo> getElement(List<ChooseDayInfo> dateList,Context ctx){
		List<ChooseDayInfo> result = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for(int k=0;k<dateList.size();k++){
			Date date = dateList.get(k).date;
			String day = XEightUtils.getChineseDay(new XDate(date));
			int fullKeCount =0;//全克
			int halfKeCount =0;//半克
			for(int i=0;i<people.size();i++){
				String peopleYear = XEightUtils.getChineseYear(new XDate( people.get(i)),ctx);
				String peopleMonth = XEightUtils.getChineseMonth(new XDate( people.get(i)),ctx);
				String peopleDay = XEightUtils.getChineseDay(new XDate( people.get(i)));
				String peopleHour = XEightUtils.getChineseHour(new XDate( people.get(i)));
				
				// The day's first and second characters are looked up separately, and an effect
				// value of 1 is what gets counted.
				ElementType dayUpper= ReUtils.GetElementType(String.valueOf(day.charAt(0)));
				ElementType dayLower= ReUtils.GetElementType(String.valueOf(day.charAt(1)));
				int dayUpperCount = KeyElement.GetEffect(dayUpper,peopleYear,peopleMonth,peopleDay,peopleHour);
				int dayLowerCount = KeyElement.GetEffect(dayLower,peopleYear,peopleMonth,peopleDay,peopleHour);
				
				
				
				// Example for one person: upper 1 and lower 1 is a full count, upper 1 and lower 0
				// is a half count, and neither being 1 counts nothing.
				if(dayUpperCount==1&&dayLowerCount==1){
					fullKeCount++;
				}else if((dayUpperCount!=1&&dayLowerCount==1)||(dayUpperCount==1&&dayLowerCount!=1)){
					halfKeCount++;
				}
			}
			
			
			
			
			// Counts must equal people.size() exactly. With two people, one full and one half,
			// neither count is 2, so the day gets the bad ELEMENT_HALF mark. An empty people list
			// gives 0 == 0 and so a good ELEMENT_ALL mark.
			if(fullKeCount==people.size()){
				dateList.get(k).standareList.add(getStandareInfo(TYPE_ELEMENT_ALL, true));
				result.add(dateList.get(k));
				
			}else if(halfKeCount==people.size()){
				dateList.get(k).standareList.add(getStandareInfo(TYPE_ELEMENT_HALF, true));
				result.add(dateList.get(k));
			}else{
				dateList.get(k).standareList.add(getStandareInfo(TYPE_ELEMENT_HALF,false));
				result.add(dateList.get(k));
			}
		}
		
		return result;
	}
	/**
	 * Scans the whole table, so if several rows share the type, the last one wins. If no row
	 * matches, mark stays 0 and explain stays null.
	 */
	public MarkInfo getStandareInfo(String type,boolean isGood){
		MarkInfo info=new MarkInfo();
		info.type=type;
		String fit = "%s";
		for(int i=0;i<standareData.size();i++){
			if(standareData.get(i).explain1.contains(fit)){
				// Every row is formatted in place, not only the matching one. The first call fills
				// in name, and later calls skip rows once the placeholder is gone.
				standareData.get(i).explain1 = String.format(standareData.get(i).explain1, name);
			}
			if(standareData.get(i).explain2.contains(fit)){
				standareData.get(i).explain2 = String.format(standareData.get(i).explain2, name);
			}
			
			if(standareData.get(i).type.equals(type)){
				//answer is yes
				if(isGood){
					info.explain=standareData.get(i).explain1;
					info.mark=standareData.get(i).mark1;
				}else{//answer is no
					info.explain=standareData.get(i).explain2;
					info.mark=standareData.get(i).mark2;
					
				}
			}
		}
		return info;
		
	}
	
	/**
	 * A day is kept only if isCong finds no clash between any person's year branch and the day's
	 * branch. Kept days start with a good TYPE_ANIMAL mark; clashing days are dropped rather than
	 * marked bad.
	 */
	public List<ChooseDayInfo> getAnimalCong(Context ctx){
		List<ChooseDayInfo> result = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		while(calendar.getTime().getTime()<=endDate.getTime()){
			Date date = calendar.getTime();
			String day = XEightUtils.getChineseDay(new XDate(date));
			String day_month = String.valueOf(day.charAt(1));
			
			boolean isGood=true;
			for(int i=0;i<people.size();i++){
				String animal =XEightUtils.getChineseYear(new XDate( people.get(i)), ctx);
				String animal_month = String.valueOf(animal.charAt(1));
				if(isCong(animal_month,day_month)){
					isGood=false;
					break;
				}
			}
			//nobadDayForPeople 
			if(isGood){
				ChooseDayInfo chooseDayInfo = new ChooseDayInfo();
				chooseDayInfo.date=date;
				chooseDayInfo.standareList.add(getStandareInfo(TYPE_ANIMAL, true));
				result.add(chooseDayInfo);
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return result;
	}
	
	/**
	 * True for the six opposed pairs in either direction, such as 子 with 午 or 午 with 子. The same
	 * branch, or any other pair, gives false.
	 */
	public boolean isCong(String animal_month, String day_month){
		if(animal_month.equals("子")&&day_month.equals("午"))return true;
		if(animal_month.equals("丑")&&day_month.equals("未"))return true;
		if(animal_month.equals("寅")&&day_month.equals("申"))return true;
		if(animal_month.equals("卯")&&day_month.equals("酉"))return true;
		if(animal_month.equals("辰")&&day_month.equals("戌"))return true;
		if(animal_month.equals("巳")&&day_month.equals("亥"))return true;
		
		if(animal_month.equals("午")&&day_month.equals("子"))return true;
		if(animal_month.equals("未")&&day_month.equals("丑"))return true;
		if(animal_month.equals("申")&&day_month.equals("寅"))return true;
		if(animal_month.equals("酉")&&day_month.equals("卯"))return true;
		if(animal_month.equals("戌")&&day_month.equals("辰"))return true;
		if(animal_month.equals("亥")&&day_month.equals("巳"))return true;
		return false;
	}
	
	/**
	 * remove mark<MINI_MARK
	 * @param dayInfos
	 */
	public List<ChooseDayInfo> removeMiniMark(List<ChooseDayInfo> dayInfos){
		List<ChooseDayInfo> result = new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		for(int i=0;i<dayInfos.size();i++){
			// Keeps days at or above MINI_MARK in their input order; the list is not sorted.
			if(dayInfos.get(i).getMark()>=MINI_MARK){
				result.add(dayInfos.get(i));
			}
		}
		return result;
	}
}
