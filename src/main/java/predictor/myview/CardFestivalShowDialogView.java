/*
 * Dialog body that lists the festivals of one day with their descriptions. loadDataView clears the
 * scroll area, colours the tip red or green and adds one ExplainView built from a
 * name-to-description map. The close button only forwards to the listener set with
 * setOnBtnClickListner.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;

/**
 * 传统节日
 */
public class CardFestivalShowDialogView extends LinearLayout {

    private ScrollView slMain;
    private ImageButton btnClose;
    private OnBtnClickListner onBtnClickListner;
    private TextView tvTip;

    /**
     * LinkedHashMap keeps the festivals in the order returned; a repeated name keeps its first
     * position but takes the later description. A null or empty list gives an empty map.
     */
    private LinkedHashMap<String, String> getFesData(SuperDay spDay) {
        LinkedHashMap<String,String> myList = new LinkedHashMap<>();
        List<MyFestival> fesList = AppGetData.getFestivalByDate(spDay.getDate(), spDay.getXdate(), getContext(), false);
        if (fesList == null || fesList.size() == 0) {
            return myList;
        }
        for (MyFestival f : fesList) {
            myList.put(f.name, f.elseStr);
        }
        return myList;
    }

    public CardFestivalShowDialogView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Reuses the dialog_luck_time layout and replaces only its tip text.
        View.inflate(getContext(), R.layout.dialog_luck_time, this);

        tvTip = findViewById(R.id.tvTip);
        tvTip.setText(R.string.card_festival);

        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, a tap on close does nothing.
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });

        slMain = findViewById(R.id.slMain);
    }

    public void loadDataView(SuperDay spDay, boolean isRed) {
        // Clearing first keeps exactly one ExplainView in the scroll area across repeated calls.
        slMain.removeAllViews();
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        ExplainView explainView = new ExplainView(isRed, getContext(), getFesData(spDay));
        slMain.addView(explainView);
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }
}
