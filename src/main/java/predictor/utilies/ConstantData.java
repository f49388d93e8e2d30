/*
 * Holds lookup tables for Chinese calendar reckoning and bone-weight fortune telling: fixed
 * arrays, lists built once in the static initializer, and fortune texts loaded later from a raw
 * resource. The era list pairs each of the sixty era names with its ERA_WEIGHT entry, and the hour
 * list is filled from DI_ZI with computed hour ranges. InitFateData must run before
 * MaleFateResultList and FemaleFateResultList are read, since both stay null until then.
 */
package predictor.utilies;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.fate.ChineseEraInfo;
import predictor.fate.ChineseHourInfo;
import predictor.fate.ParseFateList;
import predictor.fate.WeightFateResultInfo;
import predictor.dream.DreamResultInfo;
import predictor.constellation.ConstellationResultInfo;

/**
 * 干支、生肖、五行、节气等固定表，以及称骨算命的骨重表（单位：钱）
 */
public class ConstantData {

    /** 十天干，阳干在偶数位 */
    public static final String[] TIAN_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

    /** 十二地支，阳支在偶数位 */
    public static final String[] DI_ZI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    /** 十二生肖，与 DI_ZI 逐位对应 */
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /** 地支藏干（本气在前），与 DI_ZI 逐位对应 */
    public static final String[] CANG_GAN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙戊庚", "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};

    /** 地支藏干，与 DI_ZI 逐位对应 */
    public static final String[] DI_ZI_CANG_GAN = CANG_GAN;

    /** 五行所属的天干、地支 */
    public static final String[] WOOD = {"甲", "乙", "寅", "卯"};
    /**
     * Each element list holds stems first, then branches; EARTH has four branches and the others
     * have two.
     */
    public static final String[] FIRE = {"丙", "丁", "巳", "午"};
    public static final String[] EARTH = {"戊", "己", "辰", "戌", "丑", "未"};
    public static final String[] GOLDEN = {"庚", "辛", "申", "酉"};
    public static final String[] WATER = {"壬", "癸", "亥", "子"};

    /** 六十甲子，从甲子起 */
    public static final String[] ChineseEra = {
            "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉",
            "甲戌", "乙亥", "丙子", "丁丑", "戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未",
            "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳",
            "甲午", "乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯",
            "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥", "壬子", "癸丑",
            "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥"};

    /** 十二中气，第 i 个所在的农历月为 i + 1 月 */
    public static final String[] MIDDLE_SOLAR_TERMS = {"雨水", "春分", "谷雨", "小满", "夏至", "大暑", "处暑", "秋分", "霜降", "小雪", "冬至", "大寒"};

    /** 出生年的骨重，与 ChineseEra 逐位对应 */
    private static final int[] ERA_WEIGHT = {
            12, 9, 6, 7, 12, 5, 9, 8, 7, 8,
            15, 9, 16, 8, 8, 19, 12, 6, 8, 7,
            5, 15, 6, 16, 15, 7, 9, 12, 10, 7,
            15, 6, 5, 14, 14, 9, 7, 7, 9, 12,
            8, 7, 13, 5, 14, 5, 9, 17, 5, 7,
            12, 8, 8, 6, 19, 6, 8, 16, 10, 6};

    /** 出生年的骨重表 */
    public static final List<ChineseEraInfo> EraInfoList = new ArrayList<ChineseEraInfo>();

    /** 农历正月至十二月的骨重 */
    public static final int[] MonthWeight = {6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5};

    /** 农历初一至三十的骨重 */
    public static final int[] DayWeight = {
            5, 10, 8, 15, 16, 15, 8, 16, 8, 16,
            9, 17, 8, 17, 10, 8, 9, 18, 5, 15,
            10, 9, 8, 9, 15, 18, 7, 8, 16, 6};

    /** 十二时辰及骨重，子时在第一位（跨 23 点到 1 点） */
    public static final List<ChineseHourInfo> HourInfoList = new ArrayList<ChineseHourInfo>();

    /** 男命、女命的称骨批语，由 InitFateData 读入 */
    public static List<WeightFateResultInfo> MaleFateResultList;
    public static List<WeightFateResultInfo> FemaleFateResultList;

    static {
        // ERA_WEIGHT must keep exactly 60 entries in ChineseEra's order; a shorter array throws
        // ArrayIndexOutOfBoundsException when the class loads.
        for (int i = 0; i < ChineseEra.length; i++) {
            EraInfoList.add(new ChineseEraInfo(ChineseEra[i], ERA_WEIGHT[i]));
        }
        // hourWeight is indexed like DI_ZI, so index 0 holds the Zi hour's weight.
        int[] hourWeight = {16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6};
        // The Zi hour wraps midnight, so it gets the fixed range 23 to 1 instead of the formula
        // used for the other hours.
        HourInfoList.add(new ChineseHourInfo(DI_ZI[0] + "时", 23, 1, hourWeight[0]));
        for (int i = 1; i < DI_ZI.length; i++) {
            // Hour i spans 2i-1 to 2i+1; for example i = 1 (丑) gives 1 to 3 and i = 11 (亥) gives
            // 21 to 23.
            HourInfoList.add(new ChineseHourInfo(DI_ZI[i] + "时", 2 * i - 1, 2 * i + 1, hourWeight[i]));
        }
    }

    /**
     * 读入称骨批语（raw 资源 id），只在第一次调用时读取
     */
    public static synchronized void InitFateData(int id, Context context) {
        // Both lists are checked, so if either one is still null the resource is read again;
        // synchronized keeps two threads from parsing at the same time.
        if (MaleFateResultList != null && FemaleFateResultList != null) {
            return;
        }
        ParseFateList parse = new ParseFateList(context.getResources().openRawResource(id));
        MaleFateResultList = parse.GetMaleList();
        FemaleFateResultList = parse.GetFemaleList();
    }

    /** 解梦词条，DreamExplain 在其中查找 */
    public static List<DreamResultInfo> DreamResultList = new ArrayList<DreamResultInfo>();

    /** 星座及其日期范围，Constellation 在其中查找 */
    public static List<ConstellationResultInfo> ConstellationResultList = new ArrayList<ConstellationResultInfo>();
}
