/*
 * Builds and posts two notifications: a festival notice under id 1025 that opens AcFesPush with
 * the MyFestival as the "fes" extra, and an ongoing weather notice under id 1028 that opens
 * AcWeather and is removed by cancelWeatherNotification. The weather path loads the default
 * WeatherData and city, finds today's index in the daily forecast, fills a compact view through
 * setTopView and an expanded one through setTopView and setButtomView, and keeps only a rebuilt
 * compact view if the expanded fill throws. On O and later each post creates its channel first and
 * uses the framework builder; earlier versions use NotificationCompat.
 */
package predictor.calendar.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcFesPush;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class NotifycationUtil {

    public static void setAndShowNotifycation(Context context, MyFestival f) {
        Notification notification = null;
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews views = null;
        RemoteViews bigViews = null;
        try {
            // First choice uses the large layout as both the collapsed and the expanded view; if
            // any step throws, the catch falls back to the small layout collapsed and the large
            // one expanded, and if that also throws no notification is posted.
            views = new RemoteViews(context.getPackageName(), R.layout.large_notify_view);
            views.setImageViewResource(R.id.imgFes, context.getResources()
                    .getIdentifier(f.image, "drawable", context.getPackageName()));
            views.setTextViewText(R.id.tvFesExplain, "\u3000\u3000" + f.elseStr);
            bigViews = views;
        } catch (Exception e) {
            try {
                views = new RemoteViews(context.getPackageName(), R.layout.small_notify_view);
                views.setTextViewText(R.id.tvName, f.name);
                views.setTextViewText(R.id.tvExplain, f.elseStr);
                bigViews = new RemoteViews(context.getPackageName(), R.layout.large_notify_view);
                bigViews.setImageViewResource(R.id.imgFes, context.getResources()
                        .getIdentifier(f.image, "drawable", context.getPackageName()));
                bigViews.setTextViewText(R.id.tvFesExplain, "\u3000\u3000" + f.elseStr);
            } catch (Exception e2) {
                return;
            }
        }
        // Any failure from here on, including building or posting, is caught and ignored, so the
        // caller gets no signal that nothing was shown.
        try {
            Intent it = new Intent(context, AcFesPush.class);
            it.putExtra("fes", f);
            int ii=PendingIntent.FLAG_UPDATE_CURRENT;
            // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE
            // is added to the update flag there.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
                ii=PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later festival replace the extras of
            // the pending intent already issued, so a tap opens the most recent festival.
            PendingIntent pi = PendingIntent.getActivity(context, 0, it, ii);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "predictor_clendar_fes";// 通道id,这是自定义的
                String CHANNEL_NAME = "吉历";// 通道名称（用户可以看到，可以备注软件的名字）
                // The channel is created before the builder refers to CHANNEL_ID, since on O and
                // later a notification is only shown on an existing channel.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);// 设置优先级
                // With no NotificationManager nothing is built and notification stays null; the
                // notify below is skipped by the same check.
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                    Notification.Builder mbuilder = new Notification.Builder(context)
                            .setChannelId(CHANNEL_ID)// 设置频道id(与上面channel的id一致)
                            .setContentIntent(pi)// 设置PendingIntent
                            .setContentTitle(f.name)// 设置下拉列表里的标题
                            .setContentText(f.elseStr)// 设置上下文内容
                            .setCustomContentView(views)
                            .setCustomBigContentView(bigViews)// 设置展开后的视图
                            .setAutoCancel(false)// 用户点击后不自动取消
                            .setOnlyAlertOnce(true)// 值为true的时候，这次通知发出去的铃声、震动及闪灯效果只向用户展示一次
                            .setSmallIcon(R.drawable.ic_notification);// 设置状态栏小图标

                    notification = mbuilder.build();
                }
            } else {
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context).setContent(views).setSmallIcon(R.drawable.ic_notification)
                                .setContentIntent(pi).setContentTitle(f.name).setContentText(f.elseStr).setAutoCancel(false)
                                .setOnlyAlertOnce(true);
                mBuilder.setCustomBigContentView(bigViews);
                notification = mBuilder.build();

            }
            if (manager != null) {
                // Fixed id 1025, so each new festival notification replaces the previous one
                // instead of stacking.
                manager.notify(1025, notification);
            }

        } catch (Exception e) {
            // 忽略通知发送失败
        }

    }

    public static void showWeatherNotifycation(Context context) {
        // Either lookup may return null; with no weather data the notice still posts, showing only
        // city, lunar date, weekday labels and placeholder icons.
        WeatherData res = WeatherDataUtil.getDefultWeatherData(context);
        MyCity defultCity = WeatherDataUtil.getDefultArea(context);
        // A missing default city gives an empty name rather than null.
        String name = defultCity == null ? "" : MyUtil.TranslateChar(defultCity.name, context);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // smallIcon stays 0 when there is no data or no drawable new_weather_<code> exists; it is
        // used only before O, where 0 falls back to ic_weathe_small.
        int smallIcon = 0;
        if (res != null) {
            smallIcon = WeatherDataUtil.isNight(res) ? context.getResources().getIdentifier(
                    "new_weather_"
                    + res.now.cond.code,
                    "drawable", context.getPackageName()) : context.getResources().getIdentifier(
                    "new_weather_" + res.now.cond.code, "drawable",
                    context.getPackageName());
            if (smallIcon == 0) {
                smallIcon = context.getResources().getIdentifier(
                        "new_weather_" + res.now.cond.code, "drawable",
                        context.getPackageName());
            }
        }
        RemoteViews views = null;
        RemoteViews bigViews = null;
        // 今天在预报列表中的下标，找不到时为 -1
        int daysBetween = -1;
        Date today = new Date();
        if (res != null) {

            // Scans for the first forecast entry on the same calendar date as today, comparing
            // through FlipViewData.daysBetween so times of day are ignored; e.g. entries for
            // yesterday, today and tomorrow give 1.
            for (daysBetween = 0; daysBetween < res.daily_forecast.length; daysBetween++) {
                Date date = null;
                try {
                    date = WeatherData.sdfDay.parse(res.daily_forecast[daysBetween].date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (FlipViewData.daysBetween(date, today) == 0) {
                    break;
                }
            }
            // Running off the end means today is absent, recorded as -1; -1 also remains when res
            // is null, and setTopView and setButtomView read res only when daysBetween is not -1.
            if (daysBetween >= res.daily_forecast.length) {
                daysBetween = -1;
            }
        }
        try {
            // The expanded view gets the same top section plus the five-day row.
            views = new RemoteViews(context.getPackageName(), R.layout.weather_notify_view);
            setTopView(context, views, res, daysBetween, today, name);
            bigViews = new RemoteViews(context.getPackageName(), R.layout.large_weather_notify_view);
            setTopView(context, bigViews, res, daysBetween, today, name);

            setButtomView(context, bigViews, res, today, daysBetween);
        } catch (Exception e) {
            // A fresh compact view replaces one that may be half filled, and null is passed as the
            // expanded view.
            bigViews = null;
            views = new RemoteViews(context.getPackageName(), R.layout.weather_notify_view);
            setTopView(context, views, res, daysBetween, today, name);
        }

        Notification notification = null;
        // Before S the pending intent updates an existing one; from S it is requested as immutable
        // only, without the update flag.
        int ii = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ii = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(context, AcWeather.class), ii);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "predictor_clendar_w";// 通道id,这是自定义的
            String CHANNEL_NAME = "吉历";// 通道名称（用户可以看到，可以备注软件的名字）
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);// 设置优先级
            if (manager != null) {
                manager.createNotificationChannel(channel);
                // On this path the status-bar icon is always ic_weathe_small and smallIcon is
                // unused; setOngoing keeps the user from swiping it away, so
                // cancelWeatherNotification is the way to remove it.
                Notification.Builder mbuilder = new Notification.Builder(context)
                        .setChannelId(CHANNEL_ID)// 设置频道id(与上面channel的id一致)
                        .setContentIntent(pi)// 设置PendingIntent
                        .setCustomContentView(views)
                        .setCustomBigContentView(bigViews)// 设置展开后的视图
                        .setAutoCancel(false)// 用户点击后不自动取消
                        .setOnlyAlertOnce(true)// 值为true的时候，这次通知发出去的铃声、震动及闪灯效果只向用户展示一次
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_weathe_small);// 设置状态栏小图标

                notification = mbuilder.build();
            }
        } else {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context).setContent(views).setSmallIcon(smallIcon == 0 ? R.drawable.ic_weathe_small : smallIcon)
                            .setContentIntent(pi)// 设置PendingIntent
                            .setAutoCancel(false)// 用户点击后不自动取消
                            .setOnlyAlertOnce(true)// 值为true的时候，这次通知发出去的铃声、震动及闪灯效果只向用户展示一次
                            .setOngoing(true)
                            .setCustomBigContentView(bigViews);
            notification = mBuilder.build();
        }
        if (manager != null) {
            // Id 1028 must match cancelWeatherNotification; posting again with it updates the
            // existing notice in place.
            manager.notify(1028, notification);
        }

    }

    public static void cancelWeatherNotification(Context context) {
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes only the weather notice posted under 1028; the festival notice under 1025 stays.
        manager.cancel(1028);
    }

    private static void setTopView(Context context, RemoteViews views, WeatherData res, int daysBetween, Date today, String name) {
        // City and lunar date are filled even when today's forecast is unknown, so the notice is
        // never fully blank.
        views.setTextViewText(R.id.tvCity, name);
        XDate xd = new XDate(today);
        // Lunar month and day come from XDate for today and pass through MyUtil.TranslateChar; one
        // character of the result is then replaced by another.
        String lunar = "农历" + xd.getLunarMonth() + "月" + xd.getLunarDay();
        views.setTextViewText(R.id.tvLunal,
                MyUtil.TranslateChar(lunar, context).replace("\u6b77",
                        "\u66c6"));
        // -1 means res is null or holds no forecast for today; setTopNull clears the weather
        // fields and returning here keeps res from being read.
        if (daysBetween == -1) {
            setTopNull(views);
            return;
        }
        // The int cast drops any fractional part toward zero, e.g. 23.7 shows as 23.
        views.setTextViewText(R.id.tvNowTmp,
                (int) res.now.tmp + "\u2103");
        // The range comes from today's forecast entry, while the current reading and condition
        // text come from res.now.
        views.setTextViewText(R.id.tvCond, MyUtil.TranslateChar(res.now.cond.txt, context)
                + "\t"
                + (int) res.daily_forecast[daysBetween].tmp.min
                + "\u00b0"
                + "~"
                + (int) res.daily_forecast[daysBetween].tmp.max
                + "\u00b0");
        // All four air-quality views are hidden or shown together: hidden when aqi or its quality
        // text is missing, otherwise the text fills both text views and the background comes from
        // getAqiBg.
        if (res.aqi == null || res.aqi.city.qlty == null) {
            views.setViewVisibility(R.id.tvAirWidth, View.GONE);
            views.setViewVisibility(R.id.tvAir, View.GONE);
            views.setViewVisibility(R.id.imgAirBg, View.GONE);
            views.setViewVisibility(R.id.tvAirHint, View.GONE);
        } else {
            views.setViewVisibility(R.id.tvAirHint, View.VISIBLE);
            views.setViewVisibility(R.id.tvAirWidth, View.VISIBLE);
            views.setViewVisibility(R.id.tvAir, View.VISIBLE);
            views.setViewVisibility(R.id.imgAirBg, View.VISIBLE);
            views.setTextViewText(R.id.tvAirHint, context.getString(R.string.air_quality));
            views.setTextViewText(R.id.tvAirWidth, MyUtil.TranslateChar(res.aqi.city.qlty, context));
            views.setTextViewText(R.id.tvAir, MyUtil.TranslateChar(res.aqi.city.qlty, context));
            views.setImageViewResource(R.id.imgAirBg, getAqiBg(res));
        }

        String icon = "new_weather_" + res.now.cond.code;
        int idi = WeatherDataUtil.isNight(res) ? context.getResources()
                .getIdentifier(icon, "drawable", context.getPackageName()) : context
                .getResources().getIdentifier(icon, "drawable",
                        context.getPackageName());
        if (idi != 0) {
            views.setImageViewResource(R.id.imgWeather, idi);
        } else {
            icon = "new_weather_" + res.now.cond.code;
            idi = context.getResources().getIdentifier(icon, "drawable",
                    context.getPackageName());
            views.setImageViewResource(R.id.imgWeather, idi);
        }


    }

    /**
     * Blanks the temperature and condition text, hides the four air-quality views and shows the
     * icon_weather_999 placeholder, the state used whenever today's forecast is unknown.
     */
    private static void setTopNull(RemoteViews views) {
        views.setTextViewText(R.id.tvNowTmp, "");
        views.setTextViewText(R.id.tvCond, "");
        views.setViewVisibility(R.id.tvAirWidth, View.GONE);
        views.setViewVisibility(R.id.tvAir, View.GONE);
        views.setViewVisibility(R.id.imgAirBg, View.GONE);
        views.setViewVisibility(R.id.tvAirHint, View.GONE);
        views.setImageViewResource(R.id.imgWeather, R.drawable.icon_weather_999);
    }

    private static void setButtomView(Context context, RemoteViews views, WeatherData res, Date today, int daysBetween) {
        Calendar ca = Calendar.getInstance();
        // Indexed by DAY_OF_WEEK - 1, so the array must begin with Sunday and hold seven entries;
        // Sunday (1) reads index 0.
        String[] week = context.getResources().getStringArray(R.array.week_str_star_Sunday);
        // Five slots for the five days after today; view ids are looked up by name, so the layout
        // must define tvWeather1 to 5, tvWeek1 to 5 and imgWeather1 to 5.
        for (int i = 1; i <= 5; i++) {
            int resultId = context.getResources().getIdentifier(
                    "tvWeather" + i, "id", context.getPackageName());
            int resultTvWeek = context.getResources().getIdentifier(
                    "tvWeek" + i, "id", context.getPackageName());
            int threeId = context.getResources().getIdentifier("imgWeather" + i, "id",
                    context.getPackageName());
            // Weekday labels follow today + i, so they are set even when no forecast fills the
            // slot.
            ca.setTime(FlipViewData.addDays(today, i));
            views.setTextViewText(resultTvWeek, MyUtil.TranslateChar(week[ca.get(Calendar.DAY_OF_WEEK) - 1], context));
            // Forecast entry daysBetween + i is used only while that index is at most 6 and today
            // was found; e.g. today at index 2 fills slots 1 to 4 from entries 3 to 6 and leaves
            // slot 5 blank.
            if (daysBetween + i <= 6 && daysBetween != -1) {
                views.setTextViewText(resultId, ((int) res.daily_forecast[i + daysBetween].tmp.min
                        + "\u00b0" + "~"
                        + (int) res.daily_forecast[i + daysBetween].tmp.max
                        + "\u00b0"));
                views.setTextViewText(resultTvWeek, MyUtil.TranslateChar(week[ca.get(Calendar.DAY_OF_WEEK) - 1], context));
                // Each slot's icon is resolved by name from that forecast day's code_d.
                int iconId = context.getResources().getIdentifier(
                        "new_weather_" + res.daily_forecast[daysBetween + i].cond.code_d,
                        "drawable", context.getPackageName());
                if (iconId != 0) {
                    views.setImageViewResource(threeId, iconId);
                } else {
                    views.setImageViewResource(
                            threeId,
                            context.getResources().getIdentifier(
                                    "new_weather_"
                                            + res.daily_forecast[daysBetween + i].cond.code_d, "drawable",
                                    context.getPackageName()));
                }
            } else {
                // Empty slots get blank text and the same icon_weather_999 placeholder as
                // setTopNull.
                views.setTextViewText(resultId, "");
                int iconId = R.drawable.icon_weather_999;
                views.setImageViewResource(threeId, iconId);
            }

        }

    }

    /**
     * Callers must ensure res.aqi is present; setTopView calls this only in the branch where it
     * checked that.
     */
    private static int getAqiBg(WeatherData res) {

        int aqiBg = 0;
        float f2 = res.aqi.city.aqi;
        // Bands have inclusive upper bounds 50, 100, 150, 200, 300 and 500 for backgrounds 1 to 6;
        // e.g. 120 picks round_rect_bg3, and a value above 500 leaves 0.
        if (f2 <= 200) {
            if (f2 <= 50) {
                aqiBg = R.drawable.round_rect_bg1;
            } else if (f2 <= 100) {
                aqiBg = R.drawable.round_rect_bg2;
            } else if (f2 <= 150) {
                aqiBg = R.drawable.round_rect_bg3;
            } else if (f2 <= 200) {
                aqiBg = R.drawable.round_rect_bg4;
            }
        } else {
            if (f2 <= 300) {
                aqiBg = R.drawable.round_rect_bg5;
            } else if (f2 <= 500) {
                aqiBg = R.drawable.round_rect_bg6;
            }
        }
        return aqiBg;
    }
}
