/*
 * Sharing helpers that turn a drawable into JPEG thumbnail bytes and build a transaction label
 * from a type plus the current time.
 */
package predictor.calendar.adview.wxmini;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class WXMiniProgramShare {
    private static String AppId="";
    /**
     * Compresses at quality 100. The bitmap is recycled only after toByteArray has copied the
     * bytes, so it must not be used afterward.
     */
    private static byte[] getThumb(Context context,int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        bitmap.recycle();//释放内存
        return bytes;
    }
    private static void getargment(Context context){
        context.getPackageName();
        AppId="YOUR_WECHAT_APP_ID";
    }
    /**
     * For example, type "img" gives "img" followed by the millisecond count, and a null type gives
     * the count alone.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
