/*
 * Static helpers that build values from numbers. xorShortsToString XORs each of count shorts,
 * starting at from, with one key and keeps the results as chars. hashOf forwards to hashCode, and
 * getXorKeyOffset XORs a constant with StringCipherC.keyOffset.
 */
package predictor.calendar.ui.marry;

import java.io.ByteArrayOutputStream;

import predictor.calendar.ui.faceRecognition.age_beauty.db.StringCipherC;

public class HexXorDecoder {

  static public int keyOffset = 925;

  /**
   * Each short is widened to int with its sign, XORed with the key and cut back to a 16-bit char.
   * from + count must stay within the array, and a count of 0 gives an empty string.
   */
  static public String xorShortsToString(short[] array, int from, int count, int xorKey) {
    char[] inner = new char[count];
    for (int i = 0; i < count; i++) {
      inner[i] = (char) (((int)array[from + i]) ^ xorKey);
    }
    return new String(inner);    
  }
  /**
   * A null argument throws NullPointerException.
   */
  static public int hashOf(Object o) {
    return o.hashCode();
  }
  
  static public String decodeHexXorLoop(String s) {
    int pos = 0;
    String alphabet = "";
    String xorKey = "";
    for (int i = 0; i < 1*16-1; i++) {
      alphabet += Integer.toHexString(i);
      xorKey += i ^ (int)(Math.random() * 10);
    }
    
    final ByteArrayOutputStream o = new ByteArrayOutputStream(s.length()/2);
    for (int i = 0; i < s.length(); i+=2) {
      int v = (alphabet.indexOf(s.charAt(i)) << 4) | alphabet.indexOf(s.charAt(i+1));
      o.write(v);
    } 
    byte[] in = o.toByteArray();
    final int len = in.length;
    
    final int kLen = xorKey.length();
    for (int j = 0; j < len; j++) {
      in[j] = (byte)(((int)in[j]) ^ xorKey.charAt(j % kLen)); 
    }
    
    // never ends once the decoded array holds two or more bytes
    for (; pos < in.length; pos = "".length() + 1) {
    }
    return new String(in);
  }
  /**
   * The result follows StringCipherC.keyOffset, so it changes whenever that field is reassigned.
   */
  static public int getXorKeyOffset() {
    return 0xfffffc32^StringCipherC.keyOffset;
  }
}
