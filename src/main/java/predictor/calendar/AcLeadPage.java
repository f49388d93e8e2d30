/*
 * Builds a ViewPager over four fixed lead fragments, shows the start button only while the last
 * page is selected, and on a click records the first-enter flag, opens CalendarTab and finishes
 * itself.
 */
package predictor.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import predictor.calendar.data.ShareConfig;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.myview.BaseFragment;

/**
 * 第一次打开应用时显示在主页面上的引导页：四页引导图，最后一页的“开始使用”回到主页面
 */
public class AcLeadPage extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_lead_page);
        ViewPager vpLead = (ViewPager) findViewById(R.id.vpLead);
        final View btnStart = findViewById(R.id.btnStart);
        // 第一页创建时就可见，其余页翻到时才播放动画
        final List<BaseFragment> pages = Arrays.<BaseFragment>asList(FragmentLeadPageTab1.newInstance(true),
                FragmentLeadPageTab2.newInstance(false), FragmentLeadPageTab3.newInstance(false),
                FragmentLeadPageTab4.newInstance(false));
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the adapter tells each page through
        // setUserVisibleHint when it becomes the shown page.
        vpLead.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // Hands out the prebuilt instances; the adapter calls this only for pages its
                // fragment manager does not hold yet.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        vpLead.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With four pages the button shows only at position 3.
                btnStart.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected is not called for the first page, so the button is hidden here up front.
        btnStart.setVisibility(View.GONE);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记下已看过引导页，以后启动直接进入主页面
                ShareConfig.hasFirstEnter(AcLeadPage.this);
                startActivity(new Intent(AcLeadPage.this, CalendarTab.class));
                // Finishing drops the lead page, so Back from CalendarTab does not return here.
                finish();
            }
        });
    }
}
