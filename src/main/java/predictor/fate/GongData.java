/*
 * Plain holder of one palace-value row, filled by its constructor.
 */
package predictor.fate;

/**
 * 宫值表的一行：年支、农历月或农历日（Time）与它的宫值
 */
public class GongData {
	public String Time;
	public double Gong;

	public GongData(String time, double gong) {
		Time = time;
		Gong = gong;
	}
}
