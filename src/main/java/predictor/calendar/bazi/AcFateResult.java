/*
 * Shows a birth-chart reading for a birthday and gender passed in the launching intent, turning
 * the birthday into a lunar date and filling text views with fate, wealth, marriage, career,
 * children, health and housing text read from raw resources. onCreate must run initView before
 * setData and refreshBuyButton, since those write into views that initView looks up. The click
 * listeners forward the stored birthday, lunar date and gender to other activities. The pay button
 * shows a video ad and opens the fate-time list only when the ad closes.
 */
package predictor.calendar.bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongInfoSimple;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.fate.WeightFateResultInfo;
import predictor.money.SkuUtils;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.utilies.ConstantData;
import predictor.utilies.Translation;

public class AcFateResult extends BaseActivity {
	/**
	 * Solar birthday from the intent, or the current time if none was given; the health, house and
	 * analysis screens use this value.
	 */
	private Date birthday;
	/**
	 * Lunar form of birthday, set in onCreate; the weight and gong lookups and the fate-time and
	 * mate screens use it.
	 */
	private Date birthdayLunar;
	private int gender;

	/**
	 * SKU key whose price getProductPrice looks up.
	 */
	private static final String SKU_FATE_TIME = "fate_time";

	private TextView tv_conclusion;
	private TextView tv_money;
	private TextView tv_explain;
	private TextView tv_explain_explain;
	private TextView tv_marriage;
	private TextView tv_career;
	private TextView tv_descendant;
	private TextView tv_health;
	private TextView tv_house;

	private Button btn_example;
	private Button btn_loveMore;

	private LinearLayout btn_loveAnalyze;
	private LinearLayout btn_moneyAnalyze;
	private LinearLayout btn_careerAnalyze;
	private LinearLayout btn_childrenAnalyze;
	private LinearLayout btn_healthAnalyze;
	private LinearLayout btn_fateAnalyze;
	private LinearLayout btn_houseAnalyze;

	private Button btn_pay;


	private OnClickListener analyzeOnClick = new OnClickListener() {
		@Override
		public void onClick(View v)
		{
			int id = v.getId();
			// Stays -1 when the id matches no branch; the health button never reaches here because
			// it has its own listener.
			int type = -1;
			if (id == R.id.btn_loveAnalyze)
				type = 2;
			else if (id == R.id.btn_moneyAnalyze)
				type = 1;
			else if (id == R.id.btn_careerAnalyze)
				type = 4;
			else if (id == R.id.btn_childrenAnalyze)
				type = 5;
			else if (id == R.id.btn_fateAnalyze)
				type = 0;
			else if (id == R.id.btn_houseAnalyze) {
				type = 6;
			}

			Intent intent = new Intent(AcFateResult.this, AcBigAnalyze.class);
			intent.putExtra("type", type);
			intent.putExtra("birthday", birthday);
			// Any gender value other than 1 is sent as female, so the default of 1 from onCreate
			// means male.
			intent.putExtra("isFemale", gender != 1);

			startActivity(intent);
		}
	};

