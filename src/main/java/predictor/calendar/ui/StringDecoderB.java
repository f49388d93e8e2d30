/*
 * Declares native flag, text and lookup calls, set up by a load in the static initializer, plus
 * decodeShorts, which passes its four arguments unchanged to the shared XOR short decoder.
 */
package predictor.calendar.ui;

import predictor.calendar.vip.StringUtils;

public class StringDecoderB {
   public static int key = -198;

   static {
      // Class initialization runs this first, so every static call below happens after it.
      StringUtils.loadNative(357);
   }

   public static native int readFlag();
   public static native String decodeText(String code);
   public static native String decodeShortText(short[] codes, int offset, int position, int limit);
   public static native int lookup(Object object);

    // The XOR table decoder (StringDecoderUtils.decodeShortsXor) under the name the callers use.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }
}
