/*
 * Callback for a finished detection request, with text or null.
 */
package predictor.calendar.ui.facemeasure.control;

/**
 * 检测请求返回：result 为服务器返回的文本，请求失败时为 null
 */
public interface OnReqDataInterface {
    void finish(String result);
}
