package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcUserRegist$1 implements View.OnClickListener {
    private static final short[] ENCODED_STRINGS;
    /**
     * This is the activity the click works on. It is set once in the constructor and never
     * reassigned.
     */
    final AcUserRegist regist;

    static {
        StringUtils.initClass(147);
        ENCODED_STRINGS = new short[]{2009, 1989, 1989, 1985, 1986, 1931, 1950, 1950, 1989, 1951, 2012, 2004, 1950, 2012, 2014,
                2005, 2003, 1992, 2013, 2008, 1988};
    }

    AcUserRegist$1(AcUserRegist acUserRegist) {
        regist = acUserRegist;
    }

    @Override
    public void onClick(View v) {
        regist.finish();
    }
}
