/*
 * Shows a horizontally paged, one-day-per-page almanac, with a header for the current day plus
 * weather, daily luck figures and two link grids. onCreate binds views and attaches the
 * RecyclerView to the datas list. It then fills datas from the AlmanacData singleton and scrolls
 * to today. Each fling through the snap helper moves lastIndex, refreshes the header and asks
 * AlmanacData to load more days in the fling direction. Picking a date or tapping today posts
 * MSG_LOAD, which rebuilds seven days around that date on the main thread. Weather is fetched on
 * the app's thread pool and handed to weatherhandler for display.
 */
package predictor.calendar.horizontal_viewpager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.AreaBaiduLocation;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class HorizontalActivity extends Activity {

    @Bind(R.id.chooseDayGrid)
    CustomeGridView chooseDayGrid;
    @Bind(R.id.masterGrid)
    CustomeGridView masterGrid;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * sdf_load is used only to log built dates. sdf_year and sdf_month format the header in
     * DateRefresh.
     */
    private SimpleDateFormat sdf_load = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());

    /**
     * The what code for reload messages; handler ignores any other code.
     */
    private final int MSG_LOAD = 4097;

    @Bind(R.id.pb_progress)
    ProgressBar pbProgress;
    @Bind(R.id.horizontal_loadWeatherIcon)
    ProgressBar horizontalLoadWeatherIcon;
    @Bind(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    @Bind(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @Bind(R.id.right_text)
    LinearLayout rightText;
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
    /**
     * Created in initUI and null before it, which onViewClicked checks.
     */
    private DateSelector dateSelector;
    /**
     * Adapter position of the day in the header; -1 until the first scrollTo or snap.
     * onViewClicked reads datas at this index.
     */
    private int lastIndex = -1;
    /**
     * The same list object handed to the Adapter. loadAlmanac clears and refills it in place
     * instead of replacing it, so the adapter keeps reading this list.
     */
    private List<CalendarInfo> datas = new ArrayList<>();
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<DailyLuckData.DailyLuckInfo>();


    /**
     * Built on the main thread, so handleMessage runs there and may touch views. current and
     * localDatas are fields of the handler, kept between messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        int current;
        List<CalendarInfo> localDatas = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD:
                    Date targetDate = (Date) msg.obj;
                    // The position is taken before the reload so scrollTo can jump to the chosen
                    // day afterwards.
                    current = AlmanacData.getInstance().getCurrentPosition(targetDate);

                    // Seven consecutive days starting from the date returned for targetDate with
                    // argument 3 are built below.
                    Date reduce5Date = AlmanacData.getInstance().getReduce5Date(targetDate, 3);

                    try {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(reduce5Date);
                        calendar.add(Calendar.DATE, 0);

                        // build the seven days around the target date
                        for (int i = 0; i < 7; i++) {
                            // Day i counts from the start date, e.g. a start of 1 March gives 1
                            // March through 7 March.
                            Date date = DateUtils.addDays(calendar.getTime(), i);
                            CalendarInfo item = CalendarInfo.getCalendarInfo(HorizontalActivity.this, date);
                            localDatas.add(item);
                            System.out.println("CalendarInfoDate\t\t" + sdf_load.format(item.date) + "\n");
                        }
                        // clear runs right after updateDefaults, so the next MSG_LOAD starts from
                        // an empty list.
                        AlmanacData.getInstance().updateDefaults(localDatas);
                        localDatas.clear();

                        // datas must be refreshed before scrollTo, because scrollTo indexes datas
                        // with current.
                        loadAlmanac();
                        scrollTo(current);
                        // Reached only on success; if anything above throws, the progress bar
                        // stays visible.
                        pbProgress.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal);
        ButterKnife.bind(this);

        // initRecyclerView needs the bound views. UILoad builds the grids, starts weather and
        // creates dateSelector. datas is filled only then, and scrollTo indexes it for today's
        // position.
        initRecyclerView();
        UILoad();
        loadAlmanac();
        scrollTo(AlmanacData.getInstance().getCurrentPosition(new Date()));
    }

    /**
     * The scroll is posted to the view's queue, but lastIndex and the header update at once. index
     * must be a valid position in datas.
     */
    private void scrollTo(final int index) {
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
        // Called on each fling; the position from super is always returned unchanged. The override
        // only adds side effects: header refresh and extending the loaded range.
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                final int index = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                lastIndex = index;

                // Refreshes datas from AlmanacData before any get(index) below reads it.
                loadAlmanac();

                // Positions 0 and 1, and 51500 upward, show only a first- or last-page toast. They
                // skip the header refresh and range extension.
                if (index <= 1) {
                    ToasUtils.show(HorizontalActivity.this, "已经是第一页了！");
                    return index;
                }
                if (index >= 51500) {
                    ToasUtils.show(HorizontalActivity.this, "已经是最后一页了！");
                    return index;
                }

                DateRefresh(datas.get(index));

                // find the edge of the already loaded range in the scroll direction
                int dainIndex = index;
                // Walks up to 20 steps in the fling direction while entries are non-null. For
                // example, index 100 with velocityX > 0 and entries 100 to 105 present stops at
                // 106. A velocityX of 0 walks backward.
                while (dainIndex > -1 && dainIndex < 51501 && Math.abs(index - dainIndex) < 20 && datas.get(dainIndex) != null) {
                    if (velocityX > 0) {
                        dainIndex++;
                    } else {
                        dainIndex--;
                    }
                }
                // Going forward the walk overshoots by one, so 106 becomes 105, the last loaded
                // entry. Going backward dainIndex stays on the entry that stopped the walk.
                if (velocityX > 0) {
                    dainIndex--;
                }

                // The walk may run off either end; then nothing more is loaded.
                if (dainIndex <= -1) {
                    return index;
                }
                if (dainIndex >= 51500) {
                    return index;
                }

                final Date target = AlmanacData.getInstance().getDateByPosition(dainIndex);
                try {
                    // The start date comes from the edge date with argument 0 when going forward,
                    // 2 when going back. AlmanacData then loads from it with count 2.
                    Date reduce5Date = AlmanacData.getInstance().getReduce5Date(target, velocityX > 0 ? 0 : 2);
                    AlmanacData.getInstance().loadAlmanac(HorizontalActivity.this, reduce5Date, 2);
                } catch (Exception e) {
                    // If loading throws, the view falls back to a full reload around today through
                    // MSG_LOAD.
                    pbProgress.setVisibility(View.VISIBLE);
                    handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                }

                return index;
            }
        };
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Month text gets "MM月" and date text gets the year as "yyyy年", as the formatters are assigned
     * here.
     */
    private void DateRefresh(CalendarInfo info) {
        horizontalTextMonth.setText(sdf_month.format(info.date));
        horizontalTextDate.setText(sdf_year.format(info.date));
        XDate xDate = new XDate(info.date);
        // Builds "<year>年<lunar month>月<lunar day>" from XDate before character translation.
        String test = String.format("%s年%s月%s", XEightUtils.getChineseYear(xDate, this), xDate.getLunarMonth(), xDate.getLunarDay());
        String lunualStr = MyUtil.TranslateChar(test, this);
        horizontalTextLunal.setText(lunualStr);
    }

    private void initRecyclerView() {
        // Horizontal, not reversed. With the snap helper attached below, each fling settles on one
        // page.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Adapter adapter = new Adapter(datas, this);
        recyclerView.setAdapter(adapter);
        initPagerSnapHelper();
    }

    /**
     * Copies the singleton's current list into datas without replacing the datas object.
     */
    private void loadAlmanac() {
        List<CalendarInfo> infos = AlmanacData.getInstance().getAlmanacList();
        datas.clear();
        datas.addAll(infos);
    }

    private void initUI() {
        dateSelector = new DateSelector(this);
        // Confirming a date shows the progress bar and posts MSG_LOAD with that date, the same
        // path the today button uses.
        dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
            @Override
            public void isOK(int position, Date date) {
                try {
                    pbProgress.setVisibility(View.VISIBLE);
                    handler.obtainMessage(MSG_LOAD, date).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dailyLuckInfos.clear();
        dailyLuckInfos.addAll(DailyLuckData.getDefaultData(this));
        DailyLuckData.DailyLuckInfo todayData = null;
        // Only the first entry is shown as today. If the list is empty, todayData is null,
        // updateLineProgress receives null and all four texts show "无".
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            todayData = dailyLuckInfos.get(0);
        }
        hoDailyLuckLineView.updateLineProgress(todayData);
        hoTvConstellation.setText(toString(todayData == null ? "无" : todayData.lover));
        hoTvLuckNum.setText(toString(String.valueOf(todayData == null ? "无" : todayData.number)));
        hoTvDirection.setText(toString(todayData == null ? "无" : todayData.location));
        hoTvLuckColor.setText(toString(todayData == null ? "无" : todayData.color));
    }

    /**
     * Null, empty or all-space values become "无". Any other value is passed through TranslateChar
     * unchanged in content, e.g. "  " gives TranslateChar("无").
     */
    private String toString(String value) {
        return MyUtil.TranslateChar(value == null || value.trim().equals("") ? "无" : value, this);
    }

    private void UILoad() {
        // Page height is the screen height minus 48dp and the status bar. For example, 1920px on a
        // density-3 screen with a 72px bar gives 1920 - 144 - 72 = 1704.
        int height = DisplayUtil.getDisplaySize(this).height - DisplayUtil.dip2px(this, 48) - DisplayUtil.getStatusHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        recyclerView.setLayoutParams(layoutParams);

        // masterGrid lists the calendar web entries and chooseDayGrid the zeri entries. The click
        // handlers below index by these orders.
        AdverGridAdapter adverGridAdapter = new AdverGridAdapter(ContentProvider.getCalendarWeblist(this), this);
        masterGrid.setAdapter(adverGridAdapter);
        AdverGridAdapter adverGridAdapter1 = new AdverGridAdapter(ContentProvider.getZeriWeblist(this), this);
        chooseDayGrid.setAdapter(adverGridAdapter1);

        setBaiduMapListner();
        initUI();
    }

    @OnClick({R.id.horizontal_text_month, R.id.horizontal_text_date, R.id.horizontal_text_lunal, R.id.horizontal_img_today, R.id.button_check_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.horizontal_text_month:
            case R.id.horizontal_text_date:
            case R.id.horizontal_text_lunal:

                // Closes any open selector, then shows it with the date of the day at lastIndex
                // preselected.
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, datas.get(lastIndex).date);
                }
                break;

            case R.id.horizontal_img_today:
                pbProgress.setVisibility(View.VISIBLE);
                // Reloads seven days around the current date and scrolls to today.
                handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();

                break;
            case R.id.button_check_more:
                this.startActivity(new Intent(HorizontalActivity.this, AcDailyLuck.class));
                break;
            default:
        }
    }

    @OnItemClick(R.id.masterGrid)
    void onItemClick(int position) {
        // position indexes Config.MASTER_URL directly, so that array must follow the masterGrid
        // adapter's order.
        AcWeb.open(this, Config.MASTER_URL[position]);
    }

    @OnItemClick(R.id.chooseDayGrid)
    void onChooseItemClick(int position) {
        Intent intent = new Intent(this, AcProgramList.class);
        // The grid position is passed as the "from" extra.
        intent.putExtra("from", position);
        startActivity(intent);
    }

    private void setBaiduMapListner() {
        // If a default city is stored, weather is fetched now. Otherwise, when no location was
        // ever saved and the network is up, weather is fetched once the location callback supplies
        // a city. In any other case nothing is fetched.
        AreaBaiduLocation aBLoca = new AreaBaiduLocation(this, null);
        MyCity city = WeatherDataUtil.getDefultArea(this);
        if (city != null) {
            try {
                getWeather();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!ShareConfig.hasLocation(this) && FlipViewData.isNetworkConnected(this))//没有定位过
        {
            aBLoca.setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {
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
        // Shows the spinner and hides the icon and text until weatherhandler restores them.
        horizontalLoadWeatherIcon.setVisibility(View.VISIBLE);
        horizontalImgWeather.setVisibility(View.INVISIBLE);
        rightText.setVisibility(View.INVISIBLE);
        ((AcApp) getApplication()).getPool().execute(new Runnable() {
            @Override
            public void run() {
                MyCity defultCity = WeatherDataUtil.getDefultArea(HorizontalActivity.this);
                if (defultCity != null) {
                    try {
                        WeatherData data = WeatherDataUtil.getWeatherByCity(HorizontalActivity.this, defultCity);
                        if (data != null) {
                            Message msg = new Message();
                            msg.obj = data;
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

    /**
     * Initialised while the activity is constructed on the main thread, so its messages are
     * handled there.
     */
    private Handler weatherhandler = new Weatherhandler();

    @SuppressLint("HandlerLeak")
    public class Weatherhandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            horizontalLoadWeatherIcon.setVisibility(View.INVISIBLE);
            horizontalImgWeather.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            try {
                if (msg.what == 1) {
                    WeatherData data = (WeatherData) msg.obj;
                    if (data != null) {
                        int resid;
                        if (WeatherDataUtil.isNight(data)) {
                            // The icon name is built from the condition code and time of day, e.g.
                            // code 101 at night tries icon_weather_101_night.
                            resid = getResources().getIdentifier("icon_weather_" + data.now.cond.code + "_night", "drawable",
                                    HorizontalActivity.this.getPackageName());
                        } else {
                            resid = getResources().getIdentifier("icon_weather_" + data.now.cond.code + "_day", "drawable",
                                    HorizontalActivity.this.getPackageName());
                        }

                        // Falls back to the plain name, e.g. icon_weather_101, and then to
                        // icon_weather_999 if neither exists.
                        if (resid == 0) {
                            resid = getResources().getIdentifier("icon_weather_" + data.now.cond.code, "drawable",  //如果夜晚，或者白天找不到，那么默认使用原图标
                                    HorizontalActivity.this.getPackageName());
                        }
                        horizontalImgWeather.setImageResource(resid == 0 ? R.drawable.icon_weather_999 : resid);
                        horizontalImgWeather.setColorFilter(Color.WHITE);
                        horizontalTextArea.setText(MyUtil.TranslateChar(data.now.cond.txt, HorizontalActivity.this));
                        Date now = new Date();
                        int index = -1;
                        // Looks for a forecast entry dated today; index stays -1 if none matches.
                        for (int i = 0; i < data.daily_forecast.length; i++) {
                            Date date = null;
                            try {
                                date = WeatherData.sdfDay.parse(data.daily_forecast[i].date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (FlipViewData.daysBetween(date, now) == 0) {
                                index = i;
                                break;
                            }
                        }
                        // Without a forecast for today the temperature shows "--℃". Otherwise the
                        // current temperature is cast to int, e.g. 23.7 gives "23℃".
                        if (index == -1) {
                            horizontalTextTmp.setText(String.format("%s℃", "--"));
                        } else {
                            String tmp = "" + (int) data.now.tmp;
                            horizontalTextTmp.setText(String.format("%s℃", tmp));
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
