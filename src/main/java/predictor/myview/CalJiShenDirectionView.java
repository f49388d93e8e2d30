/*
 * A labeled card that lists lucky-god directions. The label text comes from the CalItemTip TipStr
 * XML attribute. Callers fill the body through either setItemStr overload, and each one passes its
 * text through MyUtil.TranslateChar before showing it. setTipColor swaps the label background
 * between a red shape and a green shape.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

public class CalJiShenDirectionView extends LinearLayout {

	private TextView tvTip, tvContent;
	private String tip;
	
	public CalJiShenDirectionView(Context context) {
		super(context);
		InitView();
	}
	
	public CalJiShenDirectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initData must run before InitView, since InitView copies tip into tvTip.
		initData(context, attrs);
		InitView();
	}
	
	private void InitView(){
		inflate(getContext(), R.layout.cal_god_jixiong_view, this);
		tvTip = (TextView) findViewById(R.id.tvTip);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvTip.setText(tip);
		
		this.setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	private void initData(Context context, AttributeSet attrs){
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalItemTip);
		tip = a.getString(R.styleable.CalItemTip_TipStr);
		a.recycle();
	}
	
	public void setItemStr(String str){
		tvContent.setText(MyUtil.TranslateChar(str, getContext()));
		invalidate();
	}

	public void setItemStr(LuckyGodDirection.GoodGodExplainInfo[] gods){
		StringBuffer sb = new StringBuffer();
		// The loop stops two short of the end. The second-to-last entry is printed on its own as
		// the 贵神 line and the last entry is never shown, so the array needs at least two items;
		// with five entries, indices 0 to 2 are listed and index 3 follows.
		for(int i=0;i<gods.length-2;i++){
			// FlipAdapter.isShowBig picks one space instead of three between name and direction.
			if(FlipAdapter.isShowBig){
				sb.append(gods[i].name + " " + gods[i].direction + "\n");
			}else{
				sb.append(gods[i].name + "   " + gods[i].direction + "\n");
			}
		}
		if(FlipAdapter.isShowBig){
			sb.append("贵神 "+gods[gods.length-2].direction);
		}else{
			sb.append("贵神   "+gods[gods.length-2].direction);
		}
		tvContent.setText(MyUtil.TranslateChar(sb.toString(), getContext()));
		invalidate();
	}
	
	public void setTipColor(boolean Red) {
		// Builds "round_red_bg_shape" or "round_green_bg_shape" and resolves it by name at run
		// time.
		int resId = getResources().getIdentifier("round_" +
				(Red ? "red" : "green") + "_bg_shape", "drawable",
				getContext().getPackageName());
		tvTip.setBackgroundResource(resId);
		
	}

}
