/*
 * Shows a web page in a screen with back, close and open-in-browser buttons. open starts it with
 * "url" and "title" extras, and onCreate reads those plus "isAd", binds the views and calls
 * initView. initView configures the WebView, turns JavaScript dialogs into native dialogs, drives
 * the progress bar and title, sends non-http links and downloads to the system, then loads the
 * URL, preferring the intent's data URI to the extra. The back key and the back button share one
 * listener, so page history is walked before the screen finishes.
 */
package predictor.myview;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;

public class AcWebView extends BaseActivity {
    private ImageView btn_back;
    private ImageView btn_browser;
    private ImageView btn_close;
    private ProgressBar progressBar;
    private String title;
    private TextView tv_title;
    private String url;
    private WebView webView;
    /**
     * Set from the "isAd" extra; when true the open-in-browser button is hidden.
     */
    private boolean isAd = false;
    private boolean isFinish = false;
    /**
     * Shared by the three buttons and by onKeyDown, and dispatches on the view id, so onKeyDown
     * can reuse it by passing btn_back.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_close_new) {
                // Passing true also clears the cache files on disk before the screen closes.
                AcWebView.this.webView.clearCache(true);
                AcWebView.this.finish();
            } else if (id == R.id.btn_back) {
                if (AcWebView.this.webView.canGoBack()) {
                    AcWebView.this.webView.goBack();
                } else {
                    AcWebView.this.finish();
                }
            } else if (id == R.id.btn_browser) {
                // Any failure, such as no app able to handle the VIEW intent, is printed and the
                // screen stays open.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(AcWebView.this.webView.getUrl()));
                    AcWebView.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public static void open(Context context, String url) {
        // With a null title, the page's own title is shown.
        open(context, null, url);
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void open(Context c, String title, String url) {
        Intent intent = new Intent(c, AcWebView.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        c.startActivity(intent);
    }

    private void setDisplayZoomControls(WebSettings s, boolean bln) {
        s.setDisplayZoomControls(bln);
    }

    private void setWebViewTextSize(WebSettings s) {
        // Fixes page text at 100 percent zoom.
        s.setTextZoom(100);
    }

    private void initView() {
        this.btn_close.setOnClickListener(this.onClickListener);
        this.btn_back.setOnClickListener(this.onClickListener);
        this.btn_browser.setOnClickListener(this.onClickListener);
        // The bar stays hidden until loading begins.
        this.progressBar.setVisibility(View.GONE);
        this.tv_title.setText(this.title);
        WebSettings settings = this.webView.getSettings();
        // JavaScript and DOM storage are on so script-driven pages work; the dialog overrides
        // below depend on JavaScript running.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        setDisplayZoomControls(settings, false);
        setWebViewTextSize(settings);
        // The default agent string is kept and a suffix appended, so pages can tell they run
        // inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + " App/fortuneapp");
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                System.out.println("console:" + message + "(" + sourceID + ":" + lineNumber + ")");
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override // android.webkit.WebChromeClient
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                System.out.println("console:[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                return super.onConsoleMessage(consoleMessage);
            }

            @Override // android.webkit.WebChromeClient
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AcWebView.this);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.create().show();
                return true;
            }

            @Override // android.webkit.WebChromeClient
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AcWebView.this);
                builder.setTitle("提示");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                builder.create().show();
                return true;
            }

            @Override // android.webkit.WebChromeClient
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                LinearLayout ll = new LinearLayout(AcWebView.this);
                ll.setOrientation(LinearLayout.VERTICAL);
                // 12 dp converted to pixels for the left, top and right padding, with none at the
                // bottom.
                int dp_12 = DisplayUtil.dip2px(AcWebView.this, 12.0f);
                ll.setPadding(dp_12, dp_12, dp_12, 0);
                final EditText editText = new EditText(AcWebView.this);
                // In sp, so the text follows the user's font scale.
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                editText.setText(defaultValue);
                ll.addView(editText);
                AlertDialog.Builder builder = new AlertDialog.Builder(AcWebView.this);
                builder.setTitle(message);
                builder.setView(ll);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        String promptResult = editText.getText().toString();
                        result.confirm(promptResult);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                builder.create().show();
                return true;
            }

            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: 40 shows the bar at 40; 100 hides it again, and the next load below 100
                // brings it back because only the GONE state is checked.
                if (newProgress == 100) {
                    AcWebView.this.progressBar.setVisibility(View.GONE);
                } else {
                    if (View.GONE == AcWebView.this.progressBar.getVisibility()) {
                        AcWebView.this.progressBar.setVisibility(View.VISIBLE);
                    }
                    AcWebView.this.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    // A non-empty title passed to open always wins; with a null or empty one, as
                    // from open(context, url), the page's own title is shown.
                    if (AcWebView.this.title != null && AcWebView.this.title.length() > 0) {
                        AcWebView.this.tv_title.setText(AcWebView.this.title);
                    } else {
                        AcWebView.this.tv_title.setText(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Schemes that do not begin with "http", such as tel: or mailto:, are handed
                    // to the system; https still begins with "http" and stays in the WebView.
                    if (!url.startsWith("http")) {
                        AcWebView.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                } catch (Exception e) {
                    // When no app handles the link, the default return of false lets the WebView
                    // try to load it itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        this.webView.setDownloadListener(new DownloadListener() {
            // Each URL is queued at most once per screen instance, so repeated taps on the same
            // link do nothing. A URL is added before queuing, so after a failure it is not retried
            // here.
            private Set<String> downloadUrlSet = new HashSet<>();

            @Override // android.webkit.DownloadListener
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    if (!this.downloadUrlSet.contains(url)) {
                        this.downloadUrlSet.add(url);
                        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        downloadDir.mkdirs();
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, url.substring(url.lastIndexOf("/"), url.length()));
                        // "download" is the value of Context.DOWNLOAD_SERVICE.
                        DownloadManager manager = (DownloadManager) AcWebView.this.getSystemService("download");
                        manager.enqueue(request);
                    }
                } catch (Exception e) {
                    // fall back to an external app when the download manager fails
                    try {
                        Uri uri = Uri.parse(url);
                        AcWebView.this.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
        Intent ui = getIntent();
        if (ui != null) {
            // A data URI on the intent replaces the "url" extra, so the screen can also be opened
            // by a VIEW intent.
            String dataString = ui.getDataString();
            if (dataString != null && dataString.length() > 0) {
                this.url = dataString;
            }
        }
        String uri = this.url;
        // With no usable URL nothing is loaded and the page stays blank.
        if (uri != null && uri.length() > 0) {
            this.webView.loadUrl(this.url);
        }
    }

    @Override // predictor.calendar.ui.BaseActivity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_ac_webview);
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        this.isAd = getIntent().getBooleanExtra("isAd", false);
        this.btn_browser = (ImageView) findViewById(R.id.btn_browser);
        if (this.isAd) {
            this.btn_browser.setVisibility(View.GONE);
        }
        this.btn_close = (ImageView) findViewById(R.id.btn_close_new);
        this.btn_back = (ImageView) findViewById(R.id.btn_back);
        this.webView = (WebView) findViewById(R.id.webView);
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        initView();
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through the back button so page history is walked before the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onClickListener.onClick(this.btn_back);
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
