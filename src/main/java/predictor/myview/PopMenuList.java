/*
 * Builds a dropdown popup menu with one text row per given string. Each row takes its index as its
 * view id and shares the caller's click listener, so that listener can tell rows apart by getId().
 * The window is built once, in the constructor. showPop rewrites the labels of rows 0 and 4 from
 * saved settings before each show, and dismisFirstDaysPop hides the window. showPop looks up ids 0
 * and 4, so at least five strings are needed.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class PopMenuList {
    private PopupWindow menuPop;
    private String[] data;
    private Activity ac;
    private View.OnClickListener onClickListener;

    public PopMenuList(Activity activity, String[] strs, View.OnClickListener onClickListener) {
        this.data = strs;
        this.ac = activity;
        this.onClickListener = onClickListener;
        InitMenuPop(activity, strs);
    }

    private void InitMenuPop(Activity activity, String[] strs) {
        if (this.menuPop == null) {
            LinearLayout v = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_pop, null);
            for (int i = 0; i < strs.length; i++) {
                TextView tv = (TextView) activity.getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
                // Ids run from 0 to length-1. showPop finds rows 0 and 4 by these ids, and the
                // shared listener can read them too.
                tv.setId(i);
                tv.setText(strs[i]);
                tv.setOnClickListener(this.onClickListener);
                v.addView(tv);
            }
            // The popup is 144dp wide and wraps its height. The final true makes it focusable.
            this.menuPop = new PopupWindow(v, DisplayUtil.dip2px(activity, 144.0f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background is set together with setOutsideTouchable so that a touch outside the
            // window dismisses it.
            this.menuPop.setBackgroundDrawable(new BitmapDrawable());
            this.menuPop.setOutsideTouchable(true);
            this.menuPop.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    public void dismisFirstDaysPop() {
        // Calling this when the menu is already hidden does nothing.
        if (this.menuPop != null && this.menuPop.isShowing()) {
            this.menuPop.dismiss();
        }
    }

    public void showPop(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        // When the menu is already open, nothing happens: the labels are not rewritten and the
        // window is not re-shown.
        if (this.menuPop != null && !this.menuPop.isShowing()) {
            TextView tv_0 = (TextView) this.menuPop.getContentView().findViewById(0);
            // When the flag is on, row 0 gets fixed text. When it is off, the caller's original
            // data[0] is put back, so the label follows the setting each time.
            if (ShareConfig.getShowGanzi(this.ac)) {
                tv_0.setText("隐藏干支");
            } else {
                tv_0.setText(this.data[0]);
            }
            TextView tv_4 = (TextView) this.menuPop.getContentView().findViewById(4);
            // Row 4 switches between its two labels according to the saved festival setting.
            if (ShareConfig.getShowCommonFestival(this.ac)) {
                tv_4.setText(MyUtil.TranslateChar("显示全部节日", this.ac));
            } else {
                tv_4.setText(MyUtil.TranslateChar("显示常用节日", this.ac));
            }
            // The menu sits at the right edge, level with the anchor's top y.
            this.menuPop.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, 0, location[1]);
        }
    }
}
