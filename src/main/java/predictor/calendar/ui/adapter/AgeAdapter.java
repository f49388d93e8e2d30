/*
 * Fills a grid with one cell per year and age pair. Recycled cell views are reused through a
 * ViewHolder kept in each view's tag, and the first two cells are drawn in fake bold.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.AcChongSha;

public class AgeAdapter extends BaseAdapter {
	 private Context context;
	 private List<AcChongSha.ChongShaData.Age> data;
	 private LayoutInflater inflater;
	 public AgeAdapter(Context context,List<AcChongSha.ChongShaData.Age> data) {
	  this.context = context;
	  this.data = data;
	  this.inflater = LayoutInflater.from(context); //LayoutInflater是用于将一个布局文件转化成view对象的一个工具
	 }
	 @Override
	 public int getCount() {
	  // The cell count is the list size, so data must not be null.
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
	  // The layout is inflated and its views looked up only for a fresh cell. A recycled cell gets
	  // its holder back from the tag.
	  if(convertView == null) {
	   viewHolder = new ViewHolder();
	   //1.自定义好Gridview的Item布局，再在这里取实例化
	   convertView = inflater.inflate(R.layout.gv_age_item, null);
	   viewHolder.year = (TextView) convertView.findViewById(R.id.year);
	   viewHolder.age = (TextView) convertView.findViewById(R.id.age);
	   convertView.setTag(viewHolder);
	  } else {
	   viewHolder = (ViewHolder) convertView.getTag();
	  }
	  
	  // The bold flag is set for every position, true or false, because a recycled view keeps its
	  // old paint. For example, a view first used at position 0 and reused at position 5 must be
	  // reset to not bold.
	  viewHolder.year.getPaint().setFakeBoldText(position < 2);
	  viewHolder.age.getPaint().setFakeBoldText(position < 2);
	  //2.根据当前position取得一个Age对象
	  AcChongSha.ChongShaData.Age gridData = data.get(position);
	  //3.给Item组件控件填数据
	  viewHolder.year.setText(gridData.year);
	  // The year and age strings are copied from the entry straight into the cell.
	  viewHolder.age.setText(gridData.age);
	  return convertView;
	 }
	 //自定义一个ViewHolder用于保存Item组件
	 public class ViewHolder {
	  public TextView year;
	  public TextView age;
	 }
}
