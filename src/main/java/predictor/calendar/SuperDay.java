/*
 * Holds the almanac readings for one solar date. Both constructors pass every argument to
 * InitAllData. InitAllData first derives the lunar year, month, day and hour strings, and from
 * these the zodiac animal and the day-stem elements. It then fills the remaining fields in one of
 * two ways: by calling the per-topic calculators in getDataFromCalculate, or, in MODE_AUTO for
 * dates that IsDateInDB accepts, by reading one precomputed row through getDataFromDBSql. On the
 * database path, the hour, lucky-god and nine-star structures are rebuilt from '#'-separated
 * strings. After construction the object is read only through getters, several of which take a
 * Context they do not use.
 */
package predictor.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fate.power.ReUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

public class SuperDay implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Mode value for InitAllData that always fills the fields with getDataFromCalculate, whatever
     * the date.
     */
    public static final int MODE_CALCULATE = 0;

    /**
     * Mode value for InitAllData that reads the stored row when IsDateInDB accepts the date and
     * calculates otherwise.
     */
    public static final int MODE_AUTO = 1;

    /**
     * Uses MODE_CALCULATE, so every field comes from the calculators and the database is never
     * opened.
     */
    public SuperDay(Date solarDate, int yiJiMode, int language, int direction
            , int direction2, int jiXiongShenMode, int naYinMode, int directionMode
            , int chineseHourCanShu, int star9Mode, int jieQiMode, int wuHou72Mode
            , int moonMode, int riLuMode, int jinF, Context context) {
        super();
        InitAllData(solarDate, MODE_CALCULATE, yiJiMode, language, direction, direction2
                , jiXiongShenMode, naYinMode, directionMode, chineseHourCanShu, star9Mode
                , jieQiMode, wuHou72Mode, moonMode, riLuMode, jinF, context);
    }

    /**
     * A mode other than MODE_CALCULATE or MODE_AUTO leaves the lunar strings, elements and animal
     * set, but every calculated or stored field stays null.
     */
    public SuperDay(Date solarDate, int mode, int yiJiMode, int language
            , int direction, int direction2, int jiXiongShenMode, int naYinMode
            , int directionMode, int chineseHourCanShu, int star9Mode, int jieQiMode
            , int wuHou72Mode, int moonMode, int riLuMode, int jinF, Context context) {
        super();
        InitAllData(solarDate, mode, yiJiMode, language, direction, direction2
                , jiXiongShenMode, naYinMode, directionMode, chineseHourCanShu, star9Mode
                , jieQiMode, wuHou72Mode, moonMode, riLuMode, jinF, context);
    }

    /**
     * 开始日期
     */
    private Date START_DATE;

    /**
     * 结束日期
     */
    private Date END_DATE;

    /**
     * Both bounds are inclusive and are compared as full timestamps parsed at midnight in the
     * default time zone. So 2016-05-03 at midnight returns true, while 2018-01-01 at any time
     * after midnight returns false. A null date throws inside the try and is reported as false.
     */
    public static boolean IsDateInDB(Date solarDate) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date start = dateFormat.parse("2015-10-01");//开始时间
            Date end = dateFormat.parse("2018-01-01");//结束时间

            if (solarDate.compareTo(start) >= 0 && solarDate.compareTo(end) <= 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 将字符串分割,建立List
     */
    private List<String> StringToList(String string) {
        // String.split drops trailing empty tokens, so "a#b#" gives [a, b], while an empty string
        // still gives a one-element list holding "".
        String strings[] = string.split("#");
        List<String> strList = new ArrayList<>();
        for (String string2 : strings) {
            strList.add(string2);
        }
        return strList;
    }

    /**
     * Splits on '#' like StringToList, but replaces each token with the shortName that
     * NameExplainUtils.getYiJiExplain returns for it in the given language.
     */
    private List<String> YiJiStringToList(String string, int language, Context context) {
        String strings[] = string.split("#");
        List<String> strList = new ArrayList<>();
        for (String string2 : strings) {
            strList.add(NameExplainUtils.getYiJiExplain(string2, language, context).shortName);
        }
        return strList;
    }

    /**
     * 公历日期
     */
    private Date date;

    /**
     * 公历X日期
     */
    private XDate xdate;

    /**
     * 农历年
     */
    private String chineseYear;

    /**
     * 农历月
     */
    private String chineseMonth;

    /**
     * 农历日
     */
    private String chineseDay;

    /**
     * 农历小时
     */
    private String chineseHour;

    /**
     * 天干五行
     */
    private String tianGanElement;

    /**
     * 地支五行
     */
    private String diziElement;

    /**
     * 生肖年
     */
    private String animalYear;

    /**
     * Lunar month and day as XDate returns them, kept alongside the stem-branch strings above.
     */
    private String lunarMonth;

    private String lunarDay;

    /**
     * 当月是否为大月
     */
    private boolean isMonth30;

    /**
     * The four lists starting here come from YiJi on the calculation path, or from '#'-separated
     * columns on the database path.
     */
    private List<String> yiList;

    private List<String> jiList;

    private List<String> goodGodList;

    private List<String> badGodList;

    /**
     * 宜忌
     */
    private YiJi yiji;

    /**
     * 避邪方位
     */
    private String shaDirection;

    /**
     * 六曜
     */
    private String liuYao;

    /**
     * 凶煞年龄
     */
    private int[] shaAge;

    /**
     * Like liuYao, shaAge, wuHou72, moon, riLuList and jinFuJing, this is set only by
     * getDataFromCalculate and stays null after getDataFromDBSql.
     */
    private String zhenCong;

    /**
     * 胎神方位
     */
    private String babyGodDirection;

    /**
     * 胎神位置
     */
    private String babyGodLocation;

    private String congAnimal1;

    private String congAnimal2;

    /**
     * 七十二候
     */
    private String wuHou72;

    /**
     * 二十八宿
     */
    private String animal28;

    private String god12;//十二建星

    private List<HourUtils.HourInfo> hourList;//时辰列表（每个时辰信息）

    /**
     * On the database path each entry pairs a stored direction with the name at the same index of
     * LuckyGodDirection.GoodGodName.
     */
    private LuckyGodDirection.GoodGodExplainInfo[] LuckyGodList;

    private String moon;

    /**
     * A 3-by-3 grid whose stored form lists the nine values row by row.
     */
    private Star9.StarInfo[][] star9;

    /**
     * 纳音
     */
    private String naYin;

    /**
     * 值日天黄道黑道
     */
    private String yellowBlack;

    private String luckyAnimal6;

    /**
     * 吉祥动物，吉祥动物列表
     */
    private String[] luckyAnimal3;

    private List<RiLu.RiLuInfo> riLuList;

    private String jinFuJing;

    /**
     * Parameters are matched by position, not by name. InitAllData passes yiJiMode, language,
     * direction, direction2 and so on into xiongShenLanguage, xiongShenAnimal, directionMode,
     * directionLanguage in that order. The method reads chineseMonth, chineseDay, date and xdate,
     * so these must already be set.
     */
    private void getDataFromCalculate(int xiongShenLanguage, int xiongShenAnimal
            , int directionMode, int directionLanguage, int yiJiJiXiongShenMode
            , int naYinMode, int xiongShenTimeMode, int day12LanguageMode
            , int star9Mode, int jieQiMode, int wuHou72Mode, int moonMode
            , int riLuMode, int jinF, Context context) {
        // The second character of the month string is the month branch handed to YiJi;
        // chineseMonth needs at least two characters or charAt throws.
        String monthZhi = String.valueOf(chineseMonth.charAt(1));
        yiji = new YiJi(monthZhi, chineseDay, xiongShenLanguage, xiongShenAnimal, context);
        yiList = yiji.getYiList();
        jiList = yiji.getJiList();
        goodGodList = yiji.getGoodGodList();
        badGodList = yiji.getBadGodList();
        animal28 = Animal28.getAnimal28Name(date);
        babyGodDirection = BabyGod.getDirection(chineseDay, context, directionMode);//胎神
        babyGodLocation = BabyGod.getLocation(chineseDay, context, directionLanguage);//胎神
        shaDirection = CongSha.getShaDirection(date);
        zhenCong = CongSha.getZhenCong(date);
        shaAge = CongSha.getShaAge(date, context);
        liuYao = LiuYao.getLiuYao(date);
        congAnimal1 = CongSha.getCongInfo(chineseDay).animal1;
        congAnimal2 = CongSha.getCongInfo(chineseDay).animal2;
        god12 = God12.getDayGod12(chineseMonth, chineseDay, context, day12LanguageMode);
        hourList = HourUtils.getHours(date, xiongShenTimeMode, naYinMode
                , jieQiMode, context);
        LuckyGodList = LuckyGodDirection.getLuckyGodInfo(chineseDay, context, yiJiJiXiongShenMode, 1).goodGods;
        naYin = NaYin.getNaYin(chineseDay, context, naYinMode);//纳音
        star9 = Star9.get9Star(date, star9Mode, context);
        yellowBlack = YellowBlack.getDayYellowBlack(chineseMonth, chineseDay, context, xiongShenTimeMode);
        luckyAnimal6 = LuckyAnimal.getLuckyAnimal6(chineseDay);
        luckyAnimal3 = LuckyAnimal.getLuckyAnimal3(chineseDay);
        wuHou72 = WuHou72.getWuHou72(date, wuHou72Mode, context).hou;
        // Moon and JinFuJing are looked up from XDate's day and month numbers rather than from the
        // stem-branch strings.
        moon = Moon.getMoon(xdate.getDay(), moonMode, context);
        riLuList = RiLu.getRiLuInfo(chineseDay, riLuMode, context);
        jinFuJing = JinFuJing.getJinFuJing(xdate.getMonth(), chineseDay, jinF, context);
    }

    /**
     * Runs one query that joins YiJiContent to SuperDay on Day and Month, filtered to the
     * SolarDate formatted as yyyy-MM-dd. If no row matches, every field it would set stays null;
     * if several rows match, the last one wins.
     */
    private void getDataFromDBSql(int language, Context context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        SQLiteDatabase mDatabase = null;
        Cursor cursor = null;
        try {
            mDatabase = Utilities.openDatabase(Utilities.GetDBFullName(context), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

            String sql = String.format("select Yi,Ji,GoodGod,BadGod,Animal28, BabyGodDirection,BabyGodLocation,ShaDirection,ShaAge,CongAnimal1,CongAnimal2,God12,HourIsGood,LuckyGodDirection,NaYin,Star9,YellowBlack,LuckyAnimal6,LuckyAnimal3 from YiJiContent,SuperDay where YiJiContent.[Day]=SuperDay.[Day] and YiJiContent.[Month]=SuperDay.[Month] and SolarDate='%s'", dateFormat.format(date));
            cursor = mDatabase.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                yiList = YiJiStringToList(cursor.getString(cursor.getColumnIndex("Yi")), language, context);
                jiList = YiJiStringToList(cursor.getString(cursor.getColumnIndex("Ji")), language, context);
                goodGodList = StringToList(cursor.getString(cursor.getColumnIndex("GoodGod")));
                badGodList = StringToList(cursor.getString(cursor.getColumnIndex("BadGod")));

                animal28 = cursor.getString(cursor.getColumnIndex("Animal28"));
                babyGodDirection = cursor.getString(cursor.getColumnIndex("BabyGodDirection"));
                babyGodLocation = cursor.getString(cursor.getColumnIndex("BabyGodLocation"));
                shaDirection = cursor.getString(cursor.getColumnIndex("ShaDirection"));
                congAnimal1 = cursor.getString(cursor.getColumnIndex("CongAnimal1"));
                congAnimal2 = cursor.getString(cursor.getColumnIndex("CongAnimal2"));
                god12 = cursor.getString(cursor.getColumnIndex("God12"));
                hourList = getHourListByString(cursor.getString(cursor.getColumnIndex("HourIsGood")));
                LuckyGodList = getGoodGodExplainInfoByString(cursor.getString(cursor.getColumnIndex("LuckyGodDirection")));
                naYin = cursor.getString(cursor.getColumnIndex("NaYin"));
                star9 = getStar9ByString(cursor.getString(cursor.getColumnIndex("Star9")));
                yellowBlack = cursor.getString(cursor.getColumnIndex("YellowBlack"));
                luckyAnimal6 = cursor.getString(cursor.getColumnIndex("LuckyAnimal6"));
                // The stored value holds the animals joined by '#', matching how
                // WriteSuperDay.getSql writes the first two.
                luckyAnimal3 = cursor.getString(cursor.getColumnIndex("LuckyAnimal3")).split("#");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (mDatabase != null) {
                Utilities.close(mDatabase, Utilities.GetDBFullName(context));
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Turns a '#'-separated direction string into one entry per token. An
     * ArrayIndexOutOfBoundsException is thrown if there are more tokens than GoodGodName has
     * names.
     */
    private LuckyGodDirection.GoodGodExplainInfo[] getGoodGodExplainInfoByString(String string) {
        String str[] = string.split("#");

        LuckyGodDirection.GoodGodExplainInfo goodGods[] = new LuckyGodDirection.GoodGodExplainInfo[str.length];
        for (int i = 0; i < goodGods.length; i++) {
            goodGods[i] = new LuckyGodDirection.GoodGodExplainInfo();
            goodGods[i].direction = str[i];
            goodGods[i].name = LuckyGodDirection.GoodGodName[i];
        }
        return goodGods;
    }

    /**
     * Rebuilds twelve consecutive two-hour slots starting at the time SolarTermsUtils.RemoveDetail
     * returns for date. Slot i is marked good only when token i is exactly "1", and fewer than
     * twelve tokens throws.
     */
    private List<HourUtils.HourInfo> getHourListByString(String string) {
        String str[] = string.split("#");

        List<HourUtils.HourInfo> hourList = new ArrayList<HourUtils.HourInfo>();

        Date dateTime = SolarTermsUtils.RemoveDetail(date);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime);

        for (int i = 0; i < 12; i++) {
            HourUtils.HourInfo hourInfo = new HourUtils.HourInfo();

            Date start = calendar.getTime();

            String hour = XEightUtils.getChineseHour(new XDate(start));

            hourInfo.isGoodTime = str[i].equals("1");
            hourInfo.chineseDay = chineseDay;
            hourInfo.chineseHour = hour;
            hourInfo.start = CalUtils.getHour(start);

            // Advancing before reading the end makes each slot's end equal the next slot's start.
            // If the start were 00:00, slot 0 would span 00:00 to 02:00 and slot 11 would span
            // 22:00 to 24:00.
            calendar.add(Calendar.HOUR_OF_DAY, 2);

            hourInfo.end = CalUtils.getHour(calendar.getTime());

            hourList.add(hourInfo);
        }
        return hourList;
    }

    /**
     * Token i goes to row i / 3, column i % 3, so token 5 lands at [1][2]. Fewer than nine tokens
     * leave null cells, more than nine throw, and a non-numeric token throws
     * NumberFormatException.
     */
    private Star9.StarInfo[][] getStar9ByString(String string) {
        String[] star = string.split("#");
        Star9.StarInfo[][] star9 = new Star9.StarInfo[3][3];
        for (int i = 0; i < star.length; i++) {
            int i0 = i / 3;
            int i1 = i % 3;
            int value = Integer.parseInt(star[i]);
            star9[i0][i1] = new Star9.StarInfo();
            star9[i0][i1].value = value;
            star9[i0][i1].name = Star9.getName(value);
            star9[i0][i1].isGood = Star9.isGood(star9[i0][i1].name);
        }
        return star9;
    }

    //初始化所有数据
    public void InitAllData(Date solarDate, int mode, int yiJiMode, int language
            , int direction, int direction2, int jiXiongShenMode, int naYinMode, int directionMode
            , int chineseHourCanShu, int star9Mode, int jieQiMode, int wuHou72Mode, int moonMode
            , int riLuMode, int jinF, Context context) {
        // START_DATE and END_DATE are exposed only through getStartDate and getEndDate; a parse
        // failure would leave them null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            START_DATE = dateFormat.parse("2015-10-01");//开始时间
            END_DATE = dateFormat.parse("2017-12-31");//结束时间
        } catch (Exception e) {
            /* Ignore */
        }
        // The date, XDate and lunar strings must be set first, because the elements, the animal
        // and both data branches read them.
        date = solarDate;
        xdate = new XDate(solarDate);
        System.currentTimeMillis();
        chineseYear = XEightUtils.getChineseYear(xdate, context);//农历 年
        chineseMonth = XEightUtils.getChineseMonth(xdate, context);//农历 月
        chineseDay = XEightUtils.getChineseDay(xdate);//农历 日
        chineseHour = XEightUtils.getChineseHour(xdate);//农历 时辰
        // The first character of the day string gives the stem element and the second character
        // gives the branch element.
        tianGanElement = ReUtils.GetElementType(String.valueOf(chineseDay.charAt(0)))
                .toString();
        diziElement = ReUtils.GetElementType(String.valueOf(chineseDay.charAt(1)))
                .toString();
        animalYear = getAnimalThisYear();//生肖
        lunarMonth = xdate.getLunarMonth();
        lunarDay = xdate.getLunarDay();
        isMonth30 = XDate.isLunarMonth30(xdate.getYear(), xdate.getMonth(), xdate.isLeapMonth());
        if (mode == MODE_AUTO) {
            if (IsDateInDB(date)) {
                getDataFromDBSql(language, context);
            } else {
                getDataFromCalculate(yiJiMode, language, direction, direction2
                        , jiXiongShenMode, naYinMode, directionMode, chineseHourCanShu
                        , star9Mode, jieQiMode, wuHou72Mode, moonMode, riLuMode, jinF, context);
            }
        } else if (mode == MODE_CALCULATE) {
            getDataFromCalculate(yiJiMode, language, direction, direction2
                    , jiXiongShenMode, naYinMode, directionMode, chineseHourCanShu
                    , star9Mode, jieQiMode, wuHou72Mode, moonMode, riLuMode, jinF, context);
        }
    }

    /**
     * Context is not used; returns the list built during construction.
     */
    public List<HourUtils.HourInfo> getHours(Context context) {
        return hourList;
    }

    /**
     * Reads the clock, so it gives the double-hour for the current moment, not for the stored
     * date.
     */
    public String getCurrentHour() {
        return XEightUtils.getChineseHour(new XDate(new Date()));
    }

    public String getChineseYear() {
        return chineseYear;
    }

    /**
     * 获取该年的生肖
     */
    private String getAnimalThisYear() {
        // Looks up the second character of the year string in ConstantData.DI_ZI and returns the
        // entry at the same index of ConstantData.ANIMALS; no match returns null.
        String tmp = String.valueOf(chineseYear.charAt(1));
        for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
            if (ConstantData.DI_ZI[i].equals(tmp)) {
                return ConstantData.ANIMALS[i];
            }
        }
        return null;
    }

    public String getAnimalYear() {
        return animalYear;
    }

    public String getChineseMonth() {
        return chineseMonth;
    }

    public String getChineseDay() {
        return chineseDay;
    }

    public String getChineseHour() {
        return chineseHour;
    }

    public String getTianGanElement() {
        return tianGanElement;
    }

    public String getDiziElement() {
        return diziElement;
    }

    public List<String> getYiList() {
        return yiList;
    }

    public List<String> getJiList() {
        return jiList;
    }

    public List<String> getGoodGodList() {
        return goodGodList;
    }

    public List<String> getBadGodList() {
        return badGodList;
    }

    public Date getDate() {
        return date;
    }


    public String getWuHou72() {
        return wuHou72;
    }

    public String getAnimal28() {
        return animal28;
    }

    /**
     * Returns the upper bound parsed in InitAllData, 2017-12-31; IsDateInDB keeps its own bounds.
     */
    public Date getStartDate() {
        return START_DATE;
    }

    public Date getEndDate() {
        return END_DATE;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    /**
     * 判断当月是否为大月
     */
    public boolean isMonth30() {
        return isMonth30;
    }

    public String getMoon() {
        return moon;
    }


    public XDate getXdate() {
        return xdate;
    }

    public String getShaDirection() {
        return shaDirection;
    }

    public String getLiuYao() {
        return liuYao;
    }

    public String getZhenCong() {
        return zhenCong;
    }

    public String getCongAnimal1() {
        return congAnimal1;
    }

    public String getCongAnimal2() {
        return congAnimal2;
    }

    public String getGod12(Context context) {
        return god12;
    }

    public String getBabyGodDirection(Context context) {
        return babyGodDirection;
    }

    public String getBabyGodLocation(Context context) {
        return babyGodLocation;
    }

    /**
     * Passes the stored direction and location to BabyGod.getBabyGodDes; both are null until a
     * data branch sets them.
     */
    public String getBabyGodDes(int mode, Context context) {
        return BabyGod.getBabyGodDes(babyGodDirection, babyGodLocation, mode, context);
    }

    /**
     * 得到贵神方位
     */
    public LuckyGodDirection.GoodGodExplainInfo[] getLuckyGodInfo(Context context) {
        return LuckyGodList;
    }

    public String getNaYin(Context context) {
        return naYin;
    }

    public Star9.StarInfo[][] getStar9(Context context) {
        return star9;
    }

    public String getDayYellowBlack(Context context) {
        return yellowBlack;
    }

    public String getLuckyAnimal6() {
        return luckyAnimal6;
    }

    public String[] getLuckyAnimal3() {
        return luckyAnimal3;
    }

    public List<RiLu.RiLuInfo> getRiLuList() {
        return riLuList;
    }

    public String getJinFuJing() {
        return jinFuJing;
    }

    public int[] getShaAge() {
        return shaAge;
    }
}
