package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import predictor.calendar.vip.StringUtils;

/**
 * Share-screen activity holding a bitmap and a description; its behaviour is native.
 */
public class AcShareScreen extends BaseActivity
{

	private ImageView imgScreen;
	private EditText edDescribe;
	private Bitmap bmp;
	private String describe;

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void InitTitle();

	/**
	 * Public and static, so other classes can call it without an instance. The boolean result is
	 * its only outcome signal.
	 */
	public static native boolean WriteBitmap(Bitmap bitmap,String path);

	static native Bitmap access$000(AcShareScreen p0);

	static native String access$100(AcShareScreen p0);

	private native void initView();

	static {
		// Runs before encodedTable below is assigned, since static initializers execute in source
		// order.
		StringUtils.initClass(374);
	}

    private static final short[] encodedTable = new short[]{1263, 1267, 1267,
            1271, 1268, 1213, 1192, 1192, 1267, 1193, 1258, 1250, 1192, 1258,
            1256, 1251, 1253, 1278, 1259, 1262, 1266, 2201, 2183, 2245, 2243,
            2191, 2191, 2179, 2179, 2256, 2183, 2201, 2256, 2243, 2201, 2243,
            2263, 2183, 2263, 21736, -28661, -1528, 2775, 2752, 2779, 2783,
            2775, 2768, 2753, 2769, 2734, 2735, 2745, 2729, 2744, 2723, 2728,
            2735, 2060, 2069, 2065, 2077, 2067, 2078, 2017, 2026, 2039, 2030,
            2018, 2035
    };
}
