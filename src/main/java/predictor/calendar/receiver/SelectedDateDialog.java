/*
 * Activity that lets the user move a note reminder to a new time. onCreate reads the note bean
 * from the "data" extra, picks lunar or solar mode from its setUpTime, and shows a
 * DateSelectorMinuteView in a dialog that ignores outside touches. The view calls back isCancel,
 * which closes the screen and shows both reminder popups again. It can instead call isOK, which
 * rewrites setUpTime, saves the note, cancels its notification and starts the service. The bean,
 * notification manager and chosen date live in static fields shared across instances.
 */
package predictor.calendar.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.WindowAlertTopUtils;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class SelectedDateDialog extends BaseActivity implements DateSelectorMinuteView.CalenderListner {

    private DateSelectorMinuteView dateSelectorView;
    private MyDialog dateSelectDialog;
    private Date startDate;
    private boolean isLunar_ = false;
    private static NotificationManager notificationManager;
    private static CalendarNoteDataBean currentBean;
    private static Date saveDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selected_date_dialog_view);
        currentBean = getIntent().getParcelableExtra("data");
        // Any "true" inside setUpTime marks the reminder as lunar. The bean must be present in the
        // intent, or this throws.
        if(currentBean.getSetUpTime().trim().contains("true")){
            isLunar_ = true;
        }
         notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        startDate = new Date();
        dateSelectDialog = new MyDialog(SelectedDateDialog.this);
        dateSelectDialog.setTouchOutsideFalse();
        dateSelectorView = new DateSelectorMinuteView(this);
        dateSelectorView.setCalenderListner(this);
        // The third argument is 1 for lunar mode and 2 for solar mode.
        dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate, !isLunar_ ? 2 : 1));
        dateSelectDialog.show();
    }

    @Override
    public void isCancel() {
        dateSelectDialog.dismiss();
        finish();
        // The popups are shown with the bean loaded in onCreate, so the reminder reappears
        // unchanged.
        WindowAlertTopUtils.showFirstPopupWindow(SelectedDateDialog.this, currentBean);
        WindowAlertTopUtils.showSecondPopupWindow(SelectedDateDialog.this, currentBean);
    }

    @Override
    public void isOK(int row, Date date, boolean lunar) {
        isLunar_ = lunar;
        saveDate = date;
        XDate xDate = new XDate(saveDate);
        ToasUtils.show(SelectedDateDialog.this, getResources().getString(R.string.toast_has_delay) + "到" + SimpleDateFormatUtils.dateSdf.format(saveDate));

        // Builds setUpTime as three "*"-separated parts: the formatted date, then "true&" or
        // "false&" followed by the lunar text, then the old value's third part. For example, an
        // old "A*false&B*C" keeps "C". The old value needs at least three parts, or index 2
        // throws. Lunar days starting with 初 get no 日 suffix.
        String  Time = SimpleDateFormatUtils.dateSdf.format(saveDate) + (isLunar_ ? "*true&" : "*false&") + MyUtil.TranslateChar(
                xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + (xDate.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(saveDate), SelectedDateDialog.this)
                + "*" + currentBean.getSetUpTime().split("\\*")[2];
        currentBean.setSetUpTime(Time);
        MyNoteDataHelper.newinstance(SelectedDateDialog.this).updateNote(currentBean);
        dateSelectDialog.dismiss();
        // Uses the same createTime slice that CalendarNoteAlermReceiver used as the notification
        // id, so the matching notification is removed.
        notificationManager.cancel(Integer.parseInt(currentBean.getCreateTime().substring(4, 13)));
        finish();
        ServiceUtils.start(context);

    }
}
