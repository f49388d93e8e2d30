/*
 * Custom view drawing a sun-path arc bitmap and, in daylight, a sun icon on it. setData parses
 * today's sunrise and sunset from the first daily forecast and measures minutes since sunrise
 * against the daylight length. It maps that fraction to an angle from 10 to 170 degrees and calls
 * invalidate. onDraw then scales the arc to the width less 40dp, sets it on the bottom edge and
 * places the sun by cosine and sine of that angle. In night mode onDraw draws nothing of its own.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DateUnit;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.DisplayUtil;

public class WeatherSunMoveView extends View {

  private Paint mPaint;
  private float height;
  private float width;
  private Bitmap sun_path;
  private Bitmap ic_sun;
  private boolean isShowSun = false;
  private float degrees;
  private boolean isNaight;

  public WeatherSunMoveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WeatherSunMoveView(Context context) {
    super(context);
    init();
  }


  /**
   * newH is not used; the height follows the aspect ratio. E.g. a 400x200 bitmap scaled to width
   * 300 gets factor 0.75 and becomes 300x150.
   */
  private static Bitmap ScaleBmp(Bitmap bitmap, float newW, float newH) {
    int oldW = bitmap.getWidth();
    int oldH = bitmap.getHeight();
    Matrix matrix = new Matrix();
    // uniform scale derived from the target width only
    float sca = newW / oldW;
    matrix.postScale(sca, sca);
    return Bitmap.createBitmap(bitmap, 0, 0, oldW, oldH, matrix, true);
  }

  private void init() {
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    sun_path = BitmapFactory.decodeResource(getResources(), R.drawable.sun_path);
    ic_sun = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sun);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (!isNaight) {
      // sun_path is replaced by its scaled copy, so later draws rescale an already scaled bitmap.
      // At an unchanged width the factor is 1.
      float f = (width - DisplayUtil.dip2px(getContext(), 40.0F)) / (float) sun_path.getWidth();
      float newHeight = sun_path.getHeight() * f;
      sun_path = ScaleBmp(sun_path, width - DisplayUtil.dip2px(getContext(), 40.0F), newHeight);
      // draw path first
      canvas.drawBitmap(sun_path, (width - sun_path.getWidth()) / 2f, height - sun_path.getHeight(), mPaint);
      if (isShowSun) {
        // sun on the arc: x = width/2 - r*cos(angle), y = height - r*sin(angle)
        int r = sun_path.getWidth() / 2;
        float x = (float) (width / 2f - r * Math.cos(2 * degrees * Math.PI / 360) - ic_sun.getWidth() / 2);
        float y = (float) (height - r * Math.sin(2 * degrees * Math.PI / 360) - ic_sun.getHeight() / 2);
        canvas.drawBitmap(ic_sun, x, y, mPaint);
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    this.width = MeasureSpec.getSize(widthMeasureSpec);
    // Height is half the arc width plus 96dp, ignoring the height spec. E.g. width 1080 at density
    // 3 (40dp as 120px, 96dp as 288px) gives (1080 - 120) / 2 + 288 = 768.
    this.height = (width - DisplayUtil.dip2px(getContext(), 40.0F)) / 2f + DisplayUtil.dip2px(
        getContext(), 96.0F);
    this.setMeasuredDimension((int) width, (int) height);
  }

  public void setData(WeatherData mWeatherData, boolean isNight) {

    // A null argument returns at once and keeps the previous night flag and sun position.
    if (mWeatherData == null) return;
    this.isNaight = isNight;

    WeatherData.DailyForecast dayFor = mWeatherData.daily_forecast[0];
    Date currTime = new Date();
    Date sunRise = null;
    Date sunSet = null;
    // Each time is today's date from sdfDay joined with the forecast's clock text and parsed by
    // sdf. On ParseException the dates stay null and only the stack trace is printed.
    try {
      sunRise = WeatherData.sdf.parse(
          WeatherData.sdfDay.format(currTime) + " " + dayFor.astro.sr);
      sunSet = WeatherData.sdf.parse(
          WeatherData.sdfDay.format(currTime) + " " + dayFor.astro.ss);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Both spans are counted in minutes.
    int sunRiseToSet = FlipViewData.numsBetween(sunRise, sunSet, new DateUnit("分"));

    int nowToSunRise = FlipViewData.numsBetween(sunRise, currTime, new DateUnit("分"));
    if (nowToSunRise < 0) {
      // before sunrise
      isShowSun = false;
    } else {
      if (nowToSunRise > sunRiseToSet) {
        // after sunset
        isShowSun = false;
      } else {
        isShowSun = true;
      }
    }
    // Computed even when the sun is hidden. E.g. sunrise 06:00 and sunset 18:00 give 720 minutes;
    // at 12:00, 360 / 720 * 160 + 10 = 90, the top of the arc.
    degrees = (float) (nowToSunRise * 1.0 / sunRiseToSet * 160 + 10);
    invalidate();
  }
}
