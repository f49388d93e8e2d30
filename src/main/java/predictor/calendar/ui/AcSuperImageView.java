package predictor.calendar.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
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
        fullScreen();
        setContentView(R.layout.ac_super_imageview);
        SuperImageView image = (SuperImageView) findViewById(R.id.image);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("file")));
        image.setOnClickListener(new AcSuperImageView$1(this));
        findViewById(R.id.iv_back).setOnClickListener(new AcSuperImageView$2(this));
    }

    static  {
        // Runs once when the class is initialized, which always precedes any onCreate or
        // fullScreen call on an instance.
        NativeLoader.load(406);
        encodedChars = new short[] { 1509, 1529, 1529, 1533, 1534, 1463, 1442, 1442, 1529, 1443, 1504, 1512, 1442, 1504, 1506, 1513, 1519, 1524, 1505, 1508, 1528, 2335, 2332, 2325, 2320, 1895, 1896, 1901, 1892 };
    }

    public AcSuperImageView() {}

    private void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
