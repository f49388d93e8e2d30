/*
 * A ListView that scrolls endlessly through a list of strings by reporting Integer.MAX_VALUE rows
 * and mapping each position onto the list modulo its size. setData must run first, because it
 * builds the adapter and scroll listener that setSelected relies on. When a touch scroll comes to
 * rest, the view snaps to a row boundary. It then reports the second visible row, the middle of a
 * three-row window, to the OnSelectListner once per drag.
 */
package predictor.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class DatePickerView extends ListView {
	private List<String> list;
	private MyAdapter adapter;
	private int select;
	private OnSelectListner onSelectListner;//回调接口
	private boolean isSelect;//当前是否已滚动出结果

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DatePickerView(Context context) {
		super(context);
	}

	//初始化
	private  void init(){
		setSelector(R.color.transparent);//去掉ListView点击时背景颜色
		// The default year list 1905 through 2045 is used only when setData was passed null.
		if (list==null) {
			list  = new ArrayList<>();
			for (int i = 1905; i < 2046; i++) {
				list.add(i+"");
			}//初始化数据 从年份挑选数据
		}
		setDividerHeight(0);//分割线
		adapter = new MyAdapter(list);
		setAdapter(adapter);//设置数据适配器
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {
				switch (arg1) {
				case SCROLL_STATE_IDLE:
					// Snapping to the first visible position aligns the rows, so
					// getFirstVisiblePosition() + 1 is the centred row.
					setSelection(getFirstVisiblePosition());
					if (onSelectListner!=null) {
						// isSelect limits the callback to one per drag. It is cleared only when a
						// touch scroll starts, so a drag followed by a fling still reports once at
						// idle.
						if (!isSelect) {
							//实现回调接口
							onSelectListner.onSelect(adapter.getItem(getFirstVisiblePosition() + 1).toString());//最中间的数据
							isSelect = true;
						}
					}
					break;
				case SCROLL_STATE_TOUCH_SCROLL: //滚动状态
					isSelect = false;
					break;
				}
			} 

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		
	}
	//加载数据
	public void setData(List<String> list){
		this.list = list;
		init();
	} 
	 
	//回调接口
	public void setOnSelectListener(OnSelectListner onSelectListner){
		this.onSelectListner = onSelectListner;
	}
	 
	//获取选中的数据
	public interface OnSelectListner{
		void onSelect(String text);
	}
	//设置选择项
	public void setSelected(int selected){
		// The base offset is a multiple of list.size() near the middle of the range, leaving room
		// to scroll both ways, and n % size is selected - 1. With 141 years the base is 141 *
		// 7615190 = 1073741790, putting the selected entry in the second visible row.
		int n = (selected - 1) + list.size() * (Integer.MAX_VALUE / list.size() / 2);
		setSelection(n);//最中间（用手拖动到的那个item） 
		// select is the absolute position of the chosen entry, which getView paints in the dark
		// colour.
		select = selected + list.size() * (Integer.MAX_VALUE / list.size() / 2);
		adapter.notifyDataSetInvalidated();
	}
	//设置选择项
	public void setSelected(String text){
		// indexOf returns -1 for an unknown text, which puts the last entry in the middle row.
		int selected =  list.indexOf(text);
		int n = (selected - 1) + list.size() * (Integer.MAX_VALUE / list.size() / 2);
		setSelection(n);
	}
	//自定义适配器
	class MyAdapter extends BaseAdapter{
		private List<String> list;
		public MyAdapter(List<String> list){
			this.list = list;
		}
		@Override
		public int getCount() {
			// getItem, getItemId and getView reduce the position modulo list.size(), so the list
			// must not be empty.
			return Integer.MAX_VALUE;//无限轮回 
		}

		@Override
		public Object getItem(int arg0) {
			return list.get(arg0 % list.size());
		}

		@Override
		public long getItemId(int arg0) {
			return arg0 % list.size();
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			TextView tv = null;
			if (arg1==null) {
				// New rows are sized 50dp high, so three of them fill the 150dp height
				// MyTimePicker sets; recycled rows keep their size.
				arg1 = LayoutInflater.from(getContext()).inflate(R.layout.my_time_item, null);
				arg1.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 50)));//设置每一项高度
			} 
			tv = (TextView) arg1;
			tv.setText(list.get(arg0 % list.size()));
			if (select == arg0) {
				tv.setTextColor(getResources().getColor(R.color.blak_txt));
			}else {
				tv.setTextColor(getResources().getColor(R.color.grey_txt));
			}
			return arg1;
		}
	}

	static class ViewHolder {
		TextView tvData;
	} 
	
	
	

}
