/*
 * Binds saved face-reading records to list rows showing a title, an excerpt, a formatted collect
 * date and a Glide-loaded picture. getView reuses rows through a ViewHolder held in the tag. It
 * hands the holder to setTitle, which picks both the title string and the excerpt field from the
 * record's type, and then fills the date and the image. Dates come from a millisecond timestamp
 * string through getDate and the shared formatter.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;

public class FaceCollectAdapter extends BaseAdapter {

    private List<MeasureBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Static, so every adapter instance formats with the same pattern-and-locale object, fixed
     * when the class loads.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());  //格式化时间

    /**
     * Leaves context, inflater and list unset; only the two-argument constructor prepares the
     * adapter for getView.
     */
    public FaceCollectAdapter() {
    }

    public FaceCollectAdapter(Context context, List<MeasureBean> listData) {
        this.context = context;
        this.list = listData;
        mInflater = LayoutInflater.from(context);
    }

    private String TV(int id) {
        return context.getResources().getString(id);
    }

    /**
     * Parses a millisecond epoch string; null, empty or non-numeric input falls back to the
     * current time instead of failing. Example: "abc" yields the moment of the call.
     */
    private static Date getDate(String timeStamp) {
        Date date = new Date();
        try {
            date = new Date(Long.parseLong(timeStamp));
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Renders a timestamp as year.month.day using the shared formatter.
     */
    private static String getDateStr(String timeStamp) {
        Date time = getDate(timeStamp);
        return sdf.format(time);
    }

    public int getCount() {
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        // Null for an out-of-range position or a null list.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        MeasureBean listBean = list.get(position);
        ViewHolder holder;
        // Child views are looked up once per inflated row and stored in the tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.face_ab_collect_item_view, parent, false);
            holder = new ViewHolder();
            holder.collect_img = (ImageView) convertView.findViewById(R.id.collect_img);
            holder.collect_explain = (TextView) convertView.findViewById(R.id.collect_explain);
            holder.collect_title = (TextView) convertView.findViewById(R.id.collect_title);
            holder.collect_date = (TextView) convertView.findViewById(R.id.collect_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Title and excerpt are set together because both depend on the record type.
        setTitle(holder,listBean);
        holder.collect_date.setText(getDateStr(listBean.getCollectDate()));
        Glide.with(context).load(listBean.getRows_img1()).into(holder.collect_img);
        return convertView;
    }

    private class ViewHolder {
        private TextView collect_explain;  //描述
        private TextView collect_title;  //标题
        private TextView collect_date;  //日期
        private ImageView collect_img;  //图片
    }

    /**
     * Maps the type to a title resource and to the excerpt field to show: types 0, 2, 3 and 4 show
     * the family-face text, 1 the character text, and 5, 6 and 7 the career, love and money texts.
     * Example: type 6 gives the taohua title with getPlifeLove. Any other type leaves id at 0 and
     * leaves the excerpt untouched.
     */
    private void setTitle(ViewHolder holder, MeasureBean listBean) {
        int id = 0;
        switch (listBean.getType()){
            case 0:
                id = R.string.home_facerecognition_title_yinyuan;
                holder.collect_explain.setText(listBean.getFamilyFace());
                break;
            case 1:
                id = R.string.home_facerecognition_title_suanming;
                holder.collect_explain.setText(listBean.getCharacter());
                break;
            case 2:
                id = R.string.home_facerecognition_title_ceshi;
                holder.collect_explain.setText(listBean.getFamilyFace());
                break;
            case 3:
                id = R.string.home_facerecognition_title_yanzhi;
                holder.collect_explain.setText(listBean.getFamilyFace());
                break;
            case 4:
                id = R.string.home_facerecognition_title_nianling;
                holder.collect_explain.setText(listBean.getFamilyFace());
                break;
            case 5:
                id = R.string.home_facerecognition_title_shiye;
                holder.collect_explain.setText(listBean.getPlifeCareer());
                break;
            case 6:
                id = R.string.home_facerecognition_title_taohua;
                holder.collect_explain.setText(listBean.getPlifeLove());
                break;
            case 7:
                id = R.string.home_facerecognition_title_caiyun;
                holder.collect_explain.setText(listBean.getPlifeMoney());
                break;
        }
        // Resolved after the switch so every case shares one lookup.
        holder.collect_title.setText(TV(id));
    }
}
