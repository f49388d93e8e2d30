/*
 * Keeps the calendar widgets refreshing. A worker thread posts an empty message to a main-thread
 * handler every 8 seconds, and each message compares today's yyyyMMdd string with the static
 * TODAY, moving TODAY forward when the day changes. It then sends the WIDGET_UPDATE broadcast in
 * either case. The thread is started by onStartCommand and stopped by onDestroy.
 */
package predictor.calendar.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DynamicService extends Service {
    private Handler handler;
    private Thread thread;
    public static String WIDGET_UPDATE = "widget_update";

    // 休息8秒再执行
    private final int SLEEP_TIME = 8 * 1000;

    /**
     * Set in onCreate and advanced by the handler when the formatted date stops matching it.
     */
    public static String TODAY = "";

    public static String GetDateString(Date day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(day);
    }

    /**
     * 发送广播消息更新appwidget
     **/
    public void UpdateAllWidgets(int[] appWidgetIds, boolean reSet) {
        // The intent carries only the action, with no package or component, and appWidgetIds is
        // not attached to it.
        if (!reSet) {
            Intent update = new Intent(WIDGET_UPDATE);
            sendBroadcast(update);
        }
    }

    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    // 服务创建
    @Override
    public void onCreate() {
        super.onCreate();

        TODAY = GetDateString(new Date());

        // A Handler created without a Looper binds to the calling thread's; onCreate runs on the
        // main thread, so dispatchMessage runs there, not on the worker.
        handler = new MyHandler();
        thread = new MyThread();
        System.out.println("Service--->onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("------onStartCommand--------");

        // Repeated start commands skip start() while the worker is still running, so only one loop
        // posts messages.
        if (!thread.isAlive()) {
            thread.start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The interrupt wakes the worker from sleep and ends its loop.
        // removeCallbacksAndMessages(null) drops any message still queued, so no broadcast is sent
        // after the service is destroyed.
        thread.interrupt();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // 收到发送handler指定代码
            super.dispatchMessage(msg);

            // get the appwidgets
            AppWidgetManager gm = AppWidgetManager.getInstance(DynamicService.this);
            int[] appWidgetIds = gm.getAppWidgetIds(new ComponentName(DynamicService.this, WidgetCalendarMiddle.class));

            Date nowDate = new Date();
            // When the strings differ, the day has changed since the last check; TODAY is moved
            // forward before the broadcast, so only the first check of a new day takes this
            // branch.
            String currentDate = GetDateString(nowDate);
            // 这里比较记录的TODAY
            if (currentDate.equals(TODAY)) {
                System.out.println("依旧是今天：\t" + currentDate + ",不需要更新");
                UpdateAllWidgets(appWidgetIds, false);
            } else {
                System.out.println("不是今天：" + currentDate + ",请求更新全部.....");
                TODAY = currentDate;
                UpdateAllWidgets(appWidgetIds, false);
            }
        }
    }

    public class MyThread extends Thread {
        @Override
        public void run() {
            // Exits when interrupted: the interrupt is logged and the loop ends.
            while (true) {
                try {
                    // 线程发送消息，通知handler
                    handler.sendEmptyMessage(0);
                    // 睡眠SLEEP_TIME毫秒
                    Thread.sleep(SLEEP_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
