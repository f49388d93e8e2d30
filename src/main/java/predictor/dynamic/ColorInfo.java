package predictor.dynamic;

/**
 * What a lucky colour means in one season (winter, spring, summer, autumn), for women and for men.
 */
public class ColorInfo {
	public String Color;
	public String Season;
	public String Female;
	public String Male;
}
