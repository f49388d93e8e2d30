/*
 * Logs each ad revenue event reported for a SplashAdActivity, under the log tag SplashAdActivity.
 */
package predictor.calendar.ui.logo;

import android.util.Log;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATAdRevenueListener;

import predictor.calendar.vip.NativeBinder;

class SplashAdRevenueListener implements ATAdRevenueListener {
  private static final short[] encodedBytes;
  /**
   * Holds the activity given to the constructor. onAdRevenuePaid does not read it, but while the
   * listener is held the activity stays reachable.
   */
  final SplashAdActivity outer;

  static {
    // NativeBinder.bind runs before encodedBytes is assigned, because both steps sit in this one
    // static block in that order.
    NativeBinder.bind(193);
    encodedBytes = new short[]{29151, 22794, 22617, 17652, 1103, 1040, 1117, 1148, 1098, 1030, 1089, 1040, 1088, 1031,
            1040, 1099, 1038, 1115, 1088, 1099, 1095, 1112, 1098, 1135, 1150, 1099, 609, 608, 591, 618, 604, 619,
            632, 619, 608, 635, 619, 606, 623, 615, 618, 550, 551, 558, 560, 560, 560, 558, 2434, 2447, 2446, 2442,
            2446, 2470, 2446, 2484, 2451, 2452, 2436, 2462, 2443, 2446, 2451, 2436, 2438, 2469, 2451, 2455, 2449,
            2449, 2462, 2438, 2470, 2451, 2906, 2937, 2917, 2920, 2938, 2913, 2888, 2922, 2941, 2912, 2943, 2912,
            2941, 2928, 2891, 2920, 2938, 2924, 2888, 2922, 2941, 2912, 2943, 2912, 2941, 2928};
  }

  SplashAdRevenueListener(SplashAdActivity activity) {
    outer = activity;
  }

  @Override
  public void onAdRevenuePaid(ATAdInfo adInfo) {
    // String concatenation calls adInfo.toString(), or writes the text null for a null adInfo, so
    // this line does not throw on null.
    Log.i("SplashAdActivity", "onAdRevenuePaid: " + adInfo);
  }
}
