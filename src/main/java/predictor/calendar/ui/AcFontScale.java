/*
 * Lets the user choose an app-wide font scale and applies it. The choice is stored in private
 * SharedPreferences as "fontScale" (default 1.0) and "isFontScale" (default false). The static
 * uploadFontScale methods write the scale, or the captured system scale when switched off, into
 * the configuration of both a context's resources and the application's. On screen, the slider,
 * the two step labels and the switch only change the fields fontScale and isFontScale, and each
 * change calls uploadPreview, which posts PreviewUpdateRunnable to resize the preview texts. Only
 * OK stores, applies and marks isChange, so finish returns RESULT_OK; Back closes without storing.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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
    /**
     * Name of the SharedPreferences file behind all four preference accessors; decoded once in the
     * static block from the table's first 16 entries.
     */
    private static final String fontScaleSetting;
    
    /**
     * Returns the table only while TabViewHelper.getStatus() is positive, and null otherwise.
     */
    public static short[] getEncodedChars() {
        return (TabViewHelper.getStatus() > 0) ? AcFontScale.encodedChars : null;
    }
    
    static {
        StringUtils.loadLibrary(169);
        encodedChars = new short[] { 819, 826, 827, 801, 774, 822, 820, 825, 816, 774, 816, 801, 801, 828, 827, 818, 1882, 1862, 1862, 1858, 1857, 1800, 1821, 1821, 1862, 1820, 1887, 1879, 1821, 1887, 1885, 1878, 1872, 1867, 1886, 1883, 1863, 483, 498, 501, 488, 483, 469, 498, 487, 490, 481, 489, 488, 480, 498, 469, 495, 2586, 2579, 2578, 2568, 2607, 2591, 2589, 2576, 2585, 2607, 2585, 2568, 2568, 2581, 2578, 2587, 1496, 1474, 1488, 1499, 1495, 1498, 1497, 1493, 1509, 856, 849, 848, 842, 877, 861, 863, 850, 859, 706, 741, 735, 706, 729, 730, 721, 728, 728, 741, 720, 723, 723, 727, 725, 706, 3173, 3180, 3181, 3191, 3152, 3168, 3170, 3183, 3174, 3152, 3174, 3191, 3191, 3178, 3181, 3172, 700, 698, 688, 703, 661, 689, 701, 690, 679, 694, 672, 1774, 1780, 1729, 1768, 1769, 1779, 1748, 1764, 1766, 1771, 1762, 2741, 2748, 2749, 2727, 2688, 2736, 2738, 2751, 2742, 2688, 2742, 2727, 2727, 2746, 2749, 2740, 916, 925, 924, 902, 929, 913, 915, 926, 919, 1255, 1253, 1270, 1252, 1260, 1270, 1271, 1262, 1233, 1251, 1270, 1249, 1261, 1259, 1255, 1260, 2499, 2506, 2507, 2513, 2550, 2502, 2500, 2505, 2496, 2550, 2496, 2513, 2513, 2508, 2507, 2498, 3084, 3082, 3075, 3100, 3086, 3072, 3073, 3103, 3132, 3113, 3078, 1536, 1562, 1583, 1542, 1543, 1565, 1594, 1546, 1544, 1541, 1548, 21392, 18324, 20960, 21704, -2083, 2703, 2709, 2709, 2703, 2698, 2709, 2767, 2767, 2763, 2702, 2780, 2696, 2767, 2703, 2697, 2691, 2703, 2701, 2709, 2777, 2780, 2703, 2776, 2767, 23578, 18462, 24170, 23362 };
        fontScaleSetting = TabViewHelper.decodeShortRange(getEncodedChars(), 0, 16, 853);
    }

	private SeekBar sb_scale;
	private Button btn_ok;
	private ToggleButton tb_open;
	private LinearLayout ll_text;
	private TextView tv_small, tv_big, tv_fontScale;
	
	/**
	 * -1 marks the system scale as not yet captured. Being static, it is taken once per process by
	 * onCreate or uploadFontScale, whichever runs first, before any scale is written, and it is
	 * never refreshed.
	 */
	private static float fontScaleDefault = -1.0f;
	/**
	 * The screen's working copy of the two stored values; the preferences are written only by OK.
	 */
	private float fontScale;
	private boolean isFontScale;
	/**
	 * Set only by OK; finish reads it to decide the result.
	 */
	private boolean isChange;
	/**
	 * One runnable is reused so that uploadPreview can remove a pending run before posting again.
	 */
	private Runnable uploadRunnable;

	/**
	 * Static accessors with an explicit activity argument, through which the static nested
	 * listeners and the runnable reach private fields.
	 */
	static SeekBar getSbScale(AcFontScale activity) {
		return activity.sb_scale;
	}

	static float getFontScaleField(AcFontScale activity) {
		return activity.fontScale;
	}

	static float setFontScaleField(AcFontScale activity, float value) {
		return activity.fontScale = value;
	}

	static void callUploadPreview(AcFontScale activity) {
		activity.uploadPreview();
	}

	static boolean setIsChange(AcFontScale activity, boolean value) {
		return activity.isChange = value;
	}

	static boolean getIsFontScaleField(AcFontScale activity) {
		return activity.isFontScale;
	}

	static boolean setIsFontScaleField(AcFontScale activity, boolean value) {
		return activity.isFontScale = value;
	}

	static TextView getTvSmall(AcFontScale activity) {
		return activity.tv_small;
	}

	static TextView getTvBig(AcFontScale activity) {
		return activity.tv_big;
	}

	static float getFontScaleDefault() {
		return fontScaleDefault;
	}

	static LinearLayout getLlText(AcFontScale activity) {
		return activity.ll_text;
	}

	/**
	 * The slider runs from MIN_SCALE in steps of SCALE_STEP up to MAX_PROGRESS steps.
	 */
	static final float MIN_SCALE = 0.8f;
	/**
	 * Example: progress 0 gives 0.8, progress 2 gives 1.0, and progress 7, the top, gives 1.5.
	 * SeekBar keeps progress within 0..MAX_PROGRESS.
	 */
	static final float SCALE_STEP = 0.1f;
	static final int MAX_PROGRESS = 7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_font_scale);
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(getString(R.string.font_scale_title));
		title.setbtnLeftOnclick(new BackClickListener(this));
		sb_scale = (SeekBar) findViewById(R.id.sb_scale);
		btn_ok = (Button) findViewById(R.id.btn_ok);
		tb_open = (ToggleButton) findViewById(R.id.tb_open);
		ll_text = (LinearLayout) findViewById(R.id.ll_text);
		tv_small = (TextView) findViewById(R.id.tv_small);
		tv_big = (TextView) findViewById(R.id.tv_big);
		tv_fontScale = (TextView) findViewById(R.id.tv_fontScale);
		// Captured before this screen can change the configuration, unless uploadFontScale has
		// already done so.
		if (fontScaleDefault < 0) {
			fontScaleDefault = getResources().getConfiguration().fontScale;
		}
		fontScale = getFontScale(this);
		isFontScale = getIsFontScale(this);
		uploadRunnable = new PreviewUpdateRunnable(this);
		sb_scale.setMax(MAX_PROGRESS);
		// The inverse of the slider mapping. Math.round absorbs float error, so a stored 1.0 gives
		// (1.0 - 0.8) / 0.1, close to 2, which rounds to 2.
		sb_scale.setProgress(Math.round((fontScale - MIN_SCALE) / SCALE_STEP));
		// Progress and switch are set before their listeners are attached, so neither listener
		// fires here; uploadPreview is called at the end instead.
		tb_open.setChecked(isFontScale);
		sb_scale.setOnSeekBarChangeListener(new ScaleSeekBarListener(this));
		tb_open.setOnCheckedChangeListener(new FontScaleToggleListener(this));
		btn_ok.setOnClickListener(new OkClickListener(this));
		StepClickListener stepListener = new StepClickListener(this);
		tv_small.setOnClickListener(stepListener);
		tv_big.setOnClickListener(stepListener);
		uploadPreview();
	}
	
	/**
	 * Shows the chosen scale and lets the preview text take it after the current message.
	 */
	private void uploadPreview() {
		// Shows the working scale when switched on, otherwise the captured system scale. Locale.US
		// keeps a dot as the decimal separator whatever the device locale, so 1.1 shows as "1.1".
		tv_fontScale.setText(String.format(java.util.Locale.US, "%.1f", isFontScale ? fontScale : fontScaleDefault));
		// When switched off, the slider is disabled but keeps its position.
		sb_scale.setEnabled(isFontScale);
		// Removing before posting leaves at most one pending preview update after a burst of
		// slider changes.
		ll_text.removeCallbacks(uploadRunnable);
		ll_text.post(uploadRunnable);
	}

	/**
	 * Reapplies the stored choice to the given context and to the application.
	 */
	public static void uploadFontScale(Context context) {
		uploadFontScale(context, getFontScale(context), getIsFontScale(context));
	}
	
	public static final float getFontScale(Context context) {
		return getPreferences(context).getFloat("fontScale", 1.0f);
	}
	
	public static final boolean getIsFontScale(Context context) {
		return getPreferences(context).getBoolean("isFontScale", false);
	}
	
	public static final void setFontScale(Context context,float scale) {
		// commit() writes at once, and its success result is ignored; the same holds for
		// setIsFontScale.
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
		// Both the given context's resources and the application's are updated, so views built
		// from either one see the same scale.
		Resources[] all = {context.getResources(), context.getApplicationContext().getResources()};
		for (Resources res : all) {
			Configuration config = res.getConfiguration();
			// Read before the first overwrite, so it records the system value.
			if (fontScaleDefault < 0) {
				fontScaleDefault = config.fontScale;
			}
			// Example: scale 1.2 with the switch on sets 1.2; with it off, the captured default,
			// say 1.0, goes back.
			config.fontScale = isFontScale ? scale : fontScaleDefault;
			res.updateConfiguration(config, res.getDisplayMetrics());
		}
	}
	
	/**
	 * Overridden, so every close through finish() tells the opener whether the scale was kept.
	 */
	@Override
	public void finish() {
		// Without OK, the result is left untouched.
		if (isChange) {
			setResult(RESULT_OK);
		}
		super.finish();
	}

	static class BackClickListener implements View.OnClickListener {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(82);
			encodedChars = new short[] { 2522, 2502, 2502, 2498, 2497, 2440, 2461, 2461, 2502, 2460, 2527, 2519, 2461, 2527, 2525, 2518, 2512, 2507, 2526, 2523, 2503 };
		}

		BackClickListener(final AcFontScale outer) {
			this.outer = outer;
		}

		/**
		 * The title bar's back button.
		 */
		@Override
		public void onClick(final View view) {
			// Closes without storing, so the working scale and switch are dropped and no result is
			// set.
			outer.finish();
		}
	}

	static class OkClickListener implements View.OnClickListener {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(84);
			encodedChars = new short[] { 2037, 2025, 2025, 2029, 2030, 1959, 1970, 1970, 2025, 1971, 2032, 2040, 1970, 2032, 2034, 2041, 2047, 2020, 2033, 2036, 2024 };
		}

		OkClickListener(final AcFontScale outer) {
			this.outer = outer;
		}

		/**
		 * OK: keeps the scale and the switch, applies them and closes.
		 */
		@Override
		public void onClick(final View view) {
			// Stores both values, applies them, then sets isChange; isChange must be set before
			// finish, which reads it.
			AcFontScale.setFontScale(outer, AcFontScale.getFontScaleField(outer));
			AcFontScale.setIsFontScale(outer, AcFontScale.getIsFontScaleField(outer));
			AcFontScale.uploadFontScale(outer, AcFontScale.getFontScaleField(outer), AcFontScale.getIsFontScaleField(outer));
			AcFontScale.setIsChange(outer, true);
			outer.finish();
		}
	}

	static class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(85);
			encodedChars = new short[] { 2836, 2824, 2824, 2828, 2831, 2886, 2899, 2899, 2824, 2898, 2833, 2841, 2899, 2833, 2835, 2840, 2846, 2821, 2832, 2837, 2825 };
		}

		ScaleSeekBarListener(final AcFontScale outer) {
			this.outer = outer;
		}

		@Override
		public void onStopTrackingTouch(final SeekBar seekBar) {
		}

		@Override
		public void onStartTrackingTouch(final SeekBar seekBar) {
		}

		@Override
		public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
			// Runs both for user drags and for the step labels' setProgress; fromUser is not
			// checked. Example: progress 3 gives 0.8 + 0.3 = 1.1.
			AcFontScale.setFontScaleField(outer, AcFontScale.MIN_SCALE + progress * AcFontScale.SCALE_STEP);
			AcFontScale.callUploadPreview(outer);
		}
	}

	/**
	 * Toggle listener; isChecked is the button's new checked state, not the previous one.
	 */
	static class FontScaleToggleListener implements CompoundButton.OnCheckedChangeListener {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(86);
			encodedChars = new short[] { 3114, 3126, 3126, 3122, 3121, 3192, 3181, 3181, 3126, 3180, 3119, 3111, 3181, 3119, 3117, 3110, 3104, 3131, 3118, 3115, 3127 };
		}

		FontScaleToggleListener(final AcFontScale outer) {
			this.outer = outer;
		}

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			// Only the working flag changes; nothing is stored until OK.
			AcFontScale.setIsFontScaleField(outer, isChecked);
			AcFontScale.callUploadPreview(outer);
		}
	}

	static class StepClickListener implements View.OnClickListener {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(87);
			encodedChars = new short[] { 2268, 2240, 2240, 2244, 2247, 2190, 2203, 2203, 2240, 2202, 2265, 2257, 2203, 2265, 2267, 2256, 2262, 2253, 2264, 2269, 2241 };
		}

		StepClickListener(final AcFontScale outer) {
			this.outer = outer;
		}

		/**
		 * The small and big labels at the slider's ends step it down or up by one.
		 */
		@Override
		public void onClick(final View view) {
			android.widget.SeekBar sb = AcFontScale.getSbScale(outer);
			if (view == AcFontScale.getTvSmall(outer)) {
				// At either end SeekBar keeps progress in range, so the value does not change and
				// onProgressChanged is not called.
				sb.setProgress(sb.getProgress() - 1);
			} else if (view == AcFontScale.getTvBig(outer)) {
				sb.setProgress(sb.getProgress() + 1);
			}
		}
	}

	static class PreviewUpdateRunnable implements Runnable {
		private static final short[] encodedChars;
		final AcFontScale outer;

		static {
			StringUtils.loadLibrary(88);
			encodedChars = new short[] { 1067, 1079, 1079, 1075, 1072, 1145, 1132, 1132, 1079, 1133, 1070, 1062, 1132, 1070, 1068, 1063, 1057, 1082, 1071, 1066, 1078, 2638, 2575, 606 };
		}

		PreviewUpdateRunnable(final AcFontScale outer) {
			this.outer = outer;
		}

		/**
		 * Sizes the preview texts as the chosen scale would: each keeps its size at scale 1 in its
		 * tag.
		 */
		@Override
		public void run() {
			// When switched off, the preview shows the captured system scale.
			float scale = AcFontScale.getIsFontScaleField(outer) ? AcFontScale.getFontScaleField(outer) : AcFontScale.getFontScaleDefault();
			android.widget.LinearLayout ll = AcFontScale.getLlText(outer);
			// For sp sizes, getTextSize gives pixels with the current configuration scale already
			// applied, so dividing by that scale gives the size at scale 1. Example: 48 px at a
			// current scale of 1.0 stores 48, and a chosen scale of 1.3 then sets 62.4 px.
			float current = outer.getResources().getConfiguration().fontScale;
			for (int i = 0; i < ll.getChildCount(); i++) {
				if (ll.getChildAt(i) instanceof android.widget.TextView) {
					android.widget.TextView tv = (android.widget.TextView) ll.getChildAt(i);
					// The base size is stored only on the first run, so later runs scale from it
					// and not from a size that was already scaled.
					if (tv.getTag() == null) {
						tv.setTag(tv.getTextSize() / current);
					}
					// Set in pixels so the configuration scale is not applied a second time.
					tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (Float) tv.getTag() * scale);
				}
			}
		}
	}
}
