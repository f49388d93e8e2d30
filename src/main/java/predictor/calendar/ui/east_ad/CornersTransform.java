/*
 * Glide bitmap transformation that center-crops the source to the requested size, then paints it
 * through a shader into a rounded rectangle. The radius is converted from dp to pixels once, in
 * the constructor, and is the only state. equals, hashCode and updateDiskCacheKey all derive from
 * it and the ID string, so Glide's memory and disk caches keep transforms with different radii
 * apart.
 */
package predictor.calendar.ui.east_ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that crops a picture to the target size and rounds its corners.
 */
public class CornersTransform extends BitmapTransformation {
    private static final String ID = "predictor.calendar.ui.east_ad.CornersTransform";

    private final float radius;

    /**
     * @param radius corner radius in dp
     */
    public CornersTransform(Context context, float radius) {
        // Example: 8 dp on a density-2.0 screen becomes a 16-pixel radius.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // ARGB_8888 keeps an alpha channel, so the cut-off corners can stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP tiling never comes into play, because the rounded rectangle has exactly the
        // source's size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTransform && ((CornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is written as its four raw float bytes, so different radii give different
        // disk-cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
