package predictor.calendar.ui.faceRecognition.model;

import java.io.Serializable;

/**
 * Serializable bean that holds a byte array together with an integer sex, an integer score and an
 * explanation string, with a getter and a setter for each field.
 */
public class faceAgeBean implements Serializable {
	
	private String explain;

	/**
	 * The constructor, getter and setter keep the caller's array reference and make no copy.
	 */
	private byte[] b;
	//性別
	private int sex;
    private int score;
    
	/**
	 * Fixed version id for serialized copies.
	 */
	private static final long serialVersionUID = 1L;
	
	public faceAgeBean() {
		
	}

	/**
	 * The argument order is bytes, sex, score, explanation.
	 */
	public faceAgeBean(byte[] b, int sex, int score,
			String explain) {
		this.b=b;
		this.sex = sex;
		this.score = score;
		this.explain = explain;
	}
	public  byte[] getB() {
		return b;
	}
	public String getExplain() {
		return explain;
	}
	public int getScore() {
		return score;
	}
	public int getSex() {
		return sex;
	}

	public void setB( byte[] b) {
		this.b = b;
	}
	public void setExplain(String explain) {
		this.explain = explain;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	
}
