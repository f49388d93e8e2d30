/*
 * Draws a one-day temperature chart with seven points at 0, 4, 8, … 24 o'clock over coloured
 * 15-degree bands, with wind strength under each point and a marker on the slot for the current
 * hour. setData fills the shared seven-slot houlys array from the forecast's hourly list, taking
 * every fourth entry. setStartHour fills the slots before the forecast's start from the previous
 * day's saved weather. onDraw then clamps the slots to the day's range, picks which bands to show
 * from the extremes, and plots them. onSizeChanged derives the view height from its width, and
 * onMeasure reuses that size once it is known.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class WeatherHourView2 extends View {
    private MyCity city;
    private Paint mPaint;
    private float width;
    private float height;

    private WeatherData weatherData;

    /**
     * Slot k holds the forecast for hour 4*k, so index 6 is hour 24; a null slot draws as "--"
     * with no point. Slots are filled by setData and setStartHour and clamped in place by
     * getMaxAndMinTmp.
     */
    private WeatherData.HourlyForecast[] houlys = new WeatherData.HourlyForecast[7];//每个点的数据对象
    private Bitmap pointBmp;//点的bitmap
    /**
     * Start far outside any real reading so the first slot compared sets both; they are only ever
     * moved further out, never reset, so across draws they can only widen.
     */
    private float maxTmp = -1000f;//最高温度
    private float minTmp = 1000f;//最低温度

    public WeatherHourView2(Context context) {
        super(context);
        init();
    }

    public WeatherHourView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 获取最高温度，最低温度
     */
    private void getMaxAndMinTmp() {
        //先修正houlys的数据，让它们处于最高温和最低温
        int maxTemp = (int) weatherData.daily_forecast[0].tmp.max;
        int minTemp = (int) weatherData.daily_forecast[0].tmp.min;
        // Clamps each filled slot to the first daily max and min, writing into the HourlyForecast
        // objects themselves, then widens maxTmp and minTmp. Example: with a daily range of
        // 12..25, a slot at 27 becomes 25.
        for (int i = 0; i < houlys.length; i++)
            if (houlys[i] != null) {
                if (houlys[i].tmp > maxTemp)
                    houlys[i].tmp = maxTemp;
                if (houlys[i].tmp < minTemp)
                    houlys[i].tmp = minTemp;
                //找最大的和最小的
                if (houlys[i].tmp > maxTmp)
                    maxTmp = houlys[i].tmp;
                if (houlys[i].tmp < minTmp)
                    minTmp = houlys[i].tmp;
            }
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Marker image drawn over the current-hour point at the end of onDraw.
        pointBmp = BitmapFactory.decodeResource(getResources(), R.drawable.point);
    }

    /**
     * 用前一天保存的数据补全起始位置之前的时段
     *
     * @param startIndex 当天数据开始的位置
     */
    private void setStartHour(int startIndex) {
        // Any exception in the fill is swallowed, leaving whatever slots were filled so far.
        try {
            // Reads the previous day's saved weather for this city, so city must already be set by
            // setData; an empty string or a null parse leaves the early slots unfilled.
            String data = WeatherDataUtil.getYestodayWeather(getContext(), city.weatherId);
            if ("".equals(data))
                return;
            WeatherData initData = WeatherDataUtil.parseWeatherGson(getContext(), data);
            if (initData == null)
                return;
            else {
                //进行补全
                Calendar calendar = Calendar.getInstance();
                // Scans for the first hourly entry at 00:xx or 01:xx; later hours are skipped, and
                // the method returns after handling the first match.
                for (int i = 0; i < initData.hourly_forecast.length; i++) {
                    //获取传递进来的数据的时间
                    Date date;
                    try {
                        date = WeatherData.sdf.parse(initData.hourly_forecast[i].date);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A date that fails to parse ends the whole fill.
                        return;
                    }
                    calendar.setTime(date);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    if (hour > 1)
                        continue;
                    // An entry at 01:xx starts at slot 1 and one at 00:xx at slot 0; from there,
                    // every fourth entry goes into each still-empty slot before startIndex.
                    // Example: a match at index 5 at hour 0 with startIndex 4 puts entries 5, 9,
                    // 13 and 17 into slots 0 to 3.
                    if (hour % 4 != 0) {
                        for (int j = hour / 4 + 1, x = 0; j < startIndex; j++, x++) {
                            if (this.houlys[j] == null)
                                this.houlys[j] = initData.hourly_forecast[x * 4 + i];
                        }
                    } else {
                        for (int j = hour / 4, x = 0; j < startIndex; j++, x++) {
                            if (this.houlys[j] == null)
                                this.houlys[j] = initData.hourly_forecast[x * 4 + i];
                        }
                    }
                    // Any slot still empty takes entry j*4, or entry j when j*4 is past the end,
                    // because the out-of-range access throws and is caught.
                    for (int j = 0; j < houlys.length; j++)
                        if (this.houlys[j] == null) {
                            try {
                                this.houlys[j] = initData.hourly_forecast[j * 4];
                            } catch (Exception e) {
                                this.houlys[j] = initData.hourly_forecast[j];
                            }
                        }
                    return;
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamping runs on every draw, before the bands are chosen.
        if (weatherData != null)
            getMaxAndMinTmp();
        canvas.drawColor(Color.parseColor("#ffffff"));
        int startNum = 0;
        int endNum = 0;
        // Picks the visible bands from strs. With max in -15..45 and min at least -15, bands 0..3
        // (45 down to -15) are shown, and a lower min shows all six. A max from -45 up to below
        // -15 shows bands 2..5 (15 down to -30). Anything else, including the starting extremes
        // when no slot has data, shows all six.
        if (maxTmp <= 45 && maxTmp >= -15) {
            if (minTmp >= -15) {
                startNum = 0;
                endNum = 4;
            } else {
                startNum = 0;
                endNum = 6;
            }
        } else if (maxTmp <= 15 && maxTmp >= -45) {
            endNum = 6;
            startNum = 2;
        } else {
            startNum = 0;
            endNum = 6;
        }

        // 66dp of height is kept for labels, and 55dp plus 5px of width for the left axis.
        // Example: width 1080px at density 3 gives height 655.5 from onSizeChanged and a chart
        // height of 457.5; with four bands each is about 114.4 tall, and blockWidth is about
        // 151.7.
        float leftMargin = DisplayUtil.dip2px(getContext(), 66f);
        float cheight = height - leftMargin;//图表区域的高度
        float zBlockHeight = cheight / (endNum - startNum);//每个方块的高度
        float bottom = DisplayUtil.dip2px(getContext(), 55f);
        float subWidth = width - bottom - 5;//画图表的区域（包括左右侧的标志线）
        float blockWidth = subWidth / 6;//每份的宽度
        // colors and strs are indexed together; the label of band i marks its top edge, so the
        // bands step down 15 degrees each.
        int[] colors = new int[]{Color.parseColor("#E51C1D"), Color.parseColor("#E58B1E"), Color.parseColor("#F2D46D"), Color.parseColor("#8FCCEC"), Color.parseColor("#5CA5D6"), Color.parseColor("#448ACA")};
        String[] strs = new String[]{"45", "30", "15", "0", "-15", "-30"};
        //绘制图形的边框
        for (int i = startNum; i < endNum; i++) {
            //画数字
            mPaint.setAlpha(255);
            // setColor also resets alpha from the opaque colour, so the label and the 6dp colour
            // strip are fully opaque and only the grid cells get alpha 127.
            mPaint.setColor(colors[i]);
            mPaint.setTextSize(DisplayUtil.dip2px(getContext(), 10f));
            canvas.drawText(strs[i], DisplayUtil.dip2px(getContext(), 30f) - mPaint.measureText(strs[i]), DisplayUtil.dip2px(getContext(), 21f) + zBlockHeight * (i - startNum), mPaint);
            //画边框
            //画图标左侧的边框，分格的颜色
            float x = DisplayUtil.dip2px(getContext(), 35f);
            float y = DisplayUtil.dip2px(getContext(), 16f) + zBlockHeight * (i - startNum);
            canvas.drawRect(new Rect((int) x, (int) y, (int) (x + DisplayUtil.dip2px(getContext(), 6f)), (int) (y + zBlockHeight)), mPaint);
            //画图内分块，共6个
            for (int j = 0; j < 6; j++) {
                // Columns are blockWidth wide with a 1px gap and start at 41dp, just right of the
                // colour strip (35dp + 6dp).
                float z = (blockWidth + 1) * j + DisplayUtil.dip2px(getContext(), 41f);
                float s = DisplayUtil.dip2px(getContext(), 16f) + zBlockHeight * (i - startNum);
                mPaint.setAlpha(127);
                canvas.drawRect(new Rect((int) z, (int) s, (int) (z + blockWidth), (int) (s + zBlockHeight)), mPaint);
            }
        }
        //设置摄氏温度的标志
        mPaint.setColor(Color.parseColor("#757575"));
        // The unit label sits where the label of the band after the last shown one would go.
        canvas.drawText("℃/h", DisplayUtil.dip2px(getContext(), 30f) - mPaint.measureText("℃/h"), DisplayUtil.dip2px(getContext(), 21f) + zBlockHeight * (endNum - startNum), mPaint);
        //设置时间表示的数字
        String[] titleNumber = new String[]{"0", "4", "8", "12", "16", "20", "24",};
        // Hour labels and wind text are centred on column edges, giving seven marks for six
        // columns.
        for (int i = 0; i < titleNumber.length; i++) {
            //设置时间表示数字的颜色
            mPaint.setAlpha(255);
            mPaint.setColor(Color.parseColor("#757575"));
            canvas.drawText(titleNumber[i], (blockWidth + 1) * i + DisplayUtil.dip2px(getContext(), 41f) - mPaint.measureText(titleNumber[i]) / 2, height - DisplayUtil.dip2px(getContext(), 36f), mPaint);
            //设置风力文字
            mPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12f));
            if (houlys[i] != null) {
                canvas.drawText(MyUtil.TranslateChar(houlys[i].wind.sc, getContext()), (blockWidth + 1) * i + DisplayUtil.dip2px(getContext(), 41f) - mPaint.measureText(MyUtil.TranslateChar(houlys[i].wind.sc, getContext())) / 2, height - DisplayUtil.dip2px(getContext(), 16f), mPaint);
            } else {
                canvas.drawText("--", (blockWidth + 1) * i + DisplayUtil.dip2px(getContext(), 41f) - mPaint.measureText("--") / 2, height - DisplayUtil.dip2px(getContext(), 16f), mPaint);
            }
        }

        // Without data, only the grid, the labels and the wind placeholders are drawn.
        if (weatherData == null)
            return;
        //之后开始画个点
        float lastX = 0;
        float lastY = 0;

        float sX = -1;//记录当前时间点的位置
        float sY = -1;
        Calendar calendar = Calendar.getInstance();
        // Maps the current hour to its slot; for example, 14:30 gives 3, the 12 o'clock mark. The
        // marker is placed only if that slot has data.
        int sTime = calendar.get(Calendar.HOUR_OF_DAY) / 4;
        for (int i = 0; i < 7; i++) {
            float x = (blockWidth + 1) * i + DisplayUtil.dip2px(getContext(), 41f);
            float y = 0;
            if (houlys[i] != null) {
                //先画数字
                y = (float) ((3 - startNum) * zBlockHeight + DisplayUtil.dip2px(getContext(), 16f) - houlys[i].tmp / 15.0 * zBlockHeight);
                mPaint.setColor(Color.parseColor("#303030"));
                mPaint.setStrokeWidth(1);
                float sy = y - DisplayUtil.dip2px(getContext(), 5f);
                // A label that would sit above 28dp is moved 17dp below the point; the second
                // branch keeps the default position.
                if (sy < DisplayUtil.dip2px(getContext(), 28f))
                    sy = y + DisplayUtil.dip2px(getContext(), 17f);
                else if (sy > (height - DisplayUtil.dip2px(getContext(), 50f)))
                    sy = y - DisplayUtil.dip2px(getContext(), 5f);
                canvas.drawText((int) houlys[i].tmp + "°", x - mPaint.measureText((int) houlys[i].tmp + "°") / 2, sy, mPaint);
                if (sX == -1&&i==sTime) {
                    sX = x;
                    sY = y;
                }
            }
            try {
                // At i = 0, houlys[-1] throws and the outer catch skips the line, so segments join
                // only two consecutive filled slots; an empty slot leaves y at 0 but never becomes
                // an endpoint.
                if (houlys[i - 1] != null && houlys[i] != null) {
                    if (i >= 1) {//从第二个点起画连接线
                        try {
                            mPaint.setColor(Color.parseColor("#E85652"));
                            mPaint.setStrokeWidth(3);
                            canvas.drawLine((int) lastX, (int) lastY, (int) x, (int) y, mPaint);
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (Exception e) {

            }
            lastX = x;
            lastY = y;
        }
        // Drawn last so the marker sits on top of the line, centred on the point.
        if (sX!=-1)
            canvas.drawBitmap(pointBmp,sX-pointBmp.getWidth()/2,sY-pointBmp.getHeight()/2,mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until onSizeChanged has run, height is 0 and the default measurement applies; afterwards
        // the computed size is reported.
        if (height > 10f)
            setMeasuredDimension((int) width, (int) height);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        // The chart area's height is half of (width - 55dp), and 66dp is added for the labels.
        this.height = (width - DisplayUtil.dip2px(getContext(), 55f)) / 2 + DisplayUtil.dip2px(getContext(), 66f);
        System.out.println("width" + width + ";heigth" + height);
        super.onSizeChanged((int) width, (int) height, oldw, oldh);
        setMeasuredDimension((int) width, (int) height);
    }

    public void setData(WeatherData weatherData, MyCity city) {
        // Null data is ignored and the previous chart stays.
        if (weatherData == null)
            return;
        this.weatherData = weatherData;
        this.city = city;
        Date date = null;
        try {
            // The first hourly entry's time decides where today's slots begin.
            date = WeatherData.sdf.parse(weatherData.hourly_forecast[0].date);
        } catch (ParseException e) {
            e.printStackTrace();
            Log.d("TAG_WEATHER", e.getMessage());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // A start off a 4-hour mark begins at the next slot. Example: a first entry at 13:00 gives
        // startHour 4, so slots 4, 5 and 6 take entries 0, 4 and 8; at 12:00 startHour is 3 and
        // slots 3 to 6 take entries 0, 4, 8 and 12.
        if (hour % 4 != 0) {
            //不在4小时的整点上，从下一个时段开始
            int startHour = hour / 4 + 1;
            // Slots are not cleared first; setStartHour fills only the slots still null.
            for (int j = startHour, i = 0; j < houlys.length; j++, i++) {
                this.houlys[j] = weatherData.hourly_forecast[i * 4];
            }
            setStartHour(startHour);
        } else {
            int startHour = hour / 4;
            for (int j = startHour, i = 0; j < houlys.length; j++, i++) {
                this.houlys[j] = weatherData.hourly_forecast[i * 4];
            }
            setStartHour(startHour);
        }
        // Redraw; clamping and band choice happen in onDraw.
        invalidate();
    }
}
