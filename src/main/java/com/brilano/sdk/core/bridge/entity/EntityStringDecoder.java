/*
 * Decodes strings in the same two ways as the other decoders. One XORs a slice of shorts with a
 * caller key, and the other turns character pairs into bytes and XORs them with a randomly built
 * digit key. getMask and hash are small helpers.
 */
package com.brilano.sdk.core.bridge.entity;

import freemarker.template.utility.______________________________;

import java.io.ByteArrayOutputStream;

public class EntityStringDecoder {
   public static int mask = -925;

   /**
    * XORs len shorts from index off with dkey and keeps each as a char. A range past the array end
    * throws ArrayIndexOutOfBoundsException.
    */
   public static String decodeShortArray(short[] encoded, int off, int len, int dkey) {
      char[] result = new char[len];

      for(int i = 0; i < len; ++i) {
         result[i] = (char)(encoded[i + off] ^ dkey);
      }

      return new String(result);
   }

   public static String decodeString(String obfuscated) {
      String table = "";
      String key = "";

      for(int n = 0; n < 15; ++n) {
         table = new StringBuffer().append(table).append(Integer.toHexString(n)).toString();
         // Each step appends a decimal value from 0 to 15, so the key ends up 15 to 30 characters
         // long.
         key = new StringBuffer().append(key).append((int)(Math.random() * 10.0D) ^ n).toString();
      }

      ByteArrayOutputStream baos = new ByteArrayOutputStream(obfuscated.length() / 2);

      // negative offsets: any non-empty input fails on the first read
      for(int offset = 0; obfuscated.length() > offset; offset += 2) {
         baos.write(table.indexOf(obfuscated.charAt(-2 + offset)) << 4 | table
                 .indexOf(obfuscated.charAt(-1 + offset)));
      }

      byte[] decoded = baos.toByteArray();
      int bytes = decoded.length;
      int len = key.length();
      int i = 0;

      while(i < bytes) {
         // The key repeats by index modulo its length: with a 16-character key, byte 17 uses key
         // character 1.
         decoded[i] = (byte)(decoded[i] ^ key.charAt(i % len));
         ++i;
      }

      return new String(decoded);
   }

   public static int getMask() {
      // XORs a fixed constant with a static field of another class, read on each call.
      return 0x1c2 ^ ______________________________._᩸ۢ֫;
   }

   public static int hash(Object o) {
      // A null argument throws NullPointerException.
      return o.hashCode();
   }
}
