/*
 * Shows one day as a calendar card. setData fills the text views with the day of month, a
 * lunar-date line with the week of the year, the cyclic year, month and day with the animal year,
 * the weekday, and the current solar term when one is found. It colours the day, weekday and lunar
 * line red for holidays and green otherwise. The SuperDay it receives is stored in sd, so the
 * llClick handler set up in init can open CalendarTab at that date.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcMainCalender;
import predictor.calendar.ui.find.AcWeb;
import predictor.util.MyUtil;

public class CardLunalView extends LinearLayout implements CardViewInterface {
    private TextView tvLuanlDate;
    private TextView tvDay;
    private TextView tvChineseDate;
    private TextView tvCurrentTerm;
    private TextView tvNextTerm;
    private TextView tvWeek;
    private Context context;
    private ImageView url_link;
    /**
     * Address opened by the url_link icon; while it is null, the click falls back to a fixed
     * default address.
     */
    private String url = null;
    /**
     * Day most recently passed to setData, read later by the llClick handler for the date extra.
     */
    private SuperDay sd;

    /**
     * Both constructors store the context, which init later passes to OnLineUtils, and then run
     * init.
     */
    public CardLunalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CardLunalView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Over 1000 ms the view scales from nothing to full size around its centre on an
     * anticipate-overshoot curve (tension 3.0) while fading in. Meanwhile it rocks between -10 and
     * 10 degrees and slides between -10% and +10% of its own width, each swing lasting 600 ms.
     * Passing false to AnimationSet lets each child keep its own interpolator.
     */
    private static void setLotteryAnim(final View view) {
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation;
        scaleAnimation = new ScaleAnimation(
                0,
                1,
                0,
                1,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator(3.0f));
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);

        RotateAnimation rotateAnimation;
        rotateAnimation = new RotateAnimation(
                -10,
                10,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setDuration(600);
        rotateAnimation.setFillAfter(true);
        // INFINITE with REVERSE makes the rotation swing back and forth instead of snapping from
        // 10 back to -10 degrees.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(rotateAnimation);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                -0.1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0.1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0,
                TranslateAnimation.RELATIVE_TO_SELF,
                0
        );
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(600);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnimation);

        view.startAnimation(animationSet);
    }

    /**
     * Inflates card_lunar with this view as the root, so the children are attached here and can be
     * found by id straight away.
     */
    private void init() {
        View.inflate(getContext(), R.layout.card_lunar, this);
        tvDay = (TextView) findViewById(R.id.tvDay);
        tvLuanlDate = (TextView) findViewById(R.id.tvLunalDate);
        tvChineseDate = (TextView) findViewById(R.id.tvChineseDate);
        tvCurrentTerm = (TextView) findViewById(R.id.tvCurrentTerm);
        tvNextTerm = (TextView) findViewById(R.id.tvNextTerm);
        tvWeek = (TextView) findViewById(R.id.tvWeek);
        url_link = (ImageView) findViewById(R.id.url_link);
        OnLineUtils.getInstance(context).getValueByKey("NewYearTestOpen").equalsIgnoreCase("true");
        // The link icon starts hidden, and nothing in this class makes it visible again.
        url_link.setVisibility(GONE);
        url_link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AcWeb.open(getContext(), url == null ? "http://www.lottery.example/master" : url);
            }
        });
        clickToPage();
    }

    /**
     * Makes the whole llClick area open CalendarTab for the card's day, sending from=card and the
     * day's Date as extras.
     */
    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CalendarTab.class);
                intent.putExtra("from", "card");
                intent.putExtra("date", sd.getDate());
                getContext().startActivity(intent);
                // startActivity returns before the new screen is shown, so these static updates to
                // CalendarTab.instence and AcMainCalender, and the selection of button 0, run on
                // whatever instance exists at that moment.
                CalendarTab.instence.isUpdCalendar = false;
                AcMainCalender.newInstance();
                AcMainCalender.isUpdDate = true;
                CalendarTab.instence.clickBtn(0);
            }
        });
    }

    @Override
    public void setData(SuperDay sd, boolean isHoliday) {
        this.sd = sd;
        // The Calendar uses the default time zone and locale, which decide both the day of month
        // and WEEK_OF_YEAR for sd's Date.
        Calendar c = Calendar.getInstance();
        c.setTime(sd.getDate());
        // Joining the int to an empty string makes it text; setText with a bare int would be read
        // as a resource id.
        tvDay.setText("" + c.get(Calendar.DAY_OF_MONTH));

        // Joins the lunar prefix, lunar day and lunar month, then adds 大 when isMonth30 is true
        // and 小 otherwise.
        String lunalDate = "农历" + sd.getLunarDay() + " " + sd.getLunarMonth() + "月" + (sd.isMonth30() ? "大 " : "小 ");
        // whitch_week must take one integer; for a date in week 12 the line ends in the bracketed
        // text produced from 12.
        lunalDate = lunalDate + "(" + String.format(getResources().getString(R.string.whitch_week), c.get(Calendar.WEEK_OF_YEAR)) + ")";
        // After MyUtil.TranslateChar, every 歷 in its output is replaced with 曆.
        tvLuanlDate.setText(MyUtil.TranslateChar(lunalDate, getContext()).replace("歷", "曆"));
        String ysf = "(" + sd.getAnimalYear() + ")";
        String chineseDate = sd.getChineseYear() + ysf + "年 " + sd.getChineseMonth() + "月 " + sd.getChineseDay() + "日";
        tvChineseDate.setText(MyUtil.TranslateChar(chineseDate, getContext()));
        tvWeek.setText(MyUtil.TranslateChar(sd.getXdate().getWeekStr(), getContext()));
        XSolarTermsInfo termInfo = SolarTermsUtils.isSolarTerms(sd.getDate(), getContext());
        // Both term views are cleared first so text from an earlier setData does not linger on a
        // day without a term.
        tvCurrentTerm.setText("");
        tvNextTerm.setText("");
        // A null result or a null name both hide the two term lines.
        if (termInfo == null || termInfo.name == null) {
            tvCurrentTerm.setVisibility(GONE);
            tvNextTerm.setVisibility(GONE);
        } else {
            tvCurrentTerm.setVisibility(VISIBLE);
            // tvNextTerm is hidden in both branches, so only the current term is ever shown.
            tvNextTerm.setVisibility(GONE);
            // Formats the term time as bracketed hours and minutes; a term at 10:35 gives
            // (10时35分).
            SimpleDateFormat sdf = new SimpleDateFormat("(HH时mm分)", Locale.getDefault());
            tvCurrentTerm.setText(MyUtil.TranslateChar("当前节气：" + termInfo.name + sdf.format(termInfo.getSolarDate(false)), getContext()));
        }
        // Only the day, weekday and lunar line change colour; the cyclic date and term line keep
        // the colours from the layout.
        if (isHoliday) {
            tvDay.setTextColor(getResources().getColor(R.color.red_txt));
            tvWeek.setTextColor(getResources().getColor(R.color.red_txt));
            tvLuanlDate.setTextColor(getResources().getColor(R.color.red_txt));
        } else {
            tvWeek.setTextColor(getResources().getColor(R.color.holiday_green));
            tvDay.setTextColor(getResources().getColor(R.color.holiday_green));
            tvLuanlDate.setTextColor(getResources().getColor(R.color.holiday_green));
        }
    }
}
