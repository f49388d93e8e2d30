package predictor.dynamic;

/**
 * One reading: number is the rating as a percentage (or the month-day number for the red-heart
 * and black-plum days of a week), explain its text.
 */
public class Item {
	public int number;
	public String explain;
}
