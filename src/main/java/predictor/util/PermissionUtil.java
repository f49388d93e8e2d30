/*
 * Checks the storage and camera permissions at runtime and asks only for the ones the app does not
 * hold yet. checkPermission runs a fixed list through checkSelfPermission and passes just the
 * missing names to the system request. Before Android 6.0, checkPermission does nothing and
 * checkSelfPermission reports every permission as held.
 */
package predictor.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

	/**
	 * 检测并申请权限
	 */
	public static void checkPermission(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				List<String> mPermissionList = new ArrayList<>();
				mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
				mPermissionList.add(Manifest.permission.CAMERA);
				// Removing an entry shifts the next one down to index i, so i is stepped back to
				// check that slot again. For example, if the first two are granted, both are
				// removed and only CAMERA is left to request.
				for (int i = 0; i < mPermissionList.size(); i++) {
					if (checkSelfPermission(activity, mPermissionList.get(i))) {
						mPermissionList.remove(i);
						i--;
					}
				}
				String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
				if (mPermissionList.size() > 0) {
					ActivityCompat.requestPermissions(activity, permissions, 0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 检测权限
	 */
	public static boolean checkSelfPermission(Context context, String permission) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
				if (targetSdkVersion >= Build.VERSION_CODES.M) {
					if (ActivityCompat.checkSelfPermission(context, permission)
							!= PackageManager.PERMISSION_GRANTED) {
						return false;
					}
				} else {
					if (PermissionChecker.checkSelfPermission(context, permission)
							!= PackageManager.PERMISSION_GRANTED) {
						return false;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This line is reached on success, on platforms before 6.0 and when any lookup throws, so
		// a failed check counts as granted.
		return true;
	}
}
