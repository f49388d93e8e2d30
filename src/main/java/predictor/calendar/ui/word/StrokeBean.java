package predictor.calendar.ui.word;

/**
 * 笔画表的一行：num 画的字都在 hanzi 里
 */
public class StrokeBean {
	public int num;
	public String hanzi = "";
}
