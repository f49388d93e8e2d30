/*
 * Wraps an android.app.Dialog built with the app's MyDialogStyle and forwards content, show,
 * dismiss and listener calls to it; getDialog exposes the wrapped instance for anything that is
 * not forwarded.
 */
package predictor.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import predictor.calendar.R;

/**
 * 无标题的通用弹窗，内容由调用者提供
 */
public class MyDialog {
    private Dialog dialog;

    public MyDialog(Context context) {
        dialog = new Dialog(context, R.style.MyDialogStyle);
        // requestWindowFeature must come before setContentView, which is why it runs in the
        // constructor.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setContentView(View view) {
        dialog.setContentView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dialog.setContentView(view, params);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 点击弹窗外部不关闭
     */
    public void setTouchOutsideFalse() {
        // Only outside touches are affected; the back key can still cancel.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setOndismisListner(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public Dialog getDialog() {
        return dialog;
    }
}
