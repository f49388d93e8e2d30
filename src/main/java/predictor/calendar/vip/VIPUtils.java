/*
 * Lazily creates one shared instance under a lock; getIfVip just reads VipStatusLoader's flag, so
 * both always agree.
 */
package predictor.calendar.vip;

/**
 * 会员状态的另一个入口：与 VipStatusLoader 是同一份状态
 */
public class VIPUtils {
    private static VIPUtils instance;

    public static synchronized VIPUtils getInstance() {
        if (instance == null) {
            instance = new VIPUtils();
        }
        return instance;
    }

    public boolean getIfVip() {
        return VipStatusLoader.instance().isVip();
    }
}
