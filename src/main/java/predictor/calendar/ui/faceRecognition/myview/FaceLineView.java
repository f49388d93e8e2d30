/*
 * Frame layout that inflates face_progress_line_view and forwards progress calls to the
 * FaceLineProgress with id lp_top_one inside it. updateLineProgress sets that bar's amount and a
 * pink colour, while setZero followed by setProgress drives its animation.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import predictor.calendar.R;

public class FaceLineView extends FrameLayout {
    private FaceLineProgress progress;

    public FaceLineView(Context context) {
        super(context);
        init();
    }

    public FaceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void refreshAnim() {
    }

    /**
     * 设置进度条动画的值
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress.setProgress(progress);
    }

    /**
     * 设置进度条为0
     */
    public void setZero() {
        this.progress.setZero();
    }

    public void init() {
        View.inflate(getContext(), R.layout.face_progress_line_view, this);

        // In the layout editor the lookup is skipped, leaving progress null.
        if (isInEditMode()) return;
        progress = (FaceLineProgress) this.findViewById(R.id.lp_top_one);
    }

    /**
     * 进度条1
     */
    public void updateLineProgress(int index) {
        setLineProgress(progress, index);
    }

    /**
     * The int from updateLineProgress is widened to float and becomes the bar amount; the colour
     * is read from resources on every call.
     */
    private void setLineProgress(FaceLineProgress view, float index) {
        view.setAmount(index);
        int color = getResources().getColor(R.color.fece_pink_color);
        view.setProgressColor(color);
    }
}
