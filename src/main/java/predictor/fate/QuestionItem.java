/*
 * Plain holder of one answer choice; both fields are public text.
 */
package predictor.fate;

/**
 * 问题的一个选项：标题与它对应的时辰
 */
public class QuestionItem {
	public String title;
	public String hour;
}
