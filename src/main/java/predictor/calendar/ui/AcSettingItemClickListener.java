/*
 * Handles a tap in the settings screen's area list. The row position picks an entry of
 * AcSetting.areaList, whose first element is stored as the area code and whose second is shown in
 * tvCurArea. It then sets the screen's result to 1 and broadcasts the app-widget update action.
 */
package predictor.calendar.ui;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.vip.NativeBridge;

class AcSettingItemClickListener implements AdapterView.OnItemClickListener {
    private static final short[] short_;
    final AcSetting setting;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(265);
        short_ = new short[]{3096, 3076, 3076, 3072, 3075, 3146, 3167, 3167, 3076, 3166, 3101, 3093, 3167, 3101, 3103,
                3092, 3090, 3081, 3100, 3097, 3077, 1605, 1643, 1631, 1608, 1538, 1602, 1613, 1640, 1615, 1627, 1538,
                1613, 1657, 1656, 1660, 1611, 1659, 1605, 1603, 1641, 1660, 1608, 1637, 1630, 1608, 1609, 1605, 1602,
                1641, 1613, 1538, 1640, 1651, 1603, 1624, 1660, 1624, 1645, 1628, 1645, 1628, 2786, 2797, 2791, 2801,
                2796, 2794, 2791, 2733, 2786, 2803, 2803, 2804, 2794, 2791, 2788, 2790, 2807, 2733, 2786, 2784, 2807,
                2794, 2796, 2797, 2733, 2754, 2771, 2771, 2772, 2762, 2759, 2756, 2758, 2775, 2780, 2774, 2771, 2759,
                2754, 2775, 2758};
    }

    AcSettingItemClickListener(AcSetting setting){
        this.setting=setting;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选了地区就不再跟随系统地区
        String[] area = AcSetting.areaList[position];
        // A position past the end of areaList throws on the lookup above, before either preference
        // is written.
        ShareConfig.setAutoArea(setting, false);
        ShareConfig.setAreaCode(setting, area[0]);
        ((TextView) setting.findViewById(R.id.tvCurArea)).setText(area[1]);
        // This is the same result code 1 that the first-day choice in AcSettingClickListener sets.
        setting.setResult(1);
        setting.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
    }
}
