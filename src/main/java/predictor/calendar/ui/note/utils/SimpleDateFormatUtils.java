/*
 * Shared date patterns and the current time stamp for the note feature. Locale.US keeps the digits
 * in ASCII whatever the device language, while the Chinese characters are literal parts of the
 * patterns.
 */
package predictor.calendar.ui.note.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 记事模块用到的日期格式
 */
public class SimpleDateFormatUtils {
    /** 记事的提醒时间，如 2018年01月01日08:30 */
    public static final SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm", Locale.US);
    /** 时分，如 08:30 */
    public static final SimpleDateFormat MinuteSdf = new SimpleDateFormat("HH:mm", Locale.US);
    /** 小部件与列表顶部显示的日期，如 2018年01月01日 */
    public static final SimpleDateFormat widgetSdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
    /** 与服务器交换的日期，如 2018-01-01-08-30 */
    public static final SimpleDateFormat toServerdateSdf_Line = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
    /** 旧版记事的日期，如 2018年01月01日08时30分 */
    public static final SimpleDateFormat olddateSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.US);

    /**
     * 当前时间的毫秒数，作为记事的最后修改时间
     */
    public static String getDateTime() {
        // Milliseconds since the epoch as a decimal string, not one of the formats above.
        return String.valueOf(new Date().getTime());
    }
}
