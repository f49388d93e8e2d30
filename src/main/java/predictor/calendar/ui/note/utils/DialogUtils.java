/*
 * Shows the note screens' confirmation dialogs: deleting a note, logging in, logging out,
 * switching between reminder and countdown, and sending the user to app settings for a missing
 * permission. Each method builds the dialog, wires the button listeners, shows it, and only then
 * sets its width to 80% of the default display, which it reads through the static
 * CalendarTab.instence. That field must therefore be set before any of these methods runs. The
 * positive buttons change shared state such as ConfigId.NEEDSENDTOSERVER, the stored user id, or
 * static fields of the activity they open next.
 */
package predictor.calendar.ui.note.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ConfigId;
import predictor.util.MyUtil;

public class DialogUtils {

    /**
     * Asks before deleting item; on confirm the note is removed from the local database and
     * through DataWithServerUtils, and the calling activity is closed.
     */
    public static void DeleteBirthDialog(final Activity activity,
                                         CalendarNoteDataBean item) {
        final CalendarNoteDataBean data = item;
        final AlertDialogUtil dialog = new AlertDialogUtil(activity, R.style.CustomAlertDialogBackground);
        dialog.setTipValue(activity.getResources().getString(R.string.delete_birth));
        dialog.setBtnPositiveValue(activity.getResources().getString(R.string.button_ok));
        dialog.setMessegeValue(activity.getResources().getString(R.string.delete_birth_if));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNoteDataHelper.newinstance(activity).delNote(data);
                DataWithServerUtils.DeleteDataWithServer(activity, data);
                // Raises the shared sync flag so other code knows local notes changed since the
                // last upload.
                ConfigId.NEEDSENDTOSERVER = true;
                // Dismissing before finish() releases the dialog window while its owning activity
                // still exists.
                dialog.dismiss();
                activity.finish();
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The window's layout params are only adjusted after show(); the same order is repeated in
        // every method here.
        dialog.show();
        Display display = CalendarTab.instence.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 80% of the display width, truncated by the cast; for example, a 1080 px wide
        // display gives 864 px.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Offers to open the login screen. Because the intent has no FLAG_ACTIVITY_NEW_TASK, context
     * should be an Activity.
     */
    public static void EnterDialogForRefresh(final Context context) {
        final AlertDialogUtil dialog = new AlertDialogUtil(context, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(context.getResources().getString(R.string.enter_btn_value));
        dialog.setMessegeValue(context.getResources().getString(R.string.enter_btn_tip));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This static flag is set before startActivity so it is already in place when
                // AcUserLogin starts.
                AcUserLogin.FromNote = true;
                Intent intent = new Intent(context, AcUserLogin.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Display display = CalendarTab.instence.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Confirms logout for userinfo; on confirm it clears local login data, sends data to the
     * server, forgets the user id and closes ac.
     */
    public static void ExitDialogForRefresh(final Activity ac, final UserInfo userinfo) {
        final AlertDialogUtil dialog = new AlertDialogUtil(ac, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(ac.getResources().getString(R.string.ok));
        dialog.setMessegeValue(ac.getResources().getString(R.string.exit_btn_tip));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failures while deleting the portrait or writing the login state are swallowed,
                // so the upload and the user id reset below still run.
                try {
                    UserLocal.DeletePortrait(userinfo.User);
                    UserLocal.WriteLogin(false, ac);
                } catch (Exception ex) {

                }
                DataWithServerUtils.SendDataToServer(ac, true, false);
                // The empty string is what the rest of the note code reads as "no user logged in",
                // for example in UIUtil.AddNoteMothed.
                PreferenceUtils.getInstance(ac).setUserId("");
                ac.finish();
                dialog.dismiss();
            }
        });
        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Display display = CalendarTab.instence.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Warns that a reminder and a countdown cannot both be set on item; text names the setting
     * that will be deleted, and otherText is the one about to be set.
     */
    public static void WarringDialog(final Context context, final String text, final CalendarNoteDataBean item) {
        // Picks the opposite setting: text "倒计时" gives "提醒", and any other text gives "倒计时".
        final String otherText = text.equalsIgnoreCase("倒计时") ? "提醒" : "倒计时";
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View view = LayoutInflater.from(context).inflate(R.layout.calendar_note_change_settime_item_view, null);
        builder.setView(view);
        // Built with a custom inflated layout instead of AlertDialogUtil, so the buttons are
        // looked up in that view below.
        final AlertDialog dialog = builder.show();
        Display display = CalendarTab.instence.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        // Touching outside does not cancel, so the user has to choose one of the layout's two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout draw its own frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button btnOk = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        final Button btnCancel = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        ((TextView) view.findViewById(R.id.warring)).setText(MyUtil.TranslateChar("提醒和倒计时不能同时设置，设置" + otherText + "后会删除" + text + "设置，是否继续？", context));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);
                // This clears the time on the caller's item object itself before it is put into
                // the intent, so the old setting is dropped on the next screen.
                item.setSetUpTime(null);
                intent.putExtra("data", item);
                // The static page selector is set before the activity starts: 1 when the removed
                // setting is the reminder ("提醒"), 0 otherwise.
                if (text.equalsIgnoreCase("提醒")) {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                } else {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                }
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     *  显示缺失权限提示
     */
    public static void showMissingPermissionDialog(final Context context) {
        // Text is left aligned (setTipLeft(true)) and touching outside does not cancel, unlike the
        // other dialogs here.
        final AlertDialogUtil dialog = new AlertDialogUtil(context, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(context.getResources().getString(R.string.button_ok));
        dialog.setMessegeValue("如使用记事全部提醒功能，您需要开启应用悬浮窗权限，现在去开启？");
        dialog.setTipLeft(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then opens this app's system settings page through UIUtil.
                dialog.dismiss();
                UIUtil.startAppSettings(context);
            }
        });
        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Display display = CalendarTab.instence.getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
    }
}
