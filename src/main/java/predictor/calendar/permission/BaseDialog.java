/*
 * A dialog fragment whose content is the subclass's layout. onCreateView inflates getLayoutId into
 * the container without attaching it, then onViewCreated calls initView before loadData, so the
 * views are found before the arguments fill them; loadData gets null when no arguments were set.
 */
package predictor.calendar.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 以布局为内容的 DialogFragment：子类给出布局、找控件，再用参数（getArguments）填数据
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void loadData(Bundle arguments);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData(getArguments());
    }

    public void show(Activity activity, String tag) {
        // The activity must be a FragmentActivity or the cast throws.
        show(((FragmentActivity) activity).getSupportFragmentManager(), tag);
    }
}
