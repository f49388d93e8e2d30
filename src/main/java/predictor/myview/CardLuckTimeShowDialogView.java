/*
 * Builds the dialog body for the day's hours. A tip header sits above a scroll view that holds a
 * TimeLuckView, with a grid of selectable hours. loadDataView builds a new TimeLuckView and grid
 * adapter on each call and links them, so tapping a grid item updates the TimeLuckView. The close
 * button forwards to the OnBtnClickListner if one is set.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.TimeSelectAdapter;

public class CardLuckTimeShowDialogView extends LinearLayout {
	private TextView tvTip;
	private ImageButton btnClose;
    private GrapeGridview gvTime;
    private OnBtnClickListner onBtnClickListner;
    private ScrollView slMain;
	public CardLuckTimeShowDialogView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		inflate(getContext(), R.layout.dialog_luck_time, this);
		tvTip = (TextView) findViewById(R.id.tvTip);
		tvTip.setText(R.string.shicengjixiong);
		gvTime = (GrapeGridview) findViewById(R.id.gvTime);
		btnClose = (ImageButton) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(onBtnClickListner!=null){
					onBtnClickListner.btnClick();
				}
			}
		});
		slMain=findViewById(R.id.slMain);
	}

	public void loadDataView(final SuperDay sd,boolean isRed) {
		// A ScrollView accepts only one direct child, so the old TimeLuckView must be removed
		// before the new one is added.
		slMain.removeAllViews();
		if(isRed){
			tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
		}else{
			tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
		}
		final TimeLuckView timeLuckView=new TimeLuckView(getContext(),isRed,sd);
	    slMain.addView(timeLuckView);
		// The grid starts with the TimeLuckView's current item selected, so the two views start in
		// step.
		TimeSelectAdapter adapter = new TimeSelectAdapter(isRed, sd.getHours(getContext()), timeLuckView.getCurrent(),getContext());
		adapter.setOnMyItemClickListner(new TimeSelectAdapter.OnMyItemClickListner() {
			@Override
			public void OnItemClick(int position) {
                timeLuckView.setCurrent(position,sd);
			}

		});
		gvTime.setAdapter(adapter);
	}

	public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
		this.onBtnClickListner = onBtnClickListner;
	}

}
