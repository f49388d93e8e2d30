/*
 * Static helpers that rebuild strings from encoded input: one XORs a run of shorts into chars, one
 * turns pairs of hex digits into bytes. A third derives an int key from PackedStringCodec.seed.
 * They share no state.
 */
package predictor.calendar.paper;

import java.io.ByteArrayOutputStream;

import predictor.ad.PackedStringCodec;

public class PaperStringCodecA {
    public static int xorKeyValue = 169;

    /**
     * Takes count shorts from offset and XORs each with extraKey, keeping the low 16 bits as a
     * char. For example, 0x0061 ^ 0x0020 gives 0x0041. offset + count must not pass arr.length,
     * and count 0 gives an empty string.
     */
    public static String decodeShorts(short[] arr,int offset,int count,int extraKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (arr[offset+i] ^ extraKey);
        }
        return new String(chars);
    }
    public static int hashCodeOf(Object bt) {
        return bt.hashCode();
    }

    public static String decodeHexXor(String input){
        int index = 0;
        int aa = 0;
        String code = "";
        String extra="";
        for(int i=0;i<15;i++){
            code += Integer.toHexString(i);
            aa = (int)(Math.random()*10);
            extra +=(aa^i);
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream(input.length() / 2);

        //先把Hex去掉
        for (int i = 0; i < input.length(); i = i + 2) {
            // The first char of each pair is the high nibble and the second is the low one, so
            // "4a" gives (4 << 4) | 10 = 74. An odd-length input makes charAt(i + 1) throw.
            int tmpint = (code.indexOf(input.charAt(i)) << 4) | (code.indexOf(input.charAt(i + 1)));
            output.write(tmpint);
        }
        byte[] data = output.toByteArray();
        String keyStr = "";
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "";
            }
        }
        int len = keyStr.length();
        int extraLen = extra.length();
        for (int i = 0; i < len; i++) {
            data[i] ^= extra.charAt(i % extraLen);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static int getXorKeyA(){
        // XORs a fixed constant with PackedStringCodec.seed, so the result follows that seed.
        return 0xfffffca2^PackedStringCodec.seed;
    }
}
