/*
 * Shows the fate reading for one year chosen in AcFateTimeList. The screen has a title, then text
 * and a star rating for character, money, love, career and position, plus an optional extra
 * section. onCreate must read the title and YearDesInfo extras before initView fills the views,
 * because initView dereferences both. setRating turns each LuckyLevelType into a rating from 0 to
 * 5.
 */
package predictor.calendar.bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fate.power.LuckyLevelType;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.RatingBar;
import predictor.myview.TitleBarView;
import predictor.times.YearDesInfo;
import predictor.util.MyUtil;

/**
 * 命运时间轴点击某个时间节点的结果
 */
public class AcFateTimeResult extends BaseActivity {
    // 控件
    private TextView tv_title, tv_character, tv_money, tv_love, tv_career, tv_position, tv_more;
    private RatingBar rb_character, rb_money, rb_love, rb_career, rb_position;
    private LinearLayout ll_more;

    // 变量
    private String title;
    /**
     * Comes from the "yearDesInfo" extra that AcFateTimeList puts on the intent.
     */
    private YearDesInfo info;

    /**
     * 视图初始化
     */
    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(MyUtil.TranslateChar(title, this));

        tv_character = (TextView) findViewById(R.id.tv_character);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_love = (TextView) findViewById(R.id.tv_love);
        tv_career = (TextView) findViewById(R.id.tv_career);
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_more = (TextView) findViewById(R.id.tv_more);

        rb_character = (RatingBar) findViewById(R.id.rb_character);
        rb_money = (RatingBar) findViewById(R.id.rb_money);
        rb_love = (RatingBar) findViewById(R.id.rb_love);
        rb_career = (RatingBar) findViewById(R.id.rb_career);
        rb_position = (RatingBar) findViewById(R.id.rb_position);

        ll_more = (LinearLayout) findViewById(R.id.ll_more);

        // 文字
        tv_character.setText(MyUtil.TranslateChar("　　" + info.character.des, this));
        tv_money.setText(MyUtil.TranslateChar("　　" + info.money.des, this));
        tv_love.setText(MyUtil.TranslateChar("　　" + info.love.des, this));
        tv_career.setText(MyUtil.TranslateChar("　　" + info.career.des, this));
        tv_position.setText(MyUtil.TranslateChar("　　" + info.position.des, this));

        // When the extra text is null or only whitespace, the whole section container is hidden
        // rather than left empty.
        if (info.more != null && !info.more.trim().equals("")) {
            tv_more.setText(MyUtil.TranslateChar("　　" + info.more, this));
        } else {
            ll_more.setVisibility(View.GONE);
        }

        setRating(rb_character, info.character.level);
        setRating(rb_money, info.money.level);
        setRating(rb_love, info.love.level);
        setRating(rb_career, info.career.level);
        setRating(rb_position, info.position.level);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_result);
        windowInsetsCompat(findViewById(R.id.view_main));

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton()); // 添加分享按钮

        // Both extras are read before initView because it uses title and info directly.
        title = getIntent().getStringExtra("title");
        info = (YearDesInfo) getIntent().getSerializableExtra("yearDesInfo");

        initView();
    }

    /**
     * Lucky_1 to Lucky_5 map to ratings 1 to 5, so Lucky_4 shows 4. Any other level shows 0.
     */
    public void setRating(RatingBar ratingBar, LuckyLevelType rateNum) {
        int RealProcessBar;
        switch (rateNum) {
            case Lucky_5:
                RealProcessBar = 5;
                break;
            case Lucky_2:
                RealProcessBar = 2;
                break;
            case Lucky_1:
                RealProcessBar = 1;
                break;
            case Lucky_4:
                RealProcessBar = 4;
                break;
            case Lucky_3:
                RealProcessBar = 3;
                break;
            default:
                RealProcessBar = 0;
                break;
        }
        System.out.println("=====" + RealProcessBar);
        ratingBar.setRating(RealProcessBar);
    }
}
