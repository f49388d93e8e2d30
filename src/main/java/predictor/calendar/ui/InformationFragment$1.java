package predictor.calendar.ui;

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

    @Override
    public native void onCheckedChanged(RadioGroup radioGroup, int checkedId);

    static {
        StringUtils.prepare(16);
        shortCodes = new short[]{907, 919, 919, 915, 912, 985, 972, 972, 919, 973, 910, 902, 972, 910, 908, 903, 897, 922, 911, 906, 918};
    }
}
