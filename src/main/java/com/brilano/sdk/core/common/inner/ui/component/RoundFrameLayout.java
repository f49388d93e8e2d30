/*
 * A FrameLayout that draws its children into an offscreen layer, then applies RoundCornerDrawer
 * over that layer at the current radius before the layer is merged back. The radius defaults to 10
 * dp, and setRadius takes a new value in dp.
 */
package com.brilano.sdk.core.common.inner.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brilano.sdk.core.common.util.RoundCornerDrawer;

public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Field initializers run after the superclass constructor, so getContext is ready here; at
     * density 2.0 the default is 20 px.
     */
    int radius = dip2px(getContext(), 10);

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        RoundCornerDrawer.draw(canvas, getWidth(), getHeight(), radius);
        canvas.restoreToCount(count);
    }

    /**
     * The argument is in dp and is converted to pixels; postInvalidate may be called from any
     * thread.
     */
    public void setRadius(int radius) {
        this.radius = dip2px(getContext(), radius);
        postInvalidate();
    }
}
