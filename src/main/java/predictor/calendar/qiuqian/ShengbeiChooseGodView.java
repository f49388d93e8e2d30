/*
 * Shows a vertical list of god names, one inflated item per GodInfo, and reports which one is
 * tapped. setGods rebuilds the list, and setOnChooseGodListner sets the single callback that each
 * item's click forwards its GodInfo to.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.pray.GodInfo;

public class ShengbeiChooseGodView extends LinearLayout {
	private ChooseGodListner chooseGodListner;
	private LinearLayout llGods;

	public ShengbeiChooseGodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ShengbeiChooseGodView(Context context) {
		super(context);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.shengbei_choose_god_view, this);
		llGods = (LinearLayout) findViewById(R.id.llGods);
	}

	public void setGods(List<GodInfo> Gods) {
		// Clears the old items first, so repeated calls replace the list instead of adding to it.
		// The for-each below throws if Gods is null.
		llGods.removeAllViews();
		for (final GodInfo info : Gods) {
			View v = LayoutInflater.from(getContext()).inflate(R.layout.shengbei_choose_god_item, null);
			LinearLayout llGod = (LinearLayout) v.findViewById(R.id.llGod);
			TextView tvGodName = (TextView) v.findViewById(R.id.tvGodName);
			tvGodName.setText(info.name);
			llGod.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Taps before a listener is set are ignored. The listener is read at click
					// time, so it can be set after setGods.
					if (chooseGodListner != null) {
						chooseGodListner.onChoose(info);
					}
				}
			});
			llGods.addView(v);
		}
	}

	public void setOnChooseGodListner(ChooseGodListner listner) {
		this.chooseGodListner = listner;
	}

	public interface ChooseGodListner {
		void onChoose(GodInfo info);
	}

}
