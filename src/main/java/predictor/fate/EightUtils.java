package predictor.fate;

import android.content.Context;

import java.util.Date;

import predictor.LZCalendar.Lunar;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * Pillars of a lunar date given the way the fate code carries it: a Date whose fields hold the
 * lunar year, month, day and time (Lunar.getChineseCalendar). It is turned back into its solar
 * moment and worked out by XEightUtils.
 */
public class EightUtils {
    /**
     * The twelve 中气, in month order from 雨水 (month 1, 寅) to 大寒 (month 12, 丑).
     */
    private static final String[] MIDDLE_SOLAR_TERMS = {"雨水", "春分", "谷雨", "小满", "夏至", "大暑", "处暑", "秋分", "霜降", "小雪", "冬至", "大寒"};

    public static boolean IsMiddleSolarTerms(String name) {
        for (int i = 0; i < MIDDLE_SOLAR_TERMS.length; i++) {
            if (MIDDLE_SOLAR_TERMS[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static XDate solar(Date lunar) {
        return new XDate(Lunar.getWesternCalendar(lunar));
    }

    public static String getChineseMonth(Date lunar, Context context) {
        return XEightUtils.getChineseMonth(solar(lunar), context);
    }

    public static String getChineseDay(Date lunar) {
        return XEightUtils.getChineseDay(solar(lunar));
    }

    public static String getChineseHour(Date lunar) {
        return XEightUtils.getChineseHour(solar(lunar));
    }
}
