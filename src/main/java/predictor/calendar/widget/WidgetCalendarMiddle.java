/*
 * Renders a home-screen calendar widget for one day: solar and lunar date, weekday, clash and
 * direction text, suitable and avoid lists, solar term and festival. One static Calendar is shared
 * by every placed instance and holds the day on display. The left, right and today broadcasts move
 * that day, and every received broadcast ends by rebuilding all instances through updateAll,
 * onUpdate and getRemoteView. Each widget keeps its own theme (default flag, background color,
 * alpha, text color) in a private SharedPreferences file, keyed by setting name plus widget id. A
 * static initializer listens for minute ticks and sends the update broadcast, so the display moves
 * to the new day once the date changes.
 */
package predictor.calendar.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.util.MyUtil;

public class WidgetCalendarMiddle extends AppWidgetProvider{
	/**
	 * Name of the SharedPreferences file; each key gets the widget id appended, so every placed
	 * widget keeps a separate theme.
	 */
	private static final String fileName = "WidgetCalendarMiddle";

	private final static String updateBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.update";
	private final static String leftBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.left";
	private final static String rightBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.right";
	private final static String todayBroadcast = "predictor.calendar.widget.WidgetCalendarMiddle.today";

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
	 */
	private static String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	/**
	 * Shared state read by getRemoteView and changed by onReceive; it is not per widget, so paging
	 * one widget pages every instance.
	 */
	private static Calendar calendar = Calendar.getInstance();

	private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
	/**
	 * Starts empty, so the first onReceive in a process always resets the calendar to today and
	 * records today's date.
	 */
	private static String lastTodayString = "";

