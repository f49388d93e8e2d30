/*
 * Supplies the pages of the first-run guide to a ViewPager. The page count is the length of
 * jianBg; every page except the last is a plain ImageView with a fixed background, and the last
 * page is inflated from a layout with a start button. Views are kept in a map under the position's
 * string, so destroyItem removes the same view that instantiateItem added. Pressing start records
 * first entry and a preference, opens CalendarTab and finishes the host activity.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.ui.CommonData;

/**
 * 引导页中ViewPager的适配器类
 * 
 */
public class LeadPageViewpagerAdapter extends PagerAdapter {

	/**
	 * 存放Viewpager要加载的View集合
	 */
	private Map<String, View> map = new HashMap<String, View>();

	/**
	 * 页面的宿主Activity
	 */
	private Activity ac;

	/**
	 * 引导页图片名，数量即页数
	 */
	private String jianBg[];

	/**
	 * 
	 * @param ac
	 *            页面的宿主Activity
	 */
	public LeadPageViewpagerAdapter(Activity ac) {
		super();
		this.ac = ac;
		// Only the length of this array is used here: four names give four pages, and index 3 is
		// the last one.
		jianBg = new String[]{"lead_one_1", "lead_two_1", "lead_three_1", "lead_four_1"};
	}

	/**
	 * 为ViewPager获得引导页的最后一页view
	 */
	private View getLastPage() {
		// Inflate页面，获得页面中的控件："开始使用"按钮
		View page = LayoutInflater.from(ac).inflate(R.layout.select_start_page, null);
		ImageView startBtn = (ImageView) page.findViewById(R.id.btnStart);
		RelativeLayout bgLayout = (RelativeLayout) page.findViewById(R.id.bg);

		// The start button's image depends on CommonData.isTrandition().
		if (CommonData.isTrandition()) {
			startBtn.setImageResource(R.drawable.button_start_lead_1);
		} else {
			startBtn.setImageResource(R.drawable.button_start_lead);
		}
		// 为开始使用按钮设置事件响应，点击后进入app
		startBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Both records are written before CalendarTab is started; finish then closes the
				// guide activity.
				ShareConfig.hasFirstEnter(ac);
				PreferenceUtils.getInstance(ac).setPng("4.6leadpng");
				ac.startActivity(new Intent(ac,
						CalendarTab.class));
				ac.finish();
			}
		});
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(map.get(position + ""));
		// The key is kept with a null value, and instantiateItem replaces it when the page is
		// built again.
		map.put(position + "", null);
	}

	@Override
	public int getCount() {
		return jianBg.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With four pages, position 3 gets the start page and positions 0 to 2 get image pages.
		if (position == (getCount() - 1)) {
			View lastPage = getLastPage();
			map.put(position + "", lastPage);
		} else {
			if(!CommonData.isTrandition()){
				// ShareConfig.getLauguage is called for each image page only when isTrandition()
				// is false.
				ShareConfig.getLauguage(ac);
			}
			ImageView imageView = new ImageView(ac);
			imageView.setBackgroundResource(R.drawable.logo_);
			map.put(position + "", imageView);

		}
		((ViewPager) container).addView(map.get(position + ""), 0);
		return map.get(position + "");
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
