/*
 * Shows a list of ads as an endlessly looping, self-advancing ViewPager banner with a page
 * indicator. setData turns each ad into a page: an image whose tap runs the ad's action, or, for
 * "OPEN_OTHER_AD" entries aimed at "TencentAd", a default-image frame. The pages are repeated
 * until there are at least three. The adapter reports a huge page count and maps each position
 * onto those pages by modulo. startScroll shows a page, waits for that ad's duration, and posts a
 * runnable that moves one page on and calls startScroll again. Dragging cancels this chain and
 * going idle restarts it.
 */
package predictor.calendar.adview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adview.wxmini.WXMiniProgramShare;
import predictor.calendar.download.DownloadApkService;
import predictor.calendar.ui.find.AcWeb;
import predictor.util.DisplayUtil;

public class HttpsAdView extends FrameLayout {

    /**
     * Animation durations handed to the scroller: auto_scroll for timed advances, the shorter
     * hand_scroll once the user drags.
     */
    private static final int auto_scroll = 800;
    private static final int hand_scroll = 350;

    private static final int LOAD_WEB_ID = 0x1010;
    private OnImageClickListener onImageClickListener;
    /**
     * The pending advance callback, kept so stopScroll can cancel it; each startScroll call
     * replaces it.
     */
    private Runnable scrollRunnable;

    /**
     * Frame shown for "OPEN_OTHER_AD" entries whose target is "TencentAd"; it has the default ad
     * background and opens fuUrl when tapped.
     */
    public FrameLayout tencentFrameLayout;
    /**
     * views and viewInfos are parallel: views.get(i) is the page for viewInfos.get(i), repeats
     * included, while data keeps the list as given to setData.
     */
    private List<View> views = new ArrayList<>();
    private List<HttpsAdInfo> data = new ArrayList<>();
    private List<HttpsAdInfo> viewInfos = new ArrayList<>();

    private final String fuUrl = "https://shop.example/shop/shop_index.htm?shop_id=000000";
    private AdAdapter adapter;
    private HttpsViewPagerIndicator indicator;
    private ViewPager vp_viewpager;

    public HttpsAdView(Context context) {
        this(context,null);
    }

