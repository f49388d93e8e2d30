/*
 * ViewPager that ignores touch input, so pages change only through setCurrentItem calls.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 主页面的 ViewPager：不能左右滑动翻页，只由底部按钮切换页面
 */
public class CalendarCustomNoScrollViewPager extends ViewPager {

    public CalendarCustomNoScrollViewPager(Context context) {
        super(context);
    }

    public CalendarCustomNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false here and in onInterceptTouchEvent means swipes never turn pages and touches
     * stay with the child views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
