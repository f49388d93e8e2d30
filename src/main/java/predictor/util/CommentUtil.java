/*
 * Opens the store for rating and records a good comment based on how long the user stayed away.
 * GiveComment sets startTime and launches the store. When no comment key exists yet, it uses
 * startActivityForResult with COMMENT. The Activity then hands the request code to
 * SaveCommentMark. That method writes the key through GoodCommentValidator only if at least
 * TIME_SECOND seconds passed. Separately, isNeedTipsComment and setNeedTipsComment keep a
 * write-once three-state flag in SharedPreferences.
 */
package predictor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.questions.GoodCommentValidator;

/**
 * 评论工具类
 *
 */
public class CommentUtil {

    private Dialog dlg;
    private Button btnCommand;
    private Button btnNext;
    private Date startTime = null;
    /**
     * Minimum whole seconds away before a return counts. With 6, a return after 5.9 s truncates to
     * 5 and fails.
     */
    private int TIME_SECOND = 6;
    private Context ac;
    public final String DEFAULT_USER = "user";

    public CommentUtil(Context ac) {
        this.ac = ac;
    }

    /**
     * 跳转到应用市场评分
     */
    public void GiveComment(Context ac) {
        // Set before launching so SaveCommentMark can measure the time spent in the store.
        startTime = new Date();
        try {
            // If a key already exists, no result is needed, so a plain startActivity is used.
            if (HasComment()) { // 直接启动应用市场
                Uri uri = Uri.parse("market://details?id="
                        + ac.getPackageName());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                ((Activity) ac).startActivity(it);
            } else {
                Uri uri = Uri.parse("market://details?id="
                        + ac.getPackageName());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                ((Activity) ac).startActivityForResult(it, COMMENT);
            }
        } catch (Exception e) {
            // 没有找到市场
            Toast.makeText(ac, "您手机上没有安装市场应用,无法评分",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 市场评论的请求码
     */
    public final static int COMMENT = 0x64;

    /**
     * 是否提示评论
     */
    private static final String COMMENT_CONFIG = "comment_config";
    public static boolean isNeedTipsComment() {
        SharedPreferences mPre = AcApp.getInstance().getSharedPreferences(COMMENT_CONFIG,
                Context.MODE_PRIVATE);
        // Stored values are 0 for unset, 1 for show and -1 for don't show; only 1 returns true.
        int isNeedTips = mPre.getInt("isNeedTipsComment", 0);
        if(isNeedTips == 1) {
            return true;
        }
        return false;
    }

    public static void setNeedTipsComment(boolean isNeedTipsComment) {
        SharedPreferences mPre = AcApp.getInstance().getSharedPreferences(COMMENT_CONFIG,
                Context.MODE_PRIVATE);
        int isNeedTips = mPre.getInt("isNeedTipsComment", 0);
        // Write-once: only the first call stores a value. Later calls see a non-zero value and
        // change nothing.
        if(isNeedTips == 0) {
            SharedPreferences.Editor editor = mPre.edit();
            editor.putInt("isNeedTipsComment", isNeedTipsComment ? 1 : -1);
            editor.commit();
        }
    }

    /**
     * 返回是否已经好评
     *
     */
    public boolean HasComment() {
        // The check is made with the fixed DEFAULT_USER and the version code from
        // Utilities.GetVersionCode.
        return GoodCommentValidator.HasGoodComment(DEFAULT_USER,
                Utilities.GetVersionCode(ac), ac);
    }

    /**
     * 设置成已经评论
     *
     * @param requestCode
     *            请求码
     */
    public void SaveCommentMark(int requestCode) {
        if (requestCode == COMMENT) {
            // With no earlier GiveComment on this instance there is no start time, so nothing is
            // recorded or shown.
            if (startTime == null)
                return;
            Date endTime = new Date();
            // Example: 6.8 s away gives interval 6.8, which truncates to second 6 and meets
            // TIME_SECOND.
            double interval = (endTime.getTime() - startTime.getTime()) / 1000.0;
            int second = (int) interval;
            // If a comment is already recorded, neither toast appears.
            if (!HasComment()) {
                if (second >= TIME_SECOND) {
                    Toast.makeText(ac, R.string.comment_unlock_all,
                            Toast.LENGTH_SHORT).show();
                    // Written with the same user and version-code arguments that HasComment
                    // passes.
                    GoodCommentValidator.WriteKey(DEFAULT_USER,
                            Utilities.GetVersionCode(ac), ac);

                } else {
                    Toast.makeText(ac, R.string.good_comment_fail,
                            Toast.LENGTH_LONG).show();

                }
            }
        }
    }

    /**
     * 弹出评论软件框
     */
    public void showCommentView() {
        View commentView = LayoutInflater.from(ac).inflate(
                R.layout.command_pop_layout, null);
        dlg = new Dialog(ac, R.style.whats_new_theme);
        dlg.setContentView(commentView);
        btnCommand = (Button) commentView.findViewById(R.id.btnCommand);
        btnNext = (Button) commentView.findViewById(R.id.btnNext);
        MyOnClick listener = new MyOnClick(ac);
        btnCommand.setOnClickListener(listener);
        btnNext.setOnClickListener(listener);
        dlg.show();
    }

    class MyOnClick implements View.OnClickListener {
        private Context ac;

        public MyOnClick(Context ac) {
            this.ac = ac;
        }

        @Override
        public void onClick(View v) {
            // Either button dismisses the dialog; only btnCommand goes on to the store.
            dlg.dismiss();
            int id = v.getId();
            if (id == R.id.btnCommand) {
                GiveComment(ac);
            }
        }
    }
}
