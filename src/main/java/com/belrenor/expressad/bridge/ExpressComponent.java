/*
 * Adapts one wrapped express ad object (a banner view, native express, interstitial/rewarded
 * express or splash) to the generic express component interface, and turns that object's own
 * callbacks into AdListener events. Each show or register method checks the wrapped object's
 * runtime type, installs a callback on it and starts it; on a type mismatch it does nothing or
 * returns false. Clicks from every format funnel into startExpressOfferClick, which keeps one
 * click controller per ad id, derived from the base controller built in the constructor.
 * releaseExpressOfferClick tears all of these down when a close is reported. The listener, the
 * one-time impression flag and the base ad content are shared by all formats, so impression
 * tracking is sent only by whichever format first reports an impression.
 */
package com.belrenor.expressad.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrenor.offer.OfferClickController;
import com.belrenor.offer.OfferTracker;
import com.belrenor.express.ExpressObject;
import com.belrenor.callback.AdShowCallback;
import com.belrenor.expressad.out.TemplateBannerView;
import com.belrenor.expressad.reward.player.ATRewardVideoActivity;
import com.belrenor.listener.BannerListener;
import com.belrenor.listener.NativeTemplateListener;
import com.belrenor.listener.ShowListener;
import com.belrenor.adlistener.AdEvent;
import com.belrenor.adlistener.AdListener;
import com.belrenor.adlistener.RewardedAdListener;
import com.belrenor.nativeexpress.NativeExpress;
import com.belrenor.interstitial.InterstitialExpress;
import com.belrenor.thread.ThreadPools;
import com.belrenor.sdk.api.IOfferClickHandler;
import com.belrenor.sdk.api.business.express.IExpressComponent;
import com.belrenor.broadcast.LocalBroadcast;
import com.belrenor.splash.SplashExpress;
import com.belrenor.model.AdError;
import com.belrenor.model.ClickExtras;
import com.belrenor.model.ClickParams;
import com.belrenor.request.AdRequestInfo;
import com.belrenor.campaign.AdData;
import com.belrenor.content.AdOffer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressComponent extends IExpressComponent {
    final String TAG = ExpressComponent.class.getSimpleName();

    /**
     * The wrapped ad object; its runtime type alone decides which show, register and setter
     * methods act. destroy clears it only when it is a banner view.
     */
    ExpressObject mExpressObjectInterface;
    Context mContext;
    AdRequestInfo mBaseAdRequestInfo;
    /**
     * Read by sendOfferAdTracking and showSplash; the interstitial and rewarded callbacks set it
     * to null after a show or show failure, so a later read sees null.
     */
    AdOffer mBaseAdContent;
    /**
     * Base controller built in the constructor; per-ad controllers are derived from it. Once
     * releaseExpressOfferClick nulls it, startExpressOfferClick stops handling clicks.
     */
    protected OfferClickController mOfferClickController;
    /**
     * Set to true just before the first impression tracking is sent from any show path. It is
     * never reset, so the tracking goes out only once per instance.
     */
    boolean mHasSendImpTracking;

    public AdListener mListener;

    /**
     * Click controllers keyed by ad id, created lazily on the first click and emptied by
     * releaseExpressOfferClick.
     */
    protected ConcurrentHashMap<String, OfferClickController> mMoreOfferClickControllerMap;


    /**
     * Stores the request, content and wrapped object, then builds the base click controller. Its
     * callback forwards clicks and deeplink results to whatever listener is set when the callback
     * fires, so setListener may come after construction.
     */
    public ExpressComponent(Context context, AdRequestInfo baseAdRequestInfo, AdOffer baseAdContent, ExpressObject expressObject) {
        this.mExpressObjectInterface = expressObject;
        this.mContext = context;
        this.mBaseAdRequestInfo = baseAdRequestInfo;
        this.mBaseAdContent = baseAdContent;
        this.mHasSendImpTracking = false;
        this.mOfferClickController = new OfferClickController(context, baseAdRequestInfo, baseAdContent, null);
        this.mOfferClickController.setClickCallback(new OfferClickController.ClickCallback() {
            @Override
            public void clickCallback() {
                if (mListener != null) {
                    // Click events are built with mode 1 and type 13, the same pair used by the
                    // per-ad controllers below.
                    mListener.onAdClick(new AdEvent().setModeAndType(1, 13));
                }
            }

            @Override
            public boolean openInternalWebView(String clickUrl, IOfferClickHandler handlerWebView) {

                // Returning false here and in the per-ad callbacks declines the internal web view
                // offered by the controller.
                return false;
            }

            @Override
            public void deeplinkCallback(boolean status) {
                if (mListener != null) {
                    mListener.onDeeplinkCallback(status);
                }
            }

            @Override
            public void clickStartUI() {

            }

            @Override
            public void clickEndUI() {

            }
        });
    }

    /**
     * Sends an offer tracking event of the given type for the base content, with an empty
     * scenario. Callers must run it before mBaseAdContent is set to null.
     */
    final void sendOfferAdTracking(int curSendType) {
        OfferTracker.sendTracking(curSendType, mBaseAdContent, new ClickParams(mBaseAdRequestInfo, ""));
    }

    /**
     * Releases the wrapped object according to its type and drops the listener, so callbacks
     * arriving later are not forwarded. Only the banner reference is cleared, so isReady turns
     * false for banners, while splash and native objects are still consulted. The click
     * controllers are not released here.
     */
    @Override
    public void destroy() {
        if (mExpressObjectInterface instanceof TemplateBannerView) {
            ((TemplateBannerView) mExpressObjectInterface).release();
            mExpressObjectInterface = null;
        }

        if (mExpressObjectInterface != null && mExpressObjectInterface instanceof SplashExpress) {
            ((SplashExpress) mExpressObjectInterface).release();
        }

        if (mExpressObjectInterface != null && mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).release();
        }

        mListener = null;
    }

    /**
     * Delegates only for native express; every other format reports 0.
     */
    @Override
    public int getAdType() {
        return mExpressObjectInterface instanceof NativeExpress ? ((NativeExpress) mExpressObjectInterface).getAdType() : 0;
    }

    @Override
    public View getBannerView() {
        // The wrapped banner is itself returned as the View, so TemplateBannerView must be a View
        // subclass. Other formats get null.
        if (mExpressObjectInterface != null && mExpressObjectInterface instanceof TemplateBannerView) {
            return (TemplateBannerView) mExpressObjectInterface;
        }
        return null;

    }

    @Override
    public View getMBOutNativeAdvancedViewGroup() {
        if (mExpressObjectInterface instanceof NativeExpress) {
            return ((NativeExpress) mExpressObjectInterface).getView();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        // False when nothing is wrapped, for example after destroy has cleared a banner.
        return mExpressObjectInterface != null && mExpressObjectInterface.isReady();
    }

    @Override
    public void registerBannerListener() {
        // Installs a banner listener that routes clicks, closes and impressions. It does nothing
        // for other formats, so it must be called after construction and before the banner logs
        // anything.
        if (mExpressObjectInterface != null && mExpressObjectInterface instanceof TemplateBannerView) {
            ((TemplateBannerView) mExpressObjectInterface).setBannerAdListener(new BannerListener() {
                @Override
                public void onLoadSuccessed() {

                }

                @Override
                public void onLoadFailed(String errorMsg) {

                }

                @Override
                public void onClick(final AdData AdData) {
                    // The click is handled on a background pool thread rather than on the thread
                    // that delivered the callback.
                    ThreadPools.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            startExpressOfferClick(AdData, "");
                        }
                    });
                }

                @Override
                public void onLeaveApp() {

                }

                @Override
                public void showFullScreen() {

                }

                @Override
                public void closeFullScreen() {

                }

                // Reports the close first and then releases every click controller, so clicks
                // arriving after a close are ignored.
                @Override
                public void onCloseBanner() {
                    if (mListener != null) {
                        mListener.onAdClosed();
                    }
                    releaseExpressOfferClick();
                }

                @Override
                public void onLogImpression() {
                    if (mListener != null) {
                        mListener.onAdShow(new AdEvent());
                    }
                    // The shared flag means a banner impression after another format's impression
                    // sends no further tracking, though onAdShow is still forwarded each time.
                    if (!mHasSendImpTracking) {
                        mHasSendImpTracking = true;
                        sendOfferAdTracking(8);
                    }
                }
            });
        }

    }

    @Override
    public void registerNativeTemplateListener() {
        // Same routing as the banner listener, for native express objects. Here the click is
        // handled on the callback's own thread.
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setNativeTemplateListener(new NativeTemplateListener() {
                @Override
                public void onLoadSuccessed() {

                }

                @Override
                public void onLoadFailed(String errorMsg) {
                    //Do nothing
                }

                @Override
                public void onClick(final AdData AdData) {
                    startExpressOfferClick(AdData, "");

                }

                @Override
                public void onLeaveApp() {

                }

                @Override
                public void showFullScreen() {

                }

                @Override
                public void closeFullScreen() {

                }

                // Only forwards the close; unlike the banner close, it does not release the click
                // controllers.
                @Override
                public void onClose() {
                    if (mListener != null) {
                        mListener.onAdClosed();
                    }
                }

                @Override
                public void onLogImpression() {
                    if (mListener != null) {
                        mListener.onAdShow(new AdEvent());
                    }
                    if (!mHasSendImpTracking) {
                        mHasSendImpTracking = true;
                        sendOfferAdTracking(8);
                    }
                }
            });
        }

    }

    /**
     * Synchronized on this, like startExpressOfferClick, so a release cannot interleave with a
     * click in progress. The base controller is nulled, which makes later clicks do nothing. Map
     * entries are released and removed through the iterator.
     */
    protected synchronized void releaseExpressOfferClick() {
        if (mOfferClickController != null) {
            mOfferClickController.release();
            mOfferClickController = null;
        }

        if (mMoreOfferClickControllerMap != null && mMoreOfferClickControllerMap.size() > 0) {
            Iterator<Map.Entry<String, OfferClickController>> iterator = mMoreOfferClickControllerMap
                    .entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, OfferClickController> entry = iterator.next();
                OfferClickController entryValue = entry.getValue();
                if (entryValue != null) {
                    entryValue.release();
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public void setCloseBtnSateFromOut(int stateCode) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setCloseBtnState(stateCode);
        }
    }

    @Override
    public void setListener(AdListener adListener) {
        this.mListener = adListener;
    }

    @Override
    public void setLogoSizeHAndW(int height, int width) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setLogoSize(height, width);
        }
    }

    @Override
    public void setMuteStateFromOut(int stateCode) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setMuteState(stateCode);
        }
    }

    @Override
    public void setPauseState(int captureBefore) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setPauseState(captureBefore);
        }
    }

    @Override
    public void setPlayModeFromOut(int playModeCode) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setPlayMode(playModeCode);
        }
    }

    @Override
    public void setResumeState(int captureBefore) {
        if (mExpressObjectInterface instanceof NativeExpress) {
            ((NativeExpress) mExpressObjectInterface).setResumeState(captureBefore);
        }
    }

    /**
     * Installs a show callback on an interstitial express and shows it, returning true. Returns
     * false without showing for any other format. The one-element boolean array is a mutable flag
     * that the anonymous callback can capture; it is created per call, so each show gets its own
     * flag.
     */
    @Override
    public boolean showInterstitial(Activity activity, Map<String, Object> mAdExtraInfoMap,
                                    String imp,
                                    final String scenario) {
        if (mExpressObjectInterface instanceof InterstitialExpress) {
            final boolean[] hasSendOnVideoAdPlayEnd = {false};
            ((InterstitialExpress) mExpressObjectInterface).setShowCallback(new AdShowCallback(mAdExtraInfoMap, imp) {

                @Override
                public void onVideoComplete() {
                    // onVideoAdPlayEnd reaches only a RewardedAdListener, and only once per show
                    // even if completion is reported again.
                    if (mListener != null && mListener instanceof RewardedAdListener) {
                        if (!hasSendOnVideoAdPlayEnd[0]) {
                            hasSendOnVideoAdPlayEnd[0] = true;
                            ((RewardedAdListener) mListener).onVideoAdPlayEnd();
                        }
                    }
                }

                @Override
                public void onAdCloseWithIVReward(boolean isComplete, int reward) {
                    //No Op
                }

                // Order matters: tracking reads mBaseAdContent, so it runs before the content is
                // nulled. A second onAdShow still notifies the listener but sends no tracking.
                @Override
                public void onAdShow() {
                    if (mListener != null) {
                        mListener.onAdShow(new AdEvent());
                    }
                    if (!mHasSendImpTracking) {
                        mHasSendImpTracking = true;

                        sendOfferAdTracking(8);
                    }

                    mBaseAdContent = null;
                }

                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onVideoLoadSuccess() {

                }

                @Override
                public void onVideoLoadFail(String errorMsg) {

                }

                @Override
                public void onShowFail(String errorMsg) {
                    if (mListener != null) {
                        mListener.onShowFailed(AdError.create("40002", errorMsg));
                    }
                    mBaseAdContent = null;
                }

                @Override
                public void onVideoAdClicked(final AdData AdData) {
                    // The click runs on a background thread. The Runnable passed in is run from
                    // the per-ad controller's clickCallback, after the click has been reported to
                    // the listener.
                    ThreadPools.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            startExpressOfferClick(AdData, scenario, new Runnable() {
                                @Override
                                public void run() {
                                    // Notify the player activity of the click when the settings ask for it
                                    try {
                                        // The broadcast is sent only when the request's offer
                                        // settings ask to close on click. Because the outer check
                                        // guarantees a request, the second setAction always wins
                                        // and the action is the broadcast action followed by the
                                        // unit id, so each ad unit's player can pick out its own
                                        // broadcast. Any exception is swallowed so the click flow
                                        // is not disturbed.
                                        if (mBaseAdRequestInfo != null && mBaseAdRequestInfo.offerSettings != null) {
                                            if (mBaseAdRequestInfo.offerSettings.isCloseOnClick()) {
                                                Intent intent = new Intent();
                                                intent.setAction(ATRewardVideoActivity.BROADCAST_ACTION);
                                                if (mBaseAdRequestInfo != null) {
                                                    intent.setAction(
                                                            ATRewardVideoActivity.BROADCAST_ACTION + mBaseAdRequestInfo.unitId);
                                                }
                                                LocalBroadcast.getInstance(mContext).sendBroadcast(intent);
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    });
                }

                // Calls the base callback's own close handling first, then reports the close and
                // releases the click controllers.
                @Override
                public void onAdClose(boolean isComplete, String rewardInfo, float rewardAmount) {
                    super.onAdClose(isComplete, rewardInfo, rewardAmount);
                    if (mListener != null) {
                        mListener.onAdClosed();
                    }
                    releaseExpressOfferClick();
                }

                @Override
                public void onEndcardShow() {

                }
            });
            ((InterstitialExpress) mExpressObjectInterface)
                    .show(activity, "", "", "", mBaseAdRequestInfo);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Convenience form with no post-click action. Java monitors are reentrant, so taking the lock
     * here and again in the three-argument form does not block.
     */
    protected void startExpressOfferClick(AdData AdData, String scenario) {
        synchronized (this) {
            startExpressOfferClick(AdData, scenario, null);
        }

    }

    /**
     * Looks up or creates the click controller for this ad id, fills click parameters and fires
     * the click. The whole body is skipped once the base controller has been released. Any
     * Throwable is caught and printed, so a failed click never reaches the caller.
     */
    protected void startExpressOfferClick(final AdData AdData, String scenario, final Runnable mRewardedAdClickAsync) {
        synchronized (this) {
            try {
                if (mOfferClickController != null) {
                    if (mMoreOfferClickControllerMap == null) {
                        // The map is created on the first click with initial capacity 2.
                        mMoreOfferClickControllerMap = new ConcurrentHashMap<String, OfferClickController>(2);
                    }
                    OfferClickController offerClickController = mMoreOfferClickControllerMap.get(AdData.getId());
                    if (offerClickController == null) {
                        // The per-ad controller is derived from the base controller and the ad
                        // data, then cached, so repeated clicks on the same ad id reuse it.
                        offerClickController = ExpressResourceHandle
                                .syncOfferClickControll(mOfferClickController, AdData);

                        mMoreOfferClickControllerMap.put(AdData.getId(), offerClickController);
                    }
                    if (offerClickController != null) {
                        ClickParams clickParams = new ClickParams(mBaseAdRequestInfo,
                                scenario);

                        View mActiveView = null;

                        // Only a native express object supplies a view. For the other formats the
                        // click parameters keep their default size and position.
                        if (mExpressObjectInterface instanceof NativeExpress) {
                            mActiveView = ((NativeExpress) mExpressObjectInterface).getView();
                        }

                        if (mActiveView != null) {
                            clickParams.height = mActiveView.getHeight();
                            clickParams.width = mActiveView.getWidth();
                            try {
                                int[] ret = new int[2];
                                // getLocationOnScreen fills a two-element array with x then y. A
                                // failure here is ignored, leaving the size already set.
                                mActiveView.getLocationOnScreen(ret);
                                clickParams.screenX = ret[0];
                                clickParams.screenY = ret[1];
                            } catch (Throwable e) {
                                //No OP
                            }
                            // Visibility is set to 100 whenever a view exists, without measuring
                            // it.
                            clickParams.visiblePercent = 100;
                        }
                        clickParams.extras = new ClickExtras();

                        // The callback is set again on every click, so a cached controller always
                        // uses the latest post-click Runnable. For example, a second click on the
                        // same ad with a null Runnable removes the action from the first click.
                        offerClickController.setClickCallback(new OfferClickController.ClickCallback() {
                            @Override
                            public void clickCallback() {
                                if (mListener != null) {
                                    mListener.onAdClick(
                                            new AdEvent().setModeAndType(1, 13));
                                }
                                if (mRewardedAdClickAsync != null) {
                                    mRewardedAdClickAsync.run();
                                }
                            }

                            @Override
                            public boolean openInternalWebView(String clickUrl, IOfferClickHandler handlerWebView) {

                                return false;
                            }

                            @Override
                            public void deeplinkCallback(boolean status) {
                                if (mListener != null) {
                                    mListener.onDeeplinkCallback(status);
                                }
                            }

                            @Override
                            public void clickStartUI() {

                            }

                            @Override
                            public void clickEndUI() {

                            }
                        });

                        offerClickController.click(clickParams);
                    }
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rewarded variant of showInterstitial. It adds play-start reporting, a typed show event and
     * reward decisions at close; it returns false for non-interstitial objects.
     */
    @Override
    public boolean showRewardedVideo(Activity activity, Map<String, Object> mAdExtraInfoMap,
                                     String imp,
                                     final String scenario) {
        final boolean[] hasSendOnVideoAdPlayEnd = {false};
        final boolean[] hasSendOnVideoAdPlayStart = {false};

        if (mExpressObjectInterface instanceof InterstitialExpress) {
            ((InterstitialExpress) mExpressObjectInterface).setShowCallback(new AdShowCallback(mAdExtraInfoMap, imp) {
                // Records whether the show failed, so that onAdClose can decide on a fallback
                // reward; a later onAdShow clears it.
                boolean hasRewardedAdShowFail;

                @Override
                public void onAdShow() {
                    hasRewardedAdShowFail = false;
                    if (mListener != null) {
                        // Unlike the other formats, the show event here carries type 9.
                        mListener.onAdShow(new AdEvent().setType(9));
                    }
                    if (!mHasSendImpTracking) {
                        mHasSendImpTracking = true;
                        sendOfferAdTracking(8);
                    }

                    // onVideoAdPlayStart is sent once per show, and only to a RewardedAdListener,
                    // after tracking and before the content is nulled.
                    if (mListener != null && mListener instanceof RewardedAdListener) {
                        if (!hasSendOnVideoAdPlayStart[0]) {
                            hasSendOnVideoAdPlayStart[0] = true;
                            ((RewardedAdListener) mListener).onVideoAdPlayStart();
                        }
                    }
                    mBaseAdContent = null;
                }

                @Override
                public void onVideoComplete() {
                    if (mListener != null && mListener instanceof RewardedAdListener) {
                        if (!hasSendOnVideoAdPlayEnd[0]) {
                            hasSendOnVideoAdPlayEnd[0] = true;
                            ((RewardedAdListener) mListener).onVideoAdPlayEnd();
                        }
                    }
                }

                @Override
                public void onAdCloseWithIVReward(boolean isComplete, int reward) {
                    //No Op
                }

                @Override
                public void onEndcardShow() {

                }

                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onVideoLoadSuccess() {

                }

                @Override
                public void onVideoLoadFail(String errorMsg) {

                }

                @Override
                public void onShowFail(String errorMsg) {
                    hasRewardedAdShowFail = true;
                    if (mListener != null) {
                        mListener.onShowFailed(AdError.create("40002", errorMsg));
                    }
                    mBaseAdContent = null;
                }

                // Reward rule: a complete close always rewards. An incomplete close rewards only
                // if the show had failed and the request's show-fail reward mode is 1. For
                // example, onShowFail followed by onAdClose(false, ...) with mode 1 calls
                // onRewarded; with any other mode it does not. The close is then reported and the
                // click controllers released, whatever the reward outcome.
                @Override
                public void onAdClose(boolean isComplete, String rewardInfo, float rewardAmount) {
                    super.onAdClose(isComplete, rewardInfo, rewardAmount);
                    if (mListener != null && mListener instanceof RewardedAdListener) {
                        if (isComplete) {
                            ((RewardedAdListener) mListener).onRewarded();
                        } else {
                            if (hasRewardedAdShowFail && mBaseAdRequestInfo.offerSettings != null) {
                                if (mBaseAdRequestInfo.offerSettings.getShowFailRewardMode() == 1) {
                                    ((RewardedAdListener) mListener).onRewarded();
                                }
                            }
                        }
                    }

                    if (mListener != null) {
                        mListener.onAdClosed();
                    }
                    releaseExpressOfferClick();
                }

                @Override
                public void onVideoAdClicked(final AdData AdData) {
                    // Rewarded clicks run in the background with no post-click action, so no close
                    // broadcast is sent, unlike in showInterstitial.
                    ThreadPools.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            startExpressOfferClick(AdData, scenario);
                        }
                    });
                }
            });

            ((InterstitialExpress) mExpressObjectInterface)
                    .show(activity, "", "", "",

                            mBaseAdRequestInfo);
            return true;
        }
        return false;
    }

    /**
     * Shows a splash into the given container and returns true, or returns false for other
     * formats. mAdExtraInfoMap must be mutable because the close paths write a close_scene entry
     * into it.
     */
    @Override
    public boolean showSplash(ViewGroup viewGroup, final Map<String, Object> mAdExtraInfoMap) {

        if (mExpressObjectInterface instanceof SplashExpress) {
            // Marks that the close was already reported, so a later detach of the container or
            // dismiss does not report it again.
            final boolean dismissCallbacked[] = {false};
            // Close-on-click is read once from the content settings at show time. It stays false
            // if the content or its settings are null, for instance after an earlier show nulled
            // the content.
            final boolean[] enableClickClose = {false};
            if (mBaseAdContent != null && mBaseAdContent.getSettings() != null) {
                enableClickClose[0] = mBaseAdContent.getSettings().isCloseOnClick();
            }
            ((SplashExpress) mExpressObjectInterface).setShowListener(new ShowListener() {
                @Override
                public void onAdTick(long l) {

                }

                @Override
                public void onDismiss(int closeType) {
                    if (dismissCallbacked[0]) {
                        return;
                    }
                    dismissCallbacked[0] = true;
                    // The close type passed by the splash is stored as given before the listener
                    // is told, so the map is already updated when onAdClosed runs.
                    mAdExtraInfoMap.put("close_scene", closeType);
                    if (mListener != null) {
                        mListener.onAdClosed();
                    }
                    releaseExpressOfferClick();
                }

                @Override
                public void onShowFailed(String errorMsg) {
                    if (mListener != null) {
                        mListener.onShowFailed(AdError.create("40002", errorMsg));
                    }
                }

                @Override
                public void onShowSuccessed() {
                    if (mListener != null) {
                        mListener.onAdShow(new AdEvent());
                    }
                    // Splash impressions share the same one-time tracking flag as the other
                    // formats.
                    if (!mHasSendImpTracking) {
                        mHasSendImpTracking = true;
                        sendOfferAdTracking(8);
                    }
                }

                @Override
                public void onZoomOutPlayStart() {

                }

                @Override
                public void onZoomOutPlayFinish() {

                }

                @Override
                public void onAdClicked(final AdData AdData) {
                    ThreadPools.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            // With close-on-click, the splash is closed with code 6 after the
                            // click callback has fired. The close is posted to the main thread
                            // because the click runs on a background thread and the view work must
                            // happen on the UI thread.
                            if (enableClickClose[0]) {
                                // Close the splash on the main thread once the click is handled
                                startExpressOfferClick(AdData, "", new Runnable() {
                                    @Override
                                    public void run() {
                                        ThreadPools.getInstance().runOnMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((SplashExpress) mExpressObjectInterface).close(6);
                                            }
                                        });
                                    }
                                });

                            } else {
                                startExpressOfferClick(AdData, "");

                            }
                        }
                    });
                }
            });
            // Covers the container leaving the window without a dismiss callback: the close is
            // reported with scene 3, unless onDismiss already reported it. Both paths set the
            // shared flag, so only one close is reported. Errors are swallowed because this runs
            // during view teardown.
            viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    if (!dismissCallbacked[0]) {
                        dismissCallbacked[0] = true;
                        try {
                            mAdExtraInfoMap.put("close_scene",
                                    3);
                            if (mListener != null) {
                                mListener.onAdClosed();
                            }
                            releaseExpressOfferClick();
                        } catch (Throwable e) {

                        }
                    }
                }
            });
            ((SplashExpress) mExpressObjectInterface).show(viewGroup);
            // The listeners are installed before show is called, so callbacks fired during show
            // are not missed.
            return true;

        }
        return false;
    }


}
