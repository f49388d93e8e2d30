/*
 * WebView that reports scrolling to one optional listener, classing each scroll as reaching the
 * page end, sitting at the top, or ordinary scrolling; nothing is reported until a listener is
 * set.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NewWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        // 判断是否滑到了底部或顶端
        if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
            mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        }else if(getScrollY() == 0) {
            mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
        }else{
            mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
