/*
 * Value holder for one face_collect row; its three fields are set only by the constructor and read
 * through getters.
 */
package predictor.calendar.ui.faceRecognition.age_beauty.db;

/**
 * 人脸收藏表 face_collect 的一行：_id（收藏时刻的毫秒数），type，json（检测结果 MeasureBean 的 JSON）
 */
public class faceDbBean {
    private String id;
    private int type;
    private String json;

    public faceDbBean(String id, int type, String json) {
        this.id = id;
        this.type = type;
        this.json = json;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getJson() {
        return json;
    }
}
