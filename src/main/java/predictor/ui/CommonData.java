/*
 * Decides from the default locale alone whether text should be shown in traditional Chinese
 * characters.
 */
package predictor.ui;

import java.util.Locale;

public class CommonData {

    /**
     * 当前语言环境是否为繁体中文（台湾、香港、澳门，或脚本为 Hant）
     */
    public static boolean isTrandition() {
        Locale locale = Locale.getDefault();
        // A Hant script counts for any language; without it, only zh with country TW, HK or MO
        // counts.
        if ("Hant".equals(locale.getScript())) {
            return true;
        }
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
