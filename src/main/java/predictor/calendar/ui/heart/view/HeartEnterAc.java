/*
 * Entry screen whose back image closes it and whose start button opens HeartMonitorAc. A flag lets
 * the button launch that screen only once until this screen resumes again. Content transitions are
 * requested and a fade exit transition is set before the layout is inflated.
 */
package predictor.calendar.ui.heart.view;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.MyAlertDialog;

public class HeartEnterAc extends BaseActivity {

    /**
     * Cleared after the first launch and set again in onResume, so quick repeated taps before the
     * next screen covers this one start HeartMonitorAc only once.
     */
    private boolean IsClickable = true;
    ImageView heart_welcome_back;
    Button heart_welcome_start;
    private MyAlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature has to run before setContentView, or Android throws an exception.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Fade());
        setContentView(R.layout.heart_enter_ac_view);

        heart_welcome_back=findViewById(R.id.heart_welcome_back);
        heart_welcome_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        heart_welcome_start=findViewById(R.id.heart_welcome_start);
        heart_welcome_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IsClickable){
                    Intent intent=new Intent(HeartEnterAc.this, HeartMonitorAc.class);
                    startActivity(intent);
                    IsClickable=false;
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the monitor screen turns the start button on again.
        IsClickable=true;
    }
}
