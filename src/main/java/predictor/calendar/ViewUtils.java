package predictor.calendar;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.core.app.AlmanacGate;

import java.io.ByteArrayOutputStream;

import app.almanac.AlmanacUtils;

import predictor.calendar.ui.AnimationBasicDialog;
import predictor.calendar.ui.AstroInfo;
import predictor.calendar.ui.ElectionalInfoDialog;
import predictor.calendar.ui.DecryptUtils;
import predictor.calendar.ui.DialogHelper;
import predictor.calendar.ui.UiFlags;
import predictor.calendar.ui.CalendarUiHelper;
import predictor.calendar.ui.logo.LogoViewHelper;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.NativeBridgeC;
import predictor.calendar.vip.NativeBridge;

public class ViewUtils {

    public static int flagD = 240;

    public static String decodeShortsXor(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * The result is recomputed from DecryptUtils.xorSeed on every call. It gates
     * setClickListener here and accessors in the sibling classes.
     */
    public static int getOffsetA() {
        return 0x19a ^ DecryptUtils.xorSeed;
    }

    /**
     * Both a failed gate and a native result of 0 return 0.
     */
    public static int getFlagB() {
        return UiFlags.getFlagMask() >= 0 ? NativeBridge.getNativeFlag() : 0;
    }

    public static String getCodeB() {
        return DialogHelper.getMode() >= 0 ? "\u06e6\u06e2\u06e8" : null;
    }

    /**
     * The stack trace is skipped without notice when DecodeHelper.resolveFlag() is positive.
     */
    public static void printError(Object exception) {
        if (DecodeHelper.resolveFlag() <= 0) {
            ((Exception) exception).printStackTrace();
        }
    }

    public static String getCodeD() {
        return AlmanacGate.gateNegative() <= 0 ? "cIQm8t" : null;
    }

    /**
     * The listener is attached only when getOffsetA() is negative; otherwise the button keeps
     * whatever listener it had.
     */
    public static void setClickListener(Object view, Object listener) {
        if (getOffsetA() < 0) {
            ((ImageButton) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static String getCodeE() {
        return StringUtils.getXorKey() >= 0 ? "\u06e8\u06df\u06e4" : null;
    }

    /**
     * When the gate passes, Integer.valueOf throws NumberFormatException on null or non-numeric
     * text.
     */
    public static Integer parseInteger(Object text) {
        return LogoViewHelper.getFlagF() > 0 ? Integer.valueOf((String) text) : null;
    }

    /**
     * This throws NullPointerException when obj is null.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    public static String getTrait(Object info) {
        return FeatureGates.getXorMask() > 0 ? ((AstroInfo.AstroPepleInfo) info).trait : null;
    }

    /**
     * The same rule as parseInteger applies, using Long.valueOf.
     */
    public static Long parseLong(Object text) {
        return DecryptUtils.getXorKey() >= 0 ? Long.valueOf((String) text) : null;
    }

    public static String decodeNativePayload(Object text) {
        return StringUtils.getXorKey() >= 0 ? NativeBridgeC.decodeHexPayload((String) text) : null;
    }

    public static String getCodeF() {
        return AlmanacUtils.getFlagB() <= 0 ? "Otd9GQobZldNbA65lD" : null;
    }

    public static Context getDialogContext(Object dialog) {
        return HexStringDecoder.getFlagD() < 0 ? ((AnimationBasicDialog) dialog).getContext() : null;
    }

    public static String decodeHexText(String encoded) {
        int index = 0;
        String table = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        // Two chars make one byte, the first being the high nibble, so an odd-length input throws.
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            buffer.write((table.indexOf(encoded.charAt(i2)) << 4) | table.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] data = buffer.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        // index -1 is always out of bounds, so any non-empty data throws here
        while (dataLength > 0) {
            data[-1] ^= key.charAt(-1 % keyLength);
        }
        for (; index < data.length; index = "".length() + 1) {
        }
        return new String(data);
    }

    public static Window getElectionalWindow(Object dialog) {
        return DecodeHelper.resolveFlag() < 0 ? ((ElectionalInfoDialog) dialog).getWindow() : null;
    }

    public static String getPlaceholder() {
        return HexStringDecoder.getFlagD() < 0 ? "\u06e3\u06e1" : null;
    }

    public static String getCalendarUiCode() {
        return CalendarUiHelper.getModeFlag() < 0 ? "ET3ZyKJd2joxV0OojIjuYp" : null;
    }

    /**
     * When the gate passes, parseFloat throws NullPointerException on null text. A closed gate
     * returns 0.0f, the same as parsing "0".
     */
    public static float parseFloatValue(Object text) {
        return DecodeHelper.resolveFlag() <= 0 ? Float.parseFloat((String) text) : 0.0f;
    }

    // printError under the name the callers use.
    public static void logException(Exception exception) {
        printError(exception);
    }

    // CalendarTab's constructor: key of a case it does not reach; there is no text behind it.
    public static String getKey() {
        return null;
    }

    // CalendarTab's constructor: token of the case that returns.
    public static String getRegionCode() {
        return "\u06df\u06e8\u06e3";
    }

    /**
     * Gate value TabViewUtil and TabViewHelper test (< 0) before they decode or read a value: -1.
     */
    public static int getLevel() {
        return -1;
    }

    /**
     * Gate value vip.ViewHelper.setFillAfterSafe (>= 0) and TabViewHelper2 (<= 0, the locale and
     * a magic value) test: 0, so all of them do their work.
     */
    public static int getState() {
        return 0;
    }

    // Gate value CalendarInfo tests (< 0; > 0 and >= 0 for the empty answer) before it reads its day values: -1.
    public static int getMoonState() {
        return -1;
    }

    // Gate DecodeHelper tests (< 0, <= 0) before acting: -1.
    public static int checkState() {
        return -1;
    }

    // Gate ConfigHelper tests (< 0) before acting: -1.
    public static int getFlag() {
        return -1;
    }

    // Gate BasicDialog tests (<= 0) before acting: -1.
    public static int getFlagOnValue() {
        return -1;
    }

    // Gate DecryptUtils tests (< 0) before acting: -1.
    public static int getGateFlag() {
        return -1;
    }

    // Gate AnimationBasicDialog, AstroDialog, HelperUtils test (< 0, <= 0) before acting: -1.
    public static int getViewFlag() {
        return -1;
    }

    // Gate AlmanacUtils tests (< 0) before acting: -1.
    public static int getViewValue() {
        return -1;
    }

    // Gate CalendarUiHelper tests (<= 0) before acting: -1.
    public static int viewCheck() {
        return -1;
    }

    // setClickListener under the name ElectionalInfoDialog calls.
    public static void bindClickListener(Object view, Object listener) {
        setClickListener(view, listener);
    }

    // setClickListener under the name AstroDialog calls.
    public static void setButtonClickListener(Object view, Object listener) {
        setClickListener(view, listener);
    }

    // setClickListener under the name BasicDialog calls.
    public static void setCloseClickListener(Object view, Object listener) {
        setClickListener(view, listener);
    }

    // getElectionalWindow under the name ElectionalInfoDialog calls.
    public static Window getWindow(Object dialog) {
        return getElectionalWindow(dialog);
    }

    // Gate CopyOfBasicDialog tests (< 0) before it names its layout: -1.
    public static int getExplainFlag() {
        return -1;
    }

    // Gate VipClickListener tests (<= 0) before parsing a float from CalendarUiHelper.current(): 1.
    public static int state() {
        return 1;
    }

    // VipClickListener2's key after the amount store step, which no step of this build reaches.
    public static String storeKey() {
        return null;
    }

    // VipClickListener2's float key, read only when floatStoreGate() >= 0.
    public static String floatKey() {
        return null;
    }

    // CalendarDispatcher's float text (nothing constructs CalendarDispatcher).
    public static String currentValue() {
        return null;
    }

    // CalendarDispatcher's default label: getLabelC()'s, the label it starts from.
    public static String defaultLabel() {
        return predictor.calendar.ui.DialogHelper.getLabelC();
    }
}
