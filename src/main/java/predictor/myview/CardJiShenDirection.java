/*
 * Builds a calendar card that shows five lucky-god names, each with its direction, beside a
 * compass graphic that keeps turning while the window is visible. The constructor inflates the
 * layout, looks up the text views and wires the click area. setData stores the SuperDay and fills
 * the ten text views from its lucky-god info. A click on the card first shows a video ad through
 * AdvertisementUtils and then opens AcJiShenDirection with that stored SuperDay, so the click does
 * nothing until setData has run.
 */
package predictor.myview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;

public class CardJiShenDirection extends LinearLayout implements CardViewInterface {
    /**
     * Kept as a FragmentActivity because the ad helper takes it as the host for the ad.
     */
    private FragmentActivity context;
    /**
     * Null until setData runs; the click handler checks it before doing anything.
     */
    private SuperDay sd;
    private TextView tvGod1, tvGod2, tvGod3, tvGod4, tvGod5;
    private TextView tvExplain1, tvExplain2, tvExplain3, tvExplain4, tvExplain5;
    private RelativeLayout rlCompass;

    public CardJiShenDirection(FragmentActivity context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * The ad is shown first and the detail page opens only from the onAdClosed callback, so the
     * page comes after the ad closes. Any exception while starting the activity is logged instead
     * of thrown. The SuperDay goes in as an intent extra, so its type must be Serializable or
     * Parcelable.
     */
    private void clickToPage() {
        LinearLayout llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(view -> {
            if (sd == null) return;
            AdvertisementUtils.Companion.showAd(AdvertisementUtils.AdmobUtils.Companion.getVIDEO_AD_ID(), context, true, new AdvertisementUtils.AdvertisementCallback() {
                @Override
                public void onAdClosed() {
                    if (context == null) return;
                    try {
                        Intent intent = new Intent(getContext(), AcJiShenDirection.class);
                        intent.putExtra("SuperDay", sd);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        Log.e("CalendarFragment", "Failed to start AcTimeLuck after ad closed", e);
                    }
                }
            }, false);
        });
    }

    /**
     * One full linear turn about the view's centre every 3000 ms, restarted forever. It stops at
     * 359.9 instead of 360, so the last frame and the restart frame at 0 are not the same angle.
     */
    private Animation getRotateAnim() {
        Animation mRotateAnim = new RotateAnimation(0, 359.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateAnim.setInterpolator(new LinearInterpolator());
        mRotateAnim.setDuration(3000);
        mRotateAnim.setRepeatCount(Animation.INFINITE);
        mRotateAnim.setRepeatMode(Animation.RESTART);
        return mRotateAnim;
    }

    private void init() {
        inflate(getContext(), R.layout.card_jishen_direction, this);
        tvGod1 = findViewById(R.id.tvGod1);
        tvGod2 = findViewById(R.id.tvGod2);
        tvGod3 = findViewById(R.id.tvGod3);
        tvGod4 = findViewById(R.id.tvGod4);
        tvGod5 = findViewById(R.id.tvGod5);
        tvExplain1 = findViewById(R.id.tvExplain1);
        tvExplain2 = findViewById(R.id.tvExplain2);
        tvExplain3 = findViewById(R.id.tvExplain3);
        tvExplain4 = findViewById(R.id.tvExplain4);
        tvExplain5 = findViewById(R.id.tvExplain5);
        rlCompass = findViewById(R.id.rlCompass);
        clickToPage();
    }

    /**
     * A fresh animation starts each time the window becomes visible and is cleared otherwise, so
     * the compass never spins while hidden.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            rlCompass.startAnimation(getRotateAnim());
        } else {
            rlCompass.clearAnimation();
        }
    }

    /**
     * Reads indexes 0 to 4 of the info array, so getLuckyGodInfo must return at least five
     * entries. isRed is not used here. Names and directions both go through MyUtil.TranslateChar
     * before display.
     */
    @Override
    public void setData(SuperDay superDay, boolean isRed) {
        this.sd = superDay;
        LuckyGodDirection.GoodGodExplainInfo[] infoList = superDay.getLuckyGodInfo(getContext());
        tvGod1.setText(MyUtil.TranslateChar(infoList[0].name, getContext()));
        tvGod2.setText(MyUtil.TranslateChar(infoList[1].name, getContext()));
        tvGod3.setText(MyUtil.TranslateChar(infoList[2].name, getContext()));
        tvGod4.setText(MyUtil.TranslateChar(infoList[3].name, getContext()));
        tvGod5.setText(MyUtil.TranslateChar(infoList[4].name, getContext()));
        tvExplain1.setText(MyUtil.TranslateChar(infoList[0].direction, getContext()));
        tvExplain2.setText(MyUtil.TranslateChar(infoList[1].direction, getContext()));
        tvExplain3.setText(MyUtil.TranslateChar(infoList[2].direction, getContext()));
        tvExplain4.setText(MyUtil.TranslateChar(infoList[3].direction, getContext()));
        tvExplain5.setText(MyUtil.TranslateChar(infoList[4].direction, getContext()));

    }

}
