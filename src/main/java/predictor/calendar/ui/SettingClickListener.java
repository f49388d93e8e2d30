/*
 * Handles clicks for every row of the AcSetting screen with one switch on the clicked view's id.
 * Switch rows flip their check box or toggle button and then store the new state, mostly through
 * ShareConfig. The run-at-start row writes SharedPreferences directly, and the weather and
 * calendar rows also refresh a notification. The other rows open a popup anchored to a row, copy a
 * value, open feedback or a comment page, or start another activity. Ids not listed fall through
 * with no effect.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import predictor.calendar.AcLeadPage;
import predictor.calendar.R;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.vip.StringUtils;

/**
 * Click handler that holds the AcSetting it was built with: the rows of the settings screen.
 */
class SettingClickListener implements View.OnClickListener {
    final AcSetting setting;

    SettingClickListener(AcSetting acSetting) {
        this.setting = acSetting;
    }

    private static final short[] encodedStrings;

    /**
     * One listener for every row of the settings screen: a switch row flips its box and stores
     * it, the other rows open what they name.
     */
    @Override
    public void onClick(View view) {
        CheckBox cb;
        switch (view.getId()) {
            case R.id.rlWeather:
                cb = AcSetting.getCbWeather(setting);
                // The toggle comes before every read of isChecked, so both the stored value and
                // the notification choice use the new state.
                cb.toggle();
                ShareConfig.setWeatherCheck(setting, cb.isChecked());
                // A failure while showing or cancelling the notification is only printed; the new
                // setting is already stored, and the click still completes.
                try {
                    if (cb.isChecked()) {
                        NotifycationUtil.showWeatherNotifycation(setting);
                    } else {
                        NotifycationUtil.cancelWeatherNotification(setting);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rlCalendar:
                cb = AcSetting.getCbCalendar(setting);
                cb.toggle();
                ShareConfig.setCalendarCheck(setting, cb.isChecked());
                try {
                    // Called for both states, after the flag is stored.
                    CalendarNotification.show(setting);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rlRunStart:
                ToggleButton tb = AcSetting.getTbRunStart(setting);
                tb.toggle();
                // This row writes SharedPreferences directly under AcSetting.RUN_START, unlike the
                // ShareConfig rows. commit writes synchronously on the calling thread, and its
                // boolean result is ignored.
                setting.getSharedPreferences(AcSetting.SETTING_FILE, AcSetting.MODE_PRIVATE).edit()
                        .putBoolean(AcSetting.RUN_START, tb.isChecked()).commit();
                break;
            case R.id.rlFestivalChina:
                // Each festival row toggles its box and stores one ShareConfig flag, with no
                // notification refresh.
                cb = AcSetting.getCbChina(setting);
                cb.toggle();
                ShareConfig.setChinaCheck(setting, cb.isChecked());
                break;
            case R.id.rlFestival24:
                cb = AcSetting.getCbFestival24(setting);
                cb.toggle();
                ShareConfig.setFes24Check(setting, cb.isChecked());
                break;
            case R.id.rlFestivalBuddha:
                cb = AcSetting.getCbBuddha(setting);
                cb.toggle();
                ShareConfig.setBuddhaCheck(setting, cb.isChecked());
                break;
            case R.id.rlFestivalTaoism:
                cb = AcSetting.getCbTaoism(setting);
                cb.toggle();
                ShareConfig.setTaoismCheck(setting, cb.isChecked());
                break;
            case R.id.rlFestivalWord:
                cb = AcSetting.getCbWord(setting);
                cb.toggle();
                ShareConfig.setWordCheck(setting, cb.isChecked());
                break;
            case R.id.rlFestivalTradition:
                cb = AcSetting.getCbTradition(setting);
                cb.toggle();
                ShareConfig.setTraditionCheck(setting, cb.isChecked());
                break;
            case R.id.rlFirstDayOfWeek:
                // The first-day and area popups anchor to row views held by AcSetting, while the
                // language popup anchors to the clicked view itself.
                AcSetting.callShowFirstDaysPop(setting, AcSetting.getRlFirstDayOfWeek(setting));
                break;
            case R.id.rlLanguageList:
                AcSetting.callShowLanguagesPop(setting, view);
                break;
            case R.id.rlAreaList:
                AcSetting.callShowAreaPopupWindow(setting, AcSetting.getRlAreaList(setting));
                break;
            case R.id.rlQQ:
                // Copies the activity's QQ field; the activity is passed as both the first and the
                // last argument.
                AcSetting.callCopy(setting, setting.QQ, setting);
                break;
            case R.id.rlComment:
                // The same call the update row makes when a new version exists.
                AcSetting.getCommentExitUtil(setting).GiveComment(setting);
                break;
            case R.id.rlFeedback:
                // Opens feedback through the feedback library's static API, without using the
                // activity.
                FeedbackAPI.openFeedbackActivity();
                break;
            case R.id.rlUpdate:
                // 有新版本就去应用市场更新
                if (ShareConfig.getHasNewVersion(setting)) {
                    AcSetting.getCommentExitUtil(setting).GiveComment(setting);
                } else {
                    // With no new version, the label and a short toast both show the same
                    // setting_latest text.
                    AcSetting.getTvNewVersionInfo(setting).setText(R.string.setting_latest);
                    Toast.makeText(setting, R.string.setting_latest, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rlAbout:
                // Each of these rows starts one activity with an explicit Intent, and back returns
                // to the settings screen.
                setting.startActivity(new Intent(setting, AcAbout.class));
                break;
            case R.id.rlProtocol:
                setting.startActivity(new Intent(setting, AcUserProtocol.class));
                break;
            case R.id.rlFontScale:
                setting.startActivity(new Intent(setting, AcFontScale.class));
                break;
            case R.id.rlRemind_1_15:
                setting.startActivity(new Intent(setting, AcRemindMonth1Or15.class));
                break;
            case R.id.rlDailyLuck:
                setting.startActivity(new Intent(setting, AcDailyLuckNotificationSetting.class));
                break;
            case R.id.rlWelcom:
                setting.startActivity(new Intent(setting, AcLeadPage.class));
                break;
            case R.id.rlAddFunction:
                // Started for a result with request code AcSetting.ADD_FUNCTION, so AcSetting
                // receives the outcome in onActivityResult under that code.
                setting.startActivityForResult(new Intent(setting, AcContentManager.class), AcSetting.ADD_FUNCTION);
                break;
        }
    }

    static {
        // Loading the class runs StringUtils.setupKey(274) before the private table is assigned.
        StringUtils.setupKey(274);
        encodedStrings = new short[]{(short) 2709, (short) 2697, (short) 2697, (short) 2701, (short) 2702, (short) 2759, (short) 2770, (short) 2770, (short) 2697, (short) 2771, (short) 2704, (short) 2712, (short) 2770, (short) 2704, (short) 2706, (short) 2713, (short) 2719, (short) 2692, (short) 2705, (short) 2708, (short) 2696, (short) 1450, (short) 1450, (short) 1508, (short) 1450, (short) 1450, (short) 1450, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 1069, (short) 2453, (short) 2448, (short) 2452, (short) 2505, (short) 2451, (short) 2460, (short) 2448, (short) 2452, (short) 2455, (short) 3189, (short) 3193, (short) 3190, (short) 3186, (short) 3185, (short) 3191, (short) 3185, (short) 3184, (short) 3189, (short) 1702, (short) 1760, (short) 1788, (short) 1765, (short) 1724, (short) 1763, (short) 1761, (short) 1770, (short) 1702, (short) 1766, (short) 1788, (short) 1763, (short) 26207, (short) -26580, (short) 2053, (short) 2054, (short) 2050, (short) 2048, (short) 2077, (short) 2128, (short) 2119, (short) 2052, (short) 2055, (short) 2119, (short) 2134, (short) 2048, (short) 2077, (short) 2055, (short) 2053, (short) 2049, (short) 2119, (short) 2058, (short) 32241, (short) 27374, (short) 23764, (short) 2856, (short) 2917, (short) 2856, (short) 2856, (short) 2875, (short) 2922, (short) 2856, (short) 2930, (short) 2924, (short) 2930, (short) 2878, (short) 2930, (short) 2879, (short) 2875, (short) 2920, (short) 2923, (short) 2920, (short) 2917, (short) 2924, (short) 2930, (short) 2875, (short) 2856, (short) 2925, (short) 2922, (short) 2875, (short) 2920, (short) 2856, (short) 2875, (short) 2923, (short) 2923, (short) 26485, (short) -30226, (short) 25862, (short) 23964, (short) -744};
    }
}
