package predictor.calendar.ui;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.vip.StringUtils;

/**
 * List item callback that gets position and id from the AdapterView. Key 336 is loaded in the
 * static block before this class's table is assigned.
 */
class AcRemindMonth1Or15$6 implements AdapterView.OnItemClickListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$6(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      AcRemindMonth1Or15.setRemindForward1(outer, position);
      outer.dismissForwardDialog();
      outer.updateView();
   }

   static {
      StringUtils.loadKey(336);
      encodedStrings = new short[]{(short)1772, (short)1776, (short)1776, (short)1780, (short)1783, (short)1726, (short)1707, (short)1707, (short)1776, (short)1706, (short)1769, (short)1761, (short)1707, (short)1769, (short)1771, (short)1760, (short)1766, (short)1789, (short)1768, (short)1773, (short)1777};
   }
}
