package predictor.calendar.ui;

import android.content.Intent;

import predictor.calendar.ui.login.AcLastLogin;
import predictor.calendar.vip.StringUtils;

class AcUserLogin$3
        implements Runnable
{
    private static final short[] encodedTable;
    final AcUserLogin this$0;

    static {
        StringUtils.initTable(57);
        encodedTable = new short[] { 1103, 1107, 1107, 1111, 1108, 1053, 1032, 1032, 1107, 1033, 1098, 1090, 1032, 1098, 1096, 1091, 1093, 1118, 1099, 1102, 1106, 1314, 1316, 1336, 1324, 1314, 1316, 1343, 1316, 1337, 1287, 1322, 1343, 1315, 1317, 1317, 1326, 1300, 1982, 1980, 1974, 1963, 1968, 1969, 1920, 1968, 1963, 1975, 1978, 1965, 1939, 1968, 1976, 1974, 1969 };
    }
    /**
     * Captures only the activity, so run reads whatever activity state exists at the moment it
     * executes, on whichever thread runs it.
     */
    AcUserLogin$3(AcUserLogin activity) {
        this$0 = activity;
    }
    
    @Override
    public void run() {
        this$0.startActivity(new Intent(this$0, AcLastLogin.class));
    }
}
