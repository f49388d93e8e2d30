/*
 * Builds day, week, month and year fortune records by downloading a horoscope page for a star and
 * scraping it with plain indexOf searches rather than an HTML parser. Star ratings come from
 * GetCount1, which counts img tags after a section label, and are scaled from a five-star count to
 * a percentage. Text comes from GetCount2, which takes the first paragraph after a label. The
 * scraping methods return null when the download yields nothing or any scrape step throws. The
 * public day overload instead delegates to ParseToday and adds a colour explanation from a colour
 * list cached in a static field on first use.
 */
package predictor.dynamic;

import android.content.Context;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.Internet;
import predictor.utilies.X;

public class ParseDynamic
{    	
	
	/**
	 * Period codes for GetUrl; only DAY makes the URL depend on the date.
	 */
	public final static int DAY = 0;
	
	public final static int WEEK = 1;
	
	public final static int MONTH = 2;
	
	public final static int YEAR = 3;
	
	/**
	 * Colour table shared by all calls, filled once by getColorExplain and reused while non-empty.
	 */
	public static List<ColorInfo> colorList = null;
	
	public static DayInfo GetDayInfo(String star , boolean female , Date date , int rawId , Context context){
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
		String queryDate = sdf.format(date);
		
		// ParseToday receives an eight-digit yyyyMMdd string formatted with a fixed US locale.
		ParseToday parser = new ParseToday(star, queryDate, context);
		DayInfo info = parser.getDayInfo();
		// This overload has no catch, so any exception from parsing or colour lookup reaches the
		// caller.
		info.colorExplain = getColorExplain(info.luckyColor, female , CalUtils.getMonth(date) , rawId , context);
		return info;
	}
    
	static DayInfo GetDayInfo( String star , Date date , Context context ){
		try{
			String url = GetUrl(star,DAY,date);			
			String html = Internet.GetStringFromServer(url, context);
			if( html == null ) return null;
			
			// The regex cuts from the first non-digit to the end and keeps only the leading
			// digits, e.g. "85%..." becomes "85"; text with no leading digit leaves an empty
			// string, and parseInt then throws into the catch.
			int health = Integer.parseInt(GetCount2(html, "健康指数").replaceAll("(?s)\\D.*", ""));
			int bussiness = Integer.parseInt(GetCount2(html, "商谈指数").replaceAll("(?s)\\D.*", ""));
			String luckyColor = GetCount2(html, "幸运颜色");
			int luckyNumber = Integer.parseInt(GetCount2(html, "幸运数字"));
			String lover = GetCount2(html, "速配星座");
			
			DayInfo result = new DayInfo();
			result.star = star;
			result.date = date;
			result.conclusion = GetCount1(html, "</div>", "综合运势");
			// Star count out of five becomes a percentage: 5 images give 5/5.0*100 = 100, and 0
			// images give 0.
			result.conclusion = (int)(result.conclusion/5.0*100);
			result.love = GetCount1(html, "</div>", "爱情运势");
			result.love = (int)(result.love/5.0*100);
			result.job = GetCount1(html, "</div>", "工作状况");
			result.job = (int)(result.job/5.0*100);
			result.money = GetCount1(html,"</div>", "理财投资");
			result.money = (int)(result.money/5.0*100);
			result.health = health;
			result.bussiness = bussiness;
			result.luckyColor = luckyColor;
			result.luckyNumber = luckyNumber;
			result.lover = lover;
			// Line breaks are removed so the explanation is a single line.
			result.explain = GetDayExplain(html).replace("\n", "").replace("\r", "");
			return result;
		}
		catch(Exception ee){
			return null;
		} 
	}
	
	// counts the <img> tags between the key and the next end tag
	public static int GetCount1( String html , String tag , String key ){
		int position1 = html.indexOf(key);
		// If the key is absent, position1 is -1, which String.indexOf treats as 0, so the search
		// starts at the beginning of the page.
		int position2 = GetNearDivEndTag(html,tag,position1);
		return GetTagCount(html,"<img",position1,position2);
	}
	
	/**
	 * Counts matches of tag that start between position1 and position2 inclusive, moving past each
	 * match so none is counted twice; e.g. matches at 150 and 200 within 100..300 give 2. A
	 * position2 of -1 skips the loop and gives 0.
	 */
	private static int GetTagCount( String html , String tag , int position1 , int position2 ){
		int result = 0;
		while (position1<=position2) {
			int position = html.indexOf(tag, position1);
			if( position == -1)
				break;
			if( position>position2)
				break;
			position1 = position + tag.length();
			result++;
		}
		return result;
	}
	
