/*
 * Handles the broadcasts that NotificationService attaches to its notifications. Dismissals and
 * messages with an empty message field are ignored. A tap is then routed by type: strict downloads
 * start DownloadApkService directly, lenient ones open the AcAppDownload screen, and WEB messages
 * open AcWebView with the title and URL.
 */
package predictor.calendar.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import predictor.calendar.download.DownloadApkService;
import predictor.calendar.ui.AcAppDownload;
import predictor.myview.AcWebView;

public class PushBroadcastReceiver extends BroadcastReceiver {

    /**
     * The same string serves as the service's intent filter and as the action of both notification
     * intents.
     */
    public static final String action = "predictor.calendar.push.PushBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessage pushMessage = (PushMessage) intent.getSerializableExtra("pushMessage");
        boolean isClickOrDismissed = intent.getBooleanExtra("isClickOrDismissed", false);
        if (pushMessage == null || pushMessage.message == null || pushMessage.message.equals("")) {
            return;
        }
        // Dismiss broadcasts carry false and stop here.
        if (!isClickOrDismissed) {
            return;
        }
        if (pushMessage.type.equals("APP_DOWNLOAD_STRICT")) {
            DownloadApkService.run(context, pushMessage.title, pushMessage.content, pushMessage.url, pushMessage.icon);
        }
        if (pushMessage.type.equals("APP_DOWNLOAD_LENIENCY")) {
            Intent mainActivityIntent = new Intent(context, AcAppDownload.class);
            // NEW_TASK is required because the activity is started from a receiver context rather
            // than from an activity.
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivityIntent.putExtra("pushMessage", pushMessage);
            context.startActivity(mainActivityIntent);
        }

        if (pushMessage.type.equals("WEB")) {
            Intent intent1 = new Intent(context, AcWebView.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("title", pushMessage.title);
            intent1.putExtra("url", pushMessage.url);
            context.startActivity(intent1);
        }

    }


}
