/*
 * Positions children through transforms rather than layout. RelativeLayout lays them out normally,
 * then refreshLayout offsets, scales, fades and raises each by its angular distance from
 * selectItem. setSelectItem normalises the index, reapplies the transforms and tells the listener.
 * onLayout reapplies them after every layout pass, so the radius follows the current width.
 */
package predictor.calendar.ui.discoverytool.widget.carrouse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 旋转木马：子 View 排在一个水平的椭圆上，选中的一项转到正前方，越靠后越小、越淡、越在下层
 */
public class CarrouselLayout extends RelativeLayout {
    /**
     * 椭圆的竖直半轴与水平半轴之比，小于 1 时看上去是斜着的圆环
     */
    private static final float TILT = 0.25f;
    /**
     * 最后面一项缩放到的大小
     */
    private static final float MIN_SCALE = 0.5f;

    private int selectItem;
    private OnCarrouselItemSelectedListener listener;

    public CarrouselLayout(Context context) {
        super(context);
    }

    public CarrouselLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarrouselLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCarrouselItemSelectedListener(OnCarrouselItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * 转到第 position 项；超出范围的序号按子 View 个数取模，负数从末尾数起
     */
    public void setSelectItem(int position) {
        int count = getChildCount();
        // With no children the selection stays as it was and the listener is not called.
        if (count == 0) {
            return;
        }
        // The double modulo maps any int into range: with 5 children, 7 gives 2 and -1 gives 4.
        selectItem = ((position % count) + count) % count;
        refreshLayout();
        if (listener != null) {
            listener.selected(getChildAt(selectItem), selectItem);
        }
    }

    /**
     * 按当前选中项重新摆放所有子 View
     */
    public void refreshLayout() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // getWidth is 0 before the first layout, so every child sits at the centre until onLayout
        // runs this again.
        float radius = getWidth() / 3f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * (i - selectItem) / count;
            // depth 为 1 在正前方，-1 在正后方
            float depth = (float) Math.cos(angle);
            // With 4 children and selectItem 0, child 1 has angle π/2, depth 0 and scale 0.75,
            // shifted right by radius. Child 2 has depth -1 and scale 0.5, shifted down by a
            // quarter radius.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (depth + 1) / 2;
            child.setTranslationX((float) (radius * Math.sin(angle)));
            child.setTranslationY(-radius * TILT * depth);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha follows scale, so the back item is drawn at half opacity.
            child.setAlpha(scale);
            // Using depth as Z elevation makes front items draw over the ones behind them.
            child.setTranslationZ(depth);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super has placed the children, so the transforms are applied over the new
        // positions.
        refreshLayout();
    }
}
