package predictor.calendar.ui.faceRecognition.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一张照片的人脸检测结果（服务器 JSON 的 Rows / Rows1）：人脸数，
 * 每张脸在 face_rect 中占 4 个数（左、上、宽、高，原图像素），gender 与 age 按脸的顺序排列（gender 0 为女，1 为男）
 */
public class RowsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int face_num;
    private List<Integer> face_rect;
    private List<Integer> gender;
    private List<Integer> age;

    public int getFace_num() {
        return face_num;
    }

    public List<Integer> getFace_rect() {
        return face_rect;
    }

    public List<Integer> getGender() {
        return gender;
    }

    public List<Integer> getAge() {
        return age;
    }
}
