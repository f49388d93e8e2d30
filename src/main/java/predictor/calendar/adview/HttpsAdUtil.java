/*
 * Keeps a local copy of the ad list in step with the server and serves it to the display code. run
 * compares the server's LastTime value with the timestamp saved in SharedPreferences. Only when
 * the server value is positive and differs does it fetch the full XML list, store it as JSON, save
 * the new timestamp and preload each image. getAdInfo reads that JSON cache, or the built-in
 * defaults when none exists, drops ads whose image is not ready or whose minimum version is above
 * the installed version code, and orders the rest by weight, highest first. Server responses are
 * parsed with SAX, taking attributes from each Item element.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.utilies.Internet;

/**
 * 工具类
 */
public class HttpsAdUtil {

    /**
     * 该方法用于检查服务器端是否有新广告数据，如有，保存并缓存图片。如无，不做任何动作。
     * @param context
     */
    public static void run(final Context context) {
        // The try only covers creating and starting the thread; exceptions thrown inside the
        // thread's run are not caught here.
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    long lastServerTime = getRemoteAdSeq(context);
                    long lastCacheTime = getLocalAdSeq(context);
                    // A server value of -1 means the fetch or parse failed and nothing changes;
                    // any other mismatch, even an older timestamp, triggers a reload, e.g. server
                    // 1500 and cache -1 reloads.
                    if (lastServerTime > 0 && lastServerTime != lastCacheTime) {
                        List<HttpsAdInfo> adInfo = getRemoteAd(context);
                        // The list is cached before the timestamp is saved. A failed fetch returns
                        // an empty list, which is still stored with the new timestamp; getAdInfo
                        // then falls back to the defaults.
                        setCacheAdInfo(context, adInfo);
                        setLocalAdSeq(context, lastServerTime);
                        // Warms the image cache; each missing file starts its own download thread,
                        // so this loop does not wait for downloads.
                        for (HttpsAdInfo info : adInfo) {
                            info.getImageBitmap(context);
                        }
                    }
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 该方法通过xml接口获取远程广告信息.
     * @param context
     * @return
     */
    private static List<HttpsAdInfo> getRemoteAd(Context context) {
        // Items are added as they are parsed, so a parse error partway through still returns the
        // ads read before it.
        final List<HttpsAdInfo> adInfos = new ArrayList<HttpsAdInfo>();
        try {
            byte[] xml = Internet.GetDataFromServer(HttpsAdConstant.BASE_URL, context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(new ByteArrayInputStream(xml), new DefaultHandler() {

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes)
                        throws SAXException {
                    super.startElement(uri, localName, qName, attributes);

                    if (localName.equalsIgnoreCase("Item")) {
                        // 获取xml中对应的值
                        String Weight = "";
                        // Attributes.getValue returns null for a missing attribute rather than
                        // throwing, so a missing field ends up null, not the empty initial value.
                        try {
                            Weight = attributes.getValue("Weight");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String TargetUrl = "";
                        try {
                            TargetUrl = attributes.getValue("TargetUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String Duration = "";
                        try {
                            Duration = attributes.getValue("Duration");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String ImageUrl = "";
                        try {
                            ImageUrl = attributes.getValue("ImageUrl");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String TargetCount = "";
                        try {
                            TargetCount = attributes.getValue("TargetCount");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String AdName = "";
                        try {
                            AdName = attributes.getValue("AdName");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String Id = "";
                        try {
                            Id = attributes.getValue("Id");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String Action = "";
                        try {
                            Action = attributes.getValue("Action");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String MiniVersion = "";
                        try {
                            MiniVersion = attributes.getValue("MiniVersion");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 对应赋值
                        HttpsAdInfo adInfo = new HttpsAdInfo();
                        // The object is added before its setters run; the list holds the same
                        // object that the setters fill.
                        adInfos.add(adInfo);
                        adInfo.setWeight(Weight);
                        adInfo.setTargetUrl(TargetUrl);
                        adInfo.setDuration(Duration);
                        adInfo.setImageUrl(ImageUrl);
                        adInfo.setTargetCount(TargetCount);
                        adInfo.setAdName(AdName);
                        adInfo.setId(Id);
                        adInfo.setAction(Action);
                        adInfo.setMiniVersion(MiniVersion);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return adInfos;
    }

    /**
     * 该方法通过xml接口获取远程广告时间戳，以判断是否有新版本广告。
     * @param context
     * @return
     */
    private static long getRemoteAdSeq(Context context) {
        // One-element array so the anonymous handler can write the result; with several Item
        // elements the last one wins.
        final long[] adSeq = { -1 };
        try {
            byte[] json = Internet.GetDataFromServer(HttpsAdConstant.CHECK_UPDATE_URL, context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(new ByteArrayInputStream(json), new DefaultHandler() {

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes)
                        throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        // 获取xml中对应的值
                        String LastTime = attributes.getValue("LastTime");
                        // A missing or non-numeric LastTime throws NumberFormatException, which
                        // the outer catch turns into -1.
                        adSeq[0] = Long.parseLong(LastTime);
                    }
                }
            });

        } catch (Exception e) {
            adSeq[0] = -1;
        }
        return adSeq[0];
    }

    /**
     * Returns the TargetCount the server reports for the given ad id, or -1 on any network or
     * parse failure; the id is inserted as-is, e.g. "7" gives ...ID=7.
     */
    public static int getTodayClickNum(Context context, String id) {
        final int[] record = { -1 };
        try {
            byte[] html = Internet.GetDataFromServer(String.format(HttpsAdConstant.CHECK_CLICK_URL, id), context);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            parser.parse(new ByteArrayInputStream(html), new DefaultHandler() {

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes)
                        throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if (localName.equalsIgnoreCase("Item")) {
                        // 获取xml中对应的值
                        String TargetCount = attributes.getValue("TargetCount");
                        record[0] = Integer.parseInt(TargetCount);
                    }
                }
            });

        } catch (Exception e) {
            record[0] = -1;
        }
        return record[0];
    }

    /**
     * 获取本地广告数据的时间戳记录
     *
     * @param context
     * @return
     */
    private synchronized static long getLocalAdSeq(Context context) {
        // Defaults to -1 when nothing is saved, so the first positive server timestamp always
        // counts as new.
        SharedPreferences adSp = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        return adSp.getLong("adSeq1", -1);
    }

    /**
     * 设置本地广告数据的时间戳记录
     *
     * @param context
     * @param adSeq
     */
    private synchronized static void setLocalAdSeq(Context context, long adSeq) {
        SharedPreferences adSp = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = adSp.edit();
        edit.putLong("adSeq1", adSeq);
        // apply commits in memory at once and writes to disk in the background.
        edit.apply();
    }

    /**
     * 获取json型缓存广告的信息.
     *
     * @param context
     * @return
     */
    private synchronized static List<HttpsAdInfo> getCacheAdInfo(Context context) {
        SharedPreferences adSp = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        String json = adSp.getString("adInfos", null);
        List<HttpsAdInfo> adInfos = new ArrayList<HttpsAdInfo>();
        try {
            // 如果无网络或者无缓存数据.返回默认广告
            if (json == null || json.equals("")) {
                return HttpsAdConstant.getDefaultAd();
            } else { // 否则尝试从缓存数据中读取.
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jobject = array.optJSONObject(i);
                    HttpsAdInfo adInfo = new HttpsAdInfo();
                    adInfos.add(adInfo);
                    adInfo.setWeight(jobject.optString("weight", ""));
                    adInfo.setTargetUrl(jobject.optString("targetUrl", ""));
                    // A missing duration gets "10000", the same value the default ads use.
                    adInfo.setDuration(jobject.optString("duration", "10000"));
                    adInfo.setImageUrl(jobject.optString("imageUrl", ""));
                    adInfo.setTargetCount(jobject.optString("targetCount", ""));
                    adInfo.setAdName(jobject.optString("adName", ""));
                    adInfo.setId(jobject.optString("id", ""));
                    adInfo.setAction(jobject.optString("action", ""));
                    adInfo.setMiniVersion(jobject.optString("miniVersion", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adInfos;
    }

    /**
     * 设置缓存广告的数据
     * @param context
     * @param adInfos
     */
    private static void setCacheAdInfo(Context context, List<HttpsAdInfo> adInfos) {
        JSONArray array = new JSONArray();
        for (HttpsAdInfo info : adInfos) {
            JSONObject jobject = new JSONObject();
            // The object is added to the array before it is filled. org.json's put with a null
            // value removes the key, so null fields come back as the optString defaults in
            // getCacheAdInfo.
            array.put(jobject);
            try {
                jobject.put("weight", info.getWeight());
                jobject.put("targetUrl", info.getTargetUrl());
                jobject.put("duration", info.getDuration());
                jobject.put("imageUrl", info.getImageUrl());
                jobject.put("targetCount", info.getTargetCount());
                jobject.put("adName", info.getAdName());
                jobject.put("id", info.getId());
                jobject.put("action", info.getAction());
                jobject.put("miniVersion", info.getMiniVersion());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferences adSp = context.getSharedPreferences(HttpsAdConstant.adData, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = adSp.edit();
        edit.putString("adInfos", array.toString());
        edit.apply();
    }

    /**
     * Returns a non-empty list ready for display; each call reshuffles, so ads of equal weight can
     * change order between calls.
     */
    public static List<HttpsAdInfo> getAdInfo(Context context) {
        List<HttpsAdInfo> adInfos = getCacheAdInfo(context);
        int code = packageCode(context);
        for (int i = 0; i < adInfos.size(); i++) {
            HttpsAdInfo info = adInfos.get(i);
            try {
                // getImageBitmap may start a download and return null, dropping the ad until a
                // later call. An empty or null MiniVersion makes parseInt throw, and the catch
                // then clears the whole list. Example: version code 20 and MiniVersion "25"
                // removes the ad.
                if (info.getImageBitmap(context) == null || code < Integer.parseInt(info.getMiniVersion())) {
                    adInfos.remove(i);
                    // Removing shifts the next ad into index i, so stepping back keeps it from
                    // being skipped.
                    i--;
                }
            } catch (Exception e) {
                // After clear() the loop condition fails on the next step, and the default ads are
                // used below.
                adInfos.clear();
            }
        }

        if (adInfos.size() <= 0) {
            adInfos.addAll(HttpsAdConstant.getDefaultAd());
        }
        // 打乱广告顺序,使同权重的广告随机出现
        Collections.shuffle(adInfos);
        // 针对广告权重进行排序,权重高的广告排在前面优先显示
        Collections.sort(adInfos, new Comparator<HttpsAdInfo>() {

            @Override
            public int compare(HttpsAdInfo info1, HttpsAdInfo info2) {
                // Descending by weight: for weights 2 and 1, 1 - 2 = -1 puts the weight-2 ad
                // first. A non-numeric weight throws NumberFormatException out of getAdInfo.
                return Integer.parseInt(info2.getWeight()) - Integer.parseInt(info1.getWeight());
            }
        });

        return adInfos;
    }

    /**
     * 获得应用程序版本代码
     * @param context
     * @return
     */
    private static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays 0 if the package is not found, so any ad with a positive MiniVersion is filtered
        // out.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }
}
