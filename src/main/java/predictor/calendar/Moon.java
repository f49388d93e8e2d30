package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.I18n;
import com.nlf.calendar.util.LunarUtil;

/**
 * 月相 of a lunar day, from com.nlf.calendar's table.
 */
public class Moon {

    /**
     * lunarDay counts from 1 to 30: 1 gives 朔, 15 gives 望. rawId is the app's R.raw.moon; the
     * names come from the library, so it is not read.
     */
    public static String getMoon(int lunarDay, int rawId, Context context) {
        I18n.init();
        return LunarUtil.YUE_XIANG[lunarDay];
    }
}
