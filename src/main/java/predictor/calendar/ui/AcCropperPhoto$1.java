package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

import predictor.calendar.vip.StringUtils;

/**
 * Click listener bound to one crop screen; the final outer reference keeps that screen reachable.
 */
class AcCropperPhoto$1 implements View.OnClickListener {
    private static final short[] encodedChars;
    final AcCropperPhoto outer;
    
    static {
        StringUtils.loadLibrary(180);
        encodedChars = new short[] { 524, 528, 528, 532, 535, 606, 587, 587, 528, 586, 521, 513, 587, 521, 523, 512, 518, 541, 520, 525, 529 };
    }
    
    AcCropperPhoto$1(final AcCropperPhoto outer) {
        this.outer = outer;
    }
    
    /**
     * 把裁剪框里的图存到打开本页时给出的文件
     */
    @Override
    public void onClick(final View p0) {
        Bitmap cropped = AcCropperPhoto.access$002(outer, AcCropperPhoto.access$100(outer).getCroppedImage());
        try {
            FileOutputStream out = new FileOutputStream(AcCropperPhoto.access$200(outer));
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        outer.setResult(Activity.RESULT_OK);
        outer.finish();
    }
}
