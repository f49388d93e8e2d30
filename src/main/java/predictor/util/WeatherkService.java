/*
 * Foreground service started through run. On Android O and later, onCreate posts a low-importance
 * notification on its own channel and enters the foreground, as startForegroundService requires.
 * After eight seconds it leaves the foreground state. The service allows no binding, and its start
 * command does nothing beyond asking to be restarted with the last intent.
 */
package predictor.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import predictor.calendar.R;

public class WeatherkService extends Service {
    private NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean checkNotificationPermission() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system recreates the service and redelivers the last
        // intent, so onCreate runs again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        Log.e("NotificationManager:",""+checkNotificationPermission());
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("WeatherkService",
                    "获取天气预报数据", NotificationManager.IMPORTANCE_LOW);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            Notification notification = new Notification.Builder(getApplicationContext(),"WeatherkService")
                    .setContentTitle("正在获取天气预报数据……")
                    .setSmallIcon(R.drawable.icon_jili)
                    .build();
            // Q and later take a foreground service type, here data sync; the same id 101000 is
            // cancelled by the delayed task.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)
                startForeground(101000, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            else
                startForeground(101000, notification);

            // 8秒后移除前台通知
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The Handler uses the looper of the thread running onCreate.
                    // stopForeground(true) ends the foreground state and removes its notification
                    // while the service itself keeps running.
                    notificationManager.cancel(101000);
                    stopForeground(true);
                }
            },1000*8);
        }
    }

    public static void run(Context context){
        Intent serviceIntent =new Intent(context, WeatherkService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }
}
