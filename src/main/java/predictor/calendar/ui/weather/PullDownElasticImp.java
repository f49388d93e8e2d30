/*
 * Owns the header view that PullDownScrollView adds above its content. The scroll view places
 * getElasticLayout at its top, sizes it from getElasticHeight, calls changeElasticState on every
 * state change and calls setLastUpdateText when a refresh finishes.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

/**
 * 下拉刷新的头部（refresh_top_item）：按 PullDownScrollView 的状态换箭头、进度条和提示，
 * 底下一行是上次刷新时间。
 */
public class PullDownElasticImp {
    private View refreshView;
    private ImageView arrowImageView;
    private ProgressBar progressBar;
    private TextView tipsTextview;
    private TextView lastUpdateTextView;

    public PullDownElasticImp(Context context) {
        // Inflating with a null parent drops the layout root's params; PullDownScrollView supplies
        // its own when it adds the view.
        refreshView = LayoutInflater.from(context).inflate(R.layout.refresh_top_item, null);
        arrowImageView = (ImageView) refreshView.findViewById(R.id.head_arrowImageView);
        progressBar = (ProgressBar) refreshView.findViewById(R.id.head_progressBar);
        tipsTextview = (TextView) refreshView.findViewById(R.id.refresh_hint);
        lastUpdateTextView = (TextView) refreshView.findViewById(R.id.refresh_time);
        // The header starts in the plain pull look before any touch.
        changeElasticState(PullDownScrollView.STATE_NORMAL);
    }

    public View getElasticLayout() {
        return refreshView;
    }

    /**
     * 头部量出的高度；还量不出（为 0）时按 60dp。
     */
    public int getElasticHeight() {
        // UNSPECIFIED in both directions lets the detached header report its natural size.
        refreshView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = refreshView.getMeasuredHeight();
        // The 60dp fallback is converted to pixels by DisplayUtil.dip2px.
        return height > 0 ? height : DisplayUtil.dip2px(refreshView.getContext(), 60f);
    }

    public void changeElasticState(int state) {
        switch (state) {
            // The arrow turns 180 degrees once the pull passes the header height.
            case PullDownScrollView.STATE_RELEASE:
                arrowImageView.setVisibility(View.VISIBLE);
                arrowImageView.setRotation(180f);
                progressBar.setVisibility(View.GONE);
                tipsTextview.setText("松开刷新");
                break;
            // The arrow's rotation is left as it was here; the default case resets it to 0.
            case PullDownScrollView.STATE_REFRESHING:
                arrowImageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                tipsTextview.setText("正在刷新");
                break;
            // This case covers STATE_NORMAL, STATE_PULL and any other value.
            default:
                arrowImageView.setVisibility(View.VISIBLE);
                arrowImageView.setRotation(0f);
                progressBar.setVisibility(View.GONE);
                tipsTextview.setText("下拉刷新");
                break;
        }
    }

    public void setLastUpdateText(String text) {
        lastUpdateTextView.setText(text);
    }
}
