package predictor.calendar.vip;

/**
 * Carries one product's id, name, price text and VIPPrice to the native run().
 */
public final class PurchaseRunnableWithPrice implements Runnable {
    public final VIPBuyActivity activity;
    public final String priceText;
    public final String productId;
    public final String productName;
    public final VIPPrice price;

    static {
        StringUtils.initNative(379);
    }

    /**
     * Argument order differs from field order: productId, productName, priceText, activity, price.
     */
    public PurchaseRunnableWithPrice(String productId, String productName, String priceText, VIPBuyActivity activity, VIPPrice price) {
        this.productId = productId;
        this.productName = productName;
        this.priceText = priceText;
        this.activity = activity;
        this.price = price;
    }

    @Override
    public final native void run();

    private static final short[] encoded = {31781, 21744, 21923, 18702};
}
