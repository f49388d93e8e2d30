/*
 * Builds the discovery tab. onCreateView inflates the page, wires the header, the VIP card, the
 * four entries and the tool grid, and then starts the ad request. loadUser runs on lazy load and
 * on every resume; it starts a TabFindThread to get user and VIP state, which showUser displays.
 * Tapping a grid cell posts a TabFindRunnable for that position, which leads to openTool. A tool
 * that needs a permission is recorded in permissionTool before the request is made. The helper
 * listeners, the thread and the runnable are all given this fragment, and the methods with package
 * access are the ones they can call back into.
 */
package predictor.calendar.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilano.sdk.nativead.api.ATNative;
import com.brilano.sdk.nativead.api.ATNativeView;
import com.brilano.sdk.nativead.api.NativeAd;

import predictor.calendar.R;
import predictor.calendar.bazi.AcFateInput;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.eye.AcPartInput;
import predictor.calendar.paper.lingfu.AcLingfuListClass;
import predictor.calendar.permission.PermissionUtils;
import predictor.calendar.qiuqian.AcProphecyMain;
import predictor.calendar.relative.RelativeCalculateAc;
import predictor.calendar.ui.baby.AcBabyInput;
import predictor.calendar.ui.consult.FirstConsultActivity;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.heart.view.HeartMonitorAc;
import predictor.calendar.ui.marry.AcMarryMain;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.number.AcNumberPredictor;
import predictor.calendar.ui.word.AcWordInput;
import predictor.calendar.vip.VIPBuyActivity;
import predictor.calendar.vip.VipStatusLoader;
import predictor.myview.BaseFragment;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

/**
 * 发现页：顶部是用户与设置，下面是会员卡片、记事/择日/每日运势/节日四个入口、工具列表和一条原生广告。
 * 工具列表的每一项打开各自的页面；需要相机或录音的工具先申请权限，授权后才打开。
 */
public class TabFindFragment extends BaseFragment {
    /**
     * 天气城市或设置改过后置为 true，日历页回到前台时据此刷新天气
     */
    public static boolean refreshWeather = false;
    /**
     * 每日运势的成员改过后置为 true，本页回到前台时据此重读用户信息
     */
    public static boolean refreshCircle = false;

    /**
     * 工具列表：标题、图标、打开的页面、打开前要申请的权限（null 为不需要）
     */
    static final ToolInfo[] TOOLS = {
            new ToolInfo(R.string.find_tool_bazi, R.drawable.home_ic_bazi, AcFateInput.class, null),
            new ToolInfo(R.string.find_tool_marry, R.drawable.home_ic_zonghemarry, AcMarryMain.class, null),
            new ToolInfo(R.string.find_tool_dream, R.drawable.home_ic_dream, AcSolveDream.class, null),
            new ToolInfo(R.string.find_tool_qian, R.drawable.home_ic_qian, AcProphecyMain.class, null),
            new ToolInfo(R.string.find_tool_lingfu, R.drawable.home_ic_lingfu, AcLingfuListClass.class, null),
            new ToolInfo(R.string.find_tool_face, R.drawable.home_ic_face_new, AcFaceMainClass.class, Manifest.permission.CAMERA),
            new ToolInfo(R.string.find_tool_heart, R.drawable.heart_heart, HeartEnterAc.class, Manifest.permission.CAMERA),
            new ToolInfo(R.string.find_tool_lie, R.drawable.home_ic_lie, HeartMonitorAc.class, Manifest.permission.CAMERA),
            new ToolInfo(R.string.find_tool_number, R.drawable.home_ic_number, AcNumberPredictor.class, null),
            new ToolInfo(R.string.find_tool_word, R.drawable.home_ic_word, AcWordInput.class, null),
            new ToolInfo(R.string.find_tool_baby, R.drawable.home_ic_manandwomen, AcBabyInput.class, null),
            new ToolInfo(R.string.find_tool_relative, R.drawable.home_ic_relative, RelativeCalculateAc.class, null),
            new ToolInfo(R.string.find_tool_saccade, R.drawable.home_ic_saccade, AcPartInput.class, null),
            new ToolInfo(R.string.find_tool_animal, R.drawable.home_ic_tiger2, AcAnimal.class, null),
            new ToolInfo(R.string.find_tool_consult, R.drawable.home_ic_dashixiangpi, FirstConsultActivity.class, null),
            new ToolInfo(R.string.find_tool_conversion, R.drawable.home_ic_transformation, AcCaledarConversion.class, null),
            new ToolInfo(R.string.find_tool_date, R.drawable.home_ic_date, AcDateCalculation.class, null),
            new ToolInfo(R.string.find_tool_extrapolation, R.drawable.home_ic_zodiac, AcExtrapolation.class, null),
    };

    /**
     * One grid cell. A tool's index in TOOLS is both its grid position and the position that
     * openTool and startTool receive, so reordering the array reorders the grid.
     */
    static class ToolInfo {
        final int titleId;
        final int iconId;
        final Class<?> target;
        final String permission;

