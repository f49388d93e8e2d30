package predictor.calendar.vip;

/**
 * 会员状态：全应用一份。只有一笔完成的购买才会把 vip 置为 true，否则一律按非会员处理
 */
public class VipStatusLoader {
    private static VipStatusLoader instance;

    private boolean vip;

    private VipStatusLoader() {
    }

    public static synchronized VipStatusLoader instance() {
        if (instance == null) {
            instance = new VipStatusLoader();
        }
        return instance;
    }

    public boolean isVip() {
        return vip;
    }
}
