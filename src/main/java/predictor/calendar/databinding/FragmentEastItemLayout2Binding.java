/*
 * Binds the fragment_east_item_layout2 layout: a FrameLayout root holding a TextView tvLoading and
 * a WebView. inflate creates the tree and passes its root to bind. bind finds both children by id,
 * checking tv_loading first, and throws if either is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentEastItemLayout2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final WebView webView;
    /**
     * Private, so bind is the only source of instances and both child fields are always set.
     */
    private FragmentEastItemLayout2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvLoading,
                                           @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvLoading = tvLoading;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEastItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEastItemLayout2Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params, and attaching is left to
        // addView. The returned root is therefore this layout's FrameLayout, not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_east_item_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEastItemLayout2Binding bind(@NonNull View rootView) {
        int id;
        // tv_loading is checked before webView, so a layout lacking both reports tv_loading.
        missingId: {
            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentEastItemLayout2Binding((FrameLayout) rootView, tvLoading, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
