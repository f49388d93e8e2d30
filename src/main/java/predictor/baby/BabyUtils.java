/*
 * Derives child-related predictions from birth data. It picks years that favour a boy or girl from
 * a FateTimeInfo's yearly event lists, and the gender of a first child from the Chinese day and
 * hour strings of one or both parents. It also picks months whose parity rule matches a gender,
 * and looks up a child count in two raw resource tables. The methods that take both parents
 * (getBoyGirlYears, getFirstBabyGender and the two-date getChildren) use only one parent's result
 * when the other is null, and otherwise combine both. The class keeps no state, and the resource
 * tables are parsed again on every getChildren call.
 */
package predictor.baby;

import android.content.Context;

import fate.power.LuckyLevelType;
import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.fate.EightUtils;
import predictor.times.FateTimeInfo;
import predictor.times.YearInfoUtils;

public class BabyUtils
{

    /**
     * Result of getYears and Merge: years, in the order found, judged to favour a boy or a girl;
     * one year may appear in both lists.
     */
    public static class BabyYearInfo
    {
        public List<Integer> boyYears = new ArrayList<Integer>();
        public List<Integer> girlYears = new ArrayList<Integer>();
    }

    /**
     * power counts how many rules matched for a parent; gender is the value set by the last rule
     * that matched.
     */
    public static class GenderInfo
    {
        public int power = 0;//性别参考
        public int gender = 1;//1:男 0：女
    }

    /**
     * 男孩月份
     */
    public static boolean IsBoy(int month, int year, int sex)
    {
        // Gregorian leap-year test. Adding the odd number 19 flips the month's parity in a leap
        // year, and sex (0 or 1) may flip it again.
        if ((year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0)))
        {
            month += 19;//闰年
        }
        month += sex;

