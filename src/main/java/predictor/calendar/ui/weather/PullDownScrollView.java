/*
 * A vertical LinearLayout whose first child is a header kept above the top edge by a negative top
 * margin. onInterceptTouchEvent takes over a downward drag once the last child is at its top.
 * onTouchEvent then moves the header by half the finger distance and picks pull or release;
 * lifting the finger either opens the header and calls the listener or hides it again.
 * setPullDownElastic must run before touches do anything, and finishRefresh must be called to
 * leave the refreshing state.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 下拉刷新的容器：头部藏在最上面，里面的滚动视图已在顶端时往下拉露出头部，拉过头部高度后松手即刷新，
 * 刷新完由 finishRefresh 收起。
 */
public class PullDownScrollView extends LinearLayout {
    /**
     * STATE_NORMAL and STATE_PULL look the same in the header; only STATE_RELEASE and
     * STATE_REFRESHING change it.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PULL = 1;
    public static final int STATE_RELEASE = 2;
    public static final int STATE_REFRESHING = 3;

    public interface RefreshListener {
        void onRefresh(PullDownScrollView view);
    }

    private RefreshListener refreshListener;
    private PullDownElasticImp pullDownElastic;
    private View header;
    private int headerHeight;
    private int state = STATE_NORMAL;
    private float startY;
    /**
     * The smallest downward move, in pixels, that counts as a pull rather than a tap.
     */
    private final int touchSlop;

    public PullDownScrollView(Context context) {
        this(context, null);
    }

    public PullDownScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setPullDownElastic(PullDownElasticImp elastic) {
        // The old header is removed first, so only one header ever sits at index 0.
        if (header != null)
            removeView(header);
        pullDownElastic = elastic;
        header = elastic.getElasticLayout();
        headerHeight = elastic.getElasticHeight();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A negative top margin equal to the header's height hides it above the layout's top edge.
        lp.topMargin = -headerHeight;
        addView(header, 0, lp);
    }

    private void setHeaderTop(int top) {
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.topMargin = top;
        header.setLayoutParams(lp);
    }

    private void setState(int state) {
        this.state = state;
        pullDownElastic.changeElasticState(state);
    }

    /**
     * 里面的内容（最后一个子视图）已滚到顶端时才能下拉。
     */
    private boolean isContentTop() {
        View content = getChildAt(getChildCount() - 1);
        // The content is taken to be the last child. With only the header added there is no
        // content, and pulling is refused.
        return content != null && content != header && content.getScrollY() <= 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, every touch is left to the children until finishRefresh resets the
        // state.
        if (header == null || state == STATE_REFRESHING)
            return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond touchSlop, while the content is at its top, takes
                // the gesture; other moves stay with the child.
                if (ev.getY() - startY > touchSlop && isContentTop())
                    return true;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (header == null || state == STATE_REFRESHING)
            return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                // Returning true on DOWN claims the gesture, so the later MOVE and UP events
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 头部跟随手指走一半的距离
                int distance = (int) Math.max(0, (ev.getY() - startY) / 2);
                // Example with a 120-pixel header: a 300-pixel drag gives distance 150, a top
                // margin of 30 and STATE_RELEASE, while a 200-pixel drag gives 100, a margin of
                // -20 and STATE_PULL. After an intercept, startY is still the DOWN position, so
                // the slop counts toward the distance.
                setHeaderTop(distance - headerHeight);
                setState(distance >= headerHeight ? STATE_RELEASE : STATE_PULL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like a lift, so a cancelled drag past the header height still
                // starts a refresh.
                if (state == STATE_RELEASE) {
                    // A top margin of 0 shows the whole header while refreshing.
                    setHeaderTop(0);
                    setState(STATE_REFRESHING);
                    if (refreshListener != null)
                        refreshListener.onRefresh(this);
                } else {
                    setHeaderTop(-headerHeight);
                    setState(STATE_NORMAL);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 收起头部，下方显示 lastUpdate（如上次刷新时间）。
     */
    public void finishRefresh(String lastUpdate) {
        // This needs setPullDownElastic to have run, since it uses pullDownElastic and header
        // directly.
        pullDownElastic.setLastUpdateText(lastUpdate);
        setHeaderTop(-headerHeight);
        setState(STATE_NORMAL);
    }
}
