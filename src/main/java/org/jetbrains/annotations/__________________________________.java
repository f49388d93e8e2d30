package org.jetbrains.annotations;

import java.io.ByteArrayOutputStream;

import kotlinx.coroutines.stream._u6da;

public class __________________________________ {
    public static int _______________________________22 = 246;

    public static String ۦ۠ۦۦ(String encoded) {
        int index = 0;
        StringBuilder tempChars = new StringBuilder();
        StringBuilder shiftKey = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            tempChars.append(Integer.toHexString(i));
            int shiftVal = (int) (Math.random() * 10);
            shiftKey.append(i ^ shiftVal);
        }


        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            char first = encoded.charAt(i);
            char second = encoded.charAt(i + 1);
            int firstVal = tempChars.indexOf(Character.toString(first));
            int secondVal = tempChars.indexOf(Character.toString(second));
            int value = (firstVal << 4) | secondVal;
            output.write(value);
        }

        byte[] decodedData = output.toByteArray();
        String ll = "";
        while (ll.length() > 0) {
            ll = "";
            if ("".length() == 0) {
                ll = "";
            }
        }
        // ll is always empty, so no byte is XORed
        int keyLength = ll.length();
        int shiftKeyLength = shiftKey.length();
        for (int i = 0; i < keyLength; i++) {
            decodedData[i] ^= shiftKey.charAt(i % shiftKeyLength);
        }

        // Never finishes when more than one byte was decoded
        for (; index < decodedData.length; index = "".length() + 1) {}

        return new String(decodedData);
    }

    public static int _֨ۖۨ(Object obj) {
        return obj.hashCode();
    }

    public static String ___________________________64(short[] data, int offset, int length, int mask) {
        char[] buffer = new char[length];
        for (int i = 0; i < length; i++) {
            buffer[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(buffer);
    }

    public static int _______________________________113() {
        return 0x2b7 ^ _u6da.__________________________________28;
    }
}
