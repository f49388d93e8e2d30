/*
 * Stateless singleton that handles the face photos. Photos are read with getBitmapOptions and
 * readPictureDegree, turned upright by rotaingImageView, and saved by compressBmpToFile or
 * BmpToFile into the IDUtils photo directory. After detection, the RowsBean face_rect list (four
 * numbers per face) drives drawFaces, drawBig and cropFace, which mark or cut faces; drawFaces and
 * drawBig return JPEG bytes and cropFace returns a Bitmap. The public wrappers mostly just pick
 * Rows or Rows1. Every frame and dot is drawn by markFace, so all marks share one style.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.model.RowsBean;

/**
 * 面相照片的处理：读取、旋转、压缩保存，以及按检测结果（face_rect，每张脸 左、上、宽、高）
 * 在照片上标出人脸、截取选中的人脸
 */
public class ImageUtils {
    private static ImageUtils utils;

    /**
     * 截取人脸时四周各留出脸宽（高）的这一比例
     */
    private static final float MARGIN = 0.25f;
    /**
     * 上传前照片长边的上限（像素）
     */
    private static final int MAX_SIDE = 1500;

    /**
     * The private constructor leaves getInstance as the only way to get an instance.
     */
    private ImageUtils() {
    }

    public static ImageUtils getInstance() {
        if (utils == null) {
            synchronized (ImageUtils.class) {
                if (utils == null) {
                    utils = new ImageUtils();
                }
            }
        }
        return utils;
    }

