package predictor.calendar.ui.logo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import predictor.calendar.XDate;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.ViewUtils;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeTextB;

public class ViewHelper
{
    /**
     * XORs each value with the key and keeps the low 16 bits as a char. For example, value 70 with
     * key 5 gives char code 67. Length 0 returns an empty string. A negative length throws
     * NegativeArraySizeException. startIndex + length past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] encodedData, int startIndex, int length, int key)
    {
        char[] result = new char[length];
        
        for (int i = 0; i < length; i++)
        {
            result[i] = (char)(encodedData[startIndex + i] ^ key);
        }
        
        return new String(result);
    }
    
    public static int getOffset()
    {
        // Reads the flag only when the shift is negative. Otherwise it returns 0 without calling
        // NativeTextB.
        int offset = HexStringDecoder.getShift() < 0 ? NativeTextB.getFlag() : 0;
        return offset;
    }
    
    public static String getFallbackKey()
    {
        // Returns the literal only when the constant is at most zero, and null in every other
        // case.
        return TextDecoderUtils.getConstantTwo() <= 0 ? "bkFPzrMb3T5HizZqrF94XgLHAd" : null;
    }
    
    public static int getMagic()
    {
        // XOR with 826 reverses itself, so XORing the result with 826 again gives back the field
        // value.
        return AlmanacGate.gateZero ^ 826;
    }
    
    public static View findView(Object view, int id)
    {
        // Returns null when the UI state is positive. Otherwise a non-View argument throws
        // ClassCastException.
        return CalendarUiHelper.getUiState() <= 0 ? ((View)view).findViewById(id) : null;
    }
    
    public static int hashOf(Object obj)
    {
        // Throws NullPointerException on null.
        return obj.hashCode();
    }
    
    public static XDate toXDate(Object obj)
    {
        // Returns null unless the mask is positive. When it is positive, a non-CalendarInfo
        // argument throws ClassCastException.
        return ViewUtils.getFlagMask() > 0 ? ((CalendarInfo)obj).xDate : null;
    }
    
    public static String getFallbackText()
    {
        return AlmanacGate.gateNegative() < 0 ? "\u06e0\u06e7\u06e2" : null;
    }
    
    public static void clearChildViews(Object viewGroup)
    {
        // Does nothing while the tab count is zero or negative. Otherwise the argument must be a
        // LinearLayout.
        if (TabViewHelper2.getTabCount() > 0)
        {
            ((LinearLayout)viewGroup).removeAllViews();
        }
    }
    
    public static boolean hasNextItem(Object it)
    {
        // Returns false without touching the iterator when the dialog state is not positive.
        return DialogHelper.getDialogState() > 0 ? ((Iterator)it).hasNext() : false;
    }
    
    /**
     * Public and mutable, with no reader in this class.
     */
    public static int viewFlag = 245;
    
    /**
     * Decodes a hex string and XORs it with a key of random digits.
     * The wait loop below never ends, so the method does not return.
     */
    public static String decodeHexXor(String encoded)
    {
        String hexBase = "";
        String keyChars = "";
        
        // Build the hex digits 0-e and a random key string
        for (int i = 0; i < 0xf; i++)
        {
            hexBase += Integer.toHexString(i);
            // Each term is a whole int, so it adds one or two digits. For example, i = 8 with a
            // random 7 appends "15", so the key length varies between calls.
            keyChars += (i ^ (int)(Math.random() * ((double) 10)));
        }
        
        while (hexBase.length() > 0)
        {
        }
        
        // Convert hex string back to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        // Reads two characters per byte. An odd-length input throws
        // StringIndexOutOfBoundsException on the last charAt.
        for (int i = 0; i < encoded.length(); i = i + 2)
        {
            // hexBase holds only 0-9 and a-e, so 'f', upper-case digits and any other character
            // give -1 here.
            int highNibble = hexBase.indexOf(encoded.charAt(i));
            int lowNibble = hexBase.indexOf(encoded.charAt(i + 1));
            int byteVal = (highNibble << 4) | lowNibble;
            bos.write(byteVal);
        }
        
        // XOR with the repeating key
        byte[] data = bos.toByteArray();
        int keyLen = keyChars.length();
        for (int i = 0, j = data.length; i < j; i++)
        {
            // XORs with the char codes of the key's digit characters, repeating the key when the
            // data is longer.
            data[i] ^= keyChars.charAt(i % keyLen);
        }
        
        // Uses the platform default charset to turn the bytes back into text.
        return new String(data);
    }
    
    public static String getDefaultText()
    {
        // Returns the literal only for a negative constant, and null for zero or above.
        return TextDecoderUtils.getConstantTwo() < 0 ? "\u06e3\u06e0\u06e4" : null;
    }

    // AcApp.readCount reads the counter while this is not negative.
    public static int checkState()
    {
        return 0;
    }

    // Not negative: CalendarTextHelper decodes its logo text.
    public static int getStateFlag()
    {
        return 0;
    }

    // Positive: AcUserLogin and StringUtils (>= 0 and > 0) take their working branches.
    public static int getState()
    {
        return 1;
    }

    // Not negative: AcUserDetail hands out its string table.
    public static int getMaskValue()
    {
        return 0;
    }

    // The XDate of a CalendarInfo.
    public static Object getXDate(Object info) {
        return ((predictor.calendar.ui.CalendarInfo) info).xDate;
    }

    // Gate value CalendarInfo tests (> 0, >= 0) before it reads a festival kind and the term setting: 1.
    public static int getFesState() {
        return 1;
    }

    // Gate AlmanacUtils tests (> 0) before acting: 1.
    public static int getCheckValue() {
        return 1;
    }

    // Gate ConfigHelper, FeatureGates test (> 0) before acting: 1.
    public static int getFlag() {
        return 1;
    }

    // Gate BasicDialog tests (> 0) before acting: 1.
    public static int getFlagOne() {
        return 1;
    }

    // Gate AnimationBasicDialog, AstroDialog test (> 0, >= 0) before acting: 1.
    public static int getLogoFlag() {
        return 1;
    }

    // Gate ViewUtils tests (>= 0) before acting: 1.
    public static int getLogoText() {
        return 1;
    }

    // Gate AcChongSha tests (> 0, >= 0) before acting: 1.
    public static int getStatus() {
        return 1;
    }

    // CalendarDispatcher's remaining count: positive skips its float step.
    public static int remaining() {
        return 1;
    }

    // CalendarDispatcher's raw time: now, in milliseconds.
    public static String rawTime() {
        return String.valueOf(System.currentTimeMillis());
    }
}
