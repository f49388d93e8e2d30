/*
 * Lists city search results, where each row is a single text line made of the city name followed
 * by up to three parent names, passed through MyUtil.TranslateChar.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.util.MyUtil;

public class SearchCityResultAdapter extends BaseAdapter {

	private List<MyCity> citys;

	private Context context;

	public SearchCityResultAdapter(List<MyCity> citys, Context context) {
		this.citys = citys;
		this.context = context;
	}

	@Override
	public int getCount() {
		return citys.size();
	}

	@Override
	public Object getItem(int position) {
		return citys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A non-empty name gets the "  ,  " separator in front; null or empty gives "" so that no
	 * stray separator appears.
	 */
	public String getParentName(String str) {
		if (str != null && !"".equals(str))
			return "  ,  " + str;
		return "";
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.search_city_result, null);
			holder.tvCity = (TextView) view.findViewById(R.id.tvCity);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MyCity city = citys.get(position);

		// With name "A", parentName "B", parentName1 null and parentName2 empty, the row reads "A
		// ,  B".
		StringBuffer sb = new StringBuffer();
		sb.append(city.name);
		sb.append(getParentName(city.parentName));
		sb.append(getParentName(city.parentName1));
		sb.append(getParentName(city.parentName2));

		// The row view is reused through its tag, and only its text is set on each bind.
		holder.tvCity.setText(MyUtil.TranslateChar(sb.toString(), context));

		return view;
	}

	public class ViewHolder {
		TextView tvCity;
	}
}