    /**
     * 读入照片的参数：长边缩到 MAX_SIDE 以内（isSmall 时为一半）；读完关闭 is
     */
    public BitmapFactory.Options getBitmapOptions(InputStream is, boolean isSmall) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the size, and the stream is then closed, so the caller must
        // open a fresh stream to decode with the returned options.
        BitmapFactory.decodeStream(is, null, options);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int max = isSmall ? MAX_SIDE / 2 : MAX_SIDE;
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // The sample size doubles until the long side fits. Example: a 4000-pixel side with limit
        // 1500 goes 1, 2 (2000), 4 (1000), so inSampleSize is 4. With isSmall the limit is 750 and
        // the result is 8 (500). An unreadable stream leaves the sample at 1.
        while (side / sample > max) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return options;
    }

    /**
     * 照片的拍摄方向（度），读不到时为 0
     */
    public int readPictureDegree(String path) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            // An unreadable file or a missing tag falls back to normal orientation. Flipped or
            // transposed EXIF values also end up as 0.
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
        }
        return 0;
    }

    /**
     * 按拍摄方向转正照片，0 度时原样返回
     */
    public Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels. The result is a new bitmap, and the input is not
        // recycled.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Always JPEG at quality 100, so any alpha channel is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * 选好的照片存为待上传的文件：0 测姻缘，1 扫脸算命，2 丈夫，3 妻子，4 年龄颜值
     */
    public void compressBmpToFile(Context context, Bitmap bitmap, int type) {
        String[] names = {IDClass.FaceMarriageImgName, IDClass.FaceMeasureImgName, IDClass.FaceHusbandImgName,
                IDClass.FaceWifeImgName, IDClass.FaceAgeBeautyImg};
        // type indexes the names array, so only 0 to 4 are valid; photos are saved at quality 90.
        saveBitmap(bitmap, IDUtils.getInstance().getFilePath(context), names[type], 90);
    }

    /**
     * 图片存到照片目录：0-3 为多人照片中选中的那张脸（测姻缘、扫脸算命、丈夫、妻子），4 为年龄颜值中选中的脸，
     * 5-9 为从收藏记录取回的原照片（年龄颜值、测姻缘、扫脸算命、丈夫、妻子）
     */
    public void BmpToFile(Context context, Bitmap bitmap, int type) {
        String[] names = {IDClass.FaceMarriageImgNameMin, IDClass.FaceMeasureImgNameMin, IDClass.FaceHusbandImgNameMin,
                IDClass.FaceWifeImgNameMin, "face_age_beauty_min.jpg", IDClass.FaceAgeBeautyImg, IDClass.FaceMarriageImgName,
                IDClass.FaceMeasureImgName, IDClass.FaceHusbandImgName, IDClass.FaceWifeImgName};
        // Saved at quality 100. A type above 9 throws ArrayIndexOutOfBoundsException.
        saveBitmap(bitmap, IDUtils.getInstance().getFilePath(context), names[type], 100);
    }

    /**
     * 写成 JPEG 文件，目录不存在时先建立；bitmap 为空时不写
     */
    public boolean saveBitmap(Bitmap bitmap, String dir, String name, int quality) {
        if (bitmap == null) {
            return false;
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文件的全部字节，读不到时为空数组
     */
    public byte[] getBitmapByte(Context context, String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until the stream ends. A missing or unreadable file yields an
            // empty array instead of an exception.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * 在照片上框出 Rows 中的每张人脸，drawPoint 时再标出眼、鼻、口
     */
    public byte[] drawPointBitmap_Bytes(Context context, MeasureBean bean, String path, boolean drawPoint) {
        return drawFaces(bean.getRows(), path, drawPoint);
    }

    /**
     * 夫妻相中妻子的照片（Rows1）
     */
    public byte[] drawPointBitmap_ForWife_Bytes(Context context, MeasureBean bean, String path) {
        return drawFaces(bean.getRows1(), path, true);
    }

    /**
     * 截取 face_rect 中自 index 起的那张脸（放大显示），drawPoint 时标出眼、鼻、口
     */
    public byte[] drawPointBig_Bytes(Context context, MeasureBean bean, String path, int index, boolean drawPoint) {
        return drawBig(bean.getRows(), path, index, drawPoint);
    }

    public byte[] drawPointBig_Bytes_Wife(Context context, MeasureBean bean, String path, int index, boolean drawPoint) {
        return drawBig(bean.getRows1(), path, index, drawPoint);
    }

    /**
     * 第一张脸的截图（分享报告用）
     */
    public byte[] getCropFace(Context context, MeasureBean bean, String path) {
        Bitmap crop = cropFace(bean.getRows(), path, 0);
        return crop == null ? new byte[0] : Bitmap2Bytes(crop);
    }

    public byte[] getCropFaceForWife(Context context, MeasureBean bean, String path) {
        Bitmap crop = cropFace(bean.getRows1(), path, 0);
        return crop == null ? new byte[0] : Bitmap2Bytes(crop);
    }

    /**
     * 叠在放大的人脸上的透明图层（width x height）：标出第 place 张脸在截图中的位置和眼、鼻、口
     */
    public byte[] getTrans_Point_Bmp(Context context, MeasureBean bean, int place, int width, int height, boolean isWife) {
        // Math.max(1, ...) keeps createBitmap from rejecting a zero size, while the face box below
        // still uses the width and height as given.
        Bitmap layer = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // Same ratio as cropFace's margin when the crop is not clipped by the photo edge. With
        // MARGIN 0.25 the crop spans 1.5 face widths, so the face starts at 0.25 / 1.5 of the
        // size. Example: a 300-pixel-wide layer frames the face from 50 to 250.
        float inset = MARGIN / (1 + 2 * MARGIN);
        RectF face = new RectF(width * inset, height * inset, width * (1 - inset), height * (1 - inset));
        markFace(new Canvas(layer), face, true, Math.max(width, height));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG keeps the transparent background around the marks.
        layer.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 照片上框出 rows 的每张脸，返回 JPEG 字节；照片读不到时为空数组
     */
    public byte[] drawFaces(RowsBean rows, String path, boolean drawPoint) {
        Bitmap bitmap = decodeMutable(path);
        if (bitmap == null) {
            return new byte[0];
        }
        Canvas canvas = new Canvas(bitmap);
        // The loop stops at face_num or when face_rect runs out of complete groups of four,
        // whichever comes first. A null rows draws nothing but still returns the photo.
        for (int i = 0; rows != null && i < rows.getFace_num() && i * 4 + 3 < rows.getFace_rect().size(); i++) {
            // The stroke width scales with the photo's long side.
            markFace(canvas, faceRect(rows.getFace_rect(), i * 4), drawPoint, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        }
        return Bitmap2Bytes(bitmap);
    }

    /**
     * 自 index 起那张脸的放大截图，返回 JPEG 字节；照片读不到时为空数组
     */
    public byte[] drawBig(RowsBean rows, String path, int index, boolean drawPoint) {
        Bitmap crop = cropFace(rows, path, index);
        if (crop == null) {
            return new byte[0];
        }
        if (drawPoint) {
            // The crop may be immutable, so the marks go on a mutable copy.
            Bitmap copy = crop.copy(Bitmap.Config.ARGB_8888, true);
            float inset = MARGIN / (1 + 2 * MARGIN);
            RectF face = new RectF(copy.getWidth() * inset, copy.getHeight() * inset,
                    copy.getWidth() * (1 - inset), copy.getHeight() * (1 - inset));
            // With valid data, the face box is recomputed in crop coordinates; otherwise the
            // margin-ratio estimate above is kept.
            if (rows != null && index >= 0 && index + 3 < rows.getFace_rect().size()) {
                face = faceRect(rows.getFace_rect(), index);
                // Shifts by the crop's top-left corner, computed the same way cropFace does.
                // Example: a face at left 100, width 80 has a margin of 20, so the crop starts at
                // x = 80 and the face is drawn from x = 20.
                face.offset(-(int) Math.max(0, face.left - face.width() * MARGIN), -(int) Math.max(0, face.top - face.height() * MARGIN));
            }
            markFace(new Canvas(copy), face, true, Math.max(copy.getWidth(), copy.getHeight()));
            crop = copy;
        }
        return Bitmap2Bytes(crop);
    }

    /**
     * 截取自 index 起的那张脸，四周留出 MARGIN，超出照片的部分截掉；照片读不到时为 null
     */
    public Bitmap cropFace(RowsBean rows, String path, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        // Missing rows or an index without a full group of four returns the whole photo instead of
        // a crop.
        if (rows == null || index < 0 || index + 3 >= rows.getFace_rect().size()) {
            return bitmap;
        }
        RectF face = faceRect(rows.getFace_rect(), index);
        float mx = face.width() * MARGIN, my = face.height() * MARGIN;
        // Each side grows by a quarter of the face size and is clamped to the photo. Example: a
        // face at (100, 50) sized 80 x 120 gets margins of 20 and 30, so the area runs from (80,
        // 20) to (200, 200) unless the photo is smaller.
        Rect area = new Rect((int) Math.max(0, face.left - mx), (int) Math.max(0, face.top - my),
                (int) Math.min(bitmap.getWidth(), face.right + mx), (int) Math.min(bitmap.getHeight(), face.bottom + my));
        // An empty area, such as a face box lying wholly outside the photo, also falls back to the
        // whole photo.
        if (area.width() <= 0 || area.height() <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
    }

    private static RectF faceRect(List<Integer> rect, int i) {
        // Converts left, top, width, height starting at offset i into left, top, right, bottom.
        return new RectF(rect.get(i), rect.get(i + 1), rect.get(i) + rect.get(i + 2), rect.get(i + 1) + rect.get(i + 3));
    }

    private static Bitmap decodeMutable(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Canvas needs a mutable bitmap. If the decoder still returns an immutable one, a mutable
        // ARGB_8888 copy replaces it.
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null && !bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        return bitmap;
    }

    /**
     * 人脸框（青色），drawPoint 时按常见五官比例点出双眼、鼻尖、嘴（黄色）
     */
    private static void markFace(Canvas canvas, RectF face, boolean drawPoint, int size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is at least 2 pixels, otherwise 1/200 of size; a 2000-pixel photo gets 10.
        paint.setStrokeWidth(Math.max(2, size / 200f));
        paint.setColor(Color.CYAN);
        canvas.drawRect(face, paint);
        if (drawPoint) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.YELLOW);
            // The dot radius is a thirtieth of the face width, at least 2 pixels.
            float r = Math.max(2, face.width() / 30);
            // Fractions of the face box: the eyes sit 30% and 70% across at 40% down; the nose
            // (60% down) and mouth (78% down) are centred.
            float[][] points = {{0.3f, 0.4f}, {0.7f, 0.4f}, {0.5f, 0.6f}, {0.5f, 0.78f}};
            for (float[] p : points) {
                canvas.drawCircle(face.left + face.width() * p[0], face.top + face.height() * p[1], r, paint);
            }
        }
    }
}
