/*
 * Shows one ConsultModel's url in a WebView inside the consult tab pager, loading it once and only
 * when the view exists and the page is visible. onViewCreated marks the view ready and calls
 * lazyLoad, which runs initData once: initData reads the "model" argument, and loadUrl configures
 * the WebView, starts the load and attaches the clients. The WebView client keeps links that match
 * a saved selected channel in this view and opens every other link in AcWebView. Visibility hints
 * pause or resume the WebView, and onDestroyView resets the flags so a recreated view loads again.
 */
package predictor.calendar.ui.consult;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blog.www.guideview.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.myview.AcWebView;
import predictor.myview.BaseFragment;

/**
 * Fragment咨询列表详情页
 */

public class ConsultDetailsFragment extends BaseFragment {
    /**
     * The generated ViewBinder fills these during ButterKnife.bind and nulls them in unbind, so
     * they are null before onCreateView and after onDestroyView.
     */
    @Bind(R.id.master_wv_web)
    NewWebView masterWvWeb;
    @Bind(R.id.master_pb_progress)
    ProgressBar masterPbProgress;
    @Bind(R.id.master_no_net)
    TextView masterNoNet;
    @Bind(R.id.master_refreshBtn)
    TextView masterRefreshBtn;
    /**
     * Set in onViewCreated and cleared in onDestroyView; lazyLoad checks it so it never touches
     * views that are not bound.
     */
    private boolean isViewCreated;
    private boolean isAgin = false;
    /**
     * Limits initData to one run per view lifecycle; onDestroyView clears it.
     */
    private boolean isload;//是否加载过
    private String url;
    /**
     * Replaced by the saved selection every time a navigation is intercepted.
     */
    private List<ConsultModel> list;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root's layout params are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_consult_details, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated=true;
        lazyLoad();
    }

    private void initData() {

        list=new ArrayList<>();
        // Expects the Parcelable that ConsultFragment stores under "model" in each page's
        // arguments.
        ConsultModel model = getArguments().getParcelable("model");
        url = model.url;
        Log.e("首次启动拦截：",""+model.url);
        loadUrl(url);
    }

    /**
     * Applies all settings before the load starts, then attaches the chrome, scroll and page
     * clients.
     */
    private void loadUrl(String url) {
        WebSettings settings = masterWvWeb.getSettings();
        //设置支持访问文件
        settings.setAllowFileAccess(true);
        //支持内容重新布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置可以支持缩放
        settings.setSupportZoom(true);
        //设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        //开启DOM storage 这样就可以使用localStorage了
        settings.setDomStorageEnabled(true);
        //是否打开JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);//去掉缩放按钮
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        System.currentTimeMillis();
        // Creates the cookie sync manager for this activity and flushes cookies before the page
        // loads.
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();

        masterWvWeb.loadUrl(url);
        masterWvWeb.requestFocus();
        masterWvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // The bar hides at 100 and reappears for the next load. For example, 40 makes
                    // it visible with progress 40, and 100 makes it GONE. The catch swallows any
                    // failure, such as a callback arriving after unbind has nulled the bar.
                    if (newProgress == 100) {
                        masterPbProgress.setVisibility(View.GONE);
                    } else {
                        if (View.GONE == masterPbProgress.getVisibility()) {
                            masterPbProgress.setVisibility(View.VISIBLE);
                        }
                        masterPbProgress.setProgress(newProgress);
                    }
                } catch (Exception e) {

                }
                super.onProgressChanged(view, newProgress);
            }
        });
        masterWvWeb.setOnScrollChangeListener(new NewWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }
        });
        masterWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //已选栏目的链接留在本webview显示，其余交给AcWebView打开
                Log.e("加載URL:",url+"===="+view.getUrl());
                // The selection is read again on every navigation, so a list that ConsultFragment
                // saved later takes effect without recreating this page.
                String json= (String) SPUtil.getInstance().get(getActivity(),"selectedList","");
                list=new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>(){}.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                boolean isDan=false;
                for (ConsultModel model:list){
                    // This is a substring test. A link made of a channel's url plus a query string
                    // still counts as that channel and stays here.
                    if (url.contains(model.url)){
                        isDan=true;
                        break;
                    }
                }
                if (isDan){
                    Log.e("加載URL2:",url+"===="+view.getUrl());
                    // Falls back to the default WebViewClient result, which lets this WebView load
                    // the link itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }else {
                    // Links outside the selected channels open in AcWebView with an empty title,
                    // and returning true stops this WebView from loading them.
                    Intent intent = new Intent(getActivity(), AcWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "");
                    startActivity(intent);
                    return true;
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (masterWvWeb != null) {
            if (isVisibleToUser) {
                masterWvWeb.onResume();
                masterWvWeb.resumeTimers();
            } else {
                masterWvWeb.onPause();//暂停当前任务
                masterWvWeb.pauseTimers();
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // All three must hold. For example, a page whose view exists but which is not yet visible
        // returns here, and the next call after it becomes visible loads the page.
        if (!isViewCreated||isload||!isVisible) {
            return;
        }
        initData();
        // Set only after initData, so a call that returned early can still load the page later.
        isload=true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Resetting both flags lets lazyLoad load the page again when the
        // pager recreates the view.
        ButterKnife.unbind(this);
        isViewCreated = false;
        isload = false;
    }
}
