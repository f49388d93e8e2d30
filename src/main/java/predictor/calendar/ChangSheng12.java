package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

import java.util.Arrays;

/**
 * 十二长生: the stage (长生, 沐浴 ... 养) a day stem stands in on a branch, as com.nlf.calendar
 * counts it: yang stems go forward through the branches, yin stems backward.
 */
public class ChangSheng12 {

    /**
     * key is the day stem followed by the branch, for example 甲亥, which gives 长生. rawId is the
     * app's resource id; the stages are worked out, so it is not read.
     */
    public static String getChangSheng12(String key, Context context, int rawId) {
        I18n.init();
        String gan = key.substring(0, 1);
        int ganIndex = Arrays.asList(LunarUtil.GAN).indexOf(gan) - 1;
        int zhiIndex = Arrays.asList(LunarUtil.ZHI).indexOf(key.substring(1, 2)) - 1;
        int index = LunarUtil.CHANG_SHENG_OFFSET.get(gan) + (ganIndex % 2 == 0 ? zhiIndex : -zhiIndex);
        index = (index % 12 + 12) % 12;
        return LunarUtil.CHANG_SHENG[index];
    }
}
