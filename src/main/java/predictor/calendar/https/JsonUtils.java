/*
 * Converts calendar notes between the server's JSON payload and lists of CalendarNoteDataBean, in
 * both directions. PutJsonToList reads the CommemorateDayData and RecordData arrays into beans,
 * and PutListToJson writes two bean lists back into those same two arrays. Both directions share a
 * local set-up string that starts with the output of getFormatTimeStr: a solar date, then a '*',
 * then a lunar flag joined by '&' to lunar text. The private helpers split, trim and rebuild that
 * string by '*', '&', '#' and fixed tail lengths, so its field order and widths must stay in step
 * across all of them.
 */
package predictor.calendar.https;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.XDate;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class JsonUtils {
    //解析服务器返回的日程数据
    public static List<CalendarNoteDataBean> PutJsonToList(Context mContext, String result) {
        List<CalendarNoteDataBean> list = new ArrayList<CalendarNoteDataBean>();

        try {
            JSONObject jsonObj = new JSONObject(result);
            //纪念日集合
            JSONArray jsonarrcd = jsonObj
                    .getJSONArray("CommemorateDayData");
            for (int i = 0; i < jsonarrcd.length(); i++) {
                try {
                JSONObject childJSONObject = (JSONObject) jsonarrcd.get(i);

                String time = childJSONObject.getString("Time");//创建时间
                String lastOperateTime = childJSONObject.getString("LastOperateTime");//最后一次操作时间戳
                String content = childJSONObject.getString("Content");
                String setUpTime = childJSONObject.getString("SetupType");
                String recordUserID = childJSONObject.getString("RecordUserId");
                String dateShowStr = childJSONObject.getString("DateShowStr");
                // A "-00-00" suffix is appended to DateStr before it reaches getDateFormatToLocal,
                // the same parser putServerDataToLocalFormat uses for server dates.
                Date date = DateNoteCalculateUtils.getDateFormatToLocal(childJSONObject.getString("DateStr") + "-00-00");
                boolean lunar = !dateShowStr.contains("\u65e5");
                // S has the shape "<solar>*<flag>&<lunar text>*2#<SetupType>#0#0". PutListToJson
                // reads SetupType back as the single character five places from the end, so
                // "...*2#3#0#0" yields "3".
                String S = getFormatTimeStr(mContext, date, lunar) + "*2#" + setUpTime + "#0#0";
                // Commemoration days reuse the note bean. Its detail field holds the first two '*'
                // fields of S, which works only while the formatted date and lunar text contain no
                // '*'. The four flag fields are "0", the date is empty, and the file name and type
                // are fixed to "birthday" and "DetailFile".
                CalendarNoteDataBean bean = new CalendarNoteDataBean(0,

                        content,
                        S.split("\\*")[0] + "*" + S.split("\\*")[1],
                        recordUserID,
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        S,
                        time,
                        lastOperateTime,
                        "birthday",
                        "DetailFile", -1
                );
                list.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            JSONArray jsonarr = jsonObj
                    .getJSONArray("RecordData");

            for (int x = 0; x < jsonarr.length(); x++) {
                try {
                JSONObject childJSONObject = (JSONObject) jsonarr.get(x);

                String content = childJSONObject.getString("Content");
                String fileName = childJSONObject.getString("FileName");
                // An empty SetupType stays null, so the bean has no set-up string. Any other value
                // is rebuilt from server form into local form.
                String setupType = childJSONObject.getString("SetupType").equalsIgnoreCase("") ? null :
                        putServerDataToLocalFormat(mContext, childJSONObject.getString("SetupType"));
                String lastOperateTime = childJSONObject.getString("LastOperateTime");
                String detailConnent = childJSONObject.getString("DetailContent");
                String isDust = childJSONObject.getString("IsDust");
                String recordUserID = childJSONObject.getString("RecordUserid");
                String fileType = childJSONObject.getString("FileType");
                String time = childJSONObject.getString("Time");
                String isFinish = childJSONObject.getString("IsFinish");
                String isCollect = childJSONObject.getString("IsCollect");
                String date = childJSONObject.getString("Date");
                String orderNUM = childJSONObject.getString("OrderNum");
                String isFile = childJSONObject.getString("IsFile");
                String detailDateStr = childJSONObject.getString("DetailDateStr");
                // Unlike commemoration entries, record fields are copied as the server sends them,
                // in the constructor order: detail, user, collect, file, finish, dust, date and
                // set-up.
                CalendarNoteDataBean bean = new CalendarNoteDataBean(0,
                        content,
                        detailConnent,
                        recordUserID,
                        isCollect,
                        isFile,
                        isFinish,
                        isDust,
                        date,
                        setupType,
                        time,
                        lastOperateTime,
                        fileName,
                        fileType, -1
                );
                list.add(bean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * cilist becomes CommemorateDayData and rlist becomes RecordData. An entry whose put throws
     * JSONException is left out silently. Exceptions from splitting a null or too-short set-up
     * string are not caught and abort the whole call.
     */
    public static JSONObject PutListToJson(List<CalendarNoteDataBean> cilist, List<CalendarNoteDataBean> rlist) {

        JSONObject obj = new JSONObject();
        CalendarNoteDataBean bean = null;
        JSONArray array_record = new JSONArray();
        JSONArray array_cdl = new JSONArray();
        for (int i = 0; i < cilist.size(); i++) {
            bean = cilist.get(i);

            try {
                JSONObject object = new JSONObject();
                object.put("Time", bean.getCreateTime());//创建时间
                // A missing or empty update time is replaced by the current time in milliseconds,
                // as a string, so every sent entry carries a LastOperateTime.
                object.put("LastOperateTime", (bean.getUpdateTime() == null || bean.getUpdateTime().equalsIgnoreCase("")) ? new Date().getTime() + "" : bean.getUpdateTime()); //最后一次操作的时间戳
                object.put("DateStr",
                        SimpleDateFormatUtils.toServerdateSdf_Line.format(DateNoteCalculateUtils.getDateFromSimpledate(bean.getSetUpTime().split("\\*")[0])).substring(0, 10));//日程设置的日期，取前10位
                object.put("Content", bean.getTip());//备注
                // Takes the one character at length minus 5, which is the SetupType that
                // PutJsonToList placed before the fixed "#0#0" tail. For "...*2#12#0#0" this gives
                // only "2".
                object.put("SetupType", bean.getSetUpTime().substring(bean.getSetUpTime().length() - 5, bean.getSetUpTime().length() - 4));
                object.put("RecordUserId", bean.getRecordUserID());//注册用户ID
                object.put("DateShowStr", getDateShowStr(bean.getSetUpTime()));
                array_cdl.put(object);
            } catch (JSONException e) {
            }
        }
        for (int i = 0; i < rlist.size(); i++) {
            bean = rlist.get(i);
            try {
                JSONObject object = new JSONObject();
                object.put("Content", bean.getTip());//内容
                object.put("FileName", bean.getFolderName());//文件名
                // Records without a set-up string send an empty SetupType, which PutJsonToList
                // reads back as null.
                object.put("SetupType", bean.getSetUpTime() == null ? "" : putStringToServerFormat(bean.getSetUpTime()));
                object.put("LastOperateTime", (bean.getUpdateTime() == null || bean.getUpdateTime().equalsIgnoreCase("")) ? new Date().getTime() + "" : bean.getUpdateTime());
                object.put("DetailContent", bean.getMark());
                object.put("IsDust", bean.getIsRecycle());//是否删除
                object.put("RecordUserid", bean.getRecordUserID());
                object.put("FileType", bean.getFileType());//type
                object.put("Time", bean.getCreateTime()); //创建时间
                object.put("IsFinish", bean.getIsFinish());//是否完成
                object.put("IsCollect", bean.getIsCollect());//是否收藏
                object.put("Date", bean.getDate());//日程的时间
                object.put("OrderNum", bean.getOrderNum());
                object.put("IsFile", bean.getIsFolder());//是否是文件夹
                object.put("DetailDateStr", bean.getIsCollect());
                array_record.put(object);
            } catch (JSONException e) {
            }
        }
        try {
            // Both arrays are attached even when empty, so PutJsonToList finds both keys.
            obj.put("CommemorateDayData", array_cdl);
            obj.put("RecordData", array_record);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    private static String getDateShowStr(String str) {
        String SPJstr = str.split("\\*")[1];
        String XDateStr = SPJstr.split("&")[1];
        String DateShowStr = XDateStr.substring(0, XDateStr.length() - 5);
        if (SPJstr.split("&")[0].equalsIgnoreCase("true")) {
            if (DateShowStr.contains("\u65e5")) DateShowStr = DateShowStr.replace("\u65e5", "");
        } else
            DateShowStr = str.split("\\*")[0].substring(0, str.split("\\*")[0].length() - 5);
        return DateShowStr;
    }

    private static String getFormatTimeStr(Context mContext, Date date, boolean IsFormat) {
        XDate xDate = new XDate(date);
        return SimpleDateFormatUtils.dateSdf.format(date) + (IsFormat == true ? "*true&" : "*false&") +
                MyUtil.TranslateChar(xDate.getYear() + "\u5e74"
                        + xDate.getLunarMonth() + "\u6708"
                        + xDate.getLunarDay() + (xDate.getLunarDay().contains("\u521d") ? "" : "\u65e5") +
                        SimpleDateFormatUtils.MinuteSdf.format(date), mContext);
    }

    /**
     * Turns "<server date>*<show text><type fields>" into the local set-up string, choosing the
     * tail by the count of '#' in the second field. With three, e.g. "X#2#5#0", the last five
     * characters "2#5#0" become "*1#2#5#0"; when those five already start with '#', a "0" is
     * appended instead. With any other count, e.g. "X#2#3", the last three characters become
     * "*2#3#0".
     */
    private static String putServerDataToLocalFormat(Context mContext, String str) {
        StringBuffer sb = new StringBuffer();
        String time2 = str.split("\\*")[0];
        String time1 = str.split("\\*")[1];
        int length = pattern(time1);
        boolean BZDay = !time1.split("#")[0].contains("\u65e5");
        if (length == 3) {
            String A = time1.substring(time1.length() - 5, time1.length());
            if (!A.startsWith("#")) {
                A = "#" + A;
                time1 = "*1" + A;
            } else {
                time1 = "*1" + A + "0";
            }
        } else {
            time1 = "*" + time1.substring(time1.length() - 3, time1.length()) + "#0";
        }

        return sb.append(getFormatTimeStr(mContext, DateNoteCalculateUtils.getDateFormatToLocal(time2), BZDay) + time1).toString();
    }

    /**
     * Reverses putServerDataToLocalFormat, and the input needs three '*' fields. A third field
     * longer than five characters, e.g. "1#2#5#0", contributes its characters 1 to 6, "#2#5#0". A
     * shorter one, e.g. "2#3#0", contributes "#" plus its first three characters, "#2#3". Reading
     * either result back restores the original tail.
     */
    private static String putStringToServerFormat(String localData) {
        StringBuffer sb = new StringBuffer();
        String M = localData.split("\\*")[2];
        String XDateStr = localData.split("\\*")[1];
        String solarTime = localData.split("\\*")[0];
        String DateShowStr;
        if (XDateStr.split("&")[0].equalsIgnoreCase("false")) {
            DateShowStr = solarTime;
        } else {
            DateShowStr = XDateStr.split("&")[1];
            if (DateShowStr.contains("\u65e5")) DateShowStr = DateShowStr.replace("\u65e5", "");
        }
        String cdlType;
        if (M.length() > 5) {
            cdlType = localData.split("\\*")[2].substring(1, 7);
        } else {
            cdlType = "#" + localData.split("\\*")[2].substring(0, 3);
        }

        Date date = DateNoteCalculateUtils.getDateFromSimpledate(solarTime);
        sb.append(SimpleDateFormatUtils.toServerdateSdf_Line.format(date)).append("*")
                .append(DateShowStr).append(cdlType);
        return sb.toString();
    }

    /**
     * Counts occurrences of '#', e.g. 3 for "X#2#5#0", and 0 for an empty string.
     */
    private static int pattern(String str) {
        Pattern p = Pattern.compile("#");
        int count = 0;
        Matcher m = p.matcher(str);
        while (m.find()) {
            count++;
        }
        return count;
    }
}
