/*
 * Keeps the signed-in user's profile and flags in the SharedPreferences file file_user, and
 * manages the cached portrait image on disk. WriteUser stores the UserInfo fields under the KEY_
 * constants, and ReadUser rebuilds a UserInfo from the same keys; both hold dates as "yyyy-MM-dd
 * HH" strings. Portrait files sit at Config.PORTAIT_PATH plus the user name plus ".jpg".
 * UserUtils.GetUserPortrait writes that file, and ShowMyPortrait loads it into an ImageView or
 * falls back to a resource image. The login, application and per-user agreement flags are single
 * booleans in the same preferences file.
 */
package predictor.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.LZCalendar.Lunar;
import predictor.ui.Config;
import predictor.utilies.Utilities;

public class UserLocal {
	/**
	 * 用于缓存信息的键
	 */
	public final static String KEY_AGREEMENT = "key_agreement";// 是否同意免责声明
	public final static String KEY_APPLY = "key_apply"; // 是否申请过用户信息
	public final static String KEY_LOGIN = "key_login";// 是否已经登录
	public final static String KEY_CHAT_USER = "key_chat_user";
	public final static String KEY_CHAT_PASSWORD = "key_chat_password";
	public final static String KEY_PORTRAIT_URL = "key_portrait_url";
	public final static String KEY_USER = "key_user";
	public final static String KEY_PASSWORD = "key_password";
	public final static String KEY_NICK_NAME = "key_nick_name";
	public final static String KEY_REAL_NAME = "key_real_name";
	public final static String KEY_SOLAR_BIRTHDAY = "key_solarBirthday";
	public final static String KEY_BIRTHDAY = "key_birthday";
	public final static String KEY_GENDER = "key_gender";
	public final static String KEY_MARRIAGE = "key_marriage";
	public final static String KEY_QQ = "key_qq";
	public final static String KEY_EMAIL = "key_email";
	public final static String KEY_ADDRESS = "key_address";
	public final static String KEY_MOBILE = "key_mobile";

	/**
	 * 删除缓存头像
	 */
	public static void DeletePortrait(String user) {
		// File.delete returns false when no file exists. The result is ignored, so deleting an
		// absent portrait does nothing.
		File file = new File(GetUserPortraitFileName(user));
		file.delete();
	}

	/**
	 * 获得本地的头像名称
	 */
	public static String GetUserPortraitFileName(String user) {
		// No separator is inserted, so user "tom" gives PORTAIT_PATH + "tom.jpg". The file lands
		// inside that directory only if PORTAIT_PATH ends with a separator.
		return new StringBuilder(String.valueOf(Config.PORTAIT_PATH)).append(user)
				.append(".jpg").toString();
	}

	/**
	 * 判断是否已经登陆
	 */
	public static boolean IsLogin(Context context) {
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		// 是否已经登陆
		return settings.getBoolean(KEY_LOGIN, false);
	}
	
	/**
	 * 读取是否申请过用户信息
	 */
	public static boolean ReadApply(Context context) {
		// KEY_APPLY defaults to true when it was never written, unlike KEY_LOGIN, which defaults
		// to false.
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		// 是否已经申请
		return settings.getBoolean(KEY_APPLY, true);
	}

