/*
 * Feeds a ListView-style widget one row per YearInfo, showing the year, the age, icons for strong
 * love, career, position and money levels, and a bar whose width follows the year's luckyLevel.
 * The bar widths are computed in the overridden notifyDataSetChanged and read by getView, so
 * notifyDataSetChanged must run after the data is set and before rows are drawn. setIsTaiwanYear
 * switches the year text for rows bound afterwards.
 */
package com.example.mylibrary.bazi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.predictor.mylibrary.R;

import fate.power.LuckyLevelType;

import java.util.List;

import predictor.times.YearInfo;

public class TimeListAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	private List<YearInfo> data;
	private boolean isTaiwanYear;
	public static final int POSITION=1;
	public static final int CAREER=2;
	public static final int LOVE=3;
	public static final int MONEY=4;
	public static final int ALL=5;
	/**
	 * Bar width in pixels for each row, filled only by notifyDataSetChanged.
	 */
	private double[] luckys;
	public TimeListAdapter(Context context,List<YearInfo> data){
		this.context=context;
		this.data=data;
		inflater=LayoutInflater.from(context);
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

	/**
	 * Row views are found once when a row is inflated and are cached in a ViewHolder stored as the
	 * view's tag for recycled rows.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.fate_time_list_item, null);
			holder=new ViewHolder();
			holder.tv_year=(TextView) convertView.findViewById(R.id.tv_year);
			holder.tv_age=(TextView) convertView.findViewById(R.id.tv_age);
			holder.ll_love=(LinearLayout) convertView.findViewById(R.id.ll_love);
			holder.ll_career=(LinearLayout) convertView.findViewById(R.id.ll_career);
			holder.ll_position=(LinearLayout) convertView.findViewById(R.id.ll_position);
			holder.ll_money=(LinearLayout) convertView.findViewById(R.id.ll_money);
			holder.iv_wang=(ImageView) convertView.findViewById(R.id.iv_wang);
			holder.v_bar=convertView.findViewById(R.id.v_bar);
			convertView.setTag(holder);
		}else {
			holder=(ViewHolder) convertView.getTag();
		}
		YearInfo levelType=data.get(position);
		holder.tv_year.setText(getYearDes(levelType.year));
		holder.tv_age.setText(levelType.age+"岁");
		holder.ll_love.setVisibility(checkLevel(levelType.desInfo.love.level)?View.VISIBLE:View.GONE);
		holder.ll_career.setVisibility(checkLevel(levelType.desInfo.career.level)?View.VISIBLE:View.GONE);
		holder.ll_position.setVisibility(checkLevel(levelType.desInfo.position.level)?View.VISIBLE:View.GONE);
		holder.ll_money.setVisibility(checkLevel(levelType.desInfo.money.level)?View.VISIBLE:View.GONE);
		holder.iv_wang.setVisibility(checkLevel(levelType.type)?View.VISIBLE:View.GONE);
		// The crown icon and the bar background both depend on the year's overall type.
		holder.v_bar.setBackgroundResource(checkLevel(levelType.type)?R.drawable.bazi_bg_case_2:R.drawable.bazi_bg_case_1);
		ViewGroup.LayoutParams params=holder.v_bar.getLayoutParams();
		
		// Uses the width precomputed for the same position.
		params.width=(int) luckys[position];
		holder.v_bar.setLayoutParams(params);
		return convertView;
	}
	
	/**
	 * True only for Lucky_4 or Lucky_5; null and the lower levels give false.
	 */
	private boolean checkLevel(LuckyLevelType levelType){
		if(levelType==LuckyLevelType.Lucky_4||levelType==LuckyLevelType.Lucky_5){
			return true;
		}else
			return false;
	}
	/**
	 * Minguo years count from 1911, so 2020 becomes "民国109年".
	 */
	private String getYearDes(int year){
		if(isTaiwanYear){
			return "民国"+(year-1911)+"年";
		}else {
			return year+"年";
		}
	};
	
	public void setIsTaiwanYear(boolean isTaiwanYear){
		this.isTaiwanYear=isTaiwanYear;
	}
	
	/**
	 * Rescales every bar against the current minimum and maximum luckyLevel, scaled to the screen
	 * width in pixels.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		int maxV=getLuckyValue(true);
		int minV=getLuckyValue(false);
		int screenWidth=context.getResources().getDisplayMetrics().widthPixels;
		luckys=new double[data.size()];
		for(int i=0;i<data.size();i++){
			// With negative levels the range is shifted: for levels -20, 0 and 30, level 0 gives
			// (0+20)/50 = 0.4 of the width. Otherwise, dividing by at least 1 avoids division by
			// zero when every level is 0.
			if(minV<0){
				luckys[i]=(data.get(i).luckyLevel-minV)/(1.f*(maxV-minV));
			}else {
				luckys[i]=data.get(i).luckyLevel/(1.f*Math.max(maxV,1));
			}
			luckys[i]*=screenWidth;
			// Widths of 10 px or less are raised to 20 px, so low years still show a bar.
			if(luckys[i]<=10){
				luckys[i]=20;
			}
		}
	}
	/**
	 * Makes one full pass over the list for each call. Since max starts at 0, it is never
	 * negative; on an empty list, min stays Integer.MAX_VALUE.
	 */
	private int getLuckyValue(boolean isMax){
		int max=0;
		int min=Integer.MAX_VALUE;
		for(int i=0;i<data.size();i++){
			if(data.get(i).luckyLevel>max){
				max=(int)data.get(i).luckyLevel;
			}
			if(data.get(i).luckyLevel<min){
				min=(int)data.get(i).luckyLevel;
			}
		}
		if(isMax){
			return max;
		}
		return min;
	}
	
	/**
	 * Holds the view references of one row so recycled rows skip findViewById.
	 */
	public class ViewHolder{
		public LinearLayout ll_love;
		public LinearLayout ll_career;
		public LinearLayout ll_position;
		public LinearLayout ll_money;
		public TextView tv_year;
		public TextView tv_age;
		public ImageView iv_wang;
		public View v_bar;
	}
}
