package predictor.calendar.vip;

/**
 * Gate FeatureGates.getBoyInfo tests (<= 0) before it hands out the boy's entry: -1.
 */
public class VipFlags {

    public static int getCode() {
        return -1;
    }
}
