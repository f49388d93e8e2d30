/*
 * Shows the month calendar screen: a ViewPager of month cards, a copy of the selected week row
 * pinned at the top, a date header and a user-ordered stack of info cards below. Pages are indexed
 * as (year − 1905) × 12 + month − 1, and ys/ms/ds, curPage and r hold the target month, day, page
 * and row. Picking a day builds a SuperDay and pushes it into the lunar card and every card in
 * cardViewList. The card stack is built on a background thread and attached on the main thread
 * through CardViewHandler. After page changes, jumps to today or settings changes, PageSelect
 * waits on a pool thread for the page's card and then posts a click on the day to select.
 */
package predictor.calendar.ui;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.adapter.ViewpagerAdapter;
import predictor.calendar.data.CalendarViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.vip.VIPUtils;
import predictor.myview.BaseFragment;
import predictor.myview.CardBaziView;
import predictor.myview.CardChongshaView;
import predictor.myview.CardDailyLuckView;
import predictor.myview.CardFestivalView;
import predictor.myview.CardHistoryTodayView;
import predictor.myview.CardJGFXView;
import predictor.myview.CardJiShenDirection;
import predictor.myview.CardJiXiongView;
import predictor.myview.CardLuckTimeView;
import predictor.myview.CardLunalView;
import predictor.myview.CardTaiAndHuangView;
import predictor.myview.CardViewInterface;
import predictor.myview.CardWeatherView;
import predictor.myview.CardYiJiView;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCalendarRow;
import predictor.myview.MyCell;
import predictor.myview.OnCardClickListner;
import predictor.myview.PopMenuList;
import predictor.myview.parallaxscroll.ParallaxScrollView;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

/**
 * Acts as the click listener for most cards, so their OnCardClick opens the card content in
 * myDialog and closeDialog dismisses it.
 */
public class CalendarFragment extends BaseFragment implements OnCardClickListner {
    /**
     * Request code for the card ordering screen; a result of 1 makes onActivityResult rebuild the
     * card stack in the new order.
     */
    public static final int SORT_PROGRAM = 100;
    /**
     * Request code for the settings and festival list screens; a result of 1 reloads holidays, the
     * week bar and every cached month card.
     */
    public static final int SETTING = 101;
    /**
     * Request code whose result of -1 (Activity.RESULT_OK) makes onActivityResult refresh the
     * daily luck card.
     */
    public static final int dailyluck = 102;


    private Button btnManage;
    private TextView calendar_calendar_text_month;
    LinearLayout title_layout;
    private ParallaxScrollView scroll;
    private LinearLayout rowItem;
    private LinearLayout llWeekBar;
    private CardLunalView cardLunal;
    private LinearLayout llCardParent;
    private DateSelectorMonth dateSelectorMonth;

    private TextView tvLunal;
    private TextView tvDate;
    private ViewPager vpCal;
    private ViewpagerAdapter pagerAdapter;
    private MyDialog myDialog;

    private TemplateView my_template;   //广告

    public SuperDay curSd;

    private ImageView btnMore;
    private ImageView btnToday;
    private PopMenuList menu;

    public Date curDate;
    /**
     * Target year stored as an offset from 1905, so 2024 is held as 119; all page index arithmetic
     * uses this form.
     */
    private int ys = 0;
    /**
     * Target month, 1 to 12, as produced by Calendar.MONTH + 1.
     */
    private int ms = 0;
    /**
     * Target day of month; PageSelect clicks the cell of the target month whose day equals this
     * value.
     */
    private int ds = 0;
    /**
     * Row index of the selected cell inside its month card; updateCardRowItem copies this row into
     * rowItem.
     */
    private int r = 0;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
    public Map<String, View> cardDialogViews = new HashMap<>();
    //记录当前页
    private int curPage;
    private boolean isToToday = false;
    //标识当前选中的表格是否是红色的
    private boolean isRed = false;
    public boolean load = false;
    /**
     * Used only to timestamp the log lines written around pager adapter creation.
     */
    private SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:SSS", Locale.getDefault());
    private CardViewHandler cardViewHandler;
    private View mainView;
    private CardDailyLuckView cardLuckDayView;
    private AdView adView_1;

