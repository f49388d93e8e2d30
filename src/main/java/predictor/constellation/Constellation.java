/*
 * Looks up entries of the shared ConstantData.ConstellationResultList by list position, by exact
 * keyWord or by a date inside an entry's start–end range. The two search overloads scan in list
 * order and return the first match, or null when nothing matches.
 */
package predictor.constellation;

import java.util.Date;

import predictor.utilies.ConstantData;

public class Constellation {
    public static ConstellationResultInfo GetResult(int index) {
        // An index outside the list throws IndexOutOfBoundsException rather than returning null.
        return ConstantData.ConstellationResultList.get(index);
    }

    public static ConstellationResultInfo GetResult(String keyword) {
        for (int i = 0; i < ConstantData.ConstellationResultList.size(); i++) {
            ConstellationResultInfo result = ConstantData.ConstellationResultList
                    .get(i);
            if (result.keyWord.equals(keyword))
                return result;
        }
        return null;
    }

    public static ConstellationResultInfo GetResult(Date date) {
        for (int i = 0; i < ConstantData.ConstellationResultList.size(); i++) {
            ConstellationResultInfo result = ConstantData.ConstellationResultList
                    .get(i);
            // Both bounds are inclusive, so a date equal to start or end matches, and where ranges
            // overlap the earlier entry wins.
            if (date.compareTo(result.start) >= 0
                    && date.compareTo(result.end) <= 0)
                return result;
        }
        return null;
    }
}
