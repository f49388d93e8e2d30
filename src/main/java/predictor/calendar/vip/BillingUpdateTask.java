package predictor.calendar.vip;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;

/**
 * Carries one billing result and one product details result, with their activity, to a native run.
 * The activity stays reachable as long as the task is held.
 */
public final class BillingUpdateTask implements Runnable {
    private static final short[] encodedChars = new short[]{29625, 23404, 23103, 18066};
    public final BillingResult val$billingResult;
    public final QueryProductDetailsResult val$productDetailsResult;
    public final VIPBuyActivity val$this;

    static {
        StringUtils.loadLibrary(0x142);
    }

    public BillingUpdateTask(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult, VIPBuyActivity vIPBuyActivity) {
        this.val$billingResult = billingResult;
        this.val$productDetailsResult = queryProductDetailsResult;
        this.val$this = vIPBuyActivity;
    }

    @Override
    public final native void run();
}
