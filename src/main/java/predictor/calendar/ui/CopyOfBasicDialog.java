/*
 * Shows a dialog with no title over a transparent window. It holds an explanation panel: a tooltip
 * line on a red or green shape, and an ExplainView built from a string map. The panel is inflated,
 * runs a one-second fade, scale and slide animation, and is added at the screen width less 60dp
 * and 500dp tall. Layout, view ids, drawables, text translation and size helpers come from static
 * getters that each return their value only when a flag check passes, else 0 or null. The dialog
 * can be cancelled with back or by a touch outside, and the close button's click handler is
 * native.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import app.almanac.AlmanacUtils;

import predictor.calendar.R;
import predictor.calendar.DecodeHelper;
import predictor.calendar.TextDecoderUtils;
import predictor.calendar.ViewUtils;
import predictor.calendar.HelperUtils;
import predictor.calendar.tabview.TabViewHelper2;
import predictor.calendar.ui.logo.ViewFinder;
import predictor.calendar.vip.FeatureGates;
import predictor.calendar.vip.ConfigHelper;
import predictor.calendar.vip.StringUtils;
import predictor.calendar.vip.HexStringDecoder;
import predictor.calendar.vip.DialogUtils2;
import predictor.calendar.vip.ViewHelper;
import predictor.myview.ExplainView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class CopyOfBasicDialog extends Dialog
{
	public CopyOfBasicDialog(Activity ac,String tooltip,Map<String,String> map,boolean showImage) {
		super(ac);
		// The no-title feature is requested before the panel is added below, because Android
		// accepts window feature requests only before content is set.
		ViewHelper.requestFeature(this,Window.FEATURE_NO_TITLE);
		Window window=TextDecoderUtils.getWindowOf(this);
		DialogUtils2.setWindowBackground(window,android.R.color.transparent);
		View mMenuView=ViewHelper.inflateLayout(DialogHelper.getLayoutInflater(CalendarUiHelper.getContextOf(this)),getExplainLayoutResource(),null);
		AlphaAnimation al=new AlphaAnimation(0.0F, 1.0F);
		DialogUtils2.setAnimationDuration(al, 1000L);
		// The scale grows from 0 to full size about the panel's own centre, since both pivots are
		// 0.5 relative to self.
		ScaleAnimation sc = new ScaleAnimation(0.0f, 1f,0, 1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		FeatureGates.setScaleDuration(sc, 1000L);
		// Moves from 10px left and 10px down to the final place, so the panel drifts in while it
		// fades and grows.
		TranslateAnimation tAnimation = new TranslateAnimation(-10f, 0f, 10f,0f);
		AlmanacUtils.setTranslateDuration(tAnimation, 1000L);
		// Passing true makes the three animations share one interpolator. All three run together
		// for 1000 ms.
		AnimationSet animationSet = new AnimationSet(true);
		TabViewHelper2.addAnimationToSet(animationSet, al);
		TabViewHelper2.addAnimationToSet(animationSet, sc);
		TabViewHelper2.addAnimationToSet(animationSet, tAnimation);
		ViewHelper.startAnimation(mMenuView, animationSet);
		DisplayUtil.Size size = getDisplaySize(ac);
		int width = getDisplayWidth(size);
		// On a screen 1080px wide at density 3, the panel gets 1080 - 180 = 900px wide and 1500px
		// tall. If dipToPx fails its flag check it gives 0, which leaves the full width and a
		// height of 0.
		DialogHelper.addContentView(this,mMenuView,new LinearLayout.LayoutParams(width-dipToPx(ac,60),dipToPx(ac,500)));
		ConfigHelper.setCancelable(this,true);
		TabViewHelper2.setDialogCanceledOnTouchOutside(this,true);
		ImageButton btnClose = (ImageButton) ViewFinder.findViewById(mMenuView,getBtnCloseId());
		ViewUtils.setClickListener(btnClose, new View.OnClickListener()	{
			private static final short[] short_;

			static {
				StringUtils.load(356);
				short_ = new short[]{1177, 1157, 1157, 1153, 1154, 1227, 1246, 1246, 1157, 1247, 1180, 1172, 1246, 1180,
						1182, 1173, 1171, 1160, 1181, 1176, 1156};
			}

			@Override
			public native void onClick(View v);
		});
		TextView tvTip = (TextView) ViewFinder.findViewById(mMenuView,getTvTipId());
		// The same showImage flag picks the tooltip colour here and is passed to ExplainView
		// below.
		if(showImage){
			CalendarUiHelper.setBackgroundResourceOf(tvTip,getPopTipRedShape());
		}else{
			CalendarUiHelper.setBackgroundResourceOf(tvTip,getPopTipGreenShape());
		}
		// The tooltip goes through MyUtil.TranslateChar with the activity as context. It is null
		// when the NaYin flag is positive.
		CharSequence textToDisplay = getTranslatedText(tooltip,ac);
		DecodeHelper.setText(tvTip, textToDisplay);
		LinearLayout llMain = (LinearLayout) ViewFinder.findViewById(mMenuView,getLlMainId());
		// The container is emptied first so the ExplainView added next is its only child.
		ViewFinder.clearChildViews(llMain);
		ExplainView explainView = new ExplainView(showImage,ac,map);
		HelperUtils.addExplainView(llMain, explainView);

	}
	/**
	 * 获取界面布局
	 */
	public static int getExplainLayoutResource() {
		if(ViewUtils.getExplainFlag()<0)
		{
			return R.layout.pop_detail_explain;
		}
		return 0;
		
	}
	/**
	 * 解释布局
	 */
	public static int getLlMainId() {
		// This check is inverted: a positive flag gives 0, and any other value gives llMain.
		if(HexStringDecoder.getLlMainFlag()>0)
		{
			return 0;
		}
		return R.id.llMain;
		
	}
	/**
	 * 关闭按钮
	 */
	public static int getBtnCloseId() {
		if(ViewHelper.getFlagValue()<0)
		{
			return R.id.btnClose;
		}
		return 0;
		
	}
	/**
	 * 提示框
	 */
	public static int getTvTipId() {
		if(HelperUtils.getTvTipFlag()>=0)
		{
			return R.id.tvTip;
		}
		return 0;
		
	}
	/**
	 * 转换显示文本
	 */
	public static String getTranslatedText(Object object,Object object2) {
		if(CalendarUiHelper.getNaYinFlag()>0)
		{
			return null;
		}
		// Both arguments are cast, so they must be a String and a Context.
		return MyUtil.TranslateChar((String) object, (Context) object2);
		
	}
	/**
	 * 提示框
	 */
	public static int getPopTipRedShape() {
		if(FeatureGates.getXorMask()>0)
		{
			return R.drawable.pop_tip_red_shape;
		}
		return 0;
		
	}
	/**
	 * 提示框
	 */
	public static int getPopTipGreenShape() {
		// This check is also inverted: the green shape is returned unless the flag is positive.
		if(DecodeHelper.resolveFlag()>0)
		{
			return 0;
		}
		return R.drawable.pop_tip_green_shape;
		
	}
	/**
	 * dp转px
	 */
	public static int dipToPx(Object ctx,float dp) {
		if(DirectionFlags.getBabyGodFlag()>0)
		{
			return DisplayUtil.dip2px((Context) ctx, dp);
		}
		return 0;
		
	}
	/**
	 * 屏幕宽度
	 */
	public static int getDisplayWidth(Object object) {
		if(ViewHelper.getFlagValue()>0)
		{
			return 0;
		}
		// Inverted as well: the width is read only when the flag is 0 or less. A null size throws
		// there.
		return ((DisplayUtil.Size) object).width;
		
	}
	/**
	 * 屏幕尺寸
	 */
	public static DisplayUtil.Size getDisplaySize(Object object) {
		if(CalendarUiHelper.getNaYinFlag()<0)
		{
			return DisplayUtil.getDisplaySize((Activity) object);
		}
		return null;
		
	}
}
