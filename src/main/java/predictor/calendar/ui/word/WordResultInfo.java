package predictor.calendar.ui.word;

/**
 * 测字结果：id 为 0 到 383，Title、Explain 里的 \n 两个字符表示换行
 */
public class WordResultInfo {
	public int id;
	public String Title = "";
	public String Explain = "";
}
