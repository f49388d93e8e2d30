package predictor.calendar;

import android.content.Context;

import com.nlf.calendar.Lunar;

import java.util.Date;

/**
 * 七十二候: each solar term's fifteen days fall in three 候 of five days, each with its sign in
 * nature. Worked out by com.nlf.calendar.
 */
public class WuHou72 {

    public static class WuHouInfo {
        /**
         * The solar term the day is in, for example 立秋.
         */
        public String solarTerm;
        /**
         * 1, 2 or 3: the 候 within the term.
         */
        public int index;
        /**
         * The sign of the 候, for example 凉风至.
         */
        public String hou;
    }

    /**
     * rawId is the app's R.raw.wu_hou_72; the signs come from the library, so it is not read.
     */
    public static WuHouInfo getWuHou72(Date date, int rawId, Context context) {
        Lunar lunar = XDate.toLunar(date);
        WuHouInfo info = new WuHouInfo();
        info.hou = lunar.getWuHou();
        // getHou gives the term and the 候, for example "立秋 初候".
        String[] hou = lunar.getHou().split(" ");
        info.solarTerm = hou[0];
        info.index = hou[1].startsWith("初") ? 1 : (hou[1].startsWith("二") ? 2 : 3);
        return info;
    }
}
