package predictor.calendar.ui;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import predictor.calendar.vip.StringUtils;

/**
 * Listener for the tab RadioGroup, bound to one fragment. checkedId is the id of the newly checked
 * button, or -1 when the selection is cleared.
 */
class InformationFragment$1 implements RadioGroup.OnCheckedChangeListener {
    private static final short[] shortCodes;
    final /* synthetic */ InformationFragment this$0;

    InformationFragment$1(InformationFragment informationFragment) {
        this.this$0 = informationFragment;
    }

    /**
     * Slides the indicator under the checked tab, scrolls the strip so that tab sits second from
     * the left, and shows its channel page.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        View button = radioGroup.findViewById(checkedId);
        if (button == null) {
            return;
        }
        int index = radioGroup.indexOfChild(button);
        int left = index * button.getLayoutParams().width;
        TranslateAnimation animation = new TranslateAnimation(InformationFragment.access$100(this$0), left, 0f, 0f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(100);
        animation.setFillAfter(true);
        InformationFragment.access$200(this$0).startAnimation(animation);
        InformationFragment.access$102(this$0, left);
        InformationFragment.access$300(this$0).setCurrentItem(index);
        InformationFragment.access$400(this$0).smoothScrollTo(left - button.getLayoutParams().width, 0);
    }

    static {
        // Registers nothing in this build: there is no protection library and the bodies are Java.
        StringUtils.prepare(16);
        shortCodes = new short[]{907, 919, 919, 915, 912, 985, 972, 972, 919, 973, 910, 902, 972, 910, 908, 903, 897, 922, 911, 906, 918};
    }
}
