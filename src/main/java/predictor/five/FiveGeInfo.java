package predictor.five;

/**
 * The reading of one name-grid number (1 to 81): Num the number, then its title, conclusion, type
 * and the career, family, health and meaning texts.
 */
public class FiveGeInfo {
	public int Num;
	public String Title;
	public String Conclusion;
	public String Type;
	public String Career;
	public String Family;
	public String Health;
	public String Explain;
}
