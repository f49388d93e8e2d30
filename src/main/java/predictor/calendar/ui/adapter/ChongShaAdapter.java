/*
 * Fills a grid with animal cells, each showing an image and a name translated by
 * MyUtil.TranslateChar. Today's cell gets red or green text depending on isRed, and a selected
 * cell gets a faint red or green background.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.AcChongSha;
import predictor.util.MyUtil;

public class ChongShaAdapter extends BaseAdapter {
	 private Context context;
	 private List<AcChongSha.ChongShaData> data;
	 /**
	  * Chooses between the red and green palette, both for today's text and for the selected-cell
	  * background.
	  */
	 private boolean isRed;
	 private LayoutInflater inflater;
	 public ChongShaAdapter(Context context,List<AcChongSha.ChongShaData> data,boolean isRed) {
	  this.context = context;
	  this.data = data;
	  this.isRed = isRed;
	  this.inflater = LayoutInflater.from(context); //LayoutInflater是用于将一个布局文件转化成view对象的一个工具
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
	  ViewHolder viewHolder = null;
	  if(convertView == null) {
	   viewHolder = new ViewHolder();
	   //1.自定义好Gridview的Item布局，再在这里取实例化
	   convertView = inflater.inflate(R.layout.chongsha_gridview_item, null);
	   viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
	   viewHolder.name = (TextView) convertView
	     .findViewById(R.id.name);
	   convertView.setTag(viewHolder);
	  } else {
	   viewHolder = (ViewHolder) convertView.getTag();
	  }
	  
	  //2.根据当前position取得一个ChongShaData对象
	  AcChongSha.ChongShaData gridData = data.get(position);
	  //3.给Item组件控件填数据
	  viewHolder.name.setText(MyUtil.TranslateChar(gridData.animal, context));
	  viewHolder.imageView.setImageResource(gridData.animal_img);
	  // Both branches set a text colour because a recycled view keeps the colour of whatever cell
	  // it last showed.
	  if(gridData.isToday){
		  // Replaces the name set just above with the translated "today" label built around the
		  // animal.
		  viewHolder.name.setText(MyUtil.TranslateChar("今日"+gridData.animal+"日", context));
		  viewHolder.name.setTextColor(isRed?context.getResources().getColor(R.color.red_txt):context.getResources().getColor(R.color.green_txt));
	  }else{
		  viewHolder.name.setTextColor(context.getResources().getColor(android.R.color.black));
	  }
	  // When the cell is not selected the background is white. When it is selected, it is
	  // 0x33D01716 if isRed and 0x330D753A otherwise. The alpha byte 0x33 is 51 of 255, about one
	  // fifth opacity. Here the lookup of ll_all runs on every call rather than being cached in
	  // the holder.
	  convertView.findViewById(R.id.ll_all).setBackgroundColor(gridData.isSelect?isRed?0x33D01716:0x330D753A:Color.WHITE);
	  return convertView;
	 }
	 //自定义一个ViewHolder用于保存Item组件
	 public class ViewHolder {
	  public ImageView imageView;
	  public TextView name;
	 }
}
