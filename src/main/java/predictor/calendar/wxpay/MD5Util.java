/*
 * Computes the MD5 digest of a string and renders it as 32 lowercase hex characters, two per
 * digest byte, using the digit table.
 */
package predictor.calendar.wxpay;

import java.security.MessageDigest;

public class MD5Util {

    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * 返回小写十六进制MD5，charsetname为空时使用默认编码
     */
    public static String MD5Encode(String origin, String charsetname) {
        String result = null;
        try {
            // The result starts as a copy of the input, so an exception from an unknown charset
            // name leaves the input text itself as the return value. A null input throws here, and
            // null is returned.
            result = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            if (charsetname == null || "".equals(charsetname))
                result = byteArrayToHexString(md.digest(result.getBytes()));
            else
                result = byteArrayToHexString(md.digest(result.getBytes(charsetname)));

        } catch (Exception exception) {
        }
        return result;
    }

    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // A Java byte is signed, so negatives are moved into 0..255. For example, -1 becomes 255,
        // which gives digits 15 and 15, "ff".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }
}
