/*
 * A ScrollView that passes each scroll position change to one optional callback after ScrollView
 * has handled it; the three constructors only mirror ScrollView's.
 */
package predictor.fadingactionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时通知 OnScrollChangedCallback 的 ScrollView
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Holds at most one listener: setting another replaces it, and null turns forwarding off.
     */
    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // Only the new offsets are passed on; the old ones are dropped.
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }
}
