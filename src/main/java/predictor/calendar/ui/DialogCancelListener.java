/*
 * Dialog button listener that keeps the TabFindClickListener2 it was built with; its onClick has
 * no Java body and is supplied by native code. Loading the class first calls
 * StringUtils.setupKey(304), then fills a private short table.
 */
package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final TabFindClickListener2 handler;

    DialogCancelListener(TabFindClickListener2 tabFindClickListener2) {
        this.handler = tabFindClickListener2;
    }

    private static final short[] encodedStrings;

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

    static {
        StringUtils.setupKey(304);
        encodedStrings = new short[]{(short) 923, (short) 903, (short) 903, (short) 899, (short) 896, (short) 969, (short) 988, (short) 988, (short) 903, (short) 989, (short) 926, (short) 918, (short) 988, (short) 926, (short) 924, (short) 919, (short) 913, (short) 906, (short) 927, (short) 922, (short) 902};
    }
}
