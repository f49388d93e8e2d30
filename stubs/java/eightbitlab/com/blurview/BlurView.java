// Stand-in for BlurView: a FrameLayout that draws, behind its children, a blurred copy of the part of the root view it covers.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    /** The root is copied at 1/8 of its size, which makes the blur cheap and wide. */
    private static final float SCALE = 8f;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private Drawable frameClearDrawable;
    private int overlayColor;
    private boolean autoUpdate = true;
    private boolean blurEnabled = true;
    private boolean capturing;
    private Bitmap blurred;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final ViewTreeObserver.OnPreDrawListener preDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (!capturing && isShown()) {
                invalidate();
            }
            return true;
        }
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what this root view draws beneath the BlurView. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.root = rootView;
        if (algorithm == null) {
            algorithm = new RenderScriptBlur(getContext());
        }
        updateAutoUpdate();
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        updateAutoUpdate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        invalidate();
        return this;
    }

    /**
     * The flag is ignored here, and the offset to the root is read again on every draw whatever
     * its value.
     */
    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    private void updateAutoUpdate() {
        if (root == null) {
            return;
        }
        root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        if (autoUpdate) {
            root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // The root is being copied: this view is left out of its own background.
            return;
        }
        if (blurEnabled && root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            // Unlike the library, which redraws a cached blur and recaptures only on the root's
            // pre-draw, each draw of this view copies and blurs the root again. So
            // setBlurAutoUpdate(false) only stops the redraws that root changes trigger.
            blurBackground();
            if (blurred != null) {
                canvas.save();
                canvas.scale(SCALE, SCALE);
                canvas.drawBitmap(blurred, 0, 0, paint);
                canvas.restore();
            }
            if (overlayColor != 0) {
                canvas.drawColor(overlayColor);
            }
        }
        super.draw(canvas);
    }

    /** Copies the covered part of the root at reduced size and blurs it. */
    private void blurBackground() {
        int w = (int) Math.ceil(getWidth() / SCALE);
        int h = (int) Math.ceil(getHeight() / SCALE);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas copy = new Canvas(blurred);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, w, h);
            frameClearDrawable.draw(copy);
        } else {
            copy.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        }
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        root.getLocationOnScreen(rootLocation);
        getLocationOnScreen(location);
        copy.scale(1f / SCALE, 1f / SCALE);
        copy.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        capturing = true;
        try {
            root.draw(copy);
        } finally {
            capturing = false;
        }
        // The radius is rescaled for the smaller bitmap, so 16 gives 16 / 8 × 3 = 6, where the
        // library passes it to the algorithm unchanged.
        blurred = algorithm.blur(blurred, blurRadius / SCALE * 3f);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAutoUpdate();
    }
}
