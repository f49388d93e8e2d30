/*
 * Captures an activity's content view into a bitmap and trims strips off its top and bottom.
 * activityToBitmap runs convertViewToBitmap and then toBitmap, and returns null when the view has
 * no size.
 */
package predictor.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenCaptureUtil {

    /**
     * 截取 activity 的内容区，去掉顶部 topHeight、底部 bottomHeight 像素；没有可截的内容时为 null
     */
    public static Bitmap activityToBitmap(Activity activity, int topHeight, int bottomHeight) {
        // android.R.id.content holds the activity's own layout, without the window decoration
        // around it.
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        Bitmap bitmap = convertViewToBitmap(view);
        if (bitmap == null) {
            return null;
        }
        return toBitmap(bitmap, topHeight, bottomHeight);
    }

    /**
     * 把已布局的 view 画成图片；view 没有大小时为 null
     */
    public static Bitmap convertViewToBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 去掉图片顶部 top、底部 bottom 像素；剩余高度不足 1 像素时原图返回
     */
    public static Bitmap toBitmap(Bitmap bitmap, int top, int bottom) {
        int height = bitmap.getHeight() - top - bottom;
        if (height <= 0) {
            return bitmap;
        }
        // Example: a height of 1920 with top 100 and bottom 200 keeps rows 100 to 1719, a height
        // of 1620.
        return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height);
    }
}
