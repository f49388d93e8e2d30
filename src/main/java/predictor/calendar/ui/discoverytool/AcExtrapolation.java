/*
 * Shows two swipeable pages, an age table and a zodiac page, in a ViewPager with two tab buttons
 * and a sliding indicator bar, plus a banner ad for users who are not VIP. onCreate inflates the
 * layout and applies insets. It then calls initView, which binds the views and wires the buttons
 * and the page listener, and then init, which sets the title and the adapter. The indicator is
 * resized to half the screen width once layout has run, and the page listener moves it as the
 * pages scroll. The banner is created in loadAdBannerView and released in onDestroy.
 */
package predictor.calendar.ui.discoverytool;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilano.sdk.banner.api.ATBannerExListener;
import com.brilano.sdk.banner.api.ATBannerView;
import com.brilano.sdk.core.api.ATAdInfo;
import com.brilano.sdk.core.api.ATNetworkConfirmInfo;
import com.brilano.sdk.core.api.AdError;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.discoverytool.frgs.ExtrapolationAgeFragment;
import predictor.calendar.ui.discoverytool.frgs.ExtrapolationZodiacragment;
import predictor.calendar.vip.VipStatusLoader;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;

/**
 * 首页>工具推算
 */
public class AcExtrapolation extends BaseActivity {

    /**
     * Slot that receives the banner; the banner is added at this container's own layout height.
     */
    private FrameLayout adview_container;
    private TitleBarView tbTitleBarView;
    private Button extrapolationAgeBtn;
    private Button extrapolationZodiacBtn;
    /**
     * Bar under the two buttons; its width is set to half the screen in init and its leftMargin
     * follows the scroll.
     */
    private FrameLayout indicator;
    private ViewPager extrapolationVpg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_extrapolation);
        windowInsetsCompat(findViewById(R.id.view_main));
        // initView must run before init, because init reads extrapolationVpg and indicator, which
        // are assigned only in initView; reversing the order would throw NullPointerException.
        initView();
        init();

        //广告加载
        if (!VipStatusLoader.instance().isVip()) {
            // Only non-VIP users get a banner; for VIP users mBannerView stays null, which
            // onDestroy checks.
            loadAdBannerView();
        }
    }

    private void init() {
        getTitleBar().setTitleLeft(getString(R.string.toolbar_title_extrapolation));

        // The adapter creates each fragment when the pager first asks for that position; page 0 is
        // the age table and page 1 the zodiac page, matching the order of the two buttons.
        extrapolationVpg.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Two pages, which is why the indicator takes exactly half the screen width.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ExtrapolationAgeFragment();
                    case 1:
                        return new ExtrapolationZodiacragment();
                    default:
                        // Not reached, since getCount limits positions to 0 and 1.
                        return null;
                }
            }
        });

        // 初始化indicator的宽度
        indicator.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the view is attached, when its layout params exist; the
                // cast assumes the indicator's parent is a FrameLayout. A 1080-pixel-wide display
                // gives a 540-pixel bar.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                //屏幕宽度
                layoutParams.width = DisplayUtil.getDisplaySize(AcExtrapolation.this).width / 2;
                indicator.setLayoutParams(layoutParams);
            }
        });
    }

    private void initView() {
        adview_container = (FrameLayout) findViewById(R.id.adview_container);
        tbTitleBarView = (TitleBarView) findViewById(R.id.tb_titleBarView);
        extrapolationAgeBtn = (Button) findViewById(R.id.extrapolation_age_btn);
        extrapolationZodiacBtn = (Button) findViewById(R.id.extrapolation_zodiac_btn);
        indicator = (FrameLayout) findViewById(R.id.indicator);
        extrapolationVpg = (ViewPager) findViewById(R.id.extrapolation_vpg);

        // Smooth scroll, so onPageScrolled fires during the animation and the indicator glides
        // rather than jumps.
        extrapolationAgeBtn.setOnClickListener(v -> {
            extrapolationVpg.setCurrentItem(0, true);
        });
        extrapolationZodiacBtn.setOnClickListener(v -> {
            extrapolationVpg.setCurrentItem(1, true);
        });
        extrapolationVpg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //得到当前页卡的labelsl横坐标值
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // The margin is the fractional page index times the bar width: at position 0 with
                // offset 0.5 and a 540-pixel bar, leftMargin is 270; settled on page 1 it is 540,
                // under the second button.
                layoutParams.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
                indicator.setLayoutParams(layoutParams);
            }

            // Page selection needs no handling; the indicator is driven entirely by
            // onPageScrolled.
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //Banner广告加载
    private ATBannerView mBannerView;
    private void loadAdBannerView() {
        // The banner spans the full width and wraps its height; the listener below has only empty
        // callbacks, so load failures, clicks and refreshes change nothing on this screen.
        mBannerView = new ATBannerView(activity);
        mBannerView.setPlacementId("YOUR_PLACEMENT_ID");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBannerView.setLayoutParams(layoutParams);
        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError errorCode) {
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorCode) {
            }

            @Override
            public void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isReturnBack) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
            }
        });
        //request ad
        mBannerView.loadAd();
        // loadAd is requested before the view is attached; the container's height from the layout
        // fixes the banner's height.
        if (adview_container != null && mBannerView != null) {
            adview_container.addView(mBannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adview_container.getLayoutParams().height));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null for VIP users, because loadAdBannerView was skipped.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }
}
