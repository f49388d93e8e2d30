/*
 * Fetches a URL by HTTP GET into bytes or UTF-8 text, giving null on any failure, and rewrites a
 * URL's host into its resolved address. GetStringFromServer only decodes what GetDataFromServer
 * returns, and the methods share no state.
 */
package predictor.utilies;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

/**
 * 访问服务器的 GET 请求
 */
public class Internet {

    /**
     * 取回服务器返回的文本（UTF-8）；网络错误或非 200 应答时为 null
     */
    public static String GetStringFromServer(String url, Context context) {
        byte[] data = GetDataFromServer(url, context);
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 取回服务器返回的数据；网络错误或非 200 应答时为 null
     */
    public static byte[] GetDataFromServer(String url, Context context) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Ten seconds to connect and twenty to read; a timeout lands in the catch and yields
            // null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            // Any status but 200, such as 204 or 404, returns null before the body is read.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 把链接里的主机名换成它解析出的 IP 地址（域名解析失败时重试用）；解析不了时原样返回
     */
    public static String getIpAddress(String url, Context context) {
        try {
            URL u = new URL(url);
            String host = u.getHost();
            String ip = InetAddress.getByName(host).getHostAddress();
            int start = url.indexOf(host);
            return url.substring(0, start) + ip + url.substring(start + host.length());
        } catch (Exception e) {
            // A malformed URL or a host that does not resolve leaves the URL unchanged.
            return url;
        }
    }
}
