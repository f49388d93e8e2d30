/*
 * Card for the nine-star chart of a day, with a small grid, a tab view and a preloaded detail
 * dialog view. setData pushes the star grid into both charts and the dialog view, and keeps the
 * day and colour for later taps. A tap only acts when a card listener is set. It shows a video ad,
 * and after the ad closes it opens AcNineNumber with the kept date and colour.
 */
package predictor.myview;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.AcNineNumber;
import predictor.util.AdvertisementUtils;
import predictor.util.DisplayUtil;

/**
 * 金光赋
 */
public class CardJGFXView extends LinearLayout implements CardViewInterface {
    private CalJGFXView calJgfx;
    private CalTabJGFXView calTabJgfx;
    private OnCardClickListner onCardClickListner;
    public CardJGFXShowDialogView cardShowDialogView;
    /**
     * These defaults hold until setData runs; a tap before that sends a null date.
     */
    private boolean isRed = false;
    private SuperDay spDay = null;
    private FragmentActivity activity;

    public CardJGFXView(FragmentActivity context) {
        super(context);
        activity = context;
        init();
    }

    private void clickToPage() {
        View llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    // The listener is checked but not called here; it only gates the tap. The
                    // detail screen opens from onAdClosed.
                    AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), activity, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(getContext(), AcNineNumber.class);
                            // SuperDay is passed as an intent extra, so it must be Serializable or
                            // Parcelable.
                            intent.putExtra("date", spDay);
                            intent.putExtra("isred", isRed);
                            getContext().startActivity(intent);
                        }
                    }, false);
                }
            }
        });
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_jgfx, this);

        // The chart is fixed at 140 dp square.
        calJgfx = new CalJGFXView(getContext(), DisplayUtil.dip2px(getContext(), 140),
                DisplayUtil.dip2px(getContext(), 140));
        LinearLayout rlJgfx = findViewById(R.id.rlJgfx);
        rlJgfx.addView(calJgfx);

        // The tab chart comes from the layout, while the grid chart is created in code and added
        // to rlJgfx.
        calTabJgfx = findViewById(R.id.calTabJgfx);

        cardShowDialogView = new CardJGFXShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                // The dialog's close button is routed to the host through closeDialog.
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });

        clickToPage();
    }

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        calJgfx.setData(spDay.getStar9(getContext()));
        calTabJgfx.setData(spDay.getStar9(getContext()));
        cardShowDialogView.loadDataView(spDay, isRed);

        // Kept only for the tap handler, which reads them when the ad closes.
        this.isRed = isRed;
        this.spDay = spDay;
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }
}
