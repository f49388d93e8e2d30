package predictor.calendar.ui.note.adapter;

/**
 * Key value that ui.note.mvp.view.StringDecoder combines with its own constant.
 */
public class AdapterKeys {
    public static int key = -751;
}
