/*
 * Shows one image file full screen and closes on a tap. onCreate sets the fullscreen window flag,
 * inflates the layout, decodes the bitmap whose path is in the "file" extra, and hands it to a
 * SuperImageView. The image and the back icon each get a listener that keeps this activity in
 * outer and calls finish on it, so both taps end the screen the same way.
 */
package predictor.calendar.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.calendar.vip.NativeLoader;
import predictor.myview.SuperImageView;

public class AcSuperImageView extends BaseActivity {

    private static final short[] encodedChars;

    /**
     * 全屏看一张图：图片文件路径在 "file" 里，点图或左上角的返回图标关闭
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fullScreen runs before setContentView, so the window is already fullscreen when the
        // layout is attached.
        fullScreen();
        setContentView(R.layout.ac_super_imageview);
        SuperImageView image = (SuperImageView) findViewById(R.id.image);
        // BitmapFactory.decodeFile returns null when the extra is absent or the file cannot be
        // decoded, and that null goes straight to setImageBitmap.
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("file")));
        image.setOnClickListener(new ImageClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
    }

    static  {
        NativeLoader.load(406);
        encodedChars = new short[] { 1509, 1529, 1529, 1533, 1534, 1463, 1442, 1442, 1529, 1443, 1504, 1512, 1442, 1504, 1506, 1513, 1519, 1524, 1505, 1508, 1528, 2335, 2332, 2325, 2320, 1895, 1896, 1901, 1892 };
    }

    public AcSuperImageView() {}

    private void fullScreen() {
        // FLAG_FULLSCREEN is passed as both value and mask, so only that one window flag is
        // changed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * A static nested class that holds the activity explicitly in outer, so a tap anywhere on the
     * image closes it.
     */
    static class ImageClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        ImageClickListener(AcSuperImageView activity) { outer = activity; }


        @Override
        public void onClick(View view) {
            outer.finish();
        }

        static
        {
            NativeLoader.load(181);
            encodedChars = new short[] { 2624, 2652, 2652, 2648, 2651, 2578, 2567, 2567, 2652, 2566, 2629, 2637, 2567, 2629, 2631, 2636, 2634, 2641, 2628, 2625, 2653 };
        }

        final AcSuperImageView outer;

    }

    /**
     * Same behaviour as ImageClickListener, attached to the back icon instead of the image.
     */
    static class BackClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        BackClickListener(AcSuperImageView activity) { outer = activity; }


        @Override
        public void onClick(View view) {
            outer.finish();
        }

        static
        {
            NativeLoader.load(183);
            encodedChars = new short[] { 2133, 2121, 2121, 2125, 2126, 2055, 2066, 2066, 2121, 2067, 2128, 2136, 2066, 2128, 2130, 2137, 2143, 2116, 2129, 2132, 2120 };
        }

        final AcSuperImageView outer;

    }
}
