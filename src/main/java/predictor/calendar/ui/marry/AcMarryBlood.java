/*
 * Shows the ac_marry_blood layout under the nav_title_wed title; AcMarry opens it from either
 * blood explanation icon.
 */
package predictor.calendar.ui.marry;

import android.os.Bundle;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcMarryBlood extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_marry_blood);
        getTitleBar().setTitle(R.drawable.nav_title_wed);
    }
}
