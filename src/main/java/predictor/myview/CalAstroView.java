/*
 * Shows the Western zodiac sign for a date as an icon and a label, starting with today's date at
 * construction. setAstroView splits the date into month and day, and getAstro maps them to one
 * index into the parallel tables below. That single index picks both the drawable name and the
 * sign text.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalAstroView extends RelativeLayout {

    private ImageView imgAstro;
    private TextView tvAstro;
    /**
     * For each month, the first day that belongs to the next sign; index 0 is January.
     */
    public static int[] arr = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries so that index 0 and index 12 both give Capricorn, covering early January
     * and late December.
     */
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座",
            "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    public static String[] astroimg = {"ic_cquarius", "ic_aquarius", "ic_pisoes", "ic_aries", "ic_taurus", "ic_gemini", "ic_cancer", "ic_leo", "ic_virgo", "ic_liber", "ic_scorpio", "ic_saoittarius", "ic_cquarius"};

    /**
     * Same order as astro, with each sign's date range.
     */
    public static String[] starDesDate = new String[]{"摩羯座(12月22日-1月19日)","水瓶座(1月20日-2月18日)",
            "双鱼座(2月19日-3月20日)","白羊座(3月21日-4月19日)","金牛座(4月20日-5月20日)","双子座(5月21日-6月21日)",
            "巨蟹座(6月22日-7月22日)","狮子座(7月23日-8月22日)","处女座(8月23日-9月22日)","天秤座(9月23日-10月23日)",
            "天蝎座(10月24日-11月22日)","射手座(11月23日-12月21日)","摩羯座(12月22日-1月19日)"};

    public CalAstroView(final Context context) {
        super(context);
        Init();
    }

    public CalAstroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    private void Init() {
        View.inflate(getContext(), R.layout.cal_astro_view, this);

        // Inflating before this check lets the layout editor still render the layout; the view
        // lookups and date work below run only on a device.
        if (isInEditMode()) {
            return;
        }
        imgAstro = (ImageView) findViewById(R.id.imgAstro);
        tvAstro = (TextView) findViewById(R.id.tvAstro);
        this.setAstroView(new Date(), false);
        setClickable(true);
        setBackgroundResource(R.drawable.btn_white_selector);
    }

    /**
     * Returns month - 1 before the cutoff day, else month. January 15: 15 < 20 gives index 0,
     * Capricorn; December 25: 25 >= 22 gives index 12, Capricorn again; December 10 gives index
     * 11.
     */
    private static int getAstro(int month, int day) {
        return day < arr[month - 1] ? (month - 1) : (month);
    }

    public void setAstroView(Date date, boolean isChuanZhi) {
        Calendar caltemp = Calendar.getInstance();
        caltemp.setTime(date);
        // Calendar.MONTH is zero-based, so +1 gives the 1 to 12 month that getAstro expects.
        int i = getAstro(caltemp.get(Calendar.MONTH) + 1, caltemp.get(Calendar.DAY_OF_MONTH));
        // The drawable name is the table entry plus "_re" when isChuanZhi is true, "_gr"
        // otherwise.
        int id = getResources().getIdentifier(astroimg[i] + (isChuanZhi ? "_re" : "_gr"), "drawable", getContext().getPackageName());
        imgAstro.setImageResource(id);
        tvAstro.setText(MyUtil.TranslateChar(astro[i], getContext()));
    }
}
