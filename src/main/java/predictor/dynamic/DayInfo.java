package predictor.dynamic;

import java.util.Date;

/**
 * A day's reading for one star sign: ratings as percentages, the lucky colour, number and matching
 * sign, the explanation, and colorExplain (what the lucky colour means for the season and gender).
 */
public class DayInfo {
	public String star;
	public Date date;
	public int conclusion;
	public int love;
	public int job;
	public int money;
	public int health;
	public int bussiness;
	public String luckyColor;
	public int luckyNumber;
	public String lover;
	public String explain;
	public String colorExplain;
}
