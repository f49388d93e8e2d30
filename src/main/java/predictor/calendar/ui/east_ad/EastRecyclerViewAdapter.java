/*
 * Binds a list of EastDataBean.DataBean news items to RecyclerView rows, choosing a one-image or a
 * three-image layout for each item. Thumbnails are loaded with Glide and rounded through
 * CornersTransform with an 8f radius. Row taps are forwarded to a listener set by the owner,
 * carrying the item and the position it was bound at. removeADView drops an entry and notifies the
 * view of the shift.
 */
package predictor.calendar.ui.east_ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

public class EastRecyclerViewAdapter extends RecyclerView.Adapter<EastRecyclerViewAdapter.EastViewHolder> {

    /**
     * A raw list. Every entry bound is cast to EastDataBean.DataBean, so any other element type
     * throws ClassCastException in onBindViewHolder.
     */
    private List mData;
    private Context context;
    private final int TYPE_AD = 1;

    EastRecyclerViewAdapter(Context context, List data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public EastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //因为viewType不同的话可以加载的布局是不同的 所以需要先判断viewType
        int layoutId = (viewType == TYPE_AD) ? R.layout.item_express_ad : R.layout.fragment_east_item_adapter_layout;
        // Because the parent passed to inflate is null, the row root's layout params from XML are
        // not applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new EastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EastViewHolder holder, final int position) {
        int _ViewType = getItemViewType(position);
        final EastDataBean.DataBean _Data = (EastDataBean.DataBean) mData.get(position);
        // The three-image layout is used only when all three thumbnail URLs are non-null. If s and
        // s2 are set but s3 is null, only the first thumbnail is loaded, into the single-image
        // layout.
        if (_Data.getThumbnail_pic_s() == null || _Data.getThumbnail_pic_s2() == null || _Data.getThumbnail_pic_s3() == null) {
            // Both branches set the visibility of both layouts, so a recycled holder never keeps
            // the other layout showing.
            holder.layoutThreeImg.setVisibility(View.GONE);
            holder.layoutOneImg.setVisibility(View.VISIBLE);

            holder.eastTitleOneImgTv.setText(_Data.getTitle());
            holder.eastTitleOneImgAuthor.setText(_Data.getAuthor_name());
            Glide.with(context).load(_Data.getThumbnail_pic_s()).transform(new CornersTransform(context, 8f)).into(holder.eastImgOneImg);//圆角
        } else {
            holder.layoutThreeImg.setVisibility(View.VISIBLE);
            holder.layoutOneImg.setVisibility(View.GONE);
            holder.eastTitleTv.setText(_Data.getTitle());
            holder.eastTitleAuthor.setText(_Data.getAuthor_name());

            Glide.with(context).load(_Data.getThumbnail_pic_s()).transform(new CornersTransform(context, 8f)).into(holder.eastImgOne);//圆角
            Glide.with(context).load(_Data.getThumbnail_pic_s2()).transform(new CornersTransform(context, 8f)).into(holder.eastImgTwo);//圆角
            Glide.with(context).load(_Data.getThumbnail_pic_s3()).transform(new CornersTransform(context, 8f)).into(holder.eastImgThree);//圆角
        }

        //每一个item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps; with no listener set, taps are ignored.
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(_Data, position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        //所有条目都按普通类型显示
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Removes the entry and animates its removal, then rebinds the remaining rows so each click
     * handler captures its new position. For example, removing index 2 of 5 leaves 4 items, and
     * rows 0 to 3 are rebound.
     */
    public void removeADView(int index) {
        mData.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * Holds references for both row layouts. Views missing from the inflated layout come back null
     * from findViewById.
     */
    static class EastViewHolder extends RecyclerView.ViewHolder {
        TextView eastTitleTv;
        public ViewGroup container;//express_ad_container
        ImageView eastImgOne, eastImgTwo, eastImgThree
                , eastImgOneImg;
        TextView eastTitleAuthor
                , eastTitleOneImgTv
                , eastTitleOneImgAuthor;
        LinearLayout layoutOneImg, layoutThreeImg;

        EastViewHolder(View _View) {
            super(_View);
            eastTitleTv = _View.findViewById(R.id.east_title_tv);
            eastImgOne = _View.findViewById(R.id.east_img_one);
            eastImgTwo = _View.findViewById(R.id.east_img_two);
            eastImgThree = _View.findViewById(R.id.east_img_three);
            eastTitleAuthor = _View.findViewById(R.id.east_title_author);
            eastImgOneImg = _View.findViewById(R.id.east_img_one_img);
            eastTitleOneImgTv = _View.findViewById(R.id.east_title_one_img_tv);
            eastTitleOneImgAuthor = _View.findViewById(R.id.east_title_one_img_author);
            layoutOneImg = _View.findViewById(R.id.layout_one_img);
            layoutThreeImg = _View.findViewById(R.id.layout_three_img);

            container = _View.findViewById(R.id.express_ad_container);
        }
    }

    //点击事件的接口方法
    public interface OnItemClickListener {
        public void onItemClick(EastDataBean.DataBean _Data, int _Position);
    }

    //设置点击事件的回调
    private OnItemClickListener itemClickListener;

    /**
     * Replaces any previous listener. EastFragmentItem sets it right after creating each adapter.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
