/*
 * A full-size, centered LinearLayout whose constructor fills a twelve-entry Dizhi string array and
 * then calls a native Init. Each entry comes from a one-short read of the codes table through a
 * helper call. Between most reads, a six-short span is also passed to a helper and its result
 * dropped. Two static checks gate the work: getKeyTable hands out the table only while
 * DecodeHelper.resolveFlag() is at most zero, and initIfAllowed calls Init only while
 * CalendarUiHelper.getMode() is at most zero. Item views and rotation come from further native
 * methods.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.AlmanacGate;

import predictor.calendar.DecodeHelper;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.vip.StringUtils;

public class TimeListView extends LinearLayout {
    static {
        StringUtils.loadNative(264);
    }

    private native void Init();
     private native View getItemView(int position);
     private native void Rotate(View view);
     String[] Dizhi;

     public TimeListView(Context context) {
          super(context);
          String[] ss = new String[12];
          // Offsets run without gaps from 0 to 77. The six-short spans give results that are
          // thrown away; only the one-short reads are stored, at 6, 7, 14, 21 and then every
          // seventh offset up to 77. ss[0] and ss[1] are read back to back with no span between
          // them.
          TextDecoderUtils.decodeChars(getKeyTable(), 0, 6, 1131);
          ss[0] = DecryptUtils.decryptPart(getKeyTable(), 6, 1, 678);
          ss[1] = CalendarUiHelper.decodeText(getKeyTable(), 7, 1, 1664);
          DecryptUtils.decryptSlice(getKeyTable(), 8, 6, 805);
          ss[2] = DecryptUtils.decryptPart(getKeyTable(), 14, 1, 1300);
          TabViewHelper.decodeShortRange(getKeyTable(), 15, 6, 1468);
          ss[3] = TabViewHelper2.decodeChunk(getKeyTable(), 21, 1, 593);
          TabViewHelper.decodeRange(getKeyTable(), 22, 6, 3014);
          ss[4] = StringUtils.decodeSegment(getKeyTable(), 28, 1, 1960);
          DecodeHelper.decodeBlock(getKeyTable(), 29, 6, 3197);
          ss[5] = TabViewHelper.decodeShortRange(getKeyTable(), 35, 1, 1056);
          AlmanacGate.decodeChars(getKeyTable(), 36, 6, 2900);
          ss[6] = AlmanacGate.decodeChars(getKeyTable(), 42, 1, 1096);
          CalendarTextHelper.decodeSpan(getKeyTable(), 43, 6, 328);
          ss[7] = TextDecoderUtils.decodeChars(getKeyTable(), 49, 1, 1233);
          TextDecoderUtils.decodeChars(getKeyTable(), 50, 6, 458);
          ss[8] = TabViewUtil.decodeField(getKeyTable(), 56, 1, 380);
          TextDecoderUtils.decodeChars(getKeyTable(), 57, 6, 2712);
          ss[9] = AlmanacGate.decodeChars(getKeyTable(), 63, 1, 2449);
          TabViewHelper2.decodeSequence(getKeyTable(), 64, 6, 1733);
          ss[10] = DecodeHelper.decodeItem(getKeyTable(), 70, 1, 821);
          DecryptUtils.decryptPart(getKeyTable(), 71, 6, 1752);
          ss[11] = DecryptUtils.decryptSlice(getKeyTable(), 77, 1, 383);
          // Dizhi is assigned only after all twelve slots are filled, so the field never refers to
          // a partly built array.
          Dizhi = ss;
          HelperUtils.configure(this, 0);
          // Fills the parent on both axes.
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
          ViewUtils.setTimeGravity(this, Gravity.CENTER);
          HelperUtils.applyLayout(this, lp);
          // Runs last, after Dizhi, gravity and layout parameters are all in place.
          initIfAllowed(this);
     }

     private static final short[] codes = new short[] {1033, 1118, 1048, 1054, 1115, 1092 ,
23030 ,18577 ,848 ,839 ,838 ,840 ,784 ,784 ,24273 ,
1418 ,1427 ,1417 ,1498 ,1491 ,1481 ,20798 ,2980 ,3062 ,3049 ,2995 ,
2976 ,2980 ,-30696 ,3080 ,3144 ,3150 ,3080 ,3099 ,3097 ,22995 ,2912 ,2852 ,2939 ,
2913 ,2924 ,2919 ,22272 ,378 ,382 ,313 ,297 ,359 ,383 ,25595 ,447 ,485 ,441 ,
511 ,509 ,505 ,29775 ,2721 ,2729 ,2721 ,2805 ,2797 ,2732 ,-26408 ,1702 ,
1783 ,1712 ,1781 ,1706 ,1779 ,24889 ,1783 ,1773 ,1721 ,1709 ,1725 ,1722 ,20442 ,
2330 ,2310 ,2310 ,2306 ,2305 ,2376 ,2397 ,2397 ,2310 ,2396 ,2335 ,2327 ,2397 ,
2335 ,2333 ,2326 ,2320 ,2315 ,2334 ,2331 ,2311 ,1626 ,1563 ,2778 ,1789 ,1027 ,
543 ,581 ,606 ,543 ,590 ,2116 ,2096 ,2116 ,996 ,22503 ,1463 ,737 ,2143 ,
1036 ,2201 ,2268 ,2200 ,2265 ,2179 ,2204 ,22477  };

     /**
      * The argument is cast to TimeListView, so passing any other type throws ClassCastException
      * once the mode check passes.
      */
     public static void initIfAllowed(Object App) {
          if (CalendarUiHelper.getMode() <= 0)
               ((TimeListView)App).Init();
     }

     /**
      * Every read in the constructor goes through this. When resolveFlag() is positive it returns
      * null instead of the table.
      */
     public static short[] getKeyTable() {
          return DecodeHelper.resolveFlag() <= 0 ? codes : null;
     }
}
