package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

/**
 * 纳音 of a stem-branch pair, from com.nlf.calendar's table.
 */
public class NaYin {

    /**
     * ganZhi starts with the pair, for example 甲子, which gives 海中金. rawId is the app's
     * R.raw.na_yin; the table of com.nlf.calendar holds the same sounds, so the file is not read.
     * Null for a pair that is not one of the sixty.
     */
    public static String getNaYin(String ganZhi, Context context, int rawId) {
        I18n.init();
        return LunarUtil.NAYIN.get(ganZhi.substring(0, 2));
    }
}
