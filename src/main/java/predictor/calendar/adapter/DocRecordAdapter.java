/*
 * Fills list rows for saved reminder records, choosing the row text by the record's event kind. In
 * getView, kinds 1 and 2 go to setBirthContent, which shows the yearly recurrence and the age or
 * year count. Kinds 3 and 4 go to setCountDownContent, which counts units since or until the start
 * date. Any other kind shows the start date with a relative-day label. Lunar records replace the
 * solar text with XDate lunar month and day, passed through MyUtil.TranslateChar. The icon comes
 * from icons by kind id minus one.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DocRecord;
import predictor.util.MyUtil;
import predictor.util.TimeUtil;

public class DocRecordAdapter extends BaseAdapter {
    private Context context;
    private List<DocRecord> data;
    /**
     * Month-day format, used as the short date label on countdown rows.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
    /**
     * Full date plus 24-hour time, used as the content line on countdown and other rows.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    private String[] shi, ge;
    /**
     * Ordered as birthday, anniversary, memorial, countdown, repeated countdown, memo; indexed by
     * eventKind.id - 1, so ids must lie in 1..6.
     */
    private int[] icons = {
            //生日 周年  纪念 倒数日 多次倒数日 便签
            R.drawable.ic_birth, R.drawable.ic_memory, R.drawable.ic_libevent, R.drawable.ic_sandyclock, R.drawable.ic_event, R.drawable.ic_memorandum,
    };

    public DocRecordAdapter(Context context, List<DocRecord> list) {
        this.data = list;
        this.context = context;
        shi = context.getResources().getStringArray(R.array.lunar_days_shi2);
        ge = context.getResources().getStringArray(R.array.lunar_days_ge);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DocRecord docRecord = data.get(position);
        ViewHolder holder;
        // Recycled rows reuse their ViewHolder from the tag, so every branch below must set all
        // three text views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_docket, null);
            holder.tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.docIcon = (ImageView) convertView.findViewById(R.id.docIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (docRecord.eventKind.id == 1 || docRecord.eventKind.id == 2) {
            setBirthContent(holder, docRecord);
        } else if (docRecord.eventKind.id == 3 || docRecord.eventKind.id == 4) {
            setCountDownContent(holder, docRecord);
        } else {
            holder.tvTitle.setText(docRecord.tip);
            holder.tvContent.setText(sf.format(docRecord.startDate));
            int d = FlipViewData.daysBetween(new Date(), docRecord.startDate);
            if (docRecord.isLunar) {
                Calendar c = Calendar.getInstance();
                c.setTime(docRecord.startDate);
                XDate xDate = new XDate(docRecord.startDate);
                // Hours and minutes are zero-padded by hand, so 9:05 becomes "09:05".
                holder.tvContent.setText(MyUtil.TranslateChar(xDate.getYear() + "年" +
                        xDate.getLunarMonth() + "月" + xDate.getLunarDay() + " " + (c.get(Calendar.HOUR_OF_DAY) < 10 ?
                        "0" + c.get(Calendar.HOUR_OF_DAY) : c.get(Calendar.HOUR_OF_DAY)) + ":" + (c.get(Calendar.MINUTE)
                        < 10 ? "0" + c.get(Calendar.MINUTE) : c.get(Calendar.MINUTE)), context));
            }
            // A positive d means the start lies ahead: 0 reads today, 1 tomorrow, 2 the day after.
            // Larger values read "N天后", so d = 5 shows "5天后".
            if (d == 0) {
                //今天
                holder.tvDistance.setText("今天");
            } else if (d == 1) {
                //明天
                holder.tvDistance.setText("明天");
            } else if (d == 2) {
                holder.tvDistance.setText("后天");
            } else if (d > 0) {
                holder.tvDistance.setText(d + "天后");
            } else {
                // Past dates are shown as a positive count with "天前", so d = -3 shows "3天前".
                d = d * (-1);
                holder.tvDistance.setText(d + "天前");
            }
        }
        holder.docIcon.setImageResource(icons[docRecord.eventKind.id - 1]);
        return convertView;
    }

    private void setBirthContent(ViewHolder holder, DocRecord docRecord) {
        // Only kind 1 gets the birthday suffix; kind 2 keeps the plain tip.
        holder.tvTitle.setText(docRecord.tip + (docRecord.eventKind.id == 1 ? "生日" : ""));
        Calendar c = Calendar.getInstance();
        int nowYear = c.get(Calendar.YEAR);
        c.setTime(docRecord.startDate);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        // The count is the current year minus the start year. A start ten years back shows 10周岁
        // for a birthday or 10周年 for an anniversary, even before this year's date has passed.
        holder.tvContent.setText("公历" + month + "月" + day + "日 " + (nowYear - year) + (docRecord.eventKind.id == 1 ? "周岁" : "周年"));
        // Moves the start to the current year so d measures this year's occurrence.
        c.set(Calendar.YEAR, nowYear);
        int d = FlipViewData.daysBetween(new Date(), c.getTime());
        if (docRecord.isLunar) {
            Date[] lunars = TimeUtil.getYearSolarByDate(nowYear, docRecord.startDate);
            Date lunar;
            // The lunar date can land on two solar dates within the year. The first is used while
            // it is today or still ahead; otherwise the second is used.
            if (lunars.length == 1) {
                lunar = lunars[0];
            } else if (lunars.length == 2) {
                if (FlipViewData.daysBetween(new Date(), lunars[0]) >= 0) {
                    lunar = lunars[0];
                } else {
                    lunar = lunars[1];
                }
            } else {
                lunar = null;
            }
            XDate xDate = new XDate(lunar);
            d = FlipViewData.daysBetween(new Date(), lunar);
            // After traditional-character translation, "歷" is swapped for "曆" in the lunar prefix.
            holder.tvContent.setText(MyUtil.TranslateChar("农历" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + " " + (nowYear - year) + (docRecord.eventKind.id == 1 ? "周岁" : "周年"), context).replace("歷", "曆"));
        }
        if (d > 0) {
            if (d == 1) {
                holder.tvDistance.setText("明天");
            } else if (d == 2) {
                holder.tvDistance.setText("后天");
            } else {
                holder.tvDistance.setText(d + "天后");
            }
        } else if (d == 0) {
            holder.tvDistance.setText("今天");
        } else {
            // When this year's date has passed, the label counts to next year's occurrence
            // instead, so it is never shown as past.
            c.set(Calendar.YEAR, nowYear + 1);//直接显示下一年生日的时间
            d = FlipViewData.daysBetween(new Date(), c.getTime());
            if (docRecord.isLunar) {
                // For lunar records the next occurrence is the first solar date of next year's
                // lunar match.
                d = FlipViewData.daysBetween(new Date(), TimeUtil.getYearSolarByDate(nowYear + 1, docRecord.startDate)[0]);
            }
            holder.tvDistance.setText(d + "天后");
        }
    }

    private void setMemorialContent(ViewHolder holder, DocRecord docRecord) {
    }

    private void setCountDownContent(ViewHolder holder, DocRecord docRecord) {
        int days;
        if (docRecord.eventKind.id == 3) {
            // Kind 3 counts whole units of docRecord.unit elapsed since the start; kind 4 counts
            // the units remaining until it.
            days = FlipViewData.numsBetween(docRecord.startDate, new Date(), docRecord.unit);
            holder.tvTitle.setText(docRecord.tip + "已经" + days + docRecord.unit.unitName);
        } else {
            days = FlipViewData.numsBetween(new Date(), docRecord.startDate, docRecord.unit);
            holder.tvTitle.setText("距离" + docRecord.tip + "还有" + days + docRecord.unit.unitName);
        }
        // The distance slot shows the month-day of the start here, not a day count.
        holder.tvDistance.setText(sdf.format(docRecord.startDate));
        holder.tvContent.setText(sf.format(docRecord.startDate));
        if(docRecord.isLunar){
            Calendar c = Calendar.getInstance();
            c.setTime(docRecord.startDate);
            XDate xDate = new XDate(docRecord.startDate);
            holder.tvContent.setText(MyUtil.TranslateChar(xDate.getYear() + "年" +
                    xDate.getLunarMonth() + "月" + xDate.getLunarDay() + " " + (c.get(Calendar.HOUR_OF_DAY) < 10 ?
                    "0" + c.get(Calendar.HOUR_OF_DAY) : c.get(Calendar.HOUR_OF_DAY)) + ":" + (c.get(Calendar.MINUTE)
                    < 10 ? "0" + c.get(Calendar.MINUTE) : c.get(Calendar.MINUTE)), context));
            // For lunar records, both the full line and the short label switch to lunar month and
            // day.
            holder.tvDistance.setText(MyUtil.TranslateChar(xDate.getLunarMonth()+"月"+xDate.getLunarDay(), context));
        }
    }

    static class ViewHolder {
        TextView tvDistance, tvTitle, tvContent;
        ImageView docIcon;
    }

}
