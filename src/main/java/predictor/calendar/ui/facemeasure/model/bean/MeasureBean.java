/*
 * Serializable holder for one face measurement result. It carries row beans, two image strings,
 * text sections, a block of p-prefixed extended texts, a number array with its explain array, and
 * a result code, message, type and collect date. It is filled by one of two positional
 * constructors or the no-arg one plus setters. The p-prefixed fields have getters but no setters,
 * so only the long constructor can set them.
 */
package predictor.calendar.ui.facemeasure.model.bean;

import java.io.Serializable;

import predictor.calendar.ui.faceRecognition.model.RowsBean;
import predictor.calendar.ui.faceRecognition.model.Rows_1Bean;

public class MeasureBean implements Serializable {
	/**
	 * With a fixed UID, streams written before a field was added still deserialize, and the new
	 * field reads as null or 0.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Rows_1 has its own type, Rows_1Bean, while Rows and Rows1 share RowsBean. Getters and
	 * setters keep these names with their underscores.
	 */
	private Rows_1Bean Rows_1;
	private RowsBean Rows;
	private RowsBean Rows1;
	private String Rows_img1;
	private String Rows_img2;
	private String confidence;
	private String familyFace;
	private String character;
	private String career;
	private String love;
	private String money;
	private String attention;

	/**
	 * These fields stay null unless the long constructor is used, because no setter writes them.
	 */
	private String plifeLove;
	private String pmarryTime;
	private String phusband;
	private String prightMan;
	private String psearchWay;
	private String plifeCareer;
	private String plevel;
	private String pgoodJob;
	private String pnotice;
	private String psalary;
	private String plifeMoney;
	private String pinvestment;
	private String pcarHouse;
	private String pchange;

	private int IntNub;
	/**
	 * Both arrays are stored and returned by reference, so changes a caller makes to them show
	 * through this bean.
	 */
	private int[] number;
	private String[] explain;

	private String ResultCode;
	private String Message;
	private int type;
	private String collectDate;

	/**
	 * Short form: every p-prefixed field stays null. Arguments are positional and many share the
	 * String type, so swapped arguments still compile.
	 */
	public MeasureBean(Rows_1Bean rows_1, RowsBean rows,
			RowsBean rows1, String rows_img1, String rows_img2,
			String confidence, String familyFace, String character,
			String career, String love, String money, String attention,
			int intNub, int[] number, String[] explain, String resultCode,
			String message,int type,String collectDate) {
		super();
		Rows_1 = rows_1;
		Rows = rows;
		Rows1 = rows1;
		Rows_img1 = rows_img1;
		Rows_img2 = rows_img2;
		this.confidence = confidence;
		this.familyFace = familyFace;
		this.character = character;
		this.career = career;
		this.love = love;
		this.money = money;
		this.attention = attention;
		IntNub = intNub;
		this.number = number;
		this.explain = explain;
		ResultCode = resultCode;
		Message = message;
		this.type=type;
		this.collectDate=collectDate;
	}

	/**
	 * Long form: the fourteen p-prefixed strings come between attention and intNub. The rest of
	 * the order matches the short constructor, so a call that switches forms must insert them
	 * there.
	 */
	public MeasureBean(Rows_1Bean rows_1, RowsBean rows,
			RowsBean rows1, String rows_img1, String rows_img2,
			String confidence, String familyFace, String character,
			String career, String love, String money, String attention,
			String plifeLove, String pmarryTime, String phusband,
			String prightMan, String psearchWay, String plifeCareer,
			String plevel, String pgoodJob, String pnotice, String psalary,
			String plifeMoney, String pinvestment, String pcarHouse,
			String pchange, int intNub, int[] number, String[] explain,
			String resultCode, String message,int type,String collectDate) {
		super();
		Rows_1 = rows_1;
		Rows = rows;
		Rows1 = rows1;
		Rows_img1 = rows_img1;
		Rows_img2 = rows_img2;
		this.confidence = confidence;
		this.familyFace = familyFace;
		this.character = character;
		this.career = career;
		this.love = love;
		this.money = money;
		this.attention = attention;

		this.plifeLove = plifeLove;
		this.pmarryTime = pmarryTime;
		this.phusband = phusband;
		this.prightMan = prightMan;
		this.psearchWay = psearchWay;
		this.plifeCareer = plifeCareer;
		this.plevel = plevel;
		this.pgoodJob = pgoodJob;
		this.pnotice = pnotice;
		this.psalary = psalary;
		this.plifeMoney = plifeMoney;
		this.pinvestment = pinvestment;
		this.pcarHouse = pcarHouse;
		this.pchange = pchange;

		IntNub = intNub;
		this.number = number;
		this.explain = explain;
		ResultCode = resultCode;
		Message = message;
		this.type= type;
		this.collectDate=collectDate;
	}

