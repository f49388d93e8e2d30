/*
 * Builds and keeps up an ongoing calendar notification that shows a seven-day week strip with a
 * full detail panel for the current day. show() waits one second on the main looper and then calls
 * show1(). show1() skips the rebuild when the on/off setting and the current hour match the last
 * build. Otherwise it either cancels the notification or builds it through setContent(), which
 * fills the collapsed and expanded RemoteViews with setTopView() and setBottomView(). The static
 * fields showKey and isDeleteReceiverRegistered are shared by all calls. When the user dismisses
 * the notification, the delete broadcast clears showKey and schedules show() again, so the
 * notification comes back.
 */
package predictor.calendar.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.util.MyUtil;

public class CalendarNotification {

    /**
     * Formats to hour precision, so the key built in show1() changes once per hour and allows at
     * most one rebuild per hour for each setting value.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());

    private static final String action_delete = CalendarNotification.class.getName() + ".delete";

    /**
     * Key of the last build, made of the enabled flag followed by the hour string. It is null
     * before the first build and after a delete broadcast, which forces the next show1() to
     * rebuild.
     */
    private static String showKey;

    /**
     * Makes the delete receiver register only once per process. Later calls still create a
     * receiver object but never register it.
     */
    private static boolean isDeleteReceiverRegistered;

    /**
     * The same id is used for notify and cancel, so each rebuild replaces the one notification
     * instead of adding another.
     */
    private static final int notification_id = 569874;

    /**
     * Resolves a view id from its resource name at runtime, so the seven cells can be addressed in
     * a loop as "fl_cell_1" to "fl_cell_7". Resources.getIdentifier returns 0 when no such name
     * exists.
     */
    private static int getID(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    /**
     * Joins the entries with three spaces between them, then removes only the first separator. For
     * example, ["a","b"] gives "   a   b", which becomes "a   b". An empty list, or one whose
     * entries are all blank, gives "无".
     */
    private static String getYiJiString(List<String> chartList) {
        String chart = "";
        for (String s : chartList) {
            chart = chart + "   " + s;
        }
        chart = chart.replaceFirst("   ", "");
        if (chart.trim().equals("")) {
            chart = "无";
        }
        return chart;
    }

    /**
     * Fills the expanded view's detail panel from CalendarInfo for the date: the 宜 and 忌 lists,
     * the two clash animals, the 12-god day and the current hour. isRest switches the accents
     * between the red and the green drawables and colors.
     */
    private static void setBottomView(Context context, RemoteViews rv, Date date, boolean isRest) {
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, date);

        rv.setTextViewText(R.id.tv_yi, MyUtil.TranslateChar(getYiJiString(calendarInfo.yiList),context));
        rv.setTextViewText(R.id.tv_ji, MyUtil.TranslateChar(getYiJiString(calendarInfo.jiList),context));

        Bitmap animalBitmap = CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal1, isRest, true);
        rv.setImageViewBitmap(R.id.animal1, animalBitmap);

