/*
 * A day header card for the calendar page. setData takes a date, its festivals and a red-or-green
 * theme, then redraws the weekday, day number, festival lines, solar-term label, festival image,
 * holiday or workday badge and countdown lines. AddFestival sorts festivals into two columns and
 * fills the wordFess and traditionFess lists, which the column click listeners open in a
 * PopFestival. setNumber draws the day with digit images, but falls back to plain text when a
 * festival image is shown. Tapping the llZeRi row starts AcProgramList.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

public class CalMainDateView extends LinearLayout implements View.OnClickListener{
	private LinearLayout llDataNum, llZeRi, llWordFes, llTraditionFes, llCountDowns;
	private ImageView imgFir, imgSec, imgWorkday, imgFes, imgGo;
	private TextView tvWeek, tvZeRi, tvTerm,tvSmall;
	private View parent;
	
	/**
	 * Each setData clears and refills this list rather than replacing it, so a FesClick built on
	 * it shows whatever the list holds when tapped.
	 */
	private List<MyFestival> wordFess = new ArrayList<MyFestival>();
	private List<MyFestival> traditionFess = new ArrayList<MyFestival>();
	
	public CalMainDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}
	
	public CalMainDateView(Context context, int width, int height) {
		super(context);
		Init();
		// Digit images are sized from the smaller side. For 400x600 the size is 400, so each digit
		// is 200 tall and 90 wide when isShowBig is set, else 100 wide.
		int size = Math.min(width, height);
		ViewGroup.LayoutParams params = imgFir.getLayoutParams();
		params.height = size/2;
		if(FlipAdapter.isShowBig){
			params.width = (int) ((size/2)*0.45);
		}else{
			params.width = (int) ((size/2)*0.5);
		}
		imgFir.setLayoutParams(params);
		imgFir.requestLayout();
		// imgSec gets the same params object, so both digits share one size.
		imgSec.setLayoutParams(params);
		imgSec.requestLayout();
	}
	
	private void Init(){
		inflate(getContext(), R.layout.cal_main_date_view, this);
		llDataNum = (LinearLayout) findViewById(R.id.llDataNum);
		llZeRi = (LinearLayout) findViewById(R.id.llZeRi);
		imgFir = (ImageView) findViewById(R.id.imgFir);
		imgSec = (ImageView) findViewById(R.id.imgSec);
		tvWeek = (TextView) findViewById(R.id.tvWeek);
		tvZeRi = (TextView) findViewById(R.id.tvZeRi);
		imgWorkday = (ImageView) findViewById(R.id.imgWorkday);
		imgFes = (ImageView) findViewById(R.id.imgFes);
		tvTerm = (TextView) findViewById(R.id.tvTerm);
		tvSmall = (TextView) findViewById(R.id.tvSmall);
		llWordFes = (LinearLayout) findViewById(R.id.llWordFes);
		imgGo = (ImageView) findViewById(R.id.imgGo);
		llTraditionFes = (LinearLayout) findViewById(R.id.llTraditionFes);
		llCountDowns = (LinearLayout) findViewById(R.id.llCountDowns);
		
		llZeRi.setOnClickListener(this);
	}
	
	private void AddFestival(MyFestival fes, boolean red){
		TextView tv = new TextView(getContext());
		// Kinds 0 and 1 go to the word column. Kind 5 is a solar term, which setData shows in
		// tvTerm instead. Every other kind goes to the right-aligned tradition column.
		if(fes.kind == 1 || fes.kind == 0){
			tv.setTextColor(getResources().getColor(R.drawable.txt_gold_grey_selector));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tv.setText(MyUtil.TranslateChar(fes.name, getContext()));
			llWordFes.addView(tv);
			wordFess.add(fes);
		}else if(fes.kind == 5){
			// solar terms are shown in tvTerm by setData
		}else{
			tv.setTextColor(getResources().getColor(R.drawable.txt_gold_grey_selector));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tv.setGravity(Gravity.RIGHT);
			// Names longer than six characters are cut to their first six, so a seven-character
			// name loses its last character.
			if(fes.name.length() > 6){
				tv.setText(MyUtil.TranslateChar(fes.name.substring(0, 6), getContext()));
			}else{
				tv.setText(MyUtil.TranslateChar(fes.name, getContext()));
			}
			traditionFess.add(fes);
			llTraditionFes.addView(tv);
		}
	}
	
	private void setNumber(Date date, boolean Red, boolean isSmall){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// With isSmall set, the day is printed as plain text in tvSmall and the digit row is
		// hidden; the early return skips the images.
		if(isSmall){
			llDataNum.setVisibility(View.GONE);
			tvSmall.setVisibility(View.VISIBLE);
			tvSmall.setText(day + "");
			return;
		}else{
			llDataNum.setVisibility(View.VISIBLE);
			tvSmall.setVisibility(View.GONE);
		}
		// One-digit days use only imgSec. Otherwise day 23 maps to the drawables no_2_gr and
		// no_3_gr, each tinted with the red or green text color.
		if(day < 10){
			imgFir.setVisibility(View.GONE);
			String str = "no_"+day+"_gr";
			int resId = getResources().getIdentifier(str, "drawable", getContext().getPackageName());
			imgSec.setImageResource(resId);
			imgSec.setColorFilter(getResources().getColor(Red?R.color.txt_red:R.color.txt_green));
		}else{
			imgFir.setVisibility(View.VISIBLE);
			String str = "no_"+ day/10 +"_gr";
			int resId = getResources().getIdentifier(str, "drawable", getContext().getPackageName());
			imgFir.setImageResource(resId);
			imgFir.setColorFilter(getResources().getColor(Red?R.color.txt_red:R.color.txt_green));
			String strSec = "no_"+ day%10 +"_gr";
			int resSec = getResources().getIdentifier(strSec, "drawable", getContext().getPackageName());
			imgSec.setImageResource(resSec);
			imgSec.setColorFilter(getResources().getColor(Red?R.color.txt_red:R.color.txt_green));
		}
	}
	
	/**
	 * Returns 1 for a listed holiday, 0 for a listed working day and -1 when no entry matches. The
	 * first matching entry in the area's list decides.
	 */
	private int isHoliday(Date date){
		int result = -1;
		XDate xdate = new XDate(date);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = dateFormat.format(date);
		// Builds the lunar date as year-MM-dd with zero padding, so lunar month 3 day 5 gives
		// "<year>-03-05", the same layout as the solar string.
		String lunarStr = xdate.getYear() + "-" + (xdate.getMonth()<10?("0"+xdate.getMonth()):xdate.getMonth())+
				"-" + (xdate.getDay()<10?("0"+xdate.getDay()):xdate.getDay());
		for(HolidayInfo holiday : ShareHoliday.getHolidays(getContext(),
				ShareConfig.getAreaCode(getContext()))){
			// endsWith lets an entry give either a full date or just the month-day tail.
			if(dateStr.endsWith(holiday.solar)){
				result = holiday.isHoliday ? 1 : 0;
				break;
			}else if(lunarStr.endsWith(holiday.lunal) && !"".equals(holiday.lunal)){
				result = holiday.isHoliday ? 1 : 0;
				break;
			}
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.llZeRi){
			getContext().startActivity(new Intent(getContext(), AcProgramList.class));
		}
	}
	
	public void setData(Date date, List<MyFestival> fes, boolean Red){
		this.parent = parent;
		if(Red){
			tvWeek.setTextColor(getResources().getColor(R.color.txt_red));
			tvZeRi.setTextColor(getResources().getColor(R.color.txt_red));
			imgGo.setImageResource(R.drawable.ic_chevron_re);
		}else{
			tvWeek.setTextColor(getResources().getColor(R.color.txt_green));
			tvZeRi.setTextColor(getResources().getColor(R.color.txt_green));
			imgGo.setImageResource(R.drawable.ic_chevron_gr);
		}
		XDate xDate = new XDate(date);
		tvWeek.setText(xDate.getWeekStr());
		llWordFes.removeAllViews();
		llTraditionFes.removeAllViews();
		llWordFes.removeAllViews();
		wordFess.clear();
		traditionFess.clear();
		boolean isSmall = false;
		boolean isTerm = false;
		String imgStr = "";
		if(fes != null){
			for(MyFestival festival : fes){
				AddFestival(festival, Red);
				if(festival.kind == 5){
					tvTerm.setText(MyUtil.TranslateChar(festival.name, getContext()));
					tvTerm.setOnClickListener(new FesClick(festival, Red));
					isTerm =true;
				}
				// Takes the image of the first festival that has a non-empty one; later festivals
				// cannot replace it.
				if(imgStr == null || "".equals(imgStr)){
					imgStr = festival.image;
				}
			}
			llWordFes.setOnClickListener(new FesClick(wordFess, Red));
			llTraditionFes.setOnClickListener(new FesClick(traditionFess, Red));
			if(!"".equals(imgStr) && imgStr != null){
				// getIdentifier yields 0 when no drawable has that name, so an unknown image name
				// hides imgFes and keeps the large digits.
				int resId = getResources().getIdentifier(imgStr, "drawable", getContext().getPackageName());
				if(resId != 0){
					imgFes.setVisibility(View.VISIBLE);
					imgFes.setImageResource(resId);
					isSmall = true;
				}else{
					imgFes.setVisibility(View.GONE);
					isSmall = false;
				}
			}else{
				imgFes.setVisibility(View.GONE);
				isSmall = false;
			}
		}else{
			imgFes.setVisibility(View.GONE);
			isSmall = false;
		}
		if(!isTerm){
			tvTerm.setVisibility(View.GONE);
		}else{
			tvTerm.setVisibility(View.VISIBLE);
		}
		// This must follow the festival loop, since isSmall is only known once the image has been
		// resolved.
		setNumber(date,Red,isSmall);
		int booleBool = isHoliday(date);
		if(booleBool != -1){
			switch (booleBool) {
			case 0:
				imgWorkday.setVisibility(View.VISIBLE);
				// Code 0 shows the "ban_" badge and code 1 the "xiu_" badge, each with the suffix
				// "re" or "gr" by theme.
				int resId = getResources().getIdentifier("ban_"+(Red?"re":"gr"), "drawable", getContext().getPackageName());
				imgWorkday.setImageResource(resId);
				break;
			case 1:
				imgWorkday.setVisibility(View.VISIBLE);
				int res = getResources().getIdentifier("xiu_"+(Red?"re":"gr"), "drawable", getContext().getPackageName());
				imgWorkday.setImageResource(res);
				break;
			default:
				break;
			}
		}else{
			imgWorkday.setVisibility(View.GONE);
		}
		// Countdowns come from docket records of EventKind 4 and are measured from the current
		// time, not from the date being shown.
		List<DocRecord> list = DocketDataBaseUtil.getRecords(getContext(), new EventKind(4));
		if(list != null && list.size() > 0){
			llCountDowns.removeAllViews();
			for(DocRecord record : list){
				int num = getCountDownContent(new Date(), record);
				// Negative counts are skipped. Zero prints the "今天是" line, and a positive count
				// prints the distance followed by the record's unit name.
				if(num >= 0){
					TextView tvCountDown = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.count_down_textview, null);
					if(num == 0){
						llCountDowns.setVisibility(View.VISIBLE);
						tvCountDown.setText(MyUtil.TranslateChar("今天是" + record.tip + "!", getContext()));
						llCountDowns.addView(tvCountDown);
					}else{
						llCountDowns.setVisibility(View.VISIBLE);
						tvCountDown.setText(MyUtil.TranslateChar("距离" + record.tip + "还有" + getCountDownContent(new Date(), record) + record.unit.unitName, getContext()));
						llCountDowns.addView(tvCountDown);
					}
				}
			}
		}else{
			llCountDowns.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Delegates to FlipViewData.numsBetween with the record's start date and unit; the initial -1
	 * is always overwritten.
	 */
	private int getCountDownContent(Date today, DocRecord record){
		int result = -1;
		result = FlipViewData.numsBetween(today, record.startDate, record.unit);
		return result;
	}
	
	class FesClick implements OnClickListener{
		private List<MyFestival> fess;
		private boolean isRed;
		private PopFestival popFestival;
		
		public FesClick(List<MyFestival> fess, boolean isRed) {
			this.fess = fess;
			this.isRed = isRed;
		}
		
		public FesClick(MyFestival fes, boolean isRed) {
			this.fess = new ArrayList<MyFestival>();
			this.fess.add(fes);
			this.isRed = isRed;
		}

		@Override
		public void onClick(View v) {
			// Dismisses the popup this listener opened before, so repeated taps leave at most one
			// of its popups open.
			if(popFestival != null)
				popFestival.DismisPop();
			popFestival = new PopFestival(getContext() ,fess, isRed);
			popFestival.ShowPop();
		}
		
	}
}
