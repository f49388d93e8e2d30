package predictor.dream;

/**
 * One row of the Dream table: its keywords, explanation and category.
 */
public class DreamInfo {
	public String[] Keywords;
	public String Explain;
	public int Category;
}
