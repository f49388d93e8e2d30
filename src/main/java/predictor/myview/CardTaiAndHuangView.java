/*
 * Shows a card with the day's yellow/black-day name and the baby god's location plus direction. A
 * detail dialog view is built once in init and refilled on every setData. Tapping llClick resets
 * that dialog to its first page and passes it, with the card's layout id, to the registered
 * OnCardClickListner. The dialog's close button calls the same listener's closeDialog, and with no
 * listener set both actions do nothing.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardTaiAndHuangView extends LinearLayout implements CardViewInterface {
    private TextView tvHuangheidao;
    private TextView tvTai;
    /**
     * A single instance is created in init and reused, so it always holds the data from the last
     * setData call.
     */
    public CardTaiShenShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;

    public CardTaiAndHuangView(Context context) {
        super(context);
        init();
    }

    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    // Reset before it is handed off, so the dialog opens on page 0, the baby-god
                    // page.
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_huangheidao);
                }
            }
        });
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_huangheidao, this);
        tvHuangheidao = (TextView) findViewById(R.id.tvHuangheidao);
        tvTai = (TextView) findViewById(R.id.tvTai);
        cardShowDialogView = new CardTaiShenShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });
        clickToPage();
    }

    @Override
    public void setData(SuperDay sd, boolean isHoliday) {
        tvHuangheidao.setText(MyUtil.TranslateChar(sd.getDayYellowBlack(getContext()), getContext()));
        tvTai.setText(MyUtil.TranslateChar(sd.getBabyGodLocation(getContext()) + sd.getBabyGodDirection(getContext()), getContext()));
        // Reloads the dialog on each call, so it matches this card even before it is opened.
        cardShowDialogView.loadDataView(sd, isHoliday);
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }
}
