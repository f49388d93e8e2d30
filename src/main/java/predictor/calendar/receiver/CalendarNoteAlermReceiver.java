/*
 * Turns a note-reminder broadcast into an on-screen popup and a system notification. onReceive
 * rebuilds a CalendarNoteDataBean from the intent's extras and hands it first to
 * WindowAlertTopUtils and then to simpleNotify. simpleNotify posts a notification whose tap opens
 * CalendarTab with the bean attached. The PendingIntent request code and the notification id both
 * come from the same slice of the bean's create time, so SelectedDateDialog can cancel the
 * notification with that number.
 */
package predictor.calendar.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import predictor.calendar.R;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.WindowAlertTopUtils;
import predictor.util.MyUtil;

/*
 *通知接收器
 */
public class CalendarNoteAlermReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

            // The extra keys must match the ones the sender put in the intent. A missing string
            // extra comes back null, and a missing id or orderNum comes back -1.
            CalendarNoteDataBean bean = new CalendarNoteDataBean(
                    intent.getIntExtra("id", -1),
                    getStr(intent, "tip"),
                    getStr(intent, "mark"),
                    getStr(intent, "recordUserID"),
                    getStr(intent, "isCollect"),
                    getStr(intent, "isFolder"),
                    getStr(intent, "isFinish"),
                    getStr(intent, "isRecycle"),
                    getStr(intent, "Date"),
                    getStr(intent, "setUpTime"),
                    getStr(intent, "createtime"),
                    getStr(intent, "updateTime"),
                    getStr(intent, "folderName"),
                    getStr(intent, "fileType"),
                    intent.getIntExtra("orderNum", -1));

                // The popup is shown before the notification is posted, and both get the same bean
                // instance.
                WindowAlertTopUtils.showFirstPopupWindow(context , bean);

            //简单显示通知
            simpleNotify(context, bean);


    }

    /**
     * Returns null when the key is absent, so bean fields built from it may be null.
     */
    private String getStr(Intent intent, String problem) {
        return intent.getStringExtra(problem);
    }

    private void simpleNotify(Context mContext, CalendarNoteDataBean bean) {
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification shows only on a channel.
        String channelId = "calendar_note_remind";
        // The channel id is fixed, so running this on every alarm registers the same channel again
        // rather than adding another one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    mContext.getString(R.string.note_item_remind), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, channelId);
        // TranslateChar is applied to every user-visible string here, including the fixed
        // anniversary text below.
        mBuilder.setTicker(MyUtil.TranslateChar(bean.getTip(), mContext));//第一次提示消息的时候显示在通知栏上
        mBuilder.setContentTitle(MyUtil.TranslateChar(bean.getTip(), mContext));
        // The mark extra must be present, or contains throws. A mark with "*" anywhere gets the
        // fixed anniversary text instead of its own text.
        if (bean.getMark().contains("*")){
            mBuilder.setContentText(MyUtil.TranslateChar("您的纪念日提醒时间到了!", mContext));
        }else {
            mBuilder.setContentText(MyUtil.TranslateChar(bean.getMark(), mContext));
        }

        mBuilder.setAutoCancel(true);//设置点击通知后自动删除通知
        mBuilder.setSmallIcon(R.drawable.icon_notification);
        mBuilder.setColor(mContext.getResources().getColor(R.color.red_normal)); //需要安卓5.0以上
        // With VISIBILITY_PRIVATE, a secure lock screen shows only a redacted form of the
        // notification.
        mBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_jili));

        Intent msgIntent = new Intent(mContext, CalendarTab.class);
        msgIntent.putExtra("fromNoti",true);
        // CalendarTab receives fromNoti=true and the whole bean under fromNotiData, so it can tell
        // the launch came from this notification.
        msgIntent.putExtra("fromNotiData",bean);
        int flag;
        // From API 31 a PendingIntent needs a mutability flag, so FLAG_IMMUTABLE is added to
        // FLAG_UPDATE_CURRENT there. Older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The request code is characters 4 to 12 of createTime, parsed as an int. For example,
        // "0000123456789x" gives 123456789, and nine digits always fit in an int. createTime needs
        // at least 13 characters and digits in that slice, or this throws. The same code with
        // FLAG_UPDATE_CURRENT replaces the extras of that note's earlier PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(mContext,Integer.parseInt(bean.getCreateTime().substring(4, 13)), msgIntent,flag);
        mBuilder.setContentIntent(pi);//类似点击事件功能
        // DEFAULT_ALL turns on the default sound, vibration and lights together.
        mBuilder.setDefaults(Notification.DEFAULT_ALL);//声音处理,拨打电话的响铃声音,震动都要加权限
        // The notify call below reuses the request-code slice as its id, so a second alarm for the
        // same note replaces its notification rather than stacking.
        Notification notification = mBuilder.build();
        //通知id需存起来，cancel时需使用
        mNotificationManager.notify(Integer.parseInt(bean.getCreateTime().substring(4, 13)), notification);

    }
}
