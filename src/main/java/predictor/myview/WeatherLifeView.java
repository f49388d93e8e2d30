/*
 * Shows six life-index tiles, each with a title and a short brief, and opens a dialog with the
 * full entry when one is tapped. setData fills the tiles and keeps the WeatherData that onClick
 * reads. onClick loads the tapped entry into the single WeatherLifeShowDialogView made in init and
 * shows the dialog holding it. Until setData has stored data with suggestions, taps do nothing.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;

public class WeatherLifeView extends LinearLayout implements View.OnClickListener {
    private TextView tvSugges1;
    private TextView tvSugges2;
    private TextView tvSugges3;
    private TextView tvSugges4;
    private TextView tvSugges5;
    private TextView tvSugges6;
    private TextView tvSugDes1;
    private TextView tvSugDes2;
    private TextView tvSugDes3;
    private TextView tvSugDes4;
    private TextView tvSugDes5;
    private TextView tvSugDes6;
    private WeatherData weatherData;


    private LinearLayout llSug1;
    private LinearLayout llSug2;
    private LinearLayout llSug3;
    private LinearLayout llSug4;
    private LinearLayout llSug5;
    private LinearLayout llSug6;

    /**
     * Created once in init and reused for every tap; each load overwrites the previous entry.
     */
    private WeatherLifeShowDialogView weatherLifeShowDialogView;
    private MyDialog dialog;

    public WeatherLifeView(Context context) {
        super(context);
        init();
    }

    public WeatherLifeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.weather_life_view, this);
        dialog = new MyDialog(getContext());
        weatherLifeShowDialogView = new WeatherLifeShowDialogView(getContext());
        // The dialog content is fixed at 250 by 300 dp.
        LayoutParams lp = new LayoutParams(DisplayUtil.dip2px(getContext(), 250f), DisplayUtil.dip2px(getContext(), 300f));
        dialog.setContentView(weatherLifeShowDialogView, lp);
        tvSugges1 = (TextView) findViewById(R.id.tvSugges1);
        tvSugges2 = (TextView) findViewById(R.id.tvSugges2);
        tvSugges3 = (TextView) findViewById(R.id.tvSugges3);
        tvSugges4 = (TextView) findViewById(R.id.tvSugges4);
        tvSugges5 = (TextView) findViewById(R.id.tvSugges5);
        tvSugges6 = (TextView) findViewById(R.id.tvSugges6);
        tvSugDes1 = (TextView) findViewById(R.id.tvSugDes1);
        tvSugDes2 = (TextView) findViewById(R.id.tvSugDes2);
        tvSugDes3 = (TextView) findViewById(R.id.tvSugDes3);
        tvSugDes4 = (TextView) findViewById(R.id.tvSugDes4);
        tvSugDes5 = (TextView) findViewById(R.id.tvSugDes5);
        tvSugDes6 = (TextView) findViewById(R.id.tvSugDes6);
        llSug1 = (LinearLayout) findViewById(R.id.llSug1);
        llSug2 = (LinearLayout) findViewById(R.id.llSug2);
        llSug3 = (LinearLayout) findViewById(R.id.llSug3);
        llSug4 = (LinearLayout) findViewById(R.id.llSug4);
        llSug5 = (LinearLayout) findViewById(R.id.llSug5);
        llSug6 = (LinearLayout) findViewById(R.id.llSug6);
        // All six tiles share this listener; onClick tells them apart by view id.
        llSug1.setOnClickListener(this);
        llSug2.setOnClickListener(this);
        llSug3.setOnClickListener(this);
        llSug4.setOnClickListener(this);
        llSug5.setOnClickListener(this);
        llSug6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // weatherData is null whenever setData last received no usable data, so taps are ignored
        // then.
        if (weatherData == null || weatherData.suggestion == null)
            return;
        // Tile n maps to position n-1 and its entry, in the order uv, flu, drsg, cw, sport, trav.
        switch (v.getId()) {
            case R.id.llSug1:
                try {
                    // Ids must follow the order of sugNames and sugImgs in
                    // WeatherLifeShowDialogView. If loading throws, for example on a null entry,
                    // the catch swallows it and the dialog is not shown.
                    weatherLifeShowDialogView.loadDataView(0, weatherData.suggestion.uv);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.llSug2:
                try {
                    weatherLifeShowDialogView.loadDataView(1, weatherData.suggestion.flu);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.llSug3:
                try {
                    weatherLifeShowDialogView.loadDataView(2, weatherData.suggestion.drsg);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.llSug4:
                try {
                    weatherLifeShowDialogView.loadDataView(3, weatherData.suggestion.cw);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.llSug5:
                try {
                    weatherLifeShowDialogView.loadDataView(4, weatherData.suggestion.sport);
                } catch (Exception e) {
                    return;
                }
                break;
            case R.id.llSug6:
                try {
                    weatherLifeShowDialogView.loadDataView(5, weatherData.suggestion.trav);
                } catch (Exception e) {
                    return;
                }
                break;
        }
        // Reached only after a load that threw nothing.
        dialog.show();
    }

    public void setData(WeatherData weatherData, MyCity city) {
        // Missing data clears the stored WeatherData, which disables taps, and blanks every brief;
        // both branches set the titles the same way.
        if (weatherData == null || weatherData.suggestion == null) {
            this.weatherData = null;
            tvSugges1.setText(MyUtil.TranslateChar("紫外线指数", getContext()));
            tvSugges2.setText(MyUtil.TranslateChar("感冒指数", getContext()));
            tvSugges3.setText(MyUtil.TranslateChar("穿衣指数", getContext()));
            tvSugges4.setText(MyUtil.TranslateChar("洗车指数", getContext()));
            tvSugges5.setText(MyUtil.TranslateChar("运动指数", getContext()));
            tvSugges6.setText(MyUtil.TranslateChar("旅游指数", getContext()));
            tvSugDes1.setText("");
            tvSugDes2.setText("");
            tvSugDes3.setText("");
            tvSugDes4.setText("");
            tvSugDes5.setText("");
            tvSugDes6.setText("");
        } else {
            // Storing the data lets onClick open the dialog for these entries.
            this.weatherData = weatherData;
            tvSugges1.setText(MyUtil.TranslateChar("紫外线指数", getContext()));
            tvSugges2.setText(MyUtil.TranslateChar("感冒指数", getContext()));
            tvSugges3.setText(MyUtil.TranslateChar("穿衣指数", getContext()));
            tvSugges4.setText(MyUtil.TranslateChar("洗车指数", getContext()));
            tvSugges5.setText(MyUtil.TranslateChar("运动指数", getContext()));
            tvSugges6.setText(MyUtil.TranslateChar("旅游指数", getContext()));
            // A missing suggestion entry leaves its brief blank; unlike in onClick, nothing catches
            // a failure.
            tvSugDes1.setText(weatherData.suggestion.uv == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.uv.brf, getContext()));
            tvSugDes2.setText(weatherData.suggestion.flu == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.flu.brf, getContext()));
            tvSugDes3.setText(weatherData.suggestion.drsg == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.drsg.brf, getContext()));
            tvSugDes4.setText(weatherData.suggestion.cw == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.cw.brf, getContext()));
            tvSugDes5.setText(weatherData.suggestion.sport == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.sport.brf, getContext()));
            tvSugDes6.setText(weatherData.suggestion.trav == null ? "" : MyUtil.TranslateChar(weatherData.suggestion.trav.brf, getContext()));
        }
    }
}
