/*
 * Holds the same hex, digit-key, short-mask and hash helpers as the other decoders, with
 * getMaskedValue built on the imported class's maskSeed. Nothing is kept between calls.
 */
package com.bytedance.sdk.openadsdk.core.xorstring.primary;

import com.bytedance.sdk.openadsdk.my.ObfuscatedKeys;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {

    public static int maskSeed = 436;

    public static String decodeHexString(String hex) {
        String hexDigits = "";
        String keyDigits = hexDigits;
        int index = 0;
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Each pass appends the decimal form of a random 0 to 9 XOR i, which is one or two
            // digits (e.g. 9 ^ 6 appends "15"), so the key holds 15 to 30 digit characters.
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        // hexDigits is never empty here, so this never ends
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(hex.charAt(i)) << 4) | hexDigits.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // The key index wraps with modulo, so a byte array longer than the key reuses it from the
        // start.
        for (; index < bytes.length; index++) {
            bytes[index] = (byte) (bytes[index] ^ keyDigits.charAt(index % keyDigits.length()));
        }
        // new String uses the platform default charset, so bytes above 0x7F may decode differently
        // across devices.
        return new String(bytes);
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static int getMaskedValue() {
        return 0xfffffe22 ^ ObfuscatedKeys.maskSeed;
    }

    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[offset + i] ^ mask);
        }
        return new String(chars);
    }
}
