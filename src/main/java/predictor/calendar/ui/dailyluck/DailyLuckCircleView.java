/*
 * Compound view that inflates R.layout.dailyluck_circle_view into itself and forwards each call to
 * the DailyLuckMoveAnim with id fl_all_circle. updateCircleProgress passes the grades, refreshAnim
 * starts the rings' animation, and hideAnimView closes the enlarged ring.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;

/**
 * The day's grades as rings (R.layout.dailyluck_circle_view, whose DailyLuckMoveAnim draws and
 * moves them).
 */
public class DailyLuckCircleView extends FrameLayout {
    private DailyLuckMoveAnim fl_all_circle;

    public DailyLuckCircleView(Context context) {
        this(context, null);
    }

    public DailyLuckCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.dailyluck_circle_view, this);
        // Must come after the inflate, or the lookup finds nothing and every forwarded call fails.
        fl_all_circle = findViewById(R.id.fl_all_circle);
    }

    public void updateCircleProgress(DailyLuckInfo info) {
        fl_all_circle.setData(info);
    }

    public void refreshAnim() {
        fl_all_circle.startAnim();
    }

    public void hideAnimView() {
        fl_all_circle.hideAnimView();
    }
}
