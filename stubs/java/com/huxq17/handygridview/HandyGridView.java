// Stand-in for HandyGridView: a GridView whose items can be dragged to another place, in touch mode at once or after a long press.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.listener.OnItemCapturedListener;
import com.huxq17.handygridview.listener.OnItemMovedListener;

public class HandyGridView extends GridView {

    /** TOUCH: an item is picked up as soon as it is touched; LONG_PRESS: after a long press; NONE: items stay put. */
    public enum MODE {
        TOUCH, LONG_PRESS, NONE
    }

    private MODE mode = MODE.LONG_PRESS;
    private OnItemCapturedListener capturedListener;
    private OnItemLongClickListener userLongClickListener;
    private boolean autoOptimize = true;
    private int scrollSpeed = 750;
    private View draggedView;
    private int draggedPosition = INVALID_POSITION;
    private float downX;
    private float downY;

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean handled = userLongClickListener != null
                        && userLongClickListener.onItemLongClick(parent, view, position, id);
                if (mode == MODE.LONG_PRESS && draggedView == null) {
                    return capture(position) || handled;
                }
                return handled;
            }
        });
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        if (mode == MODE.NONE) {
            release();
        }
    }

    public MODE getMode() {
        return mode;
    }

    public boolean isTouchMode() {
        return mode == MODE.TOUCH;
    }

    public boolean isLongPressMode() {
        return mode == MODE.LONG_PRESS;
    }

    public boolean isNoneMode() {
        return mode == MODE.NONE;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        this.autoOptimize = autoOptimize;
    }

    /** How fast (px per second) the grid scrolls while an item is held at its edge. */
    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        this.capturedListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.userLongClickListener = listener;
    }

    private OnItemMovedListener movedListener() {
        ListAdapter adapter = getAdapter();
        return adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    private boolean isFixed(int position) {
        OnItemMovedListener listener = movedListener();
        return listener != null && listener.isFixed(position);
    }

    /** Picks up the item at position, unless the adapter keeps it fixed. */
    private boolean capture(int position) {
        if (position == INVALID_POSITION || isFixed(position)) {
            return false;
        }
        View view = getChildAt(position - getFirstVisiblePosition());
        if (view == null) {
            return false;
        }
        draggedView = view;
        draggedPosition = position;
        view.bringToFront();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (capturedListener != null) {
            capturedListener.onItemCaptured(view, position);
        }
        return true;
    }

    private void release() {
        if (draggedView == null) {
            return;
        }
        View view = draggedView;
        int position = draggedPosition;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        draggedView = null;
        draggedPosition = INVALID_POSITION;
        if (capturedListener != null) {
            capturedListener.onItemReleased(view, position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mode == MODE.TOUCH && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return draggedView != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                if (mode == MODE.TOUCH && draggedView == null) {
                    capture(pointToPosition((int) downX, (int) downY));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggedView != null) {
                    follow(ev.getX(), ev.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedView != null) {
                    boolean moved = Math.abs(ev.getX() - downX) > 1 || Math.abs(ev.getY() - downY) > 1;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        drop(ev.getX(), ev.getY());
                    } else {
                        release();
                    }
                    if (moved || mode != MODE.TOUCH) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Moves the held item with the finger, keeping the point where it was grabbed under the finger. */
    private void follow(float x, float y) {
        draggedView.setTranslationX(x - downX);
        draggedView.setTranslationY(y - downY);
        if (autoOptimize && scrollSpeed > 0) {
            int edge = getHeight() / 8;
            if (y < edge) {
                smoothScrollBy(-scrollSpeed / 10, 100);
            } else if (y > getHeight() - edge) {
                smoothScrollBy(scrollSpeed / 10, 100);
            }
        }
    }

    /** Drops the held item where the finger is: over another movable item, the adapter moves it there. */
    private void drop(float x, float y) {
        int target = pointToPosition((int) x, (int) y);
        OnItemMovedListener listener = movedListener();
        if (listener != null && target != INVALID_POSITION && target != draggedPosition && !isFixed(target)) {
            listener.onItemMoved(draggedPosition, target);
            draggedPosition = target;
        }
        release();
        invalidateViews();
    }
}