    private List<View> cardViewList;
    /**
     * Set by ToToday in the same encoding as ys and ms: the year as an offset from 1905 and the
     * month as 1 to 12.
     */
    private int todayYear;      //今天的年月日
    private int todayMonth;
    private int todayDay;
    /**
     * Records the new page and, unless ToToday is already driving the selection, starts a
     * PageSelect so a day on the new month is clicked.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int pages) {
            //当前选中的卡片
            curPage = pages;
            if (!isToToday) {
                AcApp app = (AcApp) getActivity().getApplication();
                app.getPool().execute(new PageSelect());
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Display state of a calendar cell; clickDate treats RED and WEEK_DAY cells as red days and
     * passes that flag to every card.
     */
    public enum State {
        TODAY,// 今天
        CURRENT_MONTH_DAY,// 当前月日期
        PAST_MONTH_DAY,// 过去一个月
        NEXT_MONTH_DAY,// 下一个月
        UNREACH_DAY, // 未达到的日期
        WEEK_DAY,//双休
        RED //红色（如国庆或重大节假日）
    }


    /**
     * Must run after findView, since it uses the looked-up views. The handler is created before
     * LoadCardView starts because that thread posts its cards to it, and llCardParent is cleared
     * first so only the newly loaded cards end up in it.
     */
    private void InitView() {
        cardViewHandler = new CardViewHandler();
        myDialog = new MyDialog(getActivity());
        initTitle();
        initViewPager();
        initWeekBar();
        llCardParent.removeAllViews();
        new LoadCardView().start();

        btnManage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(),
                        AcContentManager.class);
                startActivityForResult(intent, SORT_PROGRAM);
            }
        });

        /**设置滑动监听*/
        scroll.setScrollViewListener(new ParallaxScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (cardLuckDayView != null)
                    cardLuckDayView.onScrollChanged(scrollView, x, y, oldx, oldy);
            }
        });


        // Fills the header and the lunar card from curDate right away, before any cell click has
        // produced curSd.
        initSelectDateLayout(new XDate(curDate));
        SuperDay day = new SuperDay(curDate, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction,
                R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, getActivity());
        cardLunal.setData(day, isRed);
    }


    /**
     * 跳到今天
     */
    private void ToToday() {
        // Resets the target to today's date and jumps the pager there without animation, e.g.
        // March 2024 gives page 119 × 12 + 3 − 1 = 1430.
        Calendar ca = Calendar.getInstance();

        todayDay = ca.get(Calendar.DAY_OF_MONTH);
        todayYear = ys = ca.get(Calendar.YEAR) - 1905;// 取得系统日期 年;月
        todayMonth = ms = ca.get(Calendar.MONTH) + 1;
        ds = ca.get(Calendar.DAY_OF_MONTH);// 取得系统日期 日.
        // Set before moving the pager so onPageSelected skips its own PageSelect; the PageSelect
        // started below then looks for today's cell and clears the flag once it clicks it.
        isToToday = true;

        vpCal.setCurrentItem((ys) * 12 + ms - 1, false);
        AcApp app = (AcApp) getActivity().getApplication();
        app.getPool().execute(new PageSelect());
    }


    private void findView() {
        my_template = mainView.findViewById(R.id.my_template);
        scroll = (ParallaxScrollView) mainView.findViewById(R.id.Scroll);
        rowItem = (LinearLayout) mainView.findViewById(R.id.rowItem);
        llWeekBar = (LinearLayout) mainView.findViewById(R.id.llWeekBar);
        cardLunal = (CardLunalView) mainView.findViewById(R.id.CardLunal);
        llCardParent = (LinearLayout) mainView.findViewById(R.id.cardParent);
        btnManage = (Button) mainView.findViewById(R.id.btnManage);
        calendar_calendar_text_month = (TextView) mainView.findViewById(R.id.calendar_calendar_text_month);
        title_layout = (LinearLayout) mainView.findViewById(R.id.title_layout);
        llSelect = (LinearLayout) mainView.findViewById(R.id.llSelectDate);
        btnToday = (ImageView) mainView.findViewById(R.id.btnToday);
        btnMore = (ImageView) mainView.findViewById(R.id.btnMore);
        tvDate = (TextView) mainView.findViewById(R.id.tvDate);
        tvLunal = (TextView) mainView.findViewById(R.id.tvLunal);
        vpCal = (ViewPager) mainView.findViewById(R.id.vpCal);

        /**设置top布局*/
        scroll.setTopView(mainView.findViewById(R.id.rowLay));
    }

    /**
     * 获取周视图
     */
    private View getWeekViewItem(String wk) {
        // Zero width with weight 1 gives every weekday label an equal share of the bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        TextView tv = new TextView(getActivity());
        tv.setText(wk);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(params);
        return tv;
    }

    /**
     * 初始化卡片
     */
    private void initCardView() {

        // Removes the shown cards; message 0 then re-adds the ones already in cardViewList in the
        // saved order, so no card view is created again.
        llCardParent.removeAllViews();
        cardViewHandler.sendEmptyMessage(0);
    }

    private void initSelectDateLayout(XDate activeDate) {
        // A null date leaves the header unchanged.
        if (activeDate == null)
            return;
        tvDate.setText(MyUtil.TranslateChar(sdf.format(activeDate.getSolarCalendar()), getActivity()));
        calendar_calendar_text_month.setText(MyUtil.TranslateChar(sdf_month.format(activeDate.getSolarCalendar()), getActivity()));
        // Builds the lunar line as Chinese year, lunar month and lunar day, passing each text
        // through TranslateChar before display.
        tvLunal.setText(MyUtil.TranslateChar(XEightUtils.getChineseYear(activeDate, getActivity()) + "年" + activeDate.getLunarMonth() + "月" + activeDate.getLunarDay(), getActivity()));
    }

    private void initTitle() {
        dateSelectorMonth = new DateSelectorMonth(getActivity());
        dateSelectorMonth.setOnSelectMonthListner(new DateSelectorMonth.OnSelectMonthListner() {

            @Override
            public void selectMonth(int y, int m) {
                // Turns the picked year and month into a page index, e.g. 2024 and month 3 give
                // (2024 − 1905) × 12 + 3 − 1 = 1430.
                vpCal.setCurrentItem((y - 1905) * 12 + m - 1);
            }
        });
        TitleClick click = new TitleClick();
        btnToday.setOnClickListener(click);
        btnMore.setOnClickListener(click);
        llSelect.setOnClickListener(click);
        calendar_calendar_text_month.setOnClickListener(click);

    }

    private LinearLayout llSelect;

    class TitleClick implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            switch (arg0.getId()) {
                case R.id.llSelectDate:
                case R.id.calendar_calendar_text_month:
                    // Needs curSd, which exists only after a day cell has been clicked; until then
                    // tapping the date does nothing. The popup opens at the year and month of the
                    // selected day.
                    if (dateSelectorMonth != null && curSd != null) {
                        dateSelectorMonth.dismiss();
                        Calendar c = Calendar.getInstance();
                        c.setTime(curSd.getDate());
                        dateSelectorMonth.ShowPop(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                    }
                    break;
                case R.id.btnToday:
                    ToToday();
                    break;
                case R.id.btnMore:
                    // The menu is built once and reused on later taps.
                    if (menu == null) {
                        View.OnClickListener listener = new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                // Menu items are identified by view ids 0 to 4; any other id does
                                // nothing but still closes the popup.
                                switch (arg0.getId()) {
                                    case 0:
                                        // Flips the stored show-ganzi setting, then redraws the
                                        // pages and selects a day again so the change shows.
                                        boolean sganzi = !ShareConfig.getShowGanzi(getActivity());
                                        ShareConfig.setShowGanzi(getActivity(), sganzi);
                                        updateViewPager();
                                        break;
                                    case 1:
                                        Intent intent = new Intent(getActivity(),
                                                AcContentManager.class);
                                        startActivityForResult(intent, SORT_PROGRAM);
                                        break;
                                    case 2:
                                        intent = new Intent(getActivity(),
                                                AcFestivalList.class);
                                        startActivityForResult(intent, SETTING);
                                        break;
                                    case 3:
                                        intent = new Intent(getActivity(),
                                                AcSetting.class);
                                        startActivityForResult(intent, SETTING);
                                        break;
                                    case 4:
                                        // Flips the common-festival setting and asks app widgets
                                        // to refresh; a failure to send the broadcast is ignored.
                                        boolean sfestvival = ShareConfig.getShowCommonFestival(getActivity());
                                        ShareConfig.setShowCommonFestival(getActivity(), !sfestvival);
                                        updateViewPager();
                                        try {
                                            Intent updateIntent = new Intent(
                                                    AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                            getActivity().sendBroadcast(updateIntent);
                                        } catch (Exception e) {
                                        }
                                        break;
                                }
                                menu.dismisFirstDaysPop();
                            }
                        };

                        menu = new PopMenuList(getActivity(), getResources().getStringArray(R.array.main_menu), listener);
                    }
                    menu.showPop(arg0);
                    break;
                default:
                    break;
            }
        }
    }

    private void initViewPager() {
        // Keeps one month page on each side of the current one alive.
        vpCal.setOffscreenPageLimit(1);
        // Posting defers the adapter setup to a later pass of the main looper, after onCreateView
        // has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                System.out.println("日历卡片start" + sd.format(new Date()));
                pagerAdapter = new ViewpagerAdapter(getActivity());
                pagerAdapter
                        .setOnclickDate(new MyCalendarCard.OnCellClickListener() {

                            @Override
                            public void clickCellPosition(int column, int row) {
                                //点击的cell对应到卡片中
                                try {
                                    // Passes the tapped column and row to the card of the current
                                    // page; a missing card or any failure here is ignored.
                                    pagerAdapter.cardMap
                                            .get("" + curPage)
                                            .measureClickCell(column,
                                                    row);
                                } catch (Exception e) {
                                }

                            }

                            @Override
                            public void clickDate(MyCell cell, int row) {
                                // Red and weekend cells set isRed, which the lunar card and every
                                // info card receive along with the date.
                                if (cell.state.equals(State.RED) || cell.state.equals(State.WEEK_DAY)) {
                                    isRed = true;
                                } else {
                                    isRed = false;
                                }
                                r = row;
                                Date date = cell.date.date;
                                XDate activeDate = cell.date.getXDate();
                                initSelectDateLayout(activeDate);
                                curSd = new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location,
                                        R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                                        R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, getActivity());
                                curDate = curSd.getDate();
                                cardLunal.setData(curSd, isRed);
                                // Holding the list's lock while looping is what makes iteration
                                // over a synchronizedList consistent while LoadCardView may still
                                // be adding cards.
                                synchronized (cardViewList) {
                                    for (View view : cardViewList) {
                                        ((CardViewInterface) view).setData(curSd, isRed);
                                    }
                                }
                                // Called last so the top row copy uses the row index r stored
                                // above.
                                updateCardRowItem();
                            }
                        });
                vpCal.setAdapter(pagerAdapter);
                vpCal.addOnPageChangeListener(onPageChangeListener);
                // Starts on the month held in ys and ms, set in onCreateView from the passed date
                // or today.
                curPage = (ys) * 12 + ms - 1;
                vpCal.setCurrentItem(curPage, true);
                pagerAdapter.notifyDataSetChanged();
                System.out.println("日历卡片end" + sd.format(new Date()));
            }
        });
    }

    private void initWeekBar() {
        llWeekBar.removeAllViews();

        // A stored first day of 7 is treated as index 0, so the bar starts at the first name in
        // the array.
        int sweekfrist = ShareConfig.getWeekFirstDay(getActivity());
        String[] strs = getResources().getStringArray(R.array.week_strs);
        if (sweekfrist == 7) {
            sweekfrist = 0;
        }

        // Adds names from the start index to the end, then wraps the skipped ones for a start of 1
        // or 2; with seven names a start of 2 gives 2, 3, 4, 5, 6, 0, 1.
        for (int i = sweekfrist; i < strs.length; i++)
            llWeekBar.addView(getWeekViewItem(strs[i]));
        if (sweekfrist == 1) {
            llWeekBar.addView(getWeekViewItem(strs[0]));
        } else if (sweekfrist == 2) {
            llWeekBar.addView(getWeekViewItem(strs[0]));
            llWeekBar.addView(getWeekViewItem(strs[1]));
        }
    }

    private void loadAd(View view) {

        AdLoader.Builder builder = new AdLoader.Builder(mActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // When an ad arrives the template is made visible and styled with an empty ColorDrawable
        // as its main background.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                my_template.setVisibility(View.VISIBLE);

                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable()).build();

                my_template.setStyles(styles);

                my_template.setNativeAd(nativeAd);
            }

        });

        // A failed load leaves the template in whatever visibility it already had.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void lazyLoad() {
        return;
    }

    /**
     * Set to the most recently created instance in onCreateView.
     */
    public static CalendarFragment instence;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.calender_list_layout, container, false);

        // The date to show comes from the host activity's intent extra "date", defaulting to the
        // current time.
        curDate = (Date) getActivity().getIntent().getSerializableExtra("date");
        if (curDate == null) {
            curDate = new Date();
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(curDate);
        ys = ca.get(Calendar.YEAR) - 1905;
        ms = ca.get(Calendar.MONTH) + 1;
        ds = ca.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH + 1 is never below 1, so only a year of 1905 or earlier falls back to
        // today's date.
        if (ys <= 0 || ms <= 0) {
            ca = Calendar.getInstance();
            ys = ca.get(Calendar.YEAR) - 1905;// 取得系统日期 年;
            ms = ca.get(Calendar.MONTH) + 1;
            ds = ca.get(Calendar.DAY_OF_MONTH);// 取得系统日期 日.
        }

        // Synchronized because LoadCardView adds cards from a background thread while the main
        // thread reads the list.
        cardViewList = Collections.synchronizedList(new ArrayList<View>());
        findView();
        InitView();
        instence = this;

        //适应刘海屏
        int statusBarHeight = DisplayUtil.getStatusHeight(getActivity());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height += statusBarHeight;
        title_layout.setLayoutParams(layoutParams);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusBarHeight,
                title_layout.getPaddingRight(), title_layout.getPaddingBottom());

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rowItem.getLayoutParams();
        layoutParams2.height += statusBarHeight;
        rowItem.setLayoutParams(layoutParams2);
        rowItem.setPadding(rowItem.getPaddingLeft(), rowItem.getPaddingTop() + statusBarHeight,
                rowItem.getPaddingRight(), rowItem.getPaddingBottom());

        return mainView;
    }

    @Override
    public void OnCardClick(View view, int position) {
        // The dialog is as wide as the screen minus 60 dp and 500 dp tall.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ShotScreen.getScreenWidth(getActivity()) - DisplayUtil.dip2px(getActivity(), 60),
                DisplayUtil.dip2px(getActivity(), 500));
        myDialog.setContentView(view, lp);
        myDialog.show();
    }

    /**
     * Runs on the thread that created it, the main thread in InitView, so all changes to
     * llCardParent happen there.
     */
    class CardViewHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {
                // Saved entries are split on '#'; an entry with four parts names a card class in
                // part 2. Reading stops at the first entry with another shape, so cards listed
                // after it are not shown.
                List<String> litle = ShareConfig.getSortProgram(getActivity());
                List<String> strings = new ArrayList<>();
                for (String s : litle) {
                    if (s.split("#").length == 4)
                        strings.add(s.split("#")[2]);
                    else
                        break;
                }
                // Adds, in saved order, the first card in cardViewList whose class simple name
                // matches; names with no created card are skipped.
                for (String s : strings) {
                    for (View view : cardViewList) {
                        if (view.getClass().getSimpleName().equals(s)) {
                            llCardParent.addView(view);
                            break;
                        }

                    }
                }
            } else if (msg.what == 1) {
                // Adds a blank 110 dp tall spacer at the end of the card stack.
                View emptyView = new View(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dip2px(getActivity(), 110));
                llCardParent.addView(emptyView, params);
            } else if (msg.what == 2) {
                // A null object, as sent for an unknown card name, adds nothing.
                if (msg.obj != null) {
                    View view = (View) msg.obj;
                    llCardParent.addView(view);
                }
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scrolls back to the top after re-adding the cards; any failure while scrolling is
        // ignored.
        if (requestCode == SORT_PROGRAM && resultCode == 1) {
            initCardView();
            try {
                scroll.fullScroll(ScrollView.FOCUS_UP);
            } catch (Exception e) {
            }
        } else if (requestCode == SETTING && resultCode == 1) {

            AcApp app = (AcApp) getActivity().getApplication();
            // Reloads the holiday list for the saved area code into the shared static AcApp.hList
            // before the month data is rebuilt.
            AcApp.hList = ShareHoliday.getHolidays(getActivity(),
                    ShareConfig.getAreaCode(getActivity()));
            initWeekBar();
            Iterator<String> iterator = pagerAdapter.cardMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Turns a page key back into a year and month, e.g. key 1430 gives 1431 / 12 +
                // 1905 = 2024 and 1431 % 12 = 3. A December key such as 1439 gives 2025 with 0,
                // corrected below to 2024 and 12.
                int spage = Integer.parseInt(key) + 1;
                int sy = spage / 12 + 1905;
                int sm = spage % 12;
                if (sm == 0) {
                    sy -= 1;
                    sm = 12;
                }
                MyCalendarCard card = pagerAdapter.cardMap.get(key);
                if (card != null) {
                    // Clears the card's clicked cell before loading the rebuilt month data and
                    // redrawing it.
                    card.clickCell = null;
                    card.setData(CalendarViewData.getData(getActivity(), sy, sm));
                    card.invalidate();
                }
            }
            updateViewPager();
        } else if (requestCode == dailyluck && resultCode == -1) {
            //刷新运势
            if (cardLuckDayView != null)
                cardLuckDayView.update();
        }
    }

    /**
     * Exposes the scroll view to other screens.
     */
    public ParallaxScrollView getScroll() {
        return scroll;
    }

    /**
     * Does nothing before the view exists, and does not move the pager when it already shows that
     * month.
     */
    public void selectMonth(int y, int m) {
        if (vpCal == null) {
            return;
        }
        int cuu = vpCal.getCurrentItem();
        if (cuu != (y - 1905) * 12 + m - 1)
            vpCal.setCurrentItem((y - 1905) * 12 + m - 1);

    }

    /**
     * 切换卡片
     */
    private void switchCard(String simpleName, boolean isMessage) {
        // Message 2 tells CardViewHandler to append the card; for a name that matches no branch
        // the object stays null and nothing is added.
        Message message = new Message();
        message.what = 2;
        if (simpleName.equals("CardLunalView")) {
            CardLunalView cardLunalView = new CardLunalView(getActivity());
            cardViewList.add(cardLunalView);
            message.obj = cardLunalView;
        } else if (simpleName.equals("CardYiJiView")) {
            CardYiJiView cardYiJiView = new CardYiJiView(getActivity());
            cardYiJiView.setOnCardClickListner(this);
            cardViewList.add(cardYiJiView);
            message.obj = cardYiJiView;
        } else if (simpleName.equals("CardLuckTimeView")) {
            CardLuckTimeView cardLuckTimeView = new CardLuckTimeView(getActivity());
            // This card opens the time luck screen with the selected SuperDay and red flag instead
            // of the dialog.
            cardLuckTimeView.setOnCardClickListner(new OnCardClickListner() {

                @Override
                public void OnCardClick(View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AcTimeLuck.class);
                    intent.putExtra("predictor.calendar.SuperDay", curSd);
                    intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                    startActivity(intent);
                }

                @Override
                public void closeDialog() {
                }
            });
            cardViewList.add(cardLuckTimeView);
            message.obj = cardLuckTimeView;
        } else if (simpleName.equals("CardChongshaView")) {
            CardChongshaView cardChongshaView = new CardChongshaView(getActivity());
            // This card opens the chongsha screen with the selected day's XDate, SuperDay and red
            // flag.
            cardChongshaView.setOnCardClickListner(new OnCardClickListner() {

                @Override
                public void OnCardClick(View view, int position) {
                    Intent chongSha = new Intent(getActivity(),
                            AcChongSha.class);
                    chongSha.putExtra("predictor.calendar.XDate", curSd.getXdate());
                    chongSha.putExtra("predictor.calendar.SuperDay", curSd);
                    chongSha.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                    getActivity().startActivity(chongSha);
                }

                @Override
                public void closeDialog() {
                }
            });
            cardViewList.add(cardChongshaView);
            message.obj = cardChongshaView;
        } else if (simpleName.equals("CardTaiAndHuangView")) {
            CardTaiAndHuangView cardTaiAndHuangView = new CardTaiAndHuangView(getActivity());
            cardTaiAndHuangView.setOnCardClickListner(this);
            cardViewList.add(cardTaiAndHuangView);
            message.obj = cardTaiAndHuangView;
        } else if (simpleName.equals("CardJiShenDirection")) {
            CardJiShenDirection cardJiShenDirection = new CardJiShenDirection(getActivity());
            cardViewList.add(cardJiShenDirection);
            message.obj = cardJiShenDirection;
        } else if (simpleName.equals("CardBaziView")) {
            CardBaziView cardBaziView = new CardBaziView(getActivity());
            cardBaziView.setOnCardClickListner(this);
            cardViewList.add(cardBaziView);
            message.obj = cardBaziView;
        } else if (simpleName.equals("CardJiXiongView")) {
            CardJiXiongView cardJiXiongView = new CardJiXiongView(getActivity());
            cardJiXiongView.setOnCardClickListner(this);
            cardViewList.add(cardJiXiongView);
            message.obj = cardJiXiongView;
        } else if (simpleName.equals("CardFestivalView")) {
            CardFestivalView cardFestivalView = new CardFestivalView(getActivity());
            cardFestivalView.setOnCardClickListner(this);
            cardViewList.add(cardFestivalView);
            message.obj = cardFestivalView;
        } else if (simpleName.equals("CardJGFXView")) {
            CardJGFXView cardJGFXView = new CardJGFXView(getActivity());
            cardJGFXView.setOnCardClickListner(this);
            cardViewList.add(cardJGFXView);
            message.obj = cardJGFXView;
        } else if (simpleName.equals("CardHistoryTodayView")) {
            CardHistoryTodayView cardHistoryTodayView = new CardHistoryTodayView(getActivity());
            cardViewList.add(cardHistoryTodayView);
            message.obj = cardHistoryTodayView;
        } else if (simpleName.equals("CardWeatherView")) {
            CardWeatherView cardWeatherView = new CardWeatherView(getActivity());
            cardViewList.add(cardWeatherView);
            message.obj = cardWeatherView;
        } else if (simpleName.equals("CardDailyLuckView")) {
            // Kept in a field as well, so scroll events and the daily luck result can reach this
            // card.
            cardLuckDayView = new CardDailyLuckView(getActivity());
            cardViewList.add(cardLuckDayView);
            message.obj = cardLuckDayView;
        }

        // Every card goes into cardViewList even when it is not shown, so a later reorder can add
        // it without creating it again.
        if (isMessage)
            cardViewHandler.sendMessage(message);
    }

    /**
     * Creates every configured card off the main thread, in the saved order.
     */
    class LoadCardView extends Thread {
        @Override
        public void run() {
            super.run();
            List<String> saveList = ShareConfig.getSortProgram(getActivity());
            List<String> savelist_1 = new ArrayList<>();
            List<String> savelist_2 = new ArrayList<>();
            boolean isSort = true;
            // An entry that does not split into four parts marks the boundary: cards before it are
            // shown, cards after it are only created.
            for (String s : saveList) {
                if (s.split("#").length == 4) {
                    if (isSort)
                        savelist_1.add(s.split("#")[2]);
                    else
                        savelist_2.add(s.split("#")[2]);
                } else {
                    isSort = false;
                }
            }

            for (String s : savelist_1) {
                switchCard(s, true);
            }

            for (String s : savelist_2) {
                switchCard(s, false);
            }
        }

    }

    class PageSelect implements Runnable {

        @Override
        public void run() {
            // 至少等待 30 次，且直到当前页卡片已创建
            for (int space = 0; pagerAdapter.cardMap.get("" + curPage) == null || space < 30; space++) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            MyCalendarCard card = pagerAdapter.cardMap.get("" + curPage);
            if (card == null)
                return;
            // Scans rows, then cells within each row, and clicks the first cell that meets one of
            // the cases below.
            for (int i = 0; i < card.rows.length; i++) {
                for (int j = 0; j < card.rows[i].cells.length; j++) {
                    MyCell cell = card.rows[i].cells[j];
                    // A cell in the target month held in ys and ms is clicked when its day equals
                    // ds.
                    if (cell != null && cell.date.getYear() == ys + 1905 && cell.date.getMonth() == ms) {
                        if (isToToday) {
                            isToToday = false;
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(cell.date.date);
                            int y = cal.get(Calendar.YEAR);
                            int m = cal.get(Calendar.MONTH) - 1;
                            int d = cal.get(Calendar.DAY_OF_MONTH);
                            if (d == todayDay && m == todayMonth && y == todayYear) {
                                r = i;
                                setClickCell(card, j, i);
                                return;
                            }

                        }
                        if (cell.date.getDay() == ds) {
                            r = i;
                            setClickCell(card, j, i);
                            return;
                        }
                    } else if (cell != null) {
                        if (!isToToday) {
                            r = i;
                            setClickCell(card, j, i);
                            return;
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(cell.date.date);
                        // Puts the cell date in the same encoding as todayYear and todayMonth
                        // before comparing.
                        int y = cal.get(Calendar.YEAR) - 1905;
                        int m = cal.get(Calendar.MONTH) + 1;
                        int d = cal.get(Calendar.DAY_OF_MONTH);
                        if (d == todayDay && m == todayMonth && y == todayYear) {
                            isToToday = false;
                            r = i;
                            setClickCell(card, j, i);
                            return;
                        }
                    }
                }
            }

        }

    }

    /**
     * PageSelect runs on a pool thread, so the click is posted to the card's view queue to run on
     * the main thread.
     */
    private void setClickCell(MyCalendarCard card, int x, int y) {
        final MyCalendarCard f_card = card;
        final int f_x = x;
        final int f_y = y;
        f_card.post(new Runnable() {
            @Override
            public void run() {
                f_card.clickCell(f_x, f_y);
            }
        });
    }

    /**
     * Redraws the month pages and then selects a day again on a pool thread.
     */
    private void updateViewPager() {
        pagerAdapter.notifyDataSetChanged();
        AcApp app = (AcApp) getActivity().getApplication();
        app.getPool().execute(new PageSelect());
    }

    private void updateCardRowItem() {
        // Replaces the top row with a copy of row r of the current page's card; a tap on it clicks
        // the matching cell in the card itself.
        rowItem.removeAllViews();
        MyCalendarCard card = pagerAdapter.cardMap.get("" + curPage);
        MyCalendarRow row = new MyCalendarRow(getActivity(), card.rows[r], new MyCalendarRow.OnCellClickListenerRow() {
            @Override
            public void clickDate(CustomDate date, int position, int index) {
                pagerAdapter.cardMap.get("" + curPage).clickCell(index, position);
            }
        });
        rowItem.addView(row);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the animation of every cached month card when the view is torn down.
        if (pagerAdapter.cardMap != null) {
            Iterator<Map.Entry<String, MyCalendarCard>> iterator = pagerAdapter.cardMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MyCalendarCard> card = iterator.next();
                //停止动画
                card.getValue().stopAnim();
            }
        }
    }

    @Override
    public void closeDialog() {
        myDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen sets this static flag to ask for a refresh; it is cleared before the
        // pages are redrawn.
        if (TabFindFragment.refreshWeather) {
            TabFindFragment.refreshWeather = false;
            updateViewPager();
        }
        // VIP users get the ad template hidden; others get a new native ad request on every
        // resume.
        if (VIPUtils.getInstance().getIfVip()) {
            //隐藏广告
            my_template.setVisibility(View.GONE);
        } else {
            //刷新广告条
            loadAd(mainView);
        }
    }


    /**
     * 刷新周栏（顶部星期几那行文本）
     */
    public void updWeekbar() {
        //先刷新周栏
        initWeekBar();
        // Rebuilds each cached month card from its page key the same way as the settings result,
        // but without reloading holidays.
        Iterator<String> iterator = pagerAdapter.cardMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            int spage = Integer.parseInt(key) + 1;
            int sy = spage / 12 + 1905;
            int sm = spage % 12;
            if (sm == 0) {
                sy -= 1;
                sm = 12;
            }
            MyCalendarCard card = pagerAdapter.cardMap.get(key);
            if (card != null) {
                card.clickCell = null;
                card.setData(CalendarViewData.getData(getActivity(), sy, sm));
                card.invalidate();
            }
        }

        updateViewPager();
    }
}
