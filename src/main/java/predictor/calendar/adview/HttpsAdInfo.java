/*
 * Holds one ad's fields as strings and loads its image, caching decoded bitmaps in a map that all
 * instances share, keyed by image URL. getImageBitmap checks that map first. A numeric ImageUrl is
 * decoded as a drawable resource; any other value is read from a file in the app's adImage folder,
 * named by the URL's MD5. When that file is absent, it starts a download thread and returns null
 * at once, so the bitmap only appears on a later call, once the thread has filled the map.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import predictor.util.IOUtils;
import predictor.util.MD5;

/**
 * 广告类
 */
public class HttpsAdInfo {

    private String Weight;
    private String TargetUrl;
    private String Duration;
    private String ImageUrl;
    private String TargetCount;
    private String AdName;
    private String Id;
    private String Action;
    private String MiniVersion;
    /**
     * Synchronized because download threads write to it while callers read it; nothing in this
     * class removes entries.
     */
    private static final Map<String, Bitmap> imageBitmapMap = Collections.synchronizedMap(new HashMap<String, Bitmap>());

    public HttpsAdInfo() {

    }

    public HttpsAdInfo(String weight, String targetUrl, String duration, String imageUrl, String targetCount, String adName, String id, String action, String miniVersion) {
        Weight = weight;
        TargetUrl = targetUrl;
        Duration = duration;
        ImageUrl = imageUrl;
        TargetCount = targetCount;
        AdName = adName;
        Id = id;
        Action = action;
        MiniVersion = miniVersion;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setTargetUrl(String targetUrl) {
        TargetUrl = targetUrl;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setTargetCount(String targetCount) {
        TargetCount = targetCount;
    }

    public void setAdName(String adName) {
        AdName = adName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setMiniVersion(String miniVersion) {
        MiniVersion = miniVersion;
    }

    /**
     * Returns the shared cache itself, so changes made by callers affect every ad.
     */
    public static Map<String, Bitmap> getImageBitmapMap() {
        return imageBitmapMap;
    }

    public String getWeight() {
        return Weight;
    }

    public String getTargetUrl() {
        return TargetUrl;
    }

    public String getDuration() {
        return Duration;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getTargetCount() {
        return TargetCount;
    }

    public String getAdName() {
        return AdName;
    }

    public String getId() {
        return Id;
    }

    public String getAction() {
        return Action;
    }

    public String getMiniVersion() {
        return MiniVersion;
    }

    /**
     * 返回广告的位图
     *
     * @return
     */
    public Bitmap getImageBitmap(final Context context) {

        // A hit skips all decoding and file access.
        Bitmap bitmap = imageBitmapMap.get(ImageUrl);

        if (bitmap == null) {

            // For example "12345" parses and is treated as a resource id, while a web URL fails to
            // parse and takes the file path.
            if (isParseInt(ImageUrl)) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(ImageUrl));
            } else {
                File file = getImageFile(context, ImageUrl);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Checks again because another call may have fetched the same file
                            // since the outer check.
                            File file = getImageFile(context, ImageUrl);
                            if (!file.exists()) {
                                IOUtils.getWebFile(ImageUrl, file);
                                // If the download leaves no decodable file, the value stored is
                                // null, so later lookups still see a miss.
                                imageBitmapMap.put(ImageUrl, BitmapFactory.decodeFile(file.getAbsolutePath()));
                            }
                        }
                    }).start();
                    // Callers get null while the download runs; getAdInfo drops such an ad for
                    // this call.
                    return null;
                }
            }
            // Only successful decodes are cached, so a failed decode is tried again on the next
            // call.
            if (bitmap != null) {
                imageBitmapMap.put(ImageUrl, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * 判断ImageUrl是否为整型,是返回true否则返回false
     *
     * @param imageUrl
     * @return
     */
    private boolean isParseInt(String imageUrl) {
        // Any exception, including the NumberFormatException from null or non-digit text, leaves
        // this false.
        boolean isNumber = false;
        try {
            Integer.parseInt(imageUrl);
            isNumber = true;
        } catch (Exception e) {

        }
        return isNumber;
    }

    /**
     * 获取缓存的图片文件
     *
     * @param context
     * @param url
     * @return
     */
    private static File getImageFile(Context context, String url) {
        // 获取缓存文件,这是一个文件夹,
        File homeDir = new File(context.getFilesDir(), "/adImage");
        // 判断文件夹是否存在,不存在则新建
        if (!homeDir.exists()) {
            homeDir.mkdirs();
        }
        // 以url的MD5作为文件名
        return new File(homeDir, MD5.getMD5(url));
    }
}
