package predictor.calendar.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * Sets and cancels the one alarm of a note. The alarm fires CalendarNoteAlermReceiver with the
 * note's fields as extras, under the request code that the receiver and the reminder popups use
 * as the notification id: characters 4 to 12 of createTime.
 */
public class AlarmManegeUtils {

	private static PendingIntent getPendingIntent(Context context, CalendarNoteDataBean bean) {
		Intent intent = new Intent(context, CalendarNoteAlermReceiver.class);
		intent.putExtra("id", bean.getId());
		intent.putExtra("tip", bean.getTip());
		intent.putExtra("mark", bean.getMark());
		intent.putExtra("recordUserID", bean.getRecordUserID());
		intent.putExtra("isCollect", bean.getIsCollect());
		intent.putExtra("isFolder", bean.getIsFolder());
		intent.putExtra("isFinish", bean.getIsFinish());
		intent.putExtra("isRecycle", bean.getIsRecycle());
		intent.putExtra("Date", bean.getDate());
		intent.putExtra("setUpTime", bean.getSetUpTime());
		intent.putExtra("createtime", bean.getCreateTime());
		intent.putExtra("updateTime", bean.getUpdateTime());
		intent.putExtra("folderName", bean.getFolderName());
		intent.putExtra("fileType", bean.getFileType());
		intent.putExtra("orderNum", bean.getOrderNum());
		int flag = PendingIntent.FLAG_UPDATE_CURRENT;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			flag |= PendingIntent.FLAG_IMMUTABLE;
		}
		return PendingIntent.getBroadcast(context, Integer.parseInt(bean.getCreateTime().substring(4, 13)), intent, flag);
	}

	/**
	 * Replaces the note's alarm with one at triggerAtMillis.
	 */
	public static void setAlarmanager(Context context, CalendarNoteDataBean bean, long triggerAtMillis) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, getPendingIntent(context, bean));
	}

	public static void stopAlarmanager(Context context, CalendarNoteDataBean bean) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(getPendingIntent(context, bean));
	}
}
