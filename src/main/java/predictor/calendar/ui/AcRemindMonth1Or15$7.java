package predictor.calendar.ui;

import android.view.View;
import android.widget.AdapterView;

import predictor.calendar.vip.StringUtils;

/**
 * Second list item callback with the same shape as the first. Its static block loads key 335
 * before assigning the table.
 */
class AcRemindMonth1Or15$7 implements AdapterView.OnItemClickListener {
   private static final short[] encodedStrings;
   final AcRemindMonth1Or15 outer;

   AcRemindMonth1Or15$7(AcRemindMonth1Or15 activity) {
      this.outer = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      AcRemindMonth1Or15.setRemindForward15(outer, position);
      outer.dismissForwardDialog();
      outer.updateView();
   }

   static {
      StringUtils.loadKey(335);
      encodedStrings = new short[]{(short)635, (short)615, (short)615, (short)611, (short)608, (short)553, (short)572, (short)572, (short)615, (short)573, (short)638, (short)630, (short)572, (short)638, (short)636, (short)631, (short)625, (short)618, (short)639, (short)634, (short)614};
   }
}
