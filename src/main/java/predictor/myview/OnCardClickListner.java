package predictor.myview;

import android.view.View;

/**
 * Told when a card asks to show its detail view, and when that detail asks to be closed.
 */
public interface OnCardClickListner {
    void OnCardClick(View view, int position);

    void closeDialog();
}
