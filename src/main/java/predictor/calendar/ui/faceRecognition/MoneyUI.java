/*
 * Shows a yes/no dialog that asks the user to log in; confirming opens the AcUserLogin screen.
 */
package predictor.calendar.ui.faceRecognition;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import predictor.calendar.ui.AcUserLogin;

public class MoneyUI {
    /**
     * 显示提示登录的对话框
     *
     * @param c
     */
    public static void ShowToLoginDialog(final Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("登录");
        builder.setMessage("您必须登陆后才能继续此操作，是否现在前去登录？");
        // The given Context both builds the dialog and starts AcUserLogin from the listener, so it
        // must be able to host a dialog window.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                c.startActivity(new Intent(c, AcUserLogin.class));
            }
        });
        // A null listener means cancel only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
