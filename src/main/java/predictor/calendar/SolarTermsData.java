package predictor.calendar;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Map;

/**
 * The 24 solar terms of every year from FIRST_YEAR to LAST_YEAR, 24 entries a year in order from
 * 小寒 to 冬至, so the terms of a year start at index (year - 1900) * 24. The moments come from
 * com.nlf.calendar and are given in the default time zone with the fields of Beijing time.
 */
public class SolarTermsData {
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;
    private static final String[] NAMES = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};

    public static final XSolarTermsInfo[] X_SOLARTERM_ARRAY = build();

    private static XSolarTermsInfo[] build() {
        XSolarTermsInfo[] array = new XSolarTermsInfo[(LAST_YEAR - FIRST_YEAR + 1) * NAMES.length];
        int index = 0;
        for (int year = FIRST_YEAR; year <= LAST_YEAR; year++) {
            // The lunar year holding June 1 is the solar year; its table keys this year's terms by
            // name, except the 冬至 at its end, which it keys DONG_ZHI.
            Map<String, Solar> table = Solar.fromYmd(year, 6, 1).getLunar().getJieQiTable();
            for (int i = 0; i < NAMES.length; i++) {
                Solar solar = table.get(i == NAMES.length - 1 ? "DONG_ZHI" : NAMES[i]);
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), solar.getHour(), solar.getMinute(), solar.getSecond());
                array[index++] = new XSolarTermsInfo(NAMES[i], c.getTime());
            }
        }
        return array;
    }
}
