/*
 * Wraps PermissionX. requestPermissions asks for the given permissions, explaining the reasons
 * first, and calls onCompleted(true) only when every permission is granted. Otherwise it finishes
 * the activity if isExit is set, and does nothing if it is not. requestPermissions reads none of
 * the class's static fields.
 */
package predictor.calendar.permission;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class PermissionUtils {
    private static String TAG = "PermissionUtils";
    private static int enterPermissionSum = 0;
    private static String permissionName;
    private static int permissionSum = 0;

    public interface onPermissionInterface {
        void onCompleted(boolean granted);
    }

    /**
     * onCompleted is never called with false. After a denial the caller hears nothing unless the
     * activity is finished.
     */
    public static void requestPermissions(final FragmentActivity activity, String[] permissionNames, final boolean isExit, final onPermissionInterface onPermissionInterface) {
        PermissionX.init(activity).permissions(permissionNames).explainReasonBeforeRequest().request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // allGranted is false when even one permission is denied, so a partly granted
                // request takes the denial branch.
                if (allGranted) {
                    if (onPermissionInterface != null) {
                        onPermissionInterface.onCompleted(true);
                    }
                } else if (isExit) {
                    activity.finish();
                }
            }
        });
    }
}
