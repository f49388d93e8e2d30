/*
 * Draws one dot per ViewPager page and a highlighted dot over the current one, listening to the
 * pager bound through setViewPager. The page count and current page come from that call; page
 * callbacks then move the highlight and are passed on to the listener from
 * setOnPageChangeListener. The dots are sized by dotSize, spaced by margin and drawn centered in
 * the view.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

/**
 * ViewPager 的页码点：每页一个点，当前页的点高亮。indicator_icon 给出点的图（选中态为高亮），
 * 没有时画圆点；indicator_margin 为点距；indicator_smooth 时高亮点随滑动平移。
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private static final int[] SELECTED = new int[]{android.R.attr.state_selected};
    private Drawable icon;
    private int margin;
    private boolean smooth;
    private int dotSize;
    private Paint paint;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private int count;
    private int selected;
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        icon = a.getDrawable(R.styleable.IndicatorView_indicator_icon);
        margin = a.getDimensionPixelSize(R.styleable.IndicatorView_indicator_margin, DisplayUtil.dip2px(context, 6f));
        smooth = a.getBoolean(R.styleable.IndicatorView_indicator_smooth, false);
        a.recycle();
        // Dot size follows the icon's intrinsic width, or 6dp when there is no icon or it reports
        // no width; dots are always drawn square.
        dotSize = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : DisplayUtil.dip2px(context, 6f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setViewPager(ViewPager viewPager) {
        // Unregistering from a previous pager keeps its page events from moving this indicator.
        if (this.viewPager != null)
            this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // count is read only here, so call this again after the adapter's item count changes.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        selected = viewPager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (smooth) {
            selected = position;
            // position is the page left of the swipe and positionOffset its fraction toward the
            // next, so selected plus offset is the highlight's place in dot units.
            offset = positionOffset;
            invalidate();
        }
        if (onPageChangeListener != null)
            onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        offset = 0;
        invalidate();
        if (onPageChangeListener != null)
            onPageChangeListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null)
            onPageChangeListener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 pages, dotSize 6 px and margin 6 px give 5*6 + 4*6 = 54 px plus padding;
        // resolveSize then fits this to the parent's spec.
        int width = count * dotSize + Math.max(0, count - 1) * margin + getPaddingLeft() + getPaddingRight();
        int height = dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0)
            return;
        // Centering uses the actual width, so the dots stay in the middle when the view is wider
        // than measured.
        float total = count * dotSize + (count - 1) * margin;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - dotSize) / 2f;
        for (int i = 0; i < count; i++) {
            drawDot(canvas, left + i * (dotSize + margin), top, false);
        }
        // Drawn last so it covers the plain dot; example: selected 1, offset 0.5, dotSize 6 and
        // margin 6 place it at left + 18, halfway between dots 1 and 2.
        drawDot(canvas, left + (selected + offset) * (dotSize + margin), top, true);
    }

    private void drawDot(Canvas canvas, float x, float y, boolean isSelected) {
        if (icon != null) {
            // An empty state set gives the icon's default look, and SELECTED its selected look
            // when the icon is a state list.
            icon.setState(isSelected ? SELECTED : new int[0]);
            icon.setBounds((int) x, (int) y, (int) x + dotSize, (int) y + dotSize);
            icon.draw(canvas);
        } else {
            paint.setColor(isSelected ? Color.parseColor("#E85652") : Color.parseColor("#C8C8C8"));
            canvas.drawCircle(x + dotSize / 2f, y + dotSize / 2f, dotSize / 2f, paint);
        }
    }
}
