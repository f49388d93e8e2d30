/*
 * Relative layout that inflates my_positive_button_view and acts as one clickable, focusable
 * button holding a text child and an image child.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * 自定义按钮
 */
public class MyPositiveButton extends RelativeLayout {

    private TextView textView;
    private ImageView imgview;

    /**
     * The two-argument constructor inflates the children; this one delegates to it, so
     * textView and imgview are set here too.
     */
    public MyPositiveButton(Context context) {
        this(context, null);
    }

    public MyPositiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.my_positive_button_view, this, true);
        textView = (TextView) findViewById(R.id.textview);
        imgview = (ImageView) findViewById(R.id.imgview);
        // Lets the container itself receive clicks and focus, so a listener can be set on the
        // whole button.
        setClickable(true);
        setFocusable(true);
    }

    public String getText() {
        // Returns the shown text with surrounding whitespace trimmed.
        return textView.getText().toString().trim();
    }

    public void setImg() {
        // Replaces the image with the fixed face_button_3 drawable; this class offers no way to
        // set any other image.
        imgview.setImageResource(R.drawable.face_button_3);
    }

    public void setText(String name) {
        textView.setText(name);
    }
}
