/*
 * Serializable holder for a byte array, a sex code, a score and an explanation text. It has a full
 * constructor, an empty one, and plain getters and setters.
 */
package predictor.calendar.ui.facemeasure.model.bean;

import java.io.Serializable;

/**
 * 面相年龄bean类
 **/
public class faceAgeBean implements Serializable {
	/**
	 * The UID is fixed, so adding a field later still reads older streams, with the new field left
	 * at its default.
	 */
	private static final long serialVersionUID = 1L;
	private byte[] b;
	private int sex;
	private int score;
	private String explain;

	public faceAgeBean(byte[] b, int sex, int score, String explain) {
		super();
		this.b = b;
		this.sex = sex;
		this.score = score;
		this.explain = explain;
	}
	public faceAgeBean() {
		super();
	}
	public byte[] getB() {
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
	public void setB(byte[] b) {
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
