/*
 * Estimates an illness risk from a birth date. getRawIllInfo reads a raw resource through
 * X.Decode, parses it with ParseIllList and picks the row whose tianGan equals the first character
 * of the day string from XEightUtils.getChineseDay. getPossibility scales that row's top value by
 * age. getTopDes formats the result into a message, while getIllInfo writes it back into the row
 * and appends stage texts from AgeIllUtils.
 */
package predictor.fate;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.utilies.X;

public class IllUtils {
    /**
     * Multiplies top by y/step, where the step depends on the age band: 20 up to 10, 40 for 11–16,
     * 80 for 17–40, 50 for 41–65, 20 again for 66–100 and 1 above 100. The result is capped at 95.
     * Example: top 30 at age 20 gives 20/80·30 = 7.5, and at age 120 it gives 3600, capped to 95.
     */
    public static double getPossibility(double top, int y) {
        double step = 20.0d;
        if (y > 10) {
            if (y <= 16) {
                step = 40.0d;
            } else if (y <= 40) {
                step = 80.0d;
            } else if (y <= 55 || y <= 65) {
                step = 50.0d;
            } else if (y > 100) {
                step = 1.0d;
            }
        }
        top = (((double) y) / step) * top;
        if (top > 95.0d) {
            top = 95.0d;
        }
        // Formats to two decimals and parses back, so the returned double carries at most two
        // decimals.
        return Double.parseDouble(new DecimalFormat("#0.00").format(top));
    }

    /**
     * Re-reads and parses the resource on every call and returns null when no row has the day's
     * first character.
     */
    private static ParseIllList.IllInfo getRawIllInfo(Date d, int illTable, Context context) {
        List<ParseIllList.IllInfo> list = new ParseIllList(X.Decode(context.getResources().openRawResource(illTable), context)).GetList();
        String week = XEightUtils.getChineseDay(new XDate(d));
        String year = String.valueOf(week.charAt(0));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).tianGan.equals(year)) {
                return list.get(i);
            }
        }
        return null;
    }

    public static String getTopDes(Date d, int illTable, Context context) {
        // Age is the difference in calendar years only. A birth year equal to or later than the
        // current year counts as 1, and a birth year 30 years back gives 30.
        int year = CalUtils.getYear(new Date());
        int dYear = CalUtils.getYear(d);
        if (year - dYear <= 0) {
            year = 1;
        } else {
            year = year - dYear;
        }
        ParseIllList.IllInfo info = getRawIllInfo(d, illTable, context);
        double topPossi = getPossibility(info.top, year);
        Object[] objArr = new Object[3];
        objArr[0] = info.detail;
        objArr[1] = year;
        // The value is formatted again so the message always shows two decimals. The %% in the
        // template prints a literal percent sign.
        objArr[2] = new DecimalFormat("#0.00").format(topPossi);
        return String.format("根据命理五行变化及大数据分析，你容易在%s方面出现问题，你现在%s岁,出现此类问题概率大约有%s%%左右，因此平常生活应该多注意这方面内容的保养及加强身体锻炼。若无此方面的问题迹象，则无需担心，此数据分析及概率仅供参考。", objArr);
    }

    public static ParseIllList.IllInfo getIllInfo(Date d, int illTable, int age1, int age2, Context context) {
        ParseIllList.IllInfo info = getRawIllInfo(d, illTable, context);
        int year = CalUtils.getYear(new Date());
        int dYear = CalUtils.getYear(d);
        if (year - dYear <= 0) {
            year = 1;
        } else {
            year = year - dYear;
        }
        // Overwrites top with the age-scaled probability. The row is freshly parsed for each call,
        // so this changes only the returned object.
        info.top = getPossibility(info.top, year);
        AgeIllUtils.AgeIllInfo ageInfo = AgeIllUtils.getAgeIllInfo(d, age1, age2, context);
        // String.valueOf turns a null ill into the text "null" before the childhood, middle-age
        // and old-age texts are appended.
        info.ill = new StringBuilder(String.valueOf(info.ill)).append(String.format("此外，在幼年阶段，%s，在中年阶段，%s，在老年阶段，%s。", new Object[]{ageInfo.age1, ageInfo.age2, ageInfo.age3})).toString();
        return info;
    }
}
