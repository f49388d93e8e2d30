/*
 * Hosts the consult tabs: a SlidingTabLayout over a ViewPager, with one ConsultDetailsFragment per
 * selected ConsultModel. initData takes the channel list either from the "selectedList" JSON in
 * SPUtil or, when "isFirstToCs" is false, from ParseConsultModel.GetList, which it then saves as
 * that JSON. It then builds the page fragments and wires the adapter, the tabs and the listeners.
 * An EventBus subscriber, registered in onCreateView and removed in onDestroy, either rebuilds the
 * pages from the saved list or only moves to a given position. The inner adapter reads titles from
 * list and pages from mFragments by the same index, so the two must stay the same length.
 */
package predictor.calendar.ui.consult;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blog.www.guideview.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import predictor.calendar.R;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.myview.BaseFragment;
import predictor.util.DisplayUtil;

public class ConsultFragment extends BaseFragment {

    /**
     * Entry i is the page for list entry i; the adapter serves its pages from here.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private SlidingTabLayout tab_layout;
    private ViewPager tab_viewPager;
    private ImageView btn_add;
    private RelativeLayout layout_title;
    /**
     * Index of the selected page, updated in onPageSelected and passed to TypeConsultActivity as
     * "Current".
     */
    private int curros = 0;
    private List<ConsultModel> list;
    /**
     * True only while a refresh event is being applied; the adapter's destroyItem removes pages
     * only when it is set.
     */
    private boolean isRefresh;
    /**
     * Target page from the latest event, read inside the posted runnables.
     */
    private int position;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consult, null);
        tab_layout = (SlidingTabLayout) view.findViewById(R.id.tab_layout);
        tab_viewPager = (ViewPager) view.findViewById(R.id.tab_viewPager);
        layout_title = (RelativeLayout) view.findViewById(R.id.layout_title);
        btn_add = (ImageView) view.findViewById(R.id.btn_add);
        initNav();
        initData();
        // onCreateView can run again for a new view while this instance is still registered,
        // because unregistering happens only in onDestroy, so the check avoids a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void initData() {
        list = new ArrayList<>();
        list.clear();
        mFragments.clear();
        boolean isFrie= (boolean) SPUtil.getInstance().get(getActivity(),"isFirstToCs",false);
        if (isFrie) {
            try {
                String json= (String) SPUtil.getInstance().get(getActivity(),"selectedList","");
                // A parse exception is swallowed and leaves list as the empty list created above.
                list=new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>(){}.getType());
            } catch (Exception e) {
            }
        }else {
            list = ParseConsultModel.GetList(getActivity());
            // Saves the default list so later reads, here and in ConsultDetailsFragment's link
            // check, see the same channels.
            String json = new Gson().toJson(list);
            SPUtil.getInstance().put(getActivity(),"selectedList",json);
        }



        try {
            // Creates one page per model and gives it the model as its "model" argument.
            for (int i = 0; i < list.size(); i++) {
                ConsultDetailsFragment fragment = new ConsultDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("model", list.get(i));
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        } catch (Exception e) {
            Log.e("解析：", e.toString());
        }

        // The pages are nested in this fragment, so the child fragment manager owns them.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        tab_viewPager.setAdapter(adapter);
        tab_layout.setViewPager(tab_viewPager);
        // A limit equal to the page count keeps every page alive. With 5 channels the limit is 5,
        // so switching tabs keeps each WebView's loaded state.
        tab_viewPager.setOffscreenPageLimit(list.size());
        tab_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to normal, then bolds only the selected one.
                for (int i = 0; i < list.size(); i++) {
                    tab_layout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tab_layout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                curros = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置指定位置加粗
        if (list != null && list.size() > 0) {
            // onPageSelected does not run for the initial page, so the first title is bolded here.
            tab_layout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TypeConsultActivity.class);
                intent.putExtra("Current", curros);
                startActivityForResult(intent, 1003);
            }
        });

        tab_layout.setCurrentTab(0);
        tab_viewPager.setCurrentItem(0, false);
    }

    /**
     * Pushes the title bar down by the status bar height and sets its height to 48dp converted to
     * pixels.
     */
    private void initNav() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layout_title.getLayoutParams());
        layoutParams.topMargin = DisplayUtil.getStatusHeight(getActivity());
        layoutParams.height = DisplayUtil.dip2px(getActivity(), 48.0F);
        layout_title.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * MAIN mode delivers events on the main thread, so the runOnUiThread calls below run their
     * runnables at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConsultFragmentEventBus eventBus) {
        position = eventBus.getPosition();
        isRefresh = eventBus.isRefresh();
        if (list == null) {
            initData();
        } else if (list != null) {
            // Refresh rebuilds list and mFragments from the saved JSON and then notifies the
            // adapter. Because getItemPosition returns POSITION_NONE, every page is replaced by
            // the new fragments.
            if (eventBus.isRefresh()) {
                list.clear();
                mFragments.clear();
                String json= (String) SPUtil.getInstance().get(getActivity(),"selectedList","");
                list=new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>(){}.getType());
                Log.e("解析：", list.size()+"===json:"+json);
                for (int i = 0; i < list.size(); i++) {
                    ConsultDetailsFragment fragment = new ConsultDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("model", list.get(i));
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        // ViewPager calls destroyItem for the removed pages while
                        // notifyDataSetChanged is running, so isRefresh must be true until that
                        // call returns. Clearing it afterwards keeps later destroy requests
                        // ignored.
                        isRefresh = false;
                        tab_viewPager.destroyDrawingCache();
                        tab_viewPager.setCurrentItem(position, false);
                        tab_layout.setCurrentTab(position);
                        tab_layout.notifyDataSetChanged();
                        Log.e("runOnUiThread", list.size() + "===viewpage:"+tab_viewPager.getCurrentItem());
                    }
                });
            } else {
                // A non-refresh event only moves the pager and the tabs to the given position.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tab_viewPager.setCurrentItem(position, false);
                        tab_layout.setCurrentTab(position);
                        tab_layout.notifyDataSetChanged();
                    }
                });

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume","返回了吗");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards this fragment's visibility to the current page so its WebView pauses or
        // resumes. The bounds check skips the call when that index has no page.
        if (tab_viewPager!=null && tab_viewPager.getCurrentItem() < mFragments.size()){
            mFragments.get(tab_viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the bus drops this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from list at the same index as the page in mFragments.
            return list.get(position).name;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Outside a refresh, destroy requests are ignored, so the page fragment and its
            // WebView stay in place.
            if (isRefresh){
                super.destroyItem(container, position, object);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as removed, so each notifyDataSetChanged makes the pager
            // instantiate pages again from mFragments.
            return POSITION_NONE;
        }
    }
}
