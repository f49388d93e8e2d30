/*
 * Lists cities for the add-city screen, showing each name through MyUtil.TranslateChar and a grey
 * location icon for cities marked isLocation. Views are reused through a ViewHolder kept in the
 * row's tag.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class AddCityAdapter extends BaseAdapter {

	private List<MyCity> citys;
	
	private Context context;

	public AddCityAdapter(Context context,List<MyCity> citys) {
		super();
		this.context = context;
		this.citys = citys;
	}

	@Override
	public int getCount() {
		// The list is used as given and never copied, so changes made by the caller show up after
		// the list is redrawn.
		return citys.size();
	}

	@Override
	public Object getItem(int position) {
		return citys.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id, so ids are not stable if the list order changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated only when no recycled view is given; otherwise the holder stored
		// in its tag is reused.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.add_city_item, null);
			viewHolder.tvCity = (TextView) convertView
					.findViewById(R.id.tvCity);
			viewHolder.imgLocation = (ImageView) convertView
					.findViewById(R.id.imgLocation);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		String cityName = citys.get(position).name;
		viewHolder.tvCity.setText( MyUtil.TranslateChar(cityName,context));
		// Both branches set visibility because recycled rows keep the previous city's icon state.
		if (citys.get(position).isLocation){
			viewHolder.imgLocation.setVisibility(View.VISIBLE);
			viewHolder.imgLocation.setColorFilter(context.getResources().getColor(R.color.grey_txt));
		}else {
			viewHolder.imgLocation.setVisibility(View.GONE);
		}		
		return convertView;
	}

	static class ViewHolder {
		TextView tvCity;
		ImageView imgLocation;
	}
}
