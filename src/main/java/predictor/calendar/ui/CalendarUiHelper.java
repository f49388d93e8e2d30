package predictor.calendar.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;

import app.almanac.AlmanacUtils;

import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.NativeCodec;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.DialogUtils2;

/**
 * Static helpers that each cast an argument or return a fixed value only when a guard method's
 * result is in range. Otherwise they return null, false or 0, so callers must handle those
 * results.
 */
public class CalendarUiHelper {
	 public static int baseOffset = 453;

	 /**
	  * XORs length shorts starting at offset with key and keeps the low 16 bits as a char. For
	  * example, 0x61 ^ 0x01 = 0x60. A negative length, or offset + length beyond data.length,
	  * throws.
	  */
	 public static String decodeChars(final short[] data, final int offset, final int length, final int key) {
	        final char[] out = new char[length];
	        for (int i = 0; i < length; i++) {
	            out[i] = (char) (data[offset + i] ^ key);
	        }
	        return new String(out);
	    }
	 /**
	  * When the guard holds, target must be a CalendarInfo or the cast throws.
	  */
	 public static boolean isRedOf(final Object target) {
	        return (TextDecoderUtils.getConstantTwo() <= 0) ? ((CalendarInfo) target).isRed : false;
	    }
	 /**
	  * XOR is its own inverse, so XOR-ing the result with 0x3A7 again gives back
	  * StringUtils.maskBits.
	  */
	 public static int getMaskedBits() {
	        return 0x3A7 ^ StringUtils.maskBits;
	    }

	 /**
	  * This and the label getters below return their fixed string only while their guard holds,
	  * and null otherwise.
	  */
	 public static String getFlagLabel() {
	        return (UiFlags.getFlagMask() >= 0) ? "\u06df\u06e4\u06e2" : null;
	    }

	 public static String getViewLabel() {
	        return (ViewUtils.viewCheck() <= 0) ? "\u06e7\u06df\u06e5" : null;
	    }

	 public static String getTabLabel() {
	        return (TabViewUtil.tabCheck() <= 0) ? "\u06e2\u06e1\u06e6" : null;
	    }

	 public static String getStatusTextI() {
	        return (TextDecoderUtils.getConstantTwo() < 0) ? "\u06e5\u06e0\u06df" : null;
	    }

	 public static String getStatusTextG() {
	        return (AlmanacUtils.statusCheck() <= 0) ? "jUrK23vLwRf" : null;
	    }

	 public static String getStatusTextH() {
	        return (AlmanacUtils.statusCheck() <= 0) ? "\u06e5\u06e8\u06e7" : null;
	    }

	 public static String getKeyLabel() {
	        return (StringUtils.keyCheck() > 0) ? "D1zS0gbcEfA0sTXLJ7sSrpSy3Hm" : null;
	    }

	 public static String getHexLabel() {
	        return (HexStringDecoder.hexCheck() < 0) ? "\u06e4\u06e2" : null;
	    }

	 public static String getConstantLabel() {
	        return (TextDecoderUtils.getConstantTwo() <= 0) ? "oRj8BSqparxI" : null;
	    }

	 /**
	  * When the guard holds, holder must be a CopyOfBasicDialog.
	  */
	 public static Context getContextOf(final Object holder) {
	        return (DialogUtils2.dialogCheck() <= 0) ? ((CopyOfBasicDialog) holder).getContext() : null;
	    }


	 /**
	  * Does nothing unless hexCheck() is strictly negative.
	  */
	 public static void setBackgroundResourceOf(final Object view, final int resId) {
	        if (HexStringDecoder.hexCheck() < 0) {
	            ((TextView) view).setBackgroundResource(resId);
	        }
	    }

	 public static boolean requestWindowFeatureOf(final Object dialog, final int featureId) {
	        return (AlmanacGate.gateNegative() <= 0) ? ((ElectionalInfoDialog) dialog).requestWindowFeature(featureId) : false;
	    }

