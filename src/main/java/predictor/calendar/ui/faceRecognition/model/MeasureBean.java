/*
 * Serializable holder for one face-reading result. It keeps the service's result code and message,
 * row objects, two image strings, a confidence string, and text sections such as character,
 * career, love, money and attention. It also holds a numeric score, an int array, an explanation
 * array, a record type and a collection date. Every field is private and has a getter and a
 * setter, and one constructor sets all fields at once.
 */
package predictor.calendar.ui.faceRecognition.model;

import java.io.Serializable;

public class MeasureBean implements Serializable{

    private String[] explain;
    private Rows_1Bean Rows_1;
    /**
     * ResultCode and Message are kept as strings exactly as given; the class does not check or
     * interpret them.
     */
    private String ResultCode, Message;
    /**
     * The two image fields and confidence are plain strings; the class sets no format for them.
     */
    private String Rows_img1, Rows_img2 ,confidence;

    private String familyFace;
    //性格
    private String character;
    //事业，学业
    private String career;
    private String love;
    //财富
    private String money;
    private String attention;
    private String collectDate;
    private int type;

    /**
     * Rows and Rows1 share the RowsBean type and are set independently.
     */
    private RowsBean Rows, Rows1;

    private int IntNub;
    /**
     * Stored by reference, as is explain: the constructor and setters assign the caller's array,
     * and the getters return that same array, so edits on either side show up in the bean.
     */
    private int[] number;

    /**
     * Fixed version id, so serialized copies stay readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null or zero, for code that fills the bean through setters.
     */
    public MeasureBean() {

    }

    /**
     * The parameter order differs from the field order: the Rows_1 bean comes first, and explain,
     * the result code and message come near the end. Callers must follow this signature, since
     * several adjacent parameters are Strings that the compiler cannot tell apart.
     */
    public MeasureBean(Rows_1Bean rows_1,
                       RowsBean rows, RowsBean rows1, String rows_img1, String rows_img2,String confidence, String familyFace, String character, String career,
                       String love, String money, String attention, int intNub, int[] number,
                       String[] explain, String resultCode, String message, int type, String collectDate) {

        Rows_1 = rows_1;
        Rows = rows;
        Rows1 = rows1;
        Rows_img1 = rows_img1;
        Rows_img2 = rows_img2;
        this.confidence=confidence;
        this.familyFace = familyFace;
        this.character = character;
        this.career = career;
        this.love = love;
        this.money = money;
        this.attention = attention;
        IntNub = intNub;
        this.number = number;
        this.explain=explain;
        ResultCode = resultCode;
        Message = message;
        this.type = type;
        this.collectDate = collectDate;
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

    public String getConfidence(){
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

    /**
     * A plain int whose values the class does not restrict.
     */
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

    public void setType(int type) {
        this.type = type;
    }
}
