/*
 * Stores app settings and small flags in one private SharedPreferences file named "config", mostly
 * as a static getter and setter pair per key. Most methods take the class lock, open the file, and
 * either read with a default or write through an editor and commit(), so each write is on disk
 * before the method returns. Some keys are built at call time from a prefix plus a date, version
 * number, version code or caller string, so those values start over for each day, version or
 * caller. The area code and the program sort order carry extra logic. getAreaCode can refresh the
 * stored area from the device locale first. The sort list is saved as one "##"-joined string whose
 * entries converList rewrites before saving.
 */
package predictor.calendar.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.util.Utilities;

public class ShareConfig {

	/**
	 * Every accessor opens this one file, so renaming it would make all stored settings read as
	 * unset and fall back to their defaults.
	 */
	private static final String file_name = "config";
	
	public static final String ISFIRST_ENTER = "isFirstEnter";
	
	public static final String AREA = "area";
	public static final int TRADITIONAL_LANGUAGE = 2;
	public static final int SIMPLE_LANGEUAGE = 1;
	public static final String LANGUAGE = "language";
	public static final String NEW_VERSION = "newVersion";
	//显示中国日历	
	public static final String CHINA_CHECK = "chinaCheck";
	
	public static final String TAOISM_CHECK = "taoismCheck";//道教
	public static final String BUDDHA_CHECK = "buddhaCheck";//佛教
	public static final String TRADITION_CHECK = "traditionCheck";	//传统节日
	public static final String WEATHER_CHECK = "weatherCheck";	//显示天气
	public static final String CALENDAR_CHECK = "calendarCheck";	//显示农历
	public static final String FES24_CHECK = "fes24Check";	//显示24节气
	public static final String WORD_CHECK = "wordCheck";
	
	public static final String EXIT_COUNT = "exitCount";
	public static final String EXIT_SHOW_COMMENT = "exitShowComment";
	
	public static final String FIRSTDAY_WEEk = "firstDayOfWeek";
	
	public static final String SORT_PROGRAM = "sortPrograms";
	
	//是否考虑夏令时
	public static final String START_CAL = "startCal";
	public static final String SHOW_COMMON_FESTIVAL = "showCommonFestival";
	public static final String SHOW_GANZI = "showGanzi";
	public static final String SWIPELISTVIEW_HINT="swipelistviewHint";
	
	public static final String CHOOSE_CONDITION="chooseCondition";
	
	
	public static final String AREA_AUTO = "area_auto";
	
	private static final String NEW_FUN_HINT="hasShowNewFunctionDescribe"; //新功能提示
	
	public static final String HAS_NEW_VERSION="hasNewVersion";
	
	//SwipeListView父界面评价
	public static final String PH_SHOW_COMMENT="HPShowComment";
	
