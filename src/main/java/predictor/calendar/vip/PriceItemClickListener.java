package predictor.calendar.vip;

import android.view.View;

/**
 * Holds the holder and the adapter so the native onClick can resolve the clicked row.
 */
class PriceItemClickListener implements View.OnClickListener {
    final PriceViewHolder holder;
    final VIPPriceAdapter adapter;

    static {
        StringUtils.initNative(358);
    }

    PriceItemClickListener(PriceViewHolder holder, VIPPriceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public native void onClick(View view);

    private static final short[] encoded = {29051, 22958, 22781, 17488};
}
