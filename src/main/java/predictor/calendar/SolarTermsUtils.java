/*
 * Looks up solar-term entries in the precomputed SolarTermsData.X_SOLARTERM_ARRAY table. Each year
 * query jumps straight to getStartIndex(year) and scans forward until the entry dates pass the
 * requested year. The filters select only 立春 entries, middle or non-middle terms (by
 * ConstantData.MIDDLE_SOLAR_TERMS), or the term falling on a given day. Sort and RemoveDetail are
 * standalone date helpers. The shared static table is only read here; Sort reorders just the list
 * passed to it.
 */
package predictor.calendar;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;

public class SolarTermsUtils {
    /**
     * Linear, exact, case-sensitive match of the name against ConstantData.MIDDLE_SOLAR_TERMS.
     */
    public static boolean IsMiddleSolarTerms(String name){
        for(int i=0;i< ConstantData.MIDDLE_SOLAR_TERMS.length;i++){
            if(ConstantData.MIDDLE_SOLAR_TERMS[i].equals(name)){
                return true;
            }
        }

        return false;
    }

    /**
     * Drops the time of day by formatting to yyyy-MM-dd and parsing it back, which gives midnight
     * of the same calendar day in the default time zone. Returns null instead of throwing when
     * formatting or parsing fails, for example on a null date.
     */
    public static Date RemoveDetail(Date date) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String sStr = dateFormat.format(date);

            return dateFormat.parse(sStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sorts in place into ascending order of getSolarDate(true) with an O(n²) exchange sort and
     * returns the same list object. Any exception, such as one from a null entry, is swallowed and
     * leaves the list only partly sorted.
     */
    public static List<XSolarTermsInfo> Sort(List<XSolarTermsInfo> list) {
        try {
            System.currentTimeMillis();
            XSolarTermsInfo temp;
            for(int i=0;i<list.size();i++){
                for(int j=i+1;j<list.size();j++){
                    // The comparison is strictly less than, so entries with equal dates keep their
                    // relative positions.
                    if(list.get(j).getSolarDate(true).compareTo(list.get(i).getSolarDate(true))<0){
                        temp=list.get(i);
                        list.set(i, list.get(j));
                        list.set(j,temp);
                        System.out.println("执行此处吗？");
                    }
                }
            }
        } catch (Exception e) {

        }
        return list;
    }

    /**
     * Collects the 立春 entries whose sun-based date (getSolarDate(true)) falls in the given year;
     * the result is an empty list when none match.
     */
    public static List<XSolarTermsInfo> getLiChunTime(int year, Context context) {
        System.currentTimeMillis();
        List<XSolarTermsInfo> yearList = new ArrayList<>();
        int solar_y;
        for (int i = getStartIndex(year); i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
            solar_y = CalUtils.getYear(SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true));
            if (solar_y == year) {
                if(SolarTermsData.X_SOLARTERM_ARRAY[i].name.equals("立春")){
                    yearList.add(SolarTermsData.X_SOLARTERM_ARRAY[i]);
                }

            } else if (solar_y > year) {
                break;
            }
        }

        return yearList;
    }

    /**
     * show_sun chooses which date variant of each entry decides its year. middle=true keeps only
     * the terms listed in MIDDLE_SOLAR_TERMS, and false keeps every other term of that year.
     */
    public static List<XSolarTermsInfo> getSolarTerms(int year, boolean show_sun, boolean middle, Context context) {
        System.currentTimeMillis();
        List<XSolarTermsInfo> yearList = new ArrayList<>();
        int solar_y;
        // The year is checked on each entry rather than taking a fixed block of 24, so entries
        // whose date falls in another year are skipped or stop the loop.
        for (int i = getStartIndex(year); i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
            solar_y = CalUtils.getYear(SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(show_sun));
            if (solar_y == year) {
                if (middle) {
                    if (IsMiddleSolarTerms(SolarTermsData.X_SOLARTERM_ARRAY[i].name))
                    {
                        yearList.add(SolarTermsData.X_SOLARTERM_ARRAY[i]);
                    }
                } else {
                    if (!IsMiddleSolarTerms(SolarTermsData.X_SOLARTERM_ARRAY[i].name))
                    {
                        yearList.add(SolarTermsData.X_SOLARTERM_ARRAY[i]);
                    }
                }
            } else if (solar_y > year) {
                break;
            }
        }

        return yearList;
    }

    /**
     * Treats the table as 24 entries per year starting with 1900; for 2024 this gives
     * (2024-1900)*24 = 2976.
     */
    public static int getStartIndex(int year){
        return (year-1900)*24;
    }

    /**
     * Returns the entry whose getSolarDate(false) date has the same year, month and day as solar,
     * ignoring time of day. Returns null when the date is not a solar-term day.
     */
    public static XSolarTermsInfo isSolarTerms(Date solar, Context context) {
        System.currentTimeMillis();
        int solar_y, solar_m, solar_d;
        solar_y = CalUtils.getYear(solar);
        solar_m = CalUtils.getMonth(solar);
        solar_d = CalUtils.getDay(solar);

        for (int i = getStartIndex(solar_y); i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
            int y = CalUtils.getYear(SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(false));
            int m = CalUtils.getMonth(SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(false));
            int d = CalUtils.getDay(SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(false));
            if ((y == solar_y) && (solar_m == m) && (solar_d == d)) {
                return SolarTermsData.X_SOLARTERM_ARRAY[i];
            } else if (y > solar_y) {
                break;
            }
        }

        return null;
    }

    /**
     * Unlike the other helpers, this is an instance method. It takes the year of xDate's solar
     * date and loads that year's middle or non-middle list. It returns the first entry whose month
     * and day match, or null.
     */
    public XSolarTermsInfo getXSolarTermsInfo(XDate xDate, boolean show_sun, boolean middle, Context context) {
        List<XSolarTermsInfo> list = getSolarTerms(CalUtils.getYear(xDate.getSolarCalendar()), show_sun, middle, context);
        XSolarTermsInfo xSolarTermsInfo = null;
        for (int j = 0; j < list.size(); j++) {
            int m = CalUtils.getMonth(list.get(j).getSolarDate(show_sun));
            int d = CalUtils.getDay(list.get(j).getSolarDate(show_sun));
            if ((CalUtils.getMonth(xDate.getSolarCalendar()) == m) && (CalUtils.getDay(xDate.getSolarCalendar()) == d)) {
                return list.get(j);
            }
        }
        return xSolarTermsInfo;
    }
}
