/*
 * Serializable value holder for one person's entry: a name, an image id kept as a string, two text
 * fields and two int values. Values come from the six-argument constructor or the setters, which
 * neither check nor derive anything.
 */
package predictor.calendar.ui.heart.model;

import java.io.Serializable;

/**
 * 每个人的名字及信息类
 */
public class HeartInfo implements Serializable{
	private String Name;
	private String Truth;
	private String lie;
	private String ImgId;
	private int TrueV;
	private int lieV;

	public HeartInfo() {
		super();
	}

	/**
	 * Arguments map one-to-one onto fields in this order: name, truth, lie, imgid, truev, lieV.
	 */
	public HeartInfo(String name,String truth,String lie,String imgid, int truev,int lieV) {
		this.Name = name;
		this.Truth = truth;
		this.lie = lie;
		this.ImgId = imgid;
		this.TrueV = truev;
		this.lieV = lieV;
	}
	public String getImgId() {
		return ImgId;
	}
	public String getLie() {
		return lie;
	}
	public int getLieV() {
		return lieV;
	}
	public String getName() {
		return Name;
	}
	public int getTrueV() {
		return TrueV;
	}
	public String getTruth() {
		return Truth;
	}
	public void setImgId(String ImgId) {
		this.ImgId = ImgId;
	}
	public void setLie(String lie) {
		this.lie = lie;
	}
	public void setLieV(int lieV) {
		this.lieV = lieV;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public void setTrueV(int trueV) {
		TrueV = trueV;
	}
	public void setTruth(String truth) {
		this.Truth = truth;
	}
	
}
