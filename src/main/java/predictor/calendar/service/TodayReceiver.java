/*
 * Handles the per-minute broadcast that Alarm schedules. Each onReceive stores the context, binds
 * NotificationMusicService and starts a PushThread. That thread runs a fixed sequence of steps,
 * each in its own try/catch so one failure does not stop the rest: paper state, weather refresh,
 * festival notification, daily-luck sync and push, first/fifteenth reminder, widget updates, then
 * the weather and calendar notifications, before it unbinds the service. The docket helpers read
 * DocRecord and NotifyDate data from DocketDataBaseUtil; ShowNotification posts a notification and
 * plays the record's ring through the bound service. fesMap and hList are cached on the receiver
 * instance.
 */
package predictor.calendar.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.dockets.NotificationMusicService;
import predictor.calendar.dockets.NotifyDate;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.paper.PaperUI;
import predictor.calendar.ui.AcRemindMonth1Or15;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckNotification;
import predictor.calendar.ui.dailyluck.DailyLuckWidget;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.widget.WeatherWidgetMiddle;
import predictor.calendar.widget.WeatherWidgetSmall;
import predictor.calendar.widget.WidgetCalendarFullScreen;
import predictor.calendar.widget.WidgetCalendarFullScreenMore;
import predictor.calendar.widget.WidgetCalendarLarge;
import predictor.calendar.widget.WidgetCalendarMiddle;
import predictor.calendar.widget.WidgetCalendarSmall;
import predictor.util.TimeUtil;

/**
 * Fired by the per-minute alarm. It binds the ring service and runs all refresh and notification
 * steps on a background thread, which unbinds the service when it is done.
 */
public class TodayReceiver extends BroadcastReceiver {
    /**
     * Set in onReceive and read by the helpers and PushThread, which run after onReceive has
     * returned; before onReceive it is null.
     */
    private Context context;
    /**
     * Minute-precision pattern; idShowNotify formats both sides with it, so two times match when
     * they fall in the same minute.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
    public static final int SHOW_NOTIFICATION = 1025;
    /**
     * Filled in later by onServiceConnected, so it stays null until the bind made in onReceive
     * completes; ShowNotification and MyBroadcastReceiver need it set.
     */
    public NotificationMusicService myService;
    private NotificationMusicService.MyBinder binder;
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static int pushThreadID = -1;
    private String[] clsName = {"AcEditBirth", "AcEditBirth", "AcEditCountDown", "AcEditCountDown", "AcEditSchedule", "AcEditMemo"};

    public TodayReceiver() {
    }

