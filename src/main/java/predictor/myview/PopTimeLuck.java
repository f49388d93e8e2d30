/*
 * Shows a dialog for one SuperDay that pairs a grid of that day's hours with a TimeLuckView inside
 * a scroll view. Tapping a grid cell passes its position to timeLuckView.setCurrent, which keeps
 * the two in step. The isRed flag picks the tip background and is also passed to the view and the
 * adapter. The dialog is built once, in the constructor. ShowPop and DismisPop only show and hide
 * it. A tap on the outer layout or the close button dismisses it, but taps on the inner content do
 * not.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.TimeSelectAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

public class PopTimeLuck {
    private Activity ac;
    private GrapeGridview gvTime;
    private MyDialog mPop;
    private View v;
    private boolean isRed;

    public PopTimeLuck(View v, Activity ac, SuperDay day, boolean isRed) {
        this.v = v;
        this.ac = ac;
        this.isRed = isRed;
        initPop(day);
    }

    private void initPop(final SuperDay day) {
        if (this.mPop == null) {
            Click click = new Click();
            RelativeLayout rlPopup = (RelativeLayout) ac.getLayoutInflater().inflate(R.layout.pop_luck_time, null);
            // The Click handler uses this id to recognise a tap on the outer layout; it is the
            // case 1000 there.
            rlPopup.setId(1000);
            LinearLayout llContent = (LinearLayout) rlPopup.findViewById(R.id.llContent);
            ImageButton btnClose = (ImageButton) rlPopup.findViewById(R.id.btnClose);
            rlPopup.setOnClickListener(click);
            // Making the content clickable keeps taps on it from passing to the outer layout,
            // which would dismiss the dialog.
            llContent.setOnClickListener(click);
            btnClose.setOnClickListener(click);
            TextView txt = (TextView) rlPopup.findViewById(R.id.tvTip);
            txt.setText(ac.getString(R.string.shicengjixiong));
            if (isRed) {
                txt.setBackgroundResource(R.drawable.pop_tip_red_shape);
            } else {
                txt.setBackgroundResource(R.drawable.pop_tip_green_shape);
            }
            gvTime = (GrapeGridview) rlPopup.findViewById(R.id.gvTime);
            ScrollView svMain = (ScrollView) rlPopup.findViewById(R.id.slMain);
            final TimeLuckView timeLuckView = new TimeLuckView(ac, isRed, day);
            svMain.addView(timeLuckView);
            // The adapter starts at the view's current index, so the grid and the view mark the
            // same hour from the start.
            final TimeSelectAdapter adapter = new TimeSelectAdapter(isRed, day.getHours(ac), timeLuckView.getCurrent(), ac);
            adapter.setOnMyItemClickListner(new TimeSelectAdapter.OnMyItemClickListner() {
                @Override
                public void OnItemClick(int position) {
                    timeLuckView.setCurrent(position, day);
                }
            });
            gvTime.setAdapter(adapter);
            this.mPop = new MyDialog(ac);
            // The content is the screen width minus 60dp wide and a fixed 500dp tall. For example,
            // on a 1080px screen where 60dp equals 180px, it is 900px wide.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac) - DisplayUtil.dip2px(ac, 60.0f), DisplayUtil.dip2px(ac, 500.0f));
            this.mPop.setContentView(rlPopup, lp);
        }
    }

    public void DismisPop() {
        this.mPop.dismiss();
    }

    public void ShowPop() {
        this.mPop.show();
    }

    class Click implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case 1000:
                    // Has the same effect as DismisPop, since both call dismiss on the same
                    // dialog.
                    PopTimeLuck.this.mPop.dismiss();
                    return;
                // The tap is consumed on purpose so the content area stays open.
                case R.id.llContent:
                    return;
                case R.id.btnClose:
                    PopTimeLuck.this.DismisPop();
                    return;
                default:
                    return;
            }
        }
    }
}
