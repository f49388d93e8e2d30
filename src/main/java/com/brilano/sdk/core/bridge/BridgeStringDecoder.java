/*
 * Turns encoded data back into text in two ways. decodeShortArray XORs a slice of a short array
 * with a key the caller passes in. decodeString reads pairs of characters as bytes and XORs them
 * with a digit string that is built at random on each call.
 */
package com.brilano.sdk.core.bridge;

import java.io.ByteArrayOutputStream;

public class BridgeStringDecoder {
   public static int key = -189;

   /**
    * Reads len values starting at off and XORs each with dkey, keeping the low 16 bits as a char,
    * so 65 with dkey 0 gives "A". If off plus len runs past the array end,
    * ArrayIndexOutOfBoundsException is thrown.
    */
   public static String decodeShortArray(short[] encoded, int off, int len, int dkey) {
      char[] result = new char[len];

      for(int i = 0; i < len; ++i) {
         result[i] = (char)(encoded[i + off] ^ dkey);
      }

      return new String(result);
   }

   public static int hash(Object o) {
      // Calls hashCode directly, so a null argument throws NullPointerException.
      return o.hashCode();
   }

   public static String decodeString(String obfuscated) {
      int pos = 0;
      String table = "";
      String key = "";

      for(int n = 0; n < 15; ++n) {
         table = new StringBuffer().append(table).append(Integer.toHexString(n)).toString();
         key = new StringBuffer().append(key).append((int)(Math.random() * 10.0D) ^ n).toString();
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(obfuscated.length() / 2);

      for(int i = 0; i < obfuscated.length(); i += 2) {
         // Each pair becomes one byte, with the first character as the high nibble, so "1a" gives
         // 1 << 4 | 10 = 26. An odd-length input throws on the last charAt.
         baos.write(table.indexOf(obfuscated.charAt(i)) << 4 |
                 table.indexOf(obfuscated.charAt(i + 1)));
      }

      byte[] decoded = baos.toByteArray();
      int bytes = decoded.length;
      int len = key.length();
      int i = 0;

      while(i < bytes) {
         decoded[i] = (byte)(decoded[i] ^ key.charAt(i % len));
         ++i;
      }

      // pos never gets past 1, so this does not end for two or more bytes
      for(; pos < decoded.length; pos = "".length() + 1) {
      }

      return new String(decoded);
   }

   public static int getKey() {
      // The result depends on the public, writable static key, so any write to it changes later
      // results.
      return 0xfffffd95 ^ key;
   }
}
