/*
 * Shows a photo after flips and rotation, fitted and centered in the view, with a dimmed mask and
 * a white frame marking the largest crop box of a chosen aspect ratio; dragging moves the box.
 * setImagePath decodes a downsampled source. Each flip or rotation setter rebuilds the displayed
 * bitmap from that source in update and recenters the box. cropRect works in displayed-bitmap
 * pixels and clamps the stored offset. onDraw scales its result to the screen, while saveCrop cuts
 * the same rectangle out of the bitmap.
 */
package predictor.calendar.ui.facemeasure.control.cut_custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 照片裁剪：照片按旋转角度与水平、垂直翻转变换后居中显示，其上是给定宽高比的最大裁剪框，
 * 拖动可移动裁剪框；saveCrop 返回框内的照片
 */
public class SeniorCropImageView extends View {
    /**
     * 读入照片时长边的上限（像素）
     */
    private static final int MAX_SIDE = 1500;

    /**
     * Decoded photo that is never changed; every transform starts from it.
     */
    private Bitmap source;
    /**
     * Source after flips and rotation; while it is null, drawing, dragging and saveCrop all do
     * nothing.
     */
    private Bitmap shown;
    private int rotation = 0;
    private boolean flipHorizontal = false;
    private boolean flipVertical = false;
    /**
     * Width divided by height; 1 gives a square box.
     */
    private float cropRatio = 1f;
    /**
     * 裁剪框中心相对照片中心的偏移（变换后照片的像素）
     */
    private float offsetX = 0, offsetY = 0;
    /**
     * Previous touch point in view pixels, used to turn each move into a delta.
     */
    private float lastX, lastY;
    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeniorCropImageView(Context context) {
        this(context, null);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black dims the photo outside the box.
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
    }

    /**
     * 读入要裁剪的照片
     */
    public void setImagePath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long side fits: for 4000x3000, 4000 and then 2000 are still
        // too large, and 1000 fits, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        source = BitmapFactory.decodeFile(path, options);
        update();
    }

    /**
     * 裁剪框的宽高比（宽 / 高）
     */
    public void setCropRatio(float ratio) {
        cropRatio = ratio;
        // Resetting the offset recenters the box for the new ratio.
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    /**
     * 顺时针旋转角度（累计值）
     */
    public void setImageRotation(int degrees) {
        // Replaces the stored angle instead of adding to it; update applies it modulo 360.
        rotation = degrees;
        update();
    }

    /**
     * 水平翻转：180 翻转，1 不翻转
     */
    public void setAngle(int angle) {
        // Any value other than 180 clears the flip.
        flipHorizontal = angle == 180;
        update();
    }

    /**
     * 垂直翻转：180 翻转，1 不翻转
     */
    public void setVerticalAngle(int angle) {
        flipVertical = angle == 180;
        update();
    }

    /**
     * 裁剪框内的照片；没有照片时为 null
     */
    public Bitmap saveCrop() {
        if (shown == null) {
            return null;
        }
        RectF crop = cropRect();
        Rect area = new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
        // Rounding can push an edge one pixel past the bitmap; intersecting keeps createBitmap
        // inside its bounds.
        area.intersect(0, 0, shown.getWidth(), shown.getHeight());
        // Width and height are at least 1, because createBitmap rejects zero sizes.
        return Bitmap.createBitmap(shown, area.left, area.top, Math.max(1, area.width()), Math.max(1, area.height()));
    }

    private void update() {
        if (source != null) {
            Matrix matrix = new Matrix();
            // Flips first and then rotates, both about the origin; createBitmap moves the result
            // back into positive coordinates, and a 90 or 270 degree turn swaps width and height.
            matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
            matrix.postRotate(rotation % 360);
            shown = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // The old offset belongs to the old dimensions, so the box is recentered.
            offsetX = 0;
            offsetY = 0;
        }
        invalidate();
    }

    /**
     * 裁剪框（照片像素）：给定宽高比下能放进照片的最大框，按拖动偏移移动且不出照片
     */
    private RectF cropRect() {
        float w = shown.getWidth(), h = shown.getHeight();
        // Starts from the full width, and if the matching height is too tall, fits the full height
        // instead: a 1000x600 photo with ratio 1 gets a 600x600 box.
        float cw = w, ch = w / cropRatio;
        if (ch > h) {
            ch = h;
            cw = h * cropRatio;
        }
        // Clamping writes back to the fields, so dragging past an edge builds up no hidden offset;
        // in the example offsetX stays within ±200 and offsetY is forced to 0.
        offsetX = Math.max(-(w - cw) / 2, Math.min((w - cw) / 2, offsetX));
        offsetY = Math.max(-(h - ch) / 2, Math.min((h - ch) / 2, offsetY));
        float left = (w - cw) / 2 + offsetX, top = (h - ch) / 2 + offsetY;
        return new RectF(left, top, left + cw, top + ch);
    }

    private float scale() {
        // Fit-center scale: a 1000x600 photo in a 500x800 view uses min(0.5, 1.33) = 0.5.
        return Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = scale();
        // Centering margins; the example gives dx 0 and dy (800 - 300) / 2 = 250.
        float dx = (getWidth() - shown.getWidth() * scale) / 2, dy = (getHeight() - shown.getHeight() * scale) / 2;
        RectF image = new RectF(dx, dy, dx + shown.getWidth() * scale, dy + shown.getHeight() * scale);
        canvas.drawBitmap(shown, null, image, null);
        RectF crop = cropRect();
        RectF box = new RectF(dx + crop.left * scale, dy + crop.top * scale, dx + crop.right * scale, dy + crop.bottom * scale);
        // Four strips above, below, left and right of the box dim the photo without covering the
        // box.
        canvas.drawRect(image.left, image.top, image.right, box.top, shade);
        canvas.drawRect(image.left, box.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, box.top, box.left, box.bottom, shade);
        canvas.drawRect(box.right, box.top, image.right, box.bottom, shade);
        canvas.drawRect(box, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Consuming ACTION_DOWN is what lets the view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dividing by the scale turns screen movement into displayed-bitmap pixels, the
                // units that cropRect uses.
                offsetX += (event.getX() - lastX) / scale();
                offsetY += (event.getY() - lastY) / scale();
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
