/*
 * Handles a tap on one price row. It stores the row's position as the adapter's choice, redraws
 * all rows, then reports that row's VIPPrice to the adapter's listener if one is set.
 */
package predictor.calendar.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * Marks the tapped row as chosen, redraws the rows and hands its price to the adapter's
     * listener.
     */
    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound, for example after removal or during an
        // update, so indexing the price list would be wrong.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The choice is stored before the redraw so that rebinding sees the new position and marks
        // the right row.
        VIPPriceAdapter.setClickPosition(adapter, position);
        adapter.notifyDataSetChanged();
        VIPPriceAdapter.OnClickListener listener = VIPPriceAdapter.getListener(adapter);
        if (listener != null) {
            // position indexes the adapter's price list, so that list must still match the rows on
            // screen.
            listener.onClick((VIPPrice) VIPPriceAdapter.getPrices(adapter).get(position));
        }
    }

    private static final short[] encoded = {29051, 22958, 22781, 17488};
}
