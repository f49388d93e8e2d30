/*
 * Maps single characters to five-element types and yin/yang polarity by scanning the ConstantData
 * lists, and derives ShiShengType relations between two elements or characters from hard-coded
 * tables. The string entry points resolve each character with GetElementType and IsPositive, then
 * look up the four-argument GetShiSheng table. The reverse lookups (GetElementTypeByShiSheng,
 * GetElementTypeBySimpleShiSheng, GetTianGanDiZhi) try candidates in a fixed order and return the
 * first whose forward relation matches. All methods are static and share no state, so they can be
 * called in any order. Unmatched input is not rejected: lookups return a fixed default, false or
 * null.
 */
package fate.power;

import predictor.utilies.ConstantData;

/**
 * Static helpers only, with no fields and no instances.
 */
public class ReUtils {

    /**
     * Lists are checked in the order WOOD, WATER, EARTH, FIRE, GOLDEN, so a string present in two
     * lists takes the type of the first list that holds it.
     */
    public static ElementType GetElementType(String character) {
        for (int i = 0; i < ConstantData.WOOD.length; i++) {
            if (ConstantData.WOOD[i].equals(character)) {
                return ElementType.WOOD;
            }
        }
        for (int i = 0; i < ConstantData.WATER.length; i++) {
            if (ConstantData.WATER[i].equals(character)) {
                return ElementType.WATER;
            }
        }
        for (int i = 0; i < ConstantData.EARTH.length; i++) {
            if (ConstantData.EARTH[i].equals(character)) {
                return ElementType.EARTH;
            }
        }
        for (int i = 0; i < ConstantData.FIRE.length; i++) {
            if (ConstantData.FIRE[i].equals(character)) {
                return ElementType.FIRE;
            }
        }
        for (int i = 0; i < ConstantData.GOLDEN.length; i++) {
            if (ConstantData.GOLDEN[i].equals(character)) {
                return ElementType.GOLDEN;
            }
        }
        // A string found in no list also yields GOLDEN, so callers cannot tell it apart from a
        // real GOLDEN match.
        return ElementType.GOLDEN;
    }

    /**
     * Reverse of the four-argument GetShiSheng: finds an element that stands in the given detailed
     * relation to elementType. The four polarity combinations reduce to two cases, because only
     * whether the flags are equal matters. Example: GOLDEN with PIAN_CAI gives EARTH →
     * PIAN_YIN/ZHENG_YIN, FIRE → PIAN_GUAN/ZHENG_GUAN, GOLDEN → BI_JIAN/JIE_CAI, WATER →
     * SHI_SHEN/SHANG_GUAN, WOOD → PIAN_CAI, so WOOD is returned.
     */
    public static ElementType GetElementTypeByShiSheng(ElementType elementType, ShiShengType shiSheng) {
        // 尝试所有阴阳组合
        ElementType[] elements = {ElementType.EARTH, ElementType.FIRE, ElementType.GOLDEN, ElementType.WATER, ElementType.WOOD};
        for (int i = 0; i < elements.length; i++) {
            if (GetShiSheng(elementType, elements[i], true, true) == shiSheng) {
                return elements[i];
            }
            if (GetShiSheng(elementType, elements[i], true, false) == shiSheng) {
                return elements[i];
            }
            if (GetShiSheng(elementType, elements[i], false, true) == shiSheng) {
                return elements[i];
            }
            if (GetShiSheng(elementType, elements[i], false, false) == shiSheng) {
                return elements[i];
            }
        }
        // Reached when nothing matches, for example with the five coarse values (BI_JIE, CAI_XING,
        // SHI_SHANG, GUAN_SHA, YIN_XING), which the four-argument table never returns. The answer
        // is then WATER whatever the input.
        return ElementType.WATER;
    }

    /**
     * The character is reduced to its element first, so its polarity plays no part, and an unknown
     * character is treated as GOLDEN.
     */
    public static ElementType GetElementTypeByShiSheng(String character, ShiShengType shiSheng) {
        ElementType elementType = GetElementType(character);
        return GetElementTypeByShiSheng(elementType, shiSheng);
    }

