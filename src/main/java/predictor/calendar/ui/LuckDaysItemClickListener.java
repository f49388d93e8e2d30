/*
 * Tapping a row in AcLuckDays opens AcLuckDayResult for that row. The static block runs once when
 * the class loads, before the first listener is built.
 */
package predictor.calendar.ui;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.vip.StringUtils;

/**
 * Item click handler that holds the activity it was created for.
 */
class LuckDaysItemClickListener implements AdapterView.OnItemClickListener {
	 /**
	  * The activity that owns the list. It starts the result screen and supplies the data for each
	  * position.
	  */
	 final AcLuckDays luckDays;
	 static {
	        StringUtils.initKey(0x195);
	    }
	     private static final short[] encodedData = {
	        487, 507, 507, 511, 508, 437, 416, 416, 507, 417, 482, 490, 416, 482, 480, 491, 493, 502,
	        483, 486, 506, 1497, 1489, 1475, 1489, 1502, 1476, 1493, 1489, 1500, 1524, 1503, 1476, 1491, 1500, 587,
	        578, 587, 589, 602, 583, 577, 576, 591, 578, 618, 591, 602, 591
	    };



	    LuckDaysItemClickListener(AcLuckDays luckDaysVar){
	        this.luckDays = luckDaysVar;
	    }
	/**
	 * Opens the day's result: its marks and its hours.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
	    android.content.Intent intent = new android.content.Intent(luckDays, AcLuckDayResult.class);
	    // The tapped list position indexes getElectionalData, and the result is sent under the key
	    // "electionalData".
	    intent.putExtra("electionalData", luckDays.getElectionalData(index));
	    luckDays.startActivity(intent);
	}
}
