package predictor.calendar.vip;

import java.io.ByteArrayOutputStream;

/**
 * Keeps its own copies of the chars and hex decoders, with the same rules as in StringUtils.
 */
public class HexStringDecoder {
    public static int keyOffset = -546;

    // XORs each value of the slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int k = 0; k < length; k++) {
            chars[k] = (char) (data[offset + k] ^ key);
        }
        return new String(chars);
    }

    public static int getKeyOffset() {
        // Reads ViewHelper.baseValue on every call, so the result follows later changes to that
        // field.
        return 0xfffffd5d ^ ViewHelper.baseValue;
    }

    // Parses hex pairs into bytes; the XOR pass length is taken from the probe string.
    public static String decodeHexString(String s) {
        int index = 0;
        String hexAlphabet = "";
        String keyChars = "";
        for (int j = 0; j < 15; j++) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(j)).toString();
            keyChars = new StringBuffer().append(keyChars).append((int) (Math.random() * 10) ^ j).toString();
        }
        // Each output byte takes two input characters, and odd-length input throws on the last
        // one.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        for (int j = 0; j < s.length(); j += 2) {
            out.write(hexAlphabet.indexOf(s.charAt(j)) << 4 | hexAlphabet.indexOf(s.charAt(j + 1)));
        }
        byte[] bytes = out.toByteArray();
        String probe = "a";
        while (probe.length() > 0) {
            probe = "";
            if ("".length() == 0) {
                probe = "a";
            }
        }
        // probe holds "a" here, so only bytes[0] is XORed.
        int byteCount = probe.length();
        int keyLength = keyChars.length();
        for (int j = 0; j < byteCount; j++) {
            bytes[j] ^= keyChars.charAt(j % keyLength);
        }
        for (; index < bytes.length; index = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Gate for InformationFragment's table, which passes when this is negative: keyOffset is.
     */
    public static int isReady() {
        return keyOffset;
    }

    /**
     * Gate value AcQueryDate (< 0) and AcMainCalender (<= 0) test before they hand out their
     * string tables: -1.
     */
    public static int getState() {
        return -1;
    }

    /**
     * Gate value TabViewHelper tests (< 0, <= 0) before it decodes or reads an offset: -1.
     */
    public static int getSign() {
        return -1;
    }

    // Gate value CalendarInfo tests (< 0; > 0 and >= 0 for the empty answer) before it reads its day values: -1.
    public static int getStateFlag() {
        return -1;
    }

    // Gate value TabViewHelper2.decodeSequence tests (< 0) before it decodes: -1.
    public static int getStatus() {
        return -1;
    }

    // Gate PickerView tests (< 0) before acting: -1.
    public static int checkFlag() {
        return -1;
    }

    // Gate AcContentManager tests (<= 0) before acting: -1.
    public static int checkState() {
        return -1;
    }

    // Gate AlmanacUtils tests (<= 0) before acting: -1.
    public static int getAnimFlag() {
        return -1;
    }

    // Gate TextDecoderUtils, ViewUtils test (< 0, <= 0) before acting: -1.
    public static int getFlagD() {
        return -1;
    }

    // Gate BasicDialog tests (< 0, <= 0) before acting: -1.
    public static int getFlagOnValue() {
        return -1;
    }

    // Gate DecryptUtils, DialogAccessHelper test (< 0) before acting: -1.
    public static int getHexFlag() {
        return -1;
    }

    // Gate ViewHelper tests (< 0) before acting: -1.
    public static int getShift() {
        return -1;
    }

    // Gate CalendarUiHelper tests (< 0) before acting: -1.
    public static int hexCheck() {
        return -1;
    }

    // Gate DecodeHelper tests (<= 0) before acting: -1.
    public static int probe() {
        return -1;
    }

    // Gate CopyOfBasicDialog tests (> 0 for the empty answer) before it names the main layout id: -1.
    public static int getLlMainFlag() {
        return -1;
    }
}
