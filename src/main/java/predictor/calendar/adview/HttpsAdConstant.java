/*
 * Holds the ad server endpoints, the action codes an ad can carry, and a built-in fallback list of
 * two ads. All four URLs share the HEAD_URL prefix; CHECK_CLICK_URL and PERFORM_CLICK_URL carry a
 * %s placeholder that String.format fills with an ad id. The fallback ads put a drawable resource
 * id, as text, in the image URL field, which HttpsAdInfo.getImageBitmap loads as a local resource
 * instead of downloading it.
 */
package predictor.calendar.adview;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

/**
 * 常量类
 */
public class HttpsAdConstant {
	
	private static String HEAD_URL = "https://ads.example/Admin/";
	/**
	 * Name of the SharedPreferences file that holds both the cached ad list and the stored server
	 * timestamp.
	 */
	public static final String adData = "newAdData";
	public static final String BASE_URL = HEAD_URL + "Ad.ashx?Platform=Android&APPID=Android吉历";
	public static final String CHECK_UPDATE_URL = HEAD_URL + "Ad.ashx?type=AdverTime";
	public static final String CHECK_CLICK_URL = HEAD_URL + "Ad.ashx?type=GetTargetCount&ID=%s";
	public static final String PERFORM_CLICK_URL = HEAD_URL + "AdverHandler.ashx?type=AdverClicking&Aid=%s&Count=1";
	
	
	public static final String OPEN_INNER_BROWSER = "OPEN_INNER_BROWSER";   //打开内部浏览器
	public static final String OPEN_OUTSIDE = "OPEN_OUTSIDE";   //打开系统浏览器
	public static final String OPEN_INNER_PAGE = "OPEN_INNER_PAGE";     //打开内部页面
	public static final String OPEN_MARKET = "OPEN_MARKET";    //打开应用市场
	public static final String OPEN_OTHER_AD = "OPEN_OTHER_AD";    //打开其他软件的广告
	public static final String OPEN_DOWNLOAD = "OPEN_DOWNLOAD";   //下载
	
	
	/**
	 * Builds a new list on each call, so callers such as getAdInfo can add to or reorder it
	 * freely.
	 */
	public static List<HttpsAdInfo> getDefaultAd() {
		List<HttpsAdInfo> adInfos = new ArrayList<HttpsAdInfo>();
		
		HttpsAdInfo adInfo1 = new HttpsAdInfo();
		adInfo1.setAction(HttpsAdConstant.OPEN_INNER_BROWSER);
		// The resource id goes in as a number string; isParseInt later recognises it and decodes
		// it from resources.
		adInfo1.setImageUrl(Integer.toString(R.drawable.ad_default_f));
		adInfo1.setTargetUrl("https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=100000001");
		adInfo1.setDuration("10000");
		adInfo1.setTargetCount("0");
		// Weights 2 and 1 place this ad ahead of the second after the descending weight sort in
		// getAdInfo.
		adInfo1.setWeight("2");
		adInfos.add(adInfo1);
		
		HttpsAdInfo adInfo2 = new HttpsAdInfo();
		adInfo2.setAction(HttpsAdConstant.OPEN_INNER_BROWSER);
		adInfo2.setImageUrl(Integer.toString(R.drawable.ad_default_s));
		adInfo2.setTargetUrl("https://shop.m.taobao.com/shop/shop_index.htm?spm=0.0.0.0&shop_id=100000002");
		adInfo2.setDuration("10000");
		adInfo2.setTargetCount("0");
		adInfo2.setWeight("1");
		adInfos.add(adInfo2);
		
		return adInfos;
	}
}
