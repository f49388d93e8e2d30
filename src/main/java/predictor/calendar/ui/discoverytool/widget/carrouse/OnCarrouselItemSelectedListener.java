/*
 * Callback contract that the carousel calls with the child view now facing front and its position.
 */
package predictor.calendar.ui.discoverytool.widget.carrouse;

import android.view.View;

/**
 * 旋转木马转到某一项时回调：当前转到正前方的子 View 和它的序号
 */
public interface OnCarrouselItemSelectedListener {
    void selected(View currentView, int position);
}
