/*
 * Builds a title-less popup with a transparent window background that inflates a detail-explain
 * layout, sizes it to the screen width minus 60 dp by 500 dp, and plays a combined grow-and-slide
 * entrance animation on it. The constructor does all the work. Once the layout is inflated it is
 * kept in the view field, and every later lookup (close button, tip text, main container) goes
 * through getDialogView, so that field must be set before those lookups run. The isRed flag picks
 * the red or green tip background and is also passed to the ExplainView built from the explanation
 * map. Each static getter returns its resource id, size, view or translated string when a helper
 * flag check passes, and 0 or null otherwise.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.AlmanacGate;

import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.DecodeHelper;
import predictor.calendar.HelperUtils;
import predictor.calendar.R;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.tabview.CalendarTextHelper;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.ViewOps;
import predictor.myview.ExplainView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AnimationBasicDialog  extends Dialog {
	/**
	 * Root of the inflated layout. It is set once in the constructor and read back through
	 * getDialogView for every findView call.
	 */
	private View view;
	public AnimationBasicDialog(Activity context, String tip,
                                Map<String, String> mapExplain, boolean isRed) {
		super(context);
		ViewOps.setWindowFeature(this, Window.FEATURE_NO_TITLE);
		DialogUtils2.setWindowBackground(TextDecoderUtils. getDialogWindow(this), android.R.color.transparent);

		// A null parent is passed here, so the size comes from the explicit LayoutParams given to
		// addContentView below.
		this.view = ViewOps.inflateLayout(ContextHelper. getInflater(ViewUtils. getDialogContext(this)), getDetailExplainLayout(), null);

		// If dipToPx converts at density 3, a 1080 px wide screen gives 1080 - 180 = 900 px of
		// width and 1500 px of height.
		ViewOps.addContentView( this,  view,
				new android.widget.LinearLayout.LayoutParams(
						getScreenWidth( getScreenSize(context))- dipToPx(context, 60),
						dipToPx(context, 500)));
		DialogUtils2.setCanceledOnTouchOutside(this, true);
		TabViewHelper. setDialogFlag(this, true);

		// Passing true makes both child animations share one interpolator, and both run for 1500
		// ms, so they start and end together.
		AnimationSet set = new AnimationSet(true);

		// Scales from zero to full size around the view's own centre, with both pivots at 0.5 of
		// its own size.
		ScaleAnimation scale= new ScaleAnimation(0, 1,0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
		FeatureGates. setAnimationDuration(scale, 1500);
		TabViewHelper2. addAnimationToSet(set, scale);

		// Slides in from half the view's own width to the left (-0.5) to its resting place, with
		// no vertical movement.
		TranslateAnimation translate=new TranslateAnimation(Animation.RELATIVE_TO_SELF,-0.5f, Animation.RELATIVE_TO_SELF, 0
				, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

		AlmanacUtils. setTranslateDuration(translate, 1500);
		TabViewHelper2. addAnimationToSet(set, translate);

		ViewOps.setAnimationFlag(set, true);
		ViewOps.startAnimation( getDialogView( this), set);

		ImageButton btnClose = (ImageButton) ViewHelper. findView( getDialogView( this), getBtnCloseId());
		ViewUtils. setButtonClickListener(btnClose, new View.OnClickListener() {
			private static final short[] short_;

			static {
				StringUtils.registerNatives(216);
				short_ = new short[]{1283, 1311, 1311, 1307, 1304, 1361, 1348, 1348, 1311, 1349, 1286, 1294, 1348, 1286,
						1284, 1295, 1289, 1298, 1287, 1282, 1310};
			}

			@Override
			public void onClick(View v) {
				// Dismisses the enclosing dialog instance.
				dismiss();
			}
		});
		TextView tipView = (TextView) ViewHelper. findView( getDialogView( this), getTipTextId());
		// The same isRed value goes to ExplainView below, so the tip colour matches the body.
		if (isRed)
		{
			CalendarUiHelper. setBackgroundResourceOf(tipView, getTipRedShapeId());
		}
		else
		{
			CalendarUiHelper. setBackgroundResourceOf(tipView, getTipGreenShapeId());
		}
		DecodeHelper. setTextValue(tipView, translateText(tip, context));
		LinearLayout llMainLayout = (LinearLayout) ViewHelper. findView( getDialogView( this), getLlMainId());
		// Existing children are removed first, so the single ExplainView built from mapExplain is
		// the only content.
		ViewHelper. clearChildViews(llMainLayout);
		HelperUtils. addView(llMainLayout, new ExplainView(isRed, context, mapExplain));

	}

	/**
	 * Casts the argument to DisplayUtil.Size, so callers pass the result of getScreenSize. A null
	 * size throws when the flag check passes.
	 */
	public static int getScreenWidth(Object screenSize)
	{
		return CalendarTextHelper. getMaskValue() > 0 ? ((DisplayUtil.Size)screenSize).width : 0;
	}

	/**
	 * Casts the context to Activity, so any other Context type throws ClassCastException when the
	 * flag check passes.
	 */
	public static DisplayUtil.Size getScreenSize(Object context)
	{
		return HelperUtils.getSdkFlag() > 0 ? DisplayUtil.getDisplaySize((Activity)context) : null;
	}

	public static int dipToPx(Object context, float dpValue) {
		return DecodeHelper. resolveFlag() < 0 ? DisplayUtil.dip2px((Context)context, dpValue) : 0;
	}

	public static int getLlMainId() {
		return ViewHelper. getLogoFlag() >= 0 ? R.id.llMain : 0;
	}

	/**
	 * Casts the argument to AnimationBasicDialog and returns its view field, or null when the flag
	 * check fails.
	 */
	public static View getDialogView(Object dialog) {
		return ViewUtils.getViewFlag() < 0 ? ((AnimationBasicDialog)dialog).view : null;
	}

	public static int getDetailExplainLayout() {
		return BackgroundHelper. getFlagMask() >= 0 ? R.layout.pop_detail_explain : 0;
	}

	public static String translateText(Object text, Object context) {
		return AlmanacGate.gateNegative() <= 0 ? MyUtil. TranslateChar((String)text, (Context)context) : null;
	}

	public static int getBtnCloseId() {
		return ViewUtils. getViewFlag() < 0 ? R.id.btnClose : 0;
	}

	public static int getTipTextId() {
		return CalendarUiHelper. getColorFlag() <= 0 ? R.id.tvTip : 0;
	}

	public static int getTipRedShapeId() {
		return AlmanacGate.gateNegative() < 0 ? R.drawable.pop_tip_red_shape : 0;
	}

	public static int getTipGreenShapeId() {
		return DialogHelper. getDialogFlag() >= 0 ? R.drawable.pop_tip_green_shape : 0;
	}
}