	/**
	 * 读取用户信息，已经做过非空判断
	 */
	public static UserInfo ReadUser(Context context) {
		// Returns null when no user name is stored or an exception escapes the outer try. An
		// unparsable date string only nulls that one date. With the shared pattern, "1990-05-01
		// 08" parses to 1 May 1990 at 08:00 local time.
		UserInfo userInfo = new UserInfo();
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
			userInfo.User = settings.getString(KEY_USER, "");
			if (userInfo.User.equals("")) {
				return null;
			}
			userInfo.ChatUser = settings.getString(KEY_CHAT_USER, "");
			userInfo.ChatPassword = settings
					.getString(KEY_CHAT_PASSWORD, "");
			userInfo.PortraitUrl = settings.getString(KEY_PORTRAIT_URL,
					"");
			
			userInfo.Password = settings.getString(KEY_PASSWORD, "");
			userInfo.NickName = settings.getString(KEY_NICK_NAME, "");
			userInfo.RealName = settings.getString(KEY_REAL_NAME, "");
			
			try {
				String dateString = settings.getString(KEY_BIRTHDAY, "");
				if (!dateString.equals("")) {
					userInfo.Birthday = df.parse(dateString);
				} else {
					userInfo.Birthday = null;
				}
			} catch (ParseException e1) {
				userInfo.Birthday = null;
				e1.printStackTrace();
			}

			try {
				// If no solar birthday is stored, it is derived from Birthday through
				// Lunar.getWesternCalendar. Any exception here leaves solarBirthday null instead
				// of failing the whole read.
				String dateString = settings.getString(KEY_SOLAR_BIRTHDAY, "");
				if (!dateString.equals("")) {
					userInfo.solarBirthday = df.parse(dateString);
				} else {
					if (userInfo.Birthday != null) {
						userInfo.solarBirthday = Lunar.getWesternCalendar(userInfo.Birthday);
					} else {
						userInfo.solarBirthday = null;
					}
				}
			} catch (Exception e1) {
				userInfo.solarBirthday = null;
				e1.printStackTrace();
			}
			// Gender defaults to 0 and Marriage to 1 when they were never written.
			userInfo.Gender = settings.getInt(KEY_GENDER, 0);
			userInfo.Marriage = settings.getInt(KEY_MARRIAGE, 1);
			userInfo.QQ = settings.getString(KEY_QQ, "");
			userInfo.Email = settings.getString(KEY_EMAIL, "");
			userInfo.Address = settings.getString(KEY_ADDRESS, "");
			userInfo.Mobile  = settings.getString(KEY_MOBILE, "");
		} catch (Exception e) {
			e.printStackTrace();
			userInfo = null;
		}
		return userInfo;
	}

	/**
	 * 显示用户的头像，以及返回是否是默认头像的标识
	 *
	 * @param user
	 *            用户名
	 * @param image
	 *            图片具柄
	 * @param convertToCircle
	 *            是否扭曲成圆形
	 * @param defaultResurceId
	 *            默认头像的id
	 * @return 如果是默认头像则为false，如果有自己的头像为true
	 */
	public static boolean ShowMyPortrait(String user, ImageView image,
										 boolean convertToCircle,int defaultResurceId, Context context) {
		// isPersonal becomes true only after a decoded bitmap is shown. A null user, a missing
		// file or a file BitmapFactory cannot decode all lead to the default resource.
		boolean isPersonal = false;
		/* 获取我的头像 */
		Bitmap myHead = null;
		try {
			if (user != null
					&& (new File(GetUserPortraitFileName(user)).exists())) {
				myHead = BitmapFactory
						.decodeFile(GetUserPortraitFileName(user));
			} else{
				isPersonal = false;
			}
			if (myHead != null) {
				if (convertToCircle) {
					image.setImageBitmap(Utilities.GetRoundBitmap(myHead));
				} else {
					image.setImageBitmap(myHead);
				}
				isPersonal = true;
			} else {
				// The fallback image is rounded whatever convertToCircle says.
				Bitmap def = BitmapFactory.decodeResource(
						context.getResources(),
						defaultResurceId);
				image.setImageBitmap(Utilities.GetRoundBitmap(def));
			}
		} catch (Exception e) {
			// Any exception above, including one from GetRoundBitmap on the user's own image, ends
			// in the same rounded default image and a false result.
			e.printStackTrace();
			Bitmap def = BitmapFactory.decodeResource(
					context.getResources(),
					defaultResurceId);
			image.setImageBitmap(Utilities.GetRoundBitmap(def));
		}

		return isPersonal;
	}
	
	/**
	 * 写入是否申请过用户信息
	 */
	public static void WriteApply(boolean apply, Context context) {
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsEd = settings.edit();
		settingsEd.putBoolean(KEY_APPLY, apply);
		settingsEd.commit();
	}

	/**
	 * 写入是否已经登陆
	 */
	public static void WriteLogin(boolean login, Context context) {
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsEd = settings.edit();
		settingsEd.putBoolean(KEY_LOGIN, login);
		settingsEd.commit();
	}

	/**
	 * 写入用户信息
	 */
	public static void WriteUser(UserInfo userInfo,
			Context context) {
		// The puts are gathered in one editor and commit comes last, so nothing from this call is
		// saved if any step throws. Formatting a null date is one such case.
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsEd = settings.edit();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
		try {
			settingsEd.putString(KEY_PORTRAIT_URL, userInfo.PortraitUrl);
			
			settingsEd.putString(KEY_USER, userInfo.User);
			settingsEd.putString(KEY_PASSWORD, userInfo.Password);
			settingsEd.putString(KEY_CHAT_USER, userInfo.ChatUser);
			settingsEd.putString(KEY_CHAT_PASSWORD, userInfo.ChatPassword);

			settingsEd.putString(KEY_REAL_NAME, userInfo.RealName);
			settingsEd.putString(KEY_NICK_NAME, userInfo.NickName);
			settingsEd.putString(KEY_BIRTHDAY, df.format(userInfo.Birthday));
			// Fills in a missing solar birthday from Birthday before writing, which also changes
			// the caller's UserInfo object.
			if (userInfo.Birthday != null && userInfo.solarBirthday == null) {
				userInfo.solarBirthday = Lunar.getWesternCalendar(userInfo.Birthday);
			}
			settingsEd.putString(KEY_SOLAR_BIRTHDAY, df.format(userInfo.solarBirthday));
			settingsEd.putInt(KEY_GENDER, userInfo.Gender);
			settingsEd.putInt(KEY_MARRIAGE, userInfo.Marriage);
			settingsEd.putString(KEY_QQ, userInfo.QQ);
			settingsEd.putString(KEY_EMAIL, userInfo.Email);
			settingsEd.putString(KEY_ADDRESS, userInfo.Address);
			settingsEd.putString(KEY_MOBILE, userInfo.Mobile);
			settingsEd.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 免责声明
	 */

	public static boolean getAgreement(String user, Context context) {
		// The key is KEY_AGREEMENT followed by the user name, so each user's agreement is stored
		// separately inside the shared file_user preferences.
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		// 是否同意用户协议
		return settings.getBoolean(KEY_AGREEMENT + user, false);
	}

	public static void setAgreement(boolean agree, String user,Context context) {
		SharedPreferences settings = context.getSharedPreferences("file_user", Context.MODE_PRIVATE);
		SharedPreferences.Editor settingsEd = settings.edit();
		settingsEd.putBoolean(KEY_AGREEMENT + user, agree);
		settingsEd.commit();
	}
}
