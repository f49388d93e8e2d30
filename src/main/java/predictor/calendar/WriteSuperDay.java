/*
 * Regenerates the SuperDay table of a SQLite file. WriteToDB empties the table, builds a SuperDay
 * for each day from 1905-01-01 up to but excluding 2046-01-01, and inserts one row per day using
 * the statement from getSql. The static string helpers flatten lists and arrays into the
 * '#'-separated forms that SuperDay reads back, dropping the trailing separator.
 */
package predictor.calendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;

public class WriteSuperDay {

    /**
     * 转换成数据库里面的值的形式
     */
    public static String ShaAgeToString(int[] shaAge) {
        String string = "";
        for (int i = 0; i < shaAge.length; i++) {
            string += (shaAge[i] + "#");
        }
        string = string.substring(0, string.length() - 1);
        return string;
    }

    /**
     * Each entry becomes name#explain and entries are separated by '$', so two entries give
     * "a#x$b#y".
     */
    public static String RiLuToString(List<RiLu.RiLuInfo> info) {
        String string = "";
        for (int i = 0; i < info.size(); i++) {
            string += (info.get(i).name + "#" + info.get(i).explain + "$");
        }
        string = string.substring(0, string.length() - 1);
        return string;
    }

    /**
     * Writes one token per hour: "1" for a good hour and "0" otherwise, which is exactly what
     * getHourListByString tests for.
     */
    public static String ToString(List<HourUtils.HourInfo> hourList) {
        String string = "";
        for (int i = 0; i < hourList.size(); i++) {
            string += (hourList.get(i).isGoodTime ? "1" : "0") + "#";
        }
        string = string.substring(0, string.length() - 1);
        return string;
    }

    public static String ToString(LuckyGodDirection.GoodGodExplainInfo[] goodGods) {
        String string = "";
        for (int i = 0; i < goodGods.length; i++) {
            string += (goodGods[i].direction + "#");
        }
        string = string.substring(0, string.length() - 1);
        return string;
    }

    /**
     * Writes the grid row by row, the order that getStar9ByString reverses with i / 3 and i % 3.
     */
    public static String ToString(Star9.StarInfo[][] star9) {
        String string = "";
        for (int i = 0; i < star9.length; i++) {
            for (int j = 0; j < star9[i].length; j++) {
                string += (star9[i][j].value + "#");
            }
        }
        string = string.substring(0, string.length() - 1);
        return string;
    }

    public static void WriteToDB(Context context) {
        SQLiteDatabase mDatabase = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date start = dateFormat.parse("1905-01-01");//开始时间
            Date end = dateFormat.parse("2046-01-01");//结束时间

            mDatabase = SQLiteDatabase.openDatabase("/sdcard/SuperDay.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);

            // All existing rows are removed first, so a rerun replaces the whole table.
            mDatabase.execSQL("delete from SuperDay");


            while (calendar.getTime().compareTo(end) < 0) {
                Date date = calendar.getTime();
                // The resource ids fill the constructor's integer option slots by position.
                SuperDay superDay = new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji
                        , R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction
                        , R.raw.na_yin, R.raw.yellow_black_day
                        , R.raw.god12, R.raw.star9, R.raw.hour_yi_ji
                        , R.raw.wu_hou_72, R.raw.moon, R.raw.gong12
                        , R.raw.jin_fu_jing, context);
                String sql = getSql(superDay, dateFormat.format(date), context);

                System.out.println(sql);
                mDatabase.execSQL(sql);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            mDatabase.close();
            System.out.println("写入完成");
        } catch (Exception ex) {
            System.out.println("错误：" + ex.getMessage());
            ex.printStackTrace();
            if (mDatabase != null && mDatabase.isOpen()) {
                mDatabase.close();
            }
        }
    }

    /**
     * The insert has no column list, so the 22 values must follow the table's column order. The
     * month column gets the month string's second character plus "月", and luckyAnimal3 needs at
     * least two entries. If formatting throws, the unformatted template is returned.
     */
    public static String getSql(SuperDay superDay, String date, Context context) {
        String sql = "insert into SuperDay values('%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s','%s'" +
                ")";
        String[] strs = {
                date, superDay.getChineseMonth().charAt(1) + "月", superDay.getChineseDay(), superDay.getAnimal28(), superDay.getBabyGodDirection(context),
                superDay.getBabyGodLocation(context), superDay.getShaDirection(), ShaAgeToString(superDay.getShaAge()),
                superDay.getCongAnimal1(), superDay.getCongAnimal2(), superDay.getGod12(context), ToString(superDay.getHours(context)),
                ToString(superDay.getLuckyGodInfo(context)), superDay.getNaYin(context), ToString(superDay.getStar9(context)),
                superDay.getDayYellowBlack(context), superDay.getLuckyAnimal6(), superDay.getLuckyAnimal3()[0] + "#" + superDay.getLuckyAnimal3()[1],
                superDay.getMoon(), superDay.getWuHou72(), superDay.getJinFuJing(), RiLuToString(superDay.getRiLuList())

        };
        try {
            sql = String.format(sql, strs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println(sql);
        return sql;
    }
}
