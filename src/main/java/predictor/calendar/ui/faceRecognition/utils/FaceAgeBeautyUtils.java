/*
 * Helpers for the face age and beauty screens. They capture a scroll view or a whole list as one
 * bitmap, turn a photo by the rotation recorded in its file, and show a dialog that sends the user
 * to the camera or to the gallery. Dialog results come back to the calling activity's
 * onActivityResult under request code 4097 for the camera and 4098 for the gallery. A camera photo
 * is written to a file in the folder from IDUtils.getFilePath.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class FaceAgeBeautyUtils {
    private static FaceAgeBeautyUtils utils;
    private FaceAgeBeautyUtils(){

    }
    public static FaceAgeBeautyUtils getInstance(){
        if (utils==null){
            synchronized (FaceAgeBeautyUtils.class){
                if (utils==null){
                    utils = new FaceAgeBeautyUtils();
                }
            }
        }
        return utils;
    }
    /**
     * Repaints each direct child with one of two backgrounds chosen by flag, then draws the whole
     * scroll view into a bitmap. The bitmap is as wide as the view and as tall as its children
     * added together, so content scrolled out of sight is included. The view must already be laid
     * out with at least one child of nonzero height, because Bitmap.createBitmap rejects a height
     * of zero.
     */
    public Bitmap getBitmapByView(ScrollView view, boolean flag) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
            if (flag){
                view.getChildAt(i).setBackgroundResource(R.drawable.face_bg_2);
            }else {
                view.getChildAt(i).setBackgroundResource(R.drawable.face_bg_1);
            }
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(view.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Reads the rotation angle stored for the file at path and returns the bitmap turned by that
     * angle; if either step throws, the bitmap passed in is returned unchanged.
     */
    public Bitmap getDegreeBit(Context context, Bitmap bitmap, String path) {
        //首先获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
        try {
            int degree = ImageUtils.getInstance().readPictureDegree(path);//获取相片拍摄角度
            bitmap = ImageUtils.getInstance().rotaingImageView(degree, bitmap);
        } catch (Exception e) {
        }
        return bitmap;
    }
    /**
     * Builds a view for every adapter position, not only the visible ones, and measures each at
     * the list's exact width with unlimited height. Each view is laid out and its drawing cache
     * snapshotted, then the snapshots are stacked top to bottom. With rows of 100, 120 and 80 px
     * the result is 300 px tall, with rows drawn at y = 0, 100 and 220.
     */
    public Bitmap shotListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int itemscount = adapter.getCount();
        int allitemsheight = 0;
        List<Bitmap> bmps = new ArrayList<Bitmap>();

        for (int i = 0; i < itemscount; i++) {

            View childView = adapter.getView(i, null, listView);
            childView.measure(
                    View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // These row views are not attached to the list, so they need this explicit layout pass
            // before a drawing cache can be built from them.
            childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());
            childView.setDrawingCacheEnabled(true);
            childView.buildDrawingCache();
            bmps.add(childView.getDrawingCache());
            allitemsheight += childView.getMeasuredHeight();
        }

        Bitmap bigbitmap = Bitmap.createBitmap(listView.getMeasuredWidth(), allitemsheight, Bitmap.Config.ARGB_8888);
        Canvas bigcanvas = new Canvas(bigbitmap);

        Paint paint = new Paint();
        int iHeight = 0;
        for (int i = 0; i < bmps.size(); i++) {
            Bitmap bmp = bmps.get(i);
            bigcanvas.drawBitmap(bmp, 0, iHeight, paint);
            iHeight += bmp.getHeight();

            // Each snapshot is recycled right after it has been copied into the combined bitmap,
            // so only the combined bitmap is left to the caller.
            bmp.recycle();
        }

        return bigbitmap;

    }
    /**
     * Shows a transparent dialog 70% of the display width (756 px on a 1080 px screen) with two
     * choices; each choice closes the dialog before launching its intent.
     */
    public void showChooseDialog(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.face_choose_photo_view, null);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        Display d = activity.getWindowManager().getDefaultDisplay();
        // Window attributes are changed after show(), so they apply to the window already on
        // screen.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7);    //宽度为屏幕的70%
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_camera = (TextView) view.findViewById(R.id.camera);
        TextView tv_photo = (TextView) view.findViewById(R.id.photo);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture target is created in the face folder under the FaceAgeBeautyImg name
                // and passed to the camera as a content URI; the authority, package name plus
                // ".fileProvider", has to match a provider the app declares.
                File file = FileUtils.getInstance(activity).CreateFile(IDUtils.getInstance().getFilePath(activity), IDClass.FaceAgeBeautyImg);
                Uri imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                //指定照片保存路径
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(intentFromCapture, 4097);
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, 4098);
            }
        });
    }
}
