package predictor.calendar.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 对话框 Fragment 的基类
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Shows the dialog like show(), but commits even after the activity's state was saved.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }
}
