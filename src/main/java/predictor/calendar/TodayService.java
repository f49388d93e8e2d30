/*
 * Runs a background service that binds to NotificationMusicService when created and, on its first
 * start command in the process, launches a single polling thread. Every 45 seconds that thread
 * refreshes weather data and posts one festival notification a day from 9:00. It also pushes
 * daily-luck notifications in the configured hour, runs the monthly reminders, refreshes the
 * home-screen widgets and shows or cancels the weather and calendar notifications. Each group of
 * steps has its own try block, so a failure in one does not stop the rest. ShowNotification posts
 * a record reminder on the channel made in onCreate, plays its ring through the bound music
 * service and marks the record as stopped; MyBroadcastReceiver stops that music.
 */
package predictor.calendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
import predictor.calendar.ui.logo.SplashActivity;
import predictor.calendar.ui.AcRemindMonth1Or15;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckNotification;
import predictor.calendar.ui.dailyluck.DailyLuckWidget;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.widget.WeatherWidgetMiddle;
import predictor.calendar.widget.WeatherWidgetSmall;
import predictor.calendar.widget.WidgetCalendarFullScreen;
import predictor.calendar.widget.WidgetCalendarFullScreenMore;
import predictor.calendar.widget.WidgetCalendarLarge;
import predictor.calendar.widget.WidgetCalendarSmall;
import predictor.util.TimeUtil;

public class TodayService extends Service {

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");

    private NotificationMusicService.MyBinder binder;
    /**
     * Set only when onServiceConnected runs, which happens asynchronously after bindService in
     * onCreate; until then it is null, and both ShowNotification and MyBroadcastReceiver call
     * methods on it.
     */
    public NotificationMusicService myService;
    private String[] clsName = new String[]{
            "AcEditBirth",
            "AcEditBirth",
            "AcEditCountDown",
            "AcEditCountDown",
            "AcEditSchedule",
            "AcEditMemo"
    };
    public static final int SHOW_NOTIFICATION = 1025;