        // month + 49 is odd exactly when month is even. Example: a leap year with month 3 and sex
        // 1 gives 3+19+1 = 23, and 23+49 = 72 is even, so false; an ordinary year with month 4 and
        // sex 0 gives 53, odd, so true.
        if ((month + 49) % 2 != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Finds the entry for the year, then the first event identical (==) to type, and returns the
     * level for the power at the same index; mergeEventList and mergeEventPowerList are read as
     * parallel lists. Returns null when the year or the event is absent. If several entries share
     * the year, later ones are searched only when earlier ones lack the event.
     */
    private static LuckyLevelType getLevelType(FateTimeInfo fate, int year,
                                               ShiShengType type)
    {
        for (int i = 0; i < fate.yearInfo.length; i++)
        {
            if (fate.yearInfo[i].year == year)
            {
                List mergeEventList = fate.yearInfo[i].desInfo.mergeEventList;
                List<Integer> mergePowerList = fate.yearInfo[i].desInfo.mergeEventPowerList;
                for (int j = 0; j < mergeEventList.size(); j++)
                {
                    if (mergeEventList.get(j) == type)
                    {
                        return YearInfoUtils.GetLuckyLevelType(mergePowerList.get(j));
                    }
                }
            }
        }
        return null;
    }

    /**
     * 根据流年
     */
    public static BabyYearInfo getYears(FateTimeInfo fate, boolean isMale,
                                        int startYear, int endYear)
    {
        BabyYearInfo years = new BabyYearInfo();
        // The range is inclusive, and startYear after endYear returns empty lists. Only whether an
        // event exists counts, not its level, so one year can go into both lists.
        for (int year = startYear; year <= endYear; year++)
        {
            if (isMale == true)
            {
                // For a man, ZHENG_GUAN marks a girl year and PIAN_GUAN marks a boy year.
                LuckyLevelType zhengGuan = getLevelType(fate, year, ShiShengType.ZHENG_GUAN);
                LuckyLevelType pianGuan = getLevelType(fate, year, ShiShengType.PIAN_GUAN);
                if (zhengGuan != null)
                {
                    years.girlYears.add(year);
                }
                if (pianGuan != null)
                {
                    years.boyYears.add(year);
                }
            } else
            {
                //女， 食伤
                LuckyLevelType shiShen = getLevelType(fate, year, ShiShengType.SHI_SHEN);
                LuckyLevelType shanGuan = getLevelType(fate, year, ShiShengType.SHANG_GUAN);
                // For a woman, SHI_SHEN marks a girl year and SHANG_GUAN marks a boy year; the
                // prints only write to standard output.
                if (shiShen != null)
                {
                    years.girlYears.add(year);
                    System.out.println("女:" + shiShen);
                }

                if (shanGuan != null)
                {
                    years.boyYears.add(year);
                    System.out.println("男:" + shanGuan);
                }
            }
        }
        return years;
    }

    public static BabyYearInfo getBoyGirlYears(FateTimeInfo husband,
                                               FateTimeInfo wife, int startYear, int endYear)
    {
        BabyYearInfo years;
        // With one parent null, only the other parent's years are used; otherwise both are
        // computed and united by Merge, with the husband's years first.
        if (husband != null && wife == null)
        {
            years = BabyUtils.getYears(husband, true, startYear,
                    endYear);
        } else if (husband == null && wife != null)
        {
            years = BabyUtils.getYears(wife, false, startYear, endYear);
        } else
        {
            BabyYearInfo husbandYears = BabyUtils.getYears(husband, true,
                    startYear, endYear);
            BabyYearInfo wifeYears = BabyUtils.getYears(wife, false,
                    startYear, endYear);
            Math.min(husbandYears.boyYears.size(), wifeYears.boyYears.size());

            years = Merge(husbandYears, wifeYears);
        }
        return years;
    }

    /**
     * Builds the union of each list. Every husband year is copied as is, repeats included, then
     * each wife year not already present is appended. Example: husband boy years [3, 5] and wife
     * boy years [5, 7] give [3, 5, 7].
     */
    public static BabyYearInfo Merge(BabyYearInfo husbandYears,
                                     BabyYearInfo wifeYears)
    {
        BabyYearInfo mergeYear = new BabyYearInfo();
        for (int i = 0; i < husbandYears.boyYears.size(); i++)
        {
            mergeYear.boyYears.add(husbandYears.boyYears.get(i));
        }
        for (int i = 0; i < wifeYears.boyYears.size(); i++)
        {
            if (mergeYear.boyYears
                    .contains(wifeYears.boyYears.get(i)) == false)
            {
                mergeYear.boyYears.add(wifeYears.boyYears.get(i));
            }
        }

        for (int i = 0; i < husbandYears.girlYears.size(); i++)
        {
            mergeYear.girlYears.add(husbandYears.girlYears.get(i));
        }

        for (int i = 0; i < wifeYears.girlYears.size(); i++)
        {
            if (mergeYear.girlYears
                    .contains(wifeYears.girlYears.get(i)) == false)
            {
                mergeYear.girlYears.add(wifeYears.girlYears.get(i));
            }
        }

        return mergeYear;
    }

    /**
     * Uses the first char of the day string and both chars of the hour string, each judged by
     * ReUtils.IsPositive. Each matching rule adds 1 to power and overwrites gender, so the last
     * match wins.
     */
    public static GenderInfo getFemaleFirstBabyGender(Date birthDay)
    {
        String day = EightUtils.getChineseDay(birthDay);
        String hour = EightUtils.getChineseHour(birthDay);
        int portion = 0;//部分
        GenderInfo info = new GenderInfo();
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == false)
        {
            portion += 1;
            info.gender = 1;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == true)
        {
            portion += 1;
            info.gender = 0;
        }

        // These four rules on day[0] and hour[0] cover every true/false pair, so exactly one of
        // them matches and replaces the gender set by the two rules above; those two only raise
        // power. Power therefore ends between 1 and 3. Example: with all three chars positive, the
        // second rule gives power 1 and gender 0, then this one gives power 2 and gender 1.
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == true)
        {
            portion += 1;
            info.gender = 1;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false)
        {
            portion += 1;
            info.gender = 0;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false)
        {
            portion += 1;
            info.gender = 0;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == true)
        {
            portion += 1;
            info.gender = 0;
        }

