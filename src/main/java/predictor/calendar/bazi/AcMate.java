/*
 * Shows a marriage-match result screen. onCreate reads a lunar birth date and the user's sex from
 * the launching intent, then asks MaleMarriage or FemaleMarriage for the future partner's
 * FutureMateInfo. initView then fills three LineProgress bars, a description and a portrait from
 * that info. The bars are given their values inside initView, so it must run before their
 * startAnim calls.
 */
package predictor.calendar.bazi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import fate.marriage.FemaleMarriage;
import fate.marriage.FutureMateInfo;
import fate.marriage.MaleMarriage;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.LineProgress;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

/**
 * 合婚
 */
public class AcMate extends BaseActivity {
	private Date lunar;
	private FutureMateInfo info;
	private boolean isMale;

	private ImageView iv_image;
	private LineProgress lp_progress1;
	private LineProgress lp_progress2;
	private LineProgress lp_progress3;
	private TextView tv_explain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mate);
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_bazisuanming);
		titleBar.addRightButton(titleBar.getShareButton());

		// 获取数据
		lunar = (Date) getIntent().getSerializableExtra("lunar");
		// A missing "isMale" extra counts as male, which shows the wife's attributes.
		isMale = getIntent().getBooleanExtra("isMale", true);
		if(isMale){
			// 下面是获取妻子的信息
			info = MaleMarriage.GetWifeInfo(lunar, this);
		}else{
			// 下面是获取丈夫的信息
			info = FemaleMarriage.GetHusbandInfo(lunar, this);
		}
		
		// 初始化ui
		initView();
		lp_progress1.startAnim();
		lp_progress2.startAnim();
		lp_progress3.startAnim();
	}

	/**
	 * Maps a score to a bar color in three bands: below 70, 70 up to but not including 80, and 80
	 * or more. For example, 75 falls in the middle band.
	 */
	private int getImgColor(float value) {
		if (value < 70) {
			return 0xffe91e63;
		}
		if (value < 80) {
			return 0xffff9800;
		}
		return 0xff4caf50;
	}

	private void initView() {
		iv_image = (ImageView) findViewById(R.id.iv_image);
		lp_progress1 = (LineProgress) findViewById(R.id.lp_progress1);
		lp_progress2 = (LineProgress) findViewById(R.id.lp_progress2);
		lp_progress3 = (LineProgress) findViewById(R.id.lp_progress3);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		tv_explain.setText("　　" + MyUtil.TranslateChar(info.Des, this));

		// A female user sees the husband's money, looks and temper scores, with a portrait picked
		// by Gentle. A male user sees the wife's looks, skin and gentleness scores, with a
		// portrait picked by Beauty.
		if (!isMale) {
			setProgress(lp_progress1, "财富指数", getImgColor(info.Money),
					info.Money, "(" + FemaleMarriage.GetMoneyDes(info.Money)
							+ ")");
			setProgress(lp_progress2, "英俊指数", getImgColor(info.Beauty),
					info.Beauty, "("
							+ FemaleMarriage.GetApperanceDes(info.Beauty) + ")");
			setProgress(lp_progress3, "脾气指数", getImgColor(info.Gentle),
					info.Gentle, "("
							+ FemaleMarriage.GetGentleDes(info.Gentle) + ")");
			iv_image.setImageResource(GetMaleImage(info.Gentle));
		} else {
			setProgress(lp_progress1, "美丽指数", getImgColor(info.Beauty),
					info.Beauty, "("
							+ MaleMarriage.GetApperanceDes(info.Beauty) + ")");
			setProgress(lp_progress2, "白嫩指数", getImgColor(info.Skin),
					info.Skin, "(" + MaleMarriage.GetSkinDes(info.Skin) + ")");
			setProgress(lp_progress3, "贤慧指数", getImgColor(info.Gentle),
					info.Gentle, "("
							+ MaleMarriage.GetGentleDes(info.Gentle) + ")");
			iv_image.setImageResource(GetFemaleImage(info.Beauty));
		}
	}

	private void setProgress(LineProgress lp, String left, int progressColor,
			float amount, String suffixText) {
		lp.setText(MyUtil.TranslateChar(left, this));
		lp.setProgressColor(progressColor);
		// Any score of 100 or more is drawn as 90, so 100 shows as 90 while 99 stays 99.
		if (amount >= 100) {
			amount = 90;
		}
		lp.setAmount(amount);
		lp.setSuffix(MyUtil.TranslateChar(suffixText, this));
	}

	// 女生图片
	public int GetFemaleImage(int Beauty) {
		// Uses five-point bands from 70 to 90: 69 gives female_1, 82 gives female_4, and 90 or
		// more gives female_6.
		if (Beauty < 70) {
			return R.drawable.female_1;
		} else if (Beauty < 75) {
			return R.drawable.female_2;
		} else if (Beauty < 80) {
			return R.drawable.female_3;
		} else if (Beauty < 85) {
			return R.drawable.female_4;
		} else if (Beauty < 90) {
			return R.drawable.female_5;
		} else {
			return R.drawable.female_6;
		}
		
	}

	// 男生图片
	public int GetMaleImage(int Gentle) {
		// Bounds here are inclusive, unlike GetFemaleImage: 70 gives male_1, 71 gives male_2, and
		// anything above 80 gives male_4.
		if (Gentle <= 70) {
			return R.drawable.male_1;
		} else if (Gentle <= 75) {
			return R.drawable.male_2;
		} else if (Gentle <= 80) {
			return R.drawable.male_3;
		} else {
			return R.drawable.male_4;
		}
	}
}
