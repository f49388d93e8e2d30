/*
 * Dialog that shows which kinds of permission the app will ask for and passes the user's choice to
 * a listener. newInstance puts a '#'-separated list of permission names into the arguments.
 * initView binds the rows and buttons, and loadData then reveals the row for each recognized name,
 * using the views that initView bound. Button taps reach onBtnClick only if one was set through
 * setOnBtnClick.
 */
package predictor.calendar.permission;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import predictor.calendar.R;

public class PermissionDialog extends BaseDialog {
    /**
     * newInstance stores the permission list under this argument key, and loadData reads it back
     * from there.
     */
    public static final String PERMISSION = "permission";
    FrameLayout permissionAudio;
    FrameLayout permissionCamera;
    Button permissionExitBtn;
    FrameLayout permissionLocation;
    Button permissionOpenBtn;
    FrameLayout permissionPhone;
    FrameLayout permissionStorage;
    /**
     * This may stay null, and then taps on either button do nothing here.
     */
    public onBtnClickInterface onBtnClick;

    /**
     * names is read as permission names joined by '#', for example
     * "android.permission.CAMERA#android.permission.RECORD_AUDIO".
     */
    public static PermissionDialog newInstance(String names) {
        PermissionDialog dialog = new PermissionDialog();
        Bundle args = new Bundle();
        args.putString(PERMISSION, names);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    protected void initView(View view) {
        this.permissionExitBtn = (Button) view.findViewById(R.id.permission_exit_btn);
        this.permissionOpenBtn = (Button) view.findViewById(R.id.permission_open_btn);
        this.permissionStorage = (FrameLayout) view.findViewById(R.id.permission_storage);
        this.permissionPhone = (FrameLayout) view.findViewById(R.id.permission_phone);
        this.permissionCamera = (FrameLayout) view.findViewById(R.id.permission_camera);
        this.permissionAudio = (FrameLayout) view.findViewById(R.id.permission_audio);
        this.permissionLocation = (FrameLayout) view.findViewById(R.id.permission_location);
        // The open button reports true and the exit button reports false. Neither listener
        // dismisses the dialog itself, so closing it is left to the listener.
        this.permissionOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionDialog.this.onBtnClick != null) {
                    PermissionDialog.this.onBtnClick.setClicked(true);
                }
            }
        });
        this.permissionExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionDialog.this.onBtnClick != null) {
                    PermissionDialog.this.onBtnClick.setClicked(false);
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle arguments) {
        if (arguments != null) {
            String permissions = arguments.getString(PERMISSION, "");
            try {
                // Matching uses contains, so the full name "android.permission.CAMERA" and a bare
                // "CAMERA" both show the camera row. With the example list above, the camera and
                // audio rows become visible. Rows are only made visible here and are never hidden.
                for (String name : permissions.split("#")) {
                    if (name.contains("WRITE_EXTERNAL_STORAGE")) {
                        this.permissionStorage.setVisibility(View.VISIBLE);
                    }
                    if (name.contains("ACCESS_FINE_LOCATION")) {
                        this.permissionLocation.setVisibility(View.VISIBLE);
                    }
                    if (name.contains("RECORD_AUDIO")) {
                        this.permissionAudio.setVisibility(View.VISIBLE);
                    }
                    if (name.contains("READ_PHONE_STATE")) {
                        this.permissionPhone.setVisibility(View.VISIBLE);
                    }
                    if (name.contains("CAMERA")) {
                        this.permissionCamera.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces any earlier listener, and null turns taps into no-ops.
     */
    public void setOnBtnClick(onBtnClickInterface onBtnClick) {
        this.onBtnClick = onBtnClick;
    }

    /**
     * Shows the dialog through BaseDialog's two-argument show, using the fixed tag
     * "PermissionDialog".
     */
    public void show(Activity mActivity) {
        show(mActivity, "PermissionDialog");
    }

    /**
     * setClicked gets true from the open button and false from the exit button.
     */
    public interface onBtnClickInterface {
        void setClicked(boolean open);
    }
}
