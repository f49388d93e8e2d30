package predictor.calendar.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One "today in history" entry of the historyToday table. Its date column holds the month and day
 * as sdf formats them.
 */
public class HistoryInfo implements Serializable {
	public static final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.US);

	public int id;
	public Date date;
	public String title;
	public String image;
	public String introduce;
	public String detailUrl;
	public String elseStr;
}
