/*
 * Plain holder; an hour h falls in this row when Start <= h < End.
 */
package predictor.fate;

/**
 * 时辰宫值表的一行：钟点 [Start, End) 与它的宫值
 */
public class GongDataHour {
	public int Start;
	public int End;
	public double Gong;

	public GongDataHour(int start, int end, double gong) {
		Start = start;
		End = end;
		Gong = gong;
	}
}
