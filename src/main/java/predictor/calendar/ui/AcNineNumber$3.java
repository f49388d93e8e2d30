package predictor.calendar.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;

/**
 * Page listener for one activity. All three callbacks must stay declared.
 */
class AcNineNumber$3 implements ViewPager.OnPageChangeListener {
	private static final short[] DATA;
	final AcNineNumber this$0;

	static {
		StringUtils.initClass(395);
		DATA = new short[]{1990, 2010, 2010, 2014, 2013, 1940, 1921, 1921, 2010, 1920, 1987, 1995, 1921, 1987, 1985,
				1994, 1996, 2007, 1986, 1991, 2011};
	}
	
	AcNineNumber$3(AcNineNumber acninenumber) {
		this.this$0 = acninenumber;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Called repeatedly while a page moves. positionOffset stays in [0, 1) relative to position.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// The indicator slides from the button of position towards the next one.
		View from = this$0.findViewById(BTN_IDS[position]);
		this$0.findViewById(R.id.indicter).setTranslationX(from.getLeft() + positionOffset * from.getWidth());
	}

	/**
	 * Called once a new page becomes the selected one.
	 */
	@Override
	public void onPageSelected(int position) {
		this$0.onClick(this$0.findViewById(BTN_IDS[position]));
	}

	private static final int[] BTN_IDS = {R.id.btn_jiuxing, R.id.btn_wuhou, R.id.btn_liuyao, R.id.btn_jinfujing, R.id.btn_rilu};
}
