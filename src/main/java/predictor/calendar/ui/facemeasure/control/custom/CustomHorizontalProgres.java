/*
 * Horizontal progress bar with a fixed 0 to 100 range and a settable color.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 检测进度条（0-100，水平）；进度可在任意线程设置，颜色随测试类型变化
 */
public class CustomHorizontalProgres extends ProgressBar {

    public CustomHorizontalProgres(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgres(Context context, AttributeSet attrs) {
        // Passing the platform horizontal style attribute as defStyleAttr draws a bar rather than
        // a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /**
     * Tints only the progress drawable, with one color for every state.
     */
    public void setProgressColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
