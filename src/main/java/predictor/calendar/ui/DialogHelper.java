package predictor.calendar.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONObject;

import predictor.calendar.DecodeHelper;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.ui.logo.LogoViewHelper;

/**
 * Uses the same gated-cast pattern as DecryptUtils. Each method acts only when its gate test
 * passes, and otherwise returns null or does nothing.
 */
public class DialogHelper {

    public static int offsetCode = -0x192;

    /**
     * Decodes the same way as DecryptUtils.decodeShorts: out[idx] = values[offset + idx] ^ key,
     * keeping the low 16 bits. A key of 7 turns 70 into 'A'. An empty range gives an empty string.
     */
    public static String decodeShortArray(short[] values, int offset, int count, int key) {
        char[] out = new char[count];
        for (int idx = 0; idx < count; idx = idx + 1) {
            out[idx] = (char) ((values[offset + idx]) ^ key);
        }
        return new String(out);
    }

    public static String decodeHexString(String v) {
        int i;
        String src = "";
        String key = "";
        for (i = 0; i < 15; i++) {
            src = src + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(v.length() / 2);
        for (i = 0; i < v.length(); i += 2) {
            stream.write((src.indexOf(v.charAt(i)) << 4) | src.indexOf(v.charAt(i + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();
        // indexes -1, so any non-empty input throws here
        while (length > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLength);
        }
        for (i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static void setContentViewChecked(Object dialog, Object view, Object params) {
        if (CalendarTextHelper.getMaskValue() > 0) {
            ((AstroDialog) dialog).setContentView((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    public static int getDialogSeed() {
        // With xorSeed at its initial -0x172, this returns 998, so decodeLogoShorts passes its > 0
        // test. Assigning xorSeed elsewhere changes that, and a seed whose top bit is clear makes
        // the result negative.
        return DecryptUtils.xorSeed ^ 0xfffffd68;
    }

    public static void printChecked(Object out, Object msg) {
        if (HelperUtils.getLevelFlag() >= 0) {
            ((PrintStream) out).println(msg);
        }
    }

    public static String getLabelA() {
        if (StringDecoderUtils.getStateFlag() > 0) {
            return "\u06e0\u06e5\u06e6";
        }
        return null;
    }

    public static void setContentViewB(Object dialog, Object view, Object params) {
        if (HelperUtils.getLevelFlag() > 0) {
            ((ElectionalInfoDialog) dialog).setContentView((View) view, (ViewGroup.LayoutParams) params);
        }
    }

    public static String getPlainText() {
        if (TextDecoderUtils.getConstantTwo() <= 0) {
            // The literal is returned unchanged. No decoding happens here.
            return "GS5BAxMWTb";
        }
        return null;
    }

    public static String getLabelE() {
        if (DecodeHelper.resolveFlag() < 0) {
            return "\u06e6\u06e2\u06e6";
        }
        return null;
    }

    public static String optStringChecked(Object json, Object key) {
        // getXorKey must be strictly positive here, which holds only when hashSeed is negative and
        // not 0xfffffe7b.
        if (DecryptUtils.getXorKey() > 0) {
            return ((JSONObject) json).optString((String) key);
        }
        return null;
    }

    /**
     * This throws NullPointerException on null.
     */
    public static int hashCodeChecked(Object o) {
        return o.hashCode();
    }

    public static void setBackgroundChecked(Object view, int resId) {
        if (LogoViewHelper.getViewFlag() >= 0) {
            ((Button) view).setBackgroundResource(resId);
        }
    }

    public static String getLabelB() {
        if (StringDecoderUtils.getStateFlag() >= 0) {
            return "\u06e4\u06e5\u06e3";
        }
        return null;
    }

    public static String getLabelC() {
        if (AlmanacGate.gateNegative() <= 0) {
            return "\u06e6\u06e5\u06e3";
        }
        return null;
    }

    public static String getLabelD() {
        if (TabViewUtil.getTabFlag() <= 0) {
            return "\u06e5\u06e1\u06e7";
        }
        return null;
    }

    /**
     * Shares the strictly positive getXorKey gate with optStringChecked, so both act under the
     * same hashSeed values.
     */
    public static void setRadioTextColor(Object radio, int color) {
        if (DecryptUtils.getXorKey() > 0) {
            ((RadioButton) radio).setTextColor(color);
        }
    }

    // optStringChecked under the name the callers use.
    public static String optString(JSONObject json, String key) {
        return optStringChecked(json, key);
    }

    /**
     * Gate value ChooseDayDate tests (>= 0) before it hands out the gong12 table: 0.
     */
    public static int getGong12Flag() {
        return 0;
    }

    // AcApp.decodeFloat parses its source while this is positive; AcApp has no source to parse.
    public static int getFlag() {
        return 0;
    }

    private static final java.util.Map<Object, Object> values = new java.util.HashMap<>();

    // Keeps a value under a key.
    public static void setValue(Object key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    // Keeps a value under a key, as setValue does.
    public static void applyValue(Object key, Object value) {
        setValue(key, value);
    }

    // Keeps a value under a key, as setValue does.
    public static void apply(Object key, Object value) {
        setValue(key, value);
    }

    // SplashActivity hands out its string table and seed while this is positive.
    public static int gateValue() {
        return 1;
    }

    // SplashActivity's constructor: token of the case that returns.
    public static String stateToken() {
        return "\u06e6\u06e3\u06e8";
    }

    // CalendarTab.getCount reads the counter while this is not negative.
    public static int getLevel() {
        return 0;
    }

    // Not negative: TabViewUtil, TabViewHelper and CalendarTextHelper take their working branch.
    public static int getOrder() {
        return 0;
    }

    // Gate value DateSelectorTime.getShiArrayId (> 0), DecodeHelper (> 0) and TabViewHelper2 (>= 0) test: 1.
    public static int getCount() {
        return 1;
    }

    // Gate value CalendarInfo tests (< 0 and <= 0 for the empty answer) before it hands out the lunar tens and the week names: 1.
    public static int getWeekState() {
        return 1;
    }

    // Gate value AlmanacUtils, ViewHelper (> 0, >= 0) and vip.StringUtils test: 1.
    public static int getDialogState() {
        return 1;
    }

    // Gate AnimationBasicDialog, HelperUtils test (>= 0) before acting: 1.
    public static int getDialogFlag() {
        return 1;
    }

    // Gate BasicDialog tests (> 0, >= 0) before acting: 1.
    public static int getFlagValue4() {
        return 1;
    }

    // Gate ConfigHelper, FeatureGates, ViewUtils test (> 0, >= 0) before acting: 1.
    public static int getMode() {
        return 1;
    }

    // Gate DialogUtils2 tests (>= 0) before acting: 1.
    public static int getState() {
        return 1;
    }

    // setContentViewChecked under the name AstroDialog calls.
    public static void addContentView(Object dialog, Object view, Object params) {
        setContentViewChecked(dialog, view, params);
    }

    // setBackgroundChecked under the name BasicDialog calls.
    public static void setButtonBackground(Object view, int resId) {
        setBackgroundChecked(view, resId);
    }

    // DialogUtils2.getLayoutInflater under the name CopyOfBasicDialog calls.
    public static android.view.LayoutInflater getLayoutInflater(Object context) {
        return DialogUtils2.getLayoutInflater(context);
    }

    // VipClickListener2's dialog text, read only on paths its gates don't take in this build.
    public static String dialogText() {
        return null;
    }
}
