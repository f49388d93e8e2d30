package predictor.calendar.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;

/**
 * Share-screen activity holding a bitmap and a description (the "bitmap" bytes and "describe"
 * text its opener puts in the intent); the share button hands both to the system's share.
 */
public class AcShareScreen extends BaseActivity
{

	private ImageView imgScreen;
	private EditText edDescribe;
	private Bitmap bmp;
	private String describe;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_share_screen);
		InitTitle();
		initView();
	}

	private void InitTitle() {
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.share_screen_title));
		title.setbtnLeftOnclick(new AcShareScreen$1(this));
	}

	/**
	 * Public and static, so other classes can call it without an instance. The boolean result is
	 * its only outcome signal.
	 */
	public static boolean WriteBitmap(Bitmap bitmap,String path) {
		try {
			File file = new File(path);
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			try {
				boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				return written;
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	static Bitmap access$000(AcShareScreen p0) {
		return p0.bmp;
	}

	static String access$100(AcShareScreen p0) {
		return p0.describe;
	}

	private void initView() {
		imgScreen = (ImageView) findViewById(R.id.imgScreen);
		edDescribe = (EditText) findViewById(R.id.edDescribe);
		byte[] data = getIntent().getByteArrayExtra("bitmap");
		if (data != null) {
			bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		}
		describe = getIntent().getStringExtra("describe");
		imgScreen.setImageBitmap(bmp);
		edDescribe.setText(describe);
		findViewById(R.id.llShare).setOnClickListener(new AcShareScreen$2(this));
	}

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
