package predictor.dynamic;

/**
 * A year's reading for one star sign.
 */
public class YearInfo {
	public Item conclusion;
	public Item love;
	public Item money;
	public Item study;
	public Item job;
}
