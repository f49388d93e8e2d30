/*
 * Callback that hands back the index of the chosen gender.
 */
package predictor.calendar.ui.facemeasure.control;

/**
 * 选中性别：index 为性别数组中的下标
 */
public interface OnSexCheckInterface {
    void OnSex(int index);
}
