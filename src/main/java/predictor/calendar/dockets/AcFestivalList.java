/*
 * Shows a year's festivals in eight swipeable pages, each an AcFestivalFragment with its own
 * category filter, under a scrolling row of radio-button tabs with a sliding indicator. All pages
 * hold the same map, data, which a background LoadDataThead fills for the chosen year and sorts.
 * When loading finishes, every page is flagged for refresh and the visible one redraws. Tabs and
 * pager drive each other: selecting a page clicks its tab, and checking a tab moves the pager. The
 * hide toggle and the search box act on the visible page at once, and other pages pick both up
 * when a swipe comes to rest.
 */
package predictor.calendar.dockets;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.FestivalData;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

public class AcFestivalList extends BaseFragmentActivity {

    private static String[] tabTitle;//title
    private ViewPagerAdapter viewPagerAdapter;//ViewPager适配器
    private ViewPager viewPager;
    private List<AcFestivalFragment> fragmentList;
    private HorizontalScrollView tabScrollView;
    private RadioGroup tabRadioGroup;
    private ImageView tabIndicator;
    /**
     * Width in pixels of every tab button and of the indicator, computed once in initTabIndicator.
     */
    private int currentNavItemWidth;
    /**
     * How many tabs fit across the screen at once, at most 5; tabs beyond that are reached by
     * scrolling tabScrollView.
     */
    private int cardinality;//基数
    /**
     * Start X of the next indicator animation; it is updated after each tab change so that the
     * next slide begins where the last one ended.
     */
    private int currentIndicatorLeft = 0;  // indicators current left margin

    private CheckBox bt_show;//显示开关
    private AcFestivalFragment commonFragment;
    private AcFestivalFragment allFragment;
    private AcFestivalFragment wordFragment;
    private AcFestivalFragment inlandFragment;
    private AcFestivalFragment traditionFragment;
    private AcFestivalFragment buddhaFragment;
    private AcFestivalFragment taoismFragment;
    private AcFestivalFragment festival24Fragment;

    /**
     * One instance is handed to every fragment, so filling it in LoadDataThead updates all pages
     * without passing anything new to them.
     */
    private Map<String, List<MyFestival>> data;//节日信息

    /**
     * Every load task started, kept so that onDestroy can cancel them and close their progress
     * dialogs.
     */
    private final List<LoadDataThead> loadTasks = new ArrayList<>();

    /**
     * Year that the next LoadDataThead reads; it starts at the current year and loadNextYear
     * raises it by one.
     */
    public int year;//访问的节日数据年份

