/*
 * Turns a millisecond timestamp string into a yyyy.MM.dd date, using the default locale and time
 * zone.
 */
package predictor.calendar.ui.faceRecognition.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收藏日期的显示：收藏时记下的毫秒数转成 年.月.日，不是数字时按当前时间
 */
public class SdfUtils {
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

    public static String getDateStr(String timeStamp) {
        Date date = new Date();
        // Any parse failure, including null or non-numeric text, keeps the current time set above.
        try {
            date = new Date(Long.parseLong(timeStamp));
        } catch (Exception e) {
        }
        return sdf.format(date);
    }
}
