package predictor.dynamic;

import java.util.Date;

/**
 * A month's reading for one star sign.
 */
public class MonthInfo {
	public String star;
	public Date date;
	public Item conclusion;
	public Item love;
	public Item money;
}
