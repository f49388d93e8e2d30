package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日禄 of a day, by com.nlf.calendar's table of 禄 (甲禄在寅, 乙禄在卯 ...): the branch that holds
 * the day stem's 禄 (互禄), and the stems whose 禄 is the day branch (进禄). 辰, 戌, 丑 and 未
 * hold no stem's 禄, so such days have only the first entry.
 */
public class RiLu {

    public static class RiLuInfo {
        public String name;
        public String explain;
    }

    /**
     * chineseDay is the day's stem-branch pair, for example 戊午, which gives 巳命互禄 and
     * 丁,己命进禄. rawId is the app's resource id; the entries are worked out, so it is not read.
     */
    public static List<RiLuInfo> getRiLuInfo(String chineseDay, int rawId, Context context) {
        I18n.init();
        String gan = chineseDay.substring(0, 1);
        String zhi = chineseDay.substring(1, 2);
        List<RiLuInfo> list = new ArrayList<RiLuInfo>();
        String luZhi = LunarUtil.LU.get(gan);
        if (luZhi != null) {
            RiLuInfo info = new RiLuInfo();
            info.name = luZhi + "命互禄";
            info.explain = String.format("今日日干%s之禄在%s，%s命之人与今日互禄，主得人相助，利于求财办事。", gan, luZhi, luZhi);
            list.add(info);
        }
        String luGan = LunarUtil.LU.get(zhi);
        if (luGan != null) {
            RiLuInfo info = new RiLuInfo();
            info.name = luGan + "命进禄";
            String gans = luGan.replace(",", "、");
            info.explain = String.format("今日日支%s为%s之禄，%s命之人今日进禄，主财禄进益。", zhi, gans, gans);
            list.add(info);
        }
        return list;
    }
}
