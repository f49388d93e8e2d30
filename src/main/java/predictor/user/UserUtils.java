/*
 * Client for the portal server's account endpoints: registration, login, password recovery and
 * change, profile update and portrait download. Most calls fill a URL template with URL-encoded
 * values, fetch the reply through Internet.GetStringFromServer and read it as an integer result
 * code. Login may receive XML instead, which ParseUserInfo turns into a UserInfo. ModifyUser sends
 * a POST that can carry a portrait file as multipart data. GetUserPortrait saves the downloaded
 * image at the path UserLocal reads the cached portrait from.
 */
package predictor.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

import predictor.utilies.Internet;

public class UserUtils {
	public static final String BASE_URL = "http://www.portal-server.example:2048/";
	/**
	 * 注册用户
	 */
	public static final String REGISTER_URL = BASE_URL+"WebXmlSources/UserRegister.aspx?User=%s&Password=%s&Birthday=%s&Gender=%s&HasPortrait=%s";
	/**
	 * 找回密码
	 */
	public static final String GET_PASSWORD_URL = BASE_URL+"WebXmlSources/GetPassword.aspx?User=%s&Email=%s";
	/**
	 * 用户登陆
	 */
	public static final String LOGIN_URL = BASE_URL+"WebXmlSources/UserLogin.aspx?User=%s&Password=%s";
	/**
	 * 修改用户的信息
	 */
	public static final String MODIFY_URL = BASE_URL+"WebXmlSources/ModifyUserInfo.aspx?User=%s&Password=%s&NickName=%s&Name=%s&Email=%s&Address=%s&Birthday=%s&Gender=%s&Phone=%s&QQ=%s&Marriage=%s&HasPortrait=%s";
	/**
	 * 上传头像
	 */
	public static final String UPLOAD_PORTRAIT_URL = BASE_URL+"WebXmlSources/UploadPortait.aspx?User=%s&Password=%s";
	/**
	 * 修改密码
	 */
	public static final String CHANGE_PASSWORD_URL = BASE_URL+"WebXmlSources/ModifyPassword.aspx?User=%s&OldPassword=%s&NewPassword=%s";

	/**
	 * userInfo is set only when a profile was parsed. In that case resultCode keeps its default of
	 * 100, so userInfo rather than resultCode shows success.
	 */
	public static class LoginUserInfo {
		public UserInfo userInfo = null;// 用户信息
		public int resultCode = 100;// 网络错误
	}

	/**
	 * 修改密码
	 */
	public static int ChangePassword(UserInfo userInfo, String password,
			Context context) {
		// The old password is taken from userInfo.Password. A null or non-numeric reply leaves the
		// result at -1.
		String url = String.format(CHANGE_PASSWORD_URL,
				URLEncoder.encode(userInfo.User), URLEncoder.encode(userInfo.Password), URLEncoder.encode(password));
		String xmlString = Internet.GetStringFromServer(url, context);
		int resultCode = -1;
		try {
			resultCode = Integer.parseInt(xmlString);
		} catch (Exception e) {
		}
		System.out.println("修改密码结果————>" + xmlString);
		return resultCode;
	}

	/**
	 * 找回密码
	 */
	public static int GetPassword(String user, String email, Context context) {
		String url = String.format(GET_PASSWORD_URL, URLEncoder.encode(user),
				URLEncoder.encode(email));
		String xmlString = Internet.GetStringFromServer(url, context);
		System.out.println("找回密码 链接-->" + url);
		int resultCode = -1;
		try {
			resultCode = Integer.parseInt(xmlString);
		} catch (Exception e) {
		}
		System.out.println("找回密码结果————>" + xmlString);
		return resultCode;
	}

	/**
	 * 获取用户信息
	 */
	public static LoginUserInfo GetUserInfo(String user, String password,
			Context context) {
		LoginUserInfo loginUserInfo = null;
		String url = String.format(LOGIN_URL, URLEncoder.encode(user), URLEncoder.encode(password));
		String xmlString = Internet.GetStringFromServer(url, context);
		// A reply that parses as an integer is stored as the server's code with no user; for
		// example, "3" gives resultCode 3. Any other reply is parsed as XML and its first entry
		// taken, and if that throws the code becomes 200. A null reply gives 100.
		loginUserInfo = new LoginUserInfo();
		if (xmlString != null) {
			try {
				int resultCode = Integer.parseInt(xmlString);
				loginUserInfo.userInfo = null;
				loginUserInfo.resultCode = resultCode;
			} catch (Exception e) {
				try {
					ParseUserInfo parse = new ParseUserInfo(xmlString);
					loginUserInfo.userInfo = parse.GetList().get(0);
				} catch (Exception e2) {
					loginUserInfo.userInfo = null;
					loginUserInfo.resultCode = 200;// 解析错误
				}
			}
		} else {
			loginUserInfo.userInfo = null;
			loginUserInfo.resultCode = 100;// 网络错误
		}

		if (loginUserInfo.userInfo != null) {
			// The login password is copied onto the parsed user, so later calls that send
			// userInfo.Password, such as ModifyUser and ChangePassword, have it.
			loginUserInfo.userInfo.Password = password;
		}

		return loginUserInfo;
	}