    /**
     * 绑定服务
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // This connection object is passed to bindService in onReceive and to unbindService at
            // the end of PushThread.run; both calls must use the same instance. The cast assumes
            // the service's binder is a NotificationMusicService.MyBinder.
            binder = (NotificationMusicService.MyBinder) service;
            myService = binder.getService();
            Log.i("ACTIVITY", "---------〉绑定成功");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ACTIVITY", "---------〉失去绑定");
        }
    };

    //以Toast显示消息内容
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Uses the context saved by onReceive; a Handler built with no arguments uses the
            // looper of the thread that constructs the receiver.
            Toast.makeText(context, "" + msg.obj, Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stored so the background thread started below can use it after this method returns.
        this.context = context;
        Intent musicIntent = new Intent(context, NotificationMusicService.class);
        musicIntent.putExtra("musicId", "short_wandoutiaowu");
        // Binding through the application context with BIND_AUTO_CREATE creates the service if
        // needed; onServiceConnected runs later on the main thread, separately from the thread
        // started next.
        context.getApplicationContext().bindService(musicIntent, connection, Context.BIND_AUTO_CREATE);
        // Moves the work off onReceive's thread; the thread unbinds the connection when it
        // finishes.
        new PushThread().start();
    }

    //刷新天气
    private void getWeatherData(Context context) {
        // c holds the weather ids; each id goes through the two checks below.
        List<String> c = WeatherDataUtil.getWeatherId(context);
        int minute = WeatherDataUtil.getRequestMinute(context);
        Calendar cur = Calendar.getInstance();
        int hour = cur.get(Calendar.HOUR_OF_DAY);
        int m = cur.get(Calendar.MINUTE);
        if (c != null) {
            for (String s : c) {
                // Hours are grouped by integer division by 8 into three buckets (0–7, 8–15,
                // 16–23). Example: a value of 7 from newWeatherTimeHour gives 0, and a current
                // hour of 9 gives 1, so the buckets differ.
                long nextHour = WeatherDataUtil.newWeatherTimeHour(context, s) / 8;
                if (nextHour != hour / 8) {
                    // When the bucket has changed, the request fires only if the current minute is
                    // within 4 of the configured request minute; with minute 30 that is minutes 26
                    // to 34. In every case, continue skips the date check.
                    if (Math.abs(minute - m) < 5)
                        WeatherDataUtil.getWeatherJson(context, cur, s);
                    continue;
                }
                // Same bucket: the data is refetched only when the date stored for s differs from
                // today's date as formatted by WeatherDataUtil.sdf.
                if (!WeatherDataUtil.sdf.format(cur.getTime()).equals(WeatherDataUtil.newWeatherTimeDate(context, s))) {
                    WeatherDataUtil.getWeatherJson(context, cur, s);
                }
            }

        }
        //发送更新分钟
        context.sendBroadcast(new Intent("predictor.calendar.Update_minute"));

    }

    private void dailyLuck(Date date) {
        // With no stored time the method returns here, skipping both the push check and
        // DailyLuckWidget.todayUpdate.
        Date def = AcDailyLuckNotificationSetting.getDailyLuckNotification(context);
        if (def == null)
            return;
        // True only when the current hour equals the setting's hour and date is not yet marked as
        // pushed.
        if (isPushDailyLuck(date, def)) {
            try {
                //显示用户提醒
                List<DailyLuckData.Member> list = DailyLuckData.getDefaultUserAll(context);
                // Only members with isPush set get a notification.
                for (DailyLuckData.Member m : list) {
                    if (!m.isPush)
                        continue;
                    DailyLuckNotification.show(context, m);
                }
                // When the list is non-empty, date is marked as pushed even if no member had
                // isPush set; when it is empty, the default member is shown and date is marked
                // instead.
                if (list.size() > 0)
                    AcDailyLuckNotificationSetting.setAlreadyDailyLuckNotification(context, date);
                else {
                    //显示默认用户的运势提醒
                    DailyLuckNotification.show(context, DailyLuckData.getDefaultMember());
                    AcDailyLuckNotificationSetting.setAlreadyDailyLuckNotification(context, date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whenever a setting exists, whether or not anything was pushed.
        DailyLuckWidget.todayUpdate(context);
    }

    //生日类记事的提示文字
    private String getBirthContent(DocRecord record) {
        // The start date is moved into the current year, so dayCount counts days from today to
        // this year's occurrence.
        Calendar cal = Calendar.getInstance();
        int nCurYear = cal.get(Calendar.YEAR);
        cal.setTime(record.startDate);
        cal.set(Calendar.YEAR, nCurYear);
        // A positive daysBetween(now, target) means the target lies ahead; the labels below rely
        // on that sign.
        int dayCount = FlipViewData.daysBetween(new Date(), cal.getTime());
        // For lunar records, TimeUtil gives this year's solar date or dates; with two, the first
        // is used unless it is already past, in which case the second is used.
        if (record.isLunar) {
            Date[] dates = TimeUtil.getYearSolarByDate(nCurYear, record.startDate);
            Date dt = null;
            if (dates.length == 1) {
                dt = dates[0];
            } else if (dates.length == 2) {
                dt = FlipViewData.daysBetween(new Date(), dates[0]) >= 0 ? dates[0] : dates[1];
            }
            dayCount = FlipViewData.daysBetween(new Date(), dt);
        }
        String prefix;
        // Labels: 1 gives 明天, 2 gives 后天, n above 2 gives n天后, and 0 gives 今天.
        if (dayCount > 0) {
            if (dayCount == 1) {
                prefix = "明天";
            } else if (dayCount == 2) {
                prefix = "后天";
            } else {
                prefix = dayCount + "天后";
            }
        } else if (dayCount == 0) {
            prefix = "今天";
        } else {
            cal.set(Calendar.YEAR, nCurYear + 1);
            prefix = FlipViewData.daysBetween(new Date(), cal.getTime()) + "天后";
        }
        // Kind 1 gets the 生日 suffix; kind 2 uses the same wording without it.
        return prefix + record.tip + (record.eventKind.id == 1 ? "生日" : "");
    }

    //根据记事类型生成提示文字
    private String getContentText(DocRecord record) {
        int id = record.eventKind.id;
        // Kinds 1 and 2 use the countdown wording. Kind 3 counts units elapsed since startDate,
        // kind 4 counts units left until startDate, and any other kind shows the tip alone.
        switch (id) {
            case 1:
            case 2:
                return getBirthContent(record);
            case 3: {
                int count = FlipViewData.numsBetween(record.startDate, new Date(), record.unit);
                return record.tip + "已经" + count + record.unit.unitName;
            }
            case 4: {
                int count = FlipViewData.numsBetween(new Date(), record.startDate, record.unit);
                return "距离" + record.tip + "还有" + count + record.unit.unitName;
            }
            default:
                return record.tip;
        }
    }

    /**
     * Festival lookup map, built on first use in showFesNotify and kept for as long as this
     * receiver instance lives.
     */
    private Map<String, List<MyFestival>> fesMap;

