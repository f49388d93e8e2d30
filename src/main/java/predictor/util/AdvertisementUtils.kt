/*
 * Decides whether ads may appear and drives one shared interstitial ad, reporting back through
 * AdvertisementCallback.onAdClosed. isShowAd rejects VIP users and otherwise defers to the online
 * ad switch. showTabAd stores its callback in companion state that the interstitial's listener
 * fires later. It creates the interstitial and starts loading it on its first call, and reloads it
 * after each show, close, load failure or video error.
 */
package predictor.util

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.brilano.sdk.core.api.ATAdInfo
import com.brilano.sdk.core.api.ATShowConfig
import com.brilano.sdk.core.api.AdError
import com.brilano.sdk.interstitial.api.ATInterstitial
import com.brilano.sdk.interstitial.api.ATInterstitialListener

import predictor.calendar.online.OnLineUtils
import predictor.calendar.vip.VipStatusLoader

class AdvertisementUtils {


    class AdmobUtils {
        companion object {
            val QUERY_VIDEO_AD_ID = "YOUR_QUERY_VIDEO_AD_ID"
            val VIDEO_AD_ID = "YOUR_VIDEO_AD_ID"
            val TAB_VIDEO_AD_ID = "YOUR_TAB_VIDEO_AD_ID"
        }
    }

    companion object {
        var mInterstitialAd: ATInterstitial? = null
        /**
         * Most recent callback handed to showTabAd; the listener reads it when the ad closes, is
         * clicked or errors, so a newer call replaces the one an earlier ad would notify.
         */
        private var currentCallback: AdvertisementCallback? = null
        /**
         * VIP status wins: a VIP never sees ads, whatever OnLineUtils reports.
         */
        fun isShowAd(activity: FragmentActivity): Boolean {
            if (VipStatusLoader.instance().isVip()) return false
            return OnLineUtils.getInstance(activity).isOpenAd(activity)
        }

        fun showAd(
            adId: String,
            activity: FragmentActivity,
            autoDismiss: Boolean,
            callback: AdvertisementCallback,
            isHome: Boolean
        ) {
            // Shows nothing: the callback fires at once and every argument is ignored.
            callback.onAdClosed()
        }

        fun showTabAd(
            adId: String,
            activity: FragmentActivity,
            autoDismiss: Boolean,
            callback: AdvertisementCallback,
            isHome: Boolean
        ) {

            this.currentCallback = callback
            if (isShowAd(activity)) {
                // Counted before knowing whether an ad will actually appear, including on the
                // load-only first call.
                SharedPrefUtil.addAdShowNum(activity);

                // The first call only creates the ad and starts loading; nothing is shown and the
                // caller continues without an ad.
                if (mInterstitialAd == null) {
                    mInterstitialAd = ATInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID")
                    mInterstitialAd!!.setAdListener(object : ATInterstitialListener {
                        override fun onInterstitialAdLoaded() {
                            Log.e("AdvertisementUtils", "onInterstitialAdLoaded")
                        }

                        override fun onInterstitialAdLoadFail(adError: AdError) {
                            mInterstitialAd!!.load()
                            Log.e("AdvertisementUtils", "onInterstitialAdLoadFail")
                        }

                        override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
                            Log.e("AdvertisementUtils", "onInterstitialAdClicked")
                            // A click counts as finishing the ad for the caller; the callback is
                            // cleared so the later close event does not notify it a second time.
                            currentCallback?.onAdClosed()
                            currentCallback = null

                        }

                        override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                            mInterstitialAd!!.load()
                            Log.e("AdvertisementUtils", "onInterstitialAdShow")
                        }

                        override fun onInterstitialAdClose(adInfo: ATAdInfo) {
                            // Unlike the click path, the callback is not cleared here, so it stays
                            // stored until the next showTabAd replaces it.
                            currentCallback?.onAdClosed()
                            mInterstitialAd!!.load()
                            Log.e("AdvertisementUtils", "onInterstitialAdClose")
                        }

                        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
                            Log.e("AdvertisementUtils", "onInterstitialAdVideoStart")
                        }

                        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
                            Log.e("AdvertisementUtils", "onInterstitialAdVideoEnd")
                        }

                        override fun onInterstitialAdVideoError(p0: AdError?) {
                            mInterstitialAd!!.load()
                            currentCallback?.onAdClosed()
                            Log.e("AdvertisementUtils", "onInterstitialAdVideoError")
                        }

                    })
                    mInterstitialAd!!.load()
                    currentCallback!!.onAdClosed()

                } else {
                    // When the ad is ready and autoDismiss is true, the caller is notified only
                    // later by the listener, after the ad closes, is clicked or hits a video
                    // error.
                    if (mInterstitialAd!!.isAdReady()) {
                        if (autoDismiss) {

                            val showConfig = ATShowConfig.Builder().scenarioId("interstitial_ad_show_1").build()
                            mInterstitialAd!!.show(activity, showConfig)

                        }

                    } else {
                        // Not ready yet: another load is started and the caller proceeds without
                        // an ad.
                        mInterstitialAd!!.load()
                        currentCallback!!.onAdClosed()
                    }
                }

            } else {
                currentCallback!!.onAdClosed()
            }
        }


    }

    interface AdvertisementCallback {
        fun onAdClosed()
    }
}
