/*
 * Shows the membership prices and lets the user buy one. onCreate registers this page with the
 * shared VipStatusLoader, which reads the saved status, queries the store and fetches the prices,
 * and later calls showPrices, showStatus and onPurchaseResult here. PriceClickListener and
 * BuyClickListener handle taps on a price and on the OK button.
 */
package predictor.calendar.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.ActivityVipbuyBinding;
import predictor.calendar.ui.BaseFragmentActivity;

/**
 * 会员页：列出服务器给的会员价格，选中一项后向商店购买。只有商店报告一笔完成的购买，
 * 用户才成为会员（VipStatusLoader）
 */
public class VIPBuyActivity extends BaseFragmentActivity {
    private ActivityVipbuyBinding binding;
    private final List<VIPPrice> prices = new ArrayList<VIPPrice>();
    private VIPPriceAdapter adapter;
    private VIPPrice selectedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipbuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        windowInsetsCompat(binding.getRoot());
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Prices scroll sideways in a single row.
        binding.recycleViewPrice.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new VIPPriceAdapter(this, prices);
        adapter.setOnClickListener(new PriceClickListener(this));
        binding.recycleViewPrice.setAdapter(adapter);
        binding.tvOk.setOnClickListener(new BuyClickListener(this));
        // The page registers before load and loadPrices start, so the status, price and purchase
        // callbacks they trigger can reach it.
        VipStatusLoader loader = VipStatusLoader.instance();
        loader.setActivity(this);
        loader.load(this);
        loader.loadPrices();
        // Shows the status load just read from preferences; it is shown again when the store query
        // returns.
        showStatus();
    }

    @Override
    protected void onDestroy() {
        // removeActivity clears the registration only if it still points at this page, so a newer
        // page that registered meanwhile keeps it.
        VipStatusLoader.instance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 服务器的价格表到了：默认选中第一项
     */
    public void showPrices(List<VIPPrice> list) {
        // The list is refilled in place because the adapter was built with this same list object.
        prices.clear();
        prices.addAll(list);
        adapter.notifyDataSetChanged();
        selectedPrice = adapter._᩺ۡܶ();
    }

    public void selectPrice(VIPPrice price) {
        selectedPrice = price;
    }

    public VIPPrice getSelectedPrice() {
        return selectedPrice;
    }

    /**
     * 向商店查询选中价格的商品，查到后开始购买（BillingUpdateTask）
     */
    public void buy() {
        // With no selection, for example before the price list has arrived, nothing is queried.
        if (selectedPrice == null) {
            Toast.makeText(this, R.string.vip_choose_price, Toast.LENGTH_SHORT).show();
            return;
        }
        // The store product is identified by the selected price's SKU and product type.
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(selectedPrice.getSku()).setProductType(selectedPrice.getType()).build();
        // The query is asynchronous, and ProductDetailsListener receives its answer for this page.
        VipStatusLoader.instance().getBillingClient(this).queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), new ProductDetailsListener(this));
    }

    public void onProductUnavailable() {
        Toast.makeText(this, R.string.vip_product_unavailable, Toast.LENGTH_SHORT).show();
    }

    /**
     * 购买的结果：成为会员、用户取消或失败
     */
    public void onPurchaseResult(int responseCode, boolean vip) {
        int text;
        // Success needs both an OK code and the member flag, so an OK result whose purchases are
        // still pending shows a non-member the failure text.
        if (vip && responseCode == BillingClient.BillingResponseCode.OK) {
            text = R.string.vip_purchase_ok;
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            text = R.string.vip_purchase_canceled;
        } else {
            text = R.string.vip_purchase_failed;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        showStatus();
    }

    void showStatus() {
        binding.tvAbout.setText(VipStatusLoader.instance().isVip() ? R.string.vip_center_vip : R.string.vip_center_not_vip);
        binding.tvOk.setText(VipStatusLoader.instance().isVip() ? R.string.vip_center_renew : R.string.vip_center_open_vip);
    }
}
