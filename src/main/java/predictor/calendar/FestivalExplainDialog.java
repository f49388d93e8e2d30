/*
 * A layout, not a window, that lists festival fortunes. init inflates a header, a close button and
 * a scroll area. loadDataView replaces the scroll content with one ExplainView built from the
 * festival list. The close button only notifies the registered listener.
 */
package predictor.calendar;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.dockets.MyFestival;
import predictor.myview.ExplainView;
import predictor.myview.OnBtnClickListner;
import predictor.util.MyUtil;

public class FestivalExplainDialog extends LinearLayout {
	private ScrollView slMain;// 内容容器
	private ImageButton btnClose;// 关闭按钮
	private TextView tvTip;// 头部
	private OnBtnClickListner onBtnClickListner;
	public FestivalExplainDialog(Context context) {
		super(context);
		init(context);
	}

	/**
	 * 获取节日列表运势
	 */
	private LinkedHashMap<String, String> getFesData(List<MyFestival> fesList) {
		// Maps each translated festival name to its translated elseStr, and LinkedHashMap keeps
		// the list's order. A repeated name keeps its first position but takes the later text. A
		// null or empty list gives an empty map.
		LinkedHashMap<String, String> datas = new LinkedHashMap<String, String>();
		if (fesList != null && fesList.size() > 0)
			for (MyFestival m : fesList) {
				datas.put(MyUtil.TranslateChar(m.name, getContext()),
						MyUtil.TranslateChar(m.elseStr, getContext()));
			}
		return datas;
	}

	private void init(Context context) {
		View.inflate(getContext(), R.layout.dialog_luck_time, this);
		tvTip = ((TextView) findViewById(R.id.tvTip));
		tvTip.setText(R.string.card_festival);
		btnClose = ((ImageButton) findViewById(R.id.btnClose));
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (onBtnClickListner != null)
					onBtnClickListner.btnClick();
			}
		});
		slMain = ((ScrollView) findViewById(R.id.slMain));
	}

	public void loadDataView(List<MyFestival> fesList, boolean isBad) {
		// Old content is cleared first so repeated calls show only the latest list. The flag picks
		// both the red or green header and the ExplainView mode.
		slMain.removeAllViews();
		if (isBad)// 展示节日运势
		{
			tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
			slMain.addView(new ExplainView(true, getContext(),
					getFesData(fesList)));
		} else {
			tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
			slMain.addView(new ExplainView(false, getContext(),
					getFesData(fesList)));
		}
	}

	public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
		this.onBtnClickListner = onBtnClickListner;
	}

}
