package predictor.myview;

/**
 * Told when the close button of a card's detail view is pressed.
 */
public interface OnBtnClickListner {
    void btnClick();
}
