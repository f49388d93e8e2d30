package com.belrenor.sender;

import android.os.Build;
import android.text.TextUtils;

public class DeviceBrands {
    /**
     * Brand name for honor
     */
    private static final String BRAND_HONOR = "honor";
    /**
     * Device manufacturer oppo
     */
    private static final String BRAND_OPPO = "oppo";
    /**
     * Device manufacturer oneplus
     */
    private static final String BRAND_ONEPLUS = "oneplus";
    /**
     * Device manufacturer realme
     */
    private static final String BRAND_REALME = "realme";
    /**
     * Brand name for xiaomi
     */
    private static final String BRAND_XIAOMI = "xiaomi";




    public static boolean containsBrand(String brand) {
        try {
            String man = Build.MANUFACTURER;
            String fingerprint = Build.FINGERPRINT;
            String buildBrand = Build.BRAND;
            if (!TextUtils.isEmpty(buildBrand) && buildBrand.toLowerCase().contains(brand)) {
                return true;
            }
            if (!TextUtils.isEmpty(man) && man.toLowerCase().contains(brand)) {
                return true;
            }
            return !TextUtils.isEmpty(fingerprint) && fingerprint.toLowerCase().contains(brand);
        } catch (Throwable ignore) {
        }
        return false;
    }



    /**
     * Return whether the device is a Xiaomi device.
     *
     * @return True if the device is a Xiaomi device, false otherwise.
     */
    public static boolean isXiaomi() {
        return containsBrand(BRAND_XIAOMI);
    }

    /**
     * Return whether the device is a Honor device.
     *
     * @return True if the device is a Honor device, false otherwise.
     */
    public static boolean isHonor() {
        return containsBrand(BRAND_HONOR);
    }

    /**
     * Return whether the device is an OPPO, OnePlus or realme device.
     *
     * @return True if the device is an OPPO, OnePlus or realme device, false otherwise.
     */
    public static boolean isOppoFamily() {
        return (containsBrand(BRAND_OPPO) || containsBrand(BRAND_ONEPLUS) || containsBrand(BRAND_REALME));
    }

}
