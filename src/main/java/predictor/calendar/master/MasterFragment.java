/*
 * Shows a web page in a WebView that loads at most once per view lifetime. onViewCreated reads the
 * address and title from the arguments, configures the WebView and the refresh button, marks the
 * view as created and tries lazyLoad. lazyLoad and the refresh button both go through loadPage,
 * which checks the network first; the chrome and view clients then keep the progress bar, title
 * and no-network panel in step with the page. onDestroyView clears the flags so a new view loads
 * again.
 */
package predictor.calendar.master;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import predictor.calendar.R;
import predictor.myview.BaseFragment;
import predictor.util.NetworkDetectorUtil;

/**
 * The master page: a web page with a title bar (back, title, open in browser), a progress bar and
 * a no-network panel with a refresh button. The page address comes in the "url" argument.
 */
public class MasterFragment extends BaseFragment {
    WebView masterWvWeb;
    ProgressBar masterPbProgress;
    TextView masterNoNet;
    TextView masterRefreshBtn;
    RelativeLayout masterNoNetLayout;
    TextView masterTvTitle;
    LinearLayout masterFlTitle;
    ImageView masterBtnBack;

    /**
     * Keeps the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    private Unbinder unbinder;
    private String url;
    /**
     * isViewCreated prevents loading before the views exist; isload stops a second automatic load
     * while the same view lives.
     */
    private boolean isViewCreated;
    private boolean isload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.master_fragment_view, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, url stays null and the title keeps its layout text.
        url = getArguments() == null ? null : getArguments().getString("url");
        if (getArguments() != null) {
            masterTvTitle.setText(getArguments().getString("title"));
        }
        initWeb();
        masterRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
        // Set before lazyLoad so its first check passes; the load then waits only on the
        // visibility hint.
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * Loads the page once, the first time it is shown with its views in place.
     */
    @Override
    protected void lazyLoad() {
        if (!isViewCreated || isload || !getUserVisibleHint()) {
            return;
        }
        // Marked before loading so a failed load is not retried here; after that only the refresh
        // button or a new view loads the page again.
        isload = true;
        loadPage();
    }

    private void initWeb() {
        WebSettings settings = masterWvWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        masterWvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible while loading (at 40 it shows 40) and disappears at 100.
                masterPbProgress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                masterPbProgress.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the one from the arguments.
                masterTvTitle.setText(title);
            }
        });
        masterWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error shows the no-network panel, which stays until loadPage gets past
                // its network check.
                masterNoNetLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Without a network the no-network panel shows instead of the page.
     */
    private void loadPage() {
        if (NetworkDetectorUtil.getNetworkType(getActivity()) == 0) {
            masterNoNetLayout.setVisibility(View.VISIBLE);
            return;
        }
        masterNoNetLayout.setVisibility(View.GONE);
        masterWvWeb.loadUrl(url);
    }

    /**
     * Back goes back in the page history; the browser button opens the current page outside.
     */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.master_btn_back) {
            if (masterWvWeb.canGoBack()) {
                masterWvWeb.goBack();
            }
        } else if (id == R.id.master_btn_browser) {
            // Before any page has loaded getUrl is null, so the argument address is opened
            // instead; if no app can handle the intent, the exception is printed.
            String current = masterWvWeb.getUrl() == null ? url : masterWvWeb.getUrl();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isViewCreated = false;
        isload = false;
    }
}
