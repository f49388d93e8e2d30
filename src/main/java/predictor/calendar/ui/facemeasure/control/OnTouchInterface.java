package predictor.calendar.ui.facemeasure.control;

/**
 * 点中图片上的人脸：type 为该人脸在 face_rect 中的起始下标（每张脸 4 个数）
 */
public interface OnTouchInterface {
    void onTouch(int type);
}
