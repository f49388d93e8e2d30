/*
 * Shows a rating prompt on exit and records the user's choice through
 * ShareConfig.setExitShowComment. showCommentView inflates the dialog and wires one MyOnClick to
 * the rate button, the next button and the remember row. The view fields are filled only by that
 * call, so getBtnNext returns null before it. Rating stores false and opens the store page. Next
 * stores the negated checkbox state, then calls the optional OnBtnNextClickListener.
 */
package predictor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;

/**
 * 评论工具类
 *
 */
public class CommentExitUtil {
    public final static int count = 2;
    private Button btnCommand;
    private Button btnNext;
    private CheckBox cb_remember;
    private LinearLayout ll_remeber;
    private MyDialog dlg;
    private Context ac;
    private OnBtnNextClickListener onBtnNextClickListener;

    public CommentExitUtil(Context ac) {
        this.ac = ac;
    }

    /**
     * 跳转到应用市场评分
     */
    public void GiveComment(Context ac) {
        try {
            // 直接启动应用市场
            Uri uri = Uri.parse("market://details?id="
                    + ac.getPackageName());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            ((Activity) ac).startActivity(it);
        } catch (Exception e) {
            // 没有找到市场
            Toast.makeText(ac, "您手机上没有安装市场应用,无法评分",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public View getBtnNext() {
        return btnNext;
    }

    /**
     * Passes the flag straight to ShareConfig. False is stored after rating and also when Next is
     * pressed with remember ticked.
     */
    public void goodCommentSuccess(boolean hasComment) {
        ShareConfig.setExitShowComment(ac, hasComment);
    }

    public void setOnBtnNextClickListener(OnBtnNextClickListener onBtnNextClickListener) {
        this.onBtnNextClickListener = onBtnNextClickListener;
    }

    /**
     * 弹出评论软件框
     */
    public void showCommentView() {
        View commentView = LayoutInflater.from(ac).inflate(
                R.layout.command_exit_pop_layout, null);
        dlg = new MyDialog(ac);
        dlg.setContentView(commentView);
        btnCommand = (Button) commentView.findViewById(R.id.btnCommand);
        btnNext = (Button) commentView.findViewById(R.id.btnNext);
        ll_remeber = (LinearLayout) commentView.findViewById(R.id.ll_remeber);
        cb_remember = (CheckBox) commentView.findViewById(R.id.cb_remember);
        MyOnClick listener = new MyOnClick(ac);
        btnCommand.setOnClickListener(listener);
        ll_remeber.setOnClickListener(listener);
        btnNext.setOnClickListener(listener);
        dlg.show();
    }

    /**
     * An inner class, so it can reach the enclosing instance's dialog, checkbox and listener
     * fields.
     */
    class MyOnClick implements View.OnClickListener {
        private Context ac;

        public MyOnClick(Context ac) {
            this.ac = ac;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btnCommand) {
                goodCommentSuccess(false);
                dlg.dismiss();
                GiveComment(ac);
            } else if (id == R.id.btnNext) {
                // Stores the inverse of the checkbox: ticked gives false, the same value rating
                // stores.
                goodCommentSuccess(!cb_remember.isChecked());
                dlg.dismiss();
                if (onBtnNextClickListener != null) {
                    onBtnNextClickListener.onClick();
                }
            }else if (id == R.id.ll_remeber) {
                // Makes a tap anywhere on the row toggle the checkbox, as if the checkbox itself
                // were tapped.
                cb_remember.performClick();
            }
        }
    }

    /**
     * Called after Next dismisses the dialog; it is optional, and a null listener is skipped.
     */
    public interface OnBtnNextClickListener {
        public void onClick();
    }
}