    public HttpsAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.new_ad_view_layout,this);
        // In the layout editor only the inflated layout is shown, so none of the lookups or
        // listeners below are set up.
        if(isInEditMode()){
            return;
        }
        indicator=(HttpsViewPagerIndicator) findViewById(R.id.ad_indicator);
        vp_viewpager = (ViewPager) findViewById(R.id.vp_viewpager);

        adapter = new AdAdapter();
        vp_viewpager.setAdapter(adapter);

        tencentFrameLayout=new FrameLayout(getContext());
        tencentFrameLayout.setBackgroundResource(R.drawable.ad_default_f);
        tencentFrameLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AcWeb.open(getContext(), fuUrl);
            }
        });
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag cancels the pending advance and switches to the faster hand-scroll
                // animation; once the pager settles, the timer restarts from the page the user
                // stopped on.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    setViewPagerSpeed(hand_scroll);
                    stopScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startScroll(vp_viewpager.getCurrentItem(), true);
                }
            }
        });
    }

    /**
     * 设置VewPager滑动速度
     *
     * @param duration 动画时间
     */
    @SuppressWarnings("ConstantConditions")
    private void setViewPagerSpeed(int duration) {
        try {
            // Swaps ViewPager's private mScroller for a FixedSpeedScroller on each call; if the
            // field can't be found or set, the exception is printed and the pager keeps its
            // existing scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller=new FixedSpeedScroller(getContext(), new LinearInterpolator());
            field.set(vp_viewpager, scroller);
            scroller.setmDuration(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setData(List<HttpsAdInfo> list) {
        // An empty list hides the whole banner; the clears below still run, so no stale pages
        // remain.
        setVisibility(list.size() <= 0 ? GONE : VISIBLE);
        views.clear();
        viewInfos.clear();
        data.clear();
        data.addAll(list);


        // Repeat the ads until there are at least three pages for looping
        while (views.size() < 3 && data.size() > 0) {
            // Example: one image ad gives 1, then 2, then 3 pages over three passes; two ads give
            // 2 and then 4. If a pass adds nothing, because every entry is an other-ad whose
            // target doesn't match, the loop stops instead of spinning forever.
            int sizeBefore = views.size();
            for (final HttpsAdInfo adInfo : data) {
                if (adInfo.getAction().equalsIgnoreCase("OPEN_OTHER_AD")) {
                    if (adInfo.getTargetUrl().equalsIgnoreCase("TencentAd")&&tencentFrameLayout!=null) {
                        // A view stands on one page only: a repeat gets a frame of its own with the
                        // same default image and tap
                        FrameLayout page = tencentFrameLayout;
                        if (views.contains(page)) {
                            page = new FrameLayout(getContext());
                            page.setBackgroundResource(R.drawable.ad_default_f);
                            page.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The repeat forwards its tap to the original frame, so both
                                    // copies open the same link.
                                    tencentFrameLayout.performClick();
                                }
                            });
                        }
                        views.add(page);
                        viewInfos.add(adInfo);
                    }
                }else{
                    views.add(getImageView(adInfo));
                    viewInfos.add(adInfo);
                }

            }
            if (views.size() == sizeBefore) {
                break;
            }
        }
        adapter.notifyDataSetChanged();
        // The indicator is sized from the list as given, not from the repeated pages, so it has
        // one dot per list entry.
        indicator.init(data.size(),R.drawable.viewpager_indicator_select,DisplayUtil.dip2px(getContext(),3));
        // Posted so it runs after layout. views.size()*100 is a multiple of the page count, so it
        // maps to page 0 while leaving many pages to swipe back into.
        vp_viewpager.post(new Runnable() {
            @Override
            public void run() {
                startScroll(views.size()*100,false);
            }
        });

    }


    /**
     * Builds an image page. The tap listener runs the ad's action, prints any exception, and then
     * notifies onImageClickListener. The listener is called even when the action failed or the
     * action string matched no case.
     */
    private View getImageView(final HttpsAdInfo adInfo) {
        ImageView imakeView=new ImageView(getContext());
        imakeView.setScaleType(ImageView.ScaleType.FIT_XY);
        imakeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    switch (adInfo.getAction()) {
                        case "OPEN_DOWNLOAD":
                            DownloadApkService.run((Activity) getContext(), "提示", "是否下载" + adInfo.getAdName() + "？",
                                    adInfo.getAdName(), adInfo.getAdName(), adInfo.getTargetUrl(), "2131166156");
                            break;
                        case "OPEN_MARKET":
                            launchAppDetail(getContext(), adInfo.getTargetUrl(), "");
                            break;
                        case "OPEN_OUTSIDE":
                            // A target starting with "/page" is opened as a mini-program path; any
                            // other target is sent to the system as a viewable URI.
                            if(adInfo.getTargetUrl().startsWith("/page")) {
                                WXMiniProgramShare.startMiniProgram(getContext(), adInfo.getTargetUrl());
                            }else{
                                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adInfo.getTargetUrl())));
                            }

                            break;
                        case "OPEN_INNER_BROWSER":
                            AcWeb.open(getContext(), adInfo.getTargetUrl());
                            break;
                        case "OPEN_INNER_PAGE":
                            // The target is read as a fully qualified activity class name; if the
                            // class doesn't exist, the exception lands in the catch below.
                            Class clz = Class.forName(adInfo.getTargetUrl());
                            getContext().startActivity(new Intent(getContext(), clz));
                            break;
                        case "OPEN_OTHER_AD":

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (onImageClickListener != null) {
                    onImageClickListener.onClick(adInfo);
                }
            }
        });
        // If no bitmap is returned, the page stays blank but can still be tapped.
        Bitmap bitmap = adInfo.getImageBitmap(getContext());
        if (bitmap != null) {
            imakeView.setImageBitmap(bitmap);
        }
        return imakeView;
    }

    public void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startScroll() {
        startScroll(vp_viewpager.getCurrentItem(),true);
    }

    public void startScroll(int targetItem, boolean smoothScroll) {
        stopScroll();
        // Returns after cancelling, so with no pages, or before init has found the pager, nothing
        // is rescheduled.
        if(vp_viewpager==null||viewInfos.size()<=0){
            return;
        }
        // getCount is Integer.MAX_VALUE whenever pages exist, so this wraps only at the very end
        // of the virtual range.
        if(targetItem>=(adapter.getCount()-1)){
            targetItem=0;
        }
        vp_viewpager.setCurrentItem(targetItem, smoothScroll);
        // The wait comes from the ad on the current page, parsed as a decimal integer of
        // milliseconds. For example, item 301 with 3 pages reads viewInfos.get(1).
        long duration = Integer.parseInt(viewInfos.get(vp_viewpager.getCurrentItem() % viewInfos.size()).getDuration());
        postDelayed(scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Each timed advance sets the slow animation and then re-enters startScroll one
                // page later, which posts the next advance.
                setViewPagerSpeed(auto_scroll);
                startScroll(vp_viewpager.getCurrentItem() + 1, true);
            }
        }, duration);
    }

    /**
     * Only the most recently posted callback is removed, which is enough because startScroll
     * always cancels the previous one before posting.
     */
    public void stopScroll() {
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public interface OnImageClickListener {
        void onClick(HttpsAdInfo adInfo);
    }

    /**
     * Presents the few real page views as a virtually endless sequence. Position p reuses
     * views.get(p % views.size()), so one view can be asked for at another position.
     * instantiateItem therefore detaches it from its current parent first. destroyItem leaves
     * views attached until they are reused.
     */
    private class AdAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageView = views.get(position % views.size());
            if (imageView.getParent() != null) {
                container.removeView(imageView);
            }
            container.addView(imageView, 0);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }


        @Override
        public int getCount() {
            return views.size()>0?Integer.MAX_VALUE:0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void notifyDataSetChanged() {
            // Records the count so getItemPosition answers POSITION_NONE for up to that many
            // calls, making the pager rebuild the pages it already holds after setData. With no
            // pages the count is 0, and the default answer is used.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
}
