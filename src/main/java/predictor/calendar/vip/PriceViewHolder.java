/*
 * Holds the name, price and original-price text views of one price row and attaches a
 * PriceItemClickListener so taps reach the adapter. Each view id comes from a static getter that
 * returns the layout id when its state check passes and 0 when it fails.
 */
package predictor.calendar.vip;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.almanac.AlmanacUtils;

import predictor.calendar.R;
import predictor.calendar.HelperUtils;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.ui.logo.ViewHelper;

class PriceViewHolder extends RecyclerView.ViewHolder {
    final VIPPriceAdapter adapter;
    TextView nameView;
    TextView originalPriceView;
    TextView priceView;

    static {
        StringUtils.initNative(361);
    }

    private static final short[] encoded = {32520, 22493, 22158, 18979};

    public PriceViewHolder(VIPPriceAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Lookups run once in the constructor, so rebinding the row reuses these fields instead of
        // searching the view again.
        this.nameView = (TextView) ViewHelper.findView(view, getNameViewId());
        this.priceView = (TextView) ViewHelper.findView(view, getPriceViewId());
        this.originalPriceView = (TextView) ViewHelper.findView(view, getOriginalPriceViewId());
        AlmanacUtils.setClickListener(view, new PriceItemClickListener(this, adapter));
    }

    public static int getNameViewId() {
        // The name id needs HelperUtils.getState() above zero, while the price id below also
        // accepts zero. When the check fails, findView gets id 0.
        return HelperUtils.getState() > 0 ? R.id.tv_name : 0;
    }

    public static int getPriceViewId() {
        return HelperUtils.getState() >= 0 ? R.id.tv_price : 0;
    }

    public static int getOriginalPriceViewId() {
        // This getter tests StringDecoderUtils' state, not HelperUtils', and needs it above zero.
        return StringDecoderUtils.getState() > 0 ? R.id.tv_original_price : 0;
    }
}
