/*
 * Logs each ad revenue event reported for a SplashActivity, under the log tag SplashActivity. The
 * activity passed to the constructor is stored in a final field and is not read within this class.
 */
package predictor.calendar.ui.logo;

import android.util.Log;

import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATAdRevenueListener;

import predictor.calendar.vip.NativeBinder;

class SplashRevenueListener implements ATAdRevenueListener
{
    SplashRevenueListener(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    public void onAdRevenuePaid(ATAdInfo adInfo) {
        // A null adInfo is logged as the text null, because string concatenation converts it
        // instead of dereferencing it.
        Log.i("SplashActivity", "onAdRevenuePaid: " + adInfo);
    }
    
    private static final short[] encodedBytes;
    
    static
    {
        // bind is called before encodedBytes is assigned, because the two statements run in order
        // inside this single static block.
        NativeBinder.bind(9);
        encodedBytes = new short[]{30641, 24420, 24119, 17050, 1158, 1159, 1192, 1165, 1211, 1164, 1183, 1164, 1159, 1180,
                1164, 1209, 1160, 1152, 1165, 1217, 1216, 1225, 1239, 1239, 1239, 1225, 2115, 2157, 2140, 2134, 2126,
                2172, 2118, 2139, 2140, 2118, 2118, 2139, 2139, 2126, 2119, 2118, 2139, 2134, 2158, 2137, 2158, 2140,
                2124, 2122, 2137, 2124, 626, 593, 589, 576, 594, 585, 608, 578, 597, 584, 599, 584, 597, 600, 611, 576,
                594, 580, 608, 578, 597, 584, 599, 584, 597, 600};
    }
    
    final SplashActivity activity;
}
