/*
 * Turns an ad-exchange offer into a loaded express ad resource. The offer's campaign JSON is
 * parsed first, campaign fields are copied onto the offer, and the bid id and request settings are
 * copied onto the campaigns. The effective ad type then picks a native, banner, splash or
 * full-screen loader. Each loader is reported through onResourceCreated, parked in the shared
 * pending map under placementId plus requestId, and only then started; its success callback takes
 * the entry back out for onResourceLoaded, while a failure removes it and reports onLoadFailed.
 * Campaign URLs get query flags for clickability, shake and CTA display before loading, and static
 * helpers rebuild an ad info when a different campaign is selected.
 */
package com.belrenor.expressad.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.belrenor.campaign.AdData;
import com.belrenor.campaign.AppInfo;
import com.belrenor.campaign.CallbackTrackInfo;
import com.belrenor.campaign.CampaignUnit;
import com.belrenor.display.DisplayUtils;
import com.belrenor.error.ErrorBuilder;
import com.belrenor.express.ExpressResource;
import com.belrenor.express.ExpressResourceLoadListener;
import com.belrenor.expressad.out.TemplateBannerView;
import com.belrenor.interstitial.TemplateInterstitialController;
import com.belrenor.nativead.NativeLoadManager;
import com.belrenor.offer.AdExData;
import com.belrenor.offer.AdOffer;
import com.belrenor.offer.AdSetting;
import com.belrenor.offer.AdxOffer;
import com.belrenor.request.AdRequestInfo;
import com.belrenor.resource.ResourceChecker;
import com.belrenor.sdk.api.business.express.IExpressAdManager;
import com.belrenor.sdk.api.business.express.IExpressComponent;
import com.belrenor.session.AdSessionController;
import com.belrenor.setting.VideoSetting;
import com.belrenor.template.BannerLayoutConfig;
import com.belrenor.template.NativeAdListener;
import com.belrenor.thread.ThreadPools;
import com.belrenor.url.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressResourceHandle extends IExpressAdManager {
    private final String TAG = getClass().getSimpleName();

    /**
     * Pending loads keyed by placementId concatenated with requestId, e.g. "p1" and "r9" give
     * "p1r9". An entry lives from just before load() until the first success or failure callback
     * removes it, and a success that finds no entry is reported as a failure. Native and splash
     * loads put entries from pool threads, which the concurrent map tolerates. Banner views,
     * interstitial controllers and native and splash managers are all stored here, so each must be
     * an ExpressResource for put to compile.
     */
    ConcurrentHashMap<String, ExpressResource> expressOfferLoader = new ConcurrentHashMap<String, ExpressResource>(2);

    /**
     * Appends alecfc=1 when clickable and alecfc=0 otherwise through UrlUtils.appendParams. If
     * appending throws, the URL that was passed in is returned undecorated.
     */
    final String buildFullScreenClickable(String tempLoacation, boolean clickable) {
        String loc = tempLoacation;
        Map<String, String> param = new HashMap<String, String>();
        if (clickable) {
            param.put("alecfc", "1");
        } else {
            param.put("alecfc", "0");
        }
        try {
            loc = UrlUtils.appendParams(tempLoacation, param);
        } catch (Throwable e) {

        }
        return loc;
    }

    /**
     * Appends shake_show as 1 or 0, shake_time in whole seconds and shake_strength. The
     * millisecond time is truncated by long division, e.g. 3500 gives "3" and 999 gives "0". The
     * shakeDirection argument is what ends up in shake_strength, and callers pass the setting's
     * shake strength there. On any exception the input URL is returned unchanged.
     */
    final String buildShowShakeIcon(String tempLoacation, boolean showShakeIcon, int shakeDirection, long shakeOrSlodeTime) {
        String loc = tempLoacation;
        Map params = new HashMap();
        if (showShakeIcon) {
            params.put("shake_show", "1");
        } else {
            params.put("shake_show", "0");
        }

        params.put("shake_time", (shakeOrSlodeTime / 1000) + "");
        params.put("shake_strength", shakeDirection + "");
        try {
            loc = UrlUtils.appendParams(tempLoacation, params);
        } catch (Throwable e) {

        }
        return loc;
    }

    /**
     * The flag is written inverted: showCTAIcon true adds hdbtn=0 and false adds hdbtn=1. As with
     * the other builders, a throwing append leaves the URL undecorated.
     */
    final String buildShowSplashCTAIcon(String tempLoacation, boolean showCTAIcon) {
        String loc = tempLoacation;
        Map param = new HashMap();
        if (showCTAIcon) {
            param.put("hdbtn", "0");
        } else {
            param.put("hdbtn", "1");
        }

        try {
            loc = UrlUtils.appendParams(tempLoacation, param);
        } catch (Throwable e) {

        }
        return loc;
    }

    /**
     * Shared failure path for every loader. The pending entry is removed first, so a success
     * callback that arrives later for the same key finds nothing and reports a failure instead of
     * delivering the resource. The listener is optional, and errors go out with code "30003" and
     * the caller's message.
     */
    final void callbackExpressRequestFail(String errMsg, AdRequestInfo adxRequestInfo, ExpressResourceLoadListener expressLoadListener) {
        expressOfferLoader.remove(adxRequestInfo.placementId + adxRequestInfo.requestId);
        if (expressLoadListener != null) {
            expressLoadListener.onLoadFailed(ErrorBuilder.build("30003", errMsg));
        }
    }

    /**
     * Builds and loads a template banner on the calling thread. Height starts at 50dp. A positive
     * configured banner height is used as-is with layout type 5; otherwise the size string picks
     * the height and type, e.g. "300x250" gives 250dp and type 2, while "728x90" shares type 1 and
     * 90dp with "320x90". Any other size string gets type 4 and keeps 50dp.
     */
    private void requestBannerResource(final AdxOffer adOffer, final AdRequestInfo adxRequestInfo, CampaignUnit campaignUnit, ExpressResourceLoadListener expressLoadListener) {
        AdSetting baseAdInfo = adxRequestInfo.adSetting;
        int layoutType = 0;
        int height = DisplayUtils.dpToPx(AdSessionController.getInstance().getContext(), 50f);
        // layout type codes understood by BannerLayoutConfig
        if (baseAdInfo.getBannerHeight() > 0) {
            height = baseAdInfo.getBannerHeight();
            layoutType = 5;
        } else {
            switch (baseAdInfo.getBannerSize()) {
                case "320x90":
                    height = DisplayUtils.dpToPx(AdSessionController.getInstance().getContext(), 90f);
                    layoutType = 1;
                    break;
                case "300x250":
                    height = DisplayUtils.dpToPx(AdSessionController.getInstance().getContext(), 250f);
                    layoutType = 2;
                    break;
                case "728x90":
                    height = DisplayUtils.dpToPx(AdSessionController.getInstance().getContext(), 90f);
                    layoutType = 1;
                    break;
                default:
                    layoutType = 4;
                    break;
            }
        }
        final TemplateBannerView templateBannerView = new TemplateBannerView(AdSessionController.getInstance().getContext());

        // The offer's unit id wins, and the request's unit id is used only when the offer's is
        // empty. The raw configured banner height goes to the layout config even when it is zero
        // or negative.
        templateBannerView.init(new BannerLayoutConfig(layoutType, 0, baseAdInfo.getBannerHeight()), "", TextUtils.isEmpty(adOffer.getUnitId()) ? adxRequestInfo.unitId : adOffer.getUnitId());

        // The close button is allowed only when hideCloseButton equals 0; any other value hides
        // it.
        templateBannerView.setAllowShowCloseBtn(baseAdInfo.getHideCloseButton() == 0 ? true : false);

        // Replaces the view's layout params with full parent width and the chosen height in
        // pixels. A configured banner height skips the dp conversion that the size presets get.
        if (height > 0) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            templateBannerView.setLayoutParams(layoutParams);
        }

        // Only the two load outcomes are acted on; the banner's display, click and leave-app
        // events are ignored here.
        templateBannerView.setBannerAdListener(new com.belrenor.template.BannerAdListener() {
            @Override
            public void closeFullScreen() {

            }

            @Override
            public void onCloseBanner() {

            }

            @Override
            public void onClick(AdData adData) {

            }

            @Override
            public void onLeaveApp() {

            }

            @Override
            public void showFullScreen() {

            }

            @Override
            public void onLogImpression() {

            }

            @Override
            public void onLoadSuccessed() {
                // Takes the view back out of the pending map. A missing entry, e.g. one already
                // removed by the failure path, is reported as a download failure with code 30003.
                TemplateBannerView bannerView = (TemplateBannerView) expressOfferLoader.remove(adxRequestInfo.placementId + adxRequestInfo.requestId);
                if (bannerView != null) {
                    if (expressLoadListener != null) {
                        expressLoadListener.onResourceLoaded(bannerView);
                    }
                } else {
                    if (expressLoadListener != null) {
                        expressLoadListener.onLoadFailed(ErrorBuilder.build("30003", "Resource download fail."));
                    }
                }
            }

            @Override
            public void onLoadFailed(String errMsg) {
                callbackExpressRequestFail(errMsg, adxRequestInfo, expressLoadListener);
            }
        });
        // The order matters: the listener sees the resource, the entry is stored, and only then
        // does loading start, so a load callback fired from inside load() still finds its entry.
        if (expressLoadListener != null) {
            expressLoadListener.onResourceCreated(templateBannerView);
        }
        expressOfferLoader.put(adxRequestInfo.placementId + adxRequestInfo.requestId, templateBannerView);
        templateBannerView.load(campaignUnit);

    }

    /**
     * Builds a template interstitial controller on the calling thread. The effective type is
     * forcedAdType when it is 0 or more, else adType. Type 1 marks the controller not playable and
     * type 3 marks it playable; other types set neither. Template type 0 in the settings maps to
     * controller type 1, and any other value maps to 2.
     */
    private void requestFullScreenResource(AdxOffer adOffer, final AdRequestInfo adxRequestInfo, CampaignUnit campaignUnit, ExpressResourceLoadListener expressLoadListener) {
        final com.belrenor.interstitial.TemplateInterstitialController templateInterstitialController = new com.belrenor.interstitial.TemplateInterstitialController();

        String adUnitId = "";
        if (TextUtils.isEmpty(adOffer.getUnitId())) {
            adUnitId = adxRequestInfo.unitId;
        } else {
            adUnitId = adOffer.getUnitId();
        }
        int videoState = adxRequestInfo.adType;
        if (adxRequestInfo.forcedAdType >= 0) {
            videoState = adxRequestInfo.forcedAdType;
        }
        if (videoState == 1) {
            com.belrenor.setting.VideoSettingManager.getInstance().getSetting(com.belrenor.sdkcore.ExpressSdkManager.getInstance().getAppId(), adUnitId, false);
            templateInterstitialController.setPlayable(false);
        } else if (videoState == 3) {
            com.belrenor.setting.VideoSettingManager.getInstance().getSetting(com.belrenor.sdkcore.ExpressSdkManager.getInstance().getAppId(), adUnitId, true);
            templateInterstitialController.setPlayable(true);
        }
        templateInterstitialController.setTemplateType(adxRequestInfo.adSetting.getTemplateType() == 0 ? 1 : 2);

        templateInterstitialController.setUnitIds("", adUnitId);
        // The video setting for this app and unit is fetched with the false flag and then changed
        // in place. A non-negative close delay from the request is copied in, and type 1 also sets
        // play mode 1.
        VideoSetting fyberAdSetting = com.belrenor.setting.VideoSettingManager.getInstance().getSetting(com.belrenor.sdkcore.ExpressSdkManager.getInstance().getAppId(), adUnitId, false);

        if (adxRequestInfo.adSetting.getCloseDelay() >= 0) {
            fyberAdSetting.setCloseDelay(adxRequestInfo.adSetting.getCloseDelay());
        }

        if (videoState == 1) {
            fyberAdSetting.setPlayMode(1);
        }
        // This check comes after the controller is configured but before any entry is stored, so a
        // null campaign unit fails without leaving a pending entry.
        if (campaignUnit == null) {
            callbackExpressRequestFail("Campaign data is empty.", adxRequestInfo, expressLoadListener);
            return;
        }
        // Each non-null campaign gets its in-memory and offline template URLs decorated with the
        // full-screen click flag and the shake parameters. Its end-card URL gets only the click
        // flag, and empty URLs are left alone.
        List<AdData> campaigns = campaignUnit.getCampaigns();
        if (campaigns != null && campaigns.size() > 0) {
            for (AdData c : campaigns) {
                if (c == null) {
                    continue;
                }
                boolean showShakeIcon = com.belrenor.ads.ShakeConfig.isShakeEnabled(adxRequestInfo);
                // Full-screen clicking is on when the click mode is 0, whereas the end card below
                // is clickable only when its setting is 1.
                boolean isFullScreenCickable = adxRequestInfo.adSetting.getFullScreenClickMode() == 0 ? true : false;
                String inMemoryUrl = c.getInMemoryUrl();
                if (!TextUtils.isEmpty(inMemoryUrl)) {
                    inMemoryUrl = buildFullScreenClickable(inMemoryUrl, isFullScreenCickable);
                    inMemoryUrl = buildShowShakeIcon(inMemoryUrl, showShakeIcon, adxRequestInfo.adSetting.getShakeStrength(), adxRequestInfo.adSetting.getShakeTime());
                    c.setInMemoryUrl(inMemoryUrl);
                }

                String offLineUrl = c.getOfflineUrl();
                if (!TextUtils.isEmpty(offLineUrl)) {
                    offLineUrl = buildFullScreenClickable(offLineUrl, isFullScreenCickable);
                    offLineUrl = buildShowShakeIcon(offLineUrl, showShakeIcon, adxRequestInfo.adSetting.getShakeStrength(), adxRequestInfo.adSetting.getShakeTime());
                    c.setOfflineUrl(offLineUrl);
                }

                AdData.EndCard endcardWrapper = c.getEndCard();
                boolean isEndCardClickable = adxRequestInfo.adSetting.getEndCardClickable() == 1 ? true : false;
                if (endcardWrapper != null) {
                    String endCardUrl = endcardWrapper.getUrl();
                    if (!TextUtils.isEmpty(endCardUrl)) {
                        endCardUrl = buildFullScreenClickable(endCardUrl, isEndCardClickable);
                        endcardWrapper.setUrl(endCardUrl);
                    }
                }
            }
        }

        // Only the video load outcomes matter here; onLoadSuccess and the display, close and
        // reward callbacks do nothing.
        templateInterstitialController.setLoadListener(new com.belrenor.listener.InterstitialAdListener() {
            @Override
            public void onVideoAdClicked(AdData campaign) {
            }

            @Override
            public void onEndcardShow() {
            }

            @Override
            public void onAdClose(boolean rewarded, String unitId, float rewardAmount) {

            }

            @Override
            public void onShowFail(String errorMessage) {
            }

            @Override
            public void onLoadSuccess() {

            }

            @Override
            public void onVideoLoadFail(String errorMessage) {
                callbackExpressRequestFail(errorMessage, adxRequestInfo, expressLoadListener);

            }

            @Override
            public void onVideoLoadSuccess() {

                // Success also requires isReady(). A controller that is present but not ready, or
                // an entry that was already removed, yields the download failure with code 30003.
                TemplateInterstitialController controller = (TemplateInterstitialController) expressOfferLoader.remove(adxRequestInfo.placementId + adxRequestInfo.requestId);

                if (controller != null && controller.isReady()) {
                    if (expressLoadListener != null) {
                        expressLoadListener.onResourceLoaded(controller);
                    }
                } else {
                    if (expressLoadListener != null) {
                        expressLoadListener.onLoadFailed(ErrorBuilder.build("30003", "Resource download fail."));
                    }
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdCloseWithIVReward(boolean rewarded, int rewardAmount) {
            }

        });
        // Same order as the banner: announce the controller, store it under the shared key, then
        // load.
        if (expressLoadListener != null) {
            expressLoadListener.onResourceCreated(templateInterstitialController);
        }

        expressOfferLoader.put(adxRequestInfo.placementId + adxRequestInfo.requestId, templateInterstitialController);
        templateInterstitialController.load(campaignUnit);

    }

    /**
     * Native loading runs entirely on a ThreadPools worker, so onResourceCreated and the map put
     * happen off the calling thread, after this method has returned. The campaign unit goes to the
     * loader without any URL decoration.
     */
    private void requestNativeResource(final AdxOffer adOffer, final AdRequestInfo adxRequestInfo, final CampaignUnit campaignUnit, final ExpressResourceLoadListener expressLoadListener) {

        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String adUnitId = TextUtils.isEmpty(adOffer.getUnitId()) ? adxRequestInfo.unitId : adOffer.getUnitId();
                final NativeLoadManager nativeLoader = new NativeLoadManager("", adUnitId, AdSessionController.getInstance().getContext());
                nativeLoader.setAdListener(new NativeAdListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void showFullScreen() {

                    }

                    @Override
                    public void onLeaveApp() {

                    }

                    @Override
                    public void closeFullScreen() {

                    }

                    @Override
                    public void onLogImpression() {

                    }

                    @Override
                    public void onLoadFailed(String errorMessage) {
                        callbackExpressRequestFail(errorMessage, adxRequestInfo, expressLoadListener);
                    }

                    @Override
                    public void onLoadSuccessed() {
                        // A success without a pending entry is reported with code 30004, not the
                        // 30003 that the other loaders use.
                        NativeLoadManager nativeLoadManager = (NativeLoadManager) expressOfferLoader.remove(adxRequestInfo.placementId + adxRequestInfo.requestId);
                        if (nativeLoadManager != null) {
                            if (expressLoadListener != null) {
                                expressLoadListener.onResourceLoaded(nativeLoadManager);
                            }
                        } else {
                            if (expressLoadListener != null) {
                                expressLoadListener.onLoadFailed(ErrorBuilder.build("30004", "Failed to load template content."));
                            }
                        }
                    }

                    @Override
                    public void onClick(AdData adData) {

                    }

                });
                if (expressLoadListener != null) {
                    expressLoadListener.onResourceCreated(nativeLoader);
                }
                // Stored before load() so that the success callback can retrieve this same loader.
                expressOfferLoader.put(adxRequestInfo.placementId + adxRequestInfo.requestId, nativeLoader);
                nativeLoader.load(campaignUnit);
            }
        });

    }

    /**
     * Splash setup also runs on a ThreadPools worker. Skipping is allowed only when skip mode is
     * 0, and full-screen clicking only when click mode is 0. Orientation and display mode come
     * straight from the settings, and the size is fixed at 100 by 100.
     */
    private void requestSplashResource(final AdxOffer adOffer, final AdRequestInfo adxRequestInfo, final CampaignUnit campaignUnit, final ExpressResourceLoadListener expressLoadListener) {

        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                String adUnitId = TextUtils.isEmpty(adOffer.getUnitId()) ? adxRequestInfo.unitId : adOffer.getUnitId();
                final com.belrenor.splash.SplashLoadManager splashLoadManager = new com.belrenor.splash.SplashLoadManager(AdSessionController.getInstance().getContext(), "", adUnitId);
                splashLoadManager.setCanSkip(adxRequestInfo.adSetting.getSplashSkipMode() == 0 ? true : false);

                // The int cast applies before the division, so the milliseconds become whole
                // seconds and are then clamped to 2 through 10. For example, 1500 gives 1 and
                // becomes 2, 5500 gives 5, and 12000 gives 12 and becomes 10.
                int adCountDown = (int) adxRequestInfo.adSetting.getSplashCountdownMillis() / 1000;
                if (adCountDown <= 2) {
                    splashLoadManager.setCountDownSeconds(2);
                } else if (adCountDown >= 10) {
                    splashLoadManager.setCountDownSeconds(10);
                } else {
                    splashLoadManager.setCountDownSeconds(adCountDown);
                }
                splashLoadManager.setOrientation(adxRequestInfo.adSetting.getSplashOrientation());
                splashLoadManager.setFullScreenClickable(adxRequestInfo.adSetting.getFullScreenClickMode() == 0 ? true : false);
                splashLoadManager.setDisplayMode(adxRequestInfo.adSetting.getSplashDisplayMode());
                splashLoadManager.setSize(100, 100);

                // A null campaign unit fails here, after the manager is configured but before any
                // listener is set or entry is stored.
                if (campaignUnit == null) {
                    callbackExpressRequestFail("Campaign data is empty.", adxRequestInfo, expressLoadListener);
                    return;
                }
                List<AdData> campaigns = campaignUnit.getCampaigns();
                if (campaigns != null && campaigns.size() > 0) {
                    for (AdData c : campaigns) {
                        if (c == null) {
                            continue;
                        }
                        // Each non-empty splash template gets the click flag and shake parameters,
                        // then a CTA flag. With neither shake nor full-screen click it gets
                        // hdbtn=0, with shake it gets hdbtn=1, and with full-screen click but no
                        // shake no hdbtn parameter is added.
                        String splashTemplate = c.getSplashTemplate();
                        if (!TextUtils.isEmpty(splashTemplate)) {
                            boolean isFullScreenCickable = adxRequestInfo.adSetting.getFullScreenClickMode() == 0 ? true : false;
                            boolean showShakeIcon = com.belrenor.ads.ShakeConfig.isShakeEnabled(adxRequestInfo);
                            splashTemplate = buildFullScreenClickable(splashTemplate, isFullScreenCickable);
                            splashTemplate = buildShowShakeIcon(splashTemplate, showShakeIcon, adxRequestInfo.adSetting.getShakeStrength(), adxRequestInfo.adSetting.getShakeTime());
                            if (!showShakeIcon && !isFullScreenCickable) {
                                splashTemplate = buildShowSplashCTAIcon(splashTemplate, true);
                            } else if (showShakeIcon) {
                                splashTemplate = buildShowSplashCTAIcon(splashTemplate, false);
                            }
                        }
                        // Written back for every non-null campaign, so an empty template is simply
                        // stored again unchanged.
                        c.setSplashTemplate(splashTemplate);
                    }
                }

                splashLoadManager.setLoadListener(new com.belrenor.template.SplashAdListener() {
                    @Override
                    public void onLoadFailed(String errorMessage, int errorCode) {
                        callbackExpressRequestFail(errorMessage, adxRequestInfo, expressLoadListener);
                    }

                    @Override
                    public void onLoadSuccessed(int algorithmType) {

                        // Same retrieval as the other loaders; the algorithm type argument is not
                        // used.
                        com.belrenor.splash.SplashLoadManager splashCB = (com.belrenor.splash.SplashLoadManager) expressOfferLoader.remove(adxRequestInfo.placementId + adxRequestInfo.requestId);
                        if (splashCB != null) {
                            if (expressLoadListener != null) {
                                expressLoadListener.onResourceLoaded(splashCB);
                            }
                        } else {
                            if (expressLoadListener != null) {
                                expressLoadListener.onLoadFailed(ErrorBuilder.build("30003", "Resource download fail."));
                            }
                        }
                    }

                    @Override
                    public void isSupportZoomOut(boolean isDefaultShowZoom) {

                    }

                });
                if (expressLoadListener != null) {
                    expressLoadListener.onResourceCreated(splashLoadManager);
                }
                // Stored before load() starts so that the success callback can claim it.
                expressOfferLoader.put(adxRequestInfo.placementId + adxRequestInfo.requestId, splashLoadManager);
                splashLoadManager.load(campaignUnit);
            }
        });

    }

    /**
     * Wraps the context, request, offer and resource in a new ExpressComponent; the pending map is
     * not involved.
     */
    @Override
    public IExpressComponent createExpressComponent(Context cxt, AdRequestInfo AdxRequestInfo, AdOffer adOffer, ExpressResource expressResourceDisplayListener) {
        return new ExpressComponent(cxt, AdxRequestInfo, adOffer, expressResourceDisplayListener);
    }

    /**
     * Entry point for a load. The campaign JSON is parsed and synced first, which yields null when
     * the offer carries none, and then the template SDK is initialised. The effective type,
     * forcedAdType when 0 or more, else adType, is dispatched: 0 goes to native, 2 to banner, 4 to
     * splash, and every other value to full screen. Comparing String.valueOf(mt) gives the same
     * result as comparing the int directly.
     */
    @Override
    public void handleExpressAdResourceRequest(AdxOffer adOffer, AdRequestInfo adxRequestInfo, ExpressResourceLoadListener expressLoadListener) {
        CampaignUnit campaignUnit = syncCampaignAndBaseAdContentInfo(adOffer, adxRequestInfo);
        initExpressSDK(adOffer);
        int mt = adxRequestInfo.adType;
        if (adxRequestInfo.forcedAdType >= 0) {
            mt = adxRequestInfo.forcedAdType;
        }
        if (String.valueOf(mt).equals("0")) {
            requestNativeResource(adOffer, adxRequestInfo, campaignUnit, expressLoadListener);
        } else if (String.valueOf(mt).equals("2")) {
            requestBannerResource(adOffer, adxRequestInfo, campaignUnit, expressLoadListener);
        } else if (String.valueOf(mt).equals("4")) {
            requestSplashResource(adOffer, adxRequestInfo, campaignUnit, expressLoadListener);
        } else {
            requestFullScreenResource(adOffer, adxRequestInfo, campaignUnit, expressLoadListener);
        }
    }

    @Override
    public void initExpressSDK(AdxOffer adOffer) {

        // A non-empty template base URL from the offer replaces the global TemplateConfig.baseUrl
        // on every call, so the most recent offer's value is the one in effect.
        if (!TextUtils.isEmpty(adOffer.getTemplateBaseUrl())) {
            com.belrenor.template.TemplateConfig.baseUrl = adOffer.getTemplateBaseUrl();
        }

        // A null SDK context is the once-only guard. The first call copies the session context and
        // app id into ExpressSdkManager and initialises the ad SDK with this offer's app id and
        // key. Later calls skip the block, so later offers' app id and key are not applied.
        if (com.belrenor.sdkcore.ExpressSdkManager.getInstance().getContext() == null) {
            com.belrenor.sdkcore.ExpressSdkManager.getInstance().setContext(AdSessionController.getInstance().getContext());
            com.belrenor.sdkcore.ExpressSdkManager.getInstance().setAppId(AdSessionController.getInstance().getAppId());
            com.belrenor.adsdk.AdSdk adSDK = com.belrenor.template.TemplateSdkProvider.getAdSdk();

            Map<String, String> param = new HashMap<>(3);

            param.put("dsp_sdm_appid", adOffer.getAppId());
            param.put("dsp_sdm_appkey", adOffer.getAppKey());
            adSDK.init(param, AdSessionController.getInstance().getContext());
        }
    }

    /**
     * Copies the offer's bid id onto every campaign in the list; a null or empty list is left
     * alone.
     */
    public static void syncAdxOfferToCampaings(AdxOffer adOffer, List<AdData> campaigns) {
        if (campaigns != null && campaigns.size() > 0) {
            for (AdData c : campaigns) {
                c.setBidId(adOffer.getBidId());

            }
        }

    }

    /**
     * Only the first campaign receives settings, and only when the request has settings. Close
     * delay is copied when the effective type is 1 or 3, and orientation is copied for any type.
     * The list must hold at least one element.
     */
    public static void syncBaseAdSettingToCampaings(AdRequestInfo adxRequestInfo, List<AdData> campaigns) {

        int videoType = adxRequestInfo.adType;
        if (adxRequestInfo.forcedAdType >= 0) {
            videoType = adxRequestInfo.forcedAdType;
        }
        AdData cmp = campaigns.get(0);
        if ((videoType == 1 || videoType == 3) && cmp != null && adxRequestInfo.adSetting != null) {
            cmp.setCloseDelay(adxRequestInfo.adSetting.getCloseDelay());
        }

        if (cmp != null && adxRequestInfo.adSetting != null) {
            cmp.setOrientation(adxRequestInfo.adSetting.getOrientation());
        }
    }

    /**
     * Parses the campaigns carried by the offer and syncs them with the offer and the request settings.
     */
    private CampaignUnit syncCampaignAndBaseAdContentInfo(AdxOffer adOffer, AdRequestInfo adxRequestInfo) {
        // Synchronised on this handler, so loads and readiness checks parse and mutate offers one
        // at a time. The first campaign fills the offer's display and tracking fields, then every
        // campaign gets the bid id, then the first gets the request settings. An empty campaign
        // JSON returns null and leaves the offer untouched.
        synchronized (this) {
            if (!TextUtils.isEmpty(adOffer.getCampaignJson())) {
                CampaignUnit adxCampaignInfo = CampaignUnit.parse(adOffer.getCampaignJson());
                List<AdData> campaigns = adxCampaignInfo.getCampaigns();
                syncCampaingToAdxOffer(adOffer, campaigns.get(0));
                syncAdxOfferToCampaings(adOffer, campaigns);
                syncBaseAdSettingToCampaings(adxRequestInfo, campaigns);
                return adxCampaignInfo;
            }
            return null;
        }
    }

    /**
     * Overwrites the offer's title, description, icon, image, impression and notice URLs with the
     * campaign's, creating the offer's AdExData when absent. Win, billing and loss notice URLs are
     * copied only when the campaign has callback track info; otherwise the existing ones stay. The
     * closing syncClickTracking call sets notice and impression again, along with the deep link,
     * click URL and click trackers.
     */
    public static void syncCampaingToAdxOffer(AdxOffer adOffer, AdData campaign) {
        adOffer.setTitle(campaign.getTitle());
        adOffer.setDescription(campaign.getDescription());
        adOffer.setIconUrl(campaign.getIconUrl());
        adOffer.setImageUrl(campaign.getImageUrl());

        adOffer.setImpressionUrl(campaign.getImpressionUrl());

        adOffer.setNoticeUrl(campaign.getNoticeUrl());

        AdExData adExDataImpl = adOffer.getAdExData();
        if (adExDataImpl == null) {
            adExDataImpl = new AdExData();
            adOffer.setAdExData(adExDataImpl);
        }
        CallbackTrackInfo adExCallbackTrackInfo = campaign.getCallbackTrackInfo();
        if (adExCallbackTrackInfo != null) {
            adExDataImpl.setWinNoticeUrl(adExCallbackTrackInfo.getWinNoticeUrl());
            adExDataImpl.setBillingNoticeUrl(adExCallbackTrackInfo.getBillingNoticeUrl());
            adExDataImpl.setLossNoticeUrl(adExCallbackTrackInfo.getLossNoticeUrl());

        }
        syncClickTracking(adOffer, campaign);
    }

    /**
     * Does nothing when either argument is null. Plain offers get notice, impression, deep link
     * and click URL, while the click-tracking list is stored only on AdxOffer instances, creating
     * their AdExData if needed.
     */
    public static void syncClickTracking(AdOffer adOffer, AdData campaign) {
        AdxOffer adxOfferWrapper = null;
        if (adOffer instanceof AdxOffer) {
            adxOfferWrapper = (AdxOffer) adOffer;
        }
        if (adOffer != null && campaign != null) {
            adOffer.setNoticeUrl(campaign.getNoticeUrl());

            adOffer.setImpressionUrl(campaign.getImpressionUrl());

            adOffer.setDeepLink(campaign.getDeepLink());

            adOffer.setClickUrl(campaign.getClickUrl());

            List<String> clTrack = new ArrayList<String>();
            // The campaign's own tracker comes first with two placeholder parameters appended,
            // e.g. "u?id=7" becomes "u?id=7&opdptype={opdptype}&apk_ptype={apk_ptype}". The
            // exchange's click trackers follow in their given order.
            clTrack.add(campaign.getClickTrackingUrl() + "&opdptype={opdptype}&apk_ptype={apk_ptype}");
            CallbackTrackInfo adExCallbackTrackInfo = campaign.getCallbackTrackInfo();
            if (adExCallbackTrackInfo != null) {
                String[] adExUrl = adExCallbackTrackInfo.getClickTrackingUrls();
                if (adExUrl != null) {
                    for (String loc : adExUrl) {
                        clTrack.add(loc);
                    }
                }
            }
            if (adxOfferWrapper != null) {
                AdExData adExDataImpl = adxOfferWrapper.getAdExData();
                if (adExDataImpl == null) {
                    adExDataImpl = new AdExData();
                    adxOfferWrapper.setAdExData(adExDataImpl);
                }
                adExDataImpl.setClickTrackingUrls(clTrack.toArray(new String[clTrack.size()]));
            }
        }
    }

    /**
     * Returns the ad info unchanged when the selected campaign matches its offer,
     * otherwise builds a new ad info around an offer made from the selected campaign.
     */
    public static com.belrenor.ads.AdInfo syncOfferClickControll(com.belrenor.ads.AdInfo adInfo, AdData selectedAdInfo) {
        // The original offer's settings are read up front so they can be attached to the
        // replacement offer at the end.
        AdSetting absAdInfo = adInfo.getOffer().getAdSetting();
        // A match means the offer id equals the selected campaign's id. In that case the existing
        // ad info only has its click tracking refreshed in place.
        if (adInfo.getOffer().getOfferId().equals(selectedAdInfo.getId())) {
            syncClickTracking(adInfo.getOffer(), selectedAdInfo);
            return adInfo;
        }
        AdxOffer offer = new AdxOffer();
        // When the original is an AdxOffer, the replacement takes its bid extra and AdExData. The
        // sync that follows then writes the selected campaign's notice URLs and trackers into the
        // new offer's AdExData.
        if (adInfo.getOffer() instanceof AdxOffer) {
            offer.setBidExtra(((AdxOffer) adInfo.getOffer()).getBidExtra());
            offer.setAdExData(((AdxOffer) adInfo.getOffer()).getAdExData());

        }
        syncCampaingToAdxOffer(offer, selectedAdInfo);
        offer.setOfferId(selectedAdInfo.getId());
        // Campaign link types become offer link types: 0, 5 and 9 become 2; 1 and 2 become 1; 3
        // becomes 4; 4 and 8 become 3; 12 becomes 6. Any other value leaves the new offer's link
        // type as constructed.
        switch (selectedAdInfo.getLinkType()) {
            case 0:
            case 5:
                offer.setLinkType(2);
                break;
            case 1:
            case 2:
                offer.setLinkType(1);
                break;
            case 3:
                offer.setLinkType(4);
                break;
            case 4:
            case 8:
                offer.setLinkType(3);
                break;
            case 9:
                offer.setLinkType(2);
                break;
            case 12:
                offer.setLinkType(6);
                break;
        }
        // App name, developer, version, privacy and permission URLs are copied only when the
        // campaign has app info.
        AppInfo fbc = selectedAdInfo.getAppInfo();
        if (fbc != null) {
            offer.setAppName(fbc.getAppName());
            offer.setDeveloper(fbc.getDeveloper());
            offer.setAppVersion(fbc.getVersion());
            offer.setPrivacyUrl(fbc.getPrivacyUrl());
            offer.setPermissionUrl(fbc.getPermissionUrl());
        }
        AdRequestInfo baseAdBiddingAdInfo = adInfo.getRequestInfo();
        // The new ad info reuses the original request info with the session context. The original
        // ad setting is attached to the offer after the ad info is constructed.
        com.belrenor.ads.AdInfo adInfo1 = new com.belrenor.ads.AdInfo(AdSessionController.getInstance().getContext(), baseAdBiddingAdInfo, offer, null);
        offer.setAdSetting(absAdInfo);
        return adInfo1;
    }

    /**
     * Runs the same campaign sync as a load, so it also updates the offer. Native (0) and banner
     * (2) count as ready without checks, splash (4) checks only the first campaign, and every
     * other type checks the whole list. A null unit or an empty campaign list gives false.
     */
    @Override
    public boolean isLocalResourceReady(AdxOffer adOffer, AdRequestInfo adxRequestInfo) {

        boolean hasResReady = false;
        CampaignUnit campaignUnit = syncCampaignAndBaseAdContentInfo(adOffer, adxRequestInfo);
        int mt = adxRequestInfo.adType;
        if (adxRequestInfo.forcedAdType >= 0) {
            mt = adxRequestInfo.forcedAdType;
        }
        if (String.valueOf(mt).equals("0") || String.valueOf(mt).equals("2")) {
            hasResReady = true;
        } else if (String.valueOf(mt).equals("4")) {
            if (campaignUnit != null && campaignUnit.getCampaigns() != null && campaignUnit.getCampaigns().size() > 0) {
                AdData c = campaignUnit.getCampaigns().get(0);

                hasResReady = com.belrenor.splashresource.SplashResourceChecker.isReady(c);

            }
        } else {
            if (campaignUnit != null && campaignUnit.getCampaigns() != null && campaignUnit.getCampaigns().size() > 0) {
                List<AdData> campaignList = campaignUnit.getCampaigns();
                hasResReady = ResourceChecker.areReady(campaignList);
            }
        }
        return hasResReady;
    }

}
