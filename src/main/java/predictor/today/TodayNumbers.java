package predictor.today;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import fate.power.ElementType;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.TDReUtils;
import fate.power.TDRelationType;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.AnimalUtils;

/**
 * A person's luck for one day, from the eight characters: the day's stem and branch are read
 * against the birth day stem (the day master) as the ten gods, and the day's branch against the
 * birth year and day branches (clash, harm, six and three harmonies, peach blossom).
 *
 * @param birth "yyyy-MM-dd HH", solar
 * @param sex   true for a woman
 */
public class TodayNumbers {

    /**
     * Ten-god groups in the order each one generates the next: 印星 → 比劫 → 食伤 → 财星 → 官杀 → 印星.
     */
    private static final ShiShengType[] GROUPS = {ShiShengType.YIN_XING, ShiShengType.BI_JIE,
            ShiShengType.SHI_SHANG, ShiShengType.CAI_XING, ShiShengType.GUAN_SHA};
    /**
     * Points by the distance from a character's group to the wanted group: the same group, the
     * group it drains into, the group controlled by it, the group controlling it, the group
     * generating it.
     */
    private static final int[] GROUP_POINTS = {30, 5, -5, -15, 15};
    /**
     * 桃花: the last branch of each line is the peach blossom of the first three (by year branch).
     */
    private static final String[] PEACH = {"申子辰酉", "寅午戌卯", "巳酉丑午", "亥卯未子"};
    /**
     * 河图 numbers by element, in ElementType order (金, 木, 水, 火, 土).
     */
    private static final int[][] HE_TU = {{4, 9}, {3, 8}, {1, 6}, {2, 7}, {5, 0}};
    private static final String[] ASTRO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] ASTRO_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] VALUE_NAMES = {"财运", "事业", "健康", "桃花", "安全", "情欲", "学业"};

    private final boolean isFemale;
    private final Context context;
    private final String dayMaster;
    private final String birthDayZhi;
    private final String birthYearZhi;
    private final int astro;

    public TodayNumbers(String birth, boolean sex, Context context) {
        this.isFemale = sex;
        this.context = context;
        Date birthday;
        try {
            birthday = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault()).parse(birth);
        } catch (Exception e) {
            birthday = new Date(0);
        }
        XDate xDate = new XDate(birthday);
        String day = XEightUtils.getChineseDay(xDate);
        dayMaster = day.substring(0, 1);
        birthDayZhi = day.substring(1, 2);
        birthYearZhi = XEightUtils.getChineseYear(xDate, context).substring(1, 2);
        Calendar c = Calendar.getInstance();
        c.setTime(birthday);
        int month = c.get(Calendar.MONTH);
        astro = c.get(Calendar.DAY_OF_MONTH) < ASTRO_START[month] ? month : (month + 1) % 12;
    }

    private static String getDayPillar(Date date) {
        return XEightUtils.getChineseDay(new XDate(date));
    }

    /**
     * Days since 1970-01-01 of the date's local day.
     */
    private static int getDayNumber(Date date) {
        long ms = date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
        return (int) Math.floor(ms / 86400000.0);
    }

    private static int groupIndex(ShiShengType type) {
        for (int i = 0; i < GROUPS.length; i++) {
            if (GROUPS[i] == type) {
                return i;
            }
        }
        return 1;
    }

    /**
     * Group of a stem or branch seen from the day master (a branch by its main hidden stem).
     */
    private int getGroup(String character) {
        if (ReUtils.IsDizi(character)) {
            character = ReUtils.getCangGan(character).substring(0, 1);
        }
        return groupIndex(ReUtils.GetShiSheng(dayMaster, character, true));
    }

    private int getWantedGroup(ValueType type) {
        switch (type) {
            case money:
                return 3;
            case career:
                return 4;
            case study:
                return 0;
            case love:
                return isFemale ? 4 : 3;
            case sex:
                return 2;
            default:
                return 1;
        }
    }

    private static boolean isLiuHe(String zhi1, String zhi2) {
        return AnimalUtils.getAnimal(zhi2).equals(AnimalUtils.getLiuHe(AnimalUtils.getAnimal(zhi1)));
    }

    private static boolean isSanHe(String zhi1, String zhi2) {
        List<String> list = AnimalUtils.getSanHe(AnimalUtils.getAnimal(zhi1));
        return list.contains(AnimalUtils.getAnimal(zhi2));
    }

    private boolean isPeach(String zhi) {
        for (String line : PEACH) {
            if (line.substring(0, 3).contains(birthYearZhi)) {
                return line.substring(3).equals(zhi);
            }
        }
        return false;
    }

    /**
     * 0 to 100: the wanted ten-god group met by the day's stem (full points) and branch (half),
     * then the branch's relations with the birth year and day branches.
     */
    public int getTodayValue(Date date, ValueType type) {
        String pillar = getDayPillar(date);
        String gan = pillar.substring(0, 1);
        String zhi = pillar.substring(1, 2);
        int wanted = getWantedGroup(type);
        int value = 55;
        value += GROUP_POINTS[(getGroup(gan) - wanted + 5) % 5];
        value += GROUP_POINTS[(getGroup(zhi) - wanted + 5) % 5] / 2;

        TDRelationType year = TDReUtils.GetDiziType(zhi, birthYearZhi);
        TDRelationType day = TDReUtils.GetDiziType(zhi, birthDayZhi);
        if (year == TDRelationType.ZCong) {
            value -= type == ValueType.safe ? 20 : type == ValueType.health ? 10 : 5;
        }
        if (day == TDRelationType.ZCong) {
            value -= type == ValueType.love || type == ValueType.safe || type == ValueType.health ? 10 : 0;
        }
        if (year == TDRelationType.Zhai || day == TDRelationType.Zhai) {
            value -= type == ValueType.safe ? 8 : type == ValueType.love ? 5 : 0;
        }
        if (isLiuHe(zhi, birthYearZhi) || isLiuHe(zhi, birthDayZhi)) {
            value += type == ValueType.love ? 10 : type == ValueType.career || type == ValueType.money ? 5 : 0;
        }
        if (isSanHe(zhi, birthYearZhi) || isSanHe(zhi, birthDayZhi)) {
            value += 5;
        }
        if (isPeach(zhi)) {
            value += type == ValueType.sex ? 15 : type == ValueType.love ? 12 : 0;
        }
        return Math.max(0, Math.min(100, value));
    }

    /**
     * The whole day: the mean of the seven values (money, career, health, love, safe, sex, study).
     */
    public int getConlusion(int[] vals) {
        int sum = 0;
        for (int v : vals) {
            sum += v;
        }
        return vals.length == 0 ? 0 : Math.round(sum * 1f / vals.length);
    }

    /**
     * The element that eases the day for the day master: the one between them in the generating
     * order when one controls the other, the day's own element when it generates the day master,
     * else the day master's outlet or its source.
     */
    private ElementType getLuckyElement(Date date) {
        String gan = getDayPillar(date).substring(0, 1);
        ElementType master = ReUtils.GetElementType(dayMaster);
        switch (groupIndex(ReUtils.GetShiSheng(dayMaster, gan, true))) {
            case 4:
                return ReUtils.GetElementTypeBySimpleShiSheng(master, ShiShengType.YIN_XING);
            case 3:
                return ReUtils.GetElementTypeBySimpleShiSheng(master, ShiShengType.SHI_SHANG);
            case 0:
                return ReUtils.GetElementType(gan);
            case 2:
                return ReUtils.GetElementTypeBySimpleShiSheng(master, ShiShengType.YIN_XING);
            default:
                return ReUtils.GetElementTypeBySimpleShiSheng(master, ShiShengType.SHI_SHANG);
        }
    }

    /**
     * A colour of the day's lucky element from the file rawId (R.raw.today_color).
     */
    public TodayColor.ColorInfo getColorInfo(Date date, int rawId) {
        TodayColor.ColorInfo info = TodayColor.getColorInfo(context, rawId, getLuckyElement(date).toString(), getDayNumber(date));
        if (info == null) {
            info = new TodayColor.ColorInfo();
            info.element = getLuckyElement(date).toString();
            info.color = "";
            info.clothes = "";
        }
        return info;
    }

    /**
     * The best-matched star sign of the day: one of the signs of the person's own element and its
     * partner element (fire with air, earth with water), turning with the day.
     */
    public String getLover(Date date) {
        int element = (astro + 3) % 4;
        int partner = element ^ 2;
        int[] signs = new int[5];
        int n = 0;
        for (int i = 0; i < 12; i++) {
            int e = (i + 3) % 4;
            if ((e == element && i != astro) || e == partner) {
                signs[n++] = i;
            }
        }
        return ASTRO[signs[Math.abs(getDayNumber(date)) % signs.length]];
    }

    /**
     * A 河图 number of the day's lucky element, the odd one on yang days and the even one on yin
     * days.
     */
    public int getLuckyNumber(Date date) {
        String zhi = getDayPillar(date).substring(1, 2);
        return HE_TU[getLuckyElement(date).ordinal()][ReUtils.IsPositive(zhi) ? 0 : 1];
    }

    /**
     * Where the wealth god stands on that day.
     */
    public String getLocation(Date date) {
        LuckyGodDirection.LuckyGodInfo info = LuckyGodDirection.getLuckyGodInfo(getDayPillar(date), context, R.raw.ji_shen_direction, 1);
        return info.goodGods[2].direction;
    }

    /**
     * The day's analysis: the day's pillar and the ten god its stem brings, then the best and the
     * weakest part of the day.
     */
    public String getExplain(Date date) {
        String pillar = getDayPillar(date);
        ValueType[] types = ValueType.values();
        int best = 0, worst = 0;
        int[] values = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = getTodayValue(date, types[i]);
            if (values[i] > values[best]) best = i;
            if (values[i] < values[worst]) worst = i;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("今日").append(pillar).append("日，日干为您的")
                .append(ShiShengType.getDes(ReUtils.GetShiSheng(dayMaster, pillar.substring(0, 1)))).append("。");
        sb.append(VALUE_NAMES[best]).append("最佳（").append(values[best]).append("分），可多用心经营；");
        if (values[worst] < 50) {
            sb.append(VALUE_NAMES[worst]).append("偏弱（").append(values[worst]).append("分），凡事宜谨慎。");
        } else {
            sb.append("各方面运势平稳，").append(VALUE_NAMES[worst]).append("稍弱（").append(values[worst]).append("分）。");
        }
        TDRelationType year = TDReUtils.GetDiziType(pillar.substring(1, 2), birthYearZhi);
        if (year == TDRelationType.ZCong) {
            sb.append("今日冲犯生肖，出行与投资宜多加小心。");
        }
        return sb.toString();
    }
}
