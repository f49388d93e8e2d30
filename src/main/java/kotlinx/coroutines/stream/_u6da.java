/*
 * Static text helpers with no shared state. One XORs a short slice into chars with a key. One
 * turns hex text into bytes and XORs them with a mask built anew on each call. One XORs a constant
 * with a field of another class.
 */
package kotlinx.coroutines.stream;

import java.io.ByteArrayOutputStream;

import kotlinx.serialization.encoding._______________________________;

public class _u6da {
   public static int __________________________________28 = -221;

   public static int ___________11(Object o) {
      return o.hashCode();
   }

   /**
    * Each char is data[offset + i] ^ key for i below length, so 0x41 with key 0x20 gives 'a'; the
    * slice must lie inside data.
    */
   public static String _᩻ۙۨ(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static String _֨ܶܳ(String text) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      // Fifteen rounds make hexDigits "0123456789abcde"; each mask piece is the decimal text of a
      // random 0–9 XORed with the round number.
      for(int digit = 0; digit < 15; digit++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ digit).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
      // Each two chars make one byte, so "4a" gives 4 << 4 | 10 = 74; an odd-length text makes
      // charAt throw.
      for(int position = 0; position < text.length(); position += 2) {
         stream.write(hexDigits.indexOf(text.charAt(position)) << 4 | hexDigits.indexOf(text.charAt(position + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int byteCount = bytes.length;
      int maskLength = mask.length();
      for(int position = 0; position < byteCount; position++) {
         bytes[position] ^= mask.charAt(position % maskLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }

   public static int _ۚۚ۫() {
      return 0xfffffe51 ^ _______________________________._᩵ۖᩴ;
   }
}
