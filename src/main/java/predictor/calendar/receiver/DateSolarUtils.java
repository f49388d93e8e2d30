/*
 * Converts Chinese lunar day and month names into their position numbers. DayLunarToSolarInt maps
 * day names from 初一 to 三十 onto 1 to 30. MonthLunarToSolarInt first drops a leap marker and then
 * maps 正 through 十二 onto 1 to 12. Both return 0 for text they don't recognize, so callers must
 * treat 0 as "not parsed". No solar calendar conversion happens here: the result is only the index
 * within the lunar month or year.
 */
package predictor.calendar.receiver;

public class DateSolarUtils {

    /**
     * The switch matches the whole string exactly, with no trimming, so "初一 " or "初一日" gives 0. A
     * null argument throws NullPointerException at the switch.
     */
    public static int DayLunarToSolarInt(String lunarday) {
        int day;
        switch (lunarday) {
            case "初一":
                day = 1;
                break;
            case "初二":
                day = 2;
                break;
            case "初三":
                day = 3;
                break;
            case "初四":
                day = 4;
                break;
            case "初五":
                day = 5;
                break;
            case "初六":
                day = 6;
                break;
            case "初七":
                day = 7;
                break;
            case "初八":
                day = 8;
                break;
            case "初九":
                day = 9;
                break;
            case "初十":
                day = 10;
                break;
            case "十一":
                day = 11;
                break;
            case "十二":
                day = 12;
                break;
            case "十三":
                day = 13;
                break;
            case "十四":
                day = 14;
                break;
            case "十五":
                day = 15;
                break;
            case "十六":
                day = 16;
                break;
            case "十七":
                day = 17;
                break;
            case "十八":
                day = 18;
                break;
            case "十九":
                day = 19;
                break;
            // Bare "廿" and "二十" both count as 20.
            case "二十":
            case "廿":
                day = 20;
                break;
            case "廿一":
                day = 21;
                break;
            case "廿二":
                day = 22;
                break;
            case "廿三":
                day = 23;
                break;
            case "廿四":
                day = 24;
                break;
            case "廿五":
                day = 25;
                break;
            case "廿六":
                day = 26;
                break;

            case "廿七":
                day = 27;
                break;

            case "廿八":
                day = 28;
                break;

            case "廿九":
                day = 29;
                break;

            case "三十":
                day = 30;
                break;
            // Any unlisted name lands here, including 三十 variants written with other characters.
            default:
                day = 0;
                break;
        }

        return day;
    }

    /**
     * The input must be the bare month name without a 月 suffix; "四月" matches nothing and gives 0.
     */
    public static int MonthLunarToSolarInt(String lunarmonth) {
        int month;
        // Drops the leap prefix, so "闰四" becomes "四" and gives 4. A leap
        // month gets the same number as the regular month.
        if (lunarmonth.contains("闰")) {
            // substring(1) removes only the first character, so the leap marker is expected at the
            // front, as in "闰四".
            lunarmonth = lunarmonth.substring(1);
        }
        // Each case compares the whole string, so "十" gives 10 while "十一" reaches its own case and
        // gives 11.
        switch (lunarmonth) {
            case "正":
                month = 1;
                break;
            case "二":
                month = 2;
                break;
            case "三":
                month = 3;
                break;
            case "四":
                month = 4;
                break;
            case "五":
                month = 5;
                break;
            case "六":
                month = 6;
                break;
            case "七":
                month = 7;
                break;
            case "八":
                month = 8;
                break;
            case "九":
                month = 9;
                break;
            case "十":
                month = 10;
                break;
            case "十一":
                month = 11;
                break;
            case "十二":
                month = 12;
                break;
            // Unrecognized month names, including a leap marker with nothing after it, return 0.
            default:
                month = 0;
                break;
        }
        return month;
    }
}
