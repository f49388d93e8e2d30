/*
 * Shows the marriage-match result for a couple. onCreate reads both birth dates, both names and
 * both blood types from the launching Intent and builds one SuperLoveMatch from them. It calls
 * getConclusionInfo with the raw resource ids and then reads the per-category results from the
 * getters. It shows the overall score with enlarged digits and adds one expandable row per
 * category to ll_result, with the blood row added only when the match holds blood data.
 * TestAllLoveMatch runs the same calls over 120 generated birthday pairs and prints the results to
 * standard output.
 */
package predictor.calendar.ui.marry;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.love.LoveMatch;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.match.SuperLoveMatch;
import predictor.myview.LineProgress;
import predictor.myview.TitleBarView;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * 婚配联系结果界面
 */
public class AcMarryResult extends BaseActivity{
	/**
	 * Filled from the Intent extras in onCreate and passed as they are to the SuperLoveMatch
	 * constructor.
	 */
	private Date maleBirthday,femaleBirthday; //男女生日期
	private String maleName,femaleName;       //男女名字
	private SuperLoveMatch.BloodType maleBloodType,femaleBloodType;    //男女血型
	/**
	 * Looked up in onCreate; they hold the overall score line and its explanation.
	 */
	private TextView tv_synthesize_grade,tv_synthesize_explain; //综合结论里面的文字
	private LinearLayout ll_result; //结果
	
