/*
 * Builds one LineProgress per entry of attributes from the matching layout id. ids, attributes and
 * lineProgresses are parallel arrays, so index i in each names the same part. updateLineProgress
 * looks each grade up in info.gradeMap by the attribute's enum name and sets it as the bar's
 * amount. The conclusion grade goes to tv_conclusion as text, and refreshAnim replays every bar.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckData.DailyLuckInfo;
import predictor.myview.LineProgress;
import predictor.util.MyUtil;

/**
 * The day's grades as bars (R.layout.dailyluck_line_view): one LineProgress per part and the
 * overall grade as text.
 */
public class DailyLuckLineView extends FrameLayout {
    private LineProgress[] lineProgresses;
    /**
     * Order must match the ids array in the constructor; adding a part means adding it to both.
     */
    private AcDailyLuck.attribute[] attributes = {AcDailyLuck.attribute.money, AcDailyLuck.attribute.study,
            AcDailyLuck.attribute.career, AcDailyLuck.attribute.love, AcDailyLuck.attribute.sex,
            AcDailyLuck.attribute.safe, AcDailyLuck.attribute.health};
    private TextView tv_conclusion;

    public DailyLuckLineView(Context context) {
        this(context, null);
    }

    public DailyLuckLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.dailyluck_line_view, this);
        int[] ids = {R.id.lp_money, R.id.lp_study, R.id.lp_career, R.id.lp_love, R.id.lp_sex, R.id.lp_safe, R.id.lp_health};
        lineProgresses = new LineProgress[ids.length];
        for (int i = 0; i < ids.length; i++) {
            lineProgresses[i] = findViewById(ids[i]);
            // Every bar uses a total of 100, so grades are read against 100.
            lineProgresses[i].setTotal(100f);
            lineProgresses[i].setProgressColor(attributes[i].color);
            lineProgresses[i].setText(MyUtil.TranslateChar(attributes[i].text, context));
        }
        tv_conclusion = findViewById(R.id.tv_conclusion);
    }

    /**
     * Null shows every grade as 0.
     */
    public void updateLineProgress(DailyLuckInfo info) {
        for (int i = 0; i < attributes.length; i++) {
            // A part missing from gradeMap shows 0, the same as a null info.
            Integer grade = info == null ? null : info.gradeMap.get(attributes[i].name());
            lineProgresses[i].setAmount(grade == null ? 0 : grade);
            // invalidate makes each bar draw its new amount.
            lineProgresses[i].invalidate();
        }
        Integer conclusion = info == null ? null : info.gradeMap.get(AcDailyLuck.attribute.conclusion.name());
        // The overall grade is text only, the translated label, a space and the number, e.g. label
        // + " 80"; absent it reads 0.
        tv_conclusion.setText(MyUtil.TranslateChar(AcDailyLuck.attribute.conclusion.text, getContext()) + " " + (conclusion == null ? 0 : conclusion));
    }

    public void refreshAnim() {
        for (LineProgress lineProgress : lineProgresses) {
            lineProgress.startAnim();
        }
    }
}
