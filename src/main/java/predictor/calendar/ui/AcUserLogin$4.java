package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;
import predictor.user.UserUtils;

class AcUserLogin$4
        implements Runnable
{
    private static final short[] encodedTable;
    final AcUserLogin this$0;
    final String val$name;
    final String val$pass;

    static {
        StringUtils.initTable(59);
        encodedTable = new short[] { 677, 697, 697, 701, 702, 759, 738, 738, 697, 739, 672, 680, 738, 672, 674, 681, 687, 692, 673, 676, 696 };
    }
    /**
     * Name and password are copied in at construction. Later changes to the activity's fields do
     * not reach this run.
     */
    AcUserLogin$4(AcUserLogin activity, String name, String pass) {
        this$0 = activity;
        val$name = name;
        val$pass = pass;
    }
    
    @Override
    public void run() {
        UserUtils.LoginUserInfo info = UserUtils.GetUserInfo(val$name, val$pass, this$0);
        AcUserLogin.access$302(this$0, info.userInfo);
        // 100000 / 100001 are AcUserLogin's LOGIN_OK / LOGIN_FAIL; arg1 carries the result code
        AcUserLogin.access$400(this$0).obtainMessage(info.userInfo != null ? 100000 : 100001, info.resultCode, 0).sendToTarget();
    }
}
