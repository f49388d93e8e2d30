/*
 * Plain holder of one lucky wedding day's display texts, with no logic.
 */
package predictor.marry;

/** 一个结婚吉日：公历日期、农历日期、所冲生肖、宜与忌（均为显示用文字）
 *
 */
public class MarryDayInfo {
	public String nowDay;
	public String oldDay;
	public String animal;
	public String good;
	public String bad;
}
