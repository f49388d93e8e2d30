package predictor.myview.parallaxscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose first content child (the month grid) scrolls at half speed, so the cards below
 * slide over it. The top view (the pinned week row) is shown once the content has scrolled by
 * more than its own height and hidden again when scrolled back.
 */
public class ParallaxScrollView extends ScrollView {
	private static final float PARALLAX_FACTOR = 0.5f;
	private ScrollViewListener scrollViewListener;
	private View topView;

	public ParallaxScrollView(Context context) {
		super(context);
	}

	public ParallaxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public interface ScrollViewListener {
		void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	public void setTopView(View topView) {
		this.topView = topView;
		showTopView(getScrollY());
	}

	private void showTopView(int y) {
		if (topView == null)
			return;
		boolean show = y > 0 && y >= topView.getHeight();
		topView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			ViewGroup content = (ViewGroup) getChildAt(0);
			if (content.getChildCount() > 0)
				content.getChildAt(0).setTranslationY(y * PARALLAX_FACTOR);
		}
		showTopView(y);
		if (scrollViewListener != null)
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
	}
}
