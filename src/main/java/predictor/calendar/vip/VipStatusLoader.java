/*
 * Keeps one app-wide membership flag, backed by the file_vip preferences, plus one lazily built
 * billing client and HTTP client. load should run first: it stores the application context that
 * saveVip needs, reads the saved flag and queries owned in-app purchases. Store answers arrive in
 * onPurchasesQueried and onPurchasesUpdated and the prices in onPrices, each passing its result to
 * the registered page, if any.
 */
package predictor.calendar.vip;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import predictor.money.MoneyServer2;
import predictor.money.SkuUtils;

/**
 * 会员状态：全应用一份。只有一笔完成的购买才会把 vip 置为 true，否则一律按非会员处理。
 * 状态存在偏好文件里；load 向商店查询用户已购的商品（PurchasesResponseHandler），购买流程的
 * 结果经 PurchaseUpdateListener 回到这里。会员价格表向服务器请求（HttpCallback）。
 */
public class VipStatusLoader {
    public static final String FILE_VIP = "file_vip";
    public static final String KEY_VIP = "vip";
    /**
     * %s is filled with SkuUtils.APPID_PREDICTOR, and the path is appended to MoneyServer2.SERVER.
     */
    public static final String GET_VIP_PRICE_URL = "GetVipPrice.aspx?APPID=%s";

    private static VipStatusLoader instance;

    private volatile boolean vip;
    /**
     * This is the application context set by load; until load runs, saveVip changes only the
     * in-memory flag.
     */
    private Context context;
    private BillingClient billingClient;
    private OkHttpClient httpClient;
    // 正在显示的会员页：价格表与购买结果交给它
    private VIPBuyActivity activity;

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

    /**
     * 读出保存的会员状态，再向商店查询用户已购的商品：查询成功时以查询结果为准
     */
    public void load(Context c) {
        context = c.getApplicationContext();
        // The saved value, false if never saved, stands until the store query succeeds.
        vip = context.getSharedPreferences(FILE_VIP, 0).getBoolean(KEY_VIP, false);
        final BillingClient client = getBillingClient(c);
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a failed connection no query is made and the saved flag is kept.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Only in-app products are queried, so subscription purchases do not count
                    // here.
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseHandler());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public BillingClient getBillingClient(Context c) {
        if (billingClient == null) {
            // Built once with the application context; PurchaseUpdateListener receives every
            // purchase flow result, and the client needs pending purchases enabled to build.
            billingClient = BillingClient.newBuilder(c.getApplicationContext())
                    .setListener(new PurchaseUpdateListener()).enablePendingPurchases().build();
        }
        return billingClient;
    }

    public void setActivity(VIPBuyActivity activity) {
        this.activity = activity;
    }

    public void removeActivity(VIPBuyActivity activity) {
        // Only the registered page is cleared: if page B registered after page A, the destruction
        // of A leaves B in place.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    /**
     * 向服务器请求会员价格表，结果经 HttpCallback 交给会员页
     */
    public void loadPrices() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        String url = MoneyServer2.SERVER + String.format(GET_VIP_PRICE_URL, SkuUtils.APPID_PREDICTOR);
        httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new HttpCallback(this));
    }

    /**
     * 服务器的价格表（JSON 数组，字段同 VIPPrice），在会员页的主线程显示；json 为 null 或无法解析时为空表
     */
    void onPrices(String json) {
        Ref.ObjectRef<List<VIPPrice>> prices = new Ref.ObjectRef<List<VIPPrice>>();
        try {
            // Gson yields null for null or empty input and throws on malformed JSON; both cases
            // end as an empty list below.
            prices.element = new Gson().fromJson(json, new TypeToken<List<VIPPrice>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (prices.element == null) {
            prices.element = new ArrayList<VIPPrice>();
        }
        // The field is read once, so the check and the post use the same page even if
        // removeActivity runs in between.
        VIPBuyActivity a = activity;
        if (a != null) {
            a.runOnUiThread(new VIPBuyRunnable(prices, a));
        }
    }

    public BillingResult launchBillingFlow(VIPBuyActivity a, BillingFlowParams params) {
        return getBillingClient(a).launchBillingFlow(a, params);
    }

    /**
     * 商店查到的已购商品：查询成功时，有一笔完成的购买才是会员，否则不是
     */
    void onPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
        // Only a successful query overwrites the flag: an OK answer with no PURCHASED item saves
        // false, and a failed one keeps the old value.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            saveVip(hasCompletedPurchase(purchases));
        }
        VIPBuyActivity a = activity;
        if (a != null) {
            a.showStatus();
        }
    }

    /**
     * 购买流程的结果：完成的购买使用户成为会员；取消或失败时状态不变。结果告知会员页
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Pending, cancelled or failed purchases leave the flag as it was; nothing here sets it to
        // false.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasCompletedPurchase(purchases)) {
            saveVip(true);
        }
        VIPBuyActivity a = activity;
        if (a != null) {
            // The page gets the raw code with the current flag, which may already be true from an
            // earlier purchase.
            a.onPurchaseResult(billingResult.getResponseCode(), vip);
        }
    }

    /**
     * 完成（已付款）的购买还要向商店确认，否则商店会退款
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        boolean paid = false;
        if (purchases == null) {
            return false;
        }
        // The loop does not stop at the first paid purchase, so each unacknowledged PURCHASED one
        // is acknowledged; an empty list gives false.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                paid = true;
                if (!purchase.isAcknowledged() && billingClient != null) {
                    // Acknowledgement runs asynchronously and its result is not checked; the
                    // purchase counts as paid either way.
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        }
                    });
                }
            }
        }
        return paid;
    }

    private void saveVip(boolean value) {
        vip = value;
        if (context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences(FILE_VIP, 0).edit();
            edit.putBoolean(KEY_VIP, value);
            // commit writes to disk before returning, so the flag survives a process exit right
            // after.
            edit.commit();
        }
    }
}
