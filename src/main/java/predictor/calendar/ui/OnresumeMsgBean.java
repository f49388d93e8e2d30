package predictor.calendar.ui;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
public class OnresumeMsgBean {
}
