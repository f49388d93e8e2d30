/*
 * Pairs one question with its answer. MyQuestionItemView hides whichever side is an empty string.
 */
package predictor.calendar.qiuqian;

import java.io.Serializable;

public class MyQuestion implements Serializable {
	public String question;
	public String answer;
	
	public MyQuestion(String question,String answer) {
		this.question = question;
		this.answer = answer;
	}
}
