package predictor.calendar.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * Network-loading dialog with configurable auto-dismiss after 3 seconds.
 *
 * Auto-dismiss is opt-in (default OFF).
 */
public class MobileAdsLoadDialog extends BaseDialogFragment {

    /** Fixed auto-dismiss delay in milliseconds */
    private static final long AUTO_DISMISS_DELAY = 3000;

    /**
     * This is the only slot. show() dismisses whatever it holds before replacing it, so at most
     * one instance is tracked.
     */
    private static MobileAdsLoadDialog netWorkLoadDialog;
    private boolean autoDismissEnabled;
    private Handler autoDismissHandler;

    /** Callback fired when auto-dismiss timeout triggers (only when autoDismissEnabled). */
    public interface DismissCallback {
        void onDismissed();
    }
    private DismissCallback dismissCallback;


    /**
     * The slot is cleared even when dismissal throws, so no later call reuses a stale instance.
     */
    public static void dis() {
        if (netWorkLoadDialog != null) {
            try {
                netWorkLoadDialog.dismissAllowingStateLoss();
                netWorkLoadDialog = null;
            } catch (Exception e) {
                netWorkLoadDialog = null;
            }
        }
    }

    /**
     * The app creates instances through getInstance or show; the fragment manager calls this
     * constructor itself when it re-creates a shown dialog (rotation, process restore).
     */
    public MobileAdsLoadDialog() {
    }

    public static MobileAdsLoadDialog getInstance(boolean autoDismiss) {
        MobileAdsLoadDialog dialog = new MobileAdsLoadDialog();
        dialog.setAutoDismissEnabled(autoDismiss);
        return dialog;
    }

    public static void show(FragmentActivity activity, boolean autoDismiss) {
        show(activity, autoDismiss, null);
    }

    public static void show(FragmentActivity activity, boolean autoDismiss, DismissCallback callback) {
        dis();
        netWorkLoadDialog = getInstance(autoDismiss);
        netWorkLoadDialog.setDismissCallback(callback);
        netWorkLoadDialog.showAllowingStateLoss(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created dialog takes the slot and the timer setting of the one it replaces, so that
        // dis() and the timer still close it.
        if (savedInstanceState != null) {
            netWorkLoadDialog = this;
            autoDismissEnabled = savedInstanceState.getBoolean("autoDismissEnabled");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("autoDismissEnabled", autoDismissEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Transparent background without title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Prevent dismiss by tapping outside or back key
        getDialog().setCanceledOnTouchOutside(false);
        // The dialog can't be cancelled by the user, so it closes only through dis(), the timer or
        // its host.
        getDialog().setCancelable(false);

        // Auto-dismiss timer for loading dialog (3 seconds max wait).
        // When enabled, invoke the DismissCallback after dismissing this dialog.
        if (autoDismissEnabled) {
            // Handler() binds to the calling thread's looper; onCreateView runs on the main
            // thread.
            autoDismissHandler = new Handler();
            autoDismissHandler.postDelayed(() -> {
                // If the dialog was already dismissed or detached, the callback does not fire.
                if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                    if (netWorkLoadDialog == this) {
                        dis();
                    } else {
                        dismissAllowingStateLoss();
                    }
                    if (dismissCallback != null) {
                        dismissCallback.onDismissed();
                    }
                }
            }, AUTO_DISMISS_DELAY);
        }

        return inflater.inflate(R.layout.mobile_ads_load_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancel pending auto-dismiss handler
        if (autoDismissHandler != null) {
            // A null token removes every pending runnable, so the timer never outlives the view.
            autoDismissHandler.removeCallbacksAndMessages(null);
            autoDismissHandler = null;
        }
    }

    public void setAutoDismissEnabled(boolean autoDismissEnabled) {
        this.autoDismissEnabled = autoDismissEnabled;
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissCallback = callback;
    }
}
