package predictor.calendar;

import java.util.Date;

/**
 * 六曜 (先胜, 友引, 先负, 佛灭, 大安, 赤口) of a day, by com.nlf.calendar.
 */
public class LiuYao {

    public static String getLiuYao(Date date) {
        return XDate.toLunar(date).getLiuYao();
    }
}
