package predictor.fate;

import java.util.Date;

/**
 * One row of the SolarTerms table as GongUtils reads it: the term's time ("yyyy年M月d日H时m分")
 * and its lunar date ("yyyy年M月d日"), each as text and parsed.
 */
public class SolarTermsInfo {
    public String name;
    public String time;
    public Date timeDate;
    public String lunar;
    public Date lunarDate;
}