	/**
	 * 获取用户头像
	 */
	public static Bitmap GetUserPortrait(UserInfo userInfo, Context context) {
		// Returns null when no portrait URL is known or the download is null or empty. Otherwise
		// the bytes are decoded and also written unchanged to the cached portrait path, replacing
		// any earlier file even when decoding gives null.
		Bitmap bitmap = null;
		PortraitUtils.PortraitInfo portraitInfo = PortraitUtils.getPortraitInfo(
				userInfo.User, context);
		if (portraitInfo != null && portraitInfo.Url != null
				&& !portraitInfo.Url.equals("")) {
			byte[] imageByte = Internet.GetDataFromServer(portraitInfo.Url,
					context);
			if (imageByte != null) {

				try {
					if (imageByte.length != 0) {
						bitmap = BitmapFactory.decodeByteArray(imageByte, 0,
								imageByte.length);
						FileOutputStream outStream = new FileOutputStream(
								UserLocal.GetUserPortraitFileName(userInfo.User));
						try {
							outStream.write(imageByte);
						} finally {
							outStream.close();
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		return bitmap;
	}

	/**
	 * 修改用户信息，结果不为1时再用inspection方式重试一次，100为网络错误
	 */
	public static int ModifyUser(String filPath, UserInfo userInfo,
			Context context) {
		// A direct request comes first, and the inspection variant runs only when that code is not
		// 1. Success costs one request, failure two, and the second attempt's code is returned.
		int status = 0;
		status = ModifyUser(filPath, userInfo, false, context);
		if (status != 1) {
			status = ModifyUser(filPath, userInfo, true, context);
		}
		return status;
	}

	/**
	 * 修改用户的信息，返回服务器的结果码，100为网络错误
	 */
	public static int ModifyUser(String filPath, UserInfo userInfo,
			boolean inspection, Context context) {
		// The birthday is sent from solarBirthday in the same pattern UserLocal stores, for
		// example "1990-05-01 08".
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
		// 没有生日时传空，由服务器答复生日为空
		String birthday = userInfo.solarBirthday == null ? "" : df.format(userInfo.solarBirthday);
		String genderString = String.valueOf(userInfo.Gender);
		// HasPortrait is "true" exactly when filPath is non-null, matching whether a multipart
		// portrait part is attached below.
		String hasPortrait = "true";
		if (filPath == null) {
			hasPortrait = "false";
		}
		String urlString;
		urlString = String.format(MODIFY_URL,
				URLEncoder.encode(userInfo.User), URLEncoder.encode(userInfo.Password),
				URLEncoder.encode(userInfo.NickName), URLEncoder.encode(userInfo.RealName),
				URLEncoder.encode(userInfo.Email), URLEncoder.encode(userInfo.Address),
				URLEncoder.encode(birthday), genderString, URLEncoder.encode(userInfo.Mobile),
				URLEncoder.encode(userInfo.QQ), String.valueOf(userInfo.Marriage), hasPortrait);
		if (inspection) {
			// In inspection mode the URL is passed through Internet.getIpAddress before the
			// request is built.
			urlString = Internet.getIpAddress(urlString, context);
		}

		HttpResponse response = null;
		HttpClient httpClient = new DefaultHttpClient();
		// 平台的 DefaultHttpClient 经 ProxySelector 选代理，这里的库版本要设上同样的路由
		((DefaultHttpClient) httpClient).setRoutePlanner(new ProxySelectorRoutePlanner(httpClient.getConnectionManager().getSchemeRegistry(), null));
		httpClient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
						HttpVersion.HTTP_1_1);
		// All profile fields travel in the query string; the POST body holds at most the portrait
		// file, under the part name portrait.
		HttpPost httpPost = new HttpPost(urlString);
		int code = 100;// 网络错误
		if (filPath != null) {
			File file = new File(filPath);
			MultipartEntity multipartEntity = new MultipartEntity();
			multipartEntity.addPart("portrait", new FileBody(file, "image/*"));
			httpPost.setEntity(multipartEntity);
		}
		try {
			// If execute throws, the connection manager is shut down and 100 is returned.
			response = httpClient.execute(httpPost);
		} catch (Exception e) {
			e.printStackTrace();
			httpClient.getConnectionManager().shutdown();
			return code;
		}
		HttpEntity resEntity = response.getEntity();
		System.out.println(response.getStatusLine()); // 获取响应的消息
		// A numeric body is returned as the result after consumeContent and shutdown release the
		// connection. An unreadable or non-numeric body gives 100, and so does a response without
		// an entity.
		if (resEntity != null) {
			try {
				String xmlString = EntityUtils.toString(resEntity, "utf-8");
				int resultCode = Integer.parseInt(xmlString);
				System.out.println("返回结果：" + xmlString);
				resEntity.consumeContent();// 释放连接
				httpClient.getConnectionManager().shutdown();
				return resultCode;
			} catch (Exception e) {
				e.printStackTrace();
				httpClient.getConnectionManager().shutdown(); // 关闭连接,释放资源
				return code;
			}
		}
		return code;
	}

	/**
	 * 注册新用户，返回服务器的结果码，无法解析时为200
	 */
	public static int RegisterUser(UserInfo userInfo, Context context) {
		// A null solarBirthday makes df.format throw out of this method before any request is
		// sent. Registration always sends HasPortrait=false, and a null or non-numeric reply
		// returns 200.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
		String birthday = df.format(userInfo.solarBirthday);
		String genderString = String.valueOf(userInfo.Gender);
		String url = String.format(REGISTER_URL, URLEncoder.encode(userInfo.User),
				URLEncoder.encode(userInfo.Password), URLEncoder.encode(birthday), genderString,
				"false");
		String xmlString = Internet.GetStringFromServer(url, context);
		int resultCode = 200;
		try {
			resultCode = Integer.parseInt(xmlString);
		} catch (Exception e) {
		}
		System.out.println("注册结果————>" + xmlString);
		return resultCode;
	}
}
