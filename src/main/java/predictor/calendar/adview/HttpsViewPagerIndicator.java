/*
 * Draws a page indicator for a ViewPager: a horizontal row of count equal-sized dots, with one
 * more dot laid over them that slides to the selected page. init stores the settings, clears the
 * old children and posts the build, so the dots are sized only after the layout has a height.
 * onPageSelected then moves the overlay dot by changing its left margin.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public class HttpsViewPagerIndicator extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Background resource used for every dot; the enabled state is the only thing that differs
     * between the row dots and the overlay dot.
     */
    private int selectImage;
    private int hSpaceDP;
    private int count;
    private View selectView;

    public HttpsViewPagerIndicator(Context context) {
        this(context, null);
    }

    public HttpsViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each dot is a square as tall as the layout's current height, so it must be built after
     * layout; before that the height is 0.
     */
    private View getIndicatorView(boolean bBg) {
        View mView = new View(getContext());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getHeight(), getHeight());
        params.rightMargin = hSpaceDP;
        params.leftMargin = hSpaceDP;
        mView.setLayoutParams(params);
        mView.setBackgroundResource(selectImage);
        mView.setEnabled(bBg);

        return mView;
    }

    private void initContainer() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container is added before selectView, so the RelativeLayout draws the moving dot on
        // top of the row.
        addView(container);

        for (int i = 0; i < count; i++) {
            container.addView(getIndicatorView(true));
        }

        selectView = getIndicatorView(false);
        addView(selectView);
    }

    public void init(int count, int selectImage, int hSpaceDP) {
        this.count = count;
        this.selectImage = selectImage;
        this.hSpaceDP = hSpaceDP;
        // Clearing the old children first lets init be called again without doubling the dots.
        removeAllViews();

        post(new Runnable() {

            @Override
            public void run() {
                initContainer();
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(final int position) {
        // Without this guard the position % count below would divide by zero.
        if (count == 0) {
            return;
        }

        // Stays null until the posted build has run, so a page selected earlier does not move
        // anything.
        if (selectView != null) {
            selectView.post(new Runnable() {

                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selectView.getLayoutParams();
                    // Each slot is the dot width plus a margin on both sides; for example, with
                    // hSpaceDP 4 and a width of 20, position 1 of 3 gives 28*1+4 = 32, and
                    // position 3 wraps back to 4.
                    params.leftMargin = (hSpaceDP + selectView.getWidth() + hSpaceDP) * (position % count) + hSpaceDP;
                    selectView.setLayoutParams(params);
                }

            });
        }
    }

}
