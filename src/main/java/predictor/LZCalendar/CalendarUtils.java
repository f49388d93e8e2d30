/*
 * Turns a date into a two-character day name built from the tGan and dzhi arrays (getOldDay), then
 * looks that name up in fixed tables to give a row of 吉/凶 marks (getLuckTime) or a direction
 * (getLuckPosition). getLunar parses the date into a Calendar and hands it to Lunar for its text.
 * getEasyList matches events against entries read from a raw resource. The two static tables are
 * filled by InitData, which getLuckTime calls before every lookup.
 */
package predictor.LZCalendar;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.utilies.X;

public class CalendarUtils {
    /**
     * Rows of 吉/凶 marks; row i belongs to the day name at OldTime[i], because getLuckTime reads
     * both arrays with the same index.
     */
    private static String[][] LuckyTime;
    /**
     * Day names grouped by first character; each pairs a tGan entry with a dzhi entry whose index
     * has the same parity, the only pairs getOldDay can produce.
     */
    private static String[] OldTime;

    /**
     * Assigns new arrays to both static fields on every call, so a row handed out earlier is not
     * the array a later lookup returns.
     */
    private static void InitData() {
        LuckyTime = new String[][]{new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","吉","吉","吉","凶","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","凶","凶","凶","吉","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","凶","凶","凶","吉","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","凶","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","吉","吉","吉","凶","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","凶"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","吉"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","凶","吉","凶","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","吉","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","凶","凶","凶","吉","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"吉","吉","凶","吉","凶","凶","吉","凶","吉","吉","凶","凶"},new String[]{"吉","吉","凶","凶","吉","吉","凶","吉","凶","凶","吉","凶"},new String[]{"凶","凶","吉","凶","吉","吉","凶","凶","吉","吉","凶","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","凶","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"},new String[]{"凶","凶","吉","吉","凶","吉","凶","凶","吉","凶","吉","吉"},new String[]{"吉","凶","吉","吉","凶","凶","吉","吉","凶","吉","凶","凶"},new String[]{"凶","吉","凶","凶","吉","凶","吉","吉","凶","凶","吉","吉"}};
        OldTime = new String[]{"甲子","甲寅","甲辰","甲午","甲申","甲戌","乙丑","乙卯","乙巳","乙未","乙酉","乙亥","丙子","丙寅","丙辰","丙午","丙申","丙戌","丁丑","丁卯","丁巳","丁未","丁酉","丁亥","戊子","戊寅","戊辰","戊午","戊申","戊戌","己丑","己卯","己巳","己未","己酉","己亥","庚子","庚寅","庚辰","庚午","庚申","庚戌","辛丑","辛卯","辛巳","辛未","辛酉","辛亥","壬子","壬寅","壬辰","壬午","壬申","壬戌","癸丑","癸卯","癸巳","癸未","癸酉","癸亥"};
    }

    /**
     * Adds one new EventInfo for each pair of an input event and an enabled resource entry whose
     * key equals the event's des, in input order and then resource order. Repeated input events
     * give repeated results, and an event with a null des throws a NullPointerException.
     */
    public static List<EventInfo> getEasyList(List<EventInfo> list, int resId, Context context) {
        List<EventInfo> childEventList = new ArrayList();
        // The raw resource is opened, passed through X.Decode and parsed again on every call;
        // nothing is cached between calls.
        List<EasyInfo> easyList = new ParseYiJiList(X.Decode(context.getResources().openRawResource(resId),context)).GetList();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < easyList.size(); j++) {     //选择的生效的数据对比
                if (list.get(i).des .equals(easyList.get(j).key) && easyList.get(j).isUse){
                    EventInfo info = new EventInfo();
                    info.des = easyList.get(j).des;
                    // Every produced item gets this same imgId; only des differs between them.
                    info.imgId = 323234234;
                    childEventList.add(info);
                }
            }
        }
        return childEventList;
    }

		/**
		 * Chooses a direction from the first character alone; 丙 and 戊 share one answer, as do 丁
		 * and 己. Any other first character yields an empty string, while an empty oldDay throws
		 * StringIndexOutOfBoundsException from substring.
		 */
		public static String getLuckPosition(String oldDay) {
				if (oldDay.substring(0, 1).equals("甲")) {
						return "东北";
				}
				if (oldDay.substring(0, 1).equals("乙")) {
						return "东";
				}
				if (oldDay.substring(0, 1).equals("丙")) {
						return "东南";
				}
				if (oldDay.substring(0, 1).equals("丁")) {
						return "南";
				}
				if (oldDay.substring(0, 1).equals("戊")) {
						return "东南";
				}
				if (oldDay.substring(0, 1).equals("己")) {
						return "南";
				}
				if (oldDay.substring(0, 1).equals("庚")) {
						return "西南";
				}
				if (oldDay.substring(0, 1).equals("辛")) {
						return "西";
				}
				if (oldDay.substring(0, 1).equals("壬")) {
						return "西北";
				}
				if (oldDay.substring(0, 1).equals("癸")) {
						return "北";
				}
				return "";
		}

    /**
     * Returns the LuckyTime row whose index matches the day name in OldTime, or null if none
     * matches. For 2024-03-15 the day is 戊寅, at OldTime index 25, so row 25 comes back.
     */
    public static String[] getLuckTime(int year, int month, int day) {
        // Must run before the search, because both fields stay null until InitData first runs.
        InitData();
        String oldDay = getOldDay(year,month,day);
        for (int i = 0; i < OldTime.length; i++) {
            if (OldTime[i].equals(oldDay)) {
                return LuckyTime[i];
            }
        }
        return null;
    }

    public static String getLunar(int year, int month, int day) {
        // The date is rebuilt as text and parsed back, so 2024, 3, 15 becomes 2024年3月15日; a
        // single-digit month still parses because literal characters separate the numeric fields.
        // The format is lenient by default, so a value such as month 13 rolls into the next year
        // instead of failing.
        SimpleDateFormat group = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar instance = Calendar.getInstance();
        try {
            instance.setTime(group.parse(year + "年" + month + "月" + day + "日"));
        } catch (ParseException e) {
            // A failed parse falls back to the current date, so the returned text then describes
            // today instead of signalling an error.
            e.printStackTrace();
            instance.setTime(new Date());
        }
        return new Lunar(instance).toString(false);
    }

    public static String getOldDay(int year, int month, int day) {
        // Ten stems and twelve branches; the return statement picks one from each using separate
        // offsets from x.
        String[] tGan = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
        String[] dzhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
        // Years are counted from 2000, so 1924 gives -76 and 2024 gives 24.
        int y = year - 2000;
        int m = 0;
        // January and February count as months 13 and 14 of the previous year. For January and
        // February 2000, y becomes -1.
        if (month == 1) {
            y--;
            m = 13;
        } else if (month == 2) {
            y--;
            m = 14;
        } else {
            m = month;
        }
        // An even input month adds 6 to the branch offset only, moving the branch half a cycle.
        // The test uses month, not m, so February counts as even.
        int leap = 0;
        if (month % 2 == 0) {
            leap = 6;
        }
        // Leap days are rounded down with the Gregorian century rule, so y = -1 adds -1. Example:
        // 2024-03-15 gives 165 + 120 + 6 + 2 + 15 = 308.
        int x = (165 + (y * 5)) + ((int) Math.floor(((double) y) / 4.0d) - (int) Math.floor(((double) y) / 100.0d) + (int) Math.floor(((double) y) / 400.0d)) + ((int) (((double) ((m + 1) * 3)) / 5.0d)) + day;
        // Java's % keeps the sign of the dividend, so a negative x from years before 2000 needs
        // the second step: x = -233 gives -53, then 7.
        x = ((x % 60) + 60) % 60;
        // The stem and branch offsets differ by an even amount, so the pair always appears in
        // OldTime. Example: x = 308 reduces to 8, which gives tGan[4] and dzhi[2], i.e. "戊寅".
        return ("" + tGan[(x + 6) % 10] + dzhi[(((x + 7) + leap) + 11) % 12]);
    }
}
