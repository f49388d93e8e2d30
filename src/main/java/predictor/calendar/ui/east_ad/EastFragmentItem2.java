package predictor.calendar.ui.east_ad;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import predictor.myview.BaseFragment;

/**
 * A news channel shown as a web page, with the loading label that EastFragmentItem2_ViewBinding
 * binds.
 */
public class EastFragmentItem2 extends BaseFragment {
    TextView tvLoading;
    WebView webView;

    @Override
    protected void lazyLoad() {
    }

    /**
     * A tap on the loading label loads the page again.
     */
    void onViewClicked(View view) {
        webView.reload();
    }
}