    private EditText et_search;// 搜索 EditText 控件
    private LinearLayout ll_right;// "显示","搜索"的 布局
    private TextView tvLeft;
    private ImageView bt_search;// 搜索 按钮
    private RelativeLayout rl_search;// 输入框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_festival_list);
        windowInsetsCompat(findViewById(R.id.view_main));
        initTitle();
        // The map must exist before initViewPager, because each fragment keeps this reference.
        data = new LinkedHashMap<>();
        initTabIndicator();//Tab
        initViewPager();
        // Set before the task starts, since doInBackground reads year.
        year = Calendar.getInstance().get(Calendar.YEAR);
        LoadDataThead task = new LoadDataThead();
        loadTasks.add(task);
        task.execute();
    }

    private void initTabIndicator() {
        tabTitle = getResources().getStringArray(R.array.festival_tab);
        tabScrollView = findViewById(R.id.tabScrollView);
        tabRadioGroup = findViewById(R.id.tabRadioGroup);
        tabIndicator = findViewById(R.id.tabIndicator);

        // Example: with 8 titles on a 1080-pixel screen, cardinality stays 5 and each tab is 216
        // pixels wide; with 3 titles, each tab is 360 pixels.
        cardinality = 5; // tabTitle.length, default = 5

        if (tabTitle.length < 5) {
            cardinality = tabTitle.length;
        }

        // indicator width = screen width/cardinality
        currentNavItemWidth = DisplayUtil.getDisplaySize(this).width / cardinality;
        ViewGroup.LayoutParams indicatorParams = tabIndicator.getLayoutParams();
        indicatorParams.width = currentNavItemWidth;
        tabIndicator.setLayoutParams(indicatorParams);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        //inflate items
        tabRadioGroup.removeAllViews();
        // Each button's id is its index, so checkedId in the listener equals both the child index
        // and the pager page.
        for (int i = 0; i < tabTitle.length; i++) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.nav_rg_item, null);
            rb.setLayoutParams(new LinearLayout.LayoutParams(currentNavItemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            rb.setId(i);
            rb.setText(tabTitle[i]);
            tabRadioGroup.addView(rb);
        }

        tabRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        tabRadioGroup.check(checkedId);
                        // Slides the indicator from its last left edge to the left edge of the
                        // checked tab.
                        TranslateAnimation animation = new TranslateAnimation(currentIndicatorLeft, ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft(), 0f, 0f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(300);
                        // Keeps the indicator drawn at the end position, since only the animation
                        // moves it and its layout position stays fixed.
                        animation.setFillAfter(true);
                        // set the indicator
                        tabIndicator.startAnimation(animation);
                        currentIndicatorLeft = ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft();
                        viewPager.setCurrentItem(checkedId);
                        // scroll so that the checked tab sits where the second tab starts
                        int width = 0;
                        if (checkedId > 0) {
                            width = ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft();
                        }
                        int i = ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
                        width -= i;
                        // smooth scroll to width
                        tabScrollView.smoothScrollTo(width, 0);
                    }
                });

    }

    /**
     * Last state of the hide toggle; it is reapplied to each page when a swipe settles on it.
     */
    private boolean isHideBeforeFestival = false;

    private void initTitle() {
        bt_show = findViewById(R.id.bt_show);

        ll_right = findViewById(R.id.ll_right);
        tvLeft = findViewById(R.id.tvLeft);
        rl_search = findViewById(R.id.rl_search);
        bt_search = findViewById(R.id.bt_search);
        et_search = findViewById(R.id.et_search);

        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping anywhere in the toggle's parent flips the checkbox, which runs the listener
        // below.
        View change_hideLayout = (View) bt_show.getParent();
        change_hideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_show.setChecked(!bt_show.isChecked());
            }
        });

        bt_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the visible page is changed here; the others get the flag in
                // ViewPageChangeListener when they are shown.
                AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
                isHideBeforeFestival = isChecked;
                fragment.hideBeforeFestival(isHideBeforeFestival);
                bt_show.setBackgroundResource(isChecked ? R.drawable.ic_discover : R.drawable.ic_display);
                fragment.update();
                if (isChecked) {
                    Toast.makeText(AcFestivalList.this,
                            AcFestivalList.this.getResources().getString(R.string.hide_before_festival),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AcFestivalList.this,
                            AcFestivalList.this.getResources().getString(R.string.show_before_festival),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Acts on ACTION_UP and returns false, so the touch is not consumed and other handling of
        // the view still runs.
        findViewById(R.id.iv_close).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationSet animationSet = new AnimationSet(true);
                    // Shrinks the search box horizontally toward the right edge of its parent
                    // while it fades out.
                    Animation scale = new ScaleAnimation(1.0f,
                            0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                            Animation.RELATIVE_TO_PARENT, 1.0f);
                    scale.setDuration(300);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setDuration(300);
                    animationSet.addAnimation(scale);
                    animationSet.addAnimation(alpha);
                    rl_search.startAnimation(animationSet);
                    scale.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            InputMethodUtils.hideKeyboard(AcFestivalList.this, AcFestivalList.this);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clearing the text fires the TextWatcher with an empty key, so the
                            // visible page drops its search filter before the title bar returns.
                            et_search.setText(null);
                            ll_right.setVisibility(View.VISIBLE);
                            tvLeft.setVisibility(View.VISIBLE);
                            rl_search.setVisibility(View.GONE);
                        }
                    });
                }
                return false;
            }
        });

        View search_layout = (View) bt_search.getParent();
        search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationSet animationSet = new AnimationSet(true);
                Animation scale = new ScaleAnimation(0.0f, 1.0f, 1.0f,
                        1.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f);
                scale.setDuration(300);
                Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                alpha.setDuration(300);
                animationSet.addAnimation(scale);
                animationSet.addAnimation(alpha);
                rl_search.startAnimation(animationSet);
                // The title views switch at once, while focus and the keyboard wait until the box
                // has finished growing.
                ll_right.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                scale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        et_search.requestFocus();
                        InputMethodUtils.showKeyboard(AcFestivalList.this);
                    }
                });
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the visible page on every keystroke; the other pages get the key when a
                // swipe settles on them.
                AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
                fragment.querySearchKey(s.toString().trim());
                fragment.update();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        fragmentList = new ArrayList<>();
        // Every page receives the same shared map; only the common page is marked with isCommon.
        commonFragment = new AcFestivalFragment(data);
        commonFragment.isCommon(true);
        allFragment = new AcFestivalFragment(data);
        wordFragment = new AcFestivalFragment(data);
        //国内节日
        inlandFragment = new AcFestivalFragment(data);
        //习俗节日
        traditionFragment = new AcFestivalFragment(data);
        buddhaFragment = new AcFestivalFragment(data);
        taoismFragment = new AcFestivalFragment(data);
        festival24Fragment = new AcFestivalFragment(data);

        // This order fixes the page indexes, which must match the festival_tab titles and the
        // cases in ViewPageChangeListener.
        fragmentList.add(commonFragment);
        fragmentList.add(allFragment);
        fragmentList.add(traditionFragment);
        fragmentList.add(festival24Fragment);
        fragmentList.add(inlandFragment);
        fragmentList.add(wordFragment);
        fragmentList.add(taoismFragment);
        fragmentList.add(buddhaFragment);


        // Keeps all eight fragments alive, so none is recreated and loses its filters when it
        // scrolls away.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);

        ViewPageChangeListener pageChangeListener = new ViewPageChangeListener();
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<AcFestivalFragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<AcFestivalFragment> fragmentList) {
            super(fragmentManager);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Applies the category, search key and hide flag to a page once the pager stops, using the
     * page recorded by onPageSelected.
     */
    private class ViewPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Last selected page; it stays 0 until the first selection, so a settle before any swipe
         * refreshes the common page.
         */
        int index;

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                String searchKey = et_search.getText().toString().trim();
                switch (index) {
                    case 0:
                        // Pages 0 and 1 use no category; each other case passes its own category
                        // number to queryClassify.
                        commonFragment.queryClassify(null);
                        commonFragment.querySearchKey(searchKey);
                        commonFragment.hideBeforeFestival(isHideBeforeFestival);
                        commonFragment.update();
                        break;
                    case 1:
                        allFragment.queryClassify(null);
                        allFragment.querySearchKey(searchKey);
                        allFragment.hideBeforeFestival(isHideBeforeFestival);
                        allFragment.update();
                        break;
                    case 2:
                        traditionFragment.queryClassify(2);
                        traditionFragment.querySearchKey(searchKey);
                        traditionFragment.hideBeforeFestival(isHideBeforeFestival);
                        traditionFragment.update();
                        break;
                    case 3:
                        festival24Fragment.queryClassify(5);
                        festival24Fragment.querySearchKey(searchKey);
                        festival24Fragment.hideBeforeFestival(isHideBeforeFestival);
                        festival24Fragment.update();
                        break;

                    case 4:
                        inlandFragment.queryClassify(1);
                        inlandFragment.querySearchKey(searchKey);
                        inlandFragment.hideBeforeFestival(isHideBeforeFestival);
                        inlandFragment.update();
                        break;
                    case 5:
                        wordFragment.queryClassify(0);
                        wordFragment.querySearchKey(searchKey);
                        wordFragment.hideBeforeFestival(isHideBeforeFestival);
                        wordFragment.update();
                        break;
                    case 6:
                        taoismFragment.queryClassify(4);
                        taoismFragment.querySearchKey(searchKey);
                        taoismFragment.hideBeforeFestival(isHideBeforeFestival);
                        taoismFragment.update();
                        break;
                    case 7:
                        buddhaFragment.queryClassify(3);
                        buddhaFragment.querySearchKey(searchKey);
                        buddhaFragment.hideBeforeFestival(isHideBeforeFestival);
                        buddhaFragment.update();
                        break;
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            if (tabRadioGroup != null) {
                // Clicking the tab checks it, which moves the indicator and calls setCurrentItem
                // for the page that is already current.
                tabRadioGroup.getChildAt(pos).performClick();
            }
            index = pos;
        }
    }

    /**
     * Loads the festivals of year into data off the UI thread while a progress dialog is shown.
     */
    private class LoadDataThead extends AsyncTask<Void, Void, Void> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(AcFestivalList.this, "",
                    MyUtil.TranslateChar("正在获取数据", AcFestivalList.this));
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Lists are appended under their key, so after loadNextYear the map holds the new
            // year's festivals together with those already loaded.
            Map<String, List<MyFestival>> yearFestivalMap = FestivalData.getYearFestivalMap(AcFestivalList.this, year);
            for (Map.Entry<String, List<MyFestival>> entry : yearFestivalMap.entrySet()) {
                String key = entry.getKey();
                for (MyFestival myFestival : entry.getValue()) {
                    List<MyFestival> festivals = data.get(key);
                    if (festivals == null) {
                        festivals = new ArrayList<>();
                        data.put(key, festivals);
                    }
                    festivals.add(myFestival);
                }
            }
            // Sorts each list in ascending order of distance, across every year loaded so far.
            for (Map.Entry<String, List<MyFestival>> entry : data.entrySet()) {
                Collections.sort(entry.getValue(), new Comparator<MyFestival>() {
                    public int compare(MyFestival o1, MyFestival o2) {
                        return o1.distance.compareTo(o2.distance);

                    }
                });
            }
            new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            return null;
        }

        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Runs on the UI thread after loading; AsyncTask does not call it for a cancelled task, so
         * onDestroy closes the dialog itself.
         */
        protected void onPostExecute(Void result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            for (AcFestivalFragment fragment : fragmentList) {
                // Every page is marked stale, but only the visible one redraws now.
                fragment.isUpdate = true;
            }
            AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
            fragment.update();
        }

    }

    /**
     * Loads the following year on top of the data already present; each call moves year forward by
     * one.
     */
    public void loadNextYear() {
        year++;
        LoadDataThead task = new LoadDataThead();
        loadTasks.add(task);
        task.execute();
    }

    /**
     * Moving the pager fires onPageSelected, which also selects the matching tab.
     */
    public void setViewPagerSelection(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void onDestroy() {
        for (LoadDataThead task : loadTasks) {
            // Cancels without interrupting the background work; the dialog is closed here because
            // onPostExecute will not run.
            task.cancel(false);
            if (task.dialog != null && task.dialog.isShowing()) {
                task.dialog.dismiss();
            }
        }
        loadTasks.clear();
        super.onDestroy();
    }

}
