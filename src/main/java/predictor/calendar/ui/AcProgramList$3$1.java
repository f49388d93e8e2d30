package predictor.calendar.ui;

import android.content.Intent;
import android.view.View;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.vip.StringUtils;

class AcProgramList$3$1
  implements View.OnClickListener
{
  private static final short[] encodedData;
  /**
   * Refers to the adapter, not the activity. The activity is reached through the adapter's this$0.
   */
  final AcProgramList$3 this$1;
  /**
   * The row position is captured when the listener is created, so it stays fixed even if the row
   * view is reused.
   */
  final int val$position;

  static {
    StringUtils.initClass(399);
    encodedData = new short[]{434, 430, 430, 426, 425, 480, 501, 501, 430, 500, 439, 447, 501, 439, 437, 446, 440, 419,
            438, 435, 431, 810, 808, 826, 870, 828, 808, 895, 828, 870, 890, 892, 892, 21204, 21027, 2757, 2766,
            2758, 2762, 528, 543, 531, 539, 877, 871, 864, 866, 1836, 1838, 1833, 1827, 2643, 2641, 2628, 2638,
            2626, 2641, 2638, 1711, 1709, 1712, 1720, 1709, 1726, 1714, 1618, 1626, 1630, 1663, 1620, 1626, 1615,
            1624, 1623, 1620, 1623, 1626, 1621, 1615, 1455, 1446, 1455, 1449, 1470, 1443, 1445, 1444, 1451, 1446,
            1422, 1451, 1470, 1451, 859, 859, 859, 859};
  }

  AcProgramList$3$1(AcProgramList$3 adapter, int position) {
    this$1 = adapter;
    val$position = position;
  }
  
  /**
   * Starts the day query for this event under the kind of the page it is on; the wedding event
   * has its own query.
   */
  @Override
  public void onClick(View view) {
    AcProgramList activity = this$1.this$0;
    NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) this$1.val$infos.get(val$position);
    Intent intent = new Intent(activity, MARRY_EVENT.equals(info.event) ? AcQueryDateMarry.class : AcQueryDate.class);
    intent.putExtra("kind", activity.kindOf(activity.viewPager.getCurrentItem()));
    intent.putExtra("program", info.event);
    activity.startActivity(intent);
  }

  static final String MARRY_EVENT = "嫁娶";
}
