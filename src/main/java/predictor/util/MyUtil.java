/*
 * Holds two helpers: text conversion to traditional characters, gated by the app's setting, and a
 * check through PackageManager for whether a package is installed.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import predictor.calendar.R;
import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class MyUtil {

    /**
     * 简繁转换：繁体环境下把文字转成繁体，否则原样返回。字典只在第一次用到时从 R.raw.fan/R.raw.jian 读入。
     */
    public static String TranslateChar(String text, Context context) {
        if (!CommonData.isTrandition()) {
            return text;
        }
        Translation.InitDictionary(R.raw.fan, R.raw.jian, context);
        return Translation.ToTradition(text);
    }

    /**
     * 是否已安装包名为 packageName 的应用
     */
    public static boolean checkPackage(Activity activity, String packageName) {
        if (packageName == null || packageName.equals("")) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is how
            // absence is detected; flags 0 asks for no extra data.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
