package predictor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the interstitial ad attempts that AdvertisementUtils makes, in the app's preferences.
 */
public class SharedPrefUtil {
    private static final String FILE = "ad_show";
    private static final String KEY_NUM = "ad_show_num";

    public static void addAdShowNum(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        sp.edit().putInt(KEY_NUM, sp.getInt(KEY_NUM, 0) + 1).apply();
    }
}
