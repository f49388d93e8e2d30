/*
 * Static helpers that build values from numbers. xorShortsToString XORs each of count shorts,
 * starting at from, with a single key to form chars. hashOf forwards to hashCode, and getXorKey
 * XORs a constant with FabKeyTable.xorKey.
 */
package predictor.calendar.ui.marry;

import java.io.ByteArrayOutputStream;

import predictor.calendar.floatingactionbutton.FabKeyTable;

public class StringDecoder {
  static public int xorMask = -256;
  /**
   * Works the same way as HexXorDecoder.xorShortsToString. The range from to from + count must lie
   * inside the array, and count 0 gives an empty string.
   */
  static public String xorShortsToString(short[] array, int from, int count, int xorKey) {
    char[] inner = new char[count];
    for (int i = 0; i < count; i++) {
      inner[i] = (char) (((int)array[from + i]) ^ xorKey);
    }
    return new String(inner);    
  }
  static public String decodeHexXor(String s) {    
    String alphabet = "";
    String xorKey = "";
    for (int i = 0; i < 1*16-1; i++) {
      alphabet += Integer.toHexString(i);
      xorKey += i ^ (int)(Math.random() * 10);
    }
    
    final ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length()/2);
    while (s.length() > 0) {
      int v = (alphabet.indexOf(s.charAt(-2)) << 4) | alphabet.indexOf(s.charAt(-1));
      baos.write(v);
    }
    byte[] in = baos.toByteArray();
    final int len = in.length;
    
    final int kLen = xorKey.length();
    for (int j = 0; j < len; j++) {
      in[j] = (byte)(((int)in[j]) ^ xorKey.charAt(j % kLen)); 
    }
    return new String(in);
  }
  
  /**
   * A null argument throws NullPointerException.
   */
  static public int hashOf(Object o) {
    return o.hashCode();
  }
  
  /**
   * The result depends on FabKeyTable.xorKey and is computed again on each call, so it picks up
   * any change to that field.
   */
  static public int getXorKey() {
    return 0xfffffe13^FabKeyTable.xorKey;
  }

    // Seed HexStringDecryptor combines with its own constant.
    public static int keyOffset = 0;
}