    private List<HolidayInfo> hList;
    /**
     * Festivals grouped by date key. They are read from the docket database at the first festival
     * check of this service instance and then kept, so festivals added later are not seen until
     * the service is created again.
     */
    private Map<String, List<MyFestival>> fesMap;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(TodayService.this, "" + msg.obj, Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service; it only runs as a started
        // service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8, so both the channel and the foreground step are
        // limited to those versions. ShowNotification reuses the channel id "TodayService".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "TodayService";
            String channelName = "吉历";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            Notification notification = new Notification.Builder(getApplicationContext(), channelId)
                    .build();
            // Enters the foreground with an empty notification on the new channel, then leaves it
            // at once. stopForeground(true) also removes that notification, so nothing ongoing
            // stays in the shade.
            startForeground(10091, notification);
            stopForeground(true);
        }
        // Binds to the music service rather than starting it, so ShowNotification can call
        // startMusic on it. BIND_AUTO_CREATE creates the service if needed, and onDestroy releases
        // the binding.
        Intent i = new Intent(this, NotificationMusicService.class);
        i.putExtra("musicId", "short_wandoutiaowu");
        bindService(i, connection, BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {

        public void onServiceDisconnected(ComponentName name) {
            Log.i("ACTIVITY", "---------〉失去绑定");

        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            // The IBinder is cast straight to the music service's own binder class, which works
            // for a service running in this same process.
            binder = (NotificationMusicService.MyBinder) service;
            myService = binder.getService();
            Log.i("ACTIVITY", "---------〉绑定成功");
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // pushThreadID is static and nothing here resets it. Only the first start command in the
        // process launches a thread; later commands fall through, including those reaching a newly
        // created service instance.
        if (pushThreadID == -1) {
            // Each thread keeps this id and compares it with the static field on every loop,
            // running only while the two match.
            pushThreadID = (int) System.nanoTime();
            new PushThread(pushThreadID).start();
        }

        // Returns the Service default, which for current target versions is START_STICKY, asking
        // the system to restart the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    private static int pushThreadID = -1;

    /**
     * Polling worker that holds the id it was created with and loops while that id still equals
     * pushThreadID.
     */
    private class PushThread extends Thread {
        private int id;

        public PushThread(int id) {
            this.id = id;
        }

        @Override
        public void run() {
            while (id == pushThreadID) {
                try {
                    System.out.println("每日服务启动");
                    // Sleeping first means the first round of work happens 45 seconds after start,
                    // not at once. An interrupt here lands in the outer catch, and the loop just
                    // carries on.
                    Thread.sleep(1000 * 45);//45秒运行一次
                    Date now = new Date();
                    XDate xNow = new XDate(now);

                    // Each task has its own try block, so an exception in one, such as the weather
                    // fetch, still lets the later tasks run in the same round.
                    try {
                        getWeatherData(TodayService.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        showFesNotify(now);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        DailyLuckData.updateDailyLuck(TodayService.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        dailyLuck(now);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        AcRemindMonth1Or15.remindMonth1Or15(TodayService.this, now);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The six widget refreshes share one try block, so if one throws, the ones
                        // after it are skipped for this round only.
                        WeatherWidgetMiddle.update(TodayService.this);
                        WidgetCalendarSmall.update(TodayService.this);
                        WeatherWidgetSmall.update(TodayService.this);
                        WidgetCalendarFullScreen.update(TodayService.this);
                        WidgetCalendarFullScreenMore.update(TodayService.this);
                        WidgetCalendarLarge.update(TodayService.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The setting is read again every round: the weather notification is shown
                        // while it is enabled and cancelled otherwise. A change takes effect
                        // within about 45 seconds.
                        if (ShareConfig.getWeatherCheck(TodayService.this)) {
                            NotifycationUtil.showWeatherNotifycation(TodayService.this);
                        } else {
                            NotifycationUtil.cancelWeatherNotification(TodayService.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        CalendarNotification.show(TodayService.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showFesNotify(Date date) {
        // Nothing is done before 9:00 local time; the date passed in is the timestamp of the
        // current polling round.
        if (!this.isAm9(date)) {
            return;
        }
        // The per-day flag is written before the festival lookup. At most one attempt is made each
        // day, even if the lookup or the notification throws afterwards.
        if (ShareConfig.toDayFesHasPush(this, date)) {
            return;
        }
        ShareConfig.WritetoDayFesPush(this, date);

        if (hList == null) {
            hList = ShareHoliday.getHolidays(TodayService.this, ShareConfig.getAreaCode(TodayService.this));
        }

        if (fesMap == null) {
            fesMap = SplashActivity.ListToDateMap(DocketDataBaseUtil.getFestival(this));
        }
        // Festivals for the day are found from the cached map using both the Date and an XDate
        // built from it.
        List<MyFestival> fesList = AppGetData.getFestivalByDateFromMap(fesMap, date, new XDate(date), this);

        // Only the first festival with a non-empty image is posted. Festivals without an image
        // never produce a notification, and a null or empty list posts nothing.
        if (fesList != null && fesList.size() > 0) {
            Iterator<MyFestival> it = fesList.iterator();
            while (it.hasNext()) {
                MyFestival mf = it.next();
                if (mf.image != null && !"".equals(mf.image)) {
                    NotifycationUtil.setAndShowNotifycation(this,  mf);
                    break;
                }
            }
        }
    }

    /**
     * Gives true from 9:00 to the end of the day in the default time zone. For example, 08:59
     * gives false, while 09:00 and 23:10 give true.
     */
    private boolean isAm9(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int mi = calendar.get(Calendar.MINUTE);
        if (h >= 9 && mi >= 0) return true;
        return false;
    }

    /**
     * Refreshes stored weather for every saved weather id, then sends the per-minute update
     * broadcast. The broadcast goes out even when no ids are stored.
     */
    private void getWeatherData(Context ct) {
        List<String> idList = WeatherDataUtil.getWeatherId(this);
        // The stored request minute limits the eight-hour refreshes below to a window around that
        // minute of the hour.
        int lastR = WeatherDataUtil.getRequestMinute(this);

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (idList != null) {
            for (String id : idList) {
                int _8hUpdate = WeatherDataUtil.newWeatherTimeHour(ct, id);
                // Integer division splits the day into three blocks: hours 0–7, 8–15 and 16–23. If
                // the last update hour was 7 and it is now 9, blocks 0 and 1 differ, so a refresh
                // is due.
                if (_8hUpdate / 8 != hour / 8) {//每8小时更新一次
                    // A due refresh runs only when the current minute is within 4 of the stored
                    // minute. With lastR 30, minutes 26 to 34 fetch and minute 40 waits. The
                    // continue skips the daily check for this id either way.
                    if (Math.abs(lastR - minute) < 5) {
                        WeatherDataUtil.getWeatherJson(ct, calendar, id);
                    }
                    continue;
                }

                // Within the same block, the current time is formatted with WeatherDataUtil's
                // formatter and compared with the stored string for this id. Any difference
                // triggers a fetch.
                String lastUpdate = WeatherDataUtil.sdf.format(calendar.getTime());
                String lastUp = WeatherDataUtil.newWeatherTimeDate(ct, id);
                if (!lastUpdate.equals(lastUp)) {//每天更新一次
                    WeatherDataUtil.getWeatherJson(ct, calendar, id);
                }
            }
        }

        // Sent on every call whatever the fetches did, so receivers of this action get a tick
        // about every 45 seconds.
        ct.sendBroadcast(new Intent("predictor.calendar.Update_minute"));
    }


    private NotifyDate idShowNotify(Date date) {
        Map<String, List<NotifyDate>> nds = DocketDataBaseUtil.getNotifyDate(this);
        for (int s = 1; s < 6; s++) {
            List<NotifyDate> nd = nds.get("" + s);
            if (nd == null) continue;
            for (NotifyDate d : nd) {
                System.out.println(DocketDataBaseUtil.sdf.format(d.startDate) + "," + d.tip + "");
                switch (d.mode) {
                    case -2://停止推送
                    case 0:
                        if (s == 1 || s == 2) {
                            Calendar cl = Calendar.getInstance();
                            int cyear = cl.get(Calendar.YEAR);
                            cl.setTime(d.startDate);
                            int syear = cl.get(Calendar.YEAR);
                            //跳年换算
                            int days = FlipViewData.daysBetween(d.startDate, d.date);
                            DocRecord dr = DocketDataBaseUtil.getRecordById(this, d.Id);
                            if (!d.isLunar) {
                                cl.set(Calendar.YEAR, cyear);
                                cl.add(Calendar.DATE, days);
                                int month1 = cl.get(Calendar.MONTH) + 1;
                                int day1 = cl.get(Calendar.DAY_OF_MONTH);
                                int hour1 = cl.get(Calendar.HOUR_OF_DAY);
                                int min1 = cl.get(Calendar.MINUTE);

                                Calendar p = Calendar.getInstance();
                                if (p.get(Calendar.MONTH) + 1 == month1 && p.get(Calendar.DAY_OF_MONTH) == day1) {
                                    int hour2 = p.get(Calendar.HOUR_OF_DAY);
                                    if (hour2 >= hour1) {
                                        p = Calendar.getInstance();
                                        p.setTime(d.date);
                                        p.set(Calendar.YEAR, cyear);
                                        //防止重复推送
                                        Calendar pc = Calendar.getInstance();
                                        if (dr.pushDate != null) {
                                            pc.setTime(dr.pushDate);
                                            if (!(pc.get(Calendar.YEAR) == p.get(Calendar.YEAR) && pc.get(Calendar.MONTH) == p.get(Calendar.MONTH) && pc.get(Calendar.DAY_OF_MONTH) == p.get(Calendar.DAY_OF_MONTH))) {
                                                dr.pushDate = p.getTime();
                                                DocketDataBaseUtil.SaveOrUpdateRecord(this, dr);//更新一下时间
                                                return d;
                                            }
                                        } else {
                                            dr.pushDate = p.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(this, dr);//更新一下时间
                                            return d;
                                        }
                                    }
                                }
                            } else {
                                Date lunarBirth = TimeUtil.getNextDate(d.startDate, days);
                                Calendar lc = Calendar.getInstance();
                                lc.setTime(lunarBirth);

                                XDate xDate = new XDate(lc.getTime());
                                XDate now = new XDate(date);

                                Calendar nCl = Calendar.getInstance();
                                nCl.setTime(date);

                                System.out.println(now.getMonth() + ":" + now.getDay() + " " + nCl.get(Calendar.HOUR_OF_DAY) + "," + xDate.getMonth() + ":" + xDate.getDay() + " " + lc.get(Calendar.HOUR_OF_DAY));
                                if (now.getMonth() == xDate.getMonth() && now.getDay() == xDate.getDay() && nCl.get(Calendar.HOUR_OF_DAY) >= lc.get(Calendar.HOUR_OF_DAY)) {
                                    Calendar pc = Calendar.getInstance();
                                    lc.set(Calendar.YEAR, cyear);

                                    if (dr.pushDate != null) {
                                        pc.setTime(dr.pushDate);
                                        if (!(pc.get(Calendar.YEAR) == lc.get(Calendar.YEAR) && pc.get(Calendar.MONTH) == lc.get(Calendar.MONTH) && pc.get(Calendar.DAY_OF_MONTH) == lc.get(Calendar.DAY_OF_MONTH))) {
                                            dr.pushDate = lc.getTime();
                                            DocketDataBaseUtil.SaveOrUpdateRecord(this, dr);//更新一下时间
                                            return d;
                                        }
                                    } else {
                                        dr.pushDate = lc.getTime();
                                        DocketDataBaseUtil.SaveOrUpdateRecord(this, dr);//更新一下时间
                                        return d;
                                    }

                                }

                            }
                        } else if (s == 3 || s == 4) {
                            if (d.mode == -2) continue;
                            //如果是今天就提醒
                            Calendar p = Calendar.getInstance();
                            int year = p.get(Calendar.YEAR);
                            p.setTime(d.date);
                            //不跳年
                            p.set(Calendar.YEAR, year);
                            p.set(Calendar.MONTH, 0);
                            p.set(Calendar.DAY_OF_MONTH, 1);
                            if (sdf.format(p.getTime()).equals(sdf.format(date))) {
                                //显示通知
                                return d;
                            }
                        }
                        break;
                    case -1:
                        //和当前时间比，如果相等显示通知
                        if (sdf.format(d.date).equals(sdf.format(date))) {
                            return d;
                        }
                        break;
                    case 1: {
                        //本月1日
                        Calendar p = Calendar.getInstance();
                        int year = p.get(Calendar.YEAR);
                        int month = p.get(Calendar.MONTH) + 1;
                        p.setTime(d.date);
                        p.set(Calendar.YEAR, year);
                        p.set(Calendar.MONTH, month - 1);
                        p.set(Calendar.DAY_OF_MONTH, 1);
                        if (sdf.format(p.getTime()).equals(sdf.format(date))) {
                            //显示通知
                            return d;
                        }
                        break;
                    }
                    case 2: {
                        //本周第一天
                        Calendar p = Calendar.getInstance();
                        int year = p.get(Calendar.YEAR);
                        int month = p.get(Calendar.MONTH) + 1;
                        int week = p.get(Calendar.WEEK_OF_MONTH);
                        p.setTime(d.date);
                        p.set(Calendar.YEAR, year);
                        p.set(Calendar.MONTH, month - 1);
                        p.set(Calendar.WEEK_OF_MONTH, week);
                        // The target is that week's Sunday at d.date's time.
                        p.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                        if (sdf.format(p.getTime()).equals(sdf.format(date))) {
                            //显示通知
                            return d;
                        }
                        break;
                    }
                    case 3: {
                        //今天的同一时刻
                        Calendar p = Calendar.getInstance();
                        p.setTime(d.date);
                        Calendar cl = Calendar.getInstance();
                        cl.set(Calendar.HOUR_OF_DAY, p.get(Calendar.HOUR_OF_DAY));
                        cl.set(Calendar.MINUTE, p.get(Calendar.MINUTE));
                        cl.set(Calendar.SECOND, 0);
                        if (sdf.format(cl.getTime()).equals(sdf.format(date))) {
                            //显示通知
                            return d;
                        }
                        break;
                    }
                    default:
                }
            }

        }
        return null;
    }

    /**
     * Posts a reminder for one notify date, starts the record's ring through the bound music
     * service, then saves the record with pushing stopped. A null argument does nothing. The
     * record is loaded again by id, and that numeric id serves as both the notification id and the
     * content request code.
     */
    public void ShowNotification(NotifyDate d) {
        if (d == null) return;
        DocRecord dr = DocketDataBaseUtil.getRecordById(this, d.Id);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String msg = "日程记事";
        Notification notification = new Notification(R.drawable.icon_jili, msg, System.currentTimeMillis());
        // Long.parseLong throws NumberFormatException for a non-numeric id. The parsed value is
        // cast to int so it can be used as the notification id and request code.
        int nId = (int) Long.parseLong(d.Id);

        // A tap opens the app, as the minute alarm's reminder does. From Android 12 a pending
        // intent must say whether it is mutable.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pi = PendingIntent.getActivity(this, nId, new Intent(this, SplashActivity.class), flag);
        notification.contentIntent = pi;
        // Plain assignment leaves auto-cancel as the only flag, so the notification is removed
        // when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // Dismissing the notification sends this broadcast action. The request code is 0 for every
        // record, so all reminders share one delete pending intent.
        notification.deleteIntent = PendingIntent.getBroadcast(this, 0, new Intent("predictor.calender.docket.TodayService.MyBroadcastReceiver"), flag);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 a notification without a channel is not posted; onCreate made this one.
            notification = Notification.Builder.recoverBuilder(this, notification).setChannelId("TodayService").build();
        }
        // Posting with the record's id replaces any earlier notification for the same record
        // instead of adding a second one.
        manager.notify(nId, notification);
        //播放铃声
        myService.startMusic(dr.ring.file);

        //停止推送
        dr.mode = -2;
        // The record is saved only after the notification is posted and the ring has started. If
        // either step throws, the record keeps its old mode and text.
        dr.elseStr = "0";
        DocketDataBaseUtil.SaveOrUpdateRecord(this, dr);
    }

    private String getContentText(DocRecord dr) {
        switch (dr.eventKind.id) {
            case 1:
            case 2:
                return this.getBirthContent(dr);
            case 3://过日子
                int old = FlipViewData.numsBetween(dr.startDate, new Date(), dr.unit);
                return dr.tip + "已经" + old + dr.unit.unitName;
            case 4://倒数日
                int left = FlipViewData.numsBetween(new Date(), dr.startDate, dr.unit);
                return "距离" + dr.tip + "还有" + left + dr.unit.unitName;
        }
        return dr.tip;
    }

    //生日天数描述，明天，后天等
    private String getBirthContent(DocRecord dr) {
        Calendar c = Calendar.getInstance();
        int nY = c.get(Calendar.YEAR);
        c.setTime(dr.startDate);
        c.set(Calendar.YEAR, nY);
        int days = FlipViewData.daysBetween(new Date(), c.getTime());
        if (dr.isLunar) {
            Date lunarBirth = null;
            Date[] dsp = TimeUtil.getYearSolarByDate(nY, dr.startDate);
            if (dsp.length == 1) lunarBirth = dsp[0];
            else if (dsp.length == 2) {
                if (FlipViewData.daysBetween(new Date(), dsp[0]) >= 0) {
                    lunarBirth = dsp[0];
                } else {
                    lunarBirth = dsp[1];
                }
            }

            days = FlipViewData.daysBetween(new Date(), lunarBirth);
        }
        //如果是负的，按明年计算
        String returnStr;
        if (days > 0) {
            if (days == 1) {
                returnStr = "明天";
            } else if (days == 2) {
                returnStr = "后天";
            } else {
                returnStr = days + "天后";
            }
        } else if (days == 0) {
            returnStr = "今天";
        } else {
            c.set(Calendar.YEAR, nY + 1);
            days = FlipViewData.daysBetween(new Date(), c.getTime());
            returnStr = days + "天后";
        }
        return returnStr + dr.tip + ((dr.eventKind.id == 1) ? "生日" : "");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate. The polling thread's loop depends only on
        // pushThreadID, not on this call.
        unbindService(connection);
    }

    /**
     * Posts the daily-luck notifications once in the configured hour and refreshes the daily-luck
     * widget. With no push time configured, it returns before the widget refresh.
     */
    private void dailyLuck(Date now) {
        Context context = getApplicationContext();
        Date date = AcDailyLuckNotificationSetting.getDailyLuckNotification(context);
        if (date == null) {
            return;
        }

        if (isPushDailyLuck(now, date)) {
            try {
                List<DailyLuckData.Member> members = DailyLuckData.getDefaultUserAll(this);
                // Only members flagged isPush get a notification. An empty list shows the default
                // member instead, but a non-empty list with no flagged member posts nothing.
                for (DailyLuckData.Member member : members) {
                    if (!member.isPush) {
                        continue;
                    }
                    DailyLuckNotification.show(this, member);
                }
                if (members.size() <= 0) {
                    DailyLuckNotification.show(this, DailyLuckData.getDefaultMember());
                }
                // Marking today as done keeps the other rounds in the same hour (about 80 at 45
                // seconds each) from posting again. If an earlier step throws, this line is
                // skipped and the push is retried on the next round.
                AcDailyLuckNotificationSetting.setAlreadyDailyLuckNotification(context, now);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every round that has a push time, whether or not a notification was posted.
        DailyLuckWidget.todayUpdate(this);

    }

    /**
     * Only the hours are compared, and the current hour comes from a fresh Calendar rather than
     * from now. With a push time of 08:30, the push is due at the first round after 08:00. The now
     * argument is used only for the already-pushed check.
     */
    private boolean isPushDailyLuck(Date now, Date pushTime) {
        Calendar calendar = Calendar.getInstance();
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

        calendar.setTime(pushTime);
        int pushHour = calendar.get(Calendar.HOUR_OF_DAY);

        if (nowHour != pushHour) {
            return false;
        }

        return !AcDailyLuckNotificationSetting.getAlreadyDailyLuckNotification(this, now);
    }


    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message m) {//一条新的消息将在这被处理
            super.dispatchMessage(m);
            switch (m.what) {
            }
        }
    }

    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stops the ring started by ShowNotification. A null intent or context returns without
            // touching the music service.
            if (intent != null && context != null) {
                System.out.println("notification");
                myService.stopMusic();

            } else {
                return;
            }

        }

    }

}
