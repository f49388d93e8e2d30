/*
 * Binds a list of faceAgeBean results into ranked rows for a ListView, inflating one row layout
 * and reusing it through a ViewHolder kept in the view tag. getView alternates the row background
 * with setBgTrans and shows either the age unit or the beauty unit, depending on the isage flag
 * chosen at construction. It then fills the score, explanation, sex icon, avatar and rank, where
 * the first three positions show a medal image and later ones show the rank as text.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import android.content.Context;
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
import predictor.calendar.ui.faceRecognition.model.faceAgeBean;

public class FaceAgeBeautyAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Replaced by the constructor's list, which may be null; getCount and getItem guard against
	 * that and report zero items or null.
	 */
	private List<faceAgeBean> list = new ArrayList<faceAgeBean>();
	private LayoutInflater mInflater;
	/**
	 * True shows the age unit label on every row, false shows the beauty unit label.
	 */
	private boolean isage = true;

	public FaceAgeBeautyAdapter() {
		super();
	}

	public FaceAgeBeautyAdapter(Context context, List<faceAgeBean> list, boolean isage) {
		super();
		this.context = context;
		this.list = list;
		this.isage = isage;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		if (list != null)
			return list.size();
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (list != null && position >= 0 && position < list.size())
			return list.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Even positions get one translucent colour and odd ones the other, so rows 0, 2 and 4 share a
	 * shade and rows 1, 3 and 5 share the other.
	 */
	private void setBgTrans(RelativeLayout item_bg, int position){
		if(position % 2 == 0){
			item_bg.setBackgroundColor(context.getResources().getColor(R.color.face_age_bl_trans));
		}else{
			item_bg.setBackgroundColor(context.getResources().getColor(R.color.face_age_bl_trans_add));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hodler;
		View view = convertView;
		faceAgeBean bean = list.get(position);

		if (convertView == null) {
			view = mInflater.inflate(R.layout.face_ab_more_person_item_view, parent, false);
			hodler = new ViewHolder();
			hodler.champ_img = (ImageView) view.findViewById(R.id.champ_img);
			hodler.item_sex = (ImageView) view.findViewById(R.id.item_sex);
			hodler.item_icon = (ImageView) view.findViewById(R.id.item_icon);
			hodler.item_champ = (TextView) view.findViewById(R.id.item_champ);
			hodler.item_explain = (TextView) view.findViewById(R.id.item_explain);
			hodler.item_bg = (RelativeLayout) view.findViewById(R.id.item_bg);
			hodler.item_age_unit = (TextView) view.findViewById(R.id.item_age_unit);
			hodler.item_score = (TextView) view.findViewById(R.id.item_score);
			hodler.item_beauty_unit = (TextView) view.findViewById(R.id.item_beauty_unit);

			view.setTag(hodler);
		} else {
			hodler = (ViewHolder) view.getTag();
		}

		setBgTrans(hodler.item_bg, position);

		if (isage) {
			hodler.item_beauty_unit.setVisibility(View.GONE);
			hodler.item_age_unit.setVisibility(View.VISIBLE);
		} else {
			hodler.item_beauty_unit.setVisibility(View.VISIBLE);
			hodler.item_age_unit.setVisibility(View.GONE);
		}

		//设置分数
		hodler.item_score.setText("" + bean.getScore());
		//设置评价
		hodler.item_explain.setText("" + bean.getExplain());
		//设置性别
		hodler.item_sex.setImageResource(bean.getSex() == 0 ? R.drawable.female : R.drawable.male);
		//设置头像
		byte[] pic = bean.getB();
		Glide.with(context).load(pic).into(hodler.item_icon);
		//设置名次
		if (position < 3) {
			// Positions 0 to 2 hide the text rank and show a medal. Both visibilities are set in
			// each branch because a recycled row can move between a top-three position and a lower
			// one.
			hodler.item_champ.setVisibility(View.GONE);
			hodler.champ_img.setVisibility(View.VISIBLE);
			// Finds the medal drawable by name at run time, so position 0 resolves champ_1 and
			// position 2 resolves champ_3; getIdentifier returns 0 when no such drawable exists.
			int id = context.getResources().getIdentifier("champ_" + (position + 1), "drawable", context.getPackageName());
			hodler.champ_img.setImageResource(id);
		} else {
			hodler.champ_img.setVisibility(View.GONE);
			hodler.item_champ.setVisibility(View.VISIBLE);

			// Ranks are one-based, so position 3 shows 4.
			hodler.item_champ.setText((position + 1) + "");
		}

		return view;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	private class ViewHolder {
		private ImageView item_icon, champ_img, item_sex;
		private TextView item_champ, item_explain,item_age_unit,item_score,item_beauty_unit;
		private RelativeLayout item_bg;
	}

}
