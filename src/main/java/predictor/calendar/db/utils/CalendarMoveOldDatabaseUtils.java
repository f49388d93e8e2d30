/*
 * Seeds the note database on first launch and moves records from older docket storage into it.
 * AddDefaultData checks and clears a first-run preference, inserts four hint notes and one timed
 * sample, then runs MoveOldData, which converts, adds and deletes each old record in turn.
 * DataCopy separately moves notes from the default user id to basicUser, remapping file type,
 * folder name and setUpTime. A setUpTime string joins a solar date, a lunar flag with lunar text,
 * and mode digits, separated by '*'.
 */
package predictor.calendar.db.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class CalendarMoveOldDatabaseUtils {


    /**
     * Builds an unsaved note; createTime is the current epoch milliseconds as text, and date is
     * the current Date in its toString form.
     */
    private static CalendarNoteDataBean AddDefault(String tip, String isFinish, int OrderNum) {
        CalendarNoteDataBean CNDBsb = new CalendarNoteDataBean();
        CNDBsb.setCreateTime(new Date().getTime() + "");
        CNDBsb.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        CNDBsb.setDate(new Date() + "");
        CNDBsb.setIsFinish(isFinish);
        CNDBsb.setTip(tip);
        CNDBsb.setOrderNum(OrderNum);
        return CNDBsb;
    }

    /**
     * 添加默认数据.
     */
    public static void AddDefaultData(Context mContext) {
        // The flag is cleared before any insert, so the defaults and the migration run at most
        // once per stored preference, even if a later step throws.
        boolean isf = PreferenceUtils.getInstance(mContext).getIsfirst();
        if (isf) {
            PreferenceUtils.getInstance(mContext).setIsfirst();
            MyNoteDataHelper.newinstance(mContext).addNote(AddDefault("顶部输入框可添加事项", "0", 0));
            MyNoteDataHelper.newinstance(mContext).addNote(AddDefault("点击□或者右划可以完成事项", "0", 1));
            MyNoteDataHelper.newinstance(mContext).addNote(AddDefault("长按可移动事项", "0", 2));
            MyNoteDataHelper.newinstance(mContext).addNote(AddDefault("点击事项，可将事项设置为提醒或者倒计时", "0", 3));
            MyNoteDataHelper.newinstance(mContext).addNote(AddDefaultTiming(mContext, "2018元旦示例", 4));
            MoveOldData(mContext);
        }

    }

    private static CalendarNoteDataBean AddDefaultTiming(Context mContext, String tip, int OrderNum) {
        Date date = DateNoteCalculateUtils.getDateFromSimpledate("2018年01月01日00:00");
        XDate xd = new XDate(date);
        // The solar date, then "*false&", then lunar text passed through MyUtil.TranslateChar; "日"
        // is appended only when the lunar day lacks "初", so "初一" stays as is while "十五" becomes
        // "十五日".
        String setUpTime = SimpleDateFormatUtils.dateSdf.format(date) + "*" + "false&"+MyUtil.TranslateChar(xd.getYear() + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay() + (xd.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(date),mContext);
        CalendarNoteDataBean CNDBsb = new CalendarNoteDataBean();
        CNDBsb.setCreateTime(new Date().getTime() + "");
        CNDBsb.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        CNDBsb.setDate(new Date() + "");
        CNDBsb.setIsFinish("0");
        // The "*1#0#3#0" tail is the same form MoveOldData writes for kinds 3 and 4 when the unit
        // is "年".
        CNDBsb.setSetUpTime(setUpTime+"*1#0#3#0");
        CNDBsb.setTip(tip);
        CNDBsb.setOrderNum(OrderNum);
        return CNDBsb;
    }

    public static void DataCopy(Context mContext) {

        // Only notes stored under "default_note_user_id" are rewritten, and each goes back to
        // updateNote after its fields change.
        List<CalendarNoteDataBean> mlist = MyNoteDataHelper.newinstance(mContext).QueryAllNoteData("default_note_user_id");
        for (int i = 0; i < mlist.size(); i++) {
            CalendarNoteDataBean CNDBsb = mlist.get(i);
            CNDBsb.setRecordUserID("basicUser");
            CNDBsb.setUpdateTime(SimpleDateFormatUtils.getDateTime());
            // File type and folder name must be non-null, since equalsIgnoreCase is called on
            // them; any file type other than "homePage" becomes "DetailFile".
            if (CNDBsb.getFileType().equalsIgnoreCase("homePage")) {
                CNDBsb.setFileType("basic_Name");
            } else {
                CNDBsb.setFileType("DetailFile");
            }
            if (CNDBsb.getFolderName().equalsIgnoreCase("basicFolder")) {
                CNDBsb.setFolderName("basic_Name");
            }
            if (CNDBsb.getSetUpTime() != null) {
                // split takes a regex, so '*' is escaped; at least three parts are needed, and
                // anything after a third '*' is dropped, so "A*B*C*D" becomes
                // ReplaceDateStr(A)*ReplaceDateStr(B)*C.
                String[] sta = CNDBsb.getSetUpTime().split("\\*");
                CNDBsb.setSetUpTime(DateNoteCalculateUtils.ReplaceDateStr(sta[0]) + "*" + DateNoteCalculateUtils.ReplaceDateStr(sta[1]) + "*" + sta[2]);
            }
            MyNoteDataHelper.newinstance(mContext).updateNote(CNDBsb);
        }
    }

    public static void MoveOldData(Context mContext) {
        // YMDFormat gives text like "2018年01月01日00时00分", and HMFormat gives only the "00时00分"
        // part.
        SimpleDateFormat YMDFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        SimpleDateFormat HMFormat = new SimpleDateFormat("HH时mm分");
        List<DocRecord> mlist = new ArrayList<>();
        try {
            // If reading the old records throws, the list stays empty and nothing is migrated or
            // deleted.
            mlist = DocketDataBaseUtil.getRecords(mContext);
        } catch (Exception e) {

        }
        for (int i = 0; i < mlist.size(); i++) {
            CalendarNoteDataBean CNDBsb = new CalendarNoteDataBean();
            DocRecord mDocRecord = mlist.get(i);
            CNDBsb.setTip(mDocRecord.tip);
            CNDBsb.setMark(mDocRecord.mark);
            // The old record id doubles as createTime and is the key used to delete that record at
            // the end of the loop.
            CNDBsb.setCreateTime(mDocRecord.id);
            CNDBsb.setUpdateTime(SimpleDateFormatUtils.getDateTime());
            XDate xd = new XDate(mDocRecord.startDate);
            String setUpTime = "";
            // isLunar picks the "true&" or "false&" flag; within each branch "日" follows the lunar
            // day unless it contains "初", as in AddDefaultTiming.
            if (mDocRecord.isLunar) {
                if (xd.getLunarDay().contains("初")) {
                    setUpTime = YMDFormat.format(mDocRecord.startDate) + "*" + "true&"+MyUtil.TranslateChar(xd.getYear() + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay() + HMFormat.format(mDocRecord.startDate),mContext);
                } else {
                    setUpTime = YMDFormat.format(mDocRecord.startDate) + "*" + "true&"+MyUtil.TranslateChar(xd.getYear() + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay() + "日" + HMFormat.format(mDocRecord.startDate),mContext);
                }
            } else {
                if (xd.getLunarDay().contains("初")) {
                    setUpTime = YMDFormat.format(mDocRecord.startDate) + "*" + "false&"+MyUtil.TranslateChar(xd.getYear() + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay() + HMFormat.format(mDocRecord.startDate),mContext);
                } else {
                    setUpTime = YMDFormat.format(mDocRecord.startDate) + "*" + "false&"+MyUtil.TranslateChar(xd.getYear() + "年" + xd.getLunarMonth() + "月" + xd.getLunarDay() + "日" + HMFormat.format(mDocRecord.startDate),mContext);
                }
            }

            // Event kinds other than 1, 3, 4 and 5 leave setUpTime unset, yet the note is still
            // added and the old record is deleted.
            switch (mDocRecord.eventKind.id) {
                case 5:
                    CNDBsb.setSetUpTime(setUpTime+"*0#0#0");
                    break;
                case 3:
                case 4:
                    int NotifyMode = 0;
                    // Unit names 天, 周, 月 and 年 map to 0 to 3, and any other name keeps 0, so a
                    // record with unit "月" yields "*1#0#2#0".
                    switch (mDocRecord.unit.unitName){
                        case "天": NotifyMode = 0;break;
                        case "周": NotifyMode = 1;break;
                        case "月": NotifyMode = 2;break;
                        case "年": NotifyMode = 3;break;
                    }
                    CNDBsb.setSetUpTime(setUpTime+"*1#0#"+NotifyMode+"#0");
                    break;
                case 1://生日
                    CNDBsb.setSetUpTime(setUpTime+"*2#0#0#0");
                    // For kind 1, the mark copied from the old record is replaced by the setUpTime
                    // string without its mode tail.
                    CNDBsb.setMark(setUpTime);
                    CNDBsb.setFolderName("birthday");
                    CNDBsb.setFileType("DetailFile");
                    break;
            }

            MyNoteDataHelper.newinstance(mContext).addNote(CNDBsb);
            DocketDataBaseUtil.delDocRecorde(mContext, mDocRecord.id);
        }
    }
}
