/*
 * Shows and hides the soft keyboard through the system InputMethodManager, swallowing any
 * exception so a failure leaves the keyboard as it was.
 */
package predictor.calendar.ui.marry.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {
	
	/**
	 * 
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(Context context, Activity activity) {
		try {
			InputMethodManager inputMethodManager =
					(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus returns null when no view has focus; the NullPointerException that
			// follows is caught, so the call then does nothing.
			inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
		}

	}

	@SuppressLint("WrongConstant")
	public static void hintKeyBoard(int actionId, Context context, Activity activity) {
		// Hides only for action id 3, EditorInfo.IME_ACTION_SEARCH; other editor actions leave the
		// keyboard alone.
		if (3 == actionId) {
			hideKeyboard(context, activity);
		}
	}

	public static void showKeyboard(Context context) {
		try {
			InputMethodManager inputMethodManager =
					(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the current state, so it hides a keyboard that is already
			// showing.
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {

		}

	}


}
