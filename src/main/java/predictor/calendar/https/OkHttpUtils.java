/*
 * Wraps one shared OkHttpClient that initOkHttpUtil creates lazily, with a 10 MiB response cache
 * in the temporary directory and 10-second connect, write and read timeouts. Every static request
 * method checks the client and creates it when needed, so callers need not call initOkHttpUtil
 * first. Requests go out with enqueue: calls return at once, and results arrive on the given
 * Callback on OkHttp's threads. PostJSON ties in JsonUtils by serialising two note lists into a
 * single form field.
 */
package predictor.calendar.https;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import predictor.calendar.db.model.CalendarNoteDataBean;

/**
 * OkHttp 工具类
 */

public class OkHttpUtils {

    /**
     * These timeouts are in seconds, applied with TimeUnit.SECONDS when the shared client is
     * built.
     */
    private static final int conectTimeout = 10;
    private static final int writeTimeout = 10;
    private static final int readTimeout = 10;
    private static final int cacheSize = 10 * 1024 * 1024;// 10 MiB
    private static final String FilePath = "OKHTTPCacheFile";
    /**
     * Shared by every request method. It stays null until the first initOkHttpUtil call and is
     * assigned nowhere else.
     */
    private static OkHttpClient mOkHttpClient;
    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Derives a client from the shared one with its own timeouts in seconds. newBuilder keeps the
     * shared cache, connection pool and dispatcher, so only the timeouts differ. The result is not
     * stored, and each call builds a new one.
     */
    public static OkHttpClient OkHttpClientClone(int connectTimeout, int writeTimeout, int readTimeout) {
        if (mOkHttpClient==null){
            initOkHttpUtil();
        }
        OkHttpClient okHttpClient = mOkHttpClient.newBuilder().connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        return okHttpClient;
    }


    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private OkHttpUtils() {

    }

    /**
     * The null check is repeated inside the lock, so two threads racing past the first check still
     * build only one client and one cache over the same directory.
     */
    public static void initOkHttpUtil() {
        if (mOkHttpClient == null) {
            synchronized (OkHttpUtils.class) {
                if (mOkHttpClient == null) {
                    // Placed under the platform temporary directory, which belongs to the app.
                    File cacheFile = new File(System.getProperty("java.io.tmpdir"), FilePath);
                    final Cache cache = new Cache(cacheFile, cacheSize);
                    mOkHttpClient = new OkHttpClient().newBuilder()
                            .cache(cache)
                            .connectTimeout(conectTimeout, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    public static String buildParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (params == null || params.size() == 0) {
            return url;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(url).append("?");
        for (String key : params.keySet()) {
            builder.append(key).append("=").append(params.get(key)).append("&");
        }
        url = builder.substring(0, builder.length() - 1);
        return url;
    }

    /**
     * header must not be null, because its key set is iterated. An empty map sends no extra
     * headers.
     */
    public static void get(String url, Map<String, String> params, Map<String, String> header, Callback callback) {
        url = buildParams(url, params);
        Request.Builder request = new Request.Builder();
        for (String key : header.keySet()) {
            request.addHeader(key, header.get(key));
        }
        Request requestget = request.url(url)
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(requestget).enqueue(callback);
    }

    /**
     * Sends no headers: the query string is built here and handed to the plain-url overload.
     */
    public static void get(String url, Map<String, String> param, Callback callback) {
        get(buildParams(url, param), callback);
    }

    public static void get(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * A null callback is replaced by one that ignores failures and closes each response, which
     * releases its connection back to the pool.
     */
    public static void get(String url, String key, String value, Callback callback) {

        Request.Builder request = new Request.Builder().addHeader(key, value);
        Request requestget = request.url(url).build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        Call c = mOkHttpClient.newCall(requestget);
        if (callback != null) {
            c.enqueue(callback);
        } else {
            c.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * 以 JSON 请求体 POST 数据，并附加一个请求头
     */
    public static void postForJsonHeader(String url, String param, String key, String value, Callback callback) {
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        RequestBody requestBody = RequestBody.create(JSON, param);
        Request.Builder request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader(key, value);
        Call c = mOkHttpClient.newCall(request.build());
        if (callback != null) {
            c.enqueue(callback);
        } else {
            c.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * Sends params as a form-encoded body, so params must not be null.
     */
    public static void post(String url, Map<String, String> params, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.get(key);
            builder.add(key, value);
        }
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)

                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    public static void postForm(String url, HashMap<String, File> fileParams, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            //MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), entry.getValue());
            String filename = entry.getValue().getName();
            //参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart(entry.getKey(), filename, body);
        }
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    public static void cancelAllCall(){
    }

    /**
     * 异步提交文件
     */
    public void postFile(String url, File file, Callback callback) {
        // The whole file is sent as the raw body with the text/x-markdown type.
        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, file))
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 上传日程接口
     *
     * @param url       连接地址
     * @param params    键值对
     * @param recordDay 日程集合
     * @param recordTab 笔记集合
     * @param callback  回调
     */
    public static void PostJSON(String url, Map<String, String> params, List<CalendarNoteDataBean> recordDay, List<CalendarNoteDataBean> recordTab, Callback callback) {
        // The body is form-encoded, not JSON. The JSON text from PutListToJson, with recordDay as
        // CommemorateDayData and recordTab as RecordData, goes in one field named RecordDate
        // beside the given params. A params entry with that key is not replaced, so both fields
        // are sent.
        String mRecordDataJsonArray = JsonUtils.PutListToJson(recordDay, recordTab).toString();
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        builder.add("RecordDate", mRecordDataJsonArray);
        FormBody formBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

}
