package predictor.calendar.dockets;

import java.io.Serializable;
import java.util.Date;

/**
 * A dot on a day of the month grid for one note: the note's id, start date (and its yyyy-MM-dd
 * key), tip text and event kind, which picks the dot's colour.
 */
public class CalendarCardPoint implements Serializable {
	public String id;
	public Date date;
	public String dateStr;
	public String tip;
	public int kind;
	public boolean isLunar;

	/**
	 * Only 1 reads as lunar, as DocRecord stores it.
	 */
	public void setIsLunar(int ilunar) {
		this.isLunar = ilunar == 1;
	}
}
