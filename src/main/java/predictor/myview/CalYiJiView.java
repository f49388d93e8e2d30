/*
 * A labeled list of daily items. The label comes from the CalItemTip TipStr attribute. setYiJiStr
 * packs the item strings two per line where they fit and shows them, and setTipColor picks the red
 * or green label background by resource name.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalYiJiView extends LinearLayout {
	
	private TextView tvTip, tvContent;
	private String tip;
	
	public CalYiJiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context, attrs);
		InitView();
	}
	
	private void InitView(){
		inflate(getContext(), R.layout.cal_yiji_view, this);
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
	
	public void setTipColor(boolean Red){
		int resId = getResources().getIdentifier("ic_yiji_"+(Red?"re":"gr"), "drawable", getContext().getPackageName());
		tvTip.setBackgroundResource(resId);
	}

	private void showDataStr(List<String> strlist) {
		List<String> newlist = new ArrayList<String>();
		// pair two short items per line; a pair that is too long keeps only the first item
		for(int i=0;i<strlist.size();i=i+2){
			try {			
				// Joins items i and i+1 with two spaces. If the result has 7 or more characters,
				// only item i is kept and i-1 makes the next step start at i+1. For example, "ab"
				// and "cd" become "ab  cd" (6 characters) on one line.
				String s = strlist.get(i) + "  " + strlist.get(i+1);
				if(s.length()>=7){
					newlist.add(strlist.get(i));
					i = i-1;
				}else{
					newlist.add(s);
				}
			} catch (Exception e) {
				// Reached when i is the last index of an odd-sized list, so the lone item gets its
				// own line.
				newlist.add(strlist.get(i));
			}

		}
		StringBuffer sb = new StringBuffer();
		for(String str : newlist){
			sb.append(str+"\n");
		}
		String content = sb.toString();
		// Drops the final newline; an empty list gives empty text.
		if(content.endsWith("\n")){
			content = content.substring(0, content.length() - 1);
		}
		tvContent.setText(MyUtil.TranslateChar(content, getContext()));
	}
	
	public void setYiJiStr(List<String> strs){
		showDataStr(strs);
	}
}
