/*
 * Plain holder of one palace-detail row, filled field by field by ParseGongDetail from an Item
 * element.
 */
package predictor.fate;

/**
 * 宫值（年、月、日、时宫值之和，一位小数）对应的详解，以及各方面的大数据排名（0 到 100）
 */
public class GongInfoDetail {
	public String Gong;
	public String Money;
	public String Love;
	public String Career;
	public String Children;
	public int MoneyTop;
	public int LoveTop;
	public int CareerTop;
	public int ChildrenTop;
	public int StudyTop;
}