    /**
     * Same search against the coarse table. For each of the five elements, every coarse value
     * appears once in its row, so a coarse value always finds an element. A detailed value finds
     * none and gives null.
     */
    public static ElementType GetElementTypeBySimpleShiSheng(ElementType elementType, ShiShengType shiSheng) {
        ElementType[] elements = {ElementType.EARTH, ElementType.FIRE, ElementType.GOLDEN, ElementType.WATER, ElementType.WOOD};
        for (int i = 0; i < elements.length; i++) {
            if (GetShiSheng(elementType, elements[i]) == shiSheng) {
                return elements[i];
            }
        }
        return null;
    }

    /**
     * Wraps each char as a one-character string, so it resolves exactly like the String overload.
     */
    public static ShiShengType GetShiSheng(char c1, char c2) {
        return GetShiSheng(String.valueOf(c1), String.valueOf(c2));
    }

    /**
     * @param e1 日元素
     * @param e2 另一个元素
     * @return 十神
     */
    public static ShiShengType GetShiSheng(ElementType e1, ElementType e2) {
        // Coarse table keyed by element only. Each row holds all five values, with BI_JIE where
        // the two elements are equal. SHI_SHANG follows GOLDEN→WATER→WOOD→FIRE→EARTH→GOLDEN and
        // YIN_XING is that cycle reversed. CAI_XING follows GOLDEN→WOOD→EARTH→WATER→FIRE→GOLDEN
        // and GUAN_SHA is its reverse. Keep the four-argument table in step when editing.
        if (e1 == ElementType.GOLDEN) {
            if (e2 == ElementType.GOLDEN) {
                return ShiShengType.BI_JIE;
            } else if (e2 == ElementType.WOOD) {
                return ShiShengType.CAI_XING;
            } else if (e2 == ElementType.WATER) {
                return ShiShengType.SHI_SHANG;
            } else if (e2 == ElementType.FIRE) {
                return ShiShengType.GUAN_SHA;
            } else if (e2 == ElementType.EARTH) {
                return ShiShengType.YIN_XING;
            }
        } else if (e1 == ElementType.WOOD) {
            if (e2 == ElementType.GOLDEN) {
                return ShiShengType.GUAN_SHA;
            } else if (e2 == ElementType.WOOD) {
                return ShiShengType.BI_JIE;
            } else if (e2 == ElementType.WATER) {
                return ShiShengType.YIN_XING;
            } else if (e2 == ElementType.FIRE) {
                return ShiShengType.SHI_SHANG;
            } else if (e2 == ElementType.EARTH) {
                return ShiShengType.CAI_XING;
            }
        } else if (e1 == ElementType.WATER) {
            if (e2 == ElementType.GOLDEN) {
                return ShiShengType.YIN_XING;
            } else if (e2 == ElementType.WOOD) {
                return ShiShengType.SHI_SHANG;
            } else if (e2 == ElementType.WATER) {
                return ShiShengType.BI_JIE;
            } else if (e2 == ElementType.FIRE) {
                return ShiShengType.CAI_XING;
            } else if (e2 == ElementType.EARTH) {
                return ShiShengType.GUAN_SHA;
            }
        } else if (e1 == ElementType.FIRE) {
            if (e2 == ElementType.GOLDEN) {
                return ShiShengType.CAI_XING;
            } else if (e2 == ElementType.WOOD) {
                return ShiShengType.YIN_XING;
            } else if (e2 == ElementType.WATER) {
                return ShiShengType.GUAN_SHA;
            } else if (e2 == ElementType.FIRE) {
                return ShiShengType.BI_JIE;
            } else if (e2 == ElementType.EARTH) {
                return ShiShengType.SHI_SHANG;
            }
        } else if (e1 == ElementType.EARTH) {
            if (e2 == ElementType.GOLDEN) {
                return ShiShengType.SHI_SHANG;
            } else if (e2 == ElementType.WOOD) {
                return ShiShengType.GUAN_SHA;
            } else if (e2 == ElementType.WATER) {
                return ShiShengType.CAI_XING;
            } else if (e2 == ElementType.FIRE) {
                return ShiShengType.YIN_XING;
            } else if (e2 == ElementType.EARTH) {
                return ShiShengType.BI_JIE;
            }
        }
        // Reached only when e1 or e2 is none of the five tested constants, for example null.
        return ShiShengType.BI_JIE;
    }

