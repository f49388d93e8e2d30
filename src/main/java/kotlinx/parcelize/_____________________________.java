/*
 * Static text helpers with no shared state: a keyed XOR over a short slice, a hex-to-bytes decoder
 * with a randomly built mask, and a constant XORed with the _u6d7u1a73u5ab field.
 */
package kotlinx.parcelize;

import java.io.ByteArrayOutputStream;

import org.greenrobot.greendao.internal._u6d7u1a73u5ab;

public class _____________________________ {
   public static int _֡ۤܶ = -348;

   public static int _________________36(Object o) {
      return o.hashCode();
   }

   /**
    * Output char i is data[offset + i] ^ key, so with key 1 the value 0x62 becomes 'c'.
    */
   public static String ۦۢ۠(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static String _᩻ᩴ(String text) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      // hexDigits becomes "0123456789abcde"; each mask piece is a random digit XORed with the
      // round, which may give two-character text such as "14".
      for(int digit = 0; digit < 15; digit++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ digit).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
      for(int position = 0; position < text.length(); position += 2) {
         // Pairs of chars become bytes: "7f" is 7 << 4 | indexOf('f').
         stream.write(hexDigits.indexOf(text.charAt(position)) << 4 | hexDigits.indexOf(text.charAt(position + 1)));
      }

      byte[] bytes = stream.toByteArray();
      String filler = "a";
      while(filler.length() > 0) {
         filler = "";
         if ("".length() == 0) {
            filler = "a";
         }
      }

      int fillerLength = filler.length();
      int maskLength = mask.length();
      // The mask covers only the first fillerLength bytes, one while filler is "a"; later bytes
      // keep their hex-decoded values.
      for(int position = 0; position < fillerLength; position++) {
         bytes[position] ^= mask.charAt(position % maskLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }

   public static int _____________________________________31() {
      return 0xfffffc0d ^ _u6d7u1a73u5ab._ۗۢᩳ;
   }
}
