/*
 * Saves draw-history records to a remote service and reads them back with HTTP GET requests, each
 * value URL-encoded into the query string. Every public call first checks for an active network
 * and returns without a request when there is none. Saving serialises records with
 * MarkInfoKey.toString and joins them with "##". Loading hands the reply to ParseMarkHistory,
 * which splits that same format back into records.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import predictor.utilies.Internet;

public class MarkHistoryNetUtil {
	public static final String BASE_URL = "http://www.markhistory.example:2048/WebXmlSources/";
	public static final String GET_DATA = BASE_URL+"GetData.aspx?User=%s";
	public static final String SAVE_DATA = BASE_URL+"SaveData.aspx?User=%s&Key=%s&Value=%s";
	public static final String DELETE_DATA = BASE_URL+"DeleteData.aspx?User=%s&Key=%s";
	
	/**
	 * Must match the constant of the same name in ParseMarkHistory, which keeps only items whose
	 * Key starts with it.
	 */
	private static final String HistoryKey = "markHistory";
	
	/**
	 * 删除签位历史记录
	 */
	public static int delEntryData(Context context,String user,String postion) {
		// Returns 0 when there is no network, 1 when the server replies exactly "1", and 2 for a
		// null reply or any other text.
		if(isNetworkConnected(context)) {
			String url = String.format(DELETE_DATA, URLEncoder.encode(user),URLEncoder.encode(postion));
			System.out.println("请求匹配链接："+url);
			String str = Internet.GetStringFromServer(url, context);
			if(str!=null) {
				if("1".equals(str)) {
					return 1;
				}else {
					return 2;
				}
			}else {
				return 2;
			}
		}else {
			return 0;
		}
	}
	
	
	/**
	 * 获得签位历史记录
	 */
	public static List<MarkInfoKey> getMarkHistoryData(Context context,String user) {
		List<MarkInfoKey> list = new ArrayList<MarkInfoKey>();
		if(isNetworkConnected(context)) {
			String url = String.format(GET_DATA, URLEncoder.encode(user));
			System.out.println("请求匹配链接："+url);
			String str = Internet.GetStringFromServer(url, context);
			// A null reply or the text "0" gives the empty list, the same result as having no
			// network, so callers cannot tell these cases apart.
			if(str!=null && !"0".equals(str)) {
				InputStream is = new ByteArrayInputStream(str.getBytes());
				ParseMarkHistory parse = new ParseMarkHistory(context,is);
				list.addAll(parse.GetMarkHistoryList());
			}
		}
		return list;
	}
	
	
	
	/**
	 * A null context or no active network counts as disconnected. Otherwise the result is the
	 * active network's isAvailable flag.
	 */
	private static boolean isNetworkConnected(Context context) {
		 if (context != null) {
	         ConnectivityManager mConnectivityManager = (ConnectivityManager) context
	                 .getSystemService(Context.CONNECTIVITY_SERVICE);
	         NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
	         if (mNetworkInfo != null) {
	            return mNetworkInfo.isAvailable();
	         }
	     }
	     return false;
	 }

	/**
	 * 保存签位历史记录
	 */
	public static int saveMarkHistory(Context context,String user,List<MarkInfoKey> list) {
		if(isNetworkConnected(context)) {
			StringBuffer sbf = new StringBuffer();
			for(MarkInfoKey info : list) {
				sbf.append(info.toString()+"##");
			}
			
			String str = sbf.toString();
			// Strips the separator left by the last loop pass, so records a and b become "a##b".
			// An empty list sends an empty Value.
			if(str.endsWith("##")) {
				str = str.substring(0,str.length()-2);
			}
			String url = String.format(SAVE_DATA, URLEncoder.encode(user),URLEncoder.encode(HistoryKey),URLEncoder.encode(str));
			System.out.println("请求匹配链接："+url);
			String result = Internet.GetStringFromServer(url, context);
			// Unlike the delete call, this returns 0 both for a failed request and for no network.
			if(result!=null) {
				if("1".equals(result)) {
					return 1;
				}else {
					return 0;
				}
			}
		}
		return 0;
	}
	
	private static int saveMarkHistory(Context context,String user,MarkInfoKey info) {
		if(isNetworkConnected(context)) {
			String url = String.format(SAVE_DATA, URLEncoder.encode(user),URLEncoder.encode(HistoryKey),URLEncoder.encode(info.toString()));
			System.out.println("请求匹配链接："+url);
			String result = Internet.GetStringFromServer(url, context);
			if(result!=null) {
				if("1".equals(result)) {
					return 1;
				}else {
					return 2;
				}
			}else {
				return 2;
			}
		}else {
			return 0;
		}
	}
	
}
