package predictor.calendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One of the 24 solar terms of a year, with the moment it begins.
 */
public class XSolarTermsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    private Date time;
    private Date day;

    public XSolarTermsInfo(String name, Date time) {
        this.name = name;
        this.time = time;
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        this.day = c.getTime();
    }

    /**
     * show_sun true gives the day the term falls on (midnight), false the exact moment it begins.
     */
    public Date getSolarDate(boolean show_sun) {
        return show_sun ? day : time;
    }
}
