package predictor.calendar.ui.logo;

import predictor.calendar.vip.NativeBinder;
import predictor.util.AdvertisementUtils;

/**
 * Ad-close callback bound to one SplashActivity, that moves the splash on when the ad closes.
 */
class SplashAdCloseCallback implements AdvertisementUtils.AdvertisementCallback
{
    SplashAdCloseCallback(SplashActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onAdClosed() {
        SplashActivity.callNext(activity);
    }
    
    static
    {
        // Runs before the array below is assigned.
        NativeBinder.bind(11);
    }
    
    private static final short[] encodedBytes = {30926, 20507, 20808, 19941};
    
    final SplashActivity activity;
}
