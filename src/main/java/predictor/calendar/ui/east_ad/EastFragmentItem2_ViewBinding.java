/*
 * Wires EastFragmentItem2's loading label and web view from an inflated root view, and releases
 * them again on unbind. The constructor looks up both views, stores them in the fragment's fields
 * and routes label clicks to onViewClicked. unbind may run only once, and afterwards the fragment
 * holds no view references.
 */
package predictor.calendar.ui.east_ad;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class EastFragmentItem2_ViewBinding implements Unbinder {
    private EastFragmentItem2 target;
    /**
     * Kept so unbind can detach the click listener from the same view, even after the fragment's
     * tvLoading field has been nulled.
     */
    private View tvLoadingView;

    
    public EastFragmentItem2_ViewBinding(EastFragmentItem2 target, View view) {
        this.target = target;
        View view2 = Utils.findRequiredView(view,
                R.id.tv_loading, "field 'tvLoading' and method 'onViewClicked'");
        target.tvLoading = Utils.castView(view2, R.id.tv_loading,
                "field 'tvLoading'", TextView.class);
        this.tvLoadingView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView,
                "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        EastFragmentItem2 eastFragmentItem2 = this.target;
        if (eastFragmentItem2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are touched, so a second unbind stops at the null check
        // instead of repeating the work.
        this.target = null;
        eastFragmentItem2.tvLoading = null;
        eastFragmentItem2.webView = null;
        this.tvLoadingView.setOnClickListener(null);
        this.tvLoadingView = null;
    }
}
