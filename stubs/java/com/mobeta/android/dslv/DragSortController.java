// Stand-in for DragSortListView's DragSortController: decides from touches on an item (its handle or remove button) when a drag or a removal starts.
package com.mobeta.android.dslv;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DragSortController implements View.OnTouchListener, DragSortListView.FloatViewManager {
    /** Drag starts as soon as the finger goes down on a handle and then moves. */
    public static final int ON_DOWN = 0;
    /** Drag starts when the finger moves from a handle. */
    public static final int ON_DRAG = 1;
    /** Drag starts on a long press on a handle. */
    public static final int ON_LONG_PRESS = 2;
    /** An item is removed by a tap on its remove view. */
    public static final int CLICK_REMOVE = 0;
    /** An item is removed by flinging it sideways. */
    public static final int FLING_REMOVE = 1;

    private final DragSortListView listView;
    private final GestureDetector detector;
    private final int touchSlop;
    private int dragHandleId;
    private int clickRemoveId;
    private boolean removeEnabled;
    private boolean sortEnabled = true;
    private int dragInitMode = ON_DOWN;
    private int removeMode = FLING_REMOVE;
    private int downPosition = -1;
    private float downX;
    private float downY;
    private boolean onHandle;
    private boolean onRemove;

    public DragSortController(DragSortListView listView) {
        this.listView = listView;
        this.touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
        this.detector = new GestureDetector(listView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (dragInitMode == ON_LONG_PRESS && onHandle && sortEnabled) {
                    DragSortController.this.listView.startDrag(downPosition, e.getY());
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (removeEnabled && removeMode == FLING_REMOVE && downPosition >= 0 && e1 != null
                        && Math.abs(e2.getX() - e1.getX()) > DragSortController.this.listView.getWidth() / 3f
                        && Math.abs(velocityX) > Math.abs(velocityY)) {
                    DragSortController.this.listView.removeItem(downPosition);
                    downPosition = -1;
                    return true;
                }
                return false;
            }
        });
    }

    public void setDragHandleId(int id) {
        this.dragHandleId = id;
    }

    public void setClickRemoveId(int id) {
        this.clickRemoveId = id;
    }

    public void setRemoveEnabled(boolean enabled) {
        this.removeEnabled = enabled;
    }

    public void setSortEnabled(boolean enabled) {
        this.sortEnabled = enabled;
    }

    public void setDragInitMode(int mode) {
        this.dragInitMode = mode;
    }

    public void setRemoveMode(int mode) {
        this.removeMode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (!listView.isDragEnabled() || listView.isDragging()) {
            return false;
        }
        detector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downPosition = listView.pointToPosition((int) downX, (int) downY);
                onHandle = downPosition >= 0 && hits(downPosition, dragHandleId, ev);
                onRemove = removeEnabled && removeMode == CLICK_REMOVE && downPosition >= 0
                        && clickRemoveId != 0 && hits(downPosition, clickRemoveId, ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // In ON_DOWN mode, this stub also waits for a move past the touch slop, whereas
                // DragSortListView starts the drag on the down event itself.
                if (onHandle && sortEnabled && dragInitMode != ON_LONG_PRESS
                        && Math.abs(ev.getY() - downY) > touchSlop && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                    onHandle = false;
                    onRemove = false;
                    return listView.startDrag(downPosition, ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (onRemove && Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
                    listView.removeItem(downPosition);
                    onRemove = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Whether the touch is on the view with this id inside the item (the whole item for id 0). */
    private boolean hits(int position, int id, MotionEvent ev) {
        View item = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (item == null) {
            return false;
        }
        View target = id == 0 ? item : item.findViewById(id);
        if (target == null || target.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] listLoc = new int[2];
        int[] targetLoc = new int[2];
        listView.getLocationOnScreen(listLoc);
        target.getLocationOnScreen(targetLoc);
        float x = ev.getX() + listLoc[0];
        float y = ev.getY() + listLoc[1];
        return x >= targetLoc[0] && x < targetLoc[0] + target.getWidth()
                && y >= targetLoc[1] && y < targetLoc[1] + target.getHeight();
    }
}
