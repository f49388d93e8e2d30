/*
 * Builds a non-cancelable alert asking for the floating-window permission that note reminders
 * need. The user's answer goes to onOverlayPermission: completed(true) for the positive button and
 * completed(false) for the negative one.
 */
package predictor.calendar.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import predictor.calendar.R;

public class DialogUtils {
    public static AlertDialog getAlertDialog(final Activity context, final onOverlayPermission overlayPermission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it.
        // Only the two buttons end it.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.icon_jili);
        builder.setMessage("记事提醒需要获取您的悬浮窗权限，现在去设置！");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                overlayPermission.completed(true);
            }
        });
        builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                overlayPermission.completed(false);
            }
        });
        // The dialog is only created here, so the caller must call show on the returned dialog.
        return builder.create();
    }

    /**
     * Receives the user's choice once per button press.
     */
    public interface onOverlayPermission {
        void completed(boolean granted);
    }
}
