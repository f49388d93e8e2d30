/*
 * Dialog that lists missing permissions and lets the user choose to grant them or leave. The names
 * travel as one '#'-separated string stored under PERMISSION, and loadData shows a row for each
 * group it recognises. Both buttons report through onBtnClickInterface, leaving dismissal and any
 * follow-up to the listener's owner.
 */
package predictor.util.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import predictor.calendar.R;

public class PermissionDialog extends BaseDialog {

	Button permissionExitBtn;
	Button permissionOpenBtn;
	FrameLayout permissionStorage;
	FrameLayout permissionPhone;
	FrameLayout permissionCamera;
	FrameLayout permissionAudio;
	FrameLayout permissionLocation;
	public static final String PERMISSION = "permission";
	public onBtnClickInterface onBtnClick;

	/**
	 * Use this instead of the constructor: it keeps the permission string in the fragment
	 * arguments, which survive the system recreating the dialog.
	 */
	public static PermissionDialog newInstance(String permission) {
		PermissionDialog permissionDialog = new PermissionDialog();
		Bundle bundle = new Bundle();
		bundle.putString(PERMISSION, permission);
		permissionDialog.setArguments(bundle);
		return permissionDialog;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_permission_layout;
	}

	@Override
	protected void initView(View view) {
		permissionExitBtn = view.findViewById(R.id.permission_exit_btn);
		permissionOpenBtn = view.findViewById(R.id.permission_open_btn);
		permissionStorage = view.findViewById(R.id.permission_storage);
		permissionPhone = view.findViewById(R.id.permission_phone);
		permissionCamera = view.findViewById(R.id.permission_camera);
		permissionAudio = view.findViewById(R.id.permission_audio);
		permissionLocation = view.findViewById(R.id.permission_location);
		permissionOpenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener neither button does anything, not even close the dialog.
				if (onBtnClick != null) {
					onBtnClick.setClicked(true);
				}
			}
		});
		permissionExitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onBtnClick != null) {
					onBtnClick.setClicked(false);
				}
			}
		});
	}

	@Override
	protected void loadData(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			String permissionAll = savedInstanceState.getString(PERMISSION, "");
			try {
				// Matching is by substring, so full names such as android.permission.CAMERA work.
				// A name in none of the five groups, such as READ_EXTERNAL_STORAGE, shows no row.
				// Repeats just show the same row again.
				String[] permissions = permissionAll.split("#");
				for (String permission : permissions) {
					if (permission.contains("WRITE_EXTERNAL_STORAGE")) {
						permissionStorage.setVisibility(View.VISIBLE);
					}
					if (permission.contains("ACCESS_FINE_LOCATION")) {
						permissionLocation.setVisibility(View.VISIBLE);
					}
					if (permission.contains("RECORD_AUDIO")) {
						permissionAudio.setVisibility(View.VISIBLE);
					}
					if (permission.contains("READ_PHONE_STATE")) {
						permissionPhone.setVisibility(View.VISIBLE);
					}
					if (permission.contains("CAMERA")) {
						permissionCamera.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception e) {
			}
		}

	}

	public void show(Activity activity) {
		show(activity, "PermissionDialog");
	}

	public void setOnBtnClick(onBtnClickInterface onBtnClick) {
		this.onBtnClick = onBtnClick;
	}

	/**
	 * Button callback: true for the open button, false for the exit button.
	 */
	public interface onBtnClickInterface {
		void setClicked(boolean isOpen);
	}
}
