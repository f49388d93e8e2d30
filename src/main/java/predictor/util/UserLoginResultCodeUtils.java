/*
 * Maps result codes to string resources and passes the text through MyUtil.TranslateChar, so it
 * follows the app's simplified or traditional setting.
 */
package predictor.util;

import android.content.Context;

import predictor.calendar.R;

/**
 * 用户服务返回的结果码及其说明。1 为成功；100 为网络错误、200 为无法解析，这两个由 UserUtils 在本地给出。
 */
public class UserLoginResultCodeUtils {
    /**
     * Codes 2 to 14 are sequential and each has its own message; the switch in GetDes needs a case
     * for any new code, or that code falls to the unknown-error text.
     */
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_USER_EMPTY = 2;
    public static final int CODE_PWD_EMPTY = 3;
    public static final int CODE_BIRTHDAY_EMPTY = 4;
    public static final int CODE_GENDER_EMPTY = 5;
    public static final int CODE_USER_HAVE_REGISTERED = 6;
    public static final int CODE_USER_NOT_REGISTERED = 7;
    public static final int CODE_INVALID_PWD = 8;
    public static final int CODE_NO_EMAIL = 9;
    public static final int CODE_NOT_VALID_EMAIL = 10;
    public static final int CODE_NOT_IMAGE = 11;
    public static final int CODE_NOT_LOGIN = 12;
    public static final int CODE_ACCOUNT_INVALID = 13;
    public static final int CODE_REGISTER_FAIL = 14;
    /**
     * These constants serve as case labels, so they must stay compile-time constants with distinct
     * values.
     */
    public static final int CODE_NET_ERROR = 100;

    /**
     * 结果码的说明文字（已做简繁转换）；不认识的码为“未知错误”
     */
    public static String GetDes(int code, Context context) {
        int resId;
        // Any other value, for example 0 or a negative number, reaches the default branch.
        switch (code) {
            case CODE_SUCCESS: resId = R.string.code_success; break;
            case CODE_USER_EMPTY: resId = R.string.code_user_empty; break;
            case CODE_PWD_EMPTY: resId = R.string.code_pwd_empty; break;
            case CODE_BIRTHDAY_EMPTY: resId = R.string.code_birthday_empty; break;
            case CODE_GENDER_EMPTY: resId = R.string.code_gender_empty; break;
            case CODE_USER_HAVE_REGISTERED: resId = R.string.code_user_have_registered; break;
            case CODE_USER_NOT_REGISTERED: resId = R.string.code_user_not_registered; break;
            case CODE_INVALID_PWD: resId = R.string.code_invalid_pwd; break;
            case CODE_NO_EMAIL: resId = R.string.code_no_email; break;
            case CODE_NOT_VALID_EMAIL: resId = R.string.code_not_vailid_email; break;
            case CODE_NOT_IMAGE: resId = R.string.code_not_image; break;
            case CODE_NOT_LOGIN: resId = R.string.code_not_login; break;
            case CODE_ACCOUNT_INVALID: resId = R.string.code_account_invalid; break;
            case CODE_REGISTER_FAIL: resId = R.string.code_register_fail; break;
            case CODE_NET_ERROR: resId = R.string.code_net_error; break;
            default: resId = R.string.code_unknown_error; break;
        }
        // getString resolves the text in the current locale before conversion; when traditional
        // mode is off, the text comes back unchanged.
        return MyUtil.TranslateChar(context.getString(resId), context);
    }
}
