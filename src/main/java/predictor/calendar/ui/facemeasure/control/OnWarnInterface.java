/*
 * Callback run after the warning dialog has been closed.
 */
package predictor.calendar.ui.facemeasure.control;

/**
 * 警示对话框关闭时回调
 */
public interface OnWarnInterface {
    void finish();
}
