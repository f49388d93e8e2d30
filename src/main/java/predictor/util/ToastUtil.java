package predictor.util;

import android.widget.Toast;

import predictor.calendar.AcApp;

public class ToastUtil {

    /**
     * 用应用的 Context 弹出提示，duration 为 Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void toast(String text, int duration) {
        Toast.makeText(AcApp.getAcApp(), text, duration).show();
    }
}
