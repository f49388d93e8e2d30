/*
 * Shows a detail page built from the ac_astro_detail layout, and closes it when the llTitle view
 * is tapped; the static block runs once, when the class loads.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import predictor.calendar.R;

import predictor.calendar.vip.StringUtils;

public class AcAstroDetail extends Activity{

    private static final short[] encodedShorts;

    /**
     * The sign's page; its title bar takes the user back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_astro_detail);
        // The whole llTitle view is the touch target, not just an icon inside it.
        findViewById(R.id.llTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends only this activity, so the screen that started it comes back.
                finish();
            }
        });
    }

    static {
        StringUtils.initKey(244);
        encodedShorts = new short[]{2725, 2745, 2745, 2749, 2750, 2807, 2786, 2786, 2745, 2787, 2720, 2728, 2786, 2720, 2722,
                2729, 2735, 2740, 2721, 2724, 2744};
    }
}
