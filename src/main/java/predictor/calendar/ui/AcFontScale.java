package predictor.calendar.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import predictor.calendar.R;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;

public class AcFontScale extends BaseActivity {
    private static final short[] encodedChars;
    private static final String fontScaleSetting;
    
    /**
     * Unlike AcContentManager, this returns the array only when TabViewHelper.getStatus() is
     * positive, and null otherwise.
     */
    public static short[] getEncodedChars() {
        return (TabViewHelper.getStatus() > 0) ? AcFontScale.encodedChars : null;
    }
    
    static {
        // The array must be assigned before fontScaleSetting is decoded, because getEncodedChars()
        // reads the field and would yield null before that.
        StringUtils.loadLibrary(169);
        encodedChars = new short[] { 819, 826, 827, 801, 774, 822, 820, 825, 816, 774, 816, 801, 801, 828, 827, 818, 1882, 1862, 1862, 1858, 1857, 1800, 1821, 1821, 1862, 1820, 1887, 1879, 1821, 1887, 1885, 1878, 1872, 1867, 1886, 1883, 1863, 483, 498, 501, 488, 483, 469, 498, 487, 490, 481, 489, 488, 480, 498, 469, 495, 2586, 2579, 2578, 2568, 2607, 2591, 2589, 2576, 2585, 2607, 2585, 2568, 2568, 2581, 2578, 2587, 1496, 1474, 1488, 1499, 1495, 1498, 1497, 1493, 1509, 856, 849, 848, 842, 877, 861, 863, 850, 859, 706, 741, 735, 706, 729, 730, 721, 728, 728, 741, 720, 723, 723, 727, 725, 706, 3173, 3180, 3181, 3191, 3152, 3168, 3170, 3183, 3174, 3152, 3174, 3191, 3191, 3178, 3181, 3172, 700, 698, 688, 703, 661, 689, 701, 690, 679, 694, 672, 1774, 1780, 1729, 1768, 1769, 1779, 1748, 1764, 1766, 1771, 1762, 2741, 2748, 2749, 2727, 2688, 2736, 2738, 2751, 2742, 2688, 2742, 2727, 2727, 2746, 2749, 2740, 916, 925, 924, 902, 929, 913, 915, 926, 919, 1255, 1253, 1270, 1252, 1260, 1270, 1271, 1262, 1233, 1251, 1270, 1249, 1261, 1259, 1255, 1260, 2499, 2506, 2507, 2513, 2550, 2502, 2500, 2505, 2496, 2550, 2496, 2513, 2513, 2508, 2507, 2498, 3084, 3082, 3075, 3100, 3086, 3072, 3073, 3103, 3132, 3113, 3078, 1536, 1562, 1583, 1542, 1543, 1565, 1594, 1546, 1544, 1541, 1548, 21392, 18324, 20960, 21704, -2083, 2703, 2709, 2709, 2703, 2698, 2709, 2767, 2767, 2763, 2702, 2780, 2696, 2767, 2703, 2697, 2691, 2703, 2701, 2709, 2777, 2780, 2703, 2776, 2767, 23578, 18462, 24170, 23362 };
        // Decodes entries 0 to 15 (offset 0, length 16) with key 853; the result is fixed for the
        // life of the class.
        fontScaleSetting = TabViewHelper.decodeShortRange(getEncodedChars(), 0, 16, 853);
    }

	private SeekBar sb_scale;
	private Button btn_ok;
	private ToggleButton tb_open;
	private LinearLayout ll_text;
	private TextView tv_small, tv_big, tv_fontScale;
	
	/**
	 * Static, so one value is shared by all instances and outlives any single screen. It starts at
	 * -1.0f rather than a usable scale.
	 */
	private static float fontScaleDefault = -1.0f;
	private float fontScale;
	private boolean isFontScale;
	private boolean isChange;
	private Runnable uploadRunnable;

	static SeekBar access$000(AcFontScale activity) {
		return activity.sb_scale;
	}

	static float access$100(AcFontScale activity) {
		return activity.fontScale;
	}

	static float access$102(AcFontScale activity, float value) {
		return activity.fontScale = value;
	}

	static void access$200(AcFontScale activity) {
		activity.uploadPreview();
	}

	static boolean access$302(AcFontScale activity, boolean value) {
		return activity.isChange = value;
	}

	static boolean access$400(AcFontScale activity) {
		return activity.isFontScale;
	}

