/*
 * Callback for the end of the start-detection button's animation.
 */
package predictor.calendar.ui.facemeasure.control;

/**
 * 开始检测按钮的动画结束时回调
 */
public interface OnAnimInterface {
    void buttonFinish();
}
