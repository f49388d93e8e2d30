/*
 * Creates one CircleProgress per AcDailyLuck.attribute value in declaration order, so circles[i]
 * shows attributes[i] and index 0 is the large centre ring. onMeasure sizes the rings from the
 * view's width, onLayout places them, setData pushes grades from info.gradeMap, and startAnim
 * replays each ring. A tap opens a PopupWindow copy of that ring, centred on this view at half its
 * smaller side. popupWindow holds the one open popup, and hideAnimView closes it before each new
 * popup and on every setData.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.myview.CircleProgress;
import predictor.util.MyUtil;

/**
 * One ring per part of the day's luck: the overall grade large in the middle and the seven parts
 * round it. Tapping a ring shows it enlarged in a popup
 * (R.layout.dailyluck_move_anim_popupwindow_layout) that grows from its place; hideAnimView
 * closes it.
 */
public class DailyLuckMoveAnim extends FrameLayout {
    private CircleProgress[] circles;
    private final AcDailyLuck.attribute[] attributes = AcDailyLuck.attribute.values();
    private PopupWindow popupWindow;

    public DailyLuckMoveAnim(Context context) {
        this(context, null);
    }

    public DailyLuckMoveAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        circles = new CircleProgress[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            final CircleProgress circle = new CircleProgress(context);
            circle.setTotal(100f);
            circle.setForeColor(attributes[i].color);
            circle.setText(MyUtil.TranslateChar(attributes[i].text, context));
            circle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // circle is final so the listener opens the copy of the ring that was tapped.
                    showAnimView(circle);
                }
            });
            circles[i] = circle;
            addView(circle);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the exact spec when given, else three quarters of the width. small is a
        // quarter of the smaller side: width 800 with a loose height gives height 600, small 150,
        // the centre ring 225 and the others 150.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * 3 / 4;
        int small = Math.min(width, height) / 4;
        for (int i = 0; i < circles.length; i++) {
            int size = i == 0 ? small * 3 / 2 : small;
            circles[i].measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The overall ring in the centre, the seven others evenly round it from the top.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cx = (right - left) / 2;
        int cy = (bottom - top) / 2;
        // Keeps outer rings inside the shorter half-extent: for 800x600, cx 400, cy 300 and ring
        // width 150, radius is 300 - 75 = 225. It reads circles[1], so the enum needs at least two
        // values.
        int radius = Math.min(cx, cy) - circles[1].getMeasuredWidth() / 2;
        for (int i = 0; i < circles.length; i++) {
            int x = cx, y = cy;
            if (i > 0) {
                // Angles start at -π/2, straight up, and step by 2π over the outer ring count,
                // going clockwise on screen. With five rings, ring 1 is at the top, ring 2 at the
                // right (angle 0) and ring 3 at the bottom.
                double angle = 2 * Math.PI * (i - 1) / (circles.length - 1) - Math.PI / 2;
                x = cx + (int) (radius * Math.cos(angle));
                y = cy + (int) (radius * Math.sin(angle));
            }
            int half = circles[i].getMeasuredWidth() / 2;
            // Each ring gets a square of its measured width centred on (x, y).
            circles[i].layout(x - half, y - half, x + half, y + half);
        }
    }

    /**
     * Null shows every grade as 0.
     */
    public void setData(DailyLuckInfo info) {
        for (int i = 0; i < attributes.length; i++) {
            // A missing grade shows as 0.
            Integer grade = info == null ? null : info.gradeMap.get(attributes[i].name());
            circles[i].setAmount(grade == null ? 0 : grade);
            circles[i].invalidate();
        }
        // Closes any open popup so it cannot keep showing an old grade.
        hideAnimView();
    }

    public void startAnim() {
        for (CircleProgress circle : circles) {
            circle.startAnim();
        }
    }

    private void showAnimView(CircleProgress from) {
        // Only one popup exists at a time; an earlier one is dismissed first.
        hideAnimView();
        View view = View.inflate(getContext(), R.layout.dailyluck_move_anim_popupwindow_layout, null);
        CircleProgress big = view.findViewById(R.id.cp_circleProgress);
        big.setTotal(100f);
        // The copy takes colour, text and amount from the tapped ring, so it matches whatever
        // setData last gave it.
        big.setForeColor(from.getForeColor());
        big.setText(from.getText());
        big.setAmount(from.getAmount());
        // Half the smaller side of this view: 800x600 gives a 300 px square.
        int size = Math.min(getWidth(), getHeight()) / 2;
        popupWindow = new PopupWindow(view, size, size);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // With TOP|LEFT the offsets are screen coordinates. Centring adds the view's screen
        // position, so a view at (0, 200) sized 800x600 puts the 300 px popup at (250, 350).
        popupWindow.showAtLocation(this, Gravity.TOP | Gravity.LEFT,
                location[0] + (getWidth() - size) / 2, location[1] + (getHeight() - size) / 2);
        big.startAnim();
    }

    public void hideAnimView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the popup was already closed, so the next tap always builds a fresh
        // one.
        popupWindow = null;
    }
}
