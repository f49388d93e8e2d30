/*
 * Holds static helpers for the note screens: shortcuts for view visibility and trimmed text,
 * creating a note from an input field, forwarding text changes to a Handler, classifying notes by
 * their "1" flags, and the overlay-permission check. AddNoteMothed and checkPermission are the
 * stateful ones, working through MyNoteDataHelper, PreferenceUtils, ConfigId and DialogUtils.
 */
package predictor.calendar.ui.note.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.view.FolderCalendarNoteFragmentActivity;
import predictor.util.ConfigId;

public class UIUtil {

    public static void v_v(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void v_i(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void v_g(View view) {
        view.setVisibility(View.GONE);
    }

    public static String getTvtext(TextView tv) {
        return tv.getText().toString().trim();
    }

    public static String getEdtext(EditText edtext) {
        return edtext.getText().toString().trim();
    }

    //写添加内容的方法
    public static void AddNoteMothed(Context context, boolean isDetailFile,
                                     String folderName, EditText edittext, List<CalendarNoteDataBean> list, NoteListAdapter adapter) {
        if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
            return;
        }
        CalendarNoteDataBean data = new CalendarNoteDataBean();
        // The creation time is stored as the current epoch milliseconds written as text.
        data.setCreateTime("" + new Date().getTime());
        data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        data.setFolderName(folderName);
        if (isDetailFile) {
            data.setFileType("DetailFile");
        }
        data.setDate("" + new Date());
        data.setTip(edittext.getText().toString().trim());
        // The new note gets order 0, and the existing items are then renumbered from 1 upward, so
        // a list of three becomes 1, 2, 3 and none shares 0.
        data.setOrderNum(0);
        // A user id is only recorded when one is stored (non-empty), that is, when a user is
        // logged in.
        if (!(PreferenceUtils.getInstance(context).getUserId().equalsIgnoreCase(""))) {
            data.setRecordUserID(PreferenceUtils.getInstance(context).getUserId());
        }
        boolean marker = MyNoteDataHelper.newinstance(context)
                .addNote(data);
        if (marker) {
            int c = 1;
            for (CalendarNoteDataBean item : list) {
                item.setOrderNum(c++);
                // Each renumbered item is written back one at a time, which costs one database
                // update per list entry.
                MyNoteDataHelper.newinstance(context).updateNote(item);
            }
            // Clears the adapter's open row, so no item stays expanded after the insert.
            adapter.OpenPosition = -1;
            if (isDetailFile && FolderCalendarNoteFragmentActivity.instance != null) {
                FolderCalendarNoteFragmentActivity.instance.loadData();
            }
        }
        ConfigId.NEEDSENDTOSERVER = true;
        edittext.setText(null);
        // Notifies listeners of this broadcast action that the note data changed.
        context.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update"));
    }

    /**
     * Every text change sends one empty message whose what field is flag to handler, so a fast
     * typist produces one message per keystroke.
     */
    public static void AddEduTextChangeListener(final EditText editText, final Handler handler, final int flag) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler.obtainMessage(flag).sendToTarget();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static boolean isFile(CalendarNoteDataBean item) {
        // A plain file is anything that is neither a folder nor finished. getIsFolder and
        // getIsFinish must be non-null, and "1" is the only true value.
        return !item.getIsFolder().equalsIgnoreCase("1") && !item.getIsFinish().equalsIgnoreCase("1");
    }

    public static boolean isFolder(CalendarNoteDataBean item) {
        return item.getIsFolder().equalsIgnoreCase("1") ? true : false;
    }

    public static boolean isFinish(CalendarNoteDataBean item) {
        return item.getIsFinish().equalsIgnoreCase("1") ? true : false;
    }

    public static String getText(String text) {
        // Turns null into an empty string so callers can set or compare the result directly.
        return text == null ? "" : text;
    }

    /**
     * 启动应用的设置
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the settings screen open this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     *  检测APP权限
     */
    public static void checkPermission(final Context context) {
        // Returns at once when the overlay permission is already granted.
        if (context.getPackageManager().checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Flips the stored flag before showing the dialog, so the prompt appears at most once,
        // even if the user dismisses it.
        if (PreferenceUtils.getInstance(context).getAlertPremission()) {
            PreferenceUtils.getInstance(context).setAlertPremission();
            DialogUtils.showMissingPermissionDialog(context);
        }
    }
}
