/*
 * Supplies the rows of a list widget from a list of acMarryMainListBean items. Each row is
 * inflated once from ac_marry_main_list_item. Its title TextView and left ImageView are cached in
 * a ViewHolder stored as the row's tag. A recycled row is then refilled with the title and image
 * resource of the bean at its position.
 */
package predictor.calendar.ui.marry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.marry.model.acMarryMainListBean;

public class MyAdapter extends BaseAdapter{
    private List<acMarryMainListBean> list_data;
    private Context context;

    /**
     * Leaves list_data and context unset, so getCount and getView can only work on an instance
     * made with the two-argument constructor.
     */
    public MyAdapter(){

    }
    public MyAdapter(List<acMarryMainListBean> list_data,Context context){
        this.list_data=list_data;
        this.context=context;
    }

    @Override
    public int getCount() {
        return list_data.size();
    }

    @Override
    public Object getItem(int position) {
        return list_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row only while the list keeps its
        // order.
        return position;
    }

    class ViewHolder{
        TextView ac_marry_main_tv;

        ImageView left_img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Only a null convertView is inflated and searched with findViewById; a recycled row
        // reuses the holder saved in its tag, which skips those lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ac_marry_main_list_item, null);//因为getView()返回的对象，adapter会自动赋给ListView

            holder.ac_marry_main_tv = (TextView) convertView.findViewById(R.id.ac_marry_main_tv);

            holder.left_img= (ImageView) convertView.findViewById(R.id.left_img);

           convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        acMarryMainListBean Obect=list_data.get(position);
        holder.ac_marry_main_tv.setText(Obect.getTitle());
        holder.left_img.setImageResource(Obect.getImgId());
        return convertView;
    }
}
