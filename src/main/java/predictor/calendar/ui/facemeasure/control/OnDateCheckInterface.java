/*
 * Callback that hands back the date and time chosen in a picker.
 */
package predictor.calendar.ui.facemeasure.control;

import java.util.Date;

/**
 * 选中日期时间
 */
public interface OnDateCheckInterface {
    void OnDate(Date date);
}
