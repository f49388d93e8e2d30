package fate.power;

import predictor.calendar.AnimalUtils;

/**
 * Relations between branches, by the clash and harm pairs of AnimalUtils.
 */
public class TDReUtils {

    /**
     * ZCong for the clashing pairs (子午, 丑未 ...), Zhai for the harming pairs (子未, 丑午, 寅巳, 卯辰,
     * 申亥, 酉戌), None for other pairs. Both must be branches.
     */
    public static TDRelationType GetDiziType(String zhi1, String zhi2) {
        String animal1 = AnimalUtils.getAnimal(zhi1);
        String animal2 = AnimalUtils.getAnimal(zhi2);
        if (animal2.equals(AnimalUtils.getCong(animal1))) {
            return TDRelationType.ZCong;
        }
        if (animal2.equals(AnimalUtils.getHai(animal1))) {
            return TDRelationType.Zhai;
        }
        return TDRelationType.None;
    }
}
