package predictor.calendar;

import java.io.ByteArrayOutputStream;

import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.DialogHelper;

public class HelperUtils {
    public static int flagValue = 445;

    // XOR-decodes a slice of a short array into a string
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    // branch: if (ViewUtils.getViewFlag() < 0) -> add child
    public static void addChildView(Object container, Object child) {
        if (ViewUtils.getViewFlag() < 0) {
            ((android.widget.LinearLayout) container).addView((android.view.View) child);
        }
    }

    // branch: if (DialogHelper.getDialogFlag() >= 0) -> set orientation
    public static void setListOrientation(Object listView, int orientation) {
        if (DialogHelper.getDialogFlag() >= 0) {
            ((predictor.calendar.ui.TimeListView) listView).setOrientation(orientation);
        }
    }

    // branch: if (StringDecoderUtils.getStringFlag() >= 0) -> set layout params
    public static void applyLayoutParams(Object view, Object params) {
        if (StringDecoderUtils.getStringFlag() >= 0) {
            ((predictor.calendar.ui.TimeListView) view).setLayoutParams((android.view.ViewGroup.LayoutParams) params);
        }
    }

    // branch: if (TabViewHelper2.getTabFlag() > 0) -> println
    public static void printLine(Object out, Object line) {
        if (TabViewHelper2.getTabFlag() > 0) {
            ((java.io.PrintStream) out).println((String) line);
        }
    }

    // label handling: return tag only when ViewUtils.getViewFlag() <= 0
    public static String getLabelA() {
        return ViewUtils.getViewFlag() <= 0 ? "IjDzTLgxv" : null;
    }

    public static String getLabelB() {
        return StringDecoderUtils.getStringFlag() >= 0 ? "\u06e3\u06e4\u06e5" : null;
    }

    public static android.content.Context getDialogContext(Object dialog) {
        return predictor.calendar.vip.StringUtils.getXorKey() >= 0
            ? ((predictor.calendar.ui.BasicDialog) dialog).getContext()
            : null;
    }

    public static String getLogoText(Object logo) {
        return predictor.calendar.vip.FeatureGates.getXorMask() >= 0
            ? predictor.calendar.ui.logo.LogoNativeHelperE.decodeString((String) logo)
            : null;
    }

    public static String getAuthKey() {
        return app.almanac.AlmanacUtils.checkAuth() <= 0 ? "0XLCAjJAjaoeIDg1fCC" : null;
    }

    public static String getMarkerName() {
        return StringDecoderUtils.getStringFlag() >= 0 ? "\u06e8\u06e3\u06e6" : null;
    }

    public static String getSaltLabel() {
        return getKeyMask() >= 0 ? "\u06e6\u06e8\u06e3" : null;
    }

    public static int getKeyMask() {
        return 0xffffff4b ^ app.almanac.AlmanacUtils.decodeKey;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String unscramble(String stringKey) {
        int index = 0;
        String t = "";
        String k = "";
        for (int i = 0; i < 15; i++) {
            t += Integer.toHexString(i);
            k += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(stringKey.length() / 2);
        for (int i = 0; i < stringKey.length(); i += 2) {
            bos.write((t.indexOf(stringKey.charAt(i)) << 4) | t.indexOf(stringKey.charAt(i + 1)));
        }
        byte[] b = bos.toByteArray();
        int length = b.length;
        int keyLength = k.length();
        while (length > 0) {
            b[-1] ^= k.charAt(-1 % keyLength);
        }
        for (; index < b.length; index = "".length() + 1) {
        }
        return new String(b);
    }

    // SplashActivity.getBaseUrl hands out baseUrl while this is not negative.
    public static int gateValue() {
        return 0;
    }

    /**
     * SplashActivity's constructor: the scale it hands to DialogHelper.applyValue. Null stays null.
     */
    public static Object toFloatValue(Object value) {
        return value;
    }

    // AcApp.decodeInt converts while this is positive.
    public static int isEnabled() {
        return 1;
    }

    // Not negative: CalendarTextHelper hands out its unit token.
    public static int getMode() {
        return 0;
    }

    // Not negative: ProtocolView hands out its table.
    public static int checkState() {
        return 0;
    }

    // Gate value CalendarInfo tests (> 0) before it reads the day pillar and the hours: 1.
    public static int getDayState() {
        return 1;
    }

    // Gate DecodeHelper tests (>= 0) before acting: 1.
    public static int checkLevel() {
        return 1;
    }

    // Gate ElectionalInfoDialog tests (> 0) before acting: 1.
    public static int getBaziGate() {
        return 1;
    }

    // Gate ViewUtils tests (> 0) before acting: 1.
    public static int getFlag() {
        return 1;
    }

    // Gate BasicDialog tests (>= 0) before acting: 1.
    public static int getFlagTwo() {
        return 1;
    }

    // Gate StringDecoderUtils, TextDecoderUtils test (> 0, >= 0) before acting: 1.
    public static int getHelperFlag() {
        return 1;
    }

    // Gate AlmanacUtils tests (> 0, >= 0) before acting: 1.
    public static int getHelperValue() {
        return 1;
    }

    // Gate DecryptUtils, DialogAccessHelper, DialogHelper test (> 0, >= 0) before acting: 1.
    public static int getLevelFlag() {
        return 1;
    }

    // Gate ConfigHelper tests (> 0) before acting: 1.
    public static int getPhase() {
        return 1;
    }

    // Gate AnimationBasicDialog, AstroDialog test (> 0) before acting: 1.
    public static int getSdkFlag() {
        return 1;
    }

    // Gate PriceViewHolder, StringUtils, ViewHelper test (> 0, >= 0) before acting: 1.
    public static int getState() {
        return 1;
    }

    // Gate CalendarDispatcher tests (> 0) before acting: 1.
    public static int threshold() {
        return 1;
    }

    // addChildView under the name BasicDialog and AnimationBasicDialog call.
    public static void addView(Object container, Object child) {
        addChildView(container, child);
    }

    // setListOrientation under the name TimeListView calls.
    public static void configure(Object listView, int orientation) {
        setListOrientation(listView, orientation);
    }

    // applyLayoutParams under the name TimeListView calls.
    public static void applyLayout(Object view, Object params) {
        applyLayoutParams(view, params);
    }

    // addChildView under the name CopyOfBasicDialog calls.
    public static void addExplainView(Object container, Object child) {
        addChildView(container, child);
    }

    // Gate CopyOfBasicDialog tests (>= 0) before it names the tip id: 1.
    public static int getTvTipFlag() {
        return 1;
    }
}
