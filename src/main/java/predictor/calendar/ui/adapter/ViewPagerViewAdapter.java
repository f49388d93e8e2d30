/*
 * Feeds a ViewPager from a list of already built views that is held by reference, not copied.
 * instantiateItem attaches the view at a position to the container and returns that same view as
 * the page key. isViewFromObject therefore matches by identity, and destroyItem detaches the key
 * again.
 */
package predictor.calendar.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以一组现成的 View 作为页面的 ViewPager 适配器
 */
public class ViewPagerViewAdapter extends PagerAdapter {
    private List<? extends View> views;

    public ViewPagerViewAdapter(List<? extends View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view that still has a parent cannot be added again, so a page must have been destroyed
        // before its view is instantiated once more.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The list may be refilled in place: after notifyDataSetChanged every page is built again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
