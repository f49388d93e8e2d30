/*
 * Shows today's money, career and love grades as three ring charts, for the selected family member
 * or a default one, loaded off the UI thread. setData calls update, which cancels any running load
 * and works out the luck info in the background. It then sets the three ring amounts on the UI
 * thread and arms a one-shot animation. The animation starts only when the card's top edge is
 * above the bottom of the screen. It is checked right after loading and again on every scroll
 * callback, so a card below the fold animates when it is scrolled into view. Tapping the card
 * opens the daily luck screen.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 每日运势显示（财运、事业、情爱）
 */
public class CardDailyLuckView extends LinearLayout implements CardViewInterface {
    private Date date;

    private Activity activity;
    private CircleProgress cp_circleProgress1;//饼状图1
    private CircleProgress cp_circleProgress2;//饼状图2
    private CircleProgress cp_circleProgress3;//饼状图3
    private OnCardClickListner onCardClickListner;
    private AsyncTask<Void, Void, DailyLuckData.DailyLuckInfo> asyncTask;
    /**
     * Set to true when new data arrives and cleared as soon as the rings start animating, so each
     * load animates at most once.
     */
    private boolean isAnim;//是否需要滑动显示动画

    public CardDailyLuckView(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_daily_luck, this);
        cp_circleProgress1 = findViewById(R.id.cp_circleProgress1);
        // The grades passed to setAmount in onPostExecute are measured against this total of 100
        // for each ring.
        cp_circleProgress1.setTotal(100f);
        cp_circleProgress1.setForeColor(AcDailyLuck.attribute.money.color);
        cp_circleProgress1.setText(MyUtil.TranslateChar("财运", getContext()));
        cp_circleProgress2 = findViewById(R.id.cp_circleProgress2);
        cp_circleProgress2.setTotal(100f);
        cp_circleProgress2.setForeColor(AcDailyLuck.attribute.career.color);
        cp_circleProgress2.setText(MyUtil.TranslateChar("事业", getContext()));
        cp_circleProgress3 = findViewById(R.id.cp_circleProgress3);
        cp_circleProgress3.setTotal(100f);
        cp_circleProgress3.setForeColor(AcDailyLuck.attribute.love.color);
        cp_circleProgress3.setText(MyUtil.TranslateChar("桃花", getContext()));

        findViewById(R.id.llClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets a shared static flag on TabFindFragment before leaving, so the tab can tell
                // that the rings may need refreshing.
                TabFindFragment.refreshCircle = true;
                Intent intent = new Intent();
                intent.setClass(getContext(), AcDailyLuck.class);
                // Request code 102 is the value the host activity receives in onActivityResult
                // when the daily luck screen returns.
                activity.startActivityForResult(intent, 102);
            }
        });
    }

    private void showAnim() {
        if (!isAnim) {
            return;
        }
        float screenHeight = DisplayUtil.getDisplaySize(activity).height;

        int[] location = {0, 0};
        // location[1] becomes the card's top edge in screen pixels.
        getLocationOnScreen(location);

        // Example: on a 1920 px screen a card whose top is at 2100 waits; after scrolling it to
        // 1500 the rings animate and isAnim is cleared.
        if (location[1] < screenHeight) {
            isAnim = false;
            cp_circleProgress1.startAnim();
            cp_circleProgress2.startAnim();
            cp_circleProgress3.startAnim();
        }
    }

    /**
     * The host scroll container is expected to forward its scroll events here; the offsets are
     * ignored because the card's position is read directly.
     */
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
        showAnim();
    }

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        // spDay and isRed are not used; the card always shows today.
        this.date = new Date();
        update();
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    public void update() {

        // Cancelling the old task means its onPostExecute never runs, so a slower earlier load
        // cannot overwrite newer amounts.
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        asyncTask = new AsyncTask<Void, Void, DailyLuckData.DailyLuckInfo>() {
            @Override
            protected DailyLuckData.DailyLuckInfo doInBackground(Void... params) {
                List<DailyLuckData.Member> memberList = DailyLuckData.getDefaultUserAll(getContext());
                DailyLuckData.DailyLuckInfo defaultDailyLuckInfo;
                // The first stored member is the fallback; with no members, the first entry of the
                // default data is used instead.
                if (memberList.size() > 0) {
                    DailyLuckData.Member defaultMember = memberList.get(0);
                    defaultDailyLuckInfo = defaultMember.getTodayDailyLuck(getContext());
                } else {
                    defaultDailyLuckInfo = DailyLuckData.getDefaultData(getContext()).get(0);
                }
                String member = AcDailyLuck.getSelectMember(getContext());
                // A member whose id matches the saved selection replaces the fallback; with
                // duplicate ids the last match wins, and with no match the fallback stays.
                for (DailyLuckData.Member selfMember : memberList) {
                    if (selfMember.id.equals(member)) {
                        defaultDailyLuckInfo = selfMember.getTodayDailyLuck(getContext());
                    }
                }
                return defaultDailyLuckInfo;
            }

            @Override
            protected void onPostExecute(DailyLuckData.DailyLuckInfo info) {
                super.onPostExecute(info);
                float f1 = 0;
                float f2 = 0;
                float f3 = 0;
                // A null result leaves all three amounts at 0.
                if (info != null) {
                    Integer i1 = info.gradeMap.get(AcDailyLuck.attribute.money.name());
                    f1 = i1;
                    Integer i2 = info.gradeMap.get(AcDailyLuck.attribute.career.name());
                    f2 = i2;
                    Integer i3 = info.gradeMap.get(AcDailyLuck.attribute.love.name());
                    f3 = i3;
                }
                cp_circleProgress1.setAmount(f1);
                cp_circleProgress2.setAmount(f2);
                cp_circleProgress3.setAmount(f3);
                // isAnim is armed first and showAnim is then called at once, so a card that is
                // already on screen animates without waiting for a scroll.
                isAnim = true;
                showAnim();
            }
        };
        asyncTask.execute();
    }
}
