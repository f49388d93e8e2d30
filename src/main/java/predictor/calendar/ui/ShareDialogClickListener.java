/*
 * Any button dismisses the dialog, and only the positive button goes on to share. The share path
 * captures AcLuckDays' screen, compresses it and hands it to AcShareScreen.
 */
package predictor.calendar.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;

import predictor.calendar.vip.StringUtils;
import predictor.util.ShotScreen;

/**
 * Share dialog of the lucky-day screen: its positive button shares a shot of the screen through
 * AcShareScreen.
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
	public void onClick(DialogInterface dialog, int which) {
		// Dismissing comes before the button check, so negative and neutral presses also close the
		// dialog.
		dialog.dismiss();
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// The shot is taken after the dismiss call, using the activity held in luckDays.
			Bitmap bitmap = ShotScreen.takeScreenShot(luckDays);
			Intent intent = new Intent(luckDays, AcShareScreen.class);
			// The result of ShotScreen.compressImage, called with 150, is what travels to
			// AcShareScreen under the key "bitmap".
			intent.putExtra("bitmap", ShotScreen.compressImage(bitmap, 150));
			luckDays.startActivity(intent);
		}
	}
}
