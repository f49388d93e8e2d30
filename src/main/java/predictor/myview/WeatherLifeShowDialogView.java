/*
 * Content of the life-index dialog: an icon, a "name:brief" title and an indented description for
 * one of six indexes, chosen by position.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.MyUtil;

public class WeatherLifeShowDialogView extends LinearLayout {

    private ImageView imgSugges;
    private TextView tvSugges;
    /**
     * sugNames and sugImgs share indexes 0..5; loadDataView's id picks from both, so their order
     * must match.
     */
    private String[] sugNames={"紫外线指数","感冒指数","穿衣指数","洗车指数","运动指数","旅游指数"};
    private int[] sugImgs={R.drawable.ic_guide_uv,R.drawable.ic_guide_havecold,R.drawable.ic_guide_dressing,R.drawable.ic_guide_carwash,R.drawable.ic_guide_motion,R.drawable.ic_guide_tourism};
    private TextView tvSugDes;
    public WeatherLifeShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        View.inflate(getContext(), R.layout.weather_life_show_dialog_view,this);
        imgSugges= (ImageView) findViewById(R.id.imgSugges);
        tvSugges= (TextView) findViewById(R.id.tvSugges);
        tvSugDes=(TextView) findViewById(R.id.tvSugDes);
    }

    public void loadDataView(int id, WeatherData.Suggestion.Sugges sugges){
        imgSugges.setImageResource(sugImgs[id]);
        tvSugges.setText(MyUtil.TranslateChar(sugNames[id]+":"+sugges.brf,getContext()));
        // The two full-width spaces indent the description; both texts pass through
        // MyUtil.TranslateChar.
        tvSugDes.setText(MyUtil.TranslateChar("　　"+sugges.txt,getContext()));
    }
}