	/**
	 * Leaves every reference field null and every int 0, for callers that fill the bean through
	 * setters.
	 */
	public MeasureBean() {
		super();
	}

	/**
	 * Static, so it is read from the class and not from any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getAttention() {
		return attention;
	}

	public String getCareer() {
		return career;
	}

	public String getCharacter() {
		return character;
	}
	
	public String getCollectDate() {
		return collectDate;
	}
	public String getConfidence() {
		return confidence;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public String[] getExplain() {
		return explain;
	}

	public String getFamilyFace() {
		return familyFace;
	}

	public int getIntNub() {
		return IntNub;
	}

	public String getLove() {
		return love;
	}

	public String getMessage() {
		return Message;
	}

	public String getMoney() {
		return money;
	}

	public int[] getNumber() {
		return number;
	}

	/**
	 * Getters from here through getPsearchWay read fields that only the long constructor sets.
	 */
	public String getPcarHouse() {
		return pcarHouse;
	}

	public String getPchange() {
		return pchange;
	}

	public String getPgoodJob() {
		return pgoodJob;
	}

	public String getPhusband() {
		return phusband;
	}

	public String getPinvestment() {
		return pinvestment;
	}

	public String getPlevel() {
		return plevel;
	}

	public String getPlifeCareer() {
		return plifeCareer;
	}

	public String getPlifeLove() {
		return plifeLove;
	}

	public String getPlifeMoney() {
		return plifeMoney;
	}

	public String getPmarryTime() {
		return pmarryTime;
	}

	public String getPnotice() {
		return pnotice;
	}

	public String getPrightMan() {
		return prightMan;
	}

	public String getPsalary() {
		return psalary;
	}

	public String getPsearchWay() {
		return psearchWay;
	}

	public String getResultCode() {
		return ResultCode;
	}

	public RowsBean getRows() {
		return Rows;
	}

	public RowsBean getRows1() {
		return Rows1;
	}

	public Rows_1Bean getRows_1() {
		return Rows_1;
	}

	public String getRows_img1() {
		return Rows_img1;
	}

	public String getRows_img2() {
		return Rows_img2;
	}

	public int getType() {
		return type;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public void setCareer(String career) {
		this.career = career;
	}

	public void setCharacter(String character) {
		this.character = character;
	}
	
	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}
	public void setConfidence(String confidence) {
		this.confidence = confidence;
	}

	public void setExplain(String[] explain) {
		this.explain = explain;
	}

	public void setFamilyFace(String familyFace) {
		this.familyFace = familyFace;
	}

	/**
	 * Writes the capitalised IntNub field. The parameter name differs in case, so no this. is
	 * needed.
	 */
	public void setIntNub(int intNub) {
		IntNub = intNub;
	}

	public void setLove(String love) {
		this.love = love;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNumber(int[] number) {
		this.number = number;
	}

	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}

	public void setRows(RowsBean rows) {
		Rows = rows;
	}

	public void setRows1(RowsBean rows1) {
		Rows1 = rows1;
	}

	public void setRows_1(Rows_1Bean rows_1) {
		Rows_1 = rows_1;
	}

	public void setRows_img1(String rows_img1) {
		Rows_img1 = rows_img1;
	}

	public void setRows_img2(String rows_img2) {
		Rows_img2 = rows_img2;
	}

	/**
	 * type is one of the three plain ints here, along with IntNub. It is 0 after the no-arg
	 * constructor until it is set.
	 */
	public void setType(int type) {
		this.type = type;
	}

}
