/*
 * Dialog body for the nine-star chart of a day. It draws the grid with a CalJGFXView and lists
 * each star's text, read from a raw resource, in star-value order and marked 吉 or 凶. loadDataView
 * clears the old explanation, colours the tip and the chart by isRed and passes the star grid to
 * the chart.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.util.DisplayUtil;

/**
 * 金光赋
 */
public class CardJGFXShowDialogView extends LinearLayout {
    private CalJGFXView calJgfx;
    private ScrollView slMain;
    private ImageButton btnClose;
    private OnBtnClickListner onBtnClickListner;
    private TextView tvTip;

    private Map<String, String> getJgfxData(SuperDay spDay) {
        // The raw resource is opened and parsed again on every call.
        Map<String, String> jgfxMap = new ParseJGFX(getContext().getResources().openRawResource(R.raw.jgfx)).GetMap();

        Star9.StarInfo[][] si = spDay.getStar9(getContext());
        String[] list = new String[9];
        for (int i = 0; i < si.length; i++) {
            for (int j = 0; j < si[i].length; j++) {
                // The star value, from 1 to 9, becomes the slot in list, so value 5 lands in
                // list[4]. The result is ordered by value and not by grid position.
                int index = si[i][j].value - 1;
                list[index] = si[i][j].name + "#" + (si[i][j].isGood ? "吉" : "凶");
            }
        }
        //经过排序完毕
        LinkedHashMap<String,String> result = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            String l = list[i];
            // Keys in the resource map are bare star names; a name that is absent gives a null
            // description.
            String v = jgfxMap.get(l.split("#")[0]);
            // Example: a good star named A gives the key "A【吉】", mapped to the resource text for
            // "A".
            String key = l.split("#")[0] + "【" + l.split("#")[1] + "】";
            result.put(key, v);
        }
        return result;
    }

    public CardJGFXShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.dialog_jgfx, this);

        tvTip = findViewById(R.id.tvTip);
        tvTip.setText(R.string.card_jgfx);

        LinearLayout llJgfx = findViewById(R.id.llJgfx);
        // The chart is fixed at 150 dp square, converted to pixels for the current screen density.
        calJgfx = new CalJGFXView(getContext(), DisplayUtil.dip2px(getContext(), 150), DisplayUtil.dip2px(getContext(), 150));
        llJgfx.addView(calJgfx);

        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });

        slMain = findViewById(R.id.slMain);
    }

    public void loadDataView(SuperDay spDay, boolean isRed) {
        // Clearing first keeps exactly one ExplainView across repeated calls.
        slMain.removeAllViews();
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        ExplainView explainView = new ExplainView(isRed, getContext(), getJgfxData(spDay));
        slMain.addView(explainView);

        // The colour theme is applied before the new star data is set.
        calJgfx.setColorTheme(isRed);
        calJgfx.setData(spDay.getStar9(getContext()));
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }
}
