/*
 * Card that lists the names of a day's festivals, one row each, or one "no festival" row. setData
 * fills the rows and also loads the same day into a CardFestivalShowDialogView. That dialog view
 * is handed to the listener when the card is tapped, and its close button is routed back to the
 * listener's closeDialog. isShow blocks the tap on days without a festival.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;
import predictor.util.MyUtil;

/**
 * 传统节日
 */
public class CardFestivalView extends LinearLayout implements CardViewInterface {
    private LinearLayout llRowParent;
    private OnCardClickListner onCardClickListner;
    public CardFestivalShowDialogView cardShowDialogView;
    /**
     * True only after loadView found at least one festival; it starts false, so taps before the
     * first setData are ignored.
     */
    private boolean isShow;

    public CardFestivalView(Context context) {
        super(context);
        init();
    }

    private void clickToPage() {
        LinearLayout llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null && isShow) {
                    // Hands the prepared dialog view and this card's layout id to the host, which
                    // decides how to show it.
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_festival);
                }
            }
        });
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_festival, this);
        llRowParent = findViewById(R.id.llRowParent);
        // Any exception during setup is caught and ignored.
        try {
            cardShowDialogView = new CardFestivalShowDialogView(getContext());//控件
            cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
                @Override
                public void btnClick() {
                    if (onCardClickListner != null) {
                        onCardClickListner.closeDialog();
                    }
                }
            });

            clickToPage();
        } catch (Exception e) {
        }
    }

    private void loadView(SuperDay spDay) {
        List<MyFestival> myFestivals = AppGetData.getFestivalByDate(spDay.getDate(), spDay.getXdate(), getContext(), false);
        // Old rows are removed so that repeated setData calls do not stack rows.
        llRowParent.removeAllViews();
        if (myFestivals == null || myFestivals.size() == 0) {
            isShow = false;
            // The row is inflated without a parent and then added, so it stays a standalone view
            // until addView.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.fes_card_row_item, null);
            TextView tvFesName = row.findViewById(R.id.tvFesName);
            tvFesName.setText(R.string.today_has_not_festival);
            llRowParent.addView(row);
        } else {
            isShow = true;
            for (MyFestival myFestival : myFestivals) {
                View row = LayoutInflater.from(getContext()).inflate(R.layout.fes_card_row_item, null);
                TextView tvFesName = row.findViewById(R.id.tvFesName);
                // Each festival name goes through MyUtil.TranslateChar before display.
                tvFesName.setText(MyUtil.TranslateChar(myFestival.name, getContext()));
                llRowParent.addView(row);
            }
        }
        // Hides the divider of the last row. Both branches add at least one row, so getChildAt
        // never receives -1 here.
        View vLine = llRowParent.getChildAt(llRowParent.getChildCount() - 1).findViewById(R.id.line);
        vLine.setVisibility(View.GONE);
    }

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        // The card rows and the dialog are loaded from the same SuperDay, so they list the same
        // festivals.
        loadView(spDay);
        cardShowDialogView.loadDataView(spDay, isRed);
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }
}