        animalBitmap = CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal2, isRest, false);
        rv.setImageViewBitmap(R.id.animal2, animalBitmap);

        rv.setTextViewText(R.id.tv_chong, MyUtil.TranslateChar(calendarInfo.congAnimal1 + "日冲" + calendarInfo.congAnimal2,context));

        rv.setTextViewText(R.id.tv_12god, MyUtil.TranslateChar(calendarInfo.superDay.getGod12(context) + "日" ,context));

        // 时辰计算
        for (HourUtils.HourInfo info : calendarInfo.hourInfos) {
            // The current hour counts as matched when the second character of
            // calendarInfo.currentHour appears in the entry's chineseHour. A null currentHour
            // matches nothing, so tv_time and tv_time_jixiong keep their layout text.
            boolean isCurrentTime = calendarInfo.currentHour == null ? false : info.chineseHour.contains("" + calendarInfo.currentHour.charAt(1));

            if (isCurrentTime) {
                String currentHour = "当前时辰："+info.chineseHour.toCharArray()[1]+"时" ;
                rv.setTextViewText(R.id.tv_time, MyUtil.TranslateChar(currentHour,context));

                String jixiong = info.isGoodTime ? "吉" :  "凶";
                rv.setTextViewText(R.id.tv_time_jixiong, MyUtil.TranslateChar(jixiong,context));
                // Only the first matching entry is written.
                break;
            }
        }

        rv.setInt(R.id.tv_yi_hint, "setBackgroundResource", isRest ? R.drawable.yiji_red_bg_shape : R.drawable.yiji_green_bg_shape);
        rv.setInt(R.id.tv_ji_hint, "setBackgroundResource", isRest ? R.drawable.yiji_red_bg_shape : R.drawable.yiji_green_bg_shape);

        rv.setTextColor(R.id.tv_12god, context.getResources().getColor(isRest ? R.color.txt_red : R.color.txt_green));
    }


    /**
     * Both layouts get the week strip, but only the expanded one gets the detail panel. The isRest
     * value from the expanded view's pass decides its red or green styling.
     */
    private static void setContent(Context context, NotificationCompat.Builder builder,Date date) {

        int layoutId = R.layout.calendar_notification_content;

        builder.setCustomContentView(new RemoteViews(context.getPackageName(), layoutId));

        // The first result is overwritten below, because both passes read the same date and
        // settings.
        boolean isRest = setTopView(context, builder.getContentView(), date);

        layoutId = R.layout.calendar_notification_big_content;

        builder.setCustomBigContentView(new RemoteViews(context.getPackageName(), layoutId));

        isRest = setTopView(context, builder.getBigContentView(), date);

        setBottomView(context, builder.getBigContentView(), date, isRest);

    }

    /**
     * Attaches a broadcast that fires when the user dismisses the notification. It also makes sure
     * a receiver exists that turns that broadcast into a fresh show().
     */
    private static void setDeleteIntent(Context context, NotificationCompat.Builder builder) {

        BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent receivedIntent) {
                if (action_delete.equals(receivedIntent.getAction())) {
                    // Clearing the key is needed because show1() would otherwise see the same hour
                    // and setting and return without posting again.
                    showKey = null;
                    show(receiverContext);
                }
            }
        };

        if (!isDeleteReceiverRegistered) {
            isDeleteReceiverRegistered = true;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                context.registerReceiver(myBroadcastReceiver, new IntentFilter(action_delete),Context.RECEIVER_EXPORTED);
            }else{
                context.registerReceiver(myBroadcastReceiver, new IntentFilter(action_delete));
            }
        }

        Intent intent = new Intent(action_delete);
        // System.nanoTime() cast to int serves as a request code that changes from call to call.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context,
                (int) System.nanoTime(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setDeleteIntent(deleteIntent);
    }

    /**
     * Fills the seven-cell week strip that contains date and returns whether the matching day
     * should use the red "rest" styling. That is the case when its holiday entry is marked as a
     * holiday, when it has a displayed festival, or when the current day of the week is Saturday
     * or Sunday. A null view returns false and changes nothing.
     */
    private static boolean setTopView(Context context, RemoteViews rv, Date date){

        if(rv==null)
            return false;

        boolean isRest = false;

        String[] ge = context.getResources().getStringArray(R.array.lunar_days_ge);
        String[] shi = context.getResources().getStringArray(R.array.lunar_days_shi);

        String areaCode = (ShareConfig.getAreaCode(context));

        boolean isTradition = ShareConfig.getTraditionCheck(context);
        boolean isChina = ShareConfig.getChinaCheck(context);
        boolean is24 = ShareConfig.getFes24Check(context);
        boolean isWord = ShareConfig.getWordCheck(context);
        boolean isDaoli = ShareConfig.getTaoismCheck(context);
        boolean isBfTime = ShareConfig.getBuddhaCheck(context);

        int firstDay = ShareConfig.getWeekFirstDay(context);

        Calendar calendarCurr = Calendar.getInstance();
        calendarCurr.setTime(date);
        int yearCurr = calendarCurr.get(Calendar.YEAR);
        int monthCurr = calendarCurr.get(Calendar.MONTH) ;
        int dayCurr = calendarCurr.get(Calendar.DAY_OF_MONTH);

        // Steps back to the configured first day of the week. For a Wednesday (4) with a Monday
        // start (2), (4 - 2 + 7) % 7 = 2 days back. When the date already falls on the first day,
        // the result is 0 days.
        calendarCurr.add(Calendar.DAY_OF_MONTH, -((calendarCurr.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7));

        // Each of the three supported start days shows one of the two variants of the sixth and
        // seventh header labels. Any other firstDay leaves the visibility the layout defines.
        if (firstDay == Calendar.SUNDAY) {
            rv.setViewVisibility(R.id.tv_week6_1, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_2, View.GONE);

            rv.setViewVisibility(R.id.tv_week6_2, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_1, View.VISIBLE);
        } else if (firstDay == Calendar.MONDAY) {
            rv.setViewVisibility(R.id.tv_week6_1, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_1, View.GONE);

            rv.setViewVisibility(R.id.tv_week6_2, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_2, View.VISIBLE);
        } else if (firstDay == Calendar.SATURDAY) {
            rv.setViewVisibility(R.id.tv_week6_2, View.GONE);
            rv.setViewVisibility(R.id.tv_week7_2, View.GONE);

            rv.setViewVisibility(R.id.tv_week6_1, View.VISIBLE);
            rv.setViewVisibility(R.id.tv_week7_1, View.VISIBLE);
        }

        List<CalendarItemInfo> listAll = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            CalendarItemInfo info = new CalendarItemInfo();
            listAll.add(info);
            info.date = calendarCurr.getTime();
            info.day = calendarCurr.get(Calendar.DAY_OF_MONTH);
            // Only the day of the month is compared. This works because a seven-day span can never
            // hold the same day number twice.
            info.isToday =  info.day == dayCurr;

            calendarCurr.add(Calendar.DAY_OF_MONTH, 1);
        }

        for (int i = 0; i < listAll.size(); i++) {

            CalendarItemInfo info = listAll.get(i);

            int flCellId = getID(context, "fl_cell_" + (i + 1));
            int solarId = getID(context, "tv_solar_" + (i + 1));
            int holidayId = getID(context, "tv_holiday_" + (i + 1));
            int jieId = getID(context, "tv_lunar_" + (i + 1));
            int todayId = getID(context, "iv_today_" + (i + 1));

            Intent intent = new Intent(context, CalendarTab.class);
            intent.putExtra("from", "widget");
            intent.putExtra("date",  info.date);

            // The cell index is added to the request code so each cell gets its own PendingIntent.
            // Intent extras take no part in PendingIntent matching, so cells sharing a code could
            // end up sharing one date.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() * 7 + i,
                   intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            rv.setOnClickPendingIntent(flCellId, pendingIntent);

            XDate xDate = new XDate( info.date);

            int year = xDate.getYear();
            int month = xDate.getMonth();
            int day = xDate.getDay();

            String dateStr;
            // Pads to two digits, so month 3 and day 7 become "03" and "07" in the second key
            // passed to the holiday lookup.
            String monthStr = month < 10 ? ("0" + month) : (month + "");
            String dayStr = day < 10 ? ("0" + day) : (day + "");
            dateStr = "" + year + "-" + monthStr + "-" + dayStr;


            Holiday holiday =  PreShareHoliday.getHoliday(context, (new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format( info.date), dateStr, areaCode);

            if (holiday == null) {
                // INVISIBLE rather than GONE keeps the badge's space, so the cell layout does not
                // shift.
                rv.setViewVisibility(holidayId,View.INVISIBLE);
            } else{

                // Only the matching day's holiday flag feeds isRest, and it may set it to false.
                // The festival and weekend checks below can only set it to true.
                if( info.isToday ){
                    isRest = holiday.isHoliday;
                }

                rv.setViewVisibility(holidayId,View.VISIBLE);
                rv.setTextViewText(holidayId, holiday.isHoliday ? "休" : "班");
                rv.setInt(holidayId, "setBackgroundResource", holiday.isHoliday ? R.drawable.holiday_red_bg_shape : R.drawable.holiday_green_bg_shape);
            }

            List<MyFestival> festivalList = new ArrayList<>();

            List<MyFestival> dayList =  FestivalData.getFestivalByDate(context,  info.date,new XDate( info.date));

            // kind: 0 world, 1 china, 2 tradition, 3 buddha, 4 taoism, 5 solar terms
            for (MyFestival festival : dayList) {
                // The area filter applies only to kinds 2 and 1. An empty, null or "AL" area fits
                // every area code. Festivals of the other enabled kinds are taken whatever their
                // area.
                boolean isFit = festival.area == null || "".equals(festival.area) || festival.area.equalsIgnoreCase("AL") || festival.area.equalsIgnoreCase(areaCode);

                if (isTradition && festival.kind == 2) {

                    if (isFit)
                        festivalList.add(festival);

                } else if (isChina && festival.kind == 1) {

                    if (isFit)
                        festivalList.add(festival);

                } else if (is24 && festival.kind == 5) {

                    festivalList.add(festival);

                } else if (isWord && festival.kind == 0) {

                    festivalList.add(festival);

                } else if (isDaoli && festival.kind == 4) {

                    festivalList.add(festival);

                } else if (isBfTime && festival.kind == 3) {
                    festivalList.add(festival);
                }
            }

            // Returns -1 whenever the first argument is of kind 2 and 0 otherwise. This is the
            // only ordering applied before the first entry is used as the cell label.
            Collections.sort(festivalList, new Comparator<MyFestival>() {
                @Override
                public int compare(MyFestival info1, MyFestival info2) {
                    return info1.kind == 2 ? -1 : 0;
                }
            });

            boolean hasCommon = false;
            // Keeps only festivals whose common field contains the area code or "AL". The j--
            // makes the loop check the element that moved into the removed slot. hasCommon records
            // whether any festival survived.
            for (int j = 0; j < festivalList.size(); j++) {
                MyFestival festival = festivalList.get(j);
                if (!(festival.common != null && (festival.common.contains(areaCode) || festival.common.contains("AL")))) {
                    festivalList.remove(j);
                    j--;
                } else
                    hasCommon = true;
            }

            // With no festival left, the cell shows a day label built from the ge and shi arrays.
            // Day 10 uses shi[0] + ge[10], day 15 uses shi[1] + ge[5], and day 20 uses shi[2] +
            // ge[0]. Day 1 shows the month instead: "正" for month 1, shi[1] + ge[1] for month 11,
            // and ge[5] for month 5.
            if (festivalList.size() <= 0) {

                String chinaDay;
                if (day <= 10) {
                    chinaDay = shi[0] + ge[day];
                } else {
                    chinaDay = shi[day / 10] + ge[day % 10];
                }
                if (day == 1) {
                    String zhengStr = month == 1 ? "正" : (month >= 10 ? shi[1] + ge[month % 10] : ge[month]);
                    chinaDay = zhengStr + "月";
                }

                rv.setTextViewText(jieId, MyUtil.TranslateChar(chinaDay,context));
            } else {

                if(  info.isToday ){
                    isRest = true;
                }

                MyFestival festival = festivalList.get(0);
                String name = festival.name;
                // Solar-term names are cut before their first "(" so only the leading part is
                // shown.
                if (festival.kind == 5) {
                    name = name.substring(0, name.indexOf("("));
                }
                rv.setTextViewText(jieId, MyUtil.TranslateChar(name,context));
            }

            rv.setTextViewText(solarId, "" +  info.day);

            if (  info.isToday) {
                rv.setTextColor(solarId, context.getResources().getColor(android.R.color.white));
                rv.setTextColor(jieId, context.getResources().getColor(android.R.color.white));
                rv.setViewVisibility(todayId,View.VISIBLE);

                // The current day of the week is read here rather than the cell's date. In
                // Calendar numbering, 7 is Saturday and 1 is Sunday.
                int weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) ;
                if( weekDay == 7 || weekDay == 1 ){
                    isRest = true;
                }

            } else {

                rv.setViewVisibility(todayId,View.INVISIBLE);

                Calendar cal = Calendar.getInstance();
                cal.setTime( info.date);
                int weekDay = cal.get(Calendar.DAY_OF_WEEK);

                if( weekDay == 7 || weekDay == 1 ){
                    rv.setTextColor(solarId,context.getResources().getColor(R.color.red_normal));
                    rv.setTextColor(jieId,context.getResources().getColor(R.color.red_normal));
                }else {
                    rv.setTextColor(solarId, context.getResources().getColor(R.color.blak_txt));
                    // Weekday labels are grey by default and turn red only when a festival passed
                    // the common-area filter.
                    rv.setTextColor(jieId, 0xFF909090);

                    if (hasCommon)
                        rv.setTextColor(jieId, context.getResources().getColor(R.color.red_normal));
                }
            }

        }

        return  isRest;
    }

    /**
     * The one-second delay runs show1() on the main looper. This path is also used by the delete
     * receiver.
     */
    public static void show( Context context){

        Handler handler = new Handler(context.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                show1(context);
            }
        },1000);
    }

    public static void show1(Context context) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Date nowTime = new Date();

        boolean isAllow = ShareConfig.getCalendarCheck(context);

        // For example, two calls with the setting on during the same hour produce the same key, so
        // the second call returns at once. The first call after the hour changes, or after the
        // setting flips, rebuilds.
        boolean isReload = (isAllow + sdf.format(nowTime)).equals(showKey);

        if (isReload) {
            return;
        }
        // The key is stored before the enabled check, so repeated calls while disabled cancel only
        // once per hour.
        showKey = isAllow + sdf.format(nowTime);

        if (!isAllow) {
            notificationManager.cancel(notification_id);
            return;
        }

        Intent intent = new Intent(context, SplashActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.nanoTime(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder;
        // Android 8 and later need a notification channel. Creating it again with the same id
        // keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "predictor_calendar_c";
            String name = "吉历";
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(context)
                    .setContentIntent(pendingIntent)    // 点击跳转
                    .setTicker(MyUtil.TranslateChar("日历",context))      // 设置提示文字
                    .setWhen( System.currentTimeMillis())               // 设置显示时间
                    .setAutoCancel(false)                               // 点击跳转后是否自动取消推送消息
                    .setChannelId(id)                                   // 设置渠道 ID
                    .setOngoing(true)                                   // 禁止滑动删除
                    .setDefaults(Notification.DEFAULT_ALL);
        } else {
            builder = new NotificationCompat.Builder(context)
                    .setContentIntent(pendingIntent)    // 点击跳转
                    .setTicker(MyUtil.TranslateChar("日历",context))      // 设置提示文字
                    .setWhen( System.currentTimeMillis())               // 设置显示时间
                    .setAutoCancel(false)                               // 点击跳转后是否自动取消推送消息
                    .setOngoing(true)                                   // 禁止滑动删除
                    .setDefaults(Notification.DEFAULT_ALL);
        }

        // 设置 Small
        builder.setSmallIcon(R.drawable.icon_hollow);
        builder.setColor(context.getResources().getColor(R.color.red_normal));
        // Later notify calls with the same id update the content without sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true);

        setContent(context, builder,nowTime);

        // The delete receiver is registered on the object returned by AcApp.getAcApp(), not on the
        // context passed in.
        setDeleteIntent(AcApp.getAcApp(), builder);

        // 显示Notification
        if (notificationManager != null) {
            notificationManager.notify(notification_id, builder.build());
        }
    }

    /**
     * Holds one cell of the week strip: its day of the month, the full Date, and whether it is the
     * day passed to setTopView().
     */
    private static class CalendarItemInfo {
        public boolean isToday;
        public int day;
        public Date date;
    }
}
