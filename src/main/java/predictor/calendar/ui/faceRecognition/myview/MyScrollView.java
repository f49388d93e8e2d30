/*
 * ScrollView whose touch scrolling can be switched off: after setValue(false), onTouchEvent
 * returns false without passing the event to ScrollView.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 自定义scrollview
 */
public class MyScrollView extends ScrollView {

    private boolean value = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Protected so a subclass can override the switch.
     */
    protected boolean myValue() {
        return value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (true == myValue()) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
