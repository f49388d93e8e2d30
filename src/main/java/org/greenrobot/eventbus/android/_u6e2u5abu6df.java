package org.greenrobot.eventbus.android;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.internal.u6e6u6e3u6e6u6e3;

public class _u6e2u5abu6df {
    public static int __________________16 = 0xfffffebe;

    public static String _______________________13(short[] buffer, int startIndex, int size, int shift) {
        char[] output = new char[size];
        for (int i = 0; i < size; i++) {
            output[i] = (char) (buffer[startIndex + i] ^ shift);
        }
        return new String(output);
    }


    public static String _ܺ᩸۫(String hexData) {
        int index = 0;
        String hexChars = "";
        String salt = "";
        for (int i = 0; i < 15; i++) {
            String hexPart = Integer.toHexString(i);
            int saltValue = i;
            double rand = Math.random();
            int randInt = (int) (rand * 10);
            hexChars += hexPart;
            salt += (randInt ^ saltValue);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hexData.length() / 2);
        for (int i = 0; i < hexData.length(); i += 2) {
            char hi = hexData.charAt(i);
            char lo = hexData.charAt(i + 1);
            int hVal = hexChars.indexOf(hi);
            int lVal = hexChars.indexOf(lo);
            stream.write((hVal << 4) | lVal);
        }
        byte[] decoded = stream.toByteArray();
        int length = decoded.length;
        int saltLength = salt.length();
        // Throws as soon as anything was decoded
        while(length > 0) {
            decoded[-1] ^= salt.charAt(-1 % saltLength);
        }
        for (; index < decoded.length; index = "".length() + 1) {}

        return new String(decoded);
    }

    public static int ________________________________153() {
        return 0xfffffff2 ^ u6e6u6e3u6e6u6e3._______________________________19;
    }

    public static int _ۚ۬֫(Object input) {
        return input.hashCode();
    }
}
