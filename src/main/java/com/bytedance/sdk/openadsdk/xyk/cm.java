/*
 * Picks the URL to request. After a gate check, a handler fetched under the key "net" is asked
 * with code 1 about the URL. A non-empty "url" in the returned map replaces the input, and each
 * "header" entry is passed to headerSink.jd. When any step finds nothing, the input comes back
 * unchanged.
 */
package com.bytedance.sdk.openadsdk.xyk;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.utils.nzb;

import java.util.Map;

public final class cm extends jpo {

    public static wqx jpo;

    /**
     * 若 "net" 处理器返回结果，则采用其中的重定向 url，并把其中的 header 写入 headerSink
     */
    public static String jpo(com.bytedance.sdk.component.qk.jd.wqx headerSink, String url) {
        String result = url;
        if (!nzb.wqx()) {
            return url;
        }

        wqx netCache = jd.jpo("net");
        if (netCache == null) {
            return url;
        }

        Map<String, Object> res = (Map<String, Object>) netCache.jpo(1, url);
        if (res == null) {
            return url;
        }

        String redirectUrl = (String) res.get("url");
        // 优先使用重定向url
        if (!TextUtils.isEmpty(redirectUrl)) {
            result = redirectUrl;
        }
        // 填充header
        Map<String, String> headers = (Map<String, String>) res.get("header");
        // Headers are copied even when the map gave no redirect URL.
        if (headers != null) {
            for(String key : headers.keySet()) {
                headerSink.jd(key, headers.get(key));
            }
        }
        return result;
    }
}
