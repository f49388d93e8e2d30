/*
 * Shows the VIP purchase options in a RecyclerView. The constructor works out the gap between 90dp
 * items from the screen width. Each bind sizes its item, marks it selected when its position
 * equals clickPosition, and shows either the store price or the server price. Static accessors
 * give package code the click position, price list and listener, and _᩺ۡܶ returns the price at the
 * stored click position.
 */
package predictor.calendar.vip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.ui.DecryptUtils;
import predictor.util.DisplayUtil;

public class VIPPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    private List<VIPPrice> prices;
    private int itemWidth;
    private int clickPosition;

    private static final short[] ENCODED_TEXT;

    static {
        StringUtils.register(32);
        ENCODED_TEXT = new short[]{
                31828,
                21633,
                21970,
                18815
        };
    }

    public VIPPriceAdapter(Context context, List<VIPPrice> prices) {
        this.context = context;
        this.prices = prices;
        // Three 90dp items and four equal gaps fill the width. At 1080px and 3px per dp, (1080 - 3
        // × 270) / 4 = 67, with integer division dropping the remainder. The context must be an
        // Activity.
        itemWidth = (widthOf(getDisplaySize((Activity) context))
                - dipToPx(context, 90)* 3)/ 4;
    }

    public static int widthOf(Object size) {
        if (TabViewHelper.getState() > 0) {
            return ((DisplayUtil.Size) size).width;
        }
        return 0;
    }

    public static int dipToPx(Object context, float dp) {
        int flag = DecryptUtils.getXorKey();
        if (flag >= 0) {
            return DisplayUtil.dip2px((Context) context, dp);
        }
        return 0;
    }

    public static DisplayUtil.Size getDisplaySize(Object activity) {
        int r = DecodeHelper.resolveFlag();
        if (r <= 0) {
            return DisplayUtil.getDisplaySize((Activity) activity);
        }
        return null;
    }

    static int getClickPosition(VIPPriceAdapter adapter) {
        return adapter.clickPosition;
    }

    /**
     * Returns the stored value, so callers can assign it and use it in one expression.
     */
    static int setClickPosition(VIPPriceAdapter adapter, int value) {
        adapter.clickPosition = value;
        return value;
    }

    static List getPrices(VIPPriceAdapter adapter) {
        return adapter.prices;
    }

    static OnClickListener getListener(VIPPriceAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    public PriceViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the item its layout params while
        // leaving the attaching to the RecyclerView.
        return new PriceViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_vip_price, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PriceViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null price list shows no items.
        return prices == null ? 0 : prices.size();
    }

    /**
     * Items are 90dp wide with itemWidth between them and at both ends. The price is the store's
     * when the store knows the product, with the server's price struck through beside it;
     * otherwise the server's price alone.
     */
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        VIPPrice price = prices.get(position);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.width = dipToPx(context, 90);
        params.leftMargin = itemWidth;
        // Every item has the gap on its left, and only the last also gets it on its right, so
        // three items produce four gaps.
        params.rightMargin = position == prices.size() - 1 ? itemWidth : 0;
        holder.itemView.setLayoutParams(params);
        // clickPosition starts at 0, so the first item shows as selected until it changes.
        holder.itemView.setSelected(position == clickPosition);
        holder.nameView.setText(price.getName());
        String serverPrice = context.getString(R.string.vip_price_format, price.getPrices());
        ProductDetails details = price.getSkuDetails();
        // Checking the offer as well as the details avoids calling getFormattedPrice on a product
        // that has no one-time offer.
        if (details != null && details.getOneTimePurchaseOfferDetails() != null) {
            holder.priceView.setText(details.getOneTimePurchaseOfferDetails().getFormattedPrice());
            holder.originalPriceView.setText(serverPrice);
            // ORing keeps the view's other paint flags while adding the strike-through.
            holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPriceView.setVisibility(View.VISIBLE);
        } else {
            holder.priceView.setText(serverPrice);
            // Hiding the view here matters because holders are reused and may still show a
            // struck-through price from an earlier bind.
            holder.originalPriceView.setVisibility(View.GONE);
        }
    }

    /**
     * The price of the tapped item, or null while the list is empty.
     */
    public VIPPrice _᩺ۡܶ() {
        // The bounds checks stop a negative or stale position from throwing: with three prices, a
        // clickPosition of 3 gives null.
        return prices == null || clickPosition < 0 || clickPosition >= prices.size() ? null : prices.get(clickPosition);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    interface OnClickListener{
        void onClick(VIPPrice entity);
    }
}
