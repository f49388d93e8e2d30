/*
 * Shows a zodiac sign's yearly fortune detail screen as three swipeable pages: an overall outlook,
 * an outlook by birth year and a month-by-month outlook, all built from an Animal passed in the
 * launching intent. onCreate reads the "from" and "bmfType" extras and loads the accessory list
 * from a raw resource, then builds all three page views up front; each page builder inflates a
 * layout and fills it with item views from the helper methods below. Every text item starts
 * expanded and has a toggle button whose state lives in a one-element array shared by its
 * listeners; collapsing passes the text through addEllipsis, which trims it to maxLines lines.
 * Year items render through WebViews that reference a JPEG copy of a drawable written to app
 * storage, and "from" selects text variants and whether accessory blocks appear on the year and
 * month pages.
 */
package com.example.mylibrary.dayun;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.AcWebView;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import predictor.calendar.ui.dayun.AccessoryDetailInfo;
import predictor.calendar.ui.dayun.Animal;
import predictor.calendar.ui.dayun.Animal.Birth;
import predictor.calendar.ui.dayun.Animal.Month;
import predictor.calendar.ui.dayun.MyLeadingMarginSpan2;
import predictor.calendar.ui.dayun.ParseAccessoryList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AcAnimal2017Detail extends BaseActivity {

	/**
	 * Number of lines kept when a text block is collapsed; addEllipsis has a parameter of the same
	 * name that shadows it, and callers pass either this value or Integer.MAX_VALUE.
	 */
	private int maxLines = 5;
	
	private ViewPager vp_viewpager;
	private LinearLayout ll_tab;
	private ImageView iv_indicate;
	/**
	 * The three page views in tab order; the pager adapter hands out these same instances rather
	 * than inflating new ones.
	 */
	private List<View> viewList;
	/**
	 * Fortune data from the "data" intent extra; every page builder reads it, so it must be set
	 * before they run.
	 */
	private Animal data;
	/**
	 * Kept as fields so toggle listeners can post a redraw of the page that contains their item.
	 */
	private View synthesizeView, yearView, monthView;
	
	/**
	 * "pig" turns on the split-paragraph formatting, the accessory blocks on the year and month
	 * pages and the other head-image prefix; "chook" shows the extra month fields. All checks
	 * ignore case.
	 */
	private String from = "";
	/**
	 * Expected as "key#index": the key part names string and drawable resources, the index part
	 * selects an entry in shipinData. A value without '#' leaves the shop button inert.
	 */
	private String bmfType = "qsgy";
	/**
	 * Accessory entries parsed from the raw list; the shop button in getBenmingFoView indexes into
	 * it.
	 */
	private List<AccessoryDetailInfo> shipinData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_animal2017_detail);
		TitleBarView title = getTitleBar();
		title.setTitle(R.drawable.nav_title_symboli);
		title.addRightButton(title.getShareButton());
		// A missing extra falls back to "dog", so from is never null for the later
		// equalsIgnoreCase calls.
		from = getIntent().getStringExtra("from");
		if(from == null){
			from = "dog";
		}
		bmfType = getIntent().getStringExtra("bmfType");
		if(bmfType == null){
			bmfType = "qsgy";
		}
		// Parsing happens before the pages are built because the accessory block's button reads
		// shipinData.
		ParseAccessoryList parseClass = new ParseAccessoryList(getResources().openRawResource(R.raw.accessory_detail_list),this);
		shipinData = parseClass.GetList();
		// Pads the list to an even size: 7 parsed entries become 8 with a blank
		// AccessoryDetailInfo appended.
		if(shipinData.size() % 2 !=0){
			shipinData.add(new AccessoryDetailInfo());
		}
		data = (Animal) getIntent().getSerializableExtra("data");
		ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
		iv_indicate = (ImageView) findViewById(R.id.iv_indicate);
		// The tab strip has no width until it is laid out, so the indicator is sized in a posted
		// runnable: a 1080 px strip with 3 tabs gives a 360 px indicator.
		ll_tab.post(new Runnable() {
			@Override
			public void run() {
				ViewGroup.LayoutParams params = iv_indicate.getLayoutParams();
				params.width = ll_tab.getWidth() / ll_tab.getChildCount();
				iv_indicate.setLayoutParams(params);
			}
		});
		// Listeners are attached before vp_viewpager is assigned below; this works because the
		// field is read only when a tab is tapped, after onCreate has finished.
		for (int i = 0; i < ll_tab.getChildCount(); i++) {
			final int index = i;
			ll_tab.getChildAt(i).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					vp_viewpager.setCurrentItem(index,true);
				}
			});
		}
		vp_viewpager = (ViewPager) findViewById(R.id.vp_viewpager);
		// This order fixes the page order and must match the order of tabs in ll_tab, since tab i
		// and page i are linked only by index.
		viewList = new ArrayList<View>();
		viewList.add(getSynthesizeView());
		viewList.add(getYearView());
		viewList.add(getMonthView());
		// The adapter reuses the three prebuilt views: instantiateItem attaches the view at a
		// position and returns it as its key, destroyItem detaches it, and isViewFromObject
		// compares by identity.
		vp_viewpager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return viewList.size();
			}

			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				container.removeView(viewList.get(position));
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(viewList.get(position));
				return viewList.get(position);
			}

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}
		});
		vp_viewpager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Disables the tab of the selected page and enables all the others.
				for (int i = 0; i < ll_tab.getChildCount(); i++) {
					ll_tab.getChildAt(i).setEnabled(arg0 != i);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// This cast requires iv_indicate's parent to be a FrameLayout.
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_indicate
						.getLayoutParams();
				// Slides the indicator with the swipe: width 360, position 1 and offset 0.5 give a
				// leftMargin of 540, halfway between the second and third tabs.
				params.leftMargin = (int) ((params.width * (arg0 + arg1)));
				iv_indicate.setLayoutParams(params);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * Builds the monthly page: a title variant chosen by from, one item per data.months entry in
	 * list order, then for pig an accessory block at the end.
	 */
	private View getMonthView() {
		monthView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_month_view, null);
		TextView tv_title = (TextView) monthView.findViewById(R.id.tv_title);
		if(from.equalsIgnoreCase("pig")){
			tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2020猪年每月运势运程", this));
		}else{
			tv_title.setText(MyUtil.TranslateChar("属" + data.name + "人2020狗年每月运势运程", this));
		}
		LinearLayout ll_main = (LinearLayout) monthView
				.findViewById(R.id.ll_main);
		// Removes any children the inflated layout brings so only generated items remain.
		ll_main.removeAllViews();
		for (Month month : data.months) {
			View monthItemView = getMonthItemView(month);
			ll_main.addView(monthItemView);
		}
		if(from.equalsIgnoreCase("pig")){
			ll_main.addView(getBenmingFoView());
		}
		return monthView;
	}

	/**
	 * Builds one month entry. explain is split on '#': the first part becomes the collapsible
	 * paragraph and the rest go to tv_other one per line, so "A#B#C" gives "A" and "B\nC\n".
	 */
	private View getMonthItemView(Month month) {
		// A single-element array lets the anonymous listeners below flip a shared flag; starting
		// at true means the item first shows its full text.
		final boolean[] isExpansion = { true };
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_month_item_view, null);
		TextView tv_timeRange = (TextView) itemView
				.findViewById(R.id.tv_timeRange);
		tv_timeRange.setText(MyUtil.TranslateChar(month.timeRange, this));
		TextView tv_lunar = (TextView) itemView.findViewById(R.id.tv_lunar);
		tv_lunar.setText(MyUtil.TranslateChar("　农历", this));
		TextView tv_ganzhiMonth = (TextView) itemView
				.findViewById(R.id.tv_ganzhiMonth);
		tv_ganzhiMonth.setText(MyUtil.TranslateChar(month.ganzhiMonth, this));
		ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_monthName);
		final String monthName = month.monthName;
		// Picks the month icon by exact name; a name outside the twelve listed leaves whatever
		// image the layout supplies.
		if(monthName.equals("正月")){
			imageView.setImageResource(R.drawable.ic_zodiac_january);
		}else if(monthName.equals("二月")){
			imageView.setImageResource(R.drawable.ic_zodiac_february);
		}else if(monthName.equals("三月")){
			imageView.setImageResource(R.drawable.ic_zodiac_march);
		}else if(monthName.equals("四月")){
			imageView.setImageResource(R.drawable.ic_zodiac_april);
		}else if(monthName.equals("五月")){
			imageView.setImageResource(R.drawable.ic_zodiac_may);
		}else if(monthName.equals("六月")){
			imageView.setImageResource(R.drawable.ic_zodiac_june);
		}else if(monthName.equals("七月")){
			imageView.setImageResource(R.drawable.ic_zodiac_july);
		}else if(monthName.equals("八月")){
			imageView.setImageResource(R.drawable.ic_zodiac_august);
		}else if(monthName.equals("九月")){
			imageView.setImageResource(R.drawable.ic_zodiac_september);
		}else if(monthName.equals("十月")){
			imageView.setImageResource(R.drawable.ic_zodiac_october);
		}else if(monthName.equals("十一月")){
			imageView.setImageResource(R.drawable.ic_zodiac_november);
		}else if(monthName.equals("十二月")){
			imageView.setImageResource(R.drawable.ic_zodiac_december);
		}
		TextView tv_ganzhi = (TextView) itemView.findViewById(R.id.tv_ganzhi);
		tv_ganzhi.setText(MyUtil.TranslateChar("干支：" + month.ganzhi, this));
		TextView tv_tiangan = (TextView) itemView.findViewById(R.id.tv_tiangan);
		TextView tv_tezheng = (TextView) itemView.findViewById(R.id.tv_tezheng);
		TextView tv_dizhi = (TextView) itemView.findViewById(R.id.tv_dizhi);
		TextView tv_taisuiyun = (TextView) itemView
				.findViewById(R.id.tv_taisuiyun);
		// The four extra fields are filled only when from is "chook"; otherwise they are set to
		// GONE so they take no space.
		if(from.equalsIgnoreCase("chook")){
			tv_tiangan.setText(MyUtil.TranslateChar("天干：" + month.tiangan, this));
			tv_tezheng.setText(MyUtil.TranslateChar("特　征：" + month.tezheng, this));
			tv_dizhi.setText(MyUtil.TranslateChar("地支：" + month.dizhi, this));
			tv_taisuiyun.setText(MyUtil.TranslateChar("太岁运：" + month.taisuiyun, this));
		}else{
			tv_tiangan.setVisibility(View.GONE);
			tv_tezheng.setVisibility(View.GONE);
			tv_dizhi.setVisibility(View.GONE);
			tv_taisuiyun.setVisibility(View.GONE);
		}
		
		final TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
		// LinkMovementMethod makes links inside the HTML text respond to taps.
		tv_text.setMovementMethod(LinkMovementMethod.getInstance());
		final String[] explains = month.explain.split("#");
		// Text is set after the first layout pass because addEllipsis needs the TextView's width
		// to find line breaks; the listener removes itself so later layouts do not reset the text,
		// using the older removal method below Jelly Bean.
		tv_text.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onGlobalLayout() {
						tv_text.setText(addEllipsis(
								Html.fromHtml(
										MyUtil.TranslateChar(
												"　　" + explains[0], AcAnimal2017Detail.this)), tv_text,
								isExpansion[0] ? Integer.MAX_VALUE : maxLines));
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							tv_text.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							tv_text.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});
		TextView tv_other = (TextView) itemView.findViewById(R.id.tv_other);
		// Concatenation leaves a newline after the last extra part; with no '#' in explain the
		// string stays empty.
		String other = "";
		for (int i = 1; i < explains.length; i++) {
			other += explains[i] + "\n";
		}
		tv_other.setText(MyUtil.TranslateChar(other, this));
		
		
		final Button btn_button = (Button) itemView
				.findViewById(R.id.btn_button);
		btn_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the flag, then updates label and text from it: expanded passes
				// Integer.MAX_VALUE so addEllipsis returns the full text, collapsed passes
				// maxLines.
				isExpansion[0] = !isExpansion[0];
				btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起"
						: "展开",AcAnimal2017Detail.this));
				tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar(
						"　　" + explains[0], AcAnimal2017Detail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE
						: maxLines));
				// Posts a redraw of the whole month page after the item's text height changes.
				monthView.post(new Runnable() {
					@Override
					public void run() {
						monthView.invalidate();
					}
				});
			}
		});
		// The initial label matches the starting expanded state.
		btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开",this));
		return itemView;
	}

	/**
	 * Builds the year page: one item per data.births entry, then for pig an accessory block. Both
	 * title branches produce the same text.
	 */
	private View getYearView() {
		yearView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_year_view, null);
		TextView tv_title = (TextView) yearView.findViewById(R.id.tv_title);
		if(from.equalsIgnoreCase("pig")){
			tv_title.setText(MyUtil.TranslateChar("不同年份属"+data.name+"的人2020年运程", this));
		}else{
			tv_title.setText(MyUtil.TranslateChar("不同年份属"+data.name+"的人2020年运程", this));
		}
		LinearLayout ll_main = (LinearLayout) yearView
				.findViewById(R.id.ll_main);
		ll_main.removeAllViews();
		for (Birth birth : data.births) {
			View yearItemView = getYearItemView(birth);
			ll_main.addView(yearItemView);
		}
		if(from.equalsIgnoreCase("pig")){
			ll_main.addView(getBenmingFoView());
		}
		return yearView;
	}

	/**
	 * Builds one birth-year entry: a styled heading, the age lines and a WebView showing a head
	 * image beside the explanation.
	 */
	private View getYearItemView(Birth birth) {
		final boolean[] isExpansion = { true };
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_year_item_view, null);
		TextView tv_year = (TextView) itemView.findViewById(R.id.tv_year);
		SpannableStringBuilder textBuilder;
		if(from.equalsIgnoreCase("pig")){
			textBuilder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + birth.year + "年\n属"+ data.name +"人2020年运程", this));
		}else{
			textBuilder = new SpannableStringBuilder(MyUtil.TranslateChar("生于" + birth.year + "年\n属"+ data.name +"人2020年运程", this));
		}
		// Colors and enlarges characters 2 through 5 of the heading, which are the four-digit year
		// only while the translated prefix stays two characters long; SPAN_EXCLUSIVE_INCLUSIVE
		// lets the color extend over text inserted at its end.
		textBuilder.setSpan(new ForegroundColorSpan(0xFFBC2724), 2, 6,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		textBuilder.setSpan(
				new AbsoluteSizeSpan(DisplayUtil.sp2px(this, 36)), 2, 6,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv_year.setText(textBuilder);
		TextView tv_age = (TextView) itemView.findViewById(R.id.tv_age);
		// Each '#' in ageString becomes a line break.
		tv_age.setText(MyUtil.TranslateChar(birth.ageString.replace("#", "\n"), this));
		String resName;
		// Image name: for pig, years 2011 to 2018 use the "animal2018" prefix and others
		// "animal2019", so 2015 gives animal2018_head_2015 and 2007 gives animal2019_head_2007;
		// other signs always use "animal2018".
		if(from.equalsIgnoreCase("pig")){
			if(birth.year>=2011&&birth.year<=2018){
				resName = "animal2018"+"_head_"+birth.year;
			}else{
				resName = "animal2019"+"_head_"+birth.year;
			}
		}else{
			resName = "animal2018"+"_head_"+birth.year;
		}
		// getIdentifier returns 0 when no drawable of that name exists.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),  
			getResources().getIdentifier(resName, "drawable", getPackageName()));
		byte[] bytes = getBitmapByte(bitmap);
		File dir = new File(getFilesDir(), "/Animal2017");
		if(!dir.exists()){
			dir.mkdirs();
		}
		File byteFile = new File(dir, "/"+resName);
		byteOutput(bytes, byteFile);
		final WebView wv_text = (WebView) itemView.findViewById(R.id.wv_text);
		// The base URL is null; the image is reached through the absolute file path that getHtml
		// embeds.
		wv_text.loadDataWithBaseURL(null, getHtml(byteFile.getAbsolutePath(),birth.ganzhi, birth.explain),
				"text/html", "utf-8", null);
		wv_text.setVerticalScrollBarEnabled(false);
		wv_text.setHorizontalScrollBarEnabled(false);
		wv_text.setScrollContainer(false);
		wv_text.setBackgroundColor(Color.TRANSPARENT);
		// Starts at WRAP_CONTENT because the flag starts true; the 130 dp branch applies only if
		// that starting value changes.
		ViewGroup.LayoutParams params = wv_text.getLayoutParams();
		params.height = isExpansion[0] ? ViewGroup.LayoutParams.WRAP_CONTENT
				: DisplayUtil.dip2px(AcAnimal2017Detail.this, 130);
		wv_text.setLayoutParams(params);
		// Consuming the long press keeps the WebView from running its own long-press handling,
		// such as text selection.
		wv_text.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		final Button btn_button = (Button) itemView
				.findViewById(R.id.btn_button);
		btn_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isExpansion[0] = !isExpansion[0];
				ViewGroup.LayoutParams params = wv_text.getLayoutParams();
				// Collapsed height scales with the system font scale: 125 dp at scale 1.0 and 150
				// dp at 1.2, so larger fonts get a taller box.
				params.height = isExpansion[0] ? ViewGroup.LayoutParams.WRAP_CONTENT
						: DisplayUtil
								.dip2px(
										AcAnimal2017Detail.this,
										125 * getResources().getConfiguration().fontScale);
				wv_text.setLayoutParams(params);
				btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起"
						: "展开",AcAnimal2017Detail.this));
				yearView.post(new Runnable() {
					@Override
					public void run() {
						yearView.invalidate();
					}
				});
			}
		});
		btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开",this));
		return itemView;
	}
	
	/**
	 * Returns a full HTML page in which the image at resName, here an absolute file path, floats
	 * left at 75 by 75 px with the translated ganzhi in a red box under it, and the indented
	 * explanation wraps around both.
	 */
	private String getHtml(String resName,String ganzhi,String explain){
		StringBuffer buffer = new StringBuffer();
		buffer.append("<html>");
		buffer.append("<body style = \"padding:0px;margin:0px;background-color:#fffed5;\">");
		buffer.append("<span style = \"line-height:26px\">");
		buffer.append("<span style = \"float:left;\"><img style = \"margin-right:12px;\" height=\"75px\" width=\"75px\" src='file://"+resName+"'/><br><center width = \"75px\" height=\"28px\"  style=\"line-height:28px;margin-right:12px;text-align:center;background-color:#bc2724;color:#ffffff\">"+MyUtil.TranslateChar(ganzhi, AcAnimal2017Detail.this)+"</center></span>");
		buffer.append("　　"+MyUtil.TranslateChar(explain, AcAnimal2017Detail.this));
		buffer.append("</span>");
		buffer.append("</body>");
		buffer.append("</html>");
		return buffer.toString();
	}
	
    /**
     * 将Bitmap转换成Byte[]
     */  
    private byte[] getBitmapByte(Bitmap bitmap){
        // Compresses at JPEG quality 100; on an exception the stack trace is printed and whatever
        // bytes were written are still returned.
        ByteArrayOutputStream out = new ByteArrayOutputStream();  
        try {  
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);  
            out.flush();  
            out.close();  
        } catch (Exception e) {  
            e.printStackTrace();
        }  
        return out.toByteArray();
    }
    
    /**
     * Writes the whole array, replacing any existing file; errors are only printed.
     */
    private void byteOutput(byte[] b, File dest){
        try {
				FileOutputStream fOut = new FileOutputStream(dest);
		        fOut.write(b, 0, b.length);
		        fOut.close(); 
        } catch (Exception e) {
			e.printStackTrace();
		}
    }
    
	/**
	 * Builds the overview page in fixed order: the lucky and ominous texts from data.auspicious,
	 * the four rated sections from data.luck, then an accessory block for every value of from.
	 */
	private View getSynthesizeView() {
		synthesizeView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_synthesize_view, null);
		TextView tv_title = (TextView) synthesizeView
				.findViewById(R.id.tv_title);
		if(from.equalsIgnoreCase("pig")){
			tv_title.setText(MyUtil.TranslateChar("属"+data.name+"人2020年综合运势", this));
		}else{
			tv_title.setText(MyUtil.TranslateChar("属"+data.name+"人2020年综合运势", this));
		}
		LinearLayout ll_main = (LinearLayout) synthesizeView
				.findViewById(R.id.ll_main);
		ll_main.removeAllViews();
		View jiView = getJiXiongView(R.drawable.shengxiao_img_ji,
				data.auspicious.lucky);
		ll_main.addView(jiView);
		View xiongView = getJiXiongView(R.drawable.shengxiao_img_xong,
				data.auspicious.ominous);
		ll_main.addView(xiongView);
		View moneyView = get4LuckView(R.drawable.shengxiao_ic_money, "财运分析",
				data.luck.moneyIndex, data.luck.money);
		ll_main.addView(moneyView);
		View causeView = get4LuckView(R.drawable.shengxiao_ic_cause, "事业分析",
				data.luck.causeIndex, data.luck.cause);
		ll_main.addView(causeView);
		View loveView = get4LuckView(R.drawable.shengxiao_ic_love, "感情分析",
				data.luck.loveIndex, data.luck.love);
		ll_main.addView(loveView);
		View healthView = get4LuckView(R.drawable.shengxiao_ic_health, "健康分析",
				data.luck.healthIndex, data.luck.health);
		ll_main.addView(healthView);

		ll_main.addView(getBenmingFoView());

		return synthesizeView;
	}

	/**
	 * Builds one rated section: icon, heading, a five-star row driven by index and a collapsible
	 * text.
	 */
	private View get4LuckView(int resID, String title, int index,
			final String text) {
		final boolean[] isExpansion = { true };
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_4_luck_view, null);
		ImageView iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
		iv_image.setImageResource(resID);
		TextView tv_animal = (TextView) itemView.findViewById(R.id.tv_animal);
		if(from.equalsIgnoreCase("pig")){
			tv_animal.setText(MyUtil.TranslateChar("属"+data.name+"人2020年", this));
		}else{
			tv_animal.setText(MyUtil.TranslateChar("属"+data.name+"人2020年", this));
		}
		LinearLayout ll_index = (LinearLayout) itemView
				.findViewById(R.id.ll_index);
		ll_index.removeAllViews();
		// Fills stars from the left: index 3 gives star_0 at positions 0 to 2 and star_1 at 3 and
		// 4; index 0 or less gives all star_1, 5 or more all star_0.
		for (int i = 0; i < 5; i++) {
			ImageView starView = new ImageView(this);
			starView.setImageResource(index - 1 >= i ? R.drawable.shengxiao_img_star_0
					: R.drawable.shengxiao_img_star_1);
			ll_index.addView(starView);
		}
		TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
		tv_title.setText(MyUtil.TranslateChar(title, this));
		final TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
		tv_text.setMovementMethod(LinkMovementMethod.getInstance());
		tv_text.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onGlobalLayout() {
						// For pig, each '#' in text starts a new paragraph, each indented and
						// ended with <br/>; otherwise the whole text is one indented paragraph.
						if(from.equalsIgnoreCase("pig")){
							if(text.contains("#")){
								String[] texts = text.split("#");
								String text2 = "";
								for (String string : texts) {
									text2 += MyUtil.TranslateChar("　　"+string, AcAnimal2017Detail.this)+"<br/>";
								}
								tv_text.setText(addEllipsis(
										Html.fromHtml(
										MyUtil.TranslateChar(text2.toString(), AcAnimal2017Detail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE
										: maxLines));
							}else{
								tv_text.setText(addEllipsis(
										Html.fromHtml(
										MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
										isExpansion[0] ? Integer.MAX_VALUE : maxLines));
							}
						}else{
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
									isExpansion[0] ? Integer.MAX_VALUE : maxLines));
						}
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							tv_text.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							tv_text.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});

		final Button btn_button = (Button) itemView
				.findViewById(R.id.btn_button);
		btn_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label is updated first because the pig branch below reads it back.
				isExpansion[0] = !isExpansion[0];
				btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起"
						: "展开",AcAnimal2017Detail.this));
				if(from.equalsIgnoreCase("pig")){
					// In the pig branch the choice rests on the label just set: when the collapsed
					// label shows, the unsplit text is trimmed to maxLines; otherwise the text is
					// rebuilt as in the layout listener.
					if(btn_button.getText().equals(MyUtil.TranslateChar("展开",AcAnimal2017Detail.this))){
						tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text, maxLines));
					}else{
						if(text.contains("#")){
							String[] texts = text.split("#");
							String text2 = "";
							for (String string : texts) {
								text2 += MyUtil.TranslateChar("　　"+string, AcAnimal2017Detail.this)+"<br/>";
							}
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar(text2.toString(), AcAnimal2017Detail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE
									: maxLines));
						}else{
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
									isExpansion[0] ? Integer.MAX_VALUE : maxLines));
						}
					}
				}else{
					tv_text.setText(addEllipsis(
							Html.fromHtml(
							MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
							isExpansion[0] ? Integer.MAX_VALUE : maxLines));
				}
				// Posts a redraw of the overview page after this section's text height changes.
				synthesizeView.post(new Runnable() {
					@Override
					public void run() {
						synthesizeView.invalidate();
					}
				});
			}
		});
		btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开",this));
		return itemView;
	}
		
	/**
	 * Builds the accessory block from the key part of bmfType: it looks up strings
	 * animal2019_benmingfo_<key> and animal2019_btn_<key> and drawable decoration_ic_<key>,
	 * falling back to decoration_ic_bdmw when the drawable lookup returns 0.
	 */
	private View getBenmingFoView(){
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.animal_2019_benmingfo_luck_view, null);
		ImageView iv_ic = (ImageView) itemView.findViewById(R.id.bmf_img_img);
		TextView tv_text = (TextView) itemView.findViewById(R.id.bmf_img_text);
		
		Button btn_shipin = (Button) itemView.findViewById(R.id.animal_2019_shipin_btn);
		final TextView title = (TextView) itemView.findViewById(R.id.animal_2019_bmf_text);
		final int mtitle = getResources().getIdentifier("animal2019_benmingfo_"+bmfType.split("#")[0], "string", getPackageName());
		// setText with an int treats it as a string resource id.
		tv_text.setText(getResources().getIdentifier("animal2019_btn_"+bmfType.split("#")[0], "string", getPackageName()));
		int bmId = getResources().getIdentifier("decoration_ic_"+bmfType.split("#")[0], "drawable", getPackageName());
		iv_ic.setImageResource(bmId==0?R.drawable.decoration_ic_bdmw:bmId);
		
		// The measured size is kept in arrays so the anonymous listener can write to them.
		final int[] mImageWidth = new int[1];
        final int[] mImageHeight = new int[1];
        final FrameLayout mImageView = (FrameLayout) itemView
				.findViewById(R.id.icon);
        // Waits for layout so the FrameLayout's measured size is known before makeSpan wraps the
        // title around it; the work and the removal happen only on Jelly Bean and above, and below
        // that the listener does nothing and stays registered.
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mImageWidth[0] = mImageView.getMeasuredWidth();
                    mImageHeight[0] = mImageView.getMeasuredHeight();
                    
                    makeSpan(title,mImageHeight[0],mImageWidth[0],mtitle);
                }
                
            }
        });
		
        btn_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// The index part of bmfType selects the shipinData entry, so "qsgy#3" picks entry
            	// 3.
            	String[] parts = bmfType.split("#");
            	if(parts.length < 2){
            		return;
            	}
            	AccessoryDetailInfo item = shipinData.get(Integer.parseInt(parts[1]));
                // Entries with a null or empty Name, such as the padding entry added in onCreate,
                // are skipped.
                if(null==item.Name||item.Name.equals("")){
                    return;
                }
                // Opens an in-app web page whose address ends with the entry's first key.
                AcWebView.open(context,"http://h5.m.taobao.com/awp/core/detail.htm?spm=0.0.0.0&id="+item.Keys.get(0));
            }
        });
		return itemView;
	}
	
	/**
	 * Sets the string resource mtitle on title with two spans: a leading-margin span built from
	 * the image width plus 5 px and the number of text lines that fit the image height, and bold
	 * on the opening characters.
	 */
	protected void makeSpan(TextView title,int mImageHeight,int mImageWidth,int mtitle) {
        String text = getResources().getString(mtitle); 
        final int endBound = text.length() - 1;
        // The line count is truncated: a 150 px image with 50 px font spacing gives 3, and so does
        // a 170 px image.
        int span = (int) (mImageHeight / title.getPaint().getFontSpacing());
        MyLeadingMarginSpan2 mySpan = new MyLeadingMarginSpan2(mImageWidth+5,span);
        SpannableString ss = new SpannableString(text);
        // endBound is length minus 1, so the margin span stops before the last character.
        ss.setSpan(mySpan, 0, endBound, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold covers 6 characters when bmfType contains "qsgy", otherwise 5.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, bmfType.contains("qsgy")?6:5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(ss);
    }
	
	/**
	 * Builds a lucky or ominous block: an image plus collapsible text, with the same pig paragraph
	 * and toggle rules as get4LuckView; its toggle redraws synthesizeView, the page it is added
	 * to.
	 */
	private View getJiXiongView(int resID, final String text) {
		final boolean[] isExpansion = { true };
		View itemView = LayoutInflater.from(this).inflate(
				R.layout.animal2017_auspicious_view, null);
		ImageView iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
		iv_image.setImageResource(resID);
		final TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
		tv_text.setMovementMethod(LinkMovementMethod.getInstance());
		tv_text.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void onGlobalLayout() {
						if(from.equalsIgnoreCase("pig")){
							if(text.contains("#")){
								String[] texts = text.split("#");
								String text2 = "";
								for (String string : texts) {
									text2 += MyUtil.TranslateChar("　　"+string, AcAnimal2017Detail.this)+"<br/>";
								}
								tv_text.setText(addEllipsis(
										Html.fromHtml(
										MyUtil.TranslateChar(text2.toString(), AcAnimal2017Detail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE
										: maxLines));
							}else{
								tv_text.setText(addEllipsis(
										Html.fromHtml(
										MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
										isExpansion[0] ? Integer.MAX_VALUE : maxLines));
							}
						}else{
						
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
									isExpansion[0] ? Integer.MAX_VALUE : maxLines));
						}
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							tv_text.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							tv_text.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});

		final Button btn_button = (Button) itemView
				.findViewById(R.id.btn_button);
		btn_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isExpansion[0] = !isExpansion[0];
				btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起"
						: "展开",AcAnimal2017Detail.this));
				if(from.equalsIgnoreCase("pig")){
					if(btn_button.getText().equals(MyUtil.TranslateChar("展开",AcAnimal2017Detail.this))){
						tv_text.setText(addEllipsis(Html.fromHtml(MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text, maxLines));
					}else{
						if(text.contains("#")){
							String[] texts = text.split("#");
							String text2 = "";
							for (String string : texts) {
								text2 += MyUtil.TranslateChar("　　"+string, AcAnimal2017Detail.this)+"<br/>";
							}
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar(text2.toString(), AcAnimal2017Detail.this)), tv_text, isExpansion[0] ? Integer.MAX_VALUE
									: maxLines));
						}else{
							tv_text.setText(addEllipsis(
									Html.fromHtml(
									MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
									isExpansion[0] ? Integer.MAX_VALUE : maxLines));
						}
					}
				}else{
					tv_text.setText(addEllipsis(
							Html.fromHtml(
							MyUtil.TranslateChar("　　"+text, AcAnimal2017Detail.this)), tv_text,
							isExpansion[0] ? Integer.MAX_VALUE : maxLines));
				}
				synthesizeView.post(new Runnable() {
					@Override
					public void run() {
						synthesizeView.invalidate();
					}
				});
			}
		});
		btn_button.setText(MyUtil.TranslateChar(isExpansion[0] ? "收起" : "展开",this));
		return itemView;
	}

	/**
	 * Trims styled text to maxLines lines, returning the input as is when it already fits or when
	 * the view has no layout yet. It first colors every URLSpan with 0xFF0000EE, changing the
	 * given text in place, which requires it to be Spannable.
	 */
	private Spanned addEllipsis(Spanned text, TextView textView, int maxLines) {
        Spannable bufferedText = (Spannable) text;   // I know that a Spannable is a Spanned and can be constructed directly by SpannableString
        URLSpan spans[] = bufferedText.getSpans(0, text.length(), URLSpan.class);
        for(URLSpan span:spans){
	        ForegroundColorSpan fcs = new ForegroundColorSpan(0xFF0000EE);
	        bufferedText.setSpan(fcs, bufferedText.getSpanStart(span), bufferedText.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        // Sets the full text on the view so its Layout reflects the line breaks at the current
        // width; a view not yet laid out returns a null Layout.
        textView.setText(text);
        final Layout layout = textView.getLayout();

        if (layout == null) {
           return text;
        } else {
           int lines = layout.getLineCount();

           // Integer.MAX_VALUE always takes this branch, which is how callers ask for the full
           // text.
           if (maxLines >= lines) {
              return text;
           }
        }

        // Joins the text of the first maxLines lines, drops the last two characters and appends
        // "...": 5 lines totalling 120 characters give 118 characters plus the dots. The result is
        // plain text, so link and color spans are not kept.
        String displayed = "";
        for (int i = 0; i < maxLines; i++) {
           displayed += layout.getText().toString()
                  .substring(layout.getLineStart(i), layout.getLineEnd(i));
        }
        displayed = displayed.substring(0, displayed.length() - 2) + "...";
        return new SpannableStringBuilder(displayed);
    }
}
