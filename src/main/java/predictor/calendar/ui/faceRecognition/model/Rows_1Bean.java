package predictor.calendar.ui.faceRecognition.model;

import java.io.Serializable;

/**
 * 服务器 JSON 的 Rows_1 段；检测结果里不读它的内容，只随 MeasureBean 一起保存
 */
public class Rows_1Bean implements Serializable {
    private static final long serialVersionUID = 1L;
}
