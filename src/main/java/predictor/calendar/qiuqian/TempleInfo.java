/*
 * Serializable value holder for one temple choice: display title and description, a drawable
 * resource id, and the short code string in data.
 */
package predictor.calendar.qiuqian;

import java.io.Serializable;

public class TempleInfo implements Serializable {
	public String title;
	public int img;
	public String des;
	public String data;
	
	public TempleInfo(String title, String des, int img, String data) {
		this.title = title;
		this.des = des;
		this.img = img;
		this.data = data;
	}
	
}
