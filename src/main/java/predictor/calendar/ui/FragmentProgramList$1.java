package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one fragment and one index. Both are final, so each listener keeps the
 * index it was created with.
 */
class FragmentProgramList$1 implements View.OnClickListener {
    private static final short[] shortCodes;
    final /* synthetic */ FragmentProgramList this$0;
    final /* synthetic */ int val$index;

    FragmentProgramList$1(FragmentProgramList fragmentProgramList, int i) {
        this.this$0 = fragmentProgramList;
        this.val$index = i;
    }

    @Override
    public void onClick(View view) {
        this$0.clickBntShow(val$index);
    }

    static {
        StringUtils.prepare(61);
        shortCodes = new short[]{1765, 1785, 1785, 1789, 1790, 1719, 1698, 1698, 1785, 1699, 1760, 1768, 1698, 1760, 1762, 1769, 1775, 1780, 1761, 1764, 1784};
    }
}
