package predictor.supernumber;

/**
 * Combines the three sub-scores of a number (folk custom, five elements, effect on life) into the
 * total shown on the summary screen.
 */
public class NumberMarkUtils {

	/**
	 * The total is the rounded mean of the three marks, each out of 100. Example: 85, 70 and 94
	 * give 249 / 3 = 83.
	 */
	public static int getTotalMark(int cultureMark, int elementMark, int lifeMark) {
		return Math.round((cultureMark + elementMark + lifeMark) / 3f);
	}
}