	/**
	 * Puts the first-entry flag back to true, so isFirstEnter reports a first entry again.
	 */
	public static final void initFirstEnter( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(ISFIRST_ENTER, true );
			editor.commit();
		}
	}
	/**
	 * Marks the first entry as done by storing false; isFirstEnter then returns false until
	 * initFirstEnter runs again.
	 */
	public static final void hasFirstEnter( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(ISFIRST_ENTER, false );
			editor.commit();
		}
	}
	/**
	 * Defaults to true when the key was never written, so a fresh install counts as a first entry
	 * without any init call.
	 */
	public static final boolean isFirstEnter( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(ISFIRST_ENTER, true );
		}
	}
	/**
	 * Unset reads give true here, as they do for the Taoism, Buddha, tradition, 24-term, word,
	 * common-festival, exit-comment and HPShowComment flags; weather, lunar calendar and Ganzi
	 * default to false.
	 */
	public static final boolean getChinaCheck( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(CHINA_CHECK, true );
		}
	}
	
	public static final void setChinaCheck( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(CHINA_CHECK, value );
			editor.commit();
		}
	}
	
	public static final boolean getTaoismCheck( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(TAOISM_CHECK, true );
		}
	}
	
	public static final void setTaoismCheck( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(TAOISM_CHECK, value );
			editor.commit();
		}
	}
	
	public static final boolean getBuddhaCheck( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(BUDDHA_CHECK, true );
		}
	}
	
	public static final void setBuddhaCheck( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(BUDDHA_CHECK, value );
			editor.commit();
		}
	}
	
	public static final boolean getTraditionCheck( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(TRADITION_CHECK, true );
		}
	}
	
	public static final void setTraditionCheck( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(TRADITION_CHECK, value );
			editor.commit();
		}
	}
	
	/**
	 * Unlike most accessors, this weather pair and the calendar pair below run without the class
	 * lock; the default is false.
	 */
	public static boolean getWeatherCheck( Context context ){
		SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		return pref.getBoolean(WEATHER_CHECK, false );
	}
	
	public static void setWeatherCheck( Context context, boolean  value){
		SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(WEATHER_CHECK, value );
		editor.commit();
	}
	
	public static boolean getCalendarCheck( Context context ){
		SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		return pref.getBoolean(CALENDAR_CHECK, false );
	}
	
	public static void setCalendarCheck( Context context, boolean  value){
		SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(CALENDAR_CHECK, value );
		editor.commit();
	}
	
	public static final boolean getFes24Check( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(FES24_CHECK, true );
		}
	}
	
	public static final void setFes24Check( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(FES24_CHECK, value );
			editor.commit();
		}
	}
	
	
	public static final boolean getWordCheck( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(WORD_CHECK, true );
		}
	}
	
	public static final void setWordCheck( Context context, boolean  value){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(WORD_CHECK, value );
			editor.commit();
		}
	}
	
	/**
	 * Returns 0 when nothing was stored, which matches neither SIMPLE_LANGEUAGE (1) nor
	 * TRADITIONAL_LANGUAGE (2), so callers see a third "unset" value.
	 */
	public static final int getLauguage( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getInt(LANGUAGE, 0 );
		}
	}
	
	public static final void setLanguage( Context context, int laguage)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt(LANGUAGE, laguage );
			editor.commit();
		}
	}
	
	/**
	 * While isAutoArea is true (its default), every call first overwrites AREA with the locale's
	 * country. A code saved through setAreaCode(context, area) is therefore returned only after
	 * setAutoArea(false). The nested synchronized calls do not deadlock because Java monitors are
	 * reentrant.
	 */
	public static final String getAreaCode( Context context ){
		synchronized (ShareConfig.class) {
			if( isAutoArea(context) )
			{
				setAreaCode(context);
			}
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			try
			{
				// "CN" comes back both when no area was stored and when the read throws, for
				// example if AREA holds a non-string value and getString raises
				// ClassCastException.
				return pref.getString(AREA, "CN" );
			}
			catch( Exception e )
			{
				return "CN";
			}
		}
	}
	
	//使用系统默认地区
	private static final void setAreaCode( Context context )
	{
		synchronized (ShareConfig.class) {
			// Takes the country part of the JVM default locale as it stands at call time, so a
			// change of system locale is picked up on the next getAreaCode.
			String str = Locale.getDefault().getCountry();
			setAreaCode(context, str);
		}
	}
	
	/**
	 * Stores the code as given, with no check; getAreaCode returns it verbatim unless auto area
	 * overwrites it.
	 */
	public static final void setAreaCode( Context context, String area )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(AREA,area);
			editor.commit();
		}
	}
			
	/**
	 * Uses a literal key rather than one of the constants; it reads false until setHasLocation
	 * stores a value.
	 */
	public static final boolean hasLocation( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean("hasLocation", false);
		}
	}
	public static final void setHasLocation( Context context, boolean has)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("hasLocation", has);
			editor.commit();
		}
	}
	
	//国历日期：20140101
	public static final String GetDateString( Date cal )
	{
		synchronized (ShareConfig.class) {
			// A fresh formatter is built on each call, so no formatter instance is shared between
			// callers. For a Date falling on 1 Jan 2014 in the default time zone, it gives
			// "20140101".
			final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
			return dateFormat.format(cal);
		}
	}
	
		
	/**
	 * The key is the day string plus "fesHasPush", e.g. "20140101fesHasPush". That gives one flag
	 * per calendar day; keys for past days are never removed here.
	 */
	public final static void WritetoDayFesPush( Context context, Date d )
	{
		synchronized (ShareConfig.class) {
			String time = GetDateString( d );
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(time + "fesHasPush", true);
			editor.commit();
		}
	}
	
	/**
	 * Must build the key exactly as WritetoDayFesPush does. Any day that was never written reads
	 * as false.
	 */
	public final static boolean toDayFesHasPush( Context context, Date d )
	{
		synchronized (ShareConfig.class) {
			String time = GetDateString( d );
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean( time + "fesHasPush", false );
		}		
	}
	
	//考虑夏令时 累计秒数
	public static final int getSecond( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getInt("Second", 0 );
		}
	}
	public static final void initSecond( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt("Second", 0 );
			editor.commit();
		}
	}
	/**
	 * A read-modify-write done inside the class lock, so two concurrent adds through this method
	 * cannot lose an update. Example: stored 3600, addSecond(context, -3600) leaves 0. The int sum
	 * wraps on overflow.
	 */
	public static final void addSecond( Context context, int second )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt("Second", getSecond(context) + second );
			editor.commit();
		}		
	}
	
	/*动画一次提示*/
	public static final void ShowAppMain( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("ShowAppMain", true );
			editor.commit();
		}		
	}
	public static final boolean isShowAppMain( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);		
			return pref.getBoolean("ShowAppMain", false );
		}		
	}
	
	//当前版本是否已添加快捷方式
	public static final void AddShort( Context context  )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(AppGetData.getVersionNum(context) + "hasAddShort", true );
			editor.commit();
		}
	}
	
	public static final boolean hasAddShort( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);		
			return pref.getBoolean(AppGetData.getVersionNum(context) + "hasAddShort", false );
		}
	}
	
	// 退出评分相关
	public static final int getExitCount( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getInt(EXIT_COUNT + Utilities.GetVersionCode(context), 0 );
		}
	}
	public static final void setExitCount( Context context, int num )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt( EXIT_COUNT + Utilities.GetVersionCode(context), num );
			editor.commit();
		}
	}
	
	public static final boolean getExitShowComment( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences( file_name, Context.MODE_PRIVATE );
			return pref.getBoolean(EXIT_SHOW_COMMENT, true );
		}
	}
	public static final void setExitShowComment( Context context, boolean ret )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean( EXIT_SHOW_COMMENT, ret );
			editor.commit();
		}
	}
	
	/**
	 * Returns "" until setTodayStr has stored something.
	 */
	public final static String getTodayStr( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);		
			return pref.getString("today", "" );
		}
	}
	public final static void setTodayStr( Context context, String today )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("today", today );
			editor.commit();
		}
	}
	
	public static final void setShowCommonFestival( Context context, boolean show ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(SHOW_COMMON_FESTIVAL, show);
			editor.commit();
		}
	}
	
	public static final boolean getShowCommonFestival( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(SHOW_COMMON_FESTIVAL, true );
		}
	}
	
	public static final void setShowGanzi( Context context, boolean show ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(SHOW_GANZI, show);
			editor.commit();
		}
	}
	
	public static final boolean getShowGanzi( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(SHOW_GANZI, false );
		}
	}
	
	/**
	 * Returns Calendar.SUNDAY until a day is stored; setWeekFirstDay stores any int without a
	 * range check.
	 */
	public static final int getWeekFirstDay( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getInt(FIRSTDAY_WEEk, Calendar.SUNDAY);
		}
	}
	public static final void setWeekFirstDay( Context context, int day )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt(FIRSTDAY_WEEk, day);
			editor.commit();
		}
	}
	
	public static final boolean getStartCal( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(START_CAL, false);//默认不考虑夏令时
		}
	}
	public static final void setStartCal( Context context, boolean cal )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(START_CAL, cal);
			editor.commit();
		}
	}
	
	public static final boolean getSwipelistviewHint(Context context){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(SWIPELISTVIEW_HINT, true);
		}	
	}
	
	public static final void setSwipelistviewHint(Context context,boolean ret){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(SWIPELISTVIEW_HINT, ret);
			editor.commit();
		}
	}
	
	/**
	 * Each caller string gets its own slot, e.g. currentclass "Main" reads key
	 * "chooseConditionMain". The value is "" if that slot was never set.
	 */
	public static final String getChooseCondition(Context context,String currentclass){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getString(CHOOSE_CONDITION + currentclass, "");
		}
	}
	
	public static final void setChooseCondition(Context context,String currentclass,String newState){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(CHOOSE_CONDITION + currentclass, newState);
			editor.commit();
		}
	}
	
	/**
	 * Defaults to true, so getAreaCode follows the device locale until setAutoArea(false) is
	 * stored.
	 */
	public static final boolean isAutoArea(Context context){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(AREA_AUTO, true);
		}
	}
	public static final void setAutoArea(Context context,boolean ret){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(AREA_AUTO, ret);
			editor.commit();
		}
	}
	
	/**
	 * The key is NEW_FUN_HINT followed by the version number, so the "shown" mark applies only to
	 * the current version.
	 */
	public static final void showNewFunctionDescribe(Context context){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(NEW_FUN_HINT + AppGetData.getVersionNum(context), true);
			editor.commit();
		}
	}
	
	public static final boolean hasShowNewFunctionDescribe(Context context)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);		
			return pref.getBoolean(NEW_FUN_HINT + AppGetData.getVersionNum(context), false);
		}
	}
	
	public static final void setNewVersionName( Context context, String name)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString(NEW_VERSION, name );
			editor.commit();
		}		
	}
	
	/**
	 * Returns the string "0" when no name has been saved.
	 */
	public static final String getNewVersionName( Context context )
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getString(NEW_VERSION, "0");
		}		
	}
	
	/**
	 * Splits the stored string on "##" and drops every entry containing the fixed text in the
	 * condition. When nothing is stored, "".split("##") yields one empty string, so the list has
	 * size 1, not 0; hasSortProgram compares against this size.
	 */
	public static final List<String> getSortProgram( Context context )
	{			
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			String program = pref.getString(SORT_PROGRAM, "");
			String[] programs = program.split("##");
			List<String> list = new ArrayList<String>();
			for( String string : programs )
			{
				if (!string.contains("日程记事")) {
					list.add(string);
				}
			}
			return list;
		}
	}
	
	 
	/**
	 * Entries go through converList before joining, so the saved strings can differ in their last
	 * character from the ones passed in. The method also raises "sortProgramshas", which
	 * hasSortProgram requires. An empty list stores "" with the flag still true.
	 */
	public static final void setSortProgram( Context context, List<String> list)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences( file_name, Context.MODE_PRIVATE );
			SharedPreferences.Editor editor = pref.edit();
			StringBuffer buffer = new StringBuffer();
			List<String> lists = converList( context, list ); 
			for( int i = 0; i < lists.size(); i++ )
			{
				buffer.append( lists.get( i ) + "##" );
			}
			String buf = buffer.toString();
			// Removes the separator left after the last entry. For example, ["p","q"] builds
			// "p##q##" and stores "p##q".
			if( buffer.toString().endsWith( "##" ) )
			buf = buffer.toString().substring(0, buffer.toString().length() - 2);
			editor.putString(SORT_PROGRAM, buf );
			editor.putBoolean( "sortProgramshas", true );
			editor.commit();
		}
	}
	
	/**
	 * An entry that does not split into exactly four "#" parts is copied unchanged, and every
	 * four-part entry after it has its last character replaced by "0". Four-part entries before
	 * the first such entry end in "1" instead. Example: ["A#B#C#x","Head","D#E#F#y"] becomes
	 * ["A#B#C#1","Head","D#E#F#0"]. split drops trailing empty parts, so "A#B#C#" counts as three
	 * parts and is copied as is.
	 */
	private static final List<String> converList( Context context, List<String> list )
	{
		synchronized (ShareConfig.class) {
			List<String> lists = new ArrayList<String>();
			boolean ishas = true;
			for( String string : list )
			{
				if( string.split("#").length != 4 ) 
				{
					lists.add( string );
					ishas = false;
					continue;
				}
				
				if( ishas )
				lists.add( string.substring(0, string.length() - 1) + 1 );
				else
				lists.add( string.substring(0, string.length() - 1) + 0 );;
			}
			return lists;
		}
	}
	
	/**
	 * Leaves a valid saved order alone. Otherwise it overwrites the order with the resource array,
	 * in resource order, and runs it through setSortProgram.
	 */
	public static final void initSortProgram( Context context )
	{
		synchronized (ShareConfig.class) {
			if( hasSortProgram(context )  )
			{
				return;
			}
			List<String> list = new ArrayList<String>();
			String[] resourceList = context.getResources().getStringArray(
					R.array.jazz_artist_names);
			for ( int i = 0; i < resourceList.length; i++ )
			{
				list.add(resourceList[i]);
			}
			setSortProgram(context, list);
		}
	}
	
	/**
	 * True only when the saved flag is set and the filtered saved list has exactly one entry fewer
	 * than the resource array. Example: with an 8-entry array, the stored list must yield 7
	 * entries. If the array length changes, the saved order counts as absent and initSortProgram
	 * rebuilds it.
	 */
	public static final boolean hasSortProgram( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			boolean has = pref.getBoolean("sortProgramshas", false);
			String[] resourceList = context.getResources().getStringArray(
					R.array.jazz_artist_names);
			if( resourceList.length - 1 == getSortProgram(context).size() )
			return has;
			return false;
		}
	}	
	/**
	 * Defaults to false until setHasNewVersion stores a value.
	 */
	public static final boolean getHasNewVersion( Context context ){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			return pref.getBoolean(HAS_NEW_VERSION, false);
		}
	}	
	public static final void setHasNewVersion(Context context,boolean ret){
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean(HAS_NEW_VERSION, ret);
			editor.commit();
		}
	}
	/*SwipeListView父界面功能评分*/
	public static final boolean getHPShowComment( Context context)
	{
		synchronized ( ShareConfig.class ){
			SharedPreferences pref = context.getSharedPreferences( file_name, Context.MODE_PRIVATE );
			return pref.getBoolean( PH_SHOW_COMMENT, true );
		}
	}
	public static final void setHPShowComment(Context context, boolean ret)
	{
		synchronized (ShareConfig.class) {
			SharedPreferences pref = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean( PH_SHOW_COMMENT, ret );
			editor.commit();
		}
	}
	
}
