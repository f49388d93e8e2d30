/*
 * Turns saved face-reading records (MeasureBean) into rows of the collection list, inflating one
 * row layout and reusing it through a ViewHolder stored in the view tag. For each row, getView
 * first calls setTitle, which picks the heading string and the explanation text from the record's
 * type. It then fills in the collection date through SdfUtils and loads the result image from the
 * record's stored path with Glide.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.utils.SdfUtils;

public class FaceCollectAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Replaced by the constructor's list, which may be null; getCount and getItem then report no
	 * items and null.
	 */
	private List<MeasureBean> list = new ArrayList<MeasureBean>();
	private LayoutInflater mInflater;

	public FaceCollectAdapter() {
		super();
	}

	public FaceCollectAdapter(Context context, List<MeasureBean> list) {
		super();
		this.context = context;
		this.list = list;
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
	 * 设置标题
	 * @param hodler
	 * @param bean
	 */
	private void setTitle(ViewHolder hodler, MeasureBean bean) {
		// Types 0 to 4 each pick their own heading string. Type 1 shows the character text, while
		// types 0, 2, 3 and 4 show the family-face text.
		int title = 0;
		switch (bean.getType()) {
			case 0:
				title = R.string.home_facerecognition_title_yinyuan;
				hodler.collect_explain.setText(bean.getFamilyFace());
				break;
			case 1:
				title = R.string.home_facerecognition_title_suanming;
				hodler.collect_explain.setText(bean.getCharacter());
				break;
			case 2:
				title = R.string.home_facerecognition_title_ceshi;
				hodler.collect_explain.setText(bean.getFamilyFace());
				break;
			case 3:
				title = R.string.home_facerecognition_title_yanzhi;
				hodler.collect_explain.setText(bean.getFamilyFace());
				break;
			case 4:
				title = R.string.home_facerecognition_title_nianling;
				hodler.collect_explain.setText(bean.getFamilyFace());
				break;
		}

		// Resolved after the switch, so the string lookup happens once for whichever type matched.
		hodler.collect_title.setText(getResString(title));
	}

	private String getResString(int id) {
		return context.getResources().getString(id);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hodler;
		View view = convertView;
		MeasureBean bean = list.get(position);

		if (convertView == null) {
			view = mInflater.inflate(R.layout.face_ab_collect_item_view, parent, false);
			hodler = new ViewHolder();
			hodler.collect_img = (ImageView) view.findViewById(R.id.collect_img);
			hodler.collect_explain = (TextView) view.findViewById(R.id.collect_explain);
			hodler.collect_title = (TextView) view.findViewById(R.id.collect_title);
			hodler.collect_date = (TextView) view.findViewById(R.id.collect_date);

			view.setTag(hodler);
		} else {
			hodler = (ViewHolder) view.getTag();
		}

		setTitle(hodler, bean);

		// Shows the date the record was collected, as formatted by SdfUtils.
		hodler.collect_date.setText(SdfUtils.getDateStr(bean.getCollectDate()));
		//获取面相结果图片
		String imgPath = bean.getRows_img1();
		//加载到imageView
		Glide.with(context).load(imgPath).into(hodler.collect_img);

		return view;
	}

	/**
	 * Holds the four child views, found once for each inflated row.
	 */
	private class ViewHolder {
		private ImageView collect_img;
		private TextView collect_title, collect_explain, collect_date;
	}

}