	private void initView()
	{
		btn_pay = findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(onClickListener);

		tv_conclusion = findViewById(R.id.tv_conclusion);
		tv_explain = findViewById(R.id.tv_explain);
		tv_explain_explain = findViewById(R.id.tv_explain_explain);

		tv_money = findViewById(R.id.tv_money);
		tv_marriage = findViewById(R.id.tv_marriage);
		tv_career = findViewById(R.id.tv_career);
		tv_descendant = findViewById(R.id.tv_descendant);
		tv_health = findViewById(R.id.tv_health);
		tv_house = findViewById(R.id.tv_house);

		btn_example = findViewById(R.id.btn_example);
		btn_example.setOnClickListener(onClickListener);

		btn_loveMore = findViewById(R.id.btn_loveMore);
		btn_loveMore.setOnClickListener(onClickListener);

		btn_loveAnalyze = findViewById(R.id.btn_loveAnalyze);
		btn_moneyAnalyze = findViewById(R.id.btn_moneyAnalyze);
		btn_careerAnalyze = findViewById(R.id.btn_careerAnalyze);
		btn_childrenAnalyze = findViewById(R.id.btn_childrenAnalyze);
		btn_healthAnalyze = findViewById(R.id.btn_healthAnalyze);
		btn_fateAnalyze = findViewById(R.id.btn_fateAnalyze);
		btn_houseAnalyze = findViewById(R.id.btn_houseAnalyze);

		btn_loveAnalyze.setOnClickListener(analyzeOnClick);
		btn_moneyAnalyze.setOnClickListener(analyzeOnClick);
		btn_careerAnalyze.setOnClickListener(analyzeOnClick);
		btn_childrenAnalyze.setOnClickListener(analyzeOnClick);
		btn_fateAnalyze.setOnClickListener(analyzeOnClick);
		btn_houseAnalyze.setOnClickListener(analyzeOnClick);

		// Health opens AcHealthAnalyze with only the birthday, so it is not registered with
		// analyzeOnClick.
		btn_healthAnalyze.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(AcFateResult.this, AcHealthAnalyze.class);
				intent.putExtra("birthday", birthday);
				startActivity(intent);
			}
		});
	}

	private boolean isFemale()
	{
		// Only a gender of exactly 0 counts as female here.
		return gender == 0;
	}

	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v)
		{
			int id = v.getId();
			if (id == R.id.btn_example)
			{
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH",Locale.getDefault());
				Date mLunar = null;
				try {
					// The example always uses this fixed sample date; if parsing throws, mLunar
					// stays null and the list still opens with a null extra.
					mLunar = dateFormat.parse("1953-12-25 01");
				} catch (Exception e) {
					e.printStackTrace();
				}
				Intent intent = new Intent(AcFateResult.this, AcFateTimeList.class);
				intent.putExtra("stopYear", 1995);
				intent.putExtra("lunar", mLunar);
				intent.putExtra("isMale", false);
				startActivity(intent);
			} else if (id == R.id.btn_pay)
			{

				// ShowFateTime runs from onAdClosed, so the fate-time list opens only after the ad
				// is dismissed.
				AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcFateResult.this, true, new AdvertisementUtils.AdvertisementCallback() {
					@Override
					public void onAdClosed() {
						ShowFateTime();
					}
				},false);

			} else if (id == R.id.btn_loveMore)
			{
				Intent intent = new Intent(AcFateResult.this, AcMate.class);
				intent.putExtra("lunar", birthdayLunar);
				intent.putExtra("isMale", !isFemale());
				startActivity(intent);
			}
		}
	};

	private void setData()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(birthdayLunar);

		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so a date in the twelfth month gives 11 and becomes 12
		// here.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		FateWeight fateWeight = new FateWeight(year, month, day, hour);
		// The lookup expects a male flag, so the female check is negated.
		WeightFateResultInfo fateResultInfo = fateWeight.GetResult(!isFemale(), R.raw.fate_weight_result_list, this);

		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(calendar.getTime(),
				R.raw.gong_detail, this);
		GongInfoSimple gongInfoSimple = GongUtils.getGongInfoSimple(calendar.getTime(),
				R.raw.gong_simple, this);

		String c = fateResultInfo.conclusion.replace("，", "\n"); //把逗号换成换行符
		// The traditional-script conversion runs after the line-break replacement, on the finished
		// text.
		if(CommonData.isTrandition())
		{
			c = Translation.ToTradition(c);
		}
		tv_conclusion.setText(c);

		String mark = fateResultInfo.mark.replace("#", "\n");
		if(CommonData.isTrandition())
		{
			mark = Translation.ToTradition(mark);
		}
		tv_explain.setText(mark); //把#换成换行符
		String explain = fateResultInfo.explain;
		if(CommonData.isTrandition())
		{
			explain = Translation.ToTradition(explain);
		}
		// The leading full-width spaces indent each paragraph.
		tv_explain_explain.setText("　　" + explain);

		// If there is no detail record, the placeholder "无" is shown; money and marriage are
		// converted by MyUtil.TranslateChar instead of the isTrandition branch.
		String money = gongInfoDetail == null ? "无" : gongInfoDetail.Money;
		money = MyUtil.TranslateChar(money, this);
		tv_money.setText("　　" + money);

		String marriage = gongInfoDetail == null ? "无" : gongInfoDetail.Love;
		marriage = MyUtil.TranslateChar(marriage, this);
		tv_marriage.setText("　　" + marriage);

		String career;
		if (gongInfoDetail == null) {
			career = "无";
		} else if (gongInfoDetail.Career.trim().endsWith("。") || gongInfoDetail.Career.endsWith(".")) {
			career = gongInfoDetail.Career + gongInfoSimple.Job;
		} else {
			career = gongInfoDetail.Career + "。" + gongInfoSimple.Job;
		}
		if (CommonData.isTrandition())
		{
			career = Translation.ToTradition(career);
		}
		tv_career.setText("　　" + career);

		// The children tip is appended even when only the placeholder is shown.
		String children = (gongInfoDetail == null ? "无" : gongInfoDetail.Children) + getString(R.string.fate_result_children_tip);
		if(CommonData.isTrandition())
		{
			children = Translation.ToTradition(children);
		}
		tv_descendant.setText("　　" + children);

		// Health and house readings are keyed on the solar birthday, unlike the lunar-based
		// lookups above.
		ParseIllList.IllInfo illInfo = IllUtils.getIllInfo(birthday,
				R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
		tv_health.setText(MyUtil.TranslateChar("　　" + illInfo.ill, this));
		HouseUtils.HouseInfo houseInfo = HouseUtils.getHouseInfo(birthday,
				R.raw.house, R.raw.house_table, this);
		tv_house.setText(MyUtil.TranslateChar("　　" + houseInfo.explain, this));
	}

	/**
	 * 显示算命时运
	 */
	public void ShowFateTime()
	{
		Intent intent2 = new Intent(AcFateResult.this, AcFateTimeList.class);
		intent2.putExtra("lunar", birthdayLunar);
		intent2.putExtra("isMale", !isFemale());
		startActivity(intent2);
	}

	public String getProductPrice()
	{
		// Returns the price negated as text, so a returned -6 becomes "6".
		return String.valueOf(-1 * SkuUtils.GetPriceBySKU(SKU_FATE_TIME, AcFateResult.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_fate_result);
		View mainView = findViewById(R.id.view_main);
		windowInsetsCompat(mainView);

		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_bazisuanming);
		titleBar.addRightButton(titleBar.getShareButton());

		Intent intent = getIntent();
		birthday = (Date) intent.getSerializableExtra("birthday");
		gender = intent.getIntExtra("gender", 1);

		if (birthday == null)
			birthday = new Date();
		birthdayLunar = DateUtils.toLunarDate(birthday);

		// Loads the same weight list that setData passes to FateWeight.GetResult, before setData
		// runs.
		ConstantData.InitFateData(R.raw.fate_weight_result_list, this);

		initView();
		setData();
		refreshBuyButton();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Resets the pay label each time the screen comes back into view.
		refreshBuyButton();
	}

	public void refreshBuyButton()
	{
		// The label is always the free text, whatever the SKU price is.
		btn_pay.setText(R.string.fate_result_free);
	}
}
