package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click handler that holds the AcSetting it was built with: the title bar's back button.
 */
class SettingConfirmClickListener implements View.OnClickListener {
    final AcSetting setting;

    SettingConfirmClickListener(AcSetting acSetting) {
        this.setting = acSetting;
    }

    private static final short[] encodedStrings;

    /**
     * The title bar's back button: leaves the screen as the back key does.
     */
    @Override
    public void onClick(View view) {
        setting.onBackPressed();
    }

    static {
        // This runs once at class load, before encodedStrings is assigned.
        StringUtils.setupKey(267);
        encodedStrings = new short[]{(short) 2187, (short) 2199, (short) 2199, (short) 2195, (short) 2192, (short) 2265, (short) 2252, (short) 2252, (short) 2199, (short) 2253, (short) 2190, (short) 2182, (short) 2252, (short) 2190, (short) 2188, (short) 2183, (short) 2177, (short) 2202, (short) 2191, (short) 2186, (short) 2198, (short) 2965, (short) 1589};
    }
}