	private static int GetNearDivEndTag(String html ,String tag , int start){
		return html.indexOf(tag, start);
	}
	
	public static String GetCount2( String html , String key){
		int position1 = html.indexOf(key);
		position1 = html.indexOf("<p>",position1);
		int postion2 = html.indexOf("</p>", position1);
		// Adding 3 skips the "<p>" characters, so the result is the paragraph text up to the next
		// </p>.
		return html.substring(position1+3, postion2);
	}
	
	public static String GetDayExplain( String html ){
		int position1 = html.indexOf("<div class=\"lotconts\">");
		int position2 = html.indexOf("</div>", position1);
		// 22 is the length of the opening div tag searched for, so the result starts right after
		// it and ends before the next </div>.
		return html.substring(position1+22, position2);
	}
	
	/**
	 * Only DAY formats the date, so the other types accept null; an unknown type leaves the URL
	 * null.
	 */
	private static String GetUrl( String star , int type , Date date ){
		String result = null;
		
		switch (type) {
		case DAY:
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String dataString = sdf.format(date);
			result = "http://vip.astro.sina.com.cn/astro/view/"+star+"/day/" + dataString;
			break;
		case WEEK:
			result = "http://vip.astro.sina.com.cn/astro/view/"+star+"/weekly/";
			break;
		case MONTH:
			result = "http://vip.astro.sina.com.cn/astro/view/"+star+"/monthly/";
			break;
		case YEAR:
			result = "http://vip.astro.sina.com.cn/astro/view/"+star+"/year/";
			break;
		default:
			break;
		} 
		
		System.out.println("请求URL：" + result);
		return result;
	}
	
	public static WeekInfo GetWeekInfo( String star , Date date , Context context)
	{
		
		try 
		{
			String url = GetUrl(star,WEEK,null);
			String html = Internet.GetStringFromServer(url, context); 
			if( html == null ) return null;
			WeekInfo result = new WeekInfo(); 
			result.star = star;
			result.date = date;
			result.conclusion = new Item();
			result.conclusion.number = GetCount1(html, "</div>", "整体运势");
			result.conclusion.number = (int) (result.conclusion.number/5.0*100);
			result.conclusion.explain = GetCount2(html, "整体运势");
			result.goodLove = new Item();
			// Both love items count stars from the same label on the same page, so goodLove and
			// badLove always get the same score; only their explanations come from different
			// sections.
			result.goodLove.number = GetCount1(html, "</em>", "爱情运势");
			result.goodLove.number = (int) (result.goodLove.number/5.0*100);
			result.goodLove.explain = GetCount2(html, "有对象");
			result.badLove = new Item();
			result.badLove.number = GetCount1(html, "</em>", "爱情运势");
			result.badLove.number = (int) (result.badLove.number/5.0*100);
			result.badLove.explain = GetCount2(html, "没对象").replace("<br />", "");
			result.health = new Item();
			result.health.number = GetCount1(html, "</div>", "健康运势");
			result.health.number = (int) (result.health.number/5.0*100);
			result.health.explain = GetCount2(html, "健康运势"); 
			result.job = new Item();
			result.job.number = GetCount1(html, "</div>", "工作学业运");
			result.job.number = (int) (result.job.number/5.0*100); 
			result.job.explain = GetCount2(html, "工作学业运");
			result.sex = new Item();
			result.sex.number = GetCount1(html, "</div>", "性欲指数");
			result.sex.number = (int) (result.sex.number/5.0*100);
			result.sex.explain = GetCount2(html, "性欲指数");
			// Good and bad days become month-day numbers that WeekInfo.NumberToString later
			// formats.
			result.goodDay = GetWeekGoodBadDay(html, "红心日");
			result.badDay = GetWeekGoodBadDay(html, "黑梅日");
			
			return result;
		} catch (Exception e) {
			// Any scrape failure is logged and falls through to return null.
			System.out.println("获取周信息出错");
			e.printStackTrace();
		}
		return null;
	}
	
