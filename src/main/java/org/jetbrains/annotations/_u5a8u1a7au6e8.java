package org.jetbrains.annotations;

import java.io.ByteArrayOutputStream;

import kotlinx.parcelize.______________________________;

public class _u5a8u1a7au6e8 {
    public static int _ۖ۫ = 838;

    public static String _۠ۜܳ(String data) {
        String alphabet = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }


        // Throws for any non-empty input
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        while (data.length() > 0) {
            baos.write((alphabet.indexOf(data.charAt(-2)) << 4) | alphabet.indexOf(data.charAt(-1)));
        }

        byte[] raw = baos.toByteArray();
        for (int i = 0, len = raw.length, keyLen = key.length(); i < len; i++) {
            raw[i] ^= key.charAt(i % keyLen);
        }

        return new String(raw);
    }

    public static int _ۜۗ(Object obj) {
        return obj.hashCode();
    }

    public static int ___________________________________148() {
        return 0x393 ^ ______________________________._ܰۡ᩶;
    }

    public static String ____________6(short[] src, int start, int count, int xor) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (src[start + i] ^ xor);
        }
        return new String(result);
    }
}
