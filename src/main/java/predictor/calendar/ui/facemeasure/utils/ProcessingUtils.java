/*
 * Handles the face-test photos around detection. It reads, rotates and saves them under the
 * FaceFileUtils names and works out the minimum face width sent with the upload. It also draws
 * face boxes or one enlarged face from a MeasureBean result, and maps taps on the shown photo to a
 * face. Methods pick a photo file by role and a RowsBean through rowsOf, then leave the pixel work
 * to ImageUtils.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.List;

import predictor.calendar.ui.faceRecognition.model.RowsBean;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.calendar.ui.facemeasure.control.OnTouchInterface;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;

/**
 * 面相测试的照片处理（读取、转正、保存、标出人脸、放大选中的脸、点选人脸），照片处理本身由 ImageUtils 完成。
 * 单人照片的检测结果在 Rows；夫妻相中妻子的照片在 Rows、丈夫的在 Rows1
 */
public class ProcessingUtils {
    private static ProcessingUtils utils;
    private Context context;

    private ProcessingUtils(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static ProcessingUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (ProcessingUtils.class) {
                if (utils == null) {
                    utils = new ProcessingUtils(context);
                }
            }
        }
        return utils;
    }

    public BitmapFactory.Options getBitmapOptions(InputStream is, boolean isSmall) {
        return ImageUtils.getInstance().getBitmapOptions(is, isSmall);
    }

    public int readPictureDegree(String path) {
        return ImageUtils.getInstance().readPictureDegree(path);
    }

    public Bitmap rotaPicture(int degree, Bitmap bitmap) {
        return ImageUtils.getInstance().rotaingImageView(degree, bitmap);
    }

    /**
     * 选好的照片存为待测照片：0 待测（夫妻相中丈夫）的照片，1 妻子的照片
     */
    public void compressBmpToFile(Bitmap bitmap, int type) {
        // Any type other than 1 writes under the main photo name, with a quality argument of 90.
        ImageUtils.getInstance().saveBitmap(bitmap, FaceFileUtils.getInstance(context).getFilePath(),
                type == 1 ? FaceFileUtils.FaceWifeImgName : FaceFileUtils.FaceMeasureImgName, 90);
    }

    /**
     * 图片存到照片目录：0 选中那张脸的放大图，1 妻子照片中选中的脸，2 待测照片（从收藏记录取回），3 妻子的照片
     */
    public void BmpToFile(Activity activity, Bitmap bitmap, int type) {
        // type indexes this array, so it must be 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException.
        String[] names = {FaceFileUtils.FaceMeasureImgBigName, FaceFileUtils.FaceWifeImgBigName,
                FaceFileUtils.FaceMeasureImgName, FaceFileUtils.FaceWifeImgName};
        ImageUtils.getInstance().saveBitmap(bitmap, FaceFileUtils.getInstance(context).getFilePath(), names[type], 100);
    }

    public byte[] getBitmapByte(Context context, String path) {
        return ImageUtils.getInstance().getBitmapByte(context, path);
    }

    /**
     * 上传时告诉服务器的最小人脸宽度：所传照片短边的八分之一
     *
     * @param type      0 单人照片，1 夫妻相（两张照片取较小者）
     * @param isBig     是否传的是选中那张脸的放大图
     * @param isWifeBig 夫妻相中妻子是否传的是放大图
     */
    public int getBitmapInt(int type, boolean isBig, boolean isWifeBig) {
        String dir = FaceFileUtils.getInstance(context).getFilePath();
        // Example: a 1200x900 main photo gives 900 / 8 = 112 and an 800x600 wife photo gives 75,
        // so a couple upload sends 75.
        int man = minFace(dir + (isBig ? FaceFileUtils.FaceMeasureImgBigName : FaceFileUtils.FaceMeasureImgName));
        if (type == 1) {
            return Math.min(man, minFace(dir + (isWifeBig ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceWifeImgName)));
        }
        return man;
    }

    private static int minFace(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable file reports a size of -1, which gives 0, and the floor raises that to 1.
        return Math.max(1, Math.min(options.outWidth, options.outHeight) / 8);
    }

    /**
     * 照片上框出每张人脸并标出五官
     */
    public byte[] drawPointBitmapToBytes(MeasureBean bean, String path, boolean isWife) {
        return ImageUtils.getInstance().drawFaces(rowsOf(bean, isWife), path, true);
    }

    /**
     * 自 index 起那张脸的放大图；save 时把未标记的放大图存为 Big 文件，供再次检测时上传
     */
    public byte[] drawPointBigToBytes(MeasureBean bean, String path, int index, boolean save, boolean isWife) {
        RowsBean rows = rowsOf(bean, isWife);
        if (save) {
            // The unmarked crop is saved before the marked enlargement is drawn and returned, so a
            // later upload sends the plain face.
            ImageUtils.getInstance().saveBitmap(ImageUtils.getInstance().cropFace(rows, path, index),
                    FaceFileUtils.getInstance(context).getFilePath(),
                    isWife ? FaceFileUtils.FaceWifeImgBigName : FaceFileUtils.FaceMeasureImgBigName, 100);
        }
        return ImageUtils.getInstance().drawBig(rows, path, index, true);
    }

    /**
     * 点击照片时回调离点击处最近的那张脸（face_rect 中的起始下标）
     */
    public void OnTouch(ImageView imageView, MeasureBean bean, OnTouchInterface touch) {
        setTouch(imageView, rowsOf(bean, false), FaceFileUtils.FaceMeasureImgName, touch);
    }

    public void OnTouchWife(ImageView imageView, MeasureBean bean, OnTouchInterface touch) {
        setTouch(imageView, rowsOf(bean, true), FaceFileUtils.FaceWifeImgName, touch);
    }

    private RowsBean rowsOf(MeasureBean bean, boolean isWife) {
        // The wife always reads Rows. Otherwise Rows1 is used when the server returned it, for the
        // husband in a couple test, and Rows is used for a single photo.
        return isWife || bean.getRows1() == null ? bean.getRows() : bean.getRows1();
    }

    private void setTouch(ImageView imageView, final RowsBean rows, final String name, final OnTouchInterface touch) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Taps are ignored while no faces are known. Returning true consumes every event,
                // so ACTION_UP keeps arriving after ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_UP && rows != null && rows.getFace_num() > 0) {
                    touch.onTouch(nearestFace(rows, (ImageView) v, event.getX(), event.getY(),
                            FaceFileUtils.getInstance(context).getFilePath() + name));
                }
                return true;
            }
        });
    }

    /**
     * 点击处换算到原照片的坐标，返回中心离它最近的那张脸在 face_rect 中的起始下标
     */
    private int nearestFace(RowsBean rows, ImageView view, float x, float y, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Padding is removed first, because the image matrix maps from the content area.
        float[] point = {x - view.getPaddingLeft(), y - view.getPaddingTop()};
        Drawable drawable = view.getDrawable();
        float shownWidth = view.getWidth(), shownHeight = view.getHeight();
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            Matrix inverse = new Matrix();
            // The inverse image matrix maps the tap into drawable coordinates. The
            // drawable-to-file ratio below then scales it to the saved photo, which can be larger
            // than a downsampled drawable.
            view.getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            shownWidth = drawable.getIntrinsicWidth();
            shownHeight = drawable.getIntrinsicHeight();
        }
        // An unreadable file gives a ratio of 1 and leaves the coordinates unscaled.
        float px = point[0] * (options.outWidth > 0 ? options.outWidth / shownWidth : 1);
        float py = point[1] * (options.outHeight > 0 ? options.outHeight / shownHeight : 1);
        List<Integer> rect = rows.getFace_rect();
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        // face_rect is read in groups of four, used as left, top, width and height. The loop stops
        // at face_num faces or at the end of the list; with no faces the result stays 0.
        for (int i = 0; i + 3 < rect.size() && i / 4 < rows.getFace_num(); i += 4) {
            float dx = rect.get(i) + rect.get(i + 2) / 2f - px;
            float dy = rect.get(i + 1) + rect.get(i + 3) / 2f - py;
            // Squared distances order the same way as real ones. Example: faces at 100,100,50,50
            // and 400,120,60,60 with a tap at 420,150 have centers 125,125 and 430,150, so the
            // result is 4.
            if (dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = i;
            }
        }
        return best;
    }
}