	public static MonthInfo GetMonthInfo( String star , Date date , Context context){
		
		try {
			// Month and year URLs carry no date, so date is only stored on the result.
			String url = GetUrl(star,MONTH,null);
			String html = Internet.GetStringFromServer(url, context);
			if( html == null ) return null;
			
			MonthInfo result = new MonthInfo();
			result.star = star;
			result.date = date;
			result.conclusion = new Item();
			result.conclusion.number = GetCount1(html, "</div>", "整体运势");
			result.conclusion.number = (int)(result.conclusion.number/5.0*100);
			result.conclusion.explain = GetCount2(html, "整体运势");
			result.love = new Item();
			result.love.number = GetCount1(html, "</div>", "爱情运势");
			result.love.number = (int)(result.love.number/5.0*100);
			result.love.explain = GetCount2(html,"爱情运势");
			result.money = new Item();
			result.money.number = GetCount1(html, "</div>","投资理财运");
			result.money.number = (int)(result.money.number/5.0*100);
			result.money.explain = GetCount2(html, "投资理财运");
			
			return result;
		} catch (Exception e) {
			return null;
		}
	}
	
	public static YearInfo GetYearInfo( String star , Date date , Context context){
		try {
			String url = GetUrl(star,YEAR,null);
			String html = Internet.GetStringFromServer(url, context);
			// A null page makes the first indexOf throw NullPointerException, which the catch
			// turns into null.
			YearInfo result = new YearInfo();
			result.conclusion = new Item();
			result.conclusion.number = GetCount1(html, "</div>", "整体概况");
			result.conclusion.number = (int)(result.conclusion.number/5.0*100);
			result.conclusion.explain = GetCount2(html, "整体概况");
			result.love = new Item();
			result.love.number = GetCount1(html , "</div>", "恋爱婚姻");
			result.love.number = (int)(result.love.number/5.0*100);
			result.love.explain = GetCount2(html, "恋爱婚姻");
			result.money = new Item();
			result.money.number = GetCount1(html , "</div>","金钱理财");
			result.money.number = (int)(result.money.number/5.0*100);
			result.money.explain = GetCount2(html,"金钱理财");
			result.study = new Item();
			result.study.number = GetCount1(html, "</div>","功课学业");
			result.study.number = (int)(result.study.number/5.0*100);
			result.study.explain = GetCount2(html, "功课学业");
			result.job = new Item();
			result.job.number = GetCount1(html,"</div>","工作职场");
			result.job.number = (int)(result.job.number/5.0*100);
			result.job.explain = GetCount2(html, "工作职场");
			
			return result;
			
		} catch (Exception e) {
			return null;
		}
	}
	
	private static Item GetWeekGoodBadDay( String html , String key ){
		Item result = new Item();
		// Line breaks are stripped so the first four characters hold the day stamp.
		String date = GetCount2(html, key).replace("<br />", "").replace("\r\n", "");
		
		try {
			// The first four characters parse as a month-day number such as 1225; if that fails,
			// e.g. " 315" with a leading space, characters 1 to 3 give 315. A second failure
			// propagates to the caller's catch.
			result.number = Integer.parseInt(date.substring(0,4));
		} catch (Exception e) {
			result.number = Integer.parseInt(date.substring(1,4));
		}
		// In both cases the explanation is everything after the four-character stamp.
		result.explain = date.substring(4);
		return result;
	}
	
	public static String getColorExplain( String color , boolean isFemale , int month , int rawId , Context context ){
		
		int[] winter = {1,2,12};
		int[] spring = {3,4,5};
		int[] summer = {6,7,8};
		int[] autumn = {9,10,11};
		
		String mouthToSeason = "winter";
		// Each month 1 to 12 appears in exactly one season array; any other value keeps the winter
		// default.
		for (int i = 0; i < 3; i++) 
		{
			if( month == winter[i] ) mouthToSeason = "winter";
			if( month == spring[i] ) mouthToSeason = "spring";
			if( month == summer[i] ) mouthToSeason = "summer";
			if( month == autumn[i] ) mouthToSeason = "autumn";
		}
		
		// rawId is read only on this first load; later calls reuse the cached list whatever rawId
		// they pass.
		if( colorList == null || colorList.size() == 0 ){
			InputStream is = context.getResources().openRawResource(rawId);
			InputStream data = X.Decode(is, context);
			ParseColorList pcl = new ParseColorList(data);
			colorList = pcl.GetList();
		}
		
		for (int i = 0; i < colorList.size(); i++) 
		{
			ColorInfo ci = colorList.get(i);
			// The first entry matching both colour and season wins.
			if( ci.Color.equals(color) && ci.Season.equals(mouthToSeason)){
				if( isFemale ){
					return colorList.get(i).Female;
				}else{
					return colorList.get(i).Male;
				}
			}
		}
		
		// Returned when no entry matches the colour and season.
		return "无";
	}
}
