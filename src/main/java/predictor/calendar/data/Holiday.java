/*
 * Plain serializable holiday record that round-trips through a JSON string under the same seven
 * key names in both directions.
 */
package predictor.calendar.data;

import java.io.Serializable;

import org.json.JSONObject;

public class Holiday  implements Serializable{
	private static final long serialVersionUID = 1L;
	public String name;
	public String solarDate = "";
	public String lunarDate = "";
	public boolean isHoliday;
	public String area;
	public String image;
	public boolean isLeapMonth;
	public Holiday() {
	}

	public void fromJson(String source) {
		try {
			// Keys absent from the JSON leave strings empty and booleans false through optString
			// and optBoolean; text that is not a JSON object is caught and printed, leaving every
			// field as it was.
			JSONObject json = new JSONObject(source);
			name = json.optString("name");
			solarDate = json.optString("solarDate");
			lunarDate = json.optString("lunarDate");
			isHoliday = json.optBoolean("isHoliday");
			area = json.optString("area");
			image = json.optString("image");
			isLeapMonth = json.optBoolean("isLeapMonth");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("name", name);
			json.put("solarDate", solarDate);
			json.put("lunarDate", lunarDate);
			json.put("isHoliday", isHoliday);
			json.put("area", area);
			json.put("isLeapMonth", isLeapMonth);
			json.put("image", image);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}

}
