package predictor.calendar.ui;

import android.os.Looper;

/**
 * Keys, tokens and the looper that the start path's set-up loops (AcApp, SplashActivity,
 * CalendarTab) take from here.
 */
public class DialogUtils2 {

    // Key of the value AcApp's constructor keeps in DialogHelper.
    public static String getKey() {
        return "key";
    }

    // Key of the scale SplashActivity's constructor keeps in DialogHelper.
    public static String target() {
        return "target";
    }

    // Key of the note value CalendarTab's constructor keeps in DialogHelper.
    public static String getCaptionId() {
        return "caption";
    }

    // SplashActivity's handler runs on the main thread.
    public static Looper looper() {
        return Looper.getMainLooper();
    }

    // SplashActivity's constructor: after the handler, the case that returns.
    public static String nextToken() {
        return "\u06e6\u06e3\u06e8";
    }

    // SplashActivity's constructor: token of the case that returns.
    public static String stateToken() {
        return "\u06e6\u06e3\u06e8";
    }

    // CalendarTab's constructor: token of the case that returns.
    public static String getCaptionText() {
        return "\u06df\u06e8\u06e3";
    }

    // LuckDayAdapter's inflater: the layout inflater of its context.
    public static android.view.LayoutInflater getLayoutInflater(Object context) {
        return android.view.LayoutInflater.from((android.content.Context) context);
    }

    // Positive: TabViewUtil, TabViewHelper and CalendarTextHelper take their working branch
    // (>= 0 and > 0).
    public static int getRank() {
        return 1;
    }

    // Gate NewAddFuction tests (>= 0) before acting: 1.
    public static int checkFlag() {
        return 1;
    }

    // Gate StringDecoderUtils, TextDecoderUtils test (> 0, >= 0) before acting: 1.
    public static int getFlagG() {
        return 1;
    }

    // Gate ConfigHelper tests (> 0) before acting: 1.
    public static int getKind() {
        return 1;
    }

    // Gate AcAlmanac, DecodeHelper test (> 0, >= 0) before acting: 1.
    public static int getState() {
        return 1;
    }

    // CalendarDispatcher's next label: getLabelC()'s, the label it starts from.
    public static String nextLabel() {
        return DialogHelper.getLabelC();
    }
}
