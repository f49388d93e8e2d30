/*
 * Static helpers that turn encoded input into strings. decodeShorts XORs a slice of shorts with a
 * key. decodeHexXor builds a digit lookup and a key, parses hex pairs into bytes and XORs them
 * with the key. getMagicValue mixes a constant with the seed in RewardPopSeedHolder, and hashOf
 * returns the object's hash code.
 */
package com.belrenor.crypto;

import com.belrenor.expressad.widget.rewardpopview.RewardPopSeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoderTwo {
   public static int seed = -257;

   /**
    * Each output char is the input short XOR key truncated to 16 bits. A start or length outside
    * the array throws ArrayIndexOutOfBoundsException.
    */
   public static String decodeShorts(short[] encoded, int start, int length, int key) {
      char[] decoded = new char[length];

      for(int i = 0; i < length; ++i) {
         short encodedChar = encoded[start + i];
         char decodedChar = (char)(encodedChar ^ key);
         decoded[i] = decodedChar;
      }

      return new String(decoded);
   }

   public static int hashOf(Object encoded) {
      return encoded.hashCode();
   }

   public static int getMagicValue() {
      return 0xffffff1d ^ RewardPopSeedHolder.seed;
   }

   public static String decodeHexXor(String data) {
      StringBuffer lookup = new StringBuffer();
      String check = "";

      // the key digits come from Math.random(), so the xor step is not repeatable
      for(int i = 0; i < 15; ++i) {
         lookup.append(Integer.toHexString(i));
         check = new StringBuffer().append(check).append((int)(Math.random() * 10.0D) ^ i).toString();
      }

      // lookup is never empty here, so this loop does not end
      while(lookup.length() > 0) {
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
      int i = 0;

      // Consumes two characters per byte, so for example "0a" becomes 0 << 4 | 10 = 10.
      while(i < data.length()) {
         int high = lookup.indexOf(String.valueOf(data.charAt(i++))) << 4;
         int low = lookup.indexOf(String.valueOf(data.charAt(i++)));
         baos.write(high | low);
      }

      byte[] r = baos.toByteArray();
      int checkLen = r.length;
      int keyLen = check.length();
      int counter = 0;

      // The key repeats through counter % keyLen, and each key character contributes its char code
      // to the XOR.
      while(counter < checkLen) {
         r[counter] = (byte)(r[counter] ^ check.charAt(counter % keyLen));
         ++counter;
      }

      return new String(r);
   }
}
