/*
 * A lunar-date tile with a day label and a date label. Both start with fixed sample text until
 * setLunarDay and setLunarDate overwrite them, and setTipColor paints the day label's background
 * red or green.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalLunalView extends RelativeLayout {
	private TextView tvLunalDay, tvLunalDate;
	
	public CalLunalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}
	
	public CalLunalView(Context context) {
		super(context);
		Init();
	}
	
	private void Init(){
		inflate(getContext(), R.layout.cal_lunal_view, this);
		tvLunalDay = (TextView) findViewById(R.id.tvLunalDay);
		tvLunalDate = (TextView) findViewById(R.id.tvLunalDate);
		tvLunalDay.setText("初六");
		tvLunalDate.setText("农历羊年\n十月大");
		
		// Clickable with a selector background, so the tile shows press feedback.
		this.setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	public void setLunarDate(String Date){
		// After MyUtil.TranslateChar runs, each "歷" in the result is replaced with "曆".
		tvLunalDate.setText(MyUtil.TranslateChar(Date, getContext()).replace("歷", "曆"));
	}
	
	public void setLunarDay(String Day){
		tvLunalDay.setText(MyUtil.TranslateChar(Day, getContext()));
	}
	
	public void setTipColor(boolean Red){
		if(Red){
			tvLunalDay.setBackgroundColor(getResources().getColor(R.color.txt_red));
		}else{
			tvLunalDay.setBackgroundColor(getResources().getColor(R.color.txt_green));
		}
	}

}
