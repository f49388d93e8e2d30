/*
 * Binds a list of face-measure results to ranked list rows, each row inflated once and then reused
 * through a ViewHolder. The list passed in is held as is, so the caller's list decides the count
 * and the content. getView reads the entry at the row position and colors the row. It then picks
 * the age or beauty unit from the isage flag and fills the score, text, sex icon and a
 * Glide-loaded picture. Last it shows the rank: a trophy drawable for the first three rows and a
 * numbered badge after that.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.faceAgeBean;

public class FaceAgeListAdapter extends BaseAdapter {

    private List<faceAgeBean> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * When true, rows show the age unit and hide the beauty unit; false does the reverse.
     */
    private boolean isage;

    public FaceAgeListAdapter(Context context, List<faceAgeBean> listData, boolean isage) {
        this.context = context;
        this.list = listData;
        this.isage = isage;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Colors the row background by index: rows 0 to 2 get one shape color and index 3 onward
     * another. The background must be a GradientDrawable or the cast fails, and the color is set
     * on every bind so a recycled row drops its old color.
     */
    private void setBgTrans(RelativeLayout view, int i) {
        GradientDrawable background = (GradientDrawable) view.getBackground();
        if (i > 2)
            background.setColor(context.getResources().getColor(R.color.face_shape_6bbded_color));
        else
            background.setColor(context.getResources().getColor(R.color.face_shape_ef5b7f_color));
    }

    public int getCount() {
        // A null list counts as empty, so no rows are asked for.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public Object getItem(int position) {
        // An out-of-range position or a null list gives null rather than throwing.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // No null check here, so this relies on getCount having been positive for this position.
        faceAgeBean listBean = list.get(position);
        ViewHolder holder;
        // Inflate and look up child views once; recycled rows reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.face_age_list_item_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setBgTrans(holder.ageItemBg, position);
        holder.ageItemBeautyUnit.setVisibility(isage ? View.GONE : View.VISIBLE);
        holder.ageItemAgeUnit.setVisibility(isage ? View.VISIBLE : View.GONE);
        // Concatenating with an empty string turns the score into text whatever its numeric type.
        holder.ageItemScore.setText(String.format("%s", "" + listBean.getScore()));
        holder.ageItemExplain.setText(String.format("%s", listBean.getExplain()));
        // Sex 0 selects the female icon; any other value selects the male one.
        holder.ageItemSex.setImageResource(listBean.getSex() == 0 ? R.drawable.female : R.drawable.male);
        Glide.with(context).load(listBean.getB()).into(holder.ageItemIcon);
        // Both badge views are set in each branch because a recycled row may last have shown the
        // other one. Example: position 0 looks up drawable facemeasure_img_champion_1, and
        // position 2 looks up facemeasure_img_champion_3.
        if (position < 3) {
            holder.itemChamp.setVisibility(View.GONE);
            holder.champImg.setVisibility(View.VISIBLE);
            // 前三名用奖杯图片，其余用文字
            int fix = context.getResources().getIdentifier(
                    "facemeasure_img_champion_" + (position + 1),
                    "drawable", context.getPackageName());
            holder.champImg.setImageResource(fix);
        } else {
            holder.champImg.setVisibility(View.GONE);
            holder.itemChamp.setVisibility(View.VISIBLE);
            // Rank is shown one-based, so position 3 displays 4, and the badge shape is recolored
            // on every bind.
            holder.itemChamp.setText(String.format("%s", "" + (position + 1)));
            GradientDrawable background = (GradientDrawable) holder.itemChamp.getBackground();
            background.setColor(context.getResources().getColor(R.color.face_shape_00a0e9_color));
        }
        return convertView;
    }

    /**
     * Holds the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        ImageView champImg;  //奖杯图片
        TextView itemChamp;  //名次文字
        ImageView ageItemIcon;  //图片
        TextView ageItemExplain;  //描述
        TextView ageItemAgeUnit;  //年龄单位
        TextView ageItemScore;  //分数
        TextView ageItemBeautyUnit;  //颜值单位
        ImageView ageItemSex;  //性别
        RelativeLayout ageItemBg;  //背景颜色


        ViewHolder(View convertView) {
            champImg = (ImageView) convertView.findViewById(R.id.champ_img);
            itemChamp = (TextView) convertView.findViewById(R.id.item_champ);
            ageItemIcon = (ImageView) convertView.findViewById(R.id.age_item_icon);
            ageItemExplain = (TextView) convertView.findViewById(R.id.age_item_explain);
            ageItemAgeUnit = (TextView) convertView.findViewById(R.id.age_item_age_unit);
            ageItemScore = (TextView) convertView.findViewById(R.id.age_item_score);
            ageItemBeautyUnit = (TextView) convertView.findViewById(R.id.age_item_beauty_unit);
            ageItemSex = (ImageView) convertView.findViewById(R.id.age_item_sex);
            ageItemBg = (RelativeLayout) convertView.findViewById(R.id.age_item_bg);
        }
    }
}
