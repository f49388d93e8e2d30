/*
 * Client for the love-match web service. It fills the static URL patterns with String.format,
 * fetches them through Internet.GetStringFromServer or through an Apache HttpClient POST in
 * getLoveMatchXml, and hands the text to ParseLoveMatch to build LoveMatchInfo lists.
 * getMatchListPower calls getLoveMatchXml with the URL as built; if that returns the "#" failure
 * marker, it calls it again with the URL rewritten by Internet.getIpAddress. List arguments become
 * "|"-separated strings before going into a query. All members are static, and the class holds no
 * state beyond its constants.
 */
package predictor.love;

import android.content.Context;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

import predictor.utilies.Internet;

/**
 * Web服务器，配对操作类
 * 
 */
public class LoveMatchServer {
	public static final String BASE_URL = "http://www.server.example:2048/";
	public static final String GET_SENDER_URL = BASE_URL
			+ "WebXmlSources/GetMatchByChatUser.aspx?user=%s&chatuser=%s";
	/**
	 * Fills, in order, user, the search count (%d, so it must be an int), the joined exclusion
	 * list and the joined city IDs.
	 */
	public static final String GET_MATCH_URL = BASE_URL
			+ "WebXmlSources/GetMachResult.aspx?user=%s&searchcount=%d&nocontains=%s&CityIDs=%s";
	public static final String EXIT_LOVE_MATCH_URL = BASE_URL
			+ "WebXmlSources/IsJoinLoveMatch.aspx?Join=%s&User=%s";

	/**
	 * isJoinPlan puts one of these into Join=; formatted with %s, it appears in the URL as "1" or
	 * "2".
	 */
	public static final int JOIN = 1;
	public static final int EXIT = 2;

	
	/**
	 * 获取匹配列表
	 *
	 * @param user: 用户标识
	 * @param count: 请求匹配条数
	 * @param exceptList: 不匹配的用户列表
	 * @param regions: 匹配里区域
	 * @param context: 上下文
	 * @return: 匹配列表
	 */
	public static List<LoveMatchInfo> getMatchList(String user,
			  int count, List<String> exceptList,List<String> regions, Context context) {
		// Each item is encoded once by getExpectString and the joined string is encoded again, so
		// ["a b","c"] becomes "a+b|c" and then "a%2Bb%7Cc".
		String url = String.format(GET_MATCH_URL, URLEncoder.encode(user),
				count, URLEncoder.encode(getExpectString(exceptList)), URLEncoder.encode(getExpectString(regions)));
		System.out.println("请求匹配链接："+url);
		String json = Internet.GetStringFromServer(url,context);
		ParseLoveMatch parse = new ParseLoveMatch(json);
		return parse.GetList();
	}
	
	/**
	 * Gives the same result as getExpectString: ["10","20"] builds "10|20|", and the final "|" is
	 * cut to give "10|20".
	 */
	public static String getCityIDsString(List<String> CityIDs){
		String re="";
		for(int i=0;i<CityIDs.size();i++){
			re+=URLEncoder.encode(CityIDs.get(i))+"|";
		}
		if(CityIDs.size()>0){
			re=re.substring(0, re.length()-1);
		}
		return re;
	}
	/**
	 * 集合转换为|符号分割的字符串
	 */
	public static String getExpectString(List<String> strlist){
		String re="";
		for(int i=0;i<strlist.size();i++){
			re+=URLEncoder.encode(strlist.get(i))+"|";
		}
		// Only a non-empty result has a trailing "|" to cut; an empty list returns "" instead of
		// calling substring(0, -1).
		if(strlist.size()>0){
			re=re.substring(0, re.length()-1);
		}
		return re;
	}
	
