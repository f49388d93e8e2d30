package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.data.ElectionalData;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

class AcLuckDayResult$5$1 implements View.OnClickListener {
  private static final short[] ENCODED;
  final AcLuckDayResult$5 this$1;
  /**
   * The ElectionalInfoDialog captured when this listener is built. The field is final, so every
   * click acts on that same dialog.
   */
  final ElectionalInfoDialog val$infoDialog;

  static {
    StringUtils.prepare(223);
    ENCODED = new short[]{872, 884, 884, 880, 883, 826, 815, 815, 884, 814, 877, 869, 815, 877, 879, 868, 866, 889,
            876, 873, 885, 3114, 3115, 3126, 3108, 3121, 3113, 3104, 3116, 3108, 3104, 3113, 3110, 3121, 3073, 2048,
            2057, 2048, 2054, 2065, 2060, 2058, 2059, 2052, 2057, 2081, 2052, 2065, 2052, 1597, 1599, 1577, 1585,
            1645, 1651, 1651, 1597, 1641, 1642, 1577, 1647, 24418, 24469};
  }

  /**
   * Both references must be supplied here, because neither field can be reassigned later.
   */
  AcLuckDayResult$5$1(AcLuckDayResult$5 outer, ElectionalInfoDialog infoDialog) {
    this.this$1 = outer;
    this.val$infoDialog = infoDialog;
  }
  
  /**
   * Opens the query again with these conditions filled in, to change them.
   */
  @Override
  public void onClick(View view) {
      val$infoDialog.dismiss();
      AcLuckDayResult activity = this$1.this$0;
      ElectionalData data = AcLuckDayResult.access$400(activity);
      boolean marry = "嫁娶".equals(data.program) || MyUtil.TranslateChar("嫁娶", activity).equals(data.program);
      android.content.Intent intent = new android.content.Intent(activity, marry ? AcQueryDateMarry.class : AcQueryDate.class);
      intent.putExtra("kind", data.kind);
      intent.putExtra("program", data.program);
      intent.putExtra("electionalData", data);
      intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
      activity.startActivity(intent);
  }
}