	 public static Resources getResourcesOf(final Object target) {
	        return (CalendarTextHelper.getMaskValue() > 0) ? ((Context) target).getResources() : null;
	    }

	 /**
	  * Has no guard, so a null target throws NullPointerException.
	  */
	 public static int hashOf(final Object target) {
	        return target.hashCode();
	    }

	 /**
	  * data must be a short[]. Returns null when the feature gate is not positive.
	  */
	 public static String nativeDecodeOf(final Object data, final int offset, final int length, final int key) {
	        return (FeatureGates.featureCheck() > 0) ? NativeBridge2.ۥ۠۠ۢ((short[]) data, offset, length, key) : null;
	   }
	
	 public static String decodeStringOf(final Object data, final int offset, final int length, final int key) {
	        return (DecryptUtils.getXorKey() > 0) ? StringDecoderA.decodeShorts((short[]) data, offset, length, key) :null;
	   }

	 public static int getCodecValue() {
	        return (DecryptUtils.getXorKey() > 0) ? NativeCodec.codeValue() : 0;
	   }

	 /**
	  * Returns null unless tabCheck() is strictly negative, so callers must check before
	  * iterating.
	  */
	 public static Iterator iteratorOf(final Object target) {
	        return (TabViewUtil.tabCheck() < 0) ? ((List) target).iterator() : null;
	   }

	 public static String decodeText(final String source) {
	        int index = 0;
	        String table = "";
	        String seed = "";
	        // The table ends up as the fifteen lowercase hex digits 0 through e, and the seed as
	        // fifteen digit-derived numbers.
	        for (int i = 0; i < 15; i++) {
	            table += Integer.toHexString(i);
	            seed += ((int) (Math.random() * 10)) ^ i;
	      }

	        // Each pair of characters becomes one byte, with the first as the high nibble, so "1a"
	        // gives 1 << 4 | 10 = 26. An odd-length source throws at charAt(p + 1).
	        final ByteArrayOutputStream byteOut = new ByteArrayOutputStream(source.length() / 2);
	        for (int p = 0; p < source.length(); p += 2) {
	            final int hi = table.indexOf(source.charAt(p));
	            final int lo = table.indexOf(source.charAt(p + 1));
	            byteOut.write(hi << 4 | lo);
	      }

	        final byte[] raw = byteOut.toByteArray();
	        final int rawLen = raw.length;
	        final int keyLen = seed.length();

	        // XOR pass 1 (seed-based)
	        for (int i = 0; i < rawLen; i++) {
	            raw[i] ^= seed.charAt(i % keyLen);
	      }

	        // Never ends once raw holds more than one byte.
	        for (; index < raw.length; index = "".length() + 1) {
	      }

	        return new String(raw);
	    }

	 // Same XOR decode as decodeChars, under the name the callers use.
	 public static String decodeValue(short[] data, int offset, int length, int key) {
		 return decodeChars(data, offset, length, key);
	 }

	 // Same XOR decode as decodeChars, under the name the callers use.
	 public static String decodeRange(short[] data, int offset, int length, int key) {
		 return decodeChars(data, offset, length, key);
	 }

	/**
	 * Gate value LuckDayAdapter tests (< 0) before it hands out its string table: -1.
	 */
	public static int checkState() {
		return -1;
	}

	/**
	 * Gate value ChooseDayDate tests before it hands out the na_yin (< 0) and jin_fu_jing (<= 0)
	 * tables: -1, so both are given.
	 */
	public static int getNaYinFlag() {
		return -1;
	}

	 // AcApp's constructor: the source its float value is decoded from; there is none.
	 public static String getSource() {
	     return null;
	 }

	 // SplashActivity.hash hashes tokens while this is not positive.
	 public static int gateValue() {
	     return 0;
	 }

	 // SplashActivity's constructor: token of the case that returns.
	 public static String stateToken() {
	     return "\u06e6\u06e3\u06e8";
	 }

