/*
 * Static helpers that build, show and dismiss a spinner dialog with a tip line. Callers keep the
 * returned Dialog and hand it back to closeDialog.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * 加载中的弹框：转圈加一行提示文字，显示期间可按返回键取消
 */
public class LoadingDialog {

    /**
     * 建好并显示弹框，msg 为提示文字（可为空串）
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = (TextView) view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Wrap-content sizing keeps the dialog only as large as the spinner and its text.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 关闭弹框；为空或已关闭时什么也不做
     */
    public static void closeDialog(Dialog dialog) {
        // The isShowing check makes repeated or late close calls harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
