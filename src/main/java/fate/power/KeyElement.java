package fate.power;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds what a chart of four pillars needs (扶抑用神). Every stem counts 1 for its element, the day
 * stem included; every branch counts 1 (the month branch 2, as it rules the season) shared among
 * its hidden stems, 0.6/0.3/0.1 or 0.7/0.3 from the main one down. The day master is strong when
 * its own element and the element that feeds it outweigh the three others.
 * A strong day master wants draining and checking: 官杀 when its peers weigh at least as much as
 * its feeders, else 财 to break the feeders; 食伤, 财 and 官杀 are helpful, 印 and 比劫 harmful.
 * A weak one wants support: 比劫 when 财 weighs most of the three others, else 印; 印 and 比劫
 * are helpful, the rest harmful.
 */
public class KeyElement {
    /**
     * Each element feeds the next one (木生火, 火生土 ...) and checks the one after that.
     */
    private static final ElementType[] CYCLE = {ElementType.WOOD, ElementType.FIRE, ElementType.EARTH, ElementType.GOLDEN, ElementType.WATER};

    private static ElementType step(ElementType e, int n) {
        return CYCLE[(Arrays.asList(CYCLE).indexOf(e) + n) % CYCLE.length];
    }

    /**
     * Each pillar is a stem followed by a branch, for example 甲子.
     */
    public static FateKeyInfo GetFateKeyInfo(String year, String month, String day, String hour) {
        double[] score = new double[CYCLE.length];
        String[] pillars = {year, month, day, hour};
        for (int i = 0; i < pillars.length; i++) {
            score[Arrays.asList(CYCLE).indexOf(ReUtils.GetElementType(pillars[i].substring(0, 1)))] += 1;
            // The hidden stems, main one first.
            String hide = ReUtils.getCangGan(pillars[i].substring(1, 2));
            double[] share = hide.length() == 1 ? new double[]{1} : (hide.length() == 2 ? new double[]{0.7, 0.3} : new double[]{0.6, 0.3, 0.1});
            for (int j = 0; j < hide.length(); j++) {
                score[Arrays.asList(CYCLE).indexOf(ReUtils.GetElementType(hide.substring(j, j + 1)))] += (i == 1 ? 2 : 1) * share[j];
            }
        }
        ElementType self = ReUtils.GetElementType(day.substring(0, 1));
        int s = Arrays.asList(CYCLE).indexOf(self);
        // Peers (比劫), feeders (印), drained (食伤), wealth (财) and power (官杀).
        ElementType peer = self, yin = step(self, 4), out = step(self, 1), wealth = step(self, 2), power = step(self, 3);
        double peerScore = score[s], yinScore = score[(s + 4) % 5], outScore = score[(s + 1) % 5];
        double wealthScore = score[(s + 2) % 5], powerScore = score[(s + 3) % 5];
        double help = peerScore + yinScore;
        double other = outScore + wealthScore + powerScore;

        FateKeyInfo info = new FateKeyInfo();
        info.Level = (int) Math.round((help - other) * 10);
        List<ElementType> good;
        if (info.Level > 0) {
            info.VitalElement = peerScore >= yinScore ? power : wealth;
            good = new ArrayList<ElementType>(Arrays.asList(out, wealth, power));
            info.NegativeElements.add(yin);
            info.NegativeElements.add(peer);
        } else {
            info.VitalElement = wealthScore > powerScore && wealthScore > outScore ? peer : yin;
            good = new ArrayList<ElementType>(Arrays.asList(yin, peer));
            info.NegativeElements.add(out);
            info.NegativeElements.add(wealth);
            info.NegativeElements.add(power);
        }
        good.remove(info.VitalElement);
        info.PositiveElements.addAll(good);
        return info;
    }

    /**
     * How an element bears on the chart: 1 when it is the vital or a helpful element, 2 when it is
     * harmful, 0 for none of them (a null element).
     */
    public static int GetEffect(ElementType type, String year, String month, String day, String hour) {
        FateKeyInfo info = GetFateKeyInfo(year, month, day, hour);
        if (type == info.VitalElement || info.PositiveElements.contains(type)) {
            return 1;
        }
        if (info.NegativeElements.contains(type)) {
            return 2;
        }
        return 0;
    }
}
