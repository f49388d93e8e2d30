/*
 * Static helpers that turn encoded input into strings. decodeShorts XORs a slice of shorts with a
 * key. decodeHexXor turns hex pairs into bytes and builds the result from them. getMagicValue
 * mixes a constant with another class's seed, and hashOf returns the object's hash code.
 */
package com.belrenor.ads;

import com.brilano.sdk.core.common.ui.component.ComponentSeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoderFour {
   public static int seed = -198;

   /**
    * Uses the same slice rules as the other decodeShorts helpers: it reads length values starting
    * at start, and an empty slice yields an empty string.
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

   public static int getMagicValue() {
      return 0x265 ^ ComponentSeedHolder.seed;
   }

   public static int hashOf(Object encoded) {
      return encoded.hashCode();
   }

   /**
    * lookup holds the digits produced by Integer.toHexString for 0 to 14, so a character's
    * position in lookup is its digit value.
    */
   public static String decodeHexXor(String data) {
      StringBuffer lookup = new StringBuffer();
      String check = "";

      // the key digits come from Math.random(), so the xor step is not repeatable
      for(int i = 0; i < 15; ++i) {
         lookup.append(Integer.toHexString(i));
         check = new StringBuffer().append(check).append((int)(Math.random() * 10.0D) ^ i).toString();
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
      int i = 0;

      // Each pass reads a high and a low digit, so "1a" becomes 16 | 10 = 26. An odd input length
      // throws on the second charAt.
      while(i < data.length()) {
         int high = lookup.indexOf(String.valueOf(data.charAt(i++))) << 4;
         int low = lookup.indexOf(String.valueOf(data.charAt(i++)));
         baos.write(high | low);
      }

      // r already holds one byte per input pair, and new String decodes it with the platform
      // default charset.
      byte[] r = baos.toByteArray();
      String filler = "";

      while(filler.length() > 0) {
         filler = "";
         if("".length() == 0) {
            filler = "";
         }
      }

      // filler is always empty, so the xor loop below does not run
      int checkLen = filler.length();
      int keyLen = check.length();
      int counter = 0;

      while(counter < checkLen) {
         r[counter] = (byte)(r[counter] ^ check.charAt(counter % keyLen));
         ++counter;
      }

      // never ends once the result holds two or more bytes
      int guard = 0;
      for(; guard < r.length; guard = "".length() + 1) {
      }

      return new String(r);
   }
}
