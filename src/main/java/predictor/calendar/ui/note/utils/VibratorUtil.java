package predictor.calendar.ui.note.utils;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

/**
 * 手机震动
 */
public class VibratorUtil {

    /**
     * Vibrates once for milliseconds; a device without a vibrator does nothing.
     */
    public static void Vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        if (vib != null) {
            vib.vibrate(milliseconds);
        }
    }
}
