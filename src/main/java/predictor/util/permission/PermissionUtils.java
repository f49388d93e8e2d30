/*
 * Requests runtime permissions through RxPermissions and reports when all are granted. Each
 * permission's answer arrives as a separate event, and static counters track how many have arrived
 * and how many were granted. After the last answer the call either reports success or opens
 * PermissionDialog listing the refused names. From there the user can run the whole request again
 * or give up, which may finish the activity.
 */
package predictor.util.permission;

import android.annotation.SuppressLint;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtils {
	/**
	 * These hold the granted count, the received count and the refused names joined with '#'. They
	 * are static, so every call shares them, and each call resets them at its start.
	 */
	private static int permissionSum = 0;
	private static int enterPermissionSum = 0;
	private static String TAG = "PermissionUtils";
	private static String permissionName = "";

	/**
	 * 权限申请,使用的是 RxPermissions
	 *
	 * @param permissions 请使用android.Manifest.permission中的权限 不要import错导致权限申请失败
	 */
	@SuppressLint("CheckResult")
	public static void requestPermissions(FragmentActivity mActivity, String[] permissions, boolean isExit,
										  onPermissionInterface onPermissionInterface) {
		// Resetting here makes a retry from the dialog start from zero instead of adding to the
		// earlier round.
		permissionSum = 0;
		enterPermissionSum = 0;
		permissionName = "";
		RxPermissions mXPermissions = null;
		// The three branches differ only in how the names reach requestEach. An empty array skips
		// RxPermissions and reports success at once.
		if (permissions.length == 3) {
			mXPermissions = new RxPermissions(mActivity);
			mXPermissions.requestEach(permissions[0], permissions[1], permissions[2]).subscribe(new Consumer<Permission>() {
				@Override
				public void accept(Permission permission) {
					// requestEach emits one Permission per requested name, so this count reaches
					// permissions.length when the last answer is in.
					enterPermissionSum += 1;
					if (permission.granted) {
						// 用户已经同意该权限
						Log.d(TAG, permission.name + "用户已经同意该权限");
						permissionSum += 1;
					} else if (permission.shouldShowRequestPermissionRationale) {
						// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，没有选中『不再询问』");
					} else {
						// 用户拒绝了该权限，并且选中『不再询问』
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，并且选中『不再询问』");
					}
					// Example: with CAMERA granted and RECORD_AUDIO refused, permissionSum ends at
					// 1 of 2 and permissionName is "android.permission.RECORD_AUDIO#". The
					// trailing '#' is harmless because String.split drops the empty last piece.
					if (enterPermissionSum == permissions.length) {
						if (permissionSum == permissions.length) {
							if (onPermissionInterface != null) {
								onPermissionInterface.onCompleted(true);
							}
						} else {
							// 使用dialog给出对应功能提示
							PermissionDialog dialog = PermissionDialog.newInstance(permissionName);
							// Open repeats the request with the same arguments, and exit finishes
							// the activity only when isExit is set. Either way onCompleted is not
							// called here.
							dialog.setOnBtnClick(new PermissionDialog.onBtnClickInterface() {
								@Override
								public void setClicked(boolean isOpen) {
									dialog.dismiss();
									if (isOpen) {//重新申请权限
										requestPermissions(mActivity, permissions, isExit, onPermissionInterface);
									} else {//拒绝后取消，关闭当前页面
										if (isExit) {
											mActivity.finish();
										}
									}
								}
							});
							// Not cancelable, so the user must press one of the two buttons to
							// leave.
							dialog.setCancelable(false);
							dialog.show(mActivity);
						}
					}
				}
			});
		} else if (permissions.length == 2) {
			mXPermissions = new RxPermissions(mActivity);
			mXPermissions.requestEach(permissions[0], permissions[1]).subscribe(new Consumer<Permission>() {
				@Override
				public void accept(Permission permission) {
					enterPermissionSum += 1;
					if (permission.granted) {
						// 用户已经同意该权限
						Log.d(TAG, permission.name + "用户已经同意该权限");
						permissionSum += 1;
					} else if (permission.shouldShowRequestPermissionRationale) {
						// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，没有选中『不再询问』");
					} else {
						// 用户拒绝了该权限，并且选中『不再询问』
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，并且选中『不再询问』");
					}
					if (enterPermissionSum == permissions.length) {
						if (permissionSum == permissions.length) {
							if (onPermissionInterface != null) {
								onPermissionInterface.onCompleted(true);
							}
						} else {
							// 使用dialog给出对应功能提示
							PermissionDialog dialog = PermissionDialog.newInstance(permissionName);
							dialog.setOnBtnClick(new PermissionDialog.onBtnClickInterface() {
								@Override
								public void setClicked(boolean isOpen) {
									dialog.dismiss();
									if (isOpen) {//重新申请权限
										requestPermissions(mActivity, permissions, isExit, onPermissionInterface);
									} else {//拒绝后取消，关闭当前页面
										if (isExit) {
											mActivity.finish();
										}
									}
								}
							});
							dialog.setCancelable(false);
							dialog.show(mActivity);
						}
					}
				}
			});
		} else {
			if (permissions.length == 0) {
				if (onPermissionInterface != null) {
					onPermissionInterface.onCompleted(true);
				}
				return;
			}
			mXPermissions = new RxPermissions(mActivity);
			mXPermissions.requestEach(permissions).subscribe(new Consumer<Permission>() {
				@Override
				public void accept(Permission permission) {
					enterPermissionSum += 1;
					if (permission.granted) {
						// 用户已经同意该权限
						Log.d(TAG, permission.name + "用户已经同意该权限");
						permissionSum += 1;
					} else if (permission.shouldShowRequestPermissionRationale) {
						// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，没有选中『不再询问』");
					} else {
						// 用户拒绝了该权限，并且选中『不再询问』
						permissionName = permissionName + permission.name + "#";
						Log.d(TAG, permission.name + "用户拒绝了该权限，并且选中『不再询问』");
					}
					if (enterPermissionSum == permissions.length) {
						if (permissionSum == permissions.length) {
							if (onPermissionInterface != null) {
								onPermissionInterface.onCompleted(true);
							}
						} else {
							// 使用dialog给出对应功能提示
							PermissionDialog dialog = PermissionDialog.newInstance(permissionName);
							dialog.setOnBtnClick(new PermissionDialog.onBtnClickInterface() {
								@Override
								public void setClicked(boolean isOpen) {
									dialog.dismiss();
									if (isOpen) {//重新申请权限
										requestPermissions(mActivity, permissions, isExit, onPermissionInterface);
									} else {//拒绝后取消，关闭当前页面
										if (isExit) {
											mActivity.finish();
										}
									}
								}
							});
							dialog.setCancelable(false);
							dialog.show(mActivity);
						}
					}
				}
			});
		}
	}

	public static void checkPermission(final FragmentActivity mActivity, String[] permissions,
									   final onPermissionInterface onPermissionInterface) {
	}

	/**
	 * Receives the outcome of requestPermissions. The code shown calls it only with true, after
	 * every permission is granted or when none were asked for.
	 */
	public interface onPermissionInterface {
		void onCompleted(boolean isAgree);
	}
}
