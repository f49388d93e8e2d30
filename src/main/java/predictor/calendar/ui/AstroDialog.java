/*
 * Shows a title-less popup about the zodiac sign chosen from a CalendarInfo, with separate trait,
 * foible and love texts for women and men. The constructor inflates the astro layout at screen
 * width minus 32 dp by 500 dp and wires the close button. It then parses the raw astro resource
 * into a map of AstroInfo keyed by sign name and looks up every child view. The index from
 * getAstroIndex selects entries from the parallel FlipViewAdapter arrays of images, names and date
 * ranges, and the untranslated name is the key into the parsed map. Label prefixes and heading
 * format strings come from fixed slices of the shared encodedText array, and every visible string
 * passes through translateText.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import java.io.InputStream;
import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.R;
import predictor.calendar.StringDecoderUtils;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.data.ParseAstroList;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.tabview.TabViewUtil;
import predictor.calendar.ui.adapter.FlipViewAdapter;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewOps;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AstroDialog extends Dialog {
	/**
	 * Read only through getShortCodes, in slices given by a start offset and a length, for example
	 * offset 32 with length 3 for the trait prefix. Changing its length or order shifts every
	 * slice the constructor uses.
	 */
	private static final short[] encodedText;

	static {
		StringUtils.registerNatives(286);
		encodedText = new short[]{1179, 1160, 1166, 1227, 1180, 1224, 1234, 1226, 1227, 1228, 1234, 1176, 26599, 24415, 1991,
				1930, 1987, 1992, 1943, 2000, 1930, 1988, 2000, 2000, 1948, 1987, 1930, 1940, 1938, 1948, 1941, 1938,
				28798, 29374, -739, 1943, 1942, 1940, 1985, 1992, 2002, 1938, 1985, 1942, 1990, 1950, 2002, 1928, 1928,
				1985, 1936, 1989, 2002, 21965, 31301, -2586, 1854, 1901, 1904, 1902, 1852, 1853, 1834, 1900, 1896, 1834,
				1904, 1834, 1898, 1902, 1897, 1849, 1904, 1849, 30045, 26537, -1930, 674, 736, 740, 742, 736, 676, 676,
				756, 676, 757, 742, 740, 738, 695, 766, 742, 2903, 2883, 2902, 2817, 32325, 32365, 2815, 2795, 2728,
				2749, 2811, 2813, 2785, 2750, 2747, 2809, 2807, 2794, 2785, 2747, 2811, 2809, 2861, 2873, 2860, 2939,
				21115, 32279, 686, 690, 690, 694, 693, 764, 745, 745, 690, 744, 683, 675, 745, 683, 681, 674, 676, 703,
				682, 687, 691};
	}

	public AstroDialog(Activity context, CalendarInfo info) {
		super(context);
		TabViewHelper. setWindowFeature(this, Window.FEATURE_NO_TITLE);
		DialogUtils2.setWindowBackground(DecryptUtils. getDialogWindow(this), android.R.color.transparent);

		View view = ViewOps. inflateLayout(ContextHelper. getInflater(ContextHelper.getDialogContext(this)), getAstroLayoutId(), null);

		// The margin is 32 dp, narrower than the 60 dp used by AnimationBasicDialog, so this popup
		// is wider. The height is fixed at 500 dp.
		LinearLayout.LayoutParams param= new LinearLayout.LayoutParams( getScreenWidth( getDisplaySize(context))- dipToPx(context, 32), dipToPx(context, 500));
		DialogHelper. addContentView(this, view, param);
		TabViewHelper2. setCanceledOnTouchOutside(this, true);
		TabViewUtil. setCancelableFlag(this, true);
		//获取按钮
		ImageButton btnClose = (ImageButton) ViewHelper. findView(view, getBtnCloseId());
		ViewUtils. setButtonClickListener(btnClose, new View.OnClickListener() {
			private static final short[] short_;

			static {
				StringUtils.registerNatives(228);
				short_ = new short[]{3034, 3014, 3014, 3010, 3009, 2952, 2973, 2973, 3014, 2972, 3039, 3031, 2973, 3039,
						3037, 3030, 3024, 3019, 3038, 3035, 3015};
			}

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		//解析星座数据
		InputStream inputstream = AlmanacUtils. openRawResource(DialogUtils2.getContext(context), getAstroRawId());
		ParseAstroList alist = new ParseAstroList(inputstream);
		Map<String, AstroInfo> mapAstro = parseAstroMap(alist);

		// Every lookup uses the local view, because the dialog keeps no field holding it after
		// construction.
		TextView tvTip = (TextView) ViewHelper. findView(view, getTvTipId());		
		TextView tvIntroduce = (TextView) ViewHelper. findView(view, getTvIntroduceId());
		ImageView imgAstro = (ImageView) ViewHelper. findView(view, getImgAstroId());
		TextView tvAstro = (TextView) ViewHelper. findView(view, getTvAstroId());
		TextView tvAstroTime = (TextView) ViewHelper. findView(view, getTvAstroTimeId());
		TextView tvGirlName = (TextView) ViewHelper. findView(view, getTvGirlNameId());
		TextView tvBoyName = (TextView) ViewHelper. findView(view, getTvBoyNameId());
		TextView tvGirlTrait = (TextView) ViewHelper. findView(view, getTvGirlTraitId());
		TextView tvGirlFoible = (TextView) ViewHelper. findView(view, getTvGirlFoibleId());
		TextView tvGirlLove = (TextView) ViewHelper. findView(view, getTvGirlLoveId());
		TextView tvBoyTrait = (TextView) ViewHelper. findView(view, getTvBoyTraitId());
		TextView tvBoyFoible = (TextView) ViewHelper. findView(view, getTvBoyFoibleId());
		TextView tvBoyLove = (TextView) ViewHelper. findView(view, getTvBoyLoveId());

		ImageView tipPoint = (ImageView) ViewHelper. findView(view, getTipPointId());
		// One isRedOf test picks the whole colour scheme: tip dot, sign name and date colours, and
		// tip background. The same test later chooses between the red and green image arrays.
		if ( CalendarUiHelper. isRedOf(info))
		{
			BackgroundHelper. setViewBackground(tipPoint, getRedCircleBgId());
			ViewOps. setTextColorValue(tvAstro, CalendarTextHelper. getTextColor(DialogUtils2.getContext(context), getRedTxtColorId()));
			ViewOps. setTextColorValue(tvAstroTime, CalendarTextHelper. getTextColor(DialogUtils2.getContext(context), getRedTxtColorId()));
			CalendarUiHelper. setBackgroundResourceOf(tvTip, getTipRedShapeId());
		}
		else
		{
			BackgroundHelper. setViewBackground(tipPoint, getGreenCircleBgId());
			ViewOps. setTextColorValue(tvAstro, CalendarTextHelper. getTextColor(DialogUtils2.getContext(context), getGreenTxtColorId()));
			ViewOps. setTextColorValue(tvAstroTime, CalendarTextHelper. getTextColor(DialogUtils2.getContext(context), getGreenTxtColorId()));
			CalendarUiHelper. setBackgroundResourceOf(tvTip, getTipGreenShapeId());
		}

		TabViewUtil. decode(getShortCodes(), 0, 12, 1277);
		// The tip text is the two-entry slice at offset 12, decoded and then translated.
		DecodeHelper. setTextValue(tvTip, translateText(TextDecoderUtils. decode(getShortCodes(), 12, 2, 504), context));

		// The red or green image, the name and the date range are all read at this one index. If
		// the flag check fails, the index falls back to 0, the first entry of each array.
		int astroIndex = getAstroIndex( AlmanacUtils. getGirlIndex(info), ConfigHelper. getBoyIndex(info));
		// 设置星座图像
		StringUtils. setImageResourceValue(imgAstro, CalendarUiHelper. isRedOf(info) ? getAstroImageR()[astroIndex] : getAstroImageG()[astroIndex]);
		// 设置星座名称
		DecodeHelper. setTextValue( tvAstro, translateText( getAstroNames()[astroIndex], context));

		// The key is the untranslated name from getAstroNames, not the translated display text, so
		// the names in the raw resource must match these array entries exactly.
		AstroInfo astro = (AstroInfo) ConfigHelper. mapGet(mapAstro, getAstroNames()[astroIndex]);

		DecodeHelper. setTextValue(tvIntroduce, translateText(AlmanacGate.astroIntroduce(astro), context));

		DecryptUtils. decode(getShortCodes(), 14, 18, 1957);
		// The three prefixes (trait at offset 32, foible at 53, love at 74, each 3 entries long)
		// are decoded once and reused for both the women's and the men's rows.
		String traitPrefix = DecryptUtils. decodeRange(getShortCodes(), 32, 3, 519);
		// Each row is built as prefix plus one field of the girl or boy part of astro, turned into
		// a String and then translated as a whole.
		DecodeHelper. setTextValue(tvGirlTrait, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(traitPrefix), ViewUtils. getTrait( AlmanacUtils. getGirlInfo(astro)))), context));

		DecryptUtils. decode(getShortCodes(), 35, 18, 1959);
		String foiblePrefix = TabViewHelper2. decode(getShortCodes(), 53, 3, 2812);
		DecodeHelper. setTextValue(tvGirlFoible, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(foiblePrefix), AlmanacUtils. getFormattedInfo( AlmanacUtils. getGirlInfo(astro)))), context));

		CalendarTextHelper. decode(getShortCodes(), 56, 18, 1887);
		String lovePrefix = TabViewUtil. decode(getShortCodes(), 74, 3, 1900);
		DecodeHelper. setTextValue(tvGirlLove, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(lovePrefix), StringDecoderUtils. getLoveInfo( AlmanacUtils. getGirlInfo(astro)))), context));

		// The men's rows reuse the same three prefixes and read from the boy part through
		// FeatureGates.getBoyInfo.
		DecodeHelper. setTextValue(tvBoyTrait, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(traitPrefix), ViewUtils. getTrait( FeatureGates. getBoyInfo(astro)))), context));

		DecodeHelper. setTextValue(tvBoyFoible, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(foiblePrefix), AlmanacUtils. getFormattedInfo( FeatureGates. getBoyInfo(astro)))), context));

		DecodeHelper. setTextValue(tvBoyLove, translateText(DecodeHelper. toStringValue(StringDecoderUtils. appendText(new StringBuilder(lovePrefix), StringDecoderUtils. getLoveInfo( FeatureGates. getBoyInfo(astro)))), context));

		// The date text comes from FlipViewAdapter.starDesDate at the same index, so that array
		// must line up with the name and image arrays.
		DecodeHelper. setTextValue(tvAstroTime, translateText(getStarDesDate()[astroIndex], context));
		// The translated sign name is the only argument given to the format string decoded from
		// offset 93, which is 6 entries long.
		Object[] boyNameArgs = {translateText( getAstroNames()[astroIndex], context)};
		DecryptUtils. decodeRange(getShortCodes(), 77, 16, 721);
		DecodeHelper. setTextValue(tvBoyName, FeatureGates. formatString(DecryptUtils. decode(getShortCodes(), 93, 6, 2930), boyNameArgs));

		// The women's heading follows the same pattern with the format string at offset 115. The
		// name is translated again rather than taken from boyNameArgs.
		Object[] girlNameArgs = {translateText( getAstroNames()[astroIndex], context)};
		DecryptUtils. decodeSlice(getShortCodes(), 99, 16, 2766);
		DecodeHelper. setTextValue(tvGirlName, FeatureGates. formatString(CalendarUiHelper. decode(getShortCodes(), 115, 6, 2824), girlNameArgs));
	}
	/**
	 * Returns girl - 1 when boy is below FlipViewAdapter.arr[girl - 1], otherwise girl, so the
	 * result is always one of those two values. Example: with girl = 3, a boy smaller than arr[2]
	 * gives 2, and a boy equal to or above arr[2] gives 3. girl must be between 1 and arr.length,
	 * or the array access throws.
	 */
	private static int getAstro(int girl, int boy) {
		// girl is the solar month (1 to 12), boy the day: a day before the month's first sign
		// day still belongs to the sign before, as in FlipViewAdapter.
		return boy < FlipViewAdapter.arr[girl - 1] ? girl - 1 : girl;
	}

	public static int dipToPx(Object context, float dpValue) {
		return HelperUtils. getSdkFlag() > 0 ? DisplayUtil.dip2px((Context) context, dpValue) : 0;
	}

	/**
	 * Returns the encodedText array itself, not a copy, so every decode call in the constructor
	 * reads the same array.
	 */
	public static short[] getShortCodes() {
		return ViewOps. getOpsFlag() < 0 ? encodedText : null;
	}

	public static int getTvGirlLoveId() {
		return TextDecoderUtils. getTextFlag() <= 0 ? R.id.tvGirlLove : 0;
	}

	public static int getTipPointId() {
		return DialogUtils2. getViewFlag() < 0 ? R.id.tipPoint : 0;
	}

	/**
	 * The fallback of 0 selects the first entry in each parallel array.
	 */
	public static int getAstroIndex(int girl, int boy) {
		return DecodeHelper. resolveFlag() < 0 ? getAstro(girl, boy) : 0;
	}

	public static int getGreenCircleBgId() {
		return TextDecoderUtils. getTextFlag() < 0 ? R.drawable.green_circle_bg_shape : 0;
	}

	public static int getGreenTxtColorId() {
		return CalendarUiHelper. getColorFlag() < 0 ? R.color.green_txt : 0;
	}

	public static int getTvBoyTraitId() {
		return ViewUtils. getViewFlag() <= 0 ? R.id.tvBoyTrait : 0;
	}

	public static int getTvBoyLoveId() {
		return ViewOps. getOpsFlag() < 0 ? R.id.tvBoyLove : 0;
	}

	public static int getTvAstroTimeId() {
		return AlmanacGate.gateNegative() < 0 ? R.id.tvAstroTime : 0;
	}

	public static int getAstroLayoutId() {
		return StringUtils. getStringFlag() > 0 ? R.layout.pop_astro : 0;
	}

	public static int getTvGirlFoibleId() {
		return ContextHelper. getContextFlag() > 0 ? R.id.tvGirlFoible : 0;
	}

	public static int getTvAstroId() {
		return ViewUtils. getViewFlag() < 0 ? R.id.tvAstro : 0;
	}

	public static int getTvTipId() {
		return ViewHelper. getLogoFlag() > 0 ? R.id.tvTip : 0;
	}

	public static int getTvIntroduceId() {
		return DialogUtils2. getViewFlag() <= 0 ? R.id.tvIntroduce : 0;
	}

	/**
	 * Casts to DisplayUtil.Size, so it expects the result of getDisplaySize.
	 */
	public static int getScreenWidth(Object screenSize) {
		return BackgroundHelper. getFlagMask() >= 0 ? ((DisplayUtil.Size) screenSize).width : 0;
	}

	public static int getAstroRawId() {
		return StringDecoderUtils. getDecoderFlag() > 0 ? R.raw.astro : 0;
	}

	public static int getTipGreenShapeId() {
		return StringDecoderUtils. getDecoderFlag() > 0 ? R.drawable.pop_tip_green_shape : 0;
	}

	public static int getImgAstroId() {
		return CalendarTextHelper. getMaskValue() > 0 ? R.id.imgAstro : 0;
	}

	public static int getTipRedShapeId() {
		return DialogUtils2. getViewFlag() <= 0 ? R.drawable.pop_tip_red_shape : 0;
	}

	public static int getTvBoyFoibleId() {
		return TabViewHelper. getTabFlag() >= 0 ? R.id.tvBoyFoible : 0;
	}

	/**
	 * Casts the context to Activity, so passing any other Context type throws when the flag check
	 * passes.
	 */
	public static DisplayUtil.Size getDisplaySize(Object context) {
		return DecodeHelper. resolveFlag() < 0
				? DisplayUtil.getDisplaySize((Activity) context) : null;
	}

	/**
	 * Casts text to String and context to Context before calling MyUtil.TranslateChar. Returns
	 * null when the flag check fails.
	 */
	public static String translateText(Object text, Object context) {
		return StringDecoderUtils. getDecoderFlag() >= 0 ? MyUtil.TranslateChar((String) text, (Context) context) : null;
	}

	public static int getTvGirlNameId() {
		return AlmanacUtils. getAlmanacFlag() < 0 ? R.id.tvGilr : 0;
	}

	public static int getTvBoyNameId() {
		return FeatureGates. getGateFlag() >= 0 ? R.id.tvBoy : 0;
	}

	/**
	 * Casts the argument to ParseAstroList and returns GetAstroMap as a raw Map, so the caller's
	 * assignment to Map<String, AstroInfo> is unchecked.
	 */
	public static Map parseAstroMap(Object parser) {
		return ViewHelper. getLogoFlag() >= 0 ? ((ParseAstroList) parser).GetAstroMap() : null;
	}

	/**
	 * The image, name and date arrays are static fields of FlipViewAdapter, all indexed by the
	 * same astroIndex.
	 */
	public static int[] getAstroImageG() {
		return ViewUtils. getViewFlag() < 0 ? FlipViewAdapter.astroImageG : null;
	}

	public static int getRedCircleBgId() {
		return CalendarUiHelper. getColorFlag() <= 0 ? R.drawable.red_circle_bg_shape : 0;
	}

	public static int getRedTxtColorId() {
		return CalendarUiHelper. getColorFlag() < 0 ? R.color.red_txt : 0;
	}

	public static int getBtnCloseId() {
		return DialogUtils2. getViewFlag() <= 0 ? R.id.btnClose : 0;
	}

	public static String[] getStarDesDate() {
		return ViewOps. getOpsFlag() <= 0 ? FlipViewAdapter.starDesDate : null;
	}

	public static int[] getAstroImageR() {
		return CalendarTextHelper. getMaskValue() > 0
				? FlipViewAdapter.astroImageR : null;
	}

	public static String[] getAstroNames() {
		return DecryptUtils. getDecryptFlag() > 0 ? FlipViewAdapter.astro : null;
	}

	public static int getTvGirlTraitId() {
		return DecryptUtils. getDecryptFlag() >= 0 ? R.id.tvGirlTrait : 0;
	}
}
