package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

class AcHistoryToday$1
  implements Runnable
{
  private static final short[] encodedChars;
  // read by run()
  final AcHistoryToday this$0;

  static
  {
    StringUtils.registerNatives(41);
    encodedChars = new short[]{1237, 1225, 1225, 1229, 1230, 1159, 1170, 1170, 1225, 1171, 1232, 1240, 1170, 1232, 1234,
        1241, 1247, 1220, 1233, 1236, 1224};
  }

  AcHistoryToday$1(AcHistoryToday today)
  {
    // Final field set only here, before run() can execute.
    this$0 = today;
  }

  /**
   * Opens the chosen entry and brings it to the top of the list.
   */
  public void run()
  {
    AcHistoryToday.access$100(this$0).expandGroup(AcHistoryToday.access$000(this$0));
    AcHistoryToday.access$100(this$0).setSelectedGroup(AcHistoryToday.access$000(this$0));
  }
}