	/**
	 * Runs 120 matches for one fixed pair of names, with the male blood type A and the female
	 * UNKNOW, and prints each overall and per-category score with its weight. Any exception prints
	 * its stack trace and ends the remaining passes.
	 */
	private void TestAllLoveMatch()
	{
		try
		{
			String str = "1990-12-27 10";
			String str2 = "1989-01-22 20";
			// The pattern includes the hour, so each sample birthday carries a birth hour as well
			// as a date.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
			Date birth = sdf.parse(str);
			Date birth2 = sdf.parse(str2);
			Calendar cal = Calendar.getInstance();
			cal.setTime(birth);
			Calendar cal2 = Calendar.getInstance();
			cal2.setTime(birth2);
			for(int i=0;i<120;i++)
			{
				// The dates are read from the calendars at the top of each pass because the
				// calendars are moved at the bottom, so the first pass uses the parsed dates
				// unchanged.
				birth = cal.getTime();
				birth2 = cal2.getTime();
				
				SuperLoveMatch match = new SuperLoveMatch(birth, birth2, "刘建国", "周秀英",SuperLoveMatch.BloodType.A,SuperLoveMatch.BloodType.UNKNOW);
				
				SuperLoveMatch.ConclusionInfo conclusion =match.getConclusionInfo(R.raw.love_match_conclusion,
						R.raw.blood_list,R.raw.star_list,R.raw.animal_list, R.raw.fan , R.raw.jian,
						R.raw.name_list,this);
				LoveMatch.ResultInfo eightInfo = match.getEightInfo();
				AnimalInfo animalInfo =match.getAnimalInfo();
				NameInfo nameInfo = match.getNameInfo();
				StarInfo starInfo = match.getStarInfo();
				BloodInfo bloodInfo = match.getBloodInfo();
				System.out.println("-------综合得分："+conclusion.mark+"--------\n"+conclusion.explain);
				System.out.println("-------八字得分："+eightInfo.mark+"(占综合分数比重"+match.eightPer+"%)--------\n"+eightInfo.des);
				System.out.println("-------生肖得分："+animalInfo.attraction+"(占综合分数比重"+match.animalPer+"%)--------\n"+animalInfo.explain);
				System.out.println("-------名字得分："+nameInfo.attraction+"(占综合分数比重"+match.namePer+"%)--------\n"+nameInfo.explain);
				System.out.println("-------星座得分："+starInfo.attraction+"(占综合分数比重"+match.starPer+"%)--------\n"+starInfo.explain);
				// The check is on the match's bloodInfo field. With the female type UNKNOW here,
				// whichever branch runs shows whether the match filled that field.
				if(match.bloodInfo!=null)
				{
					System.out.println("-------血型得分："+bloodInfo.attraction+"(比重"+match.bloodPer+"%)--------\n"+bloodInfo.explain);
				}else
				{
					System.out.println("没有血型检测这一项");
				}
				
				// Each pass moves both birthdays forward by 0 to 999 days, chosen separately, so
				// the age gap changes between passes and the runs cannot be repeated.
				Random r = new Random();
				cal.add(Calendar.DATE, r.nextInt(1000));
				cal2.add(Calendar.DATE, r.nextInt(1000));
			}
			
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**根据参数中的值生成每一项的View**/
	private View getItemView(int imgId,String titleName ,float imgFenShu,String des)
	{
		View v =LayoutInflater.from(this).inflate(R.layout.marry_result_item, null);
		ImageView iv_image =(ImageView)v.findViewById(R.id.iv_image);
		iv_image.setImageResource(imgId);
		
		LineProgress lp_progress = (LineProgress)v.findViewById(R.id.lp_progress);
		lp_progress.setProgressColor(0xfff4e829);
		lp_progress.setText(MyUtil.TranslateChar(titleName,this));
		lp_progress.setTextColor(0xfff4e829);
		lp_progress.setAmount(imgFenShu);
		lp_progress.setTextSize(16);
		lp_progress.startAnim();
		
		final TextView tv_des = (TextView)v.findViewById(R.id.tv_des);
		// The two leading full-width spaces indent the first line of the paragraph.
		tv_des.setText("　　"+MyUtil.TranslateChar(des,this));
		
		final TextView tv_look = (TextView)v.findViewById(R.id.tv_look);
		tv_look.setText(MyUtil.TranslateChar("查看全部",this));
		
		tv_des.setMaxLines(3);
		v.setOnClickListener(new View.OnClickListener() {
			
			// The expand state is kept in each row's own listener, so rows toggle independently.
			// It starts collapsed, matching the three-line limit set above.
			private boolean isExpand=false;
			
			@Override
			public void onClick(View v) {
				if ( isExpand ) {
					tv_look.setText(MyUtil.TranslateChar("查看全部",AcMarryResult.this));
					tv_des.setMaxLines(3);
				} else {
					tv_look.setText(MyUtil.TranslateChar("收起",AcMarryResult.this));
					// Integer.MAX_VALUE removes the line limit so the whole description shows.
					tv_des.setMaxLines(Integer.MAX_VALUE);
				}
				isExpand = !isExpand;
			}
		});
		return v;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_marry_result);
		View view_main = findViewById(R.id.view_main);
		windowInsetsCompat(view_main);
		
		//初始化标题栏
		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_wed); //设置标题的图片
		// The share button is added only when the online config value "OpenShare" equals "true",
		// ignoring case.
		String strOpenShare = OnLineUtils.getInstance(this)
				.getValueByKey("OpenShare");
		if (strOpenShare.equalsIgnoreCase("true"))
			titleBar.addRightButton(titleBar.getShareButton());
		
		//获取从上一个界面传过来的参数
		Intent intent =getIntent();
		// The extras are cast directly, so the launching screen must put these keys as a Date and
		// a SuperLoveMatch.BloodType.
		maleBirthday = (Date) intent.getSerializableExtra("maleBirthday");
		femaleBirthday = (Date) intent.getSerializableExtra("femaleBirthday");
		maleName = intent.getStringExtra("maleName");
		femaleName =intent.getStringExtra("femaleName");
		maleBloodType = (SuperLoveMatch.BloodType) intent.getSerializableExtra("maleBloodType");
		femaleBloodType = (SuperLoveMatch.BloodType) intent.getSerializableExtra("femaleBloodType");
		
		//输出结果
		System.out.println("====="+DateUtils.getDesDate(this, maleBirthday));
		System.out.println("====="+DateUtils.getDesDate(this, femaleBirthday));
		System.out.println("====="+maleName);
		System.out.println("====="+femaleName);
		System.out.println("====="+maleBloodType);
		System.out.println("====="+femaleBloodType);
		
		tv_synthesize_grade =(TextView)findViewById(R.id.tv_synthesize_grade);
		tv_synthesize_explain =(TextView)findViewById(R.id.tv_synthesize_explain);
		ll_result = (LinearLayout)findViewById(R.id.ll_result);
		
		//开始获取值
		SuperLoveMatch match = new SuperLoveMatch(maleBirthday, femaleBirthday, 
				                   maleName, femaleName,maleBloodType,femaleBloodType);
		// Uses the same raw resource ids as TestAllLoveMatch.
		SuperLoveMatch.ConclusionInfo conclusion =match.getConclusionInfo(R.raw.love_match_conclusion,
				R.raw.blood_list,R.raw.star_list,R.raw.animal_list, R.raw.fan , R.raw.jian,
				R.raw.name_list,this);
		LoveMatch.ResultInfo eightInfo = match.getEightInfo();
		AnimalInfo animalInfo =match.getAnimalInfo();
		NameInfo nameInfo = match.getNameInfo();
		StarInfo starInfo = match.getStarInfo();
		BloodInfo bloodInfo = match.getBloodInfo();
		
		// Example: if the mark prints as 85, the title reads 综合评分：85分 and the span covers the two
		// characters "85" at 40sp.
		String resultTitle = "综合评分："+conclusion.mark+"分";
		SpannableStringBuilder ssb_title = new SpannableStringBuilder(MyUtil.TranslateChar(resultTitle,this));
		// The indices come from resultTitle before translation, so they land on the digits only if
		// TranslateChar keeps every character at its position.
		ssb_title.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 40)), 
				resultTitle.indexOf(""+conclusion.mark), resultTitle.indexOf(""+conclusion.mark)+(""+conclusion.mark).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_synthesize_grade.setText( ssb_title);
		tv_synthesize_explain.setText("　　"+MyUtil.TranslateChar(conclusion.explain,this));
		
		// Clears any existing rows so the category rows are added only once.
		ll_result.removeAllViews();
		ll_result.addView(getItemView(R.drawable.wed_ic_eight,"八字",eightInfo.mark,eightInfo.des));
		ll_result.addView(getItemView(R.drawable.wed_ic_zodiac,"生肖",animalInfo.attraction,animalInfo.explain));
		ll_result.addView(getItemView(R.drawable.wed_ic_name,"名字",nameInfo.attraction,nameInfo.explain));
		ll_result.addView(getItemView(R.drawable.wed_ic_constellation,"星座",starInfo.attraction,starInfo.explain));
		// The blood row is added only when the match produced blood data, so the list holds four
		// or five rows.
		if(match.bloodInfo!=null)
		{
			ll_result.addView(getItemView(R.drawable.wed_ic_blood,"血型",bloodInfo.attraction,bloodInfo.explain));
		}
	}
	
}
