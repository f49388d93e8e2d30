/*
 * Implements LeadingMarginSpan2. getLeadingMarginLineCount tells the layout how many lines count
 * as first, and getLeadingMargin gives those lines margin pixels and the rest 0.
 */
package predictor.calendar.ui.dayun;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * 让文字绕开左侧图片：前 lines 行缩进 margin 像素，其后各行顶格
 */
public class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {
    private int margin;
    private int lines;

    public MyLeadingMarginSpan2(int margin, int lines) {
        this.margin = margin;
        this.lines = lines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // first is true for the lines counted by getLeadingMarginLineCount
        return first ? margin : 0;
    }

    /**
     * Draws nothing; the span only reserves space for the picture.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline,
                                  int bottom, CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }
}
