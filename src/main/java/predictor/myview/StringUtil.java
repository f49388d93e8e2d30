/*
 * Static helpers turn encoded data back into text. decodeXorHex maps character pairs to bytes
 * through a hex alphabet built in the method and XORs them with a repeating key. decodeShortArray
 * XORs each short with an int key to form characters.
 */
package predictor.myview;

import java.io.ByteArrayOutputStream;

import predictor.calendar.qiuqian.ShortArrayDecoder;

public class StringUtil {
  public static int magicValue15 = 854;
  /**
   * XORs a fixed constant with ShortArrayDecoder.salt, so the result changes with that salt.
   */
  public static int getXorConstant() {
    return 0x35d ^ ShortArrayDecoder.salt;
  }
  /**
   * Throws NullPointerException when obj is null.
   */
  public static int hashOf(Object obj) {
    return obj.hashCode();
  }
  public static String decodeXorHex(String encoded) {
    String hexAlphabet = "";
    String xorKey = "";
    for (int i = 0; i < 15; i++) {
      hexAlphabet += Integer.toHexString(i);
      xorKey = xorKey + ((int) (java.lang.Math.random() * 10) ^ i);
    }

    // never exits: the alphabet is never empty
    while (hexAlphabet.length() > 0);

    // Each pair of characters yields one byte: the high nibble is the first character's index in
    // hexAlphabet and the low nibble is the second's. An odd-length input throws at charAt(i + 1).
    ByteArrayOutputStream result = new ByteArrayOutputStream(encoded.length() / 2);
    for (int i = 0; i < encoded.length(); i += 2) {
      result.write((hexAlphabet.indexOf(encoded.charAt(i)) << 4) |
          hexAlphabet.indexOf(encoded.charAt(i + 1)));
    }
    byte[] asByte = result.toByteArray();

    // The key string cycles: byte i is XORed with key character i % mod.
    for (int i = 0, n = asByte.length, mod = xorKey.length(); i < n; i++) {
      asByte[i] ^= xorKey.charAt(i % mod);
    }
    // Bytes become text in the platform default charset.
    return new String(asByte);
  }
  /**
   * Copies length shorts starting at startChar and XORs each with xorKey, keeping 16 bits by the
   * char cast; e.g. 0x41 with key 0x20 gives 0x61.
   */
  public static String decodeShortArray(short[] shorts, int startChar, int length, int xorKey) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) result[i] = (char) (xorKey ^ shorts[startChar + i]);
    return new String(result);
  }
}
