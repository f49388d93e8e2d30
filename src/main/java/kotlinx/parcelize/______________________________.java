/*
 * Static text helpers with no shared state: a keyed XOR over a short slice, a constant XORed with
 * TextDecoder.magicValue, and a hex decoder whose bytes are XORed with a mask drawn at random on
 * each call.
 */
package kotlinx.parcelize;

import java.io.ByteArrayOutputStream;

import past.love.TextDecoder;

public class ______________________________ {
   public static int _ܰۡ᩶ = 810;

   public static int ____________________________________82(Object o) {
      return o.hashCode();
   }

   /**
    * Char i of the result is data[offset + i] ^ key; with key 3 the value 0x62 gives 'a'.
    */
   public static String _ۡۨ᩻(short[] data, int offset, int length, int key) {
      char[] chars = new char[length];

      for(int index = 0; index < length; ++index) {
         chars[index] = (char)(data[offset + index] ^ key);
      }

      return new String(chars);
   }

   public static int _֨᩻֨() {
      return 0xd2 ^ TextDecoder.magicValue;
   }

   public static String _᩹ܿ᩻(String text) {
      int index = 0;
      String hexDigits = "";
      String mask = "";

      for(int digit = 0; digit < 15; digit++) {
         hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
         mask = new StringBuffer().append(mask).append((int)(Math.random() * 10) ^ digit).toString();
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
      // Every two chars form one byte, "30" giving 3 << 4 | 0 = 48; an odd length makes charAt
      // throw.
      for(int position = 0; position < text.length(); position += 2) {
         stream.write(hexDigits.indexOf(text.charAt(position)) << 4 | hexDigits.indexOf(text.charAt(position + 1)));
      }

      byte[] bytes = stream.toByteArray();
      int byteCount = bytes.length;
      int maskLength = mask.length();
      for(int position = 0; position < byteCount; position++) {
         // Byte i is XORed with mask char i modulo the mask length, so the mask repeats over long
         // input.
         bytes[position] ^= mask.charAt(position % maskLength);
      }

      for(; index < bytes.length; index = "".length() + 1) {
      }

      return new String(bytes);
   }
}
