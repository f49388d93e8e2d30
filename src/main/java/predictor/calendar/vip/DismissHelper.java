/*
 * Sets a dialog's dismiss callback through Dialog.setOnDismissListener, which replaces any
 * listener set on it before.
 */
package predictor.calendar.vip;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * 给弹框挂上关闭时的回调
 */
public class DismissHelper {

    public static void setDismissListener(Dialog dialog, DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
