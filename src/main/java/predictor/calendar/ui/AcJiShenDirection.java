/*
 * Fills the lucky-god direction page for the SuperDay passed in the intent. onCreate sets up a
 * title bar whose left button closes the page, then asks the day for its gods. Each of the first
 * five gods fills one text line and one pointer image, which getAngle rotates toward that god's
 * direction, and adds a line to the explanation text. The eight compass marks are then shown or
 * hidden by matching MARK_DIRECTIONS against every god's direction. MARK_IDS and MARK_DIRECTIONS
 * must stay index-aligned, and every string shown passes through MyUtil.TranslateChar.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.myview.TitleBarView2;
import predictor.util.MyUtil;

/**
 * The lucky gods' directions of a day on a compass (south at the top): the five gods with their
 * directions, and the compass marks lit where a god stands. The day comes as the extra "SuperDay".
 */
public class AcJiShenDirection extends BaseActivity {
    /**
     * The compass marks, and the direction each stands for.
     */
    private static final int[] MARK_IDS = {R.id.topCenter, R.id.topRight, R.id.rigth, R.id.bottomRigth,
            R.id.bottomCenter, R.id.bottomLeft, R.id.left, R.id.topLeft};
    /**
     * The order runs clockwise from south in 45-degree steps, and getAngle uses the index as the
     * step count, so index 2 (正西) is 90 degrees.
     */
    private static final String[] MARK_DIRECTIONS = {"正南", "西南", "正西", "西北", "正北", "东北", "正东", "东南"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_jishen_direction);
        TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(MyUtil.TranslateChar("吉神方位", this));
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra ends the page at once; the return is needed because finish() does not
        // stop this method, and getLuckyGodInfo would otherwise be called on null.
        SuperDay superDay = (SuperDay) getIntent().getSerializableExtra("SuperDay");
        if (superDay == null) {
            finish();
            return;
        }
        LuckyGodDirection.GoodGodExplainInfo[] gods = superDay.getLuckyGodInfo(this);
        int[] textIds = {R.id.tvJishen1, R.id.tvJishen2, R.id.tvJishen3, R.id.tvJishen4, R.id.tvJishen5};
        int[] imgIds = {R.id.imgJishen1, R.id.imgJishen2, R.id.imgJishen3, R.id.imgJishen4, R.id.imgJishen5};
        StringBuilder explain = new StringBuilder();
        // The loop stops at the shorter of the five view slots and the gods array, so a sixth god
        // gets no text line and a short array leaves the extra slots as the layout made them.
        for (int i = 0; i < textIds.length && i < gods.length; i++) {
            ((TextView) findViewById(textIds[i])).setText(MyUtil.TranslateChar(gods[i].name + "：" + gods[i].direction, this));
            ((ImageView) findViewById(imgIds[i])).setRotation(getAngle(gods[i].direction));
            // The newline goes only between entries, so the text never starts with one: two gods
            // give "name1在正南\nname2在西北".
            explain.append(explain.length() == 0 ? "" : "\n").append(gods[i].name).append("在").append(gods[i].direction);
        }
        for (int i = 0; i < MARK_IDS.length; i++) {
            boolean lit = false;
            // A mark is lit if any god stands at its direction, including gods past the fifth;
            // gods that share a direction light the same single mark.
            for (LuckyGodDirection.GoodGodExplainInfo god : gods) {
                lit |= MARK_DIRECTIONS[i].equals(god.direction);
            }
            // INVISIBLE rather than GONE keeps each mark's space, so the compass layout does not
            // shift when marks go out.
            findViewById(MARK_IDS[i]).setVisibility(lit ? View.VISIBLE : View.INVISIBLE);
        }
        ((TextView) findViewById(R.id.tvJiShen)).setText(MyUtil.TranslateChar(superDay.getChineseDay() + "日", this));
        ((TextView) findViewById(R.id.tvSeat)).setText(MyUtil.TranslateChar("喜神" + gods[0].direction, this));
        ((TextView) findViewById(R.id.tvAspect)).setText(MyUtil.TranslateChar("财神" + gods[2].direction, this));
        ((TextView) findViewById(R.id.tvJishenExplain)).setText(MyUtil.TranslateChar(explain.toString(), this));
    }

    /**
     * The angle from the top (south) clockwise to direction; 0 for a direction not on the compass.
     */
    private static float getAngle(String direction) {
        // Example: "西北" is found at index 3, giving 135f; a string that matches no entry falls
        // through to 0, so its pointer points south.
        for (int i = 0; i < MARK_DIRECTIONS.length; i++) {
            if (MARK_DIRECTIONS[i].equals(direction)) {
                return 45f * i;
            }
        }
        return 0f;
    }
}
