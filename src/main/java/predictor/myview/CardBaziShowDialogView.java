/*
 * Shows the day's four pillars with an explanation inside a dialog body. loadDataView recolours
 * the tip bar for red or green mode and rebuilds the scroll content from a fresh map on each call.
 * The close button forwards to whatever OnBtnClickListner is set at the moment of the click.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;

/* 
 * 今日八字弹窗
 */
public class CardBaziShowDialogView extends LinearLayout {

    private TextView tvTip;
    private ImageButton btnClose;
    private ScrollView slMain;
    private OnBtnClickListner onBtnClickListner;

    /**
     * Returns entries in insertion order: the title with its explanation, then the year, month,
     * day and hour pillars as "label:value" keys with empty text. Any exception is swallowed, so
     * the map may stop after the entries built so far.
     */
    private LinkedHashMap<String, String> getBaziData(SuperDay superDay) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        try {
            map.put(getContext().getString(R.string.jinribazi), NameExplainUtils.getTermExplain("今日八字", getContext()).explain);
            map.put(getContext().getString(R.string.nianzhu) + ":" + superDay.getChineseYear(), "");
            map.put(getContext().getString(R.string.yuezhu) + ":" + superDay.getChineseMonth(), "");
            map.put(getContext().getString(R.string.rizhu) + ":" + superDay.getChineseDay(), "");
            // The hour key adds the current hour in brackets through the pop_cur_time format
            // string.
            map.put(getContext().getString(R.string.shizhu) + ":" + superDay.getChineseHour() + "(" + String.format(getContext().getString(R.string.pop_cur_time), superDay.getCurrentHour()) + ")",
                    "");
        } catch (Exception e) {
        }
        return map;

    }

    public CardBaziShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.dialog_luck_time, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(R.string.jinribazi);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        slMain = (ScrollView) findViewById(R.id.slMain);
    }

    public void loadDataView(SuperDay superDay, boolean isRed) {
        // A ScrollView accepts only one direct child, so the old content must be removed before
        // the new ExplainView is added.
        slMain.removeAllViews();
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {

            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        slMain.addView(new ExplainView(isRed, getContext(), getBaziData(superDay)));

    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }
}
