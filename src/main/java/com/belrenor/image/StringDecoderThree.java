/*
 * Static helpers that turn encoded input into strings. decodeShorts XORs a slice of shorts with a
 * key. decodeHexXor builds a hex digit lookup and a key string and turns input characters into
 * bytes that are XORed with that key. getMagicValue mixes a constant with the seed in
 * CommonSeedHolder, and hashOf returns the object's hash code.
 */
package com.belrenor.image;

import com.belrenor.common.CommonSeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoderThree {
   public static int seed = -883;

   /**
    * Reads length shorts from start, and each XOR with key is truncated to a 16-bit char. Length 0
    * returns an empty string.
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

   public static String decodeHexXor(String data) {
      StringBuffer lookup = new StringBuffer();
      String check = "";

      // the key digits come from Math.random(), so the xor step is not repeatable
      for(int i = 0; i < 15; ++i) {
         lookup.append(Integer.toHexString(i));
         check = new StringBuffer().append(check).append((int)(Math.random() * 10.0D) ^ i).toString();
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);

      // any non-empty input fails here on the negative index
      while(data.length() > 0) {
         int high = lookup.indexOf(String.valueOf(data.charAt(-2))) << 4;
         int low = lookup.indexOf(String.valueOf(data.charAt(-1)));
         baos.write(high | low);
      }

      // An empty input leaves r empty, so the XOR loop below does not run and an empty string is
      // returned.
      byte[] r = baos.toByteArray();
      int checkLen = r.length;
      int keyLen = check.length();
      int counter = 0;

      while(counter < checkLen) {
         r[counter] = (byte)(r[counter] ^ check.charAt(counter % keyLen));
         ++counter;
      }

      return new String(r);
   }

   public static int getMagicValue() {
      return 0x323 ^ CommonSeedHolder.seed;
   }

   /**
    * Returns encoded.hashCode(), so a null argument throws NullPointerException.
    */
   public static int hashOf(Object encoded) {
      return encoded.hashCode();
   }
}
