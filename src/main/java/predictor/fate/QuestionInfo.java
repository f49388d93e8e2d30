/*
 * Plain holder; options starts as an empty list, ready for items to be added.
 */
package predictor.fate;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组问题：编号、问题与它的选项
 */
public class QuestionInfo {
	public String id;
	public String question;
	public List<QuestionItem> options = new ArrayList<QuestionItem>();
}
