/*
 * Compound layout inflated from weather_sun_view. It shows wind direction and force and sunrise
 * and sunset labels over a layered day or night scene, plus a child WeatherSunMoveView. setData
 * fills the labels, shows "--" placeholders when reading a field throws, and picks text colours
 * and drawables by WeatherDataUtil.isNight. It then hands the same data and flag to the child. One
 * image spins without end while the window is visible.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherSunView extends LinearLayout {

  private WeatherSunMoveView weatherSunMoveView;
  private TextView tvWindDir;
  private TextView tvWindSc;
  private TextView tvAstroSr;
  private TextView tvAstroSS;
  private RelativeLayout rlBg;
  private ImageView img;
  private ImageView imgHouse;
  private ImageView imgGarden;

  public WeatherSunView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public WeatherSunView(Context context) {
    super(context);
    init();
  }

  /**
   * Counter-clockwise rotation about the image's centre, one turn per 3 seconds at constant speed,
   * restarting from 0 forever.
   */
  private Animation getRotateAnim() {
    RotateAnimation rotate = new RotateAnimation(0, -359.9f, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f);
    rotate.setInterpolator(new LinearInterpolator());
    rotate.setDuration(3000);//设置动画持续周期
    rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
    rotate.setRepeatMode(Animation.RESTART);
    return rotate;
  }

  private void init() {
    // The layout is attached to this view, so the findViewById calls below find its children. Each
    // ID must exist there or the later setters fail.
    inflate(getContext(), R.layout.weather_sun_view, this);

    weatherSunMoveView = (WeatherSunMoveView) findViewById(R.id.sunView);
    tvWindDir = (TextView) findViewById(R.id.tvWindDir);
    tvWindSc = (TextView) findViewById(R.id.tvWindSc);
    tvAstroSr = (TextView) findViewById(R.id.tvAstroSr);
    tvAstroSS = (TextView) findViewById(R.id.tvAstroSS);

    rlBg = (RelativeLayout) findViewById(R.id.rlBg);
    img = (ImageView) findViewById(R.id.img);
    imgHouse = (ImageView) findViewById(R.id.imgHouse);
    imgGarden = (ImageView) findViewById(R.id.imgGarden);
  }

  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // A fresh animation starts each time the window becomes visible. Any other visibility clears
    // it, so it does not run while hidden.
    if (visibility == VISIBLE) {
      img.startAnimation(getRotateAnim());
    } else img.clearAnimation();
  }

  public void setData(WeatherData mWeatherData, MyCity mMyCity) {
    boolean isNaight = WeatherDataUtil.isNight(mWeatherData);
    // Any exception in the chain, such as a null now or wind, sets placeholders on both wind
    // labels together.
    try {
      tvWindDir.setText(MyUtil.TranslateChar("风向:" + mWeatherData.now.wind.dir, getContext()));
      tvWindSc.setText(MyUtil.TranslateChar("风力:" + mWeatherData.now.wind.sc, getContext()));
    } catch (Exception e) {
      tvWindDir.setText(MyUtil.TranslateChar("风向:--", getContext()));
      tvWindSc.setText(MyUtil.TranslateChar("风力:--", getContext()));
    }
    // Same fallback for sunrise and sunset; an empty daily_forecast array also lands in the catch.
    try {
      tvAstroSr.setText(MyUtil.TranslateChar("日出:" + mWeatherData.
          daily_forecast[0].astro.sr, getContext()));
      tvAstroSS.setText(MyUtil.TranslateChar("日落:" + mWeatherData.
          daily_forecast[0].astro.ss, getContext()));
    } catch (Exception e) {
      tvAstroSr.setText(MyUtil.TranslateChar("日出:--", getContext()));
      tvAstroSS.setText(MyUtil.TranslateChar("日落:--", getContext()));
    }
    // Both branches set the same four label colours and the same four image layers. img and
    // imgHouse use the image source and imgGarden its background, so switching modes replaces
    // every layer.
    if (isNaight) {
      tvWindDir.setTextColor(getResources().getColor(R.color.white));
      tvWindSc.setTextColor(getResources().getColor(R.color.white));
      tvAstroSr.setTextColor(getResources().getColor(R.color.white));
      tvAstroSS.setTextColor(getResources().getColor(R.color.white));
      rlBg.setBackgroundResource(R.drawable.ic_rise_bg_00_night);
      img.setImageResource(R.drawable.ic_rise_bg_02_night);
      imgHouse.setImageResource(R.drawable.ic_rise_bg_01_night);
      imgGarden.setBackgroundResource(R.drawable.ic_rise_bg_03_night);
    } else {
      tvWindDir.setTextColor(getResources().getColor(R.color.grey_txt));
      tvWindSc.setTextColor(getResources().getColor(R.color.grey_txt));
      tvAstroSr.setTextColor(getResources().getColor(R.color.grey_txt));
      tvAstroSS.setTextColor(getResources().getColor(R.color.grey_txt));
      rlBg.setBackgroundResource(R.drawable.ic_rise_bg_00);
      img.setImageResource(R.drawable.ic_rise_bg_02);
      imgHouse.setImageResource(R.drawable.ic_rise_bg_01);
      imgGarden.setBackgroundResource(R.drawable.ic_rise_bg_03);
    }
    // Passing the same flag means the arc and sun are hidden in night mode.
    weatherSunMoveView.setData(mWeatherData, isNaight);
  }
}
