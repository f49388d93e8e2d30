/*
 * Supplies the face-test photo directory and fixed file names. It extends FileUtils and passes
 * that class's context field to IDUtils to resolve the directory.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.content.Context;

import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;

/**
 * 面相测试的照片文件：目录同 IDUtils.getFilePath，文件名为待测照片、夫妻相中妻子的照片，
 * 以及多人照片中选中那张脸的放大图（Big）
 */
public class FaceFileUtils extends FileUtils {
    public static final String FaceMeasureImgName = "face_test.jpg";
    public static final String FaceMeasureImgBigName = "face_test_big.jpg";
    public static final String FaceWifeImgName = "face_test_wife.jpg";
    public static final String FaceWifeImgBigName = "face_test_wife_big.jpg";

    private static FaceFileUtils utils;

    private FaceFileUtils(Context context) {
        super(context);
    }

    /**
     * The first caller's context builds the instance; later calls ignore their argument.
     */
    public static FaceFileUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FaceFileUtils.class) {
                if (utils == null) {
                    utils = new FaceFileUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * 照片目录，以 / 结尾
     */
    public String getFilePath() {
        return IDUtils.getInstance().getFilePath(context);
    }
}
