/*
 * Shows a horizontally paged almanac with one CalendarInfo page per day, above weather, daily-luck
 * and link-grid panels. When the view is created, the fragment fits the header under the status
 * bar, sizes the pager, fills the grids and luck panel, and starts the weather request. It then
 * copies AlmanacData's list into datas and scrolls to today's position. A swipe goes through a
 * PagerSnapHelper that records lastIndex, refreshes the header and asks AlmanacData to load days
 * near the edge of the loaded range. An explicit jump posts MSG_LOAD to handler, which rebuilds
 * five days, refreshes datas and scrolls there. Weather is fetched on the application's pool, and
 * weatherhandler applies the result to the header views.
 */
package predictor.calendar.horizontal_viewpager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AdverGridAdapter;
import predictor.calendar.ui.find.Config;
import predictor.calendar.ui.find.ContentProvider;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.myview.BaseFragment;
import predictor.util.AreaBaiduLocation;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class AlmanacMainFragment extends BaseFragment {
    /**
     * Used only to print the date of each day that handler builds.
     */
    private SimpleDateFormat sdf_load = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    @Bind(R.id.title_nav)
    RelativeLayout titleNav;
    @Bind(R.id.masterGrid)
    CustomeGridView masterGrid;
    @Bind(R.id.chooseDayGrid)
    CustomeGridView chooseDayGrid;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.horizontal_loadWeatherIcon)
    ProgressBar horizontalLoadWeatherIcon;
    @Bind(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    @Bind(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @Bind(R.id.horizontal_text_area)
    TextView horizontalTextArea;
    @Bind(R.id.horizontal_text_month)
    TextView horizontalTextMonth;
    @Bind(R.id.horizontal_text_date)
    TextView horizontalTextDate;
    @Bind(R.id.horizontal_text_lunal)
    TextView horizontalTextLunal;
    @Bind(R.id.ho_dailyLuckLineView)
    DailyLuckLineView hoDailyLuckLineView;
    @Bind(R.id.ho_tv_constellation)
    TextView hoTvConstellation;
    @Bind(R.id.ho_tv_luck_num)
    TextView hoTvLuckNum;
    @Bind(R.id.ho_tv_direction)
    TextView hoTvDirection;
    @Bind(R.id.ho_tv_luck_color)
    TextView hoTvLuckColor;
    @Bind(R.id.pb_progress)
    ProgressBar pbProgress;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.right_text)
    LinearLayout rightText;
    /**
     * DateRefresh writes the month text to horizontalTextMonth and the year text to
     * horizontalTextDate.
     */
    private SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());

    /**
     * MSG_LOAD is the message code for a reload. MSG_MEATHER serves as the request code for the
     * weather activity and is checked again in onActivityResult.
     */
    private final int MSG_LOAD = 4097;
    private final int MSG_MEATHER = 4098;
    /**
     * Adapter position of the page on screen. It stays -1 until scrollTo or a snap sets it, and
     * onViewClicked reads it to open the date picker.
     */
    private int lastIndex = -1;
    /**
     * This same list instance is handed to Adapter, so loadAlmanac must clear and refill it in
     * place; replacing it would leave the adapter showing the old list.
     */
    private List<CalendarInfo> datas = new ArrayList<>();
    /**
     * Created only in initUI while an activity is attached. It can stay null, which is why
     * onViewClicked checks it.
     */
    private DateSelector dateSelector;
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<>();
    /**
     * Its height is taken off the pager height in UILoad. It is null when the no-argument
     * constructor is used and then counts as 0.
     */
    View bottom;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_horizontal, container, false);
        // Binding here fills the fields before onViewCreated touches any of them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public AlmanacMainFragment() {
        super();
    }


    @SuppressLint("ValidFragment")
    public AlmanacMainFragment(View bottom) {
        super();
        this.bottom = bottom;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadAlmanac fills datas before initRecyclerView hands it to the
        // adapter, and scrollTo comes last because it reads datas.get(index).
        initNav();
        UILoad();
        loadAlmanac();
        initRecyclerView();
        scrollTo(AlmanacData.getInstance().getCurrentPosition(new Date()));
    }

    private void initNav() {
        //适配4.4的透明导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && getActivity() != null) {
            // The status height is added to both the nav height and its top padding, so the bar
            // reaches under the status bar while its content stays put. For example, a 48px nav
            // with a 24px status bar becomes 72px with 24px more top padding, and the scroll view
            // moves down by the same 24px. Both casts require these views to sit directly inside a
            // FrameLayout.
            int statusHeight = DisplayUtil.getStatusHeight(getActivity());
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) titleNav.getLayoutParams();
            lp.height += statusHeight;
            titleNav.setLayoutParams(lp);
            titleNav.setPadding(titleNav.getPaddingLeft(), titleNav.
                            getPaddingTop() + statusHeight, titleNav.getPaddingRight(),
                    titleNav.getPaddingBottom());

            FrameLayout.LayoutParams scrollLp =
                    (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            scrollLp.topMargin += statusHeight;
            scrollView.setLayoutParams(scrollLp);
        }
    }

    private void scrollTo(final int index) {
        // The scroll is posted so it runs after the recycler has processed its adapter. lastIndex
        // and the header change at once. A null entry leaves the header as it was, because
        // DateRefresh returns early.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(index);
            }
        });
        lastIndex = index;
        DateRefresh(datas.get(index));
    }

    private void initPagerSnapHelper() {
        // The base class picks the snap position after a fling. This override keeps that position
        // and adds side effects: it reloads datas, updates the header and triggers loading near
        // the edge.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int finalSnap = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                lastIndex = finalSnap;
                // This re-reads AlmanacData's list into datas without calling
                // notifyDataSetChanged.
                loadAlmanac();
                // Positions 0 and 1, and positions at or above 51500, only show a boundary toast;
                // there is no header update and no loading.
                if (finalSnap <= 1) {
                    ToasUtils.show(getActivity(), "已经是第一页了！");
                } else if (finalSnap >= 51500) {
                    ToasUtils.show(getActivity(), "已经是最后一页了！");
                } else {
                    DateRefresh(datas.get(finalSnap));
                    //沿滑动方向找到已加载数据的边界位置
                    int min = finalSnap;
                    while (min > -1 && min < 51501 && Math.abs(finalSnap - min) < 20 && datas.get(min) != null) {
                        min = velocityX > 0 ? min + 1 : min - 1;
                    }
                    min = velocityX > 0 ? min - 1 : min;
                    if (min > -1 && min < 51500) {
                        // The boundary date goes to getReduce5Date with 0 for a forward fling or 2
                        // for a backward one. Whatever AlmanacData loads reaches datas only on the
                        // next snap or reload.
                        final Date date = AlmanacData.getInstance().getDateByPosition(min);
                        try {
                            final Date reduce5Date = AlmanacData.getInstance().getReduce5Date(date, velocityX > 0 ? 0 : 2);
                            AlmanacData.getInstance().loadAlmanac(getActivity(), reduce5Date, 2);
                        } catch (Exception e) {
                            // If loading fails, it falls back to a full reload at today's date
                            // with the progress bar shown, so the pager jumps to today.
                            pbProgress.setVisibility(View.VISIBLE);
                            handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                        }
                    }
                }
                return finalSnap;
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Static, so it is shared by every instance. lazyLoad consumes it and then clears it.
     */
    static public Date jumpDate;

    public void jumpDate(Date date, int type) {
        // A type of 1 shows the progress bar; any other value loads silently, as onStart does with
        // 0. handler hides the bar once the load succeeds.
        if (type == 1) {
            pbProgress.setVisibility(View.VISIBLE);
        }
        handler.obtainMessage(MSG_LOAD, date).sendToTarget();
    }

    /**
     * A null entry returns early and leaves the previous header text.
     */
    private void DateRefresh(CalendarInfo info) {
        if (info == null)
            return;
        horizontalTextMonth.setText(sdf_month.format(info.date));
        horizontalTextDate.setText(sdf_year.format(info.date));
        final XDate xDate = new XDate(info.date);
        // The lunar line is built only while attached, because both the Chinese year lookup and
        // TranslateChar need the activity. The pieces are the year, the lunar month and the lunar
        // day.
        if (getActivity() != null) {
            final String localDate = String.format("%s年%s月%s", XEightUtils.getChineseYear(xDate, getActivity()), xDate.getLunarMonth(), xDate.getLunarDay());
            horizontalTextLunal.setText(MyUtil.TranslateChar(localDate, getActivity()));
        }
    }

    private void initRecyclerView() {
        // A horizontal linear layout combined with the PagerSnapHelper makes the list move one day
        // page at a time.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Adapter adapter = new Adapter(datas, getActivity());
        recyclerView.setAdapter(adapter);
        initPagerSnapHelper();
    }

    /**
     * This does not notify the adapter. A caller that needs a redraw calls notifyDataSetChanged
     * itself, as handler does.
     */
    private void loadAlmanac() {
        List<CalendarInfo> list = AlmanacData.getInstance().getAlmanacList();
        datas.clear();
        datas.addAll(list);
    }

    private void initUI() {
        if (getActivity() != null) {
            dateSelector = new DateSelector(getActivity());
            dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
                @Override
                public void isOK(int requestCode, Date date) {
                    try {
                        pbProgress.setVisibility(View.VISIBLE);
                        handler.obtainMessage(MSG_LOAD, date).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }
        // Only the first default entry is shown. If the list is empty, info stays null, the line
        // view receives null and each text shows the "无" placeholder.
        dailyLuckInfos.clear();
        dailyLuckInfos.addAll(DailyLuckData.getDefaultData(getActivity()));

        DailyLuckData.DailyLuckInfo info = null;
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0)
            info = dailyLuckInfos.get(0);
        hoDailyLuckLineView.updateLineProgress(info);

        hoTvConstellation.setText(toString(info == null ? "无" : info.lover));
        // With no info this converts the literal placeholder; otherwise it converts the number to
        // text.
        hoTvLuckNum.setText(toString(String.valueOf(info == null ? "无" : info.number)));
        hoTvDirection.setText(toString(info == null ? "无" : info.location));
        hoTvLuckColor.setText(toString(info == null ? "无" : info.color));
    }

    /**
     * Null, empty or whitespace-only text becomes the placeholder before translation. It takes a
     * String, so it overloads rather than overrides Object.toString().
     */
    private String toString(String t) {
        return MyUtil.TranslateChar(t == null || t.trim().equals("") ? "无" : t, getActivity());
    }

    private void UILoad() {
        if (getActivity() != null) {
            // The height is computed in a posted task so that bottom has been laid out; before
            // layout getHeight() returns 0. For example, a 1920px display with a 150px bottom,
            // 48dp as 144px and a 72px status bar gives 1554px. The new LinearLayout params
            // require the recycler's parent to be a LinearLayout.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    int rvHeight = DisplayUtil.getDisplaySize(getActivity()).height - (bottom == null ? 0 : bottom.getHeight())
                            - DisplayUtil.dip2px(getActivity(), 48) - DisplayUtil.getStatusHeight(getActivity());
                    LinearLayout.LayoutParams recyclerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rvHeight);
                    recyclerView.setLayoutParams(recyclerLp);
                }
            });
            // onItemClick indexes Config.MASTER_URL by this grid's position, so that array needs
            // at least as many entries as the calendar web list.
            AdverGridAdapter recomAdapter = new AdverGridAdapter(ContentProvider.getCalendarWeblist(getActivity()), getActivity());
            masterGrid.setAdapter(recomAdapter);

            AdverGridAdapter zeriAdapter = new AdverGridAdapter(ContentProvider.getZeriWeblist(getActivity()), getActivity());
            chooseDayGrid.setAdapter(zeriAdapter);
        }

        // Starts the weather load and then fills the date picker and the luck panel.
        setBaiduMapListner();
        initUI();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        int current;
        List<CalendarInfo> localDatas = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD) {
                try {
                    final Date dateByPosition = (Date) msg.obj;
                    // The target position is taken from the requested date before the days are
                    // built, and scrollTo uses it at the end.
                    current = AlmanacData.getInstance().getCurrentPosition(dateByPosition);
                    final Date reduce5Date = AlmanacData.getInstance().getReduce5Date(dateByPosition, 2);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(reduce5Date);
                    calendar.add(Calendar.DATE, 0);
                    // Builds five consecutive days starting at the date returned by
                    // getReduce5Date(date, 2), that is d through d+4.
                    for (int i = 0; i < 5; i++) {
                        Date afterDate = DateUtils.addDays(calendar.getTime(), i);
                        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(getActivity(), afterDate);
                        localDatas.add(calendarInfo);
                        System.out.println("CalendarInfoDate\t\t" + sdf_load.format(calendarInfo.date) + "\n");
                    }

                    // After AlmanacData takes the new days, datas is re-copied and the adapter
                    // redrawn before scrolling, so the scroll lands on fresh data.
                    AlmanacData.getInstance().updateDefaults(localDatas);
                    localDatas.clear();
                    loadAlmanac();
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    scrollTo(current);
                    pbProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @OnClick({R.id.button_check_more, R.id.right_text, R.id.horizontal_img_today, R.id.horizontal_imgWeather, R.id.horizontal_text_month,
            R.id.horizontal_text_date, R.id.horizontal_text_lunal})
    public void onViewClicked(View view) {
        // One handler serves every bound click and dispatches on the view id.
        switch (view.getId()) {
            case R.id.button_check_more:
                startActivity(new Intent(getActivity(), AcDailyLuck.class));
                break;
            case R.id.right_text:
            case R.id.horizontal_imgWeather:
                // onActivityResult fetches the weather again only when this request code comes
                // back with RESULT_OK.
                startActivityForResult(new Intent(getActivity(), AcWeather.class), MSG_MEATHER);
                break;
            case R.id.horizontal_img_today:
                pbProgress.setVisibility(View.VISIBLE);
                handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                break;
            case R.id.horizontal_text_month:
            case R.id.horizontal_text_date:
            case R.id.horizontal_text_lunal:
                if (dateSelector != null) {
                    // Closing the picker first means a picker that is already open is replaced,
                    // not stacked.
                    dateSelector.dismiss();
                    CalendarInfo shown = datas.get(lastIndex);
                    // The picker opens at the shown page's date, or at the date AlmanacData maps
                    // to lastIndex when that slot is null.
                    dateSelector.ShowPop(R.id.llSelectDate, shown != null ? shown.date : AlmanacData.getInstance().getDateByPosition(lastIndex));
                }
                break;
        }
    }

    @OnItemClick(R.id.masterGrid)
    void onItemClick(int position) {
        AcWeb.open(getActivity(), Config.MASTER_URL[position]);
    }

    @OnItemClick(R.id.chooseDayGrid)
    void onChooseItemClick(int position) {

        Intent intent = new Intent(getActivity(), AcProgramList.class);
        // The grid position is passed to the list screen under the "from" extra.
        intent.putExtra("from", position);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == MSG_MEATHER) {
            getWeather();
        }
    }


    private void setBaiduMapListner() {
        //初始化百度定位
        AreaBaiduLocation location = new AreaBaiduLocation(getActivity(), null);
        // With a saved default city, weather is fetched at once. Otherwise a city listener is
        // registered only when attached, with no stored location and a network connection. In any
        // other case no fetch starts.
        MyCity city = WeatherDataUtil.getDefultArea(getActivity());

        if (city != null) {
            try {
                getWeather();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getActivity() != null && !ShareConfig.hasLocation(getActivity()) && FlipViewData.isNetworkConnected(getActivity())) {
            location.setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {

                @Override
                public void hasGetCity(MyCity city) {
                    try {
                        getWeather();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void getWeather() {
        // The spinner replaces the icon until Weatherhandler handles a message, and it restores
        // these views for every message, success or failure.
        horizontalLoadWeatherIcon.setVisibility(View.VISIBLE);
        horizontalImgWeather.setVisibility(View.INVISIBLE);
        rightText.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            ((AcApp) getActivity().getApplication()).getPool().execute(new Runnable() {
                @Override
                public void run() {
                    MyCity city = WeatherDataUtil.getDefultArea(getActivity());
                    if (city != null) {
                        try {
                            WeatherData wdata = WeatherDataUtil.getWeatherByCity(getActivity(), city);
                            if (wdata != null) {
                                Message msg = new Message();
                                msg.obj = wdata;
                                msg.what = 1;
                                weatherhandler.sendMessage(msg);
                            } else {
                                weatherhandler.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                            weatherhandler.sendEmptyMessage(0);
                        }
                    } else {
                        weatherhandler.sendEmptyMessage(0);
                    }
                }
            });
        }
    }

    @SuppressLint("HandlerLeak")
    public class Weatherhandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // The views are updated in dispatchMessage after the default dispatch. A code 0
            // message therefore only restores visibility and keeps the previous icon and text.
            super.dispatchMessage(msg);
            horizontalLoadWeatherIcon.setVisibility(View.INVISIBLE);
            horizontalImgWeather.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                try {
                    int result;
                    if (msg.what == 1) {
                        WeatherData data = (WeatherData) msg.obj;
                        if (data != null) {
                            // getIdentifier returns 0 when nothing is found, so the lookup tries
                            // icon_weather_<code>_night or _day, then icon_weather_<code>, then
                            // icon_weather_999. For example, a daytime code X with no _day
                            // drawable uses icon_weather_X.
                            if (WeatherDataUtil.isNight(data)) {
                                result = getResources().getIdentifier("icon_weather_" + data.now.cond.code
                                        + "_night", "drawable", getActivity().getPackageName());
                            } else {
                                result = getResources().getIdentifier("icon_weather_" + data.now.cond.code
                                        + "_day", "drawable", getActivity().getPackageName());
                            }
                            if (result == 0) {
                                result = getResources().getIdentifier("icon_weather_" + data.now.cond.code,
                                        "drawable", getActivity().getPackageName());
                            }
                            horizontalImgWeather.setImageResource(result == 0 ? R.drawable.icon_weather_999 : result);
                            horizontalImgWeather.setColorFilter(Color.WHITE);
                            horizontalTextArea.setText(MyUtil.TranslateChar(data.now.cond.txt, getActivity()));
                            Date now = new Date();
                            int today = -1;
                            // Looks for the forecast entry dated zero days from now. The current
                            // temperature is shown, truncated to an int (23.7 becomes "23℃"), only
                            // if such an entry exists; otherwise the text is "--℃".
                            for (int i = 0, len = data.daily_forecast.length; i < len; i++) {
                                Date d = null;
                                try {
                                    d = WeatherData.sdfDay.parse(data.daily_forecast[i].date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (FlipViewData.daysBetween(d, now) == 0) {
                                    today = i;
                                    break;
                                }
                            }
                            if (today == -1) {
                                horizontalTextTmp.setText(String.format("%s℃", "--"));
                            } else {
                                horizontalTextTmp.setText(String.format("%s℃", (int) data.now.tmp + ""));
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the fragment.
     */
    private Handler weatherhandler = new Weatherhandler();

    @Override
    protected void lazyLoad() {
        // The pending jump runs once with the progress bar shown and is then cleared, so a later
        // lazyLoad does not repeat it.
        if (jumpDate != null) {
            jumpDate(jumpDate, 1);
            jumpDate = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // The "date" extra is read on every start and never removed, so each onStart with the
            // same intent jumps back to that date.
            Date date = (Date) getActivity().getIntent().getSerializableExtra("date");
            if (date != null)
                jumpDate(date, 0);
        }
    }
}
