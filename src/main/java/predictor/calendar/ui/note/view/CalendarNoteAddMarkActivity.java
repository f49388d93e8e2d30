/*
 * Lets the user edit the mark text of one note record and save it. onCreate binds the views and
 * takes the record from the "mark" parcelable extra, falling back to a new empty
 * CalendarNoteDataBean. It shows the current date with its weekday and lunar date, and fills the
 * editor with the existing mark. The finish button rejects input that is blank after trimming;
 * otherwise the trimmed text is written into the bean, passed to MyNoteDataHelper.updateNote, and
 * the screen closes. The back area closes without saving.
 */
package predictor.calendar.ui.note.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class CalendarNoteAddMarkActivity extends BaseFragmentActivity {

    EditText calendar_note_mark_ed;
    TextView calendar_note_mark_finish_btn;
    TextView calendar_note_mark_title;
    TextView calendar_mark_date_tv;
    LinearLayout calendar_note_add_mark_back;

    /**
     * Default record used only when no "mark" extra arrives; whichever bean ends up here is the
     * one later handed to updateNote.
     */
    CalendarNoteDataBean data = new CalendarNoteDataBean();
    public static boolean FromOnePage = true;
    /**
     * Four-digit year, two-digit month and two-digit day, each followed by the Chinese year, month
     * or day character; the current default locale is used.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_add_mark_view);
        calendar_note_mark_ed = (EditText) findViewById(R.id.calendar_note_mark_ed);
        calendar_note_mark_title = (TextView) findViewById(R.id.calendar_note_mark_title);
        calendar_note_mark_finish_btn = (TextView) findViewById(R.id.calendar_note_mark_finish_btn);
        calendar_mark_date_tv = (TextView) findViewById(R.id.calendar_mark_date_tv);
        calendar_note_add_mark_back = (LinearLayout) findViewById(R.id.calendar_note_add_mark_back);
        Intent intent = getIntent();
        Parcelable markData = intent.getParcelableExtra("mark");
        // The cast relies on the extra having been put as a CalendarNoteDataBean.
        if (markData != null)
            data = (CalendarNoteDataBean) markData;
        initView();
        calendar_note_mark_finish_btn.setOnClickListener(new onclick());
        calendar_note_add_mark_back.setOnClickListener(new onclick());
    }

    private void initView() {
        // The header always shows the moment the screen opens, not a date taken from the record.
        initDateText(new Date());
        // A zero-length mark is shown as an empty field; anything else is shown as stored.
        calendar_note_mark_ed.setText(data.getMark().length() == 0 ? "" : data.getMark());
    }

    /*
     * 初始化日期时间中文文本
     */
    private void initDateText(Date mydate) {
        XDate mXDate = new XDate(mydate);

        //添加中文年月
        String ChineseAgeStr = XEightUtils.getChineseYear(mXDate, this);
        SuperDay day;
        // Only getXdate().getWeekStr() of this SuperDay is used below, but the constructor is
        // given all of these raw resources.
        day = new SuperDay(mydate, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location,
                R.raw.ji_shen_direction,
                R.raw.na_yin,
                R.raw.yellow_black_day,
                R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72,
                R.raw.moon, R.raw.gong12,
                R.raw.jin_fu_jing,
                CalendarNoteAddMarkActivity.this);
        // Three tab-separated parts: the Gregorian date from sdf, the weekday, and the Chinese
        // year followed by the lunar month and day; the last two parts go through
        // MyUtil.TranslateChar.
        calendar_mark_date_tv.setText(
                sdf.format(mydate)
                        + "\t" +
                        MyUtil.TranslateChar(day.getXdate().getWeekStr(), this)
                        + "\t" +
                        MyUtil.TranslateChar(ChineseAgeStr + "年" + mXDate.getLunarMonth() + "月" + mXDate.getLunarDay(), this)
        );
    }

    private void saveAndFinish() {
        // Leading and trailing whitespace is dropped before the text is stored.
        data.setMark(calendar_note_mark_ed.getText().toString().trim());
        // The record is written before finish(), so the screen that resumes next can read the new
        // mark.
        MyNoteDataHelper.newinstance(CalendarNoteAddMarkActivity.this).updateNote(data);
        finish();
    }

    public void submit(View view) {

    }

    public class onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.calendar_note_add_mark_back) {
                finish();
            } else if (id == R.id.calendar_note_mark_finish_btn) {
                // Whitespace-only input counts as empty: a toast is shown and the screen stays
                // open.
                if (TextUtils.isEmpty(calendar_note_mark_ed.getText().toString().trim()))
                    ToasUtils.show(CalendarNoteAddMarkActivity.this,
                            getResources().getString(R.string.input_none));
                else
                    saveAndFinish();
            }
        }
    }


}
