package predictor.calendar.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.vip.StringUtils;

/**
 * Page change listener tied to one fragment instance, fixed at construction. Its static block
 * calls prepare(63) before assigning its own table.
 */
class FragmentProgramList$2 implements ViewPager.OnPageChangeListener {
    private static final short[] shortCodes;
    final /* synthetic */ FragmentProgramList this$0;

    FragmentProgramList$2(FragmentProgramList fragmentProgramList) {
        this.this$0 = fragmentProgramList;
    }


    /**
     * The indicator follows the swipe, one tab width per page.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        View indicator = FragmentProgramList.access$200(this$0);
        indicator.setTranslationX((i + v) * indicator.getWidth());
    }

    @Override
    public void onPageSelected(int position) {
        this$0.clickBntShow(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    static {
        StringUtils.prepare(63);
        shortCodes = new short[]{974, 978, 978, 982, 981, 924, 905, 905, 978, 904, 971, 963, 905, 971, 969, 962, 964, 991, 970, 975, 979};
    }
}
