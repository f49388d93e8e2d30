/*
 * Pan-and-zoom image viewer built on one Matrix shared by all gestures. fitCenter sets the matrix
 * whenever the drawable or the view size changes, and records baseScale, the scale at which the
 * image fits. Pinches (ScaleGestureDetector) and drags (GestureDetector) then change the matrix,
 * and each change is followed by keepInside, which centres or clamps the image edges. Zoom is
 * bounded relative to baseScale. A double tap refits the image, and a confirmed single tap becomes
 * a click.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 看大图用的 ImageView：图片先整张居中放下，两指缩放（1 到 4 倍）、单指拖动，双击还原；单击仍交给 OnClickListener
 */
public class SuperImageView extends ImageView {
    /**
     * A multiple of baseScale, not an absolute scale.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Fit scale from the last successful fitCenter; it is the smallest scale pinching allows.
     */
    private float baseScale = 1f;

    public SuperImageView(Context context) {
        this(context, null);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float now = currentScale();
                // Limits the factor so that now * factor stays between baseScale and 4 *
                // baseScale. Example: baseScale 0.5, now 1.8 and a pinch of 1.3 give an upper
                // limit of 2 / 1.8 ≈ 1.11, so the new scale is 2.0.
                float factor = Math.max(baseScale / now, Math.min(detector.getScaleFactor(), baseScale * MAX_SCALE / now));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are old position minus new position, so they are negated to
                // move the image with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed only after the double-tap timeout passes, so a double tap does not
                // also click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                fitCenter();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refits for every new drawable. The refit does nothing while the view has no size yet;
        // onSizeChanged covers that case.
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event. The drag detector is skipped during a pinch, so
        // two-finger moves do not also pan.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Claims every event, so the rest of the gesture keeps coming to this view.
        return true;
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only the X scale is read; every scaling here is uniform, so X and Y are equal.
        return values[Matrix.MSCALE_X];
    }

    /** 整张图按比例放进视图并居中 */
    private void fitCenter() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // Example: a 1080x1920 view and a 2000x1000 image give min(0.54, 1.92) = 0.54. The image
        // becomes 1080x540, with a top offset of (1920 - 540) / 2 = 690.
        baseScale = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        matrix.setScale(baseScale, baseScale);
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * baseScale) / 2, (getHeight() - d.getIntrinsicHeight() * baseScale) / 2);
        setImageMatrix(matrix);
    }

    /** 图比视图小的方向居中，大的方向不留空边 */
    private void keepInside() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(r);
        // If the image is narrower than the view it is centred. If it is wider, only an edge that
        // left a gap is pulled back. Example: width 1080 with the image mapped from 100 to 2100
        // gives -100 + 0, which moves the left edge to 0.
        float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2 - r.left : Math.min(0, -r.left) + Math.max(0, getWidth() - r.right);
        float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2 - r.top : Math.min(0, -r.top) + Math.max(0, getHeight() - r.bottom);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