        // A CAI_XING relation between the day and hour stems adds one more point and forces gender
        // 1, whatever the rules above set.
        ShiShengType shiShengType = ReUtils.GetShiSheng(String.valueOf(day.charAt(0)), String.valueOf(hour.charAt(0)), true);
        if (shiShengType == ShiShengType.CAI_XING)
        {
            portion += 1;
            info.gender = 1;
        }
        info.power = portion;
        return info;
    }

    /**
     * Same scheme as getFemaleFirstBabyGender, except that the first two rules test day[0] and
     * hour[1] for opposite signs, and the final bonus comes from GUAN_SHA instead of CAI_XING.
     */
    public static GenderInfo getMaleFirstBabyGender(Date birthDay)
    {
        String day = EightUtils.getChineseDay(birthDay);
        String hour = EightUtils.getChineseHour(birthDay);

        int portion = 0;//部分
        GenderInfo info = new GenderInfo();
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == true)
        {
            portion += 1;
            info.gender = 1;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == false)
        {
            portion += 1;
            info.gender = 0;
        }

        // As in the female version, exactly one of these four rules matches and fixes gender,
        // unless the GUAN_SHA check below sets 1.
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == true)
        {
            portion += 1;
            info.gender = 1;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false)
        {
            portion += 1;
            info.gender = 0;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false)
        {
            portion += 1;
            info.gender = 0;
        }

        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == true)
        {
            portion += 1;
            info.gender = 0;
        }

        ShiShengType shiShengType = ReUtils.GetShiSheng(String.valueOf(day.charAt(0)), String.valueOf(hour.charAt(0)), true);
        //7杀 正官
        if (shiShengType == ShiShengType.GUAN_SHA)
        {
            portion += 1;
            info.gender = 1;
        }
        info.power = portion;
        return info;
    }

    /**
     * When only one date is given, that parent's rule set decides. With both, two fixed patterns
     * over all eight day and hour chars decide outright before any weighting.
     */
    public static int getFirstBabyGender(Date husband, Date wife)
    {
        if (husband == null && wife != null)
        {
            return getFemaleFirstBabyGender(wife).gender;
        }

        if (husband != null && wife == null)
        {
            return getMaleFirstBabyGender(husband).gender;

        }
        String day = EightUtils.getChineseDay(husband);
        String hour = EightUtils.getChineseHour(husband);

        String anotherDay = EightUtils.getChineseDay(wife);
        String anotherHour = EightUtils.getChineseHour(wife);
        // Both parents' day chars positive and hour chars non-positive gives 1.
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(day.charAt(1))) == true
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == false
                && ReUtils.IsPositive(String.valueOf(anotherDay.charAt(0))) == true
                && ReUtils.IsPositive(String.valueOf(anotherDay.charAt(1))) == true
                && ReUtils.IsPositive(String.valueOf(anotherHour.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(anotherHour.charAt(1))) == false)
        {
            return 1;
        }
        // All eight chars non-positive gives 0.
        if (ReUtils.IsPositive(String.valueOf(day.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(day.charAt(1))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(hour.charAt(1))) == false
                && ReUtils.IsPositive(String.valueOf(anotherDay.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(anotherDay.charAt(1))) == false
                && ReUtils.IsPositive(String.valueOf(anotherHour.charAt(0))) == false
                && ReUtils.IsPositive(String.valueOf(anotherHour.charAt(1))) == false)
        {
            return 0;
        }

        GenderInfo mi = BabyUtils.getMaleFirstBabyGender(husband);
        GenderInfo fi = BabyUtils.getFemaleFirstBabyGender(wife);
        // The husband's power is weighted by 0.6 and the wife's by 0.4; the wife's gender is used
        // only when her weighted score is strictly higher. Example: powers 1 and 2 give 0.6 < 0.8,
        // so the wife's gender; powers 2 and 2 give 1.2 against 0.8, so the husband's.
        if (mi.power * 0.6 < fi.power * 0.4)
        {
            //女
            return fi.gender;
        } else
        {
            return mi.gender;
        }
    }


    /**
     * 每个月生宝宝时间
     */
    public static List<Integer> getMonths(int year, int genderTheme, boolean isBoy)
    {
        // Collects each month from 1 to 12 for which IsBoy, with genderTheme as its sex argument,
        // equals isBoy. isBoy false therefore returns exactly the months missing from the isBoy
        // true result.
        List<Integer> months = new ArrayList<Integer>();
        for (int i = 1; i <= 12; i++)
        {
            if (isBoy == BabyUtils.IsBoy(i, year, genderTheme))
            {
                months.add(i);
            }
        }
        return months;
    }


    public static int getChildren(Date husband, Date wife, int gong12FileId, int gong13FileId, Context context)
    {
        // Each non-null parent is evaluated. With both null, wifeChildren stays 0 and is returned.
        // With both present the smaller count is taken, so 2 and 1 give 1.
        int husbandChildren = 0;
        int wifeChildren = 0;
        if (husband != null)
        {
            husbandChildren = getChildren(husband, true, gong12FileId,
                    gong13FileId, context);
        }
        if (wife != null)
        {
            wifeChildren = getChildren(wife, false, gong12FileId, gong13FileId,
                    context);
        }
        if (husband == null)
        {
            return wifeChildren;
        } else if (wife == null)
        {
            return husbandChildren;
        } else if (husband != null && wife != null)
        {
            return Math.min(husbandChildren, wifeChildren);
        } else
            return -1;

    }

    /**
     * Builds a key from ReUtils.GetTianGanDiZhi of the day stem (PIAN_GUAN for a man, SHI_SHEN for
     * a woman) followed by the second hour char. The key is mapped through the gong12 table to a
     * Type, and the count for that Type is then read from the gong13 table.
     */
    public static int getChildren(Date birthDay, boolean isMale,
                                  int gong12FileId, int gong13FileId, Context context)
    {
        String dayTG = EightUtils.getChineseDay(birthDay);
        String hourZhi = EightUtils.getChineseHour(birthDay);
        ShiShengType shiShengType = ShiShengType.SHI_SHEN;
        if (isMale)
        {
            shiShengType = ShiShengType.PIAN_GUAN;
        }
        String shiShen = ReUtils.GetTianGanDiZhi(String.valueOf(dayTG.charAt(0)),
                shiShengType);
        String gong12 = shiShen + String.valueOf(hourZhi.charAt(1));
        // Both raw resources are opened and parsed on every call, so the two-date overload parses
        // them up to twice.
        ParseGong12 parseGong12 = new ParseGong12(context.getResources().openRawResource(gong12FileId));
        List<Gong12Info> gong12List = parseGong12.GetList();

        ParseGong12BabyCount parseBabyCount = new ParseGong12BabyCount(context.getResources().openRawResource(gong13FileId));
        List<Gong12BabyCountInfo> children13 = parseBabyCount.GetList();

        String type = null;
        // The first name match wins. With no match, type stays null, equals(null) is false for
        // every row, and the method returns 0.
        for (int i = 0; i < gong12List.size(); i++)
        {
            if (gong12List.get(i).Name.equals(gong12))
            {
                type = gong12List.get(i).Type;
                break;
            }
        }

        int babyCount = 0;
        // There is no break here, so when several rows share the Type, the last row's Count is
        // returned.
        for (int i = 0; i < children13.size(); i++)
        {
            if (children13.get(i).Type.equals(type))
            {
                babyCount = children13.get(i).Count;
            }
        }
        return babyCount;
    }
}
