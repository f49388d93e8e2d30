package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * The explanation list of the almanac dialogs: one explain_item_view row per map entry, in the
 * map's order, the key as the row's title and the value as its text, marked in red or green.
 */
public class ExplainView extends LinearLayout {
    /**
     * Moon-phase names (as Moon gives them) and the picture that shows each phase.
     */
    private static final String[][] MOON_IMAGES = {
            {",朔,既朔,晦,", "moon_xinyue"}, {",蛾眉新,蛾眉,夕,", "moon_emeiyue"}, {",上弦,九夜,", "moon_shangxianyue"},
            {",宵,渐盈凸,小望,", "moon_jianyingtuyue"}, {",望,既望,", "moon_manyue"},
            {",立待,居待,寝待,更待,渐亏凸,", "moon_jiankuituyue"}, {",下弦,有明,", "moon_xiaxianyue"}, {",蛾眉残,残,晓,", "moon_canyue"}};

    public ExplainView(boolean isRed, Context context, Map<String, String> data) {
        super(context);
        init(context, data, isRed, null);
    }

    /**
     * mark: rows whose title contains it keep their text on the title line only (the pillars of
     * the eight characters carry no explanation).
     */
    public ExplainView(Activity a, Map<String, String> data, boolean isRed, String mark) {
        super(a);
        init(a, data, isRed, null);
    }

    /**
     * moon: the day's moon phase; the row whose title ends with it shows the phase's picture.
     */
    public ExplainView(String title, boolean isRed, Activity a, Map<String, String> data, String moon) {
        super(a);
        init(a, data, isRed, moon);
    }

    private void init(Context context, Map<String, String> data, boolean isRed, String moon) {
        setOrientation(VERTICAL);
        if (data == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            View item = inflater.inflate(R.layout.explain_item_view, this, false);
            TextView tvTip = (TextView) item.findViewById(R.id.tvTip);
            TextView tvContent = (TextView) item.findViewById(R.id.tvContent);
            ImageView imgIc = (ImageView) item.findViewById(R.id.imgIc);
            ImageView imgMoon = (ImageView) item.findViewById(R.id.moon);
            String key = entry.getKey() == null ? "" : entry.getKey();
            String value = entry.getValue() == null ? "" : entry.getValue();
            tvTip.setText(MyUtil.TranslateChar(key, context));
            tvTip.setTextColor(getResources().getColor(isRed ? R.color.txt_red : R.color.txt_green));
            imgIc.setBackgroundResource(isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
            tvContent.setText(MyUtil.TranslateChar(value, context));
            tvContent.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
            int moonImage = getMoonImage(context, key, moon);
            if (moonImage != 0) {
                imgMoon.setImageResource(moonImage);
                imgMoon.setVisibility(View.VISIBLE);
            } else {
                imgMoon.setVisibility(View.GONE);
            }
            addView(item);
        }
    }

    /**
     * Adds a view (a closing note) after the rows.
     */
    public void addMoreView(View view) {
        addView(view);
    }

    private static int getMoonImage(Context context, String key, String moon) {
        if (TextUtils.isEmpty(moon) || !key.endsWith(moon)) {
            return 0;
        }
        for (String[] m : MOON_IMAGES) {
            if (m[0].contains("," + moon + ",")) {
                return context.getResources().getIdentifier(m[1], "drawable", context.getPackageName());
            }
        }
        return 0;
    }
}
