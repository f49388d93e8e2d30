// Stand-in for DragSortListView: a ListView whose items can be dragged to a new place (DropListener) or removed (RemoveListener).
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class DragSortListView extends ListView {

    /** Told that the item at from was dropped at to (positions in the adapter's data). */
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Told that the item at which was removed by the user. */
    public interface RemoveListener {
        void remove(int which);
    }

    /** Decides when a drag starts; the list's touches go through it first. */
    public interface FloatViewManager {
        boolean onTouch(View v, MotionEvent ev);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;
    private FloatViewManager floatViewManager;
    private boolean dragEnabled = true;
    private boolean dragging;
    private int dragFrom = -1;
    private float floatY;
    private float grabOffset;
    private Bitmap floatBitmap;
    private View hiddenItem;
    private final Paint floatPaint = new Paint();
    /** Set when a drag starts from a long press: the list's own gesture is cancelled on the next event. */
    private boolean cancelList;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatPaint.setAlpha(200);
        // Without a controller set by the code, a long press anywhere on an item starts its drag.
        DragSortController controller = new DragSortController(this);
        controller.setDragInitMode(DragSortController.ON_LONG_PRESS);
        floatViewManager = controller;
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        this.removeListener = listener;
    }

    public void setFloatViewManager(FloatViewManager manager) {
        this.floatViewManager = manager;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Lifts the item at this list position (headers counted) so it follows the finger. */
    boolean startDrag(int position, float y) {
        int dataPosition = position - getHeaderViewsCount();
        if (!dragEnabled || dragging || dataPosition < 0 || getAdapter() == null
                || dataPosition >= getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
            return false;
        }
        View item = getChildAt(position - getFirstVisiblePosition());
        if (item == null) {
            return false;
        }
        dragging = true;
        dragFrom = dataPosition;
        grabOffset = y - item.getTop();
        floatY = y;
        if (item.getWidth() > 0 && item.getHeight() > 0) {
            floatBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
            item.draw(new Canvas(floatBitmap));
        }
        hiddenItem = item;
        item.setVisibility(View.INVISIBLE);
        cancelList = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    /** Removes the item at this list position (headers counted) through the RemoveListener. */
    void removeItem(int position) {
        int dataPosition = position - getHeaderViewsCount();
        if (removeListener != null && dataPosition >= 0) {
            removeListener.remove(dataPosition);
        }
    }

    /** Set as OnTouchListener too by some callers; its touches are routed here once instead. */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l == floatViewManager ? null : l);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragging) {
            if (cancelList) {
                cancelList = false;
                cancelListGesture(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    finishDrag(ev.getY(), true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    finishDrag(ev.getY(), false);
                    break;
                default:
                    floatY = ev.getY();
                    invalidate();
                    break;
            }
            return true;
        }
        if (floatViewManager != null && floatViewManager.onTouch(this, ev)) {
            // The controller took the gesture (a drag or a removal): the list lets go of it.
            cancelList = false;
            cancelListGesture(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelListGesture(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void finishDrag(float y, boolean drop) {
        dragging = false;
        if (hiddenItem != null) {
            hiddenItem.setVisibility(View.VISIBLE);
            hiddenItem = null;
        }
        floatBitmap = null;
        invalidate();
        if (!drop || dropListener == null) {
            return;
        }
        int count = getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount();
        int target = pointToPosition(getWidth() / 2, (int) y);
        int to;
        if (target == INVALID_POSITION) {
            to = y < 0 ? 0 : count - 1;
        } else {
            to = target - getHeaderViewsCount();
        }
        to = Math.max(0, Math.min(count - 1, to));
        dropListener.drop(dragFrom, to);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && floatBitmap != null) {
            canvas.drawBitmap(floatBitmap, 0, floatY - grabOffset, floatPaint);
        }
    }
}
