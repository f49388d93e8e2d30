/*
 * Wraps the shared ImageLoader for synchronous and asynchronous loading by URL with memory and
 * disk caching, and crops bitmaps to a circle with a PorterDuff mask. The load methods depend on
 * the loader having been initialised first.
 */
package predictor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 网络图片的加载（ImageLoader 由 AcApp.initImageLoader 初始化）与圆形裁剪
 */
public class ImageUtil {

    /**
     * 同步加载网络图片，会阻塞当前线程；同时写入 ImageLoader 的缓存
     */
    public static Bitmap loadImageSync(String url) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();
        // This call blocks until the network or cache answers, so it belongs off the main thread.
        return ImageLoader.getInstance().loadImageSync(url, options);
    }

    /**
     * 异步显示网络图片，加载中、失败时显示 defaultRes
     */
    public static void displayImage(String url, ImageView imageView, int defaultRes) {
        // Options are rebuilt on each call; both caches are on, so a repeated URL skips the
        // network.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes)
                .cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * 异步显示头像
     */
    public static void loadImageHeadAsync(String url, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();
        // No placeholder is set, so the view keeps what it showed until the image arrives.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * 把图片裁成圆形：取中间的正方形，直径为短边
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int diameter = Math.min(width, height);
        // The crop is centred: a 300x200 bitmap gives diameter 200, left 50 and top 0.
        int left = (width - diameter) / 2;
        int top = (height - diameter) / 2;
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The circle is drawn first as the mask; SRC_IN then keeps source pixels only where the
        // circle is opaque, so the corners of the ARGB_8888 output stay transparent.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect src = new Rect(left, top, left + diameter, top + diameter);
        Rect dst = new Rect(0, 0, diameter, diameter);
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
}
