/*
 * Draws a month-grid calendar widget on the home screen. The month on show is kept in one static
 * Calendar that every widget instance shares. Taps on the left arrow, right arrow and title send
 * broadcasts back to this provider. onReceive moves that shared month or resets it to now, then
 * updateAll redraws each instance through onUpdate, which reads that instance's saved look and
 * passes it to getRemoteView. A receiver set up in the static initializer turns each time tick
 * into an update broadcast, and onReceive jumps back to the current month once the date has
 * changed since the last broadcast.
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
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.util.MyUtil;

/**
 * widget 日历
 */

public class WidgetCalendarLarge extends AppWidgetProvider {
	public static final String COLLECTION_VIEW_EXTRA = "predictor.calendar.COLLECTION_VIEW_EXTRA";
	/**
	 * An action with no branch of its own in onReceive: receiving it only triggers the date check
	 * and a full redraw.
	 */
	private static final String updateBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.update";
	/**
	 * Name of the SharedPreferences file. Each setting is stored per widget under its name plus
	 * the appWidgetId, for example "textColor42" for widget 42.
	 */
	private static final String fileName = "WidgetCalendarLarge";
	private static final String leftBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.left";
	private static final String rightBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.right";
	private static final String todayBroadcast = "predictor.calendar.widget.WidgetCalendarLarge.today";
	/**
	 * The month shown by every instance. The arrow and title broadcasts change it, and
	 * getRemoteView reads it only to take the year and month.
	 */
	private static Calendar calendar = Calendar.getInstance();
	/**
	 * Loaded from resources on the first getRemoteView call. Used as tens and remainder parts when
	 * building lunar day and month labels.
	 */
	public static String[] ge, shi;

