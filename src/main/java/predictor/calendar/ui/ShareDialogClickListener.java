package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.vip.StringUtils;

/**
 * Button clicks are handled in native code. The listener only keeps the activity passed at
 * construction.
 */
class ShareDialogClickListener implements DialogInterface.OnClickListener {
	 final AcLuckDays luckDays;
	 static {
	        StringUtils.initKey(0x188);
	    }
	    private static final short[] encodedData = {
	        2973, 2945, 2945, 2949, 2950, 3023, 3034, 3034, 2945, 3035, 2968, 2960, 3034, 2968, 2970,
	        2961, 2967, 2956, 2969, 2972, 2944
	    };

	    ShareDialogClickListener(AcLuckDays luckDaysVar){
	        this.luckDays = luckDaysVar;
	    }

	@Override
	public native void onClick(DialogInterface dialog, int which);
}