    private List<HolidayInfo> hList;

    private void showFesNotify(Date date) {
        // Nothing happens before 9:00. minute >= 0 holds for any time, so this is true for every
        // time from 9:00 to 23:59.
        if (!isAm9(date))
            return;
        // At most one festival run per date: the flag is written before the lookup, so an
        // exception further down still leaves the day marked as done.
        if (ShareConfig.toDayFesHasPush(context, date))
            return;
        //写入当前。
        ShareConfig.WritetoDayFesPush(context, date);
        //取出节日
        if (hList == null) {
            hList = ShareHoliday.getHolidays(context, ShareConfig.getAreaCode(context));
        }
        if (fesMap == null) {
            fesMap = SplashActivity.ListToDateMap(DocketDataBaseUtil.getFestival(context));
        }
        XDate xd = new XDate(date);
        List<MyFestival> result = AppGetData.getFestivalByDateFromMap(fesMap, date, xd, context);
        // Only the first festival with a non-empty image gets a notification; if none has an
        // image, nothing is shown.
        if (result != null && result.size() > 0) {
            //只显示第一个带图片的节日
            for (MyFestival info : result) {
                if (info.image == null || "".equals(info.image))
                    continue;

                NotifycationUtil.setAndShowNotifycation(context, info);
                break;
            }
        }
    }

    //自定义的方法
    public void ShowNotification(NotifyDate notifyDate) {
        // A null argument does nothing.
        if (notifyDate == null)
            return;
        // Loads the record for this id; its ring file is played, and the record is saved back at
        // the end.
        DocRecord dr = DocketDataBaseUtil.getRecordById(context, notifyDate.Id);
        //创建Notification
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Icon, ticker text and timestamp are set through the legacy Notification constructor.
        Notification notification = new Notification(R.drawable.icon_jili, "日程记事", System.currentTimeMillis());
        // The record id serves as both notification id and PendingIntent request code.
        // Long.parseLong throws on a non-numeric id, and the int cast keeps only the low 32 bits.
        int id0 = (int) Long.parseLong(notifyDate.Id);
        // FLAG_IMMUTABLE on Android 12 (S) and later, where a mutability flag is required;
        // FLAG_UPDATE_CURRENT on earlier versions.
        int flag2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag2 = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag2 = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        Intent openIntent = new Intent(context, SplashActivity.class);
        notification.contentIntent = PendingIntent.getActivity(context, id0, openIntent, flag2);
        // Tapping opens SplashActivity and removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        Intent intent = new Intent("predictor.calender.docket.TodayService.MyBroadcastReceiver");
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Dismissing the notification broadcasts this action. Request code 0 with the same intent
        // means all docket notifications share one delete PendingIntent.
        notification.deleteIntent = PendingIntent.getBroadcast(context, 0, intent, flag);
        mNotificationManager.notify(id0, notification);
        // Needs myService from the bind made in onReceive, and dr loaded above must not be null.
        myService.startMusic(dr.ring.file);
        dr.mode = -2;
        dr.elseStr = "0";
        // Saved only after the notification and music have started, so an exception in those steps
        // leaves the stored record unchanged.
        DocketDataBaseUtil.SaveOrUpdateRecord(context, dr);
    }