        ToolInfo(int titleId, int iconId, Class<?> target, String permission) {
            this.titleId = titleId;
            this.iconId = iconId;
            this.target = target;
            this.permission = permission;
        }
    }

    /**
     * All of these views are found once in initView. mainView stays null until onCreateView, and
     * loadUser checks it.
     */
    private View mainView;
    private TextView tvUser;
    private TextView tvIsVip;
    private TextView tvVipTime;
    private ImageView imgVipIcon;
    private CustomeGridView toolGrid;
    private LinearLayout webLayout;
    private ATNativeView nativeAdView;
    private View nativeSelfRenderView;

    /**
     * atNative is set only when loadAd makes a request, which it skips for VIP users. nativeAd is
     * the ad now on show; it is destroyed when a new ad replaces it and in onDestroy.
     */
    private ATNative atNative;
    private NativeAd nativeAd;
    /**
     * A new handler is made each time the view is created, and it holds this fragment.
     */
    TabFindHandler handler;
    /**
     * 正在等待授权的工具，授权回调里据此打开
     */
    int permissionTool = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mainView = inflater.inflate(R.layout.calendar_user_info_fragment_view, container, false);
        handler = new TabFindHandler(this);
        initView(mainView);
        // loadAd runs after initView because the ad path uses nativeAdView, which initView looks
        // up.
        loadAd();
        return mainView;
    }

    private void initView(View view) {
        tvUser = view.findViewById(R.id.calendar_user_setting_tvUser);
        tvIsVip = view.findViewById(R.id.tv_is_vip);
        tvVipTime = view.findViewById(R.id.tv_vip_time);
        imgVipIcon = view.findViewById(R.id.img_vip_icon);
        toolGrid = view.findViewById(R.id.toolGrid);
        webLayout = view.findViewById(R.id.web_layout);
        nativeAdView = view.findViewById(R.id.native_ad_view);
        nativeSelfRenderView = view.findViewById(R.id.native_selfrender_view);

        // One listener is shared by the six header and entry views; onEntryClick tells them apart
        // by the same ids.
        TabFindClickListener click = new TabFindClickListener(this);
        view.findViewById(R.id.calendar_user_setting_btn).setOnClickListener(click);
        view.findViewById(R.id.calendar_user_setting_imgHead).setOnClickListener(click);
        tvUser.setOnClickListener(click);
        view.findViewById(R.id.cal_find_note).setOnClickListener(click);
        view.findViewById(R.id.cal_find_zeri).setOnClickListener(click);
        view.findViewById(R.id.calendar_user_setting_llDailyLuck).setOnClickListener(click);
        view.findViewById(R.id.calendar_user_setting_llFestival).setOnClickListener(click);
        // The VIP card has its own listener, separate from the entry click path.
        view.findViewById(R.id.ll_vip_card).setOnClickListener(new TabFindClickListener2(this));

        // The grid shows exactly TOOLS.length cells.
        toolGrid.setAdapter(new ToolAdapter());
        toolGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // 等按下的效果显示出来再跳转
                itemView.post(new TabFindRunnable(TabFindFragment.this, position));
            }
        });
        // 网页推荐没有内容可放，整块不显示
        webLayout.setVisibility(View.GONE);
        // The ad container stays hidden until showAd has an ad to render.
        nativeAdView.setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {
        // loadUser runs on lazy load and again on every resume, so the user state is read again
        // after returning from login or settings.
        loadUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
        // refreshCircle is cleared on every resume, whether it was set or not, because loadUser
        // has just started a fresh read.
        refreshCircle = false;
    }

    /**
     * 在后台线程读出用户与会员状态，读完交给 handler 显示
     */
    void loadUser() {
        // Before onCreateView, mainView is null and no thread starts, because the views showUser
        // writes to do not exist yet.
        if (mainView != null) {
            new TabFindThread(this).start();
        }
    }

    /**
     * 显示用户名与会员状态；user 为空即未登录
     */
    void showUser(UserInfo user, boolean isVip) {
        // The result can arrive after the fragment has left its activity; in that case nothing is
        // shown.
        if (getActivity() == null) {
            return;
        }
        if (user == null) {
            tvUser.setText(R.string.find_login);
        } else {
            // The nickname is shown when present; a null or empty nickname falls back to the
            // account name, so NickName "" with User "abc" shows "abc".
            tvUser.setText(user.NickName == null || user.NickName.equals("") ? user.User : user.NickName);
        }
        // One flag sets the VIP text, whether the expiry time is shown and the icon's selected
        // state.
        tvIsVip.setText(isVip ? R.string.find_vip : R.string.find_not_vip);
        tvVipTime.setVisibility(isVip ? View.VISIBLE : View.GONE);
        imgVipIcon.setSelected(isVip);
    }

    /**
     * 打开第 position 个工具；要权限的先申请，授权回调里再打开
     */
    void openTool(int position) {
        // Clicks from a detached fragment and positions outside TOOLS are ignored.
        if (getActivity() == null || position < 0 || position >= TOOLS.length) {
            return;
        }
        if (TOOLS[position].permission != null) {
            // The position is stored before the request so the permission path knows which tool to
            // open. For example, tapping the face tool (position 5) stores 5 and asks for CAMERA.
            // Positions 5, 6 and 7 all need CAMERA.
            permissionTool = position;
            PermissionUtils.requestPermissions(getActivity(), new String[]{TOOLS[position].permission}, false,
                    new TabFindPermissionListener(this));
            // The tool is not started here; it opens only through the permission path.
            return;
        }
        startTool(position);
    }

    void startTool(int position) {
        // The bounds and the activity are checked again because this can run later from the
        // permission path, when the fragment may have been detached.
        if (getActivity() != null && position >= 0 && position < TOOLS.length) {
            startActivity(new Intent(getActivity(), TOOLS[position].target));
        }
    }

    /**
     * 顶部与四个入口的点击
     */
    void onEntryClick(View v) {
        if (getActivity() == null) {
            return;
        }
        // The ids are compared one by one. An id that matches none leaves intent null, and nothing
        // starts.
        int id = v.getId();
        Intent intent = null;
        if (id == R.id.calendar_user_setting_btn) {
            intent = new Intent(getActivity(), AcSetting.class);
        } else if (id == R.id.calendar_user_setting_imgHead || id == R.id.calendar_user_setting_tvUser) {
            // Login is checked at click time: a logged-in user gets the detail page, anyone else
            // the login page.
            intent = new Intent(getActivity(), UserLocal.IsLogin(getActivity()) ? AcUserDetail.class : AcUserLogin.class);
        } else if (id == R.id.cal_find_note) {
            intent = new Intent(getActivity(), CalendarNoteActivity.class);
        } else if (id == R.id.cal_find_zeri) {
            intent = new Intent(getActivity(), AcProgramList.class);
        } else if (id == R.id.calendar_user_setting_llDailyLuck) {
            intent = new Intent(getActivity(), AcDailyLuck.class);
        } else if (id == R.id.calendar_user_setting_llFestival) {
            intent = new Intent(getActivity(), AcFestivalList.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    void openVip() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), VIPBuyActivity.class));
        }
    }

    /**
     * 会员不请求广告；其余用户请求一条原生广告，到了才显示
     */
    private void loadAd() {
        // VIP status is checked once each time the view is created. For a VIP user atNative stays
        // null, so showAd returns at once.
        if (VipStatusLoader.instance().isVip()) {
            return;
        }
        atNative = new ATNative(getActivity(), "YOUR_NATIVE_PLACEMENT_ID", new TabFindNetworkListener(this));
        atNative.makeAdRequest();
    }

    void showAd() {
        if (atNative == null || getActivity() == null) {
            return;
        }
        // A null ad means there is nothing to show, so the container is cleared and hidden.
        NativeAd ad = atNative.getNativeAd();
        if (ad == null) {
            hideAd();
            return;
        }
        // The previous ad is destroyed before it is replaced, so only one ad is held at a time.
        if (nativeAd != null) {
            nativeAd.destory();
        }
        nativeAd = ad;
        nativeAd.setNativeEventListener(new TabFindNativeEventListener(this));
        nativeAd.setDislikeCallbackListener(new TabFindDislikeListener(this));
        // Old ad views are removed before the new ad renders into the same container.
        nativeAdView.removeAllViews();
        nativeAdView.setVisibility(View.VISIBLE);
        // An express ad is rendered with no self-render view; any other ad renders into
        // nativeSelfRenderView.
        nativeAd.renderAdContainer(nativeAdView, nativeAd.isNativeExpress() ? null : nativeSelfRenderView);
        nativeAd.prepare(nativeAdView, null);
    }

    void hideAd() {
        // The null check covers a call made before initView has found the container.
        if (nativeAdView != null) {
            nativeAdView.removeAllViews();
            nativeAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the ad on show is released here; earlier ads were destroyed when they were
        // replaced.
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }

    private class ToolAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return TOOLS.length;
        }

        @Override
        public Object getItem(int position) {
            return TOOLS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell still shows another tool, so every field is set again for this
            // position; a new cell is inflated only when none is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_find_tool_grid_item, parent, false);
            }
            ToolInfo tool = TOOLS[position];
            ((ImageView) convertView.findViewById(R.id.img)).setImageResource(tool.iconId);
            ((TextView) convertView.findViewById(R.id.title)).setText(MyUtil.TranslateChar(getString(tool.titleId), parent.getContext()));
            // The "new" badge is hidden on every cell, recycled or not.
            convertView.findViewById(R.id.page_first_top_is_new_version).setVisibility(View.GONE);
            return convertView;
        }
    }
}
