/*
 * Records where a touch started and, when it ends, reports which of up to three single views or a
 * list of views holds that start point. onTouchEvent must see ACTION_DOWN before ACTION_UP or
 * ACTION_CANCEL, because the end step tests the stored down coordinates, not where the finger
 * lifts. Views are tested in a fixed order (first, second, third, then the list) and the first hit
 * wins. A miss leaves the state at STATE_PRESSED. Builder fills the view references, and callers
 * read the outcome through getState.
 */
package com.brilano.sdk.core.common.inner.mixad.click;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public class TouchArea {
    private static final String TAG = "mn";
    public static int MODE_SINGLE = 1;
    public static int MODE_DOUBLE = 2;
    public static int STATE_LIST = 1;
    public static int STATE_NONE = 0;
    public static int STATE_PRESSED = 5;
    public static int STATE_PRIMARY = 2;
    public static int STATE_SECONDARY = 3;
    public static int STATE_TERTIARY = 4;
    private List<View> listViews;
    private View firstView;
    private View secondView;
    private View thirdView;
    /**
     * Stays STATE_NONE until the first ACTION_DOWN and is never set back to STATE_NONE afterwards.
     */
    private int state = STATE_NONE;
    private float rawDownX, rawDownY, localDownX, localDownY;

    private TouchArea() {
    }

    /**
     * Uses the same first-match order as the up branch of onTouchEvent, and leaves state as it was
     * when nothing matches.
     */
    private void resolveTouch(float x, float y) {
        if (containsPoint(x, y, firstView)) {
            state = STATE_PRIMARY;
        } else if (containsPoint(x, y, secondView)) {
            state = STATE_SECONDARY;
        } else if (containsPoint(x, y, thirdView)) {
            state = STATE_TERTIARY;
        } else if (listViews != null && listViews.size() > 0
                && containInList(x, y)) {
            state = STATE_LIST;
        }
    }

    /**
     * 在范围内返回true
     *
     * @param x    x
     * @param y    y
     * @param view view
     * @return 是否在区域内
     */
    private static boolean containsPoint(float x, float y, View view) {
        if (view == null) {
            return false;
        }
        // getLocationOnScreen gives the view's top-left corner in screen pixels, the same space as
        // getRawX and getRawY. Both edges count as inside: a view at (100, 200) sized 50 by 40
        // contains (150, 240).
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        float viewLeft = screenLocation[0];
        float viewTop = screenLocation[1];
        float viewRight = viewLeft + view.getWidth();
        float viewBottom = viewTop + view.getHeight();
        return x >= viewLeft && x <= viewRight && y >= viewTop && y <= viewBottom;
    }

    public final int getState() {
        return state;
    }

    /**
     * 按下时记录坐标（取整），抬起或取消时根据按下的屏幕坐标判断命中的区域
     */
    public final void onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                state = STATE_PRESSED;
                // Coordinates are cut to whole pixels before they are stored, so 120.7 is kept as
                // 120.0.
                rawDownX = (int) e.getRawX();
                rawDownY = (int) e.getRawY();
                localDownX = (int) e.getX();
                localDownY = (int) e.getY();

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                try {
                    // Because the test uses the down point, a finger that slides off a view before
                    // lifting still counts as a hit on the view it started in.
                    float x = rawDownX;
                    float y = rawDownY;
                    if (containsPoint(x, y, firstView)) {
                        state = STATE_PRIMARY;
                    } else if (containsPoint(x, y, secondView)) {
                        state = STATE_SECONDARY;
                    } else if (containsPoint(x, y, thirdView)) {
                        state = STATE_TERTIARY;
                    } else if (listViews != null && listViews.size() > 0
                                       && containInList(x, y)) {
                        state = STATE_LIST;
                    }
                } catch (Throwable ignored) {
                }
                break;
            }
        }
    }

    //是否在list中
    private boolean containInList(float x, float y) {
        // Returns at the first list view that contains the point, and null entries count as
        // misses.
        for (int i = 0; i < listViews.size(); i++) {
            if (containsPoint(x, y, listViews.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static final class Builder {
        private View firstView;
        private List<View> views;
        private View secondView;
        private View thirdView;

        public final Builder setFirstView(View mainView) {
            this.firstView = mainView;
            return this;
        }

        public final Builder setViews(List<View> views) {
            this.views = views;
            return this;
        }

        public final TouchArea build() {
            // The caller's list reference is handed over as is, so later changes to that list
            // affect hit testing. Views that were never set stay null and never match.
            TouchArea touchArea = new TouchArea();
            touchArea.listViews = views;
            touchArea.firstView = firstView;
            touchArea.secondView = secondView;
            touchArea.thirdView = thirdView;
            return touchArea;
        }

        public final Builder setSecondView(View secondView) {
            this.secondView = secondView;
            return this;
        }

        public final Builder setThirdView(View thirdView) {
            this.thirdView = thirdView;
            return this;
        }
    }
}
