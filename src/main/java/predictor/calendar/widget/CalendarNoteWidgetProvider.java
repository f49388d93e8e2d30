/*
 * Drives the note-list home-screen widget. getRemoteView builds each widget's header, colors, list
 * adapter and click templates from per-widget settings kept in the "CalendarNoteWidgetProvider"
 * preferences file. Any refresh goes through the package-scoped updateBroadcast: the
 * once-per-minute time tick, a tapped checkbox, or an outside call to update() all send it.
 * onReceive then rebuilds every widget through onUpdate and tells the list to reload its data.
 * Tapping a note's checkbox flips its finished state, reorders the shared
 * MyRemoteViewsFactory.mList, saves the note, and broadcasts the refresh.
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
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class CalendarNoteWidgetProvider extends AppWidgetProvider {
    /**
     * Sent only to this package by update() and by the tap handler, and handled in onReceive,
     * which rebuilds every widget and reloads its list.
     */
    public static final String updateBroadcast = "predictor.calendar.widget.CalendarNoteWidgetProvider.update";
    private static final String fileName = "CalendarNoteWidgetProvider";
    /**
     * Written by getRemoteView and read by MyRemoteViewsFactory.getViewAt to color row text and
     * checkbox tints. Because it is one static value, rows use the text color of whichever widget
     * was built last.
     */
    public static int CurrentTextColor = 0xFFFFFFFE;

    static {
        // The static block runs once, when the class is loaded, and registers on the application
        // context. The system sends TIME_TICK every minute, so the solar and lunar header lines
        // are rebuilt about once a minute while the process lives.
        final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                update(context);
            }
        };
        // The overload that takes export flags is used from API 26 up; older releases take the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AcApp.getAcApp().registerReceiver(timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"), Context.RECEIVER_EXPORTED);
        } else {
            AcApp.getAcApp().registerReceiver(timeTickReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
        }
    }

    /**
     * Uses the runtime class, so only instances registered under this provider's component are
     * returned.
     */
    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, this.getClass());
        return widgetManager.getAppWidgetIds(componentName);
    }

    /**
     * Every setting key ends with the widget id, so each placed widget keeps its own values. The
     * default of 255 means fully opaque.
     */
    public static int getBackgroundAlpha(Context context, int id) {

        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundAlpha" + id, 255);
    }

    public static int getBackgroundColor(Context context, int id) {
        // The default is opaque black.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("backgroundColor" + id, 0xff000000);
    }

    /**
     * Defaults to true, so a new widget shows the default layout until setIsDefault stores false
     * for its id.
     */
    public static boolean getIsDefault(Context context, int appWidgetId) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean("isDefault" + appWidgetId, true);
    }

    /**
     * Default mode hides the background image and shows the title, without applying any colors.
     * Custom mode hides the title and tints the background and content with bgColor and bgAlpha,
     * then applies textColor to the header, divider, add button and empty text. In both modes
     * isEmpty alone decides whether the empty-list text is visible.
     */
    public static RemoteViews getRemoteView(Context context, boolean isDefault, boolean isEmpty, int bgColor, int bgAlpha, int textColor, int WidgetId) {
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.calendar_note_widget_layout);
        // 添加笔记
        Intent intent = new Intent(context, CalendarTab.class);
        intent.putExtra("from", "note");
        // The request code is the current time cut to an int, so each build gets a different code
        // and PendingIntents from separate builds are not merged into one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.note_widget_add, pendingIntent);

        // Stored before the list adapter is bound, so the factory sees this widget's text color
        // when it renders rows.
        CurrentTextColor = textColor;
        if (isDefault) {
            view.setViewVisibility(R.id.note_widget_background, View.GONE);
            view.setViewVisibility(R.id.note_widget_title, View.VISIBLE);
            if (isEmpty) {
                view.setViewVisibility(R.id.note_widget_list_empty_tv, View.VISIBLE);
            } else {
                view.setViewVisibility(R.id.note_widget_list_empty_tv, View.GONE);
            }
        } else {
            view.setViewVisibility(R.id.note_widget_background, View.VISIBLE);
            view.setViewVisibility(R.id.note_widget_title, View.GONE);
            /* 设置背景不透明度和颜色 */
            view.setInt(R.id.note_widget_background, "setColorFilter", bgColor);
            view.setInt(R.id.note_widget_background, "setAlpha", bgAlpha);
            view.setInt(R.id.note_widget_content, "setColorFilter", bgColor);
            view.setInt(R.id.note_widget_content, "setAlpha", bgAlpha);
            /* 设置字体颜色 */
            view.setInt(R.id.note_widget_solar, "setTextColor", textColor);
            view.setInt(R.id.note_widget_lunar, "setTextColor", textColor);
            view.setInt(R.id.note_widget_line, "setBackgroundColor", textColor);
            view.setInt(R.id.note_widget_add, "setColorFilter", textColor);
            view.setInt(R.id.note_widget_list_empty_tv, "setTextColor", textColor);
            if (isEmpty) {
                view.setViewVisibility(R.id.note_widget_list_empty_tv, View.VISIBLE);
            } else {
                view.setViewVisibility(R.id.note_widget_list_empty_tv, View.GONE);
            }
        }
        // The lunar line joins the Chinese year, "年", the lunar month, "月" and the lunar day
        // before TranslateChar processes it. The solar line formats the same moment with
        // widgetSdf.
        XDate todayXDate = new XDate(new Date());
        String year = XEightUtils.getChineseYear(todayXDate, context);
        String lunarDayString = year + "年" + todayXDate.getLunarMonth() + "月" + todayXDate.getLunarDay();
        view.setTextViewText(R.id.note_widget_solar, SimpleDateFormatUtils.widgetSdf.format(new Date()));
        view.setTextViewText(R.id.note_widget_lunar, MyUtil.TranslateChar(lunarDayString, context));
        // 内容
        // 必须通过setRemoteAdapter将adapter绑定到RemoteView组件上。
        Intent serviceIntent = new Intent(context, MyRemoteViewsService.class);
        // The widget id travels in the service intent, so the collection service knows which
        // widget it is filling.
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WidgetId);
        view.setRemoteAdapter(R.id.note_widget_list, serviceIntent);

        // Row taps come back to this provider as the "clickAction" broadcast. Each row merges its
        // own fill-in extras, such as the note under "content", into this template.
        Intent clickIntent = new Intent(context, CalendarNoteWidgetProvider.class);
        clickIntent.setAction("clickAction");
        clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));

        // 列表项的点击模板需可变，才能接收fill-in intent中的数据
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, 0, clickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        view.setPendingIntentTemplate(R.id.note_widget_list, pendingIntent1);

        return view;
    }

    /**
     * The default of -1 is 0xFFFFFFFF as an int, which is opaque white.
     */
    public static int getTextColor(Context context, int id) {

        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt("textColor" + id, -1);
    }

    /**
     * All four setters use commit(), which writes synchronously, so a rebuild started right
     * afterwards reads the new value.
     */
    public static void setBackgroundAlpha(Context context, int alpha, int id) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("backgroundAlpha" + id, alpha);
        editor.commit();
    }

    public static void setBackgroundColor(Context context, int color, int id) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("backgroundColor" + id, color);
        editor.commit();
    }

    public static void setIsDefault(Context context, boolean isDefault, int appWidgetId) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isDefault" + appWidgetId, isDefault);
        editor.commit();
    }

    public static void setTextColor(Context context, int color, int id) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("textColor" + id, color);
        editor.commit();
    }

    /**
     * setPackage restricts delivery to this app, where onReceive treats it as a full refresh.
     */
    public static void update(Context context) {
        Intent updateIntent = new Intent(updateBroadcast);
        updateIntent.setPackage(context.getPackageName());
        context.sendBroadcast(updateIntent);
    }

    /**
     * Rebuilds every widget instance of this provider at once, using each one's stored settings.
     */
    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = getAppWidgetIds(context);
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class sends standard widget actions, such as APPWIDGET_UPDATE, on to onUpdate;
        // the custom actions are handled below.
        super.onReceive(context, intent);// 必须调用
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(updateBroadcast)) {
            updateAll(context);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // 更新数据集合
            ComponentName componentName = new ComponentName(context, CalendarNoteWidgetProvider.class);
            int appWidgetIds[] = appWidgetManager.getAppWidgetIds(componentName);
            // This makes the collection factory run onDataSetChanged, which reloads mList from the
            // database, so the rows reflect edits as well as the restyled frame.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.note_widget_list);
        } else if (action.equals("clickAction")) {
            // The copy is shallow, so the beans are the same objects as in the shared list, and
            // edits to them show in mList before the reload.
            List<CalendarNoteDataBean> mList = new ArrayList<>(MyRemoteViewsFactory.mList);
            CalendarNoteDataBean clickedNote = intent.getParcelableExtra("content");
            // Only note rows set a "content" fill-in; a missing extra or a note no longer found by
            // equals leaves index at -1 and the tap is ignored.
            int index = clickedNote == null ? -1 : mList.indexOf(clickedNote);
            if (index < 0) {
                return;
            }
            CalendarNoteDataBean calendarNoteDataBean = mList.get(index);
            // Finishing a note moves it to the end: in a list of 5, a note at index 2 goes to
            // index 4 before DataOrderNewForLast renumbers the list. Reopening a note sets its
            // orderNum to 0 and passes it to DataOrderNewForFirst.
            if (calendarNoteDataBean.getIsFinish().equalsIgnoreCase("0")) {
                calendarNoteDataBean.setIsFinish("1");
                mList.remove(calendarNoteDataBean);
                mList.add(mList.size(), calendarNoteDataBean);
                DataWithServerUtils.DataOrderNewForLast(context, mList);
            } else {
                calendarNoteDataBean.setIsFinish("0");
                calendarNoteDataBean.setOrderNum(0);
                DataWithServerUtils.DataOrderNewForFirst(context, mList, calendarNoteDataBean);
            }
            // The toggled note is saved first, so the reload set off by the refresh broadcast
            // reads the new state.
            MyNoteDataHelper.newinstance(context).updateNote(calendarNoteDataBean);
            Intent updateIntent = new Intent(updateBroadcast);
            updateIntent.setPackage(context.getPackageName());
            context.sendBroadcast(updateIntent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int id : appWidgetIds) {
            boolean isDefault = CalendarNoteWidgetProvider.getIsDefault(context, id);
            int bgColor = CalendarNoteWidgetProvider.getBackgroundColor(context, id);
            int bgAlpha = CalendarNoteWidgetProvider.getBackgroundAlpha(context, id);
            int textColor = CalendarNoteWidgetProvider.getTextColor(context, id);
            // isEmpty is passed as false here, so a rebuild from onUpdate always hides the
            // empty-list text.
            RemoteViews view = getRemoteView(context, isDefault, false, bgColor, bgAlpha, textColor, id);
            appWidgetManager.updateAppWidget(id, view);//刷新界面
        }
    }

}
