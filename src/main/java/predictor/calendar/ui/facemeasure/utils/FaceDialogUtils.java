/*
 * Builds the face-test dialogs and reports each choice through a callback: the photo source to
 * OnCamera, the gender index to OnSexCheckInterface, the birth date to OnDateCheckInterface, and
 * the closing of a failure warning to OnWarnInterface. The singleton keeps no state, so each
 * method uses only the activity and arguments passed to it.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.control.OnDateCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnSexCheckInterface;
import predictor.calendar.ui.facemeasure.control.OnWarnInterface;
import predictor.myview.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.util.MyUtil;

/**
 * 面相测试的对话框：选照片来源、选性别、选出生日期、检测失败的提示
 */
public class FaceDialogUtils {
    private static FaceDialogUtils utils;

    private FaceDialogUtils() {
    }

    /**
     * Created lazily once; the second null check inside the lock stops two threads from each
     * creating an instance.
     */
    public static FaceDialogUtils getInstance() {
        if (utils == null) {
            synchronized (FaceDialogUtils.class) {
                if (utils == null) {
                    utils = new FaceDialogUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 拍照或从相册选择，选中后关闭对话框并回调
     */
    public void showChooseDialog(Activity activity, final OnCamera onCamera) {
        View view = LayoutInflater.from(activity).inflate(R.layout.face_choose_photo_view, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sets the dialog width to 70 percent of the display width, truncated to an int.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        dialog.getWindow().setAttributes(params);
        // A transparent window background lets only the inflated layout show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog first and then reports true for the camera or
                // false for the album.
                dialog.dismiss();
                onCamera.onCamera(true);
            }
        });
        view.findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onCamera.onCamera(false);
            }
        });
    }

    /**
     * 性别列表，dialog 为空时新建
     */
    public void showGenderDialog(Activity activity, ListViewDialog dialog, String[] genders, final OnSexCheckInterface onSex) {
        // A dialog that is passed in is reused and its data replaced. Position in the click
        // listener is the index into genders, because the list is built from that array in order.
        // This listener does not dismiss the dialog.
        final ListViewDialog listDialog = dialog == null ? new ListViewDialog(activity) : dialog;
        listDialog.setData(Arrays.asList(genders));
        listDialog.show();
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onSex.OnSex(position);
            }
        });
    }

    /**
     * 出生日期与时辰（农历显示）
     */
    public void showDateDialog(Activity activity, TextView textView, Date date, final OnDateCheckInterface onDate) {
        DateSelectorTime selector = new DateSelectorTime(activity);
        // A null date opens the picker on today. The view id passed here comes back as viewID,
        // which the listener ignores.
        selector.show(textView.getId(), date == null ? new Date() : date, true);
        selector.setTitle(MyUtil.TranslateChar("选择出生日期", activity));
        selector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int viewID, Date dt) {
                onDate.OnDate(dt);
            }
        });
    }

    /**
     * 检测失败的提示，确定后回调以恢复检测前的界面
     *
     * @param type -1 没有检测到人脸，2 超时或网络错误，3 照片中不止一张脸，4 妻子的照片不止一张脸，5 丈夫的照片不止一张脸
     */
    public void getWarrnDialog(Activity activity, int type, final OnWarnInterface onWarn) {
        int tips;
        // Types 2 to 5 choose specific messages; -1 and any other value fall through to the
        // no-face message.
        switch (type) {
            case 2:
                tips = R.string.warn_no_face_net;
                break;
            case 3:
                tips = R.string.face_please_choose;
                break;
            case 4:
                tips = R.string.face_please_choose_woman;
                break;
            case 5:
                tips = R.string.face_please_choose_man;
                break;
            default:
                tips = R.string.warn_no_face;
                break;
        }
        // The dialog cannot be cancelled, so the positive button is the only way to close it, and
        // onWarn.finish runs each time it closes.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.warn))
                .setMessage(activity.getResources().getString(tips))
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onWarn.finish();
                    }
                }).show();
    }
}