	static {
		// Runs once, when the class loads. It forwards each ACTION_TIME_TICK to update(), so the
		// widget redraws often enough to notice a change of date.
		BroadcastReceiver mTimePickerReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				WidgetCalendarLarge.update(context);
			}
		};

		// The registerReceiver overload that takes a flags argument is only called from API 26.
		// Older releases use the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			AcApp mApp = AcApp.getAcApp();
			IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
			mApp.registerReceiver(mTimePickerReceiver, timeFilter, Context.RECEIVER_EXPORTED);
		} else {
			AcApp mApp = AcApp.getAcApp();
			IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
			mApp.registerReceiver(mTimePickerReceiver, timeFilter);
		}
	}

	/**
	 * Gives eight-digit strings such as "20240315". These are used for the day-change check and,
	 * parsed as an int, as per-day request codes.
	 */
	private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
	/**
	 * No formatted date equals this starting value, so the first broadcast after the class loads
	 * always resets the shown month to now.
	 */
	private static String lastTodayString = "";

	public static int getBackgroundAlpha(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Falls back to 255, fully opaque, for a widget that has never been configured.
		return sp.getInt("backgroundAlpha" + appWidgetId, 255);
	}

	public static int getBackgroundColor(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		return sp.getInt("backgroundColor" + appWidgetId, Color.BLACK);
	}

	/**
	 * Finds a view id by its resource name, so the grid loop can build names such as "tv_solar_3"
	 * from a column number.
	 */
	private static int getID(Context context, String name) {
		return context.getResources().getIdentifier(name, "id",
				context.getPackageName());
	}

	public static boolean getIsDefault(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Defaults to true, so a new widget uses the stock skin until it is configured.
		return sp.getBoolean("isDefault" + appWidgetId, true);
	}

	/**
	 * Builds the full view tree for the month held in calendar. It reads the shared festival
	 * switches and area code on every call. isDefault chooses the stock skin; otherwise the three
	 * colour values tint the background, text and arrows.
	 */
	public static RemoteViews getRemoteView(Context context, boolean isDefault, int backgroundColor, int backgroundAlpha, int textColor) {
		if (ge == null) {
			ge = context.getResources().getStringArray(R.array.lunar_days_ge);
		}
		if (shi == null) {
			shi = context.getResources().getStringArray(R.array.lunar_days_shi);
		}

		// shareData
		String areaCode = ShareConfig.getAreaCode(context);
		boolean traditionCheck = ShareConfig.getTraditionCheck(context);
		boolean chinaCheck = ShareConfig.getChinaCheck(context);
		boolean fes24Check = ShareConfig.getFes24Check(context);
		boolean wordCheck = ShareConfig.getWordCheck(context);
		boolean taoismCheck = ShareConfig.getTaoismCheck(context);
		boolean buddhaCheck = ShareConfig.getBuddhaCheck(context);

		RemoteViews remoteView;
		// The shadow layouts are used only for a custom skin whose text colour is exactly white.
		if (isDefault || textColor != Color.WHITE) {
			remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large);
		} else {
			remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_shadow);
		}

		// 左切换
		Intent leftIntent = new Intent(leftBroadcast);
		leftIntent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarLarge"));
		// The arrow and title intents can get the same millisecond request code, but their actions
		// differ, so they stay separate PendingIntents. From Android 12 a mutability flag is
		// passed; older releases use FLAG_UPDATE_CURRENT.
		PendingIntent leftPendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), leftIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteView.setOnClickPendingIntent(R.id.btn_left, leftPendingIntent);

		// 右切换
		Intent rightIntent = new Intent(rightBroadcast);
		rightIntent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarLarge"));
		PendingIntent rightPendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), rightIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteView.setOnClickPendingIntent(R.id.btn_right, rightPendingIntent);

		// 当前日期
		Intent todayIntent = new Intent(todayBroadcast);
		todayIntent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarLarge"));
		PendingIntent todayPendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), todayIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
		// Tapping the title sends todayBroadcast, which brings the widget back to the current
		// month.
		remoteView.setOnClickPendingIntent(R.id.tv_title, todayPendingIntent);

		// 当前年月
		String dateString = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(calendar.getTime());
		// The title shows year and month, for example "2024年03月".
		remoteView.setTextViewText(R.id.tv_title, dateString);

		// 一周起始
		int weekStart = ShareConfig.getWeekFirstDay(context);
		// weekStart uses Calendar constants: 1 is Sunday, 2 is Monday, 7 is Saturday. Each case
		// shows one of two alternative views for header slots 6 and 7. Any other value leaves
		// those slots as the layout sets them.
		if (weekStart == 1) {
			remoteView.setViewVisibility(R.id.tv_6_1, View.GONE);
			remoteView.setViewVisibility(R.id.tv_7_2, View.GONE);
			remoteView.setViewVisibility(R.id.tv_6_2, View.VISIBLE);
			remoteView.setViewVisibility(R.id.tv_7_1, View.VISIBLE);
		} else if (weekStart == 2) {
			remoteView.setViewVisibility(R.id.tv_6_1, View.GONE);
			remoteView.setViewVisibility(R.id.tv_7_1, View.GONE);
			remoteView.setViewVisibility(R.id.tv_6_2, View.VISIBLE);
			remoteView.setViewVisibility(R.id.tv_7_2, View.VISIBLE);
		} else if (weekStart == Calendar.SATURDAY) {
			remoteView.setViewVisibility(R.id.tv_6_2, View.GONE);
			remoteView.setViewVisibility(R.id.tv_7_2, View.GONE);
			remoteView.setViewVisibility(R.id.tv_6_1, View.VISIBLE);
			remoteView.setViewVisibility(R.id.tv_7_1, View.VISIBLE);
		}

		// 清空日历
		remoteView.removeAllViews(R.id.ll_row_1);
		remoteView.removeAllViews(R.id.ll_row_2);
		remoteView.removeAllViews(R.id.ll_row_3);
		remoteView.removeAllViews(R.id.ll_row_4);
		remoteView.removeAllViews(R.id.ll_row_5);
		remoteView.removeAllViews(R.id.ll_row_6);

		int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		List<CalendarItemInfo> infos = new ArrayList<>();

		// today
		Calendar today = Calendar.getInstance();
		int todayYear = today.get(Calendar.YEAR);
		int todayMonth = today.get(Calendar.MONTH);
		int todayDay = today.get(Calendar.DAY_OF_MONTH);

		// monthFirst is a copy, so stepping through the days of the month never moves the shared
		// calendar.
		Calendar monthFirst = Calendar.getInstance();
		monthFirst.setTime(calendar.getTime());
		monthFirst.set(Calendar.DAY_OF_MONTH, 1);
		// startIndex is the one-based column of day 1. With a Sunday start, a month that begins on
		// a Wednesday gives 4, so three blanks come first. With a Monday start, a month that
		// begins on a Sunday gives 1, then 0, then 7, so six blanks. With a Saturday start, a
		// Saturday gives 7, then 8, then 1, so no blanks.
		int startIndex = monthFirst.get(Calendar.DAY_OF_WEEK);
		if (weekStart == Calendar.SUNDAY) {
		} else if (weekStart == Calendar.MONDAY) {
			startIndex -= 1;
			if (startIndex <= 0) {
				startIndex = 7;
			}
		} else if (weekStart == Calendar.SATURDAY) {
			startIndex += 1;
			if (startIndex > 7) {
				startIndex = 1;
			}
		}

		// Leading null entries stand for the empty cells before day 1 in the first row.
		for (int i = 0; i < startIndex - 1; i++) {
			infos.add(null);
		}

		for (int i = 1; i <= daysInMonth; i++) {
			monthFirst.set(Calendar.DAY_OF_MONTH, i);
			CalendarItemInfo info = new CalendarItemInfo();
			info.day = i;
			info.date = monthFirst.getTime();
			info.isToday = monthFirst.get(Calendar.YEAR) == todayYear && monthFirst.get(Calendar.MONTH) == todayMonth && monthFirst.get(Calendar.DAY_OF_MONTH) == todayDay;
			infos.add(info);
		}

		// 每月都填充42个格子
		while (infos.size() < 42) {
			infos.add(null);
		}

		RemoteViews rowView = null;
		int totalCount = infos.size();
		// Index i goes to row i/7 and column i%7. For example, i=15 goes to ll_row_3 and the ids
		// ending in _2.
		for (int i = 0; i < totalCount; i++) {
			int row = i / 7;
			int col = i % 7;

			CalendarItemInfo info = infos.get(i);
			int rowId = getID(context, "ll_row_" + (row + 1));
			int iconId = getID(context, "fl_cell_" + (col + 1));
			int day1Id = getID(context, "tv_solar_" + (col + 1));
			int holiday2Id = getID(context, "tv_holiday_" + (col + 1));
			int lunar3Id = getID(context, "tv_lunar_" + (col + 1));
			int todayIconId = getID(context, "iv_today_" + (col + 1));

			// At the start of each row a fresh row layout is inflated and attached. The first row
			// is always drawn, even when it begins with blanks. Any later row that begins with a
			// blank means the month is over: that row is hidden and the loop stops, leaving the
			// remaining containers empty.
			if (col == 0) {
				if (info == null && row != 0) {
					remoteView.setViewVisibility(rowId, View.GONE);
					break;
				} else {
					remoteView.setViewVisibility(rowId, View.VISIBLE);

					if (isDefault || textColor != Color.WHITE) {
						rowView = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_row);
					} else {
						rowView = new RemoteViews(context.getPackageName(), R.layout.widget_calendar_large_row_shadow);
					}
					remoteView.addView(rowId, rowView);
				}
			}

			if (info == null) {
				// Blank cells use INVISIBLE rather than GONE, so they keep their width and the
				// columns stay aligned.
				rowView.setViewVisibility(iconId, View.INVISIBLE);
				continue;
			} else {
				rowView.setViewVisibility(iconId, View.VISIBLE);
			}

			// 单元格
			Intent intent = new Intent(context, CalendarTab.class);
			intent.putExtra("from", "widget_calender");
			intent.putExtra("date", info.date);
			// The request code is the date as yyyyMMdd, for example 20240315. Each day therefore
			// gets its own PendingIntent, and each opens CalendarTab at its own date.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, Integer.parseInt(sdfYMD.format(info.date)), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
			rowView.setOnClickPendingIntent(iconId, pendingIntent);

			rowView.setTextViewText(day1Id, info.day + "");

			// The year, month and day from XDate form the second key of the holiday lookup and the
			// label shown when no festival applies.
			XDate ca = new XDate(info.date);
			int year = ca.getYear();
			int month = ca.getMonth();
			int day = ca.getDay();

			// Verify Holiday
			String onDayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(info.date);
			// The holiday lookup takes the solar date and the zero-padded XDate date, for example
			// month 3 and day 7 become year + "-03-07". A hit shows "休" on red for a rest day or
			// "班" on green for a working day.
			Holiday h = PreShareHoliday.getHoliday(context, onDayDate, year + "-" + (month < 10 ? ("0" + month) : (month + "")) + "-" + (day < 10 ? ("0" + day) : (day + "")), areaCode);
			if (h == null) {
				rowView.setViewVisibility(holiday2Id, View.INVISIBLE);
			} else {
				rowView.setViewVisibility(holiday2Id, View.VISIBLE);
				rowView.setTextViewText(holiday2Id, h.isHoliday ? "休" : "班");
				rowView.setInt(holiday2Id, "setBackgroundResource", h.isHoliday ? R.drawable.holiday_red_bg_shape : R.drawable.holiday_green_bg_shape);
			}

			// Verify Festival
			List<MyFestival> listFestival = new ArrayList<MyFestival>();
			List<MyFestival> festivals = FestivalData.getFestivalByDate(context, info.date, ca);
			for (MyFestival f : festivals) {
				// An area matches when it is null, empty, "AL" in any case, or the current area
				// code.
				boolean isBelongArea = f.area == null || "".equals(f.area) || f.area.equalsIgnoreCase("AL") || f.area.equalsIgnoreCase(areaCode);

				// The else-if chain tests each festival against its own kind's switch. Kinds 2 and
				// 1 also need a matching area.
				if (traditionCheck && f.kind == 2) {
					if (isBelongArea)
						listFestival.add(f);
				} else if (fes24Check && f.kind == 5) {
					listFestival.add(f);
				} else if (wordCheck && f.kind == 0) {
					listFestival.add(f);
				} else if (taoismCheck && f.kind == 4) {
					listFestival.add(f);
				} else if (buddhaCheck && f.kind == 3) {
					listFestival.add(f);
				} else if (chinaCheck && f.kind == 1) {
					if (isBelongArea)
						listFestival.add(f);
				}
			}

			// Moves kind 2 festivals to the front, so they are the first choice for the cell
			// label.
			Collections.sort(listFestival, new Comparator<MyFestival>() {
				@Override
				public int compare(MyFestival object1, MyFestival object2) {
					if (object1.kind == 2) {
						return -1;
					}
					return 0;
				}
			});

			boolean isOtherHoliday = false;
			// Keeps only festivals whose common field mentions the area code or "AL". k is stepped
			// back after a removal so the entry that slides into slot k is still checked. If any
			// festival survives, isOtherHoliday turns the label red.
			for (int k = 0; k < listFestival.size(); k++) {
				MyFestival f = listFestival.get(k);
				if (f.common != null && (f.common.contains(areaCode) || f.common.contains("AL"))) {
					isOtherHoliday = true;
				} else {
					listFestival.remove(k);
					k--;
				}
			}

			// 无节日时显示农历日期
			if (listFestival.size() <= 0) {
				String value = "";
				if (day <= 10)
					value = shi[0] + ge[day];
				else {
					value = shi[day / 10] + ge[day % 10];
				}

				if (day == 1) {
					if (month == 1) {
						value = "正";
					} else if (month >= 10) {
						value = shi[1] + ge[month % 10];
					} else {
						value = ge[month];
					}
					value += "月";
				}

				rowView.setTextViewText(lunar3Id, MyUtil.TranslateChar(value, context));
			} else {
				MyFestival fes = listFestival.get(0);
				String str = fes.name;
				// Kind 5 names are cut just before "(", so only the text before the bracket is
				// shown.
				if (fes.kind == 5) {
					str = str.substring(0, str.indexOf("("));
				}
				rowView.setTextViewText(lunar3Id, MyUtil.TranslateChar(str, context));
			}

			// Today gets white text and its marker. Weekends are always red. Weekdays use the
			// stock colours, with a red label on a festival day. A custom skin recolours weekday
			// text with textColor, but leaves a red festival label red.
			if (info.isToday) {
				rowView.setTextColor(day1Id, context.getResources().getColor(android.R.color.white));
				rowView.setTextColor(lunar3Id, context.getResources().getColor(android.R.color.white));
				rowView.setViewVisibility(todayIconId, View.VISIBLE);
			} else {
				rowView.setViewVisibility(todayIconId, View.INVISIBLE);

				Calendar cal = Calendar.getInstance();
				cal.setTime(info.date);
				int dataDay = cal.get(Calendar.DAY_OF_WEEK);
				if (dataDay == Calendar.SATURDAY || dataDay == Calendar.SUNDAY) {
					rowView.setTextColor(day1Id, context.getResources().getColor(R.color.red_normal));
					rowView.setTextColor(lunar3Id, context.getResources().getColor(R.color.red_normal));
				} else {
					rowView.setTextColor(day1Id, context.getResources().getColor(R.color.blak_txt));
					rowView.setTextColor(lunar3Id, 0xFF909090);
					if (isOtherHoliday) {
						rowView.setTextColor(lunar3Id, context.getResources().getColor(R.color.red_normal));
					}
					if (!isDefault) {
						rowView.setTextColor(day1Id, textColor);
						if (!isOtherHoliday) {
							rowView.setTextColor(lunar3Id, textColor);
						}
					}
				}
			}
		}

		// The stock skin shows its own images. A custom skin instead shows iv_background, tinted
		// with backgroundColor at backgroundAlpha, and tints the arrows, title and week headers
		// tv_week1 to tv_week5 with textColor.
		if (isDefault) {
			remoteView.setViewVisibility(R.id.iv_background, View.GONE);
			remoteView.setViewVisibility(R.id.iv_title, View.VISIBLE);
			remoteView.setViewVisibility(R.id.iv_content, View.VISIBLE);
			remoteView.setViewVisibility(R.id.iv_shadow, View.VISIBLE);
			remoteView.setViewVisibility(R.id.iv_line, View.VISIBLE);
		} else {
			remoteView.setViewVisibility(R.id.iv_background, View.VISIBLE);
			remoteView.setViewVisibility(R.id.iv_title, View.GONE);
			remoteView.setViewVisibility(R.id.iv_content, View.GONE);
			remoteView.setViewVisibility(R.id.iv_shadow, View.GONE);
			remoteView.setViewVisibility(R.id.iv_line, View.GONE);

			remoteView.setInt(R.id.iv_background, "setColorFilter", backgroundColor);
			remoteView.setInt(R.id.iv_background, "setAlpha", backgroundAlpha);

			remoteView.setInt(R.id.btn_left, "setColorFilter", textColor);
			remoteView.setInt(R.id.btn_right, "setColorFilter", textColor);
			remoteView.setTextColor(R.id.tv_title, textColor);
			remoteView.setTextColor(R.id.tv_week1, textColor);
			remoteView.setTextColor(R.id.tv_week2, textColor);
			remoteView.setTextColor(R.id.tv_week3, textColor);
			remoteView.setTextColor(R.id.tv_week4, textColor);
			remoteView.setTextColor(R.id.tv_week5, textColor);
		}

		return remoteView;
	}

	public static int getTextColor(Context context, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		// Defaults to white, which together with a saved isDefault of false selects the shadow
		// layouts.
		return sp.getInt("textColor" + appWidgetId, Color.WHITE);
	}

	/**
	 * Finds the weekday of the last day of the given date's month. It returns false when that day
	 * falls in the last two columns for the chosen week start: Friday or Saturday for a Sunday
	 * start, Saturday or Sunday for a Monday start, Thursday or Friday for a Saturday start. Any
	 * other week start also returns false.
	 */
	private static boolean isShowIcon(Context context, Date date) {
		Calendar ca = Calendar.getInstance();
		ca.setTime(date);
		ca.set(Calendar.DATE, ca.getActualMaximum(Calendar.DATE));

		int dataDay = ca.get(Calendar.DAY_OF_WEEK);

		int weekStart = ShareConfig.getWeekFirstDay(context);
		if (weekStart == 1) {
			return dataDay != Calendar.FRIDAY && dataDay != Calendar.SATURDAY;
		} else if (weekStart == 2) {
			return dataDay != Calendar.SATURDAY && dataDay != Calendar.SUNDAY;
		} else if (weekStart == Calendar.SATURDAY) {
			return dataDay != Calendar.THURSDAY && dataDay != Calendar.FRIDAY;
		}
		return false;
	}

	public static void setBackgroundAlpha(Context context, int backgroundAlpha, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("backgroundAlpha" + appWidgetId, backgroundAlpha);
		// commit writes at once, so the next onUpdate reads the new value. Nothing here triggers
		// that redraw.
		editor.commit();
	}

	public static void setBackgroundColor(Context context, int backgroundColor, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("backgroundColor" + appWidgetId, backgroundColor);
		editor.commit();
	}

	public static void setIsDefault(Context context, boolean isDefault, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("isDefault" + appWidgetId, isDefault);
		editor.commit();
	}

	public static void setTextColor(Context context, int textColor, int appWidgetId) {
		SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("textColor" + appWidgetId, textColor);
		editor.commit();
	}

	/**
	 * Naming the component makes this an explicit broadcast, so it reaches this provider directly.
	 */
	public static void update(Context context) {
		Intent intent = new Intent(updateBroadcast);
		intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.widget.WidgetCalendarLarge"));
		context.sendBroadcast(intent);
	}

	private int[] getAppWidgetIds(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Returns every placed instance of this provider, so all of them are redrawn together.
		ComponentName componentName = new ComponentName(context, getClass());
		return appWidgetManager.getAppWidgetIds(componentName);
	}

	private void updateAll(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		int[] appWidgetIds = getAppWidgetIds(context);
		onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The superclass passes standard widget actions such as APPWIDGET_UPDATE to onUpdate,
		// before the custom actions are handled below.
		super.onReceive(context, intent);

		String action = intent.getAction();
		if (action.equals(updateBroadcast)) {
		} else if (action.equals(leftBroadcast)) {
			calendar.add(Calendar.MONTH, -1);
		} else if (action.equals(rightBroadcast)) {
			calendar.add(Calendar.MONTH, 1);
		} else if (action.equals(todayBroadcast)) {
			calendar.setTime(new Date());
		}

		String todayString = sdfYMD.format(new Date());
		// When the date differs from the one last seen, the shown month resets to now. This
		// overrides an arrow move in the same broadcast, for example the first tap after midnight.
		if (!todayString.equals(lastTodayString)) {
			calendar.setTime(new Date());
			lastTodayString = todayString;
		}
		// Every broadcast, standard or custom, ends with a redraw of all instances.
		updateAll(context);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		// Each instance has its own look, but they all show the same shared month.
		for (int appWidgetId : appWidgetIds) {
			boolean isDefault = getIsDefault(context, appWidgetId);
			int textColor = getTextColor(context, appWidgetId);
			int backgroundAlpha = getBackgroundAlpha(context, appWidgetId);
			int backgroundColor = getBackgroundColor(context, appWidgetId);

			RemoteViews remoteView = getRemoteView(context, isDefault, backgroundColor, backgroundAlpha, textColor);
			appWidgetManager.updateAppWidget(appWidgetId, remoteView);
		}
	}

	/**
	 * One filled cell of the grid. Blank cells are null entries in the list.
	 */
	private static class CalendarItemInfo {
		public int day;
		public boolean isToday;
		public Date date;
	}
}
