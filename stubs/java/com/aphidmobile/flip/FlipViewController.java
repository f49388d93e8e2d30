// Stand-in for FlipView's FlipViewController: shows one page of its adapter at a time and flips to the next or previous page on a swipe.
package com.aphidmobile.flip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows one adapter page as a child view and rebuilds it when the adapter's data changes. On a
 * fling mostly along its orientation, it rotates the old page away and the new one in, using view
 * animations over 250 ms in total; the library draws its flips with OpenGL instead.
 */
public class FlipViewController extends AdapterView<Adapter> {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    /** Told which page is shown after a flip. */
    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);
    }

    private static final long FLIP_DURATION = 250L;

    private final int flipOrientation;
    private final GestureDetector gestureDetector;
    private Adapter adapter;
    private int selectedPosition;
    private View currentView;
    private ViewFlipListener flipListener;
    private boolean flipping;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshPage();
        }

        @Override
        public void onInvalidated() {
            refreshPage();
        }
    };

    public FlipViewController(Context context) {
        this(context, VERTICAL);
    }

    public FlipViewController(Context context, int flipOrientation) {
        super(context);
        this.flipOrientation = flipOrientation;
        this.gestureDetector = createDetector(context);
    }

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.flipOrientation = VERTICAL;
        this.gestureDetector = createDetector(context);
    }

    private GestureDetector createDetector(Context context) {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float velocity = flipOrientation == VERTICAL ? velocityY : velocityX;
                float across = flipOrientation == VERTICAL ? velocityX : velocityY;
                if (Math.abs(velocity) < Math.abs(across)) {
                    return false;
                }
                // Swiping up (or left) shows the next page; down (or right) the previous one.
                return flipTo(selectedPosition + (velocity < 0 ? 1 : -1));
            }
        });
    }

    public int getFlipOrientation() {
        return flipOrientation;
    }

    public void setOnViewFlipListener(ViewFlipListener listener) {
        this.flipListener = listener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, 0);
    }

    public void setAdapter(Adapter adapter, int initialPosition) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selectedPosition = Math.max(0, initialPosition);
        refreshPage();
    }

    @Override
    public View getSelectedView() {
        return currentView;
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    @Override
    public void setSelection(int position) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        selectedPosition = Math.max(0, Math.min(adapter.getCount() - 1, position));
        refreshPage();
    }

    public void refreshAllPages() {
        refreshPage();
    }

    /**
     * Does nothing in this stub, unlike the library, which resumes its OpenGL surface view here.
     */
    public void onResume() {
    }

    /**
     * Does nothing in this stub, unlike the library, which pauses its OpenGL surface view here.
     */
    public void onPause() {
    }

    /** Rebuilds the shown page from the adapter (reusing the current view). */
    private void refreshPage() {
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViewsInLayout();
            currentView = null;
            requestLayout();
            return;
        }
        selectedPosition = Math.min(selectedPosition, adapter.getCount() - 1);
        View old = currentView;
        View page = adapter.getView(selectedPosition, old, this);
        if (page != old) {
            removeAllViewsInLayout();
            addPage(page);
        }
        currentView = page;
        requestLayout();
        invalidate();
    }

    private void addPage(View page) {
        ViewGroup.LayoutParams params = page.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addViewInLayout(page, -1, params, true);
    }

    /** Flips to the page at position, if it exists: the old page turns away and the new one turns in. */
    private boolean flipTo(final int position) {
        if (flipping || adapter == null || position < 0 || position >= adapter.getCount() || position == selectedPosition) {
            return false;
        }
        final boolean forward = position > selectedPosition;
        final View old = currentView;
        flipping = true;
        final View page = adapter.getView(position, null, this);
        addPage(page);
        selectedPosition = position;
        currentView = page;
        requestLayout();
        setRotation(page, forward ? 90f : -90f);
        if (old == null) {
            finishFlip(null, page, position);
            return true;
        }
        rotate(old, forward ? -90f : 90f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotate(page, 0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishFlip(old, page, position);
                    }
                });
            }
        });
        return true;
    }

    private android.view.ViewPropertyAnimator rotate(View view, float angle) {
        android.view.ViewPropertyAnimator animator = view.animate().setDuration(FLIP_DURATION / 2);
        return flipOrientation == VERTICAL ? animator.rotationX(angle) : animator.rotationY(angle);
    }

    private void setRotation(View view, float angle) {
        if (flipOrientation == VERTICAL) {
            view.setRotationX(angle);
        } else {
            view.setRotationY(angle);
        }
    }

    private void finishFlip(View old, View page, int position) {
        if (old != null) {
            removeViewInLayout(old);
        }
        setRotation(page, 0f);
        flipping = false;
        requestLayout();
        if (flipListener != null) {
            flipListener.onViewFlipped(page, position);
        }
    }

    /** Every touch goes by the swipe detector once, then to the page as usual. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flipped = gestureDetector.onTouchEvent(ev);
        boolean handled = super.dispatchTouchEvent(ev);
        return flipped || handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
