package predictor.util.permission;

/**
 * 与 predictor.calendar.permission.BaseDialog 相同
 */
public abstract class BaseDialog extends predictor.calendar.permission.BaseDialog {
}
