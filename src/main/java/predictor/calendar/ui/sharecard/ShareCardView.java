/*
 * Draws a fixed 720 by 1280 share card with a background, two copies of a category logo, a
 * translated title and a heading line. Below those it draws the chosen date as digit images and as
 * plain numbers, one row per recommended two-hour period, and today's date in the footer. setData
 * turns its inputs into bitmaps and fields, and onDraw only reads that stored state at hard-coded
 * coordinates. The static helpers build lists of digit images for year, month and day from the
 * number tables, and look up a period character's image and time range.
 */
package predictor.calendar.ui.sharecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.chooseday.ChooseCommonHour;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class ShareCardView extends View {

	int id = R.layout.share_card_view;

	private Paint paintBitmap;
	private Paint paintTitle;
	private Paint paintHead;
	private Paint paintContent;
	private Paint paintFoot;

	/**
	 * Card size in pixels; every coordinate in onDraw is an absolute position in this 720 by 1280
	 * space, not scaled to the view's real size.
	 */
	private int width = 720;
	private int height = 1280;

	/**
	 * Decoded during field initialisation, before the constructor body runs; setData replaces
	 * logoBitmap with the image for the chosen type.
	 */
	private Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.zeri_img_tongyong, getOptions());
	private Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zeri_page_wedding, getOptions());
	
	private List<Bitmap> yearBitmaps = new ArrayList<Bitmap>();
	private List<Bitmap> monthBitmaps = new ArrayList<Bitmap>();
	private List<Bitmap> dayBitmaps = new ArrayList<Bitmap>();
	
	/**
	 * Chosen date shown as plain numbers; setData overwrites these defaults.
	 */
	private int year = 2012;
	private int month = 12;
	private int day = 12;
	
	/**
	 * Keyed by period image and valued by its time range; insertion order decides the order of the
	 * rows in onDraw.
	 */
	private Map<Bitmap, String> chooseHourMap = new LinkedHashMap<Bitmap, String>();

	/**
	 * Drawn on every period row, beside that row's own image.
	 */
	private Bitmap hourBitmap = BitmapFactory.decodeResource(getResources(),
			R.drawable.goodday_img_0, getOptions());

	private String title = "11111";
	private String head = "22222";

	public ShareCardView(Context context) {
		this(context, null);
	}

	public ShareCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Maps each of the twelve period characters to its two-hour clock range, read by
	 * getTimeString.
	 */
	private static Map<String, String>timeMap = new HashMap<String, String>(){
        private static final long serialVersionUID = 1L;
    {
        put("子", "(23:00-00:59)");
        put("丑", "(01:00-02:59)");
        put("寅", "(03:00-04:59)");
        put("卯", "(05:00-06:59)");
        put("辰", "(07:00-08:59)");
        put("巳", "(09:00-10:59)");
        put("午", "(11:00-12:59)");
        put("未", "(13:00-14:59)");
        put("申", "(15:00-16:59)");
        put("酉", "(17:00-18:59)");
        put("戌", "(19:00-20:59)");
        put("亥", "(21:00-22:59)");
    }};
    
    private static Map<String, Integer>timeBitmapMap = new HashMap<String, Integer>(){
        private static final long serialVersionUID = 1L;
    {
        put("子", R.drawable.goodday_img_17);
        put("丑", R.drawable.goodday_img_16);
        put("寅", R.drawable.goodday_img_15);
        put("卯", R.drawable.goodday_img_14);
        put("辰", R.drawable.goodday_img_13);
        put("巳", R.drawable.goodday_img_12);
        put("午", R.drawable.goodday_img_11);
        put("未", R.drawable.goodday_img_10);
        put("申", R.drawable.goodday_img_9);
        put("酉", R.drawable.goodday_img_8);
        put("戌", R.drawable.goodday_img_7);
        put("亥", R.drawable.goodday_img_6);
    }};
	
	/**
	 * Indexed by a decimal digit 0 to 9 for year digits, so index 0 has its own image.
	 */
	private static int[] numImage = {
		R.drawable.goodday_img_18,
		R.drawable.goodday_img_30,
		R.drawable.goodday_img_29,
		R.drawable.goodday_img_28,
		R.drawable.goodday_img_27,
		R.drawable.goodday_img_26,
		R.drawable.goodday_img_25,
		R.drawable.goodday_img_24,
		R.drawable.goodday_img_23,
		R.drawable.goodday_img_22
	};
	
	/**
	 * Units-digit images for months and days; index 0 holds 0, meaning no image, and the callers
	 * skip it.
	 */
	private static int[] numImageGe = {
		0,
		R.drawable.goodday_img_30,
		R.drawable.goodday_img_29,
		R.drawable.goodday_img_28,
		R.drawable.goodday_img_27,
		R.drawable.goodday_img_26,
		R.drawable.goodday_img_25,
		R.drawable.goodday_img_24,
		R.drawable.goodday_img_23,
		R.drawable.goodday_img_22
	};
	
	/**
	 * Tens-digit images indexed 1 to 3; index 0 is never read by the code here.
	 */
	private static int[] numImageShi = {
		0,
		R.drawable.goodday_img_21,
		R.drawable.goodday_img_20,
		R.drawable.goodday_img_19
	};

    public static List<Bitmap> getYearBitmap(Context context, int year) {
		List<Bitmap> years = new ArrayList<Bitmap>();
		// One image per decimal character, e.g. 2024 gives numImage[2], [0], [2], [4]; a negative
		// year throws NumberFormatException on the '-' character.
		for(char a : String.valueOf(year).toCharArray()) {
			int number = Integer.parseInt(String.valueOf(a));
			
			years.add(getNumBitmap(context, number));
		}
		return years;
	}

    public static List<Bitmap> getMonthBitmap(Context context, int month) {
		List<Bitmap> months = new ArrayList<Bitmap>();
		
		// January uses its own image instead of a digit image.
		if(month == 1){
			months.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.goodday_img_1, getOptions()));
		} else if(month >= 10) {
			months.add(BitmapFactory.decodeResource(context.getResources(), numImageShi[1], getOptions()));
			if(numImageGe[month % 10] != 0){
				months.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[month % 10], getOptions()));
			}
		} else {
			months.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[month], getOptions()));
		}
		return months;
	}
	
    public static List<Bitmap> getDayBitmap(Context context, int day) {
		List<Bitmap> days = new ArrayList<Bitmap>();
		// Days 1 to 9 take one units image; 25 gives numImageShi[2] then numImageGe[5], 30 gives
		// only numImageShi[3], and a day of 40 or more runs past the end of numImageShi.
		if(day < 10) {
			days.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[day], getOptions()));
		} else {
			days.add(BitmapFactory.decodeResource(context.getResources(), numImageShi[day / 10], getOptions()));
			if(numImageGe[day % 10] != 0){
				days.add(BitmapFactory.decodeResource(context.getResources(), numImageGe[day % 10], getOptions()));
			}
		}
		
		return days;
	}

    private static Bitmap getNumBitmap(Context context, int num) {
		return BitmapFactory.decodeResource(context.getResources(), numImage[num], getOptions());
	}
	
    public static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Marks every decoded image as having a 320 dpi source, so decodeResource computes its
        // scaling from that density.
        options.inDensity=320;
        return options;
    }
	
	private String fanyi(String zh) {
		return MyUtil.TranslateChar(zh, getContext());
	}

    public static Bitmap getTimeBitmap(Context context, String hour){
	    try {
	        // An unknown character makes get return null, and unboxing that to int throws; the
	        // catch turns this into a null bitmap.
	        return BitmapFactory.decodeResource(context.getResources(), timeBitmapMap.get(hour), getOptions());
        } catch (Exception e) {
            return null;
        }
	}
	
	public static String getTimeString(Context context, String hour){
        return timeMap.get(hour);
    }
	
	private int getLogo(String type) {
		// Accepts the type either as written or in its translated form; an unmatched type yields
		// resource id 0.
		if(type.equals("婚娶") || type.equals(fanyi("婚娶"))){
			return R.drawable.zeri_page_wedding;
		} else if(type.equals("生活") || type.equals(fanyi("生活"))) {
			return R.drawable.zeri_page_life;
		} else if(type.equals("工商") || type.equals(fanyi("工商"))) {
			return R.drawable.zeri_page_business;
		} else if(type.equals("建造") || type.equals(fanyi("建造"))) {
			return R.drawable.zeri_page_construct;
		} else if(type.equals("其他") || type.equals(fanyi("其他"))){
			return R.drawable.zeri_page_other;
		}
		return 0;
	}
	
	private void init() {

		paintBitmap = new Paint();
		paintBitmap.setAntiAlias(true);
		
		paintTitle = new Paint();
		paintTitle.setAntiAlias(true);
		paintTitle.setColor(Color.BLACK);
		paintTitle.setTextSize(38f);

		paintHead = new Paint();
		paintHead.setAntiAlias(true);
		paintHead.setColor(Color.BLACK);
		paintHead.setTextSize(38f);

		paintContent = new Paint();
		paintContent.setAntiAlias(true);
		paintContent.setColor(Color.BLACK);
		paintContent.setTextSize(38f);

		paintFoot = new Paint();
		paintFoot.setAntiAlias(true);
		paintFoot.setColor(Color.BLACK);
		paintFoot.setTextSize(35f);

	}

	private void drawBitmaps(Canvas canvas, List<Bitmap> bitmaps, Paint paint, int x, int y){
		// Cells are 40 pixels square, one per list index; a null entry is skipped, but its cell is
		// still left empty.
		for(int i = 0; i < bitmaps.size(); i ++) {
			Bitmap bitmap = bitmaps.get(i);
			if(bitmap == null){
				continue;
			} 
			// A lone image is moved 20 pixels right so it sits in the middle of the 80-pixel span
			// that two images would fill; e.g. x 560 draws it from 580 to 620.
			if(bitmaps.size() == 1){
				canvas.drawBitmap(bitmap, null, 
			    		new Rect(x + 20 + i * 40, y, x + 60 + i * 40, y + 40), paint);
			} else if(bitmaps.size() >= 2){
				canvas.drawBitmap(bitmap, null, 
			    		new Rect(x + i * 40, y, x + 40 + i * 40, y + 40), paint);
			}
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Any exception stops drawing at that point and is only printed, so the card can appear
		// partly drawn.
		try {
			canvas.drawBitmap(background, null,
		    		new Rect(0, 0, width, height), paintBitmap);

			canvas.drawBitmap(logoBitmap, null, 
		    		new Rect(130, 68, 216, 154), paintBitmap);
			
			// Mirrors the left logo against the right edge: from 504 to 590 at a width of 720.
			canvas.drawBitmap(logoBitmap, null, 
					new Rect(width - 216, 68, width - 130 , 154), paintBitmap);
			
			// title
			float textWidth = paintTitle.measureText(title);
			// Centres the title by halving the space left over after its measured width.
			canvas.drawText(title, //
					(width - textWidth) / 2, // x
					155,			 // y
		    		paintTitle);
			
			canvas.drawText(head, 
					40, 
		    		285, 
		    		paintHead);
			
			// draw year
			drawBitmaps(canvas, yearBitmaps, paintBitmap, 230, 312);
			
			// draw month
			drawBitmaps(canvas, monthBitmaps, paintBitmap, 435, 312);
			
			// draw day
			drawBitmaps(canvas, dayBitmaps, paintBitmap, 560, 312);
			
			// draw year
			canvas.drawText(String.valueOf(year), 
					165, 410, 
		    		paintContent);
			
			// draw month
			canvas.drawText(String.valueOf(month),
					month < 10 ? 315 : 300, 
					410,
		    		paintContent);
			
			// draw day
			canvas.drawText(String.valueOf(day), 
					day < 10 ? 410 : 395, 
					410, 
		    		paintContent);
			
			int chooseCounter = 0;
			// Each period row sits 65 pixels below the previous one: its images span y 505 to 545
			// plus the offset, and its text baseline is at 538 plus the offset.
			int addY = 65;
			for(Map.Entry<Bitmap, String> chooseTime : chooseHourMap.entrySet()){
			    //draw time bitmap
                canvas.drawBitmap(chooseTime.getKey(), null, 
                        new Rect(35, 505 + addY * chooseCounter, 75, 545 + addY * chooseCounter), paintBitmap);
			    
			    //draw hour bitmap
                canvas.drawBitmap(hourBitmap, null, 
                        new Rect(75, 505 + addY * chooseCounter, 115, 545 + addY * chooseCounter), paintBitmap);
                
                // draw content
                canvas.drawText(chooseTime.getValue(),
                        135, 
                        538 + addY * chooseCounter, 
                        paintContent);
                
                chooseCounter++;
			}

			// The footer shows the date at drawing time, not the chosen day; times[0], [1] and [2]
			// are used as year, month and day.
			int times[] = DateUtils.getYMD(new Date());
			
			canvas.drawText(String.valueOf(times[0]),
					275, // x 
					1255,		  // y
		    		paintFoot);
			
			// Two-digit months and days shift 10 pixels left so the number keeps roughly the same
			// position.
			canvas.drawText(String.valueOf(times[1]),
					times[1] >= 10 ? 385 : 395, // x
					1255,		  // y
		    		paintFoot);
			
			canvas.drawText(String.valueOf(times[2]),
					times[2] < 10 ? 465 : 455, // x 
					1255,		  // y
		    		paintFoot);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Stores everything onDraw needs: the translated title, the type's logo, digit images from
	 * xDate, the numeric date fields from chooseDay, and one row for each entry in list that
	 * chooseHour recommends.
	 */
	public void setData(String type, String extra, String title, String head, Date chooseDay, XDate xDate, ChooseCommonHour chooseHour, List<ChooseCommonHour.ChooseHourInfo> list) {
		this.title = title;
		this.head = head;
		
		// Overwrites the raw title set just above, so the translated text is what gets drawn.
		this.title = MyUtil.TranslateChar(title, getContext());

		//set logo
		logoBitmap = BitmapFactory.decodeResource(getResources(), getLogo(type), getOptions());
		
		// set year bitmap
		yearBitmaps.clear();
		// Each list is cleared before it is refilled, so repeated calls do not append to the
		// previous card's images.
		yearBitmaps.addAll(getYearBitmap(getContext(), xDate.getYear()));
		
		//set month bitmap
		monthBitmaps.clear();
		monthBitmaps.addAll(getMonthBitmap(getContext(), xDate.getMonth()));
		
		//set day bitmap
		dayBitmaps.clear();
		dayBitmaps.addAll(getDayBitmap(getContext(), xDate.getDay()));
		
		int times[] = DateUtils.getYMD(chooseDay);
		// set year
		this.year = times[0];
		// set month
		this.month = times[1];
		// set day
		this.day = times[2];
		
		chooseHourMap.clear();
		for(ChooseCommonHour.ChooseHourInfo hour : list){
		    //choose hour
		    if(chooseHour.isRecommend(hour)) {
		        // The second character of the hour text is the key into both period maps; an
		        // unmatched character gives a null image and a null range.
		        String hourZi = String.valueOf(hour.hour.charAt(1));
		        chooseHourMap.put(getTimeBitmap(getContext(), hourZi), getTimeString(getContext(), hourZi));
		    }
		}
	}
}
