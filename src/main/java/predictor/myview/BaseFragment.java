/*
 * Abstract fragment base that records the visibility hint in isVisible and calls lazyLoad whenever
 * that hint becomes visible.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * 懒加载的 Fragment：页面对用户可见时调用 lazyLoad，由子类决定何时真正加载
 */
public abstract class BaseFragment extends Fragment {
    /** 当前是否对用户可见 */
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            // Runs on every switch to visible, so a subclass that should load only once must track
            // that itself.
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    /** 所依附的 Activity，onAttach 时记下 */
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }
}