	static {
		// Runs once when the class is loaded; ACTION_TIME_TICK arrives each minute and reaches
		// only receivers registered at runtime, so this receiver is registered on the application
		// object and lasts as long as the process.
		BroadcastReceiver broadcast = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {
				WidgetCalendarMiddle.update(context);
			}
		};
		// From Android O on, the overload that takes a flags argument is used; older versions use
		// the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			AcApp.getAcApp().registerReceiver(broadcast, new IntentFilter(
							Intent.ACTION_TIME_TICK), Context.RECEIVER_EXPORTED);
		} else {
			AcApp.getAcApp().registerReceiver(broadcast, new IntentFilter(
							Intent.ACTION_TIME_TICK));
		}
	}

	/**
	 * Ids of every instance of this provider class that is currently placed on a home screen.
	 */
	private int[] getAppWidgetIds(Context context){
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		return manager.getAppWidgetIds(new ComponentName(context, getClass()));
	}

	/**
	 * Default 255 means a fully opaque background when nothing is stored for this widget.
	 */
	public static int getBackgroundAlpha(Context context, int widgetId){
		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getInt("backgroundAlpha"+widgetId, 255);
	}

	public static int getBackgroundColor(Context context, int widgetId){
		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Default is opaque black; isDefault below defaults to true, so the stored color only
		// matters once a custom theme is chosen.
		return preferences.getInt("backgroundColor"+widgetId, 0xff000000);
	}

	public static boolean getIsDefault(Context context, int widgetId){
		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getBoolean("isDefault"+widgetId, true);
	}

	/**
	 * 获取RemoteView
	 * @param context 上下文
	 * @param isDefault 是否是默认主题
	 * @param backgroundColor 自定义主题背景颜色
	 * @param backgroundAlpha 自定义主题背景透明度
	 * @param textColor 自定义主题文字颜色
	 * @return 小部件视图
	 */
	public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor){
		RemoteViews remoteViews;
		// The shadow layout is used only for a custom theme with text exactly opaque white; for
		// example, isDefault false with textColor 0xffffffff picks the shadow layout, while any
		// other text color or the default theme picks the plain one.
		if (isDefault || textColor != 0xffffffff){
			remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle);
		}
		else {
			remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_middle_shadow);
		}

		//打开应用
		Intent intent = new Intent(context, CalendarTab.class);
		// The extra carries the day currently on display, not the current date.
		intent.putExtra("from", "widget");
		intent.putExtra("date", calendar.getTime());
		// On Android S and later a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
		// used there; the request code is the current time cut to an int.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				context,
				(int) System.currentTimeMillis(),
				intent,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
						PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.ll_click, pendingIntent);
		//左翻
		intent = new Intent(leftBroadcast);
		// An explicit component sends the broadcast to this provider, whose onReceive handles the
		// action.
		intent.setComponent(new ComponentName(context.getPackageName(),"predictor.calendar.widget.WidgetCalendarMiddle"));
		pendingIntent = PendingIntent.getBroadcast (
				context,
				(int) System.currentTimeMillis(),
				intent,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
						PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.btn_left, pendingIntent);
		//右翻
		intent = new Intent(rightBroadcast);
		intent.setComponent(new ComponentName(context.getPackageName(),"predictor.calendar.widget.WidgetCalendarMiddle"));
		pendingIntent = PendingIntent.getBroadcast (
				context,
				(int) System.currentTimeMillis(),
				intent,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
						PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.btn_right, pendingIntent);
		//今天
		intent = new Intent(todayBroadcast);
		intent.setComponent(new ComponentName(context.getPackageName(),"predictor.calendar.widget.WidgetCalendarMiddle"));
		pendingIntent = PendingIntent.getBroadcast (
				context,
				(int) System.currentTimeMillis(),
				intent,
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?
						PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.fl_today, pendingIntent);
		// The default theme shows the bundled image layers and hides the tintable background; a
		// custom theme does the reverse and tints the background and all text with the stored
		// colors.
		if (isDefault){
			remoteViews.setViewVisibility(R.id.iv_background, View.GONE);
			remoteViews.setViewVisibility(R.id.iv_title, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.iv_content, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
		}
		else {
			remoteViews.setViewVisibility(R.id.iv_background, View.VISIBLE);
			remoteViews.setViewVisibility(R.id.iv_title, View.GONE);
			remoteViews.setViewVisibility(R.id.iv_content, View.GONE);
			remoteViews.setViewVisibility(R.id.iv_shadow, View.GONE);

			remoteViews.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
			// Alpha is applied separately from the color filter, so the stored alpha (0 to 255)
			// controls the background's opacity.
			remoteViews.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);

			//自定义文字颜色
			remoteViews.setInt(R.id.iv_today, "setColorFilter", textColor);
			remoteViews.setInt(R.id.iv_today_circle, "setColorFilter", textColor);
			remoteViews.setInt(R.id.tv_solar, "setTextColor", textColor);
			remoteViews.setInt(R.id.tv_lunar, "setTextColor", textColor);
			remoteViews.setInt(R.id.tv_term, "setTextColor", textColor);
			remoteViews.setInt(R.id.tv_fes, "setTextColor", textColor);

			//左翻  右翻
			remoteViews.setInt(R.id.btn_left, "setColorFilter", textColor);
			remoteViews.setInt(R.id.btn_right, "setColorFilter", textColor);

			remoteViews.setInt(R.id.tv_congsha, "setTextColor", textColor);
			remoteViews.setInt(R.id.tv_yi, "setTextColor", textColor);
			remoteViews.setInt(R.id.tv_ji, "setTextColor", textColor);
		}
		// CalendarInfo supplies both the SuperDay used for the lunar fields and the festival list
		// used further down.
		CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(
				context, calendar.getTime());
		SuperDay superDay = calendarInfo.superDay;
		Log.e("WidgetCalendarMiddle", new Gson().toJson(superDay));
		//公历月份
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月",Locale.getDefault());
		String YMStr = sdf.format(calendar.getTime());
		remoteViews.setTextViewText(R.id.tv_solar, MyUtil.TranslateChar(YMStr, context));
		//xxx年xxx月xxx日
		String dateText = superDay.getChineseYear() + "(" +
				superDay.getAnimalYear() + ")年" +
				superDay.getLunarMonth() + "月" +
				superDay.getLunarDay();
		remoteViews.setTextViewText(R.id.tv_lunar, MyUtil.TranslateChar(dateText, context));

		//星期
		int weekDayNo = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 to 7, so subtracting one always gives a valid index into
		// weekDays.
		remoteViews.setTextViewText(R.id.tv_week, MyUtil.TranslateChar(
				weekDays[weekDayNo - 1], context));

		//日期
		int dayNo = calendar.get(Calendar.DAY_OF_MONTH);
		remoteViews.setTextViewText(R.id.tv_day, dayNo + "");

		//冲煞
		String congSha = superDay.getCongAnimal1() + "日冲" +
				superDay.getCongAnimal2() + "煞" +
				superDay.getShaDirection();
		remoteViews.setTextViewText(R.id.tv_congsha, MyUtil.TranslateChar(
				congSha, context));

		//宜
		remoteViews.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar(
				getYiJiStr(superDay.getYiList()), context));

		//忌
		remoteViews.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar(
				getYiJiStr(superDay.getJiList()), context));

		//节气
		XSolarTermsInfo solarTermsInfo = SolarTermsUtils.isSolarTerms(
				calendar.getTime(), context);
		// The term label shows only when the day is a solar term with a name; INVISIBLE keeps its
		// space in the layout so nearby views stay in place.
		if (solarTermsInfo != null && solarTermsInfo.name != null){
			remoteViews.setViewVisibility(R.id.tv_term, View.VISIBLE);
			remoteViews.setTextViewText(R.id.tv_term, solarTermsInfo.name);
		}
		else {
			remoteViews.setViewVisibility(R.id.tv_term, View.INVISIBLE);
		}

		//节日(公历-农历)，显示第一个类型不为5的节日
		remoteViews.setViewVisibility(R.id.tv_fes, View.INVISIBLE);
		List<MyFestival> festivals = calendarInfo.festivals;
		if(festivals!=null && festivals.size()>0){
			for(MyFestival festival:festivals) {
				if(festival.kind != 5) {
					remoteViews.setTextViewText(R.id.tv_fes, MyUtil.TranslateChar(festival.name, context));
					remoteViews.setViewVisibility(R.id.tv_fes, View.VISIBLE);
					break;
				}
			}
		}

		//周六日用红色，其余用绿色
		int color1, color2;
		// DAY_OF_WEEK 1 is Sunday and 7 is Saturday; color2 is the separator color, with alpha
		// 0x66 on weekends and 0x7f on weekdays.
		if(weekDayNo == 1 || weekDayNo == 7){
			color1 = context.getResources().getColor(R.color.red_txt);
			color2 = 0x66d01716;
		}
		else{
			color1 = context.getResources().getColor(R.color.green_txt);
			color2 = 0x7f129b4d;
		}
		remoteViews.setTextColor(R.id.tv_yiHint, color1);
		remoteViews.setTextColor(R.id.tv_jiHint, color1);

		remoteViews.setTextColor(R.id.tv_week, color1);
		remoteViews.setTextColor(R.id.tv_day, color1);

		//隔断
		remoteViews.setInt(R.id.line1, "setBackgroundColor", color2);
		remoteViews.setInt(R.id.line2, "setBackgroundColor", color2);
		remoteViews.setInt(R.id.line3, "setBackgroundColor", color2);
		remoteViews.setInt(R.id.line4, "setBackgroundColor", color2);
		remoteViews.setInt(R.id.line5, "setBackgroundColor", color2);
		remoteViews.setInt(R.id.line6, "setBackgroundColor", color2);

		return remoteViews;
	}

	public static int getTextColor(Context context, int widgetId){
		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return preferences.getInt("textColor"+widgetId, 0xffffffff);
	}

	/**
	 * Joins the entries with two spaces and drops the trailing separator; for example ["a","b"]
	 * becomes "a  b  " and then "a  b", and an empty list gives "".
	 */
	private static String getYiJiStr(List<String> list){
		StringBuffer sb = new StringBuffer();
		for(String s:list){
			sb.append(s + "  ");
		}
		String str = sb.toString();
		if (str.endsWith("  ")){
			str = str.substring(0, str.length()-2);
		}
		return str;
	}

	public static void setBackgroundAlpha(Context context, int backgroundAlpha, int widgetId){
		SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
		editor.putInt("backgroundAlpha" + widgetId, backgroundAlpha);
		// commit writes synchronously; the setters do not redraw, so the caller must send an
		// update afterwards to show the new theme.
		editor.commit();
	}

	public static void setBackgroundColor(Context context, int backgroundColor, int widgetId){
		SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
		editor.putInt("backgroundColor" + widgetId, backgroundColor);
		editor.commit();
	}

	public static void setIsDefault(Context context, boolean isDefault, int widgetId){
		SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
		editor.putBoolean("isDefault" + widgetId, isDefault);
		editor.commit();
	}

	public static void setTextColor(Context context, int textColor, int widgetId){
		SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
		editor.putInt("textColor" + widgetId, textColor);
		editor.commit();
	}

	/**
	 * Sends the update action explicitly to this provider; onReceive leaves the date as it is and
	 * then redraws every instance.
	 */
	public static void update(Context c){
		Intent intent = new Intent(updateBroadcast);
		intent.setComponent(new ComponentName(c.getPackageName(),"predictor.calendar.widget.WidgetCalendarMiddle"));
		c.sendBroadcast(intent);
	}

	/**
	 * Redraws every placed instance, whichever widget sent the broadcast.
	 */
	private void updateAll(Context context){
		onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The base class dispatches the standard widget actions, such as calling onUpdate for a
		// system update; the code below then redraws all instances again.
		super.onReceive(context, intent);

		String action = intent.getAction();
		// The update action leaves the day unchanged; the date check and redraw below still run.
		if (action.equals(updateBroadcast)){

		}
		else if (action.equals(leftBroadcast)){
			// Calendar.add carries across month and year boundaries; for example, 1 March minus
			// one day gives the last day of February.
			calendar.add(Calendar.DATE, -1);
		}
		else if (action.equals(rightBroadcast)){
			calendar.add(Calendar.DATE, 1);
		}
		else if (action.equals(todayBroadcast)){
			calendar.setTime(new Date());
		}

		// The date check runs after any paging step, so on the first broadcast after the date
		// changes (or after a process start), the calendar snaps to today and overrides that step.
		String todayString = sdfYMD.format(new Date());
		//过了一天，更换到今天
		if (!todayString.equals(lastTodayString)){
			calendar.setTime(new Date());
			lastTodayString = todayString;
		}

		updateAll(context);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// 更新所有的 widget
		for (int widgetId: appWidgetIds) {
			appWidgetManager.updateAppWidget(widgetId, getRemoteView(context, getIsDefault(context, widgetId),
					getBackgroundColor(context, widgetId), getBackgroundAlpha(context, widgetId),
					getTextColor(context, widgetId)));
		}
		Log.e("WidgetCalendarMiddle", "1111-----onUpdate");
	}
}
