package predictor.calendar;

import java.util.Date;

/**
 * 二十八宿 of a day, by com.nlf.calendar.
 */
public class Animal28 {

    /**
     * The mansion's one-character name, for example 角.
     */
    public static String getAnimal28Name(Date date) {
        return XDate.toLunar(date).getXiu();
    }
}
