/*
 * Screen rating the current Chinese two-hour period as good (吉) or bad (凶). It takes a SuperDay
 * and two time strings from the launching intent and finds the current hour in the day's hour list
 * to get its flag and clock range. It shows these with the day's star god, nayin and clashing
 * animal. Whenever the window gains focus, it spins a clock hand to the current time.
 */
package predictor.calendar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;

public class AcTimeLuck extends BaseActivity {

    private TitleBarView2 title;
    private TextView tvCurTime;
    private TextView tvXingshen;
    private TextView tvNayin;
    private TextView tvShengxiao;
    private TextView tvIsGood;
    private TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_time_luck);
        findView();
        InitView();
    }

    private ImageView imgHand;
    private void findView() {
        imgHand = (ImageView) findViewById(R.id.imgHand);
        tvCurTime = (TextView) findViewById(R.id.tvCurTime);
        tvXingshen = (TextView) findViewById(R.id.tvXingshen);
        tvNayin = (TextView) findViewById(R.id.tvNayin);
        tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);
        tvIsGood = (TextView) findViewById(R.id.tvIsGood);
        tvTime = (TextView) findViewById(R.id.tvTime);
    }

    private void InitView() {
        initTitle();
        // The intent must carry "superDay"; without it, getHours below throws
        // NullPointerException.
        SuperDay superDay = (SuperDay) getIntent().getSerializableExtra("superDay");
        String chineseTime = getIntent().getStringExtra("chineseTime");
        String numberTime = getIntent().getStringExtra("numberTime");
        List<HourUtils.HourInfo> hourInfoList = superDay.getHours(this);
        HourUtils.HourInfo hourInfo = null;
        //获取当前时辰的具体信息
        boolean isGoodTime = false;
        int selectHour = 0;
        for (int k = 0; k < hourInfoList.size(); k++) {
            hourInfo = hourInfoList.get(k);
            // The second character of getCurrentHour() is looked for inside each hour's
            // chineseHour, and the first hit wins. With no hit, isGoodTime stays false and
            // selectHour stays 0.
            if (hourInfo.chineseHour.contains(superDay.getCurrentHour().charAt(1) + "")) {
                isGoodTime = hourInfo.isGoodTime;
                selectHour = k;
                break;
            }
        }
        // Index k covers 2k-1:00 to 2k:59, and index 0 wraps to start at 23:00. For example, k=0
        // gives 23:00-0:59 and k=3 gives 5:00-6:59. Hours are not zero-padded.
        String start = 2 * (selectHour) - 1 < 0 ? 23+ ":00": 2 * (selectHour) - 1 + ":00";
        String end = 2 * (selectHour) + ":59";
        tvCurTime.setText(String.format(getString(R.string.cur_time),numberTime,chineseTime,isGoodTime? "吉":"凶"));
        tvTime.setText(superDay.getCurrentHour() + "时" + "  (" + start + "-" + end + ")");
        tvIsGood.setText(isGoodTime?"吉":"凶");
        tvIsGood.setTextColor(getResources().getColor(isGoodTime? R.color.txt_green:R.color.txt_red));
        String s = superDay.getDayYellowBlack(this);
        tvXingshen.setText("星神：" + s + (YellowBlack.IsGoodYellowBlack(s)? "黄道": "黑道"));
        tvNayin.setText("五行：" + superDay.getNaYin(this));
        tvShengxiao.setText("生肖：冲" + superDay.getCongAnimal2());
    }

    private Animation getRoatateAnim(){
        Date now = new Date();
        int hour = now.getHours();
        int minute = now.getMinutes();
        System.out.println("hour:"+hour+";minute:"+minute);
        // The angle is 15 degrees per hour plus a quarter degree per minute, so a full turn takes
        // 24 hours. At 14:30 it is 15*14 + 30*15/60 = 217.5 degrees. The rotation pivots on the
        // view's centre, overshoots before settling, and fillAfter leaves the hand at the final
        // angle.
        RotateAnimation animation = new RotateAnimation(0,15f*hour+minute*15f/60,Animation.RELATIVE_TO_SELF ,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new AnticipateOvershootInterpolator());
        return animation;
    }

    private void initTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft("时辰吉凶");
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus, such as coming back from another screen, so the hand swings
        // again from 0 half a second later.
        if(hasFocus){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgHand.startAnimation(getRoatateAnim());
                }
            },500);
        }
    }
}
