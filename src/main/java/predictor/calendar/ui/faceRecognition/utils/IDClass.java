/*
 * Constants shared by the face-measurement code: file names in the photo directory, an ASCII code
 * table, and the format of the extra marriage-request parameters.
 */
package predictor.calendar.ui.faceRecognition.utils;

/**
 * 面相检测用到的常量：照片文件名（Min 为多人照片中选中的那张脸），检测服务的应用标识（ASCII 码，
 * DataUtils.asciiToString 转成文本，IDUtils 用它拼请求并作加密密钥），测姻缘请求的附加参数格式
 */
public class IDClass {
    /**
     * Stored as character codes; DataUtils.asciiToString turns it into text when needed.
     */
    public static final int[] array_ = {107, 101, 121, 61, 70, 97, 99, 101, 76, 111, 99, 97, 108, 46, 83, 118, 99};

    /**
     * Bare file names; callers prefix them with the photo directory from IDUtils.
     */
    public static final String FaceMeasureImgName = "face_measure.jpg";
    public static final String FaceMeasureImgNameMin = "face_measure_min.jpg";
    public static final String FaceMarriageImgName = "face_marriage.jpg";
    public static final String FaceMarriageImgNameMin = "face_marriage_min.jpg";
    public static final String FaceHusbandImgName = "face_husband.jpg";
    public static final String FaceHusbandImgNameMin = "face_husband_min.jpg";
    public static final String FaceWifeImgName = "face_wife.jpg";
    public static final String FaceWifeImgNameMin = "face_wife_min.jpg";
    public static final String FaceAgeBeautyImg = "face_age_beauty.jpg";

    /**
     * 测姻缘：最小人脸宽度（像素）、性别、出生日期 yyyy-MM-dd、出生时辰（0-23 点）
     */
    public static final String MarriageUrlMore = "&wh=%s&sex=%s&date=%s&hour=%s";
}