	/**
	 * Returns the response body decoded as UTF-8, or "#" if sending or reading throws. The
	 * exclusion list goes out twice, in the query string and as the ExceptList multipart field.
	 */
	public static String getLoveMatchXml(String user, int searchCount, List<String> exceptList, List<String> ciryIdList, boolean isIpAddress, Context context){
		String urlStr =String.format(GET_MATCH_URL, URLEncoder.encode(user), searchCount, URLEncoder.encode(getExpectString(exceptList)), URLEncoder.encode(getExpectString(ciryIdList)));
		if(isIpAddress){
			urlStr = Internet.getIpAddress(urlStr, context);
		}
		// If the response has no entity, the "#" stays, so callers treat it as a failure.
		String result = "#";
		HttpClient httpclient = new DefaultHttpClient();
		// 平台的 DefaultHttpClient 经 ProxySelector 选代理，这里的库版本要设上同样的路由
		((DefaultHttpClient) httpclient).setRoutePlanner(new ProxySelectorRoutePlanner(httpclient.getConnectionManager().getSchemeRegistry(), null));
		httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, 
				HttpVersion.HTTP_1_1);
		
		HttpPost httppost = new HttpPost(urlStr);
		 
		MultipartEntity reqEntity = new MultipartEntity();
		try {
			// If building the part throws, the exception is only printed and the POST is sent
			// without that part.
			reqEntity.addPart("ExceptList", new StringBody(URLEncoder.encode(getExpectString(exceptList)),Charset.forName("UTF-8")));			
		}
		catch (Exception e) {
			e.printStackTrace();
		}		
		
		httppost.setEntity(reqEntity);
		
		HttpResponse response = null;
		try{
			response = httpclient.execute(httppost);
		}
		catch (Exception e) {
			e.printStackTrace();
			// Each call creates its own client, and every return path shuts down its connection
			// manager.
			httpclient.getConnectionManager().shutdown();
			return "#";
		}
		
		HttpEntity resEntity = response.getEntity();
		System.out.println(response.getStatusLine());
		if (resEntity != null) {
			try{
				result = EntityUtils.toString(resEntity, "utf-8");
				resEntity.consumeContent();
			}
			catch (Exception e) {
				e.printStackTrace();
				httpclient.getConnectionManager().shutdown();
				return "#";
			}		
		}
		
		httpclient.getConnectionManager().shutdown();
		return result;
	}
	
	public static List<LoveMatchInfo> getMatchListPower(String user,
			  int count, List<String> exceptList,List<String> regions, Context context) {
		String xmlStr="";
		List<LoveMatchInfo> matchlist = new ArrayList<LoveMatchInfo>();
		xmlStr= LoveMatchServer.getLoveMatchXml(user, count, exceptList, regions,false,context);
		// The second attempt uses the IP-rewritten URL. If both attempts return "#", the empty
		// list is returned rather than parsing "#".
		if(xmlStr.equals("#")){
			xmlStr= LoveMatchServer.getLoveMatchXml(user, count, exceptList, regions,true,context);
		}
		if(xmlStr.equals("#")){
			return matchlist;
		}
		ParseLoveMatch parse = new ParseLoveMatch(xmlStr);
		matchlist = parse.GetList(); 
		return matchlist;
	}
	
	/**
	 * 获取发送者信息
	 * 
	 * @param user:自己ID
	 * @param chatuser:发送者ID
	 * @param context:上下文
	 * @return:发送者
	 */
	public static List<LoveMatchInfo> getSender(String user, String chatuser,
			Context context) {
		// Both IDs are inserted as given, without URLEncoder.
		String url = String.format(GET_SENDER_URL, user, chatuser);
		System.out.println("请求发送者链接："+url);
		String json =Internet.GetStringFromServer(url,context);
		ParseLoveMatch parse = new ParseLoveMatch(json);
		return parse.GetList();
	}

	 /**
     * 参与、注销 (Join,Exit)
     * 
     * @param user 用户标识
     * @param join true为参与(1)，false为注销(2)。
     */
    public static void isJoinPlan(String user, boolean join,Context context) {
        // true selects JOIN (1) and false selects EXIT (2). The server's reply is discarded.
        String url =String.format(EXIT_LOVE_MATCH_URL, join? JOIN:EXIT,
        		URLEncoder.encode(user));
        System.out.println("退出链接："+url);
        Internet.GetStringFromServer(url,context) ;
       
    }

}
