/*
 * Pages a fixed set of three scrolling explanation views, each built from isRed and the map at its
 * position, so data needs at least three entries.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.myview.ExplainView;

public class YellowBlackViewPagerAdapter extends PagerAdapter {
	private Context context;
	private List<Map<String,String>> data;
	private boolean isRed;
	public YellowBlackViewPagerAdapter(Context context,boolean isRed,List<Map<String,String>> data){
		this.isRed = isRed;
		this.context = context;
		this.data = data;
	}
	@Override
	public int getCount() {
		// Fixed at three regardless of data size; a shorter list makes data.get throw.
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// 初始化view到viewpage
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.scrool_content_layout,null);
		ExplainView ev = new ExplainView(isRed,context,data.get(position));
		ScrollView scv=(ScrollView)view;
		// Clears the layout's own children, since a ScrollView holds only one child.
		scv.removeAllViews();
		scv.addView(ev);		
		container.addView(scv,0);
		// The inflated view is its own page key, which is why isViewFromObject compares identity
		// and destroyItem casts it back.
		return view;
	}

	// 从viewpager中移除已经不需要的值
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
