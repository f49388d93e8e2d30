/*
 * Hides or shows the soft keyboard through InputMethodManager, aimed at the activity's focused
 * view.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 隐藏 activity 窗口上的软键盘
     */
    public static void hideKeyboard(Context context, Activity activity) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When no view has focus, the decor view's window token is used, so hiding still works.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 为当前获得焦点的输入框弹出软键盘
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Nothing happens when no view has focus, because showSoftInput needs a target view.
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
