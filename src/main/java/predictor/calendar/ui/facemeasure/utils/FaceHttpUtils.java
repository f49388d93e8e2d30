/*
 * Builds the encrypted detection URL and uploads one or two photos to it as a multipart form.
 * faceMeasureUrl makes the URL that SetHttpBody then posts to. The result text, or null, goes to
 * an OnReqDataInterface on the request thread.
 */
package predictor.calendar.ui.facemeasure.utils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.facemeasure.control.OnReqDataInterface;
import predictor.utilies.CryptLib;

/**
 * 面相测试的检测请求：地址与加密同 IDUtils（应用标识 + &type=类型 + 附加参数，AES 加密后作参数 p），
 * 照片以 multipart 表单上传
 */
public class FaceHttpUtils {
    /**
     * 测姻缘的附加参数：最小人脸宽度、性别、出生日期、出生时辰
     */
    public static final String MarriageUrlMore = IDClass.MarriageUrlMore;

    private static final String URL = "http://service.example:8025/Handler.ashx?";

    private static FaceHttpUtils utils;

    private FaceHttpUtils() {
    }

    public static FaceHttpUtils getInstance() {
        if (utils == null) {
            synchronized (FaceHttpUtils.class) {
                if (utils == null) {
                    utils = new FaceHttpUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 检测地址
     *
     * @param type 检测类型，如 MLYC、DXYC、FQXYC
     * @param more 附加参数，如 &wh=50
     */
    public String faceMeasureUrl(String type, String more) {
        // Each int in IDClass.array_ becomes one char; the resulting string is both the start of
        // the plaintext and the encryption key.
        StringBuilder key = new StringBuilder();
        for (int code : IDClass.array_) {
            key.append((char) code);
        }
        String secret = "";
        try {
            // The plaintext is the key, then &type=, the type and the extra parameters: type MLYC
            // with &wh=50 gives key&type=MLYC&wh=50.
            String str = new CryptLib().encrypt(key + "&type=" + type + more, key.toString(), "YOUR_IV_16_CHARS");
            // URL-encoded, with encoded line feeds removed; if encryption fails, secret stays
            // empty and the URL ends in p=.
            secret = URLEncoder.encode(str, "UTF-8").replace("%0A", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return URL + "p=" + secret;
    }

    /**
     * 上传照片并取回检测结果（在请求线程回调，失败或无内容时为 null）。只有一张照片时它是 img1；
     * 夫妻相中 wifeImgPath 是 img1、imgPath（丈夫）是 img2，服务器把 img1 的结果放在 Rows、img2 的放在 Rows1
     */
    public void SetHttpBody(String url, String imgPath, String wifeImgPath, final OnReqDataInterface onReqData) {
        HashMap<String, File> files = new HashMap<>();
        // A null wife path means a single photo, sent as img1.
        if (wifeImgPath == null) {
            files.put("img1", new File(imgPath));
        } else {
            files.put("img1", new File(wifeImgPath));
            files.put("img2", new File(imgPath));
        }
        OkHttpUtils.postForm(url, files, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onReqData.finish(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status and an empty body both end as null, so callers see a single
                // failure value.
                String content = response.isSuccessful() ? response.body().string() : "";
                response.close();
                onReqData.finish(content.isEmpty() ? null : content);
            }
        });
    }
}