	 // CalendarTab's constructor starts at the case that clears notificationBean.
	 public static String getStateKey() {
	     return "\u06e0\u06e6\u06df";
	 }

	 // CalendarTab's constructor: after context, the case that decodes title.
	 public static String getNextKey() {
	     return "\u06e3\u06e5\u06e7";
	 }

	 // A per-call set-up of the packer; nothing to set up in this build.
	 public static void init() {
	 }

	 // Same XOR decode as decodeChars, under the name the callers use.
	 public static String decode(short[] data, int offset, int length, int key) {
	     return decodeChars(data, offset, length, key);
	 }

	 // Same XOR decode as decodeChars, under the name the callers use.
	 public static String decodeText(short[] data, int offset, int length, int key) {
	     return decodeChars(data, offset, length, key);
	 }

	 // Gate DateSelectorTime.getShortTable tests (< 0) before it hands out its table: -1.
	 public static int getSignFlag() {
		 return -1;
	 }

    // Gate value CalendarInfo tests (< 0; > 0 for the empty answer) before it reads its day values: -1.
    public static int getNaYinState() {
        return -1;
    }

    // Walks a festival list for CalendarInfo.
    public static Iterator iterate(List list) {
        return list.iterator();
    }

    // Same XOR decode as StringDecoderUtils.decodeShortsXor, under the name the callers use.
    public static String decodeStringSlice(short[] data, int offset, int length, int key) {
        return predictor.calendar.StringDecoderUtils.decodeShortsXor(data, offset, length, key);
    }

     // Gate VipClickListener tests (< 0) before acting: -1.
     public static int check() {
         return -1;
     }

     // Gate AnimationBasicDialog, AstroDialog test (< 0, <= 0) before acting: -1.
     public static int getColorFlag() {
         return -1;
     }

     // Gate BasicDialog tests (< 0) before acting: -1.
     public static int getFlagValue() {
         return -1;
     }

     // Gate FeatureGates tests (<= 0) before acting: -1.
     public static int getIndex() {
         return -1;
     }

     // Gate TimeListView tests (<= 0) before acting: -1.
     public static int getMode() {
         return -1;
     }

     // Gate StringDecoderUtils, TextDecoderUtils, ViewUtils test (< 0, <= 0) before acting: -1.
     public static int getModeFlag() {
         return -1;
     }

     // Gate TabViewHelper, TabViewUtil test (< 0) before acting: -1.
     public static int getPriority() {
         return -1;
     }

     // Gate ElectionalInfoDialog tests (< 0) before acting: -1.
     public static int getShortGate() {
         return -1;
     }

     // Gate DialogUtils2, StringUtils, ViewHelper test (< 0, <= 0) before acting: -1.
     public static int getState() {
         return -1;
     }

     // Gate DialogAccessHelper tests (<= 0) before acting: -1.
     public static int getUiFlag() {
         return -1;
     }

     // Gate ViewHelper tests (<= 0) before acting: -1.
     public static int getUiState() {
         return -1;
     }

     // Same XOR decode as decodeChars, under the name the callers use.
     public static String decodeShortArray(short[] data, int offset, int length, int key) {
         return decodeChars(data, offset, length, key);
     }

     // Same XOR decode as decodeChars, under the name the callers use.
     public static String decodeShortsMasked(short[] data, int offset, int length, int key) {
         return decodeChars(data, offset, length, key);
     }

     // requestWindowFeatureOf under the name ElectionalInfoDialog calls.
     public static boolean requestWindowFeature(Object dialog, int featureId) {
         return requestWindowFeatureOf(dialog, featureId);
     }

    // VipClickListener's second float text, read only when ViewUtils.state() <= 0.
    public static Object current() {
        return null;
    }

    // VipClickListener2's float looked up by key, read only when floatStoreGate() >= 0.
    public static Object lookup(Object key) {
        return null;
    }
}
