/*
 * Keeps the user-agreement state in a private SharedPreferences file and shows a consent dialog
 * that cannot be cancelled. show counts app openings and opens the dialog while the stored isShow
 * flag is still true. Agreeing with the box ticked stores false, so later calls only count;
 * agreeing without the tick shows a toast and a fresh dialog; refusing finishes the activity. The
 * preferences file name and the snake key are worked out once in the static initializer from the
 * encoded table, before any method can run.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.R;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.vip.StringUtils;

public class ProtocolView
{

    private static final short encodedStrings[];
    /**
     * Name of the preferences file that every getter and setter here opens.
     */
    private static final String protocol;
    /**
     * The key under which the snake flag is stored.
     */
    private static final String snake;

    static 
    {
        StringUtils.initClass(64);
        encodedStrings = new short[]{2265, 2267, 2246, 2269, 2246, 2250, 2246, 2245, 1172, 1161, 1158, 1164, 1154, 923, 903,
                903, 899, 896, 969, 988, 988, 903, 989, 926, 918, 988, 926, 924, 919, 913, 906, 927, 922, 902, 1077,
                1087, 1065, 1076, 1079, 1083, 1029, 1075, 1029, 1066, 1066, 1087, 1070, 3143, 3158, 3158, 3193, 3145,
                3158, 3139, 3144, 3193, 3154, 3151, 3147, 3139, 1203, 1198, 1204, 1194, 1194, 2999, 2986, 2990, 2982,
                2992, 2702, 2709, 2710, 2713, 2709, 2698, 2709, 2696, 896, 898, 927, 900, 927, 915, 927, 924, 2033,
                2016, 2045, 2040, 2034, 2832, 2829, 2818, 2824, 2822, 1814, 1887, 1856, 1813, 1887, 1865, 1797, 1797,
                1863, 1797, 1861, 1862, 1812, 1797, 1864, 1864, 1887, 1863, 1811, 1861, 1860, 1858, 1863, 1887, -31336,
                23851, 23160, -29553, 683, 746, 746, 764, 682, 688, 688, 751, 679, 683, 688, 685, 688, 680, 686, 746,
                685, 746, 688, 682, 762, 688, 746, 688, 746, 746, 746, 746, 681, 685, 746, 683, 680, 678, 681, 685, 746,
                690, 685, 763, 679, 680, 766, 761, 682, 688, 678, 688, 761, 746, 682, 678, 746, 746, 761, 687, 680, 761,
                679, 764, 763, 761, 687, 682, 682, 680, 746, 761, 685, 681, 688, 761, 688, 682, 682, 681, 681, 766, 686,
                688, 679, 683, 687, 762, 764, 682, 746, 686, 688, 763, 764, 746, 685, 685, 761, 681, 682, 682, 761, 687,
                686, 687, 746, 679, 680, 688, 763, 761, 688, 685, 765, 688, 746, 765, 687, 679, 762, 688, 746, 687, 685,
                746, 762, 764, 687, 746, 688, 762, 687, 688, 682, 688, 761, 688, 683, 687, 746, 685, 746, 688, 681, 746,
                673, 688, 688, 681, 688, 762, 688, 761, 686, 766, 686, 688, 762, 681, 686, 683, 682, 688, 746, 766, 680,
                679, 680, 746, 688, 761, 763, 683, 683, 680, 681, 680, 687, 687, 761, 746, 682, 764, 688, 680, 681, 746,
                683, 746, 2864, 2866, 2864, 2871, 21878, -29243, 21878, 21029, -31534, 27047, 24392, 23288, 27751,
                24164, -3058, 24608, -31540, 27879, 31753, -3069, -3062, 17487, 17804, 11038, 28150, 21016, 11039, 2863,
                2876, 11038, -29243, 21878, 21029, -31534, 11039, -3061, 3255, 3253, 3317, 3254, 3255, 3247, 3301, 3317,
                3313, 3255, 3248, 3298, 24871, 29129, 3087, 3157, 3155, 3091, 3087, 3140, 3140, 3093, 3157, 3096, 3096,
                3094, 22802, 26444, 3037, 3033, 3038, 2949, 3038, 2958, 2973, 3039, 2973, 3035, 3015, 3035, 3015, 2955,
                3038, 2954, 2954, 3036, 2973, 3024, 3039, 2973, 3015, 3015, 3033, 3015, 2973, 3032, 2958, 3038, 3015,
                2973, 3025, 3036, 3024, 2957, 3037, 3015, 3015, 2955, 2973, 3038, 2973, 3025, 3015, 3038, 3015, 2973,
                2973, 3038, 2955, 3039, 3037, 3039, 2958, 3037, 3025, 2973, 3036, 3038, 3037, 3015, 3039, 3025, 3038,
                3034, 20896, 25455, 19158, 28801, 25288, 28311, 20773, -27847, 31848, 24726, 32511, 737, 740, 764, 764,
                743, 1486, 1491, 1486, 1494, 1503, 975, 982, 977, 2211, 2212, 2234, 2334, 2396, 2389, 2386, 2401, 2387,
                2396, 2396, 2315, 2393, 2392, 2397, 2401, 2374, 2374, 2386, 2370, 2398, 2374, 2392, 2373, 2386, 2373,
                2373, 2384, 2375, 2386, 2376, 2334, 2335, 2386, 2398, 2374, 2334, 2335, 2369, 2376, 2398, 2392, 2335,
                2393, 2371, 636, 608, 608, 612, 558, 571, 571, 611, 611, 611, 570, 631, 631, 631, 611, 637, 615, 624,
                635, 633, 570, 631, 635, 633, 571, 580, 614, 637, 610, 629, 631, 621, 580, 635, 632, 637, 631, 621, 570,
                636, 608, 633, 2916, 2923, 2939, 2913, 2914, 2911, 2937, 2917, 407, 425, 402, 405, 397, 403, 404, 413,
                1262, 1267, 1262, 1262, 1250, 1269, 1261, 1265, 3308, 3310, 3315, 3304, 3315, 3327, 3315, 3312, 717,
                711, 725, 727, 707, 2639, 2642, 2653, 2647, 2649, 2438, 2438, 2496, 2460, 2512, 2442, 2460, 2442, 2437,
                2437, 2517, 2460, 2502, 2502, 2437, 2435, 2502, 2502, 2439, 2502, 2502, 2502, 2439, 2443, 2436, 2434,
                2513, 2436, 2437, 2439, 2438, 2432, 2434, 2460, 2519, 2437, 2502, 2432, 2437, 2460, 2435, 2519, 2436,
                2436, 2502, 2512, 2517, 2460, 2518, 2512, 2460, 2460, 2434, 2438, 2513, 2437, 2438, 2433, 2460, 2502,
                2519, 2442, 2443, 2517, 2443, 2443, 2460, 2442, 2502, 2502, 2434, 2442, 2443, 2502, 2502, 2460, 2460,
                2433, 2460, 2460, 2460, 2518, 2437, 2437, 2513, 2460, 2443, 2442, 2436, 2432, 2513, 2502, 2517, 2437,
                2460, 2438, 2502, 2438, 2433, 2439, 2434, 2502, 26121, 23018, 31115, -28247, -28776, 19102, 20497,
                25310, 19303, 28976, 27781, 28454, 20628, -27991, 32217, 24871, 32590, 2826, 2835, 2826, 2888, 2896,
                2896, 2834, 2887, 2844, 2886, 2844, 2836, -27972, 32204, 1915, 1901, 1851, 1850, 1889, 1896, 1848, 1855,
                1854, 1825, 1854, 1915, 22695, 28068, 418, 504, 436, 487, 487, 437, 481, 418, 487, 418, 433, 435, 483,
                504, 482, 483, 486, 434, 18922, 21483, 26344};
        // protocol comes from the first 8 table entries (offset 0) and snake from the next 5
        // (offset 8). Each uses its own numeric argument, and both read the table through
        // getEncodedStrings.
        protocol = TabViewHelper.decodeShortRange(getEncodedStrings(), 0, 8, 2217);
        snake = DecodeHelper.decodeRange(getEncodedStrings(), 8, 5, 1255);
    }

    public ProtocolView()
    {
    }

    /**
     * AgreeClickListener stores consent through this wrapper.
     */
    static void callSetIsShow(Context context, boolean flag) {
        setIsShow(context, flag);
    }

    /**
     * The agreement is kept in the preferences named protocol: whether it still has to be shown,
     * how often the app was opened, and the snake flag.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(protocol, Context.MODE_PRIVATE);
    }

    /**
     * 0 on first use; show adds one on every call.
     */
    public static int getAppOpenTimes(Context context) {
        return getPreferences(context).getInt("appOpenTimes", 0);
    }

    /**
     * Defaults to true, so a fresh install shows the dialog until consent is stored.
     */
    public static boolean getIsShow(Context context) {
        return getPreferences(context).getBoolean("isShow", true);
    }

    public static boolean getIsShowSnake(Context context) {
        // Defaults to true until setIsShowSnake writes a value.
        return getPreferences(context).getBoolean(snake, true);
    }

    /**
     * Opens the user agreement.
     */
    public static void openUrl(Context context) {
        Intent intent = new Intent(context, AcUserProtocol.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity opens the agreement in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void setEnabledCheckBox(Dialog dialog, boolean isEnable) {
        // The lookup searches the dialog's content, including the inflated protocol_view. The null
        // check covers a dialog whose layout has no cb view.
        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.cb);
        if (checkBox != null) {
            checkBox.setEnabled(isEnable);
        }
    }

    private static void setIsShow(Context context, boolean isShow) {
        // commit writes to disk before returning, so a later getIsShow reads the new value.
        getPreferences(context).edit().putBoolean("isShow", isShow).commit();
    }

    public static void setIsShowSnake(Context context, boolean snakeIsShow) {
        getPreferences(context).edit().putBoolean(snake, snakeIsShow).commit();
    }

    /**
     * Counts the opening and, until the user has agreed, asks for the agreement: the link opens
     * it, agreeing needs the box ticked, refusing closes the activity.
     */
    public static void show(Activity activity) {
        // The count goes up before the consent check, so every call is counted, whether or not it
        // shows the dialog. Example: on the third call the stored value goes from 2 to 3.
        getPreferences(activity).edit().putInt("appOpenTimes", getAppOpenTimes(activity) + 1).commit();
        if (getIsShow(activity)) {
            showDialog(activity);
        }
    }

    /**
     * Each call builds a new dialog with its own checkbox. setCancelable(false) means back or an
     * outside tap cannot close it, so only the agree and disagree buttons do.
     */
    static void showDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.protocol_view, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb);
        TextView tvOk = (TextView) view.findViewById(R.id.tv_ok);
        checkBox.setText(R.string.protocol_check);
        tvOk.setText(R.string.user_protocol_title);
        // The tv_ok text is labelled with the agreement title and opens the agreement page without
        // closing the dialog.
        tvOk.setOnClickListener(new LinkClickListener(activity));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.user_protocol_title)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(R.string.protocol_agree, new AgreeClickListener(checkBox, activity))
                .setNegativeButton(R.string.protocol_disagree, new DisagreeClickListener(activity))
                .create();
        dialog.show();
        // Runs after show so the dialog's content, including the inflated view, is in place for
        // the lookup.
        setEnabledCheckBox(dialog, true);
    }

    // Hands out the encoded string table only while the state check passes
    public static short[] getEncodedStrings()
    {
        // A negative HelperUtils.checkState() gives null instead of the table; the static
        // initializer also goes through this method.
        return HelperUtils.checkState() >= 0 ? encodedStrings : null;
    }

    static class LinkClickListener
        implements android.view.View.OnClickListener
    {

        private static final short encodedStrings[];

        final Activity activity;

        static
        {
            StringUtils.initClass(290);
            encodedStrings = new short[]{1960, 1972, 1972, 1968, 1971, 2042, 2031, 2031, 1972, 2030, 1965, 1957, 2031, 1965, 1967,
                    1956, 1954, 1977, 1964, 1961, 1973};
        }

        LinkClickListener(Activity activity)
        {
            this.activity = activity;
        }

        /**
         * The agreement link.
         */
        @Override
        public void onClick(View v) {
            ProtocolView.openUrl(activity);
        }
    }

    static class AgreeClickListener
        implements android.content.DialogInterface.OnClickListener
    {
        private static final short encodedStrings[];

        /**
         * The checkbox of the dialog this listener belongs to; its state is read only when the
         * button is pressed.
         */
        final CheckBox checkBox;
        final Activity activity;

        static
        {
            StringUtils.initClass(291);
            encodedStrings = new short[]{1444, 1464, 1464, 1468, 1471, 1526, 1507, 1507, 1464, 1506, 1441, 1449, 1507, 1441, 1443,
                    1448, 1454, 1461, 1440, 1445, 1465, 500, 502, 488, 456, 499, 498, 501, 492, 1575, 1561, 1570, 1573,
                    1597, 1571, 1572, 1581, -32007, 22598, 23536, -26361, 23810, 26625};
        }

        AgreeClickListener(CheckBox box, Activity activity)
        {
            checkBox = box;
            this.activity = activity;
        }

        /**
         * Agree: with the box ticked the agreement is not asked again; without, the user is told to
         * tick it and asked again.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The button press has already closed the dialog, so the unticked branch must open a
            // new one to keep asking. Consent is stored only in the ticked branch.
            if (checkBox.isChecked()) {
                ProtocolView.callSetIsShow(activity, false);
            } else {
                Toast.makeText(activity, R.string.protocol_check_first, Toast.LENGTH_SHORT).show();
                ProtocolView.showDialog(activity);
            }
        }

    }

    static class DisagreeClickListener
        implements android.content.DialogInterface.OnClickListener
    {
        private static final short encodedStrings[];

        final Activity activity;

        static
        {
            StringUtils.initClass(292);
            encodedStrings = new short[]{532, 520, 520, 524, 527, 582, 595, 595, 520, 594, 529, 537, 595, 529, 531, 536, 542, 517,
                    528, 533, 521};
        }

        DisagreeClickListener(Activity activity)
        {
            this.activity = activity;
        }

        /**
         * Refuse: the app is not used without the agreement.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // isShow stays true here, so the next call to show asks again; the activity given to
            // show is the one that finishes.
            dialog.dismiss();
            activity.finish();
        }
    }

    /**
     * A dialog-button version of the agreement link; because it holds only a Context, openUrl adds
     * FLAG_ACTIVITY_NEW_TASK when that context is not an Activity.
     */
    static class DialogLinkClickListener
        implements android.content.DialogInterface.OnClickListener
    {
        private static final short encodedStrings[];

        final Context context;

        static
        {
            StringUtils.initClass(293);
            encodedStrings = new short[]{2005, 1993, 1993, 1997, 1998, 1927, 1938, 1938, 1993, 1939, 2000, 2008, 1938, 2000, 2002,
                    2009, 2015, 1988, 2001, 2004, 1992, 821, 810, 801, 808, 516, 528, 525, 527, 2311, 2312, 2325, 2325,
                    2317, 997, 1016, 1015, 1021, 1011};
        }

        DialogLinkClickListener(Context context)
        {
            this.context = context;
        }

        /**
         * Opens the agreement from a dialog that has only a Context.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed first, so it is not left open behind the agreement screen.
            dialog.dismiss();
            ProtocolView.openUrl(context);
        }

    }
}
