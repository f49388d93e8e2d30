package predictor.calendar.paper.lingfu.dialog;

/**
 * 与 predictor.calendar.permission.BaseDialog 相同
 */
public abstract class BaseDialog extends predictor.calendar.permission.BaseDialog {
}
