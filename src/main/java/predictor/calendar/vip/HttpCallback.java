/*
 * Turns the outcome of an OkHttp call into exactly one onPrices call on its VipStatusLoader. A
 * successful response passes the body text, and a network failure, cancellation or unsuccessful
 * status passes null.
 */
package predictor.calendar.vip;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpCallback implements Callback {
    final VipStatusLoader owner;

    static {
        StringUtils.initNative(58);
    }

    private static final short[] encoded = {31846, 21683, 21984, 18765, 2873, 2876, 2856, 2861, 2872, 2857, 2835, 2874, 2853, 2876, 2835, 2853, 2850, 2858, 2851, 818, 773, 787, 772, 803, 789, 787, 788, 780, 783, 3285, 3298, 3316, 3314, 3307, 3315, 3268, 3304, 3299, 3298, 1615, 1649, 1625, 1617, 1629, 1627, 1615, 1629, 1653, 1635, 1635, 1649, 1655, 1653, 1272, 1245, 1261, 1272, 2807, 2770, 2759, 2770, 3224, 2649};

    HttpCallback(VipStatusLoader owner) {
        this.owner = owner;
    }

    /**
     * A failed call never reaches onResponse, so null here matches what an unsuccessful status
     * gives.
     */
    public void onFailure(Call call, IOException e) {
        owner.onPrices(null);
    }

    /**
     * Any answer but 200 counts as no price list.
     */
    public void onResponse(Call call, Response response) throws IOException {
        try {
            owner.onPrices(response.isSuccessful() ? response.body().string() : null);
        } finally {
            // Closing in finally frees the connection even when reading the body or onPrices
            // throws.
            response.close();
        }
    }
}
