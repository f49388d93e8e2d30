/*
 * Lets the user choose one of three hide-paper styles, 0 to 2, which are saved and read through
 * PaperUI. Each choice is a LinearLayout whose last child acts as a check mark. selectCheck
 * highlights the chosen row and shows only its mark. A click saves that row's style and then calls
 * PaperUI.startPaperState with false.
 */
package predictor.calendar.paper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcSelectPaper extends BaseActivity {
    private static final int style_0 = 0;
    private static final int style_1 = 1;
    private static final int style_2 = 2;

    private LinearLayout ll_check1;
    private LinearLayout ll_check2;
    private LinearLayout ll_check3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_paper);
        getTitleBar().setTitle(R.drawable.nav_title_lingfuge);
        ll_check1 = (LinearLayout) findViewById(R.id.ll_check1);
        ll_check2 = (LinearLayout) findViewById(R.id.ll_check2);
        ll_check3 = (LinearLayout) findViewById(R.id.ll_check3);

        ll_check1.setOnClickListener(onClickListener);
        ll_check2.setOnClickListener(onClickListener);
        ll_check3.setOnClickListener(onClickListener);
        // Row 2 (style 1) is marked first, so one row stays highlighted when the stored value is
        // not 0, 1 or 2.
        selectCheck(ll_check2);
        int select = PaperUI.getHidePaperStyle(this);
        if (select == style_0) {
            selectCheck(ll_check1);
        } else if (select == style_1) {
            selectCheck(ll_check2);
        } else if (select == style_2) {
            selectCheck(ll_check3);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectCheck(view);
            int id = view.getId();
            if (id == R.id.ll_check1) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_0);
            } else if (id == R.id.ll_check2) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_1);
            } else if (id == R.id.ll_check3) {
                PaperUI.setHidePaperStyle(AcSelectPaper.this, style_2);
            }
            // Called after the new style has been saved, so PaperUI sees the updated value.
            PaperUI.startPaperState(AcSelectPaper.this ,false);
        }
    };

    /**
     * Clears all three rows to a transparent background and hides each row's last child. It then
     * gives the passed view the border drawable and shows its last child. The view must be a
     * ViewGroup with at least one child.
     */
    private void selectCheck(View view) {
        ll_check1.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_check2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_check3.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ll_check1.getChildAt(ll_check1.getChildCount() - 1).setVisibility(View.INVISIBLE);
        ll_check2.getChildAt(ll_check2.getChildCount() - 1).setVisibility(View.INVISIBLE);
        ll_check3.getChildAt(ll_check3.getChildCount() - 1).setVisibility(View.INVISIBLE);

        view.setBackgroundResource(R.drawable.select_paper_background_border);
        ViewGroup layout = (ViewGroup) view;
        layout.getChildAt(layout.getChildCount() - 1).setVisibility(View.VISIBLE);
    }
}
