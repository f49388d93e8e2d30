/*
 * Builds the twelve two-hour periods of a day, each with flags, names and lists taken from raw XML
 * resources and helper classes. getHours walks a Calendar forward two hours at a time from the
 * date returned by SolarTermsUtils.RemoveDetail and fills one HourInfo per step. It calls
 * InitYiJiGoodGodBadGod to copy the yi, ji and god lists from a statically cached table parsed by
 * ParseHourYiJI, while getYellowBlack reparses its resource on every call. InitYiJiGoodGodBadGod1
 * reads the HourYiJi database table and writes it out as Item lines in the attribute layout
 * ParseHourYiJI reads.
 */
package predictor.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.fate.CalUtils;
import predictor.utilies.LocalFile;
import predictor.utilies.Utilities;
import predictor.util.IOUtils;

public class HourUtils {
    /**
     * Used both as the per-period result and as one parsed row of the cached table, where the row
     * is keyed by chineseDay and a one-character chineseHour.
     */
    public static class HourInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Indexed by the period number 0 to 11 in getHours, so it needs exactly twelve entries.
         */
        public static final String[] HOUR_DIRECTION = {"西南", "西北", "四方", "南", "北", "西南", "北", "西北", "东南西", "四方", "西北", "亥"};
        public boolean isGoodTime;
        public String chineseDay;
        public String chineseHour;
        /**
         * Hours of the day at which the period begins and ends; end is start plus two hours as the
         * Calendar wraps it, e.g. 22 gives 0.
         */
        public int start, end;
        public String yellowBlack;
        public String congAnimal;
        public String naYin;
        public String luckyDirection;
        public List<String> yiList = new ArrayList<String>();
        public List<String> jiList = new ArrayList<String>();
        public List<String> goodGodList = new ArrayList<String>();
        public List<String> badGodList = new ArrayList<String>();
    }

    /**
     * The three int arguments are raw resource ids: YellowBlack2 feeds YellowBlack.isGoodTime and
     * getYellowBlack, NaYin2 feeds NaYin.getNaYin, and HourInfoId feeds the yi/ji table.
     */
    public static List<HourInfo> getHours(Date date, int YellowBlack2, int NaYin2, int HourInfoId, Context context) {
        List<HourInfo> list = new ArrayList<HourInfo>();
        date = SolarTermsUtils.RemoveDetail(date);
        // The day name is computed once and shared by all twelve periods.
        String chineseDay = XEightUtils.getChineseDay(new XDate(date));
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Each pass reads the current time as the start and then adds two hours, so the twelve
        // periods cover 24 hours back to back and each end equals the next start.
        for (int i = 0; i < 12; i++) {
            HourInfo info = new HourInfo();
            Date d = cal.getTime();
            String chineseHour = XEightUtils.getChineseHour(new XDate(d));
            info.isGoodTime = YellowBlack.isGoodTime(chineseDay, chineseHour, context, YellowBlack2);
            info.chineseDay = chineseDay;
            info.chineseHour = chineseHour;
            info.start = CalUtils.getHour(d);
            info.yellowBlack = getYellowBlack(chineseDay, chineseHour, context, YellowBlack2);
            info.congAnimal = CongSha.getCongInfo(chineseHour).animal2;
            info.naYin = NaYin.getNaYin(chineseHour, context, NaYin2);
            info.luckyDirection = HourInfo.HOUR_DIRECTION[i];
            // Must come after the start-based values are read and before end is read.
            cal.add(Calendar.HOUR_OF_DAY, 2);
            info.end = CalUtils.getHour(cal.getTime());
            // Passes the day's date rather than d; only its day name is used for the lookup.
            InitYiJiGoodGodBadGod(date, info, HourInfoId,  context);
            list.add(info);
        }
        return list;
    }


    /**
     * Public process-wide cache of the yi/ji table, loaded once from the first resource id passed
     * in.
     */
    public static List<HourInfo> staticList = new ArrayList<HourInfo>();
    public static void InitYiJiGoodGodBadGod(Date date, HourInfo info, int YiJi1, Context context) {

        String day = XEightUtils.getChineseDay(new XDate(date));
        // The hour is matched on its second character only, while the day is compared in full.
        String hour = String.valueOf(info.chineseHour.charAt(1));
        if (staticList == null || staticList.size() == 0) {
            InputStream inputStream = context.getResources().openRawResource(YiJi1);
            try {
                staticList = new HourUtils.ParseHourYiJI(inputStream, context).GetList();
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
        }
        // The loop does not break, so when several rows match, the last one wins; with no match,
        // info keeps its empty lists.
        for (int i = 0; i < staticList.size(); i++) {
            if (staticList.get(i).chineseDay.equals(day) && staticList.get(i).chineseHour.equals(hour)) {
                // Assigns the cached lists themselves, so changing them through info also changes
                // the table for every later lookup.
                info.yiList = staticList.get(i).yiList;
                info.jiList = staticList.get(i).jiList;
                info.goodGodList = staticList.get(i).goodGodList;
                info.badGodList = staticList.get(i).badGodList;
            }
        }
    }

    public static void InitYiJiGoodGodBadGod1(Date date, HourInfo info, Context context) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            String msg = "";
            database = Utilities.openDatabase(Utilities.GetDBFullName(context), null, 16);
            cursor = database.rawQuery("select Day,Hour,Yi,Ji,GoodGod,BadGod from HourYiJi", null);

            while (cursor.moveToNext()) {
                String Day = cursor.getString(cursor.getColumnIndex("Day"));
                String Hour = cursor.getString(cursor.getColumnIndex("Hour"));
                String Yi = cursor.getString(cursor.getColumnIndex("Yi"));
                // Null columns become empty attributes, which YiJiStringToList turns into empty
                // lists when read back.
                Yi = Yi == null ? "" : Yi;
                String Ji = cursor.getString(cursor.getColumnIndex("Ji"));
                Ji = Ji == null ? "" : Ji;
                String GoodGod = cursor.getString(cursor.getColumnIndex("GoodGod"));
                GoodGod = GoodGod == null ? "" : GoodGod;
                String BadGod = cursor.getString(cursor.getColumnIndex("BadGod"));
                BadGod = BadGod == null ? "" : BadGod;
                // Writes one self-closing Item line per row, in the format ParseHourYiJI parses.
                msg += String.format("<Item Day=\"%s\" Hour=\"%s\" Yi=\"%s\" Ji=\"%s\" GoodGod=\"%s\" BadGod=\"%s\" />\n", Day, Hour, Yi, Ji, GoodGod, BadGod);
            }

            LocalFile.WriteFile("/sdcard/hour.txt", msg.getBytes());
            System.out.println(msg);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("错误：" + e.getMessage());
        } finally {
            if (database != null) {
                Utilities.close(database, Utilities.GetDBFullName(context));
            }
            if (cursor != null) {
                cursor.close();
            }
        }

    }
    public static class ParseHourYiJI {
        private List<HourInfo> list;
        public Context c;
        /**
         * Parse errors are printed and swallowed, so the list then holds only the rows read before
         * the failure.
         */
        public ParseHourYiJI(InputStream inputStream, Context context) {
            SAXParserFactory factory = null;
            SAXParser parser = null;
            try {
                c = context;
                list = new ArrayList<HourInfo>();
                factory = SAXParserFactory.newInstance();
                parser = factory.newSAXParser();
                parser.parse(inputStream, new EventHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * The list is created before parsing starts, so this returns a non-null list even after a
         * failed parse.
         */
        public List<HourInfo> GetList() {return list;}
        class EventHandler extends DefaultHandler {
            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (localName.equalsIgnoreCase("Item") || qName.equalsIgnoreCase("Item")) {
                    HourInfo info = new HourInfo();
                    info.chineseDay = attributes.getValue("Day");
                    info.chineseHour = attributes.getValue("Hour");
                    // Yi and Ji go through the filtering split, while the god lists use the plain
                    // one.
                    info.yiList = HourUtils.YiJiStringToList(attributes.getValue("Yi"), c);
                    info.jiList = HourUtils.YiJiStringToList(attributes.getValue("Ji"), c);
                    info.goodGodList = HourUtils.StringToList(attributes.getValue("GoodGod"));
                    info.badGodList = HourUtils.StringToList(attributes.getValue("BadGod"));
                    list.add(info);
                }
                super.startElement(uri, localName, qName, attributes);
            }
        }
    }
    /**
     * Splits on "#" with no filtering, e.g. "A#B" gives [A, B]. String.split drops trailing empty
     * parts, an empty string gives a list holding one empty string, and a null input throws.
     */
    private static List<String> StringToList(String string) {
        String[] strs = string.split("#");
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < strs.length; i++) {
            list.add(strs[i]);
        }
        return list;
    }

    private static List<String> YiJiStringToList(String string, Context context) {
        // "@"之后的部分不计入列表
        if (string.contains("@")) {
            string = string.substring(0, string.indexOf("@"));
        }
        List<String> list = new ArrayList<String>();
        // Without this check, split would return one empty entry.
        if(string.equals("")){
        	return list;
        }
        String[] strs = string.split("#");

        for (int i = 0; i < strs.length; i++) {
            // Entries equal to "无" are left out, e.g. "祭祀#无#出行@x" gives [祭祀, 出行].
            if (!strs[i].equals("无")) {
                list.add(strs[i]);
            }
        }
        return list;
    }
    /**
     * @param day  日干支
     * @param hour 时干支
     * @return yellowBlackName
     */
    private static String getYellowBlack(String day, String hour, Context context, int YellowBlack) {
        List<YellowBlack.YellowBlackInfo> list;
        // Parses the whole resource on every call, which is twelve times per getHours.
        InputStream inputStream = context.getResources().openRawResource(YellowBlack);
        try {
            list = new YellowBlack.ParseYellowBlack(inputStream).GetList();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        // Both strings must have at least two characters, and only the second character of each is
        // compared.
        String d = String.valueOf(day.charAt(1));
        String h = String.valueOf(hour.charAt(1));
        String yellowBlackName = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).MonthOrDay.equals(d)) {
                // With no break, the last matching slot wins, and null is returned when nothing
                // matches.
                for (int j = 0; j < list.get(i).SimpleInfo.length; j++) {
                    if (list.get(i).SimpleInfo[j].Dizi.equals(h)) {
                        yellowBlackName = list.get(i).SimpleInfo[j].YellowBlackName;
                    }
                }
            }
        }
        return yellowBlackName;
    }
}