	static boolean access$402(AcFontScale activity, boolean value) {
		return activity.isFontScale = value;
	}

	static TextView access$500(AcFontScale activity) {
		return activity.tv_small;
	}

	static TextView access$600(AcFontScale activity) {
		return activity.tv_big;
	}

	static float access$700() {
		return fontScaleDefault;
	}

	static LinearLayout access$800(AcFontScale activity) {
		return activity.ll_text;
	}

	/**
	 * The slider runs from MIN_SCALE in steps of SCALE_STEP up to MAX_PROGRESS steps.
	 */
	static final float MIN_SCALE = 0.8f;
	static final float SCALE_STEP = 0.1f;
	static final int MAX_PROGRESS = 7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_font_scale);
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.font_scale_title));
		title.setbtnLeftOnclick(new AcFontScale$1(this));
		sb_scale = (SeekBar) findViewById(R.id.sb_scale);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		tb_open = (ToggleButton) findViewById(R.id.tb_open);
		ll_text = (LinearLayout) findViewById(R.id.ll_text);
		tv_small = (TextView) findViewById(R.id.tv_small);
		tv_big = (TextView) findViewById(R.id.tv_big);
		tv_fontScale = (TextView) findViewById(R.id.tv_fontScale);
		if (fontScaleDefault < 0) {
			fontScaleDefault = getResources().getConfiguration().fontScale;
		}
		fontScale = getFontScale(this);
		isFontScale = getIsFontScale(this);
		uploadRunnable = new AcFontScale$6(this);
		sb_scale.setMax(MAX_PROGRESS);
		sb_scale.setProgress(Math.round((fontScale - MIN_SCALE) / SCALE_STEP));
		tb_open.setChecked(isFontScale);
		sb_scale.setOnSeekBarChangeListener(new AcFontScale$3(this));
		tb_open.setOnCheckedChangeListener(new AcFontScale$4(this));
		btn_ok.setOnClickListener(new AcFontScale$2(this));
		AcFontScale$5 stepListener = new AcFontScale$5(this);
		tv_small.setOnClickListener(stepListener);
		tv_big.setOnClickListener(stepListener);
		uploadPreview();
	}
	
	/**
	 * Shows the chosen scale and lets the preview text take it after the current message.
	 */
	private void uploadPreview() {
		tv_fontScale.setText(String.format(java.util.Locale.US, "%.1f", isFontScale ? fontScale : fontScaleDefault));
		sb_scale.setEnabled(isFontScale);
		ll_text.removeCallbacks(uploadRunnable);
		ll_text.post(uploadRunnable);
	}

	/**
	 * Static, so it can be called without this screen open. The overload below takes the scale and
	 * flag explicitly instead.
	 */
	public static void uploadFontScale(Context context) {
		uploadFontScale(context, getFontScale(context), getIsFontScale(context));
	}
	
	/**
	 * A final static method cannot be hidden by a subclass declaring the same signature.
	 */
	public static final float getFontScale(Context context) {
		return getPreferences(context).getFloat("fontScale", 1.0f);
	}
	
	public static final boolean getIsFontScale(Context context) {
		return getPreferences(context).getBoolean("isFontScale", false);
	}
	
	public static final void setFontScale(Context context,float scale) {
		getPreferences(context).edit().putFloat("fontScale", scale).commit();
	}
	
	public static final void setIsFontScale(Context context,boolean isFontScale) {
		getPreferences(context).edit().putBoolean("isFontScale", isFontScale).commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(fontScaleSetting, Context.MODE_PRIVATE);
	}
	
	/**
	 * Applies the scale (or, switched off, the system's own, taken before the first change) to the
	 * context's resources and the application's.
	 */
	public static void uploadFontScale(Context context,float scale,boolean isFontScale) {
		Resources[] all = {context.getResources(), context.getApplicationContext().getResources()};
		for (Resources res : all) {
			Configuration config = res.getConfiguration();
			if (fontScaleDefault < 0) {
				fontScaleDefault = config.fontScale;
			}
			config.fontScale = isFontScale ? scale : fontScaleDefault;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
	}
	
	/**
	 * Overridden, so every close through finish() tells the opener whether the scale was kept.
	 */
	@Override
	public void finish() {
		if (isChange) {
			setResult(RESULT_OK);
		}
		super.finish();
	}
}
