package predictor.dynamic;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's reading of one star sign: queryDate is the day as "yyyyMMdd" (the form the day page's
 * address takes); the page is fetched and read by ParseDynamic.
 */
public class ParseToday {
	private String star;
	private String queryDate;
	private Context context;

	public ParseToday(String star, String queryDate, Context context) {
		this.star = star;
		this.queryDate = queryDate;
		this.context = context;
	}

	/**
	 * Null when the date can't be read or the page can't be fetched or parsed.
	 */
	public DayInfo getDayInfo() {
		try {
			Date date = new SimpleDateFormat("yyyyMMdd", Locale.US).parse(queryDate);
			return ParseDynamic.GetDayInfo(star, date, context);
		} catch (ParseException e) {
			return null;
		}
	}
}
