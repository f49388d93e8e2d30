package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.util.Arrays;

/**
 * 吉神方位 of a day: where the joy, fortune and wealth gods and the two noble gods stand, set by
 * the day stem. The directions come from com.nlf.calendar.
 */
public class LuckyGodDirection {
    /**
     * The order of getLuckyGodInfo's entries; the two noble gods come last.
     */
    public static final String[] GoodGodName = {"喜神", "福神", "财神", "阳贵神", "阴贵神"};

    public static class GoodGodExplainInfo {
        public String name;
        public String direction;
    }

    public static class LuckyGodInfo {
        public GoodGodExplainInfo[] goodGods;
    }

    /**
     * chineseDay starts with the day stem. fuMode picks the table for the fortune god: 1 for the
     * first school, anything else for the second (com.nlf.calendar's sect). rawId is the app's
     * R.raw.ji_shen_direction; the directions come from the library, so it is not read.
     */
    public static LuckyGodInfo getLuckyGodInfo(String chineseDay, Context context, int rawId, int fuMode) {
        I18n.init();
        int gan = Arrays.asList(LunarUtil.GAN).indexOf(chineseDay.substring(0, 1));
        String[] positions = {LunarUtil.POSITION_XI[gan], (fuMode == 1 ? LunarUtil.POSITION_FU : LunarUtil.POSITION_FU_2)[gan],
                LunarUtil.POSITION_CAI[gan], LunarUtil.POSITION_YANG_GUI[gan], LunarUtil.POSITION_YIN_GUI[gan]};
        LuckyGodInfo info = new LuckyGodInfo();
        info.goodGods = new GoodGodExplainInfo[positions.length];
        for (int i = 0; i < positions.length; i++) {
            info.goodGods[i] = new GoodGodExplainInfo();
            info.goodGods[i].name = GoodGodName[i];
            info.goodGods[i].direction = LunarUtil.POSITION_DESC.get(positions[i]);
        }
        return info;
    }
}
