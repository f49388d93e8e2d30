/*
 * A RelativeLayout that always measures itself square, taking its height from its measured width.
 */
package predictor.ui.imagecheck.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 先执行setMeasuredDimension，之后getMeasuredWidth()和getMeasuredHeight()才有值
	@SuppressWarnings("unused")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a minimum of 0, getDefaultSize returns the spec's size for AT_MOST and EXACTLY but
		// 0 for UNSPECIFIED. An unbounded width therefore yields a 0×0 layout.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
		width = getMeasuredWidth();
		height = getMeasuredHeight();
		/**
		 * 宽和高都使用测量宽度的EXACTLY规格，使布局保持正方形
		 */

		int tempSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		// Giving the same EXACTLY spec for both sides measures the children against a width×width
		// box, so a 300px-wide spec gives 300×300 whatever height the parent offered.
		super.onMeasure(tempSpec, tempSpec);
	}
}
