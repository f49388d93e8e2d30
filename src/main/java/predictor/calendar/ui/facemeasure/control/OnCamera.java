package predictor.calendar.ui.facemeasure.control;

/**
 * 选择照片来源：true 为拍照，false 为相册
 */
public interface OnCamera {
    void onCamera(boolean isCamera);
}
