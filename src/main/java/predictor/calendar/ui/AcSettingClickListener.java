package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.data.ShareConfig;
import predictor.calendar.vip.NativeBridge;

class AcSettingClickListener implements View.OnClickListener {
    private static final short[] short_;
    final AcSetting setting;
    /**
     * index is not final, but no Java code here reassigns it after construction.
     */
    private int index;

    // Native setup for this class, then its encoded data table
    static {
        NativeBridge.registerNatives(270);
        short_ = new short[]{2536, 2548, 2548, 2544, 2547, 2490, 2479, 2479, 2548, 2478, 2541, 2533, 2479, 2541, 2543,
                2532, 2530, 2553, 2540, 2537, 2549};
    }

    /**
     * The constructor is public, but the class is package-private, so only this package can call
     * it.
     */
    public AcSettingClickListener(AcSetting setting, int index){
        this.setting=setting;
        this.index=index;
    }

    /**
     * A row of the first-day pop (index 1, AcSetting.FIRST_DAY) or of the language pop (index 3,
     * AcSetting.LANGUAGE); the row's id is its position.
     */
    @Override
    public void onClick(View v) {
        int position = v.getId();
        if (index == 1) {
            ShareConfig.setWeekFirstDay(setting, AcSetting.FIRST_DAY_VALUES[position]);
            AcSetting.getTvFirstDay(setting).setText(AcSetting.getFirstDays(setting)[position]);
            AcSetting.callDismisFirstDaysPop(setting);
            setting.setResult(1);
        } else {
            // 第一项简体（SIMPLE_LANGEUAGE = 1），第二项繁体（TRADITIONAL_LANGUAGE = 2）
            int language = position + 1;
            AcSetting.setLanguage(setting, language);
            AcSetting.getTvCurLanguage(setting).setText(AcSetting.getLanguages(setting)[position]);
            AcSetting.setIsChangeLanguage(setting, language != AcSetting.getLanguage(setting));
            AcSetting.callDismisLanguagesPop(setting);
        }
    }
}
