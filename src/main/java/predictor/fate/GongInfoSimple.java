/*
 * Plain holder filled by ParseGongSimple, one per palace Item.
 */
package predictor.fate;

/**
 * 命宫（地支）与其宜从事的职业
 */
public class GongInfoSimple {
	public String Name;
	public String Job;
}
