package predictor.part;

/**
 * 一个时辰的解释：hour 为时辰名（如 子时），explain 里的 # 表示换行
 */
public class PartInfo {
	public String hour = "";
	public String explain = "";
}
