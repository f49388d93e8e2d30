package fate.power;

/**
 * The ten gods (十神) of a character seen from the day stem, and the five groups they pair into:
 * 比劫 (比肩, 劫财), 食伤 (食神, 伤官), 财星 (偏财, 正财), 官杀 (偏官, 正官), 印星 (偏印, 正印).
 */
public enum ShiShengType {
    BI_JIAN, JIE_CAI, SHI_SHEN, SHANG_GUAN, PIAN_CAI, ZHENG_CAI, PIAN_GUAN, ZHENG_GUAN, PIAN_YIN, ZHENG_YIN,
    BI_JIE, SHI_SHANG, CAI_XING, GUAN_SHA, YIN_XING;

    private static final String[] DES = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "偏官", "正官", "偏印", "正印",
            "比劫", "食伤", "财星", "官杀", "印星"};

    public static String getDes(ShiShengType type) {
        return DES[type.ordinal()];
    }
}
