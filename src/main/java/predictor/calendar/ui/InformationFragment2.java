package predictor.calendar.ui;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import predictor.myview.BaseFragment;

/**
 * The news tab's views as InformationFragment2_ViewBinding binds them: the channel radio strip,
 * its indicator and scroll view, and the channel pager.
 */
public class InformationFragment2 extends BaseFragment {
    RadioGroup informationTabRadioGroup;
    ImageView informationTabIndicator;
    HorizontalScrollView informationTabScrollView;
    ViewPager informationViewPager;

    @Override
    protected void lazyLoad() {
    }
}
