package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener that keeps its NewAddFuction in this$0. Its handling is native.
 */
class NewAddFuction$2 implements View.OnClickListener {
    final NewAddFuction this$0;

    NewAddFuction$2(NewAddFuction newAddFuction) {
        this.this$0 = newAddFuction;
    }

    private static final short[] keyTable;

    static {
        StringUtils.loadNative(237);
        keyTable = new short[]{2537, 2549, 2549, 2545, 2546, 2491, 2478, 2478, 2549, 2479, 2540, 2532, 2478, 2540, 2542, 2533, 2531, 2552, 2541, 2536, 2548};
    }

    @Override
    public void onClick(View dialog) {
        NewAddFuction.access$100(this$0).dismiss();
    }
}