    /**
     * @param e1      日元素
     * @param e2      另一个元素
     * @param P_day   日元素是否偶数(阳)
     * @param P_other 另一个元素是否偶数(阳)
     * @return 十神
     */
    public static ShiShengType GetShiSheng(ElementType e1, ElementType e2, boolean P_day, boolean P_other) {
        // Swapping both flags cannot change the result: (true,true) and (false,false) behave
        // alike, as do the two mixed pairs.
        boolean isP = P_day == P_other;//true表示阴阳一致,false表示不一致
        // Each same-polarity row matches the coarse table with BI_JIE→BI_JIAN, CAI_XING→PIAN_CAI,
        // SHI_SHANG→SHI_SHEN, GUAN_SHA→PIAN_GUAN and YIN_XING→PIAN_YIN. Each mixed row puts
        // JIE_CAI, ZHENG_CAI, SHANG_GUAN, ZHENG_GUAN and ZHENG_YIN in the same places. Example:
        // GOLDEN with WOOD is CAI_XING in the coarse table, so it is PIAN_CAI when the polarities
        // agree and ZHENG_CAI when they differ.
        if (e1 == ElementType.GOLDEN) {
            if (isP == true) {//同阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.BI_JIAN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.PIAN_CAI;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.SHI_SHEN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.PIAN_GUAN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.PIAN_YIN;
                }
            } else {//异阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.JIE_CAI;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.ZHENG_CAI;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.SHANG_GUAN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.ZHENG_GUAN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.ZHENG_YIN;
                }
            }
        } else if (e1 == ElementType.WOOD) {
            if (isP == true) {
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.PIAN_GUAN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.BI_JIAN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.PIAN_YIN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.SHI_SHEN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.PIAN_CAI;
                }
            } else {//异阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.ZHENG_GUAN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.JIE_CAI;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.ZHENG_YIN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.SHANG_GUAN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.ZHENG_CAI;
                }
            }
        } else if (e1 == ElementType.WATER) {
            if (isP == true) {
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.PIAN_YIN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.SHI_SHEN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.BI_JIAN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.PIAN_CAI;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.PIAN_GUAN;
                }
            } else {//异阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.ZHENG_YIN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.SHANG_GUAN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.JIE_CAI;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.ZHENG_CAI;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.ZHENG_GUAN;
                }
            }
        } else if (e1 == ElementType.FIRE) {
            if (isP == true) {
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.PIAN_CAI;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.PIAN_YIN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.PIAN_GUAN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.BI_JIAN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.SHI_SHEN;
                }
            } else {//异阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.ZHENG_CAI;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.ZHENG_YIN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.ZHENG_GUAN;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.JIE_CAI;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.SHANG_GUAN;
                }
            }
        } else if (e1 == ElementType.EARTH) {
            if (isP == true) {
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.SHI_SHEN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.PIAN_GUAN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.PIAN_CAI;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.PIAN_YIN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.BI_JIAN;
                }
            } else {//异阴阳
                if (e2 == ElementType.GOLDEN) {
                    return ShiShengType.SHANG_GUAN;
                } else if (e2 == ElementType.WOOD) {
                    return ShiShengType.ZHENG_GUAN;
                } else if (e2 == ElementType.WATER) {
                    return ShiShengType.ZHENG_CAI;
                } else if (e2 == ElementType.FIRE) {
                    return ShiShengType.ZHENG_YIN;
                } else if (e2 == ElementType.EARTH) {
                    return ShiShengType.JIE_CAI;
                }
            }
        }
        // Fallback for an element outside the five branches, for example null.
        return ShiShengType.BI_JIAN;
    }

    /**
     * 获取十神
     */
    public static ShiShengType GetShiSheng(String character1, String character2) {
        // Unknown characters resolve to GOLDEN and to not-yang. Two unrecognised strings therefore
        // compare as GOLDEN/GOLDEN with equal polarity and give BI_JIAN.
        ElementType e1 = ReUtils.GetElementType(character1);
        ElementType e2 = ReUtils.GetElementType(character2);
        boolean p1 = ReUtils.IsPositive(character1);
        boolean p2 = ReUtils.IsPositive(character2);
        return GetShiSheng(e1, e2, p1, p2);
    }

    /**
     * onlyElement picks the table. False uses the polarity-aware relation; true drops polarity and
     * returns one of the five coarse values.
     */
    public static ShiShengType GetShiSheng(String character1, String character2, boolean onlyElement) {
        if (onlyElement == false) {
            return ReUtils.GetShiSheng(character1, character2);
        }

        ElementType e1 = ReUtils.GetElementType(character1);
        ElementType e2 = ReUtils.GetElementType(character2);
        return ReUtils.GetShiSheng(e1, e2);
    }

    /**
     * @return 给了十神找到字符串(天干,地支)
     */
    public static String GetTianGanDiZhi(String character, ShiShengType shiSheng) {
        // Candidates come from TIAN_GAN when the character is in it, and otherwise from DI_ZI,
        // including for characters in neither list.
        boolean isTG = IsTianGan(character);
        String[] res;
        if (isTG) {
            res = ConstantData.TIAN_GAN;
        } else {
            res = ConstantData.DI_ZI;
        }
        // Returns the first entry in array order whose detailed relation to the character equals
        // shiSheng. A coarse value never matches, so it ends in null.
        for (int i = 0; i < res.length; i++) {
            if (ReUtils.GetShiSheng(character, res[i]) == shiSheng) {
                return res[i];
            }
        }
        return null;
    }

    /**
     * 是否是地支
     */
    public static boolean IsDizi(String character) {
        for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
            if (ConstantData.DI_ZI[i].equals(character)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否阳,负责天干,地支
     */
    public static boolean IsPositive(String character) {
        // DI_ZI is checked first, so a string found in both lists takes its DI_ZI index. Polarity
        // is the parity of the index within its own list: index 0 is yang, 1 is not, 2 is yang,
        // and so on.
        if (IsDizi(character)) {
            for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
                if (ConstantData.DI_ZI[i].equals(character)) {
                    return i % 2 == 0;
                }
            }
        } else {
            for (int i = 0; i < ConstantData.TIAN_GAN.length; i++) {
                if (ConstantData.TIAN_GAN[i].equals(character)) {
                    return i % 2 == 0;
                }
            }
        }

        // A string in neither list is reported as not yang.
        return false;
    }

    /**
     * Membership only; GetTianGanDiZhi uses it to choose its candidate list.
     */
    public static boolean IsTianGan(String character) {
        for (int i = 0; i < ConstantData.TIAN_GAN.length; i++) {
            if (ConstantData.TIAN_GAN[i].equals(character)) {
                return true;
            }
        }
        return false;
    }

    /**
     * DI_ZI_CANG_GAN is read as a parallel array indexed like DI_ZI. It needs an entry for every
     * DI_ZI index, or the lookup throws ArrayIndexOutOfBoundsException. A character not in DI_ZI
     * gives null.
     */
    public static String getCangGan(String character) {
        for (int i = 0; i < ConstantData.DI_ZI.length; i++) {
            if (ConstantData.DI_ZI[i].equals(character)) {
                return ConstantData.DI_ZI_CANG_GAN[i];
            }
        }

        return null;
    }
}