    /**
     * Only the hour of setDate is compared and its minutes are ignored, so a setting of 08:30
     * matches any run from 08:00 to 08:59.
     */
    private boolean isPushDailyLuck(Date date, Date setDate) {
        boolean hours;
        Calendar cur = Calendar.getInstance();
        int hour = cur.get(Calendar.HOUR_OF_DAY);
        cur.setTime(setDate);
        hours = hour == cur.get(Calendar.HOUR_OF_DAY);
        //同时判断是否今天已经推送过。
        if (hours && !AcDailyLuckNotificationSetting.getAlreadyDailyLuckNotification(context, date))
            return true;
        return false;
    }

    //是否已通知
    private boolean isAlreadyRemind(String id) {
        // An id counts as notified once any non-empty value is stored for it; saveLampId stores
        // the id itself under that key.
        SharedPreferences pre = context.getSharedPreferences("lamp_notification_expire_id", Context.MODE_PRIVATE);
        String startTime = pre.getString(id, "");
        if (startTime.equals("")) {
            return false;
        }
        return true;
    }

    private void saveLampId(String id) {
        SharedPreferences pre = context.getSharedPreferences("lamp_notification_expire_id", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pre.edit();
        editor.putString(id, id);
        // commit writes synchronously and returns whether the write succeeded.
        editor.commit();
    }

    private boolean isAm9(Date date) {
        Calendar cur = Calendar.getInstance();
        cur.setTime(date);
        int hour = cur.get(Calendar.HOUR_OF_DAY);
        int minute = cur.get(Calendar.MINUTE);
        return hour >= 9 && minute >= 0;
    }

    private NotifyDate idShowNotify(Date date) {
        // Lists are keyed "1" to "5" and visited in that order; the first NotifyDate due at date
        // is returned, so a call yields at most one reminder.
        Map<String, List<NotifyDate>> map = DocketDataBaseUtil.getNotifyDate(context);
        //判断周期记事
        for (int j = 1; j < 6; j++) {
            List<NotifyDate> list = map.get("" + j);
            if (list != null) {
                //循环所有的记事
                for (NotifyDate d : list) {
                    System.out.println(DocketDataBaseUtil.sdf.format(d.startDate) + "," + d.tip);
                    // mode sets the repeat rule: -1 once, -2 and 0 a per-key yearly rule, 1
                    // monthly on day 1, 2 weekly on Sunday, 3 daily at the stored time. Each rule
                    // compares at minute precision through sdf.
                    switch (d.mode) {
                        case -1:
                            //一次的。
                            if (sdf.format(d.date).equals(sdf.format(date))) {
                                return d;
                            }
                            break;
                        case -2:
                        case 0: {
                            // Keys 1 and 2 fire on the matching month and day (lunar or solar)
                            // once the current hour reaches the stored hour; pushDate stores the
                            // occurrence already pushed, so later runs that day skip it.
                            if (j == 1 || j == 2) {
                                Calendar c0 = Calendar.getInstance();
                                int nCurYear = c0.get(Calendar.YEAR);
                                c0.setTime(d.startDate);
                                // The offset from startDate to d.date; both branches apply it to
                                // the yearly occurrence to find the reminder day.
                                int dayCount = FlipViewData.daysBetween(d.startDate, d.date);
                                DocRecord dr = DocketDataBaseUtil.getRecordById(context, d.Id);
                                if (d.isLunar) {
                                    //获取今年的农历生日 月，日
                                    //获取今年的阳历生日
                                    Date dt = TimeUtil.getNextDate(d.startDate, dayCount);
                                    Calendar cYear = Calendar.getInstance();
                                    cYear.setTime(dt);
                                    XDate xd = new XDate(cYear.getTime());

                                    //获取当前日期农历月日，判断星历是否相等
                                    XDate xd2 = new XDate(date);
                                    Calendar cur00 = Calendar.getInstance();
                                    cur00.setTime(date);
                                    System.out.println(xd2.getMonth() + ":" + xd2.getDay() + " " + cur00.get(Calendar.HOUR_OF_DAY) + "," + xd.getMonth() + ":" + xd.getDay() + " " + cYear.get(Calendar.HOUR_OF_DAY));
                                    // Matches when today's lunar month and day equal those of dt
                                    // and the current hour has reached dt's hour.
                                    if (xd2.getMonth() == xd.getMonth() && xd2.getDay() == xd.getDay() && cur00.get(Calendar.HOUR_OF_DAY) >= cYear.get(Calendar.HOUR_OF_DAY)) {
                                        //判断是否推送过，推送过则判断日期是今天则不推送，推送的日期不是今天的则触发推送。
                                        Calendar cur1 = Calendar.getInstance();
                                        // cYear is moved into the current year so pushDate records
                                        // this year's occurrence; a stored pushDate with the same
                                        // year, month and day blocks a second push.
                                        cYear.set(Calendar.YEAR, nCurYear);
                                        // No push recorded yet: store this occurrence and report
                                        // it as due.
                                        if (dr.pushDate == null) {
                                            dr.pushDate = cYear.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(context, dr);
                                            return d;
                                        }
                                        cur1.setTime(dr.pushDate);
                                        ;
                                        if (cur1.get(Calendar.YEAR) != cYear.get(Calendar.YEAR) || cur1.get(Calendar.MONTH) != cYear.get(Calendar.MONTH) ||
                                                cur1.get(Calendar.DAY_OF_MONTH) != cYear.get(Calendar.DAY_OF_MONTH)) {
                                            dr.pushDate = cYear.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(context, dr);
                                            return d;
                                        }
                                    }
                                } else {
                                    // Solar rule: startDate moved into this year plus dayCount
                                    // gives the reminder day. Example: start 03-10 and dayCount 2
                                    // give 03-12, which matches on 03-12 once the hour is at or
                                    // past the stored hour.
                                    c0.set(Calendar.YEAR, nCurYear);
                                    c0.add(Calendar.DATE, dayCount);
                                    int nowM = c0.get(Calendar.MONTH) + 1;
                                    //结束的日期
                                    int nowD = c0.get(Calendar.DAY_OF_MONTH);
                                    int nowH = c0.get(Calendar.HOUR_OF_DAY);
                                    int nowMin = c0.get(Calendar.MINUTE);
                                    Calendar calnow = Calendar.getInstance();
                                    //当前日期
                                    if ((calnow.get(Calendar.MONTH) + 1) == nowM && (calnow.get(Calendar.DAY_OF_MONTH)) == nowD &&
                                            calnow.get(Calendar.HOUR_OF_DAY) >= nowH) {
                                        //结束以今年结束
                                        Calendar c = Calendar.getInstance();
                                        // pushDate here comes from d.date set to the current year,
                                        // not from c0.
                                        c.setTime(d.date);
                                        c.set(Calendar.YEAR, nCurYear);
                                        Calendar cur1 = Calendar.getInstance();
                                        //判断是否推送过，推送过则判断日期是今天则不推送，推送的日期不是今天的则触发推送。
                                        if (dr.pushDate == null) {
                                            dr.pushDate = c.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(context, dr);
                                            return d;
                                        }
                                        cur1.setTime(dr.pushDate);
                                        ;
                                        if (cur1.get(Calendar.YEAR) != c.get(Calendar.YEAR) || cur1.get(Calendar.MONTH) != c.get(Calendar.MONTH) ||
                                                cur1.get(Calendar.DAY_OF_MONTH) != c.get(Calendar.DAY_OF_MONTH)) {
                                            dr.pushDate = c.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(context, dr);
                                            return d;
                                        }

                                    }
                                }
                            } else if ((j == 3 || j == 4) && d.mode != -2) {
                                //每年的一月一日
                                Calendar c = Calendar.getInstance();
                                int nCurYear = c.get(Calendar.YEAR);
                                c.setTime(d.date);
                                c.set(Calendar.YEAR, nCurYear);
                                c.set(Calendar.MONTH, 0);
                                c.set(Calendar.DAY_OF_MONTH, 1);
                                if (sdf.format(c.getTime()).equals(sdf.format(date))) {
                                    return d;
                                }
                            }
                        }
                        break;
                        case 1: {
                            //每月的开始日期
                            Calendar c = Calendar.getInstance();
                            int nCurYear = c.get(Calendar.YEAR);
                            int nowM = c.get(Calendar.MONTH);
                            c.setTime(d.date);
                            c.set(Calendar.YEAR, nCurYear);
                            c.set(Calendar.MONTH, nowM);
                            c.set(Calendar.DAY_OF_MONTH, 1);
                            if (sdf.format(c.getTime()).equals(sdf.format(date))) {
                                return d;
                            }
                        }
                        break;
                        case 2: {
                            //每周的周日，
                            Calendar c = Calendar.getInstance();
                            int nCurYear = c.get(Calendar.YEAR);
                            int nowM = c.get(Calendar.MONTH);
                            int nweWeek = c.get(Calendar.WEEK_OF_MONTH);
                            c.setTime(d.date);
                            c.set(Calendar.YEAR, nCurYear);
                            c.set(Calendar.MONTH, nowM);
                            c.set(Calendar.WEEK_OF_MONTH, nweWeek);
                            // With WEEK_OF_MONTH, this resolves to that week's Sunday at the
                            // stored time.
                            c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                            if (sdf.format(c.getTime()).equals(sdf.format(date))) {
                                return d;
                            }
                        }
                        break;
                        case 3: {
                            // Daily: today's date at d.date's hour and minute.
                            Calendar c = Calendar.getInstance();
                            c.setTime(d.date);
                            Calendar r = Calendar.getInstance();
                            r.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY));
                            r.set(Calendar.MINUTE, c.get(Calendar.MINUTE));
                            r.set(Calendar.SECOND, 0);
                            if (sdf.format(r.getTime()).equals(sdf.format(date))) {
                                return d;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // No rule matched in any list.
        return null;
    }

    /**
     * 自定义广播类，接收移除通知栏消息的动作
     */
    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context1, Intent intent) {
            if (intent == null) {
                return;
            }
            if (context1 == null) {
                return;
            }
            System.out.println("notification");
            // Relies on the outer receiver's myService having been set by a completed bind.
            myService.stopMusic();
        }

    }

    /**
     * 服务处理消息
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case TodayReceiver.SHOW_NOTIFICATION:
                    break;
            }
        }

    }

    /**
     * The steps run in a fixed order. Each one has its own catch, so an exception skips only that
     * step, and the outer catch still lets the unbind below run.
     */
    private class PushThread extends Thread {
        public void run() {
            try {
                System.out.println("每日服务启动");
                //每日更新
                Date cur = new Date();
                new XDate(cur);
                try {
                    PaperUI.startPaperState(context, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //更新天气
                    getWeatherData(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //显示假日 NotifycationUtil.setAndShowNotifycation
                    showFesNotify(cur);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //每日运势同步数据

                        DailyLuckData.updateDailyLuck(context);
                        // The widget is refreshed here, and again inside dailyLuck whenever a
                        // daily-luck time is set.
                        DailyLuckWidget.todayUpdate(context);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //每日运势
                try {

                        dailyLuck(cur);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                //弹出初一或十五提醒
                try {
                    AcRemindMonth1Or15.remindMonth1Or15(context, cur);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The widgets update in turn; an exception in one skips the ones after it in
                    // this block.
                    WeatherWidgetMiddle.update(context);
                    WidgetCalendarSmall.update(context);
                    WeatherWidgetSmall.update(context);
                    WidgetCalendarMiddle.update(context);
                    WidgetCalendarFullScreen.update(context);
                    WidgetCalendarFullScreenMore.update(context);
                    WidgetCalendarLarge.update(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The weather notification follows the setting on each run: shown when
                    // enabled, cancelled otherwise.
                    if (ShareConfig.getWeatherCheck(context)) {
                        NotifycationUtil.showWeatherNotifycation(context);
                    } else {
                        NotifycationUtil.cancelWeatherNotification(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    CalendarNotification.show(context);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The run is over: this receiver's bind is let go, so the per-minute binds do not pile
            // up connections that keep the ring service and every receiver alive.
            context.getApplicationContext().unbindService(connection);
        }
    }
}
