package predictor.calendar;

import java.util.List;

/**
 * The zodiac animals in harmony with a day's branch, by AnimalUtils: its 六合 partner and its two
 * 三合 partners.
 */
public class LuckyAnimal {

    /**
     * chineseDay's second character is the branch; 子 gives 牛.
     */
    public static String getLuckyAnimal6(String chineseDay) {
        return AnimalUtils.getLiuHe(AnimalUtils.getAnimal(String.valueOf(chineseDay.charAt(1))));
    }

    /**
     * The two other animals of the branch's 三合 group; 子 gives 猴 and 龙.
     */
    public static String[] getLuckyAnimal3(String chineseDay) {
        List<String> list = AnimalUtils.getSanHe(AnimalUtils.getAnimal(String.valueOf(chineseDay.charAt(1))));
        return list.toArray(new String[list.size()]);
    }
}
