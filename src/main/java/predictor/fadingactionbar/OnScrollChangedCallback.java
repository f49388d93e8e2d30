/*
 * Implemented by whatever ObservableScrollView notifies after each scroll change.
 */
package predictor.fadingactionbar;

/**
 * 滚动位置变化的回调，l、t 为滚动后的横、纵偏移（像素）
 */
public interface OnScrollChangedCallback {
    void onScroll(int l, int t);
}
