package predictor.calendar.online;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's online switches ("OpenShare", "NewYearTestOpen", ...), read by key from the
 * "online_params" preferences. A key never set reads as "", which no switch takes as "true".
 */
public class OnLineUtils {
    private final SharedPreferences preferences;

    private OnLineUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("online_params", Context.MODE_PRIVATE);
    }

    /** A reader over the context's own preferences, so it never outlives the application. */
    public static OnLineUtils getInstance(Context context) {
        return new OnLineUtils(context);
    }

    /** The switch's value, "" when it was never set (never null). */
    public String getValueByKey(String key) {
        return preferences.getString(key, "");
    }

    /** Ads show only while the "OpenAd" switch is "true". */
    public boolean isOpenAd(Context context) {
        return getValueByKey("OpenAd").equalsIgnoreCase("true");
    }
}
