/*
 * setData turns the couple's data and the three rite dates into text lines, each passed through
 * MyUtil.TranslateChar. onDraw then paints the background, two logos, the title, those lines with
 * wrapping and a footer holding today's date. All positions are absolute pixels inside 720x1280
 * and do not scale with the view's measured size. Until setData runs, only the default title and
 * the footer appear.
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
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ShareCard;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

/**
 * Draws the marriage card (婚嫁书) onto the same fixed 720x1280 coordinate space as ShareCardView:
 * the couple with their births and eight characters, then the days and hours of the three rites.
 * setData fills the lines that onDraw paints.
 */
public class ShareCardMarryView extends View {

	private int width = 720;
	private int height = 1280;

	/**
	 * Both bitmaps are decoded when the view is constructed, using ShareCardView's decode options.
	 */
	private Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.zeri_img_tongyong, ShareCardView.getOptions());
	private Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zeri_page_wedding, ShareCardView.getOptions());

	private Paint paintBitmap;
	private Paint paintTitle;
	private Paint paintContent;
	private Paint paintFoot;

	private String title = "婚嫁书";
	private List<String> lines = new ArrayList<String>();

	public ShareCardMarryView(Context context) {
		this(context, null);
	}

	public ShareCardMarryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paintBitmap = new Paint();
		paintBitmap.setAntiAlias(true);
		paintTitle = newPaint(44f);
		paintContent = newPaint(32f);
		paintFoot = newPaint(35f);
	}

	private static Paint newPaint(float size) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setTextSize(size);
		return paint;
	}

	/**
	 * Every string drawn on the card goes through MyUtil.TranslateChar with the view's context.
	 */
	private String fanyi(String zh) {
		return MyUtil.TranslateChar(zh, getContext());
	}

	/**
	 * The date parts are printed without zero padding, so January appears as 1月, not 01月.
	 */
	private static String getDateString(Date date) {
		int[] ymd = DateUtils.getYMD(date);
		return ymd[0] + "年" + ymd[1] + "月" + ymd[2] + "日";
	}

	/**
	 * A null time from ShareCardView.getTimeString leaves just the hour followed by 时, so the word
	 * null is never printed.
	 */
	private static String getHourString(Context context, String hour) {
		String time = ShareCardView.getTimeString(context, hour);
		return hour + "时" + (time == null ? "" : time);
	}

	/**
	 * One person's lines: name and role (乾 for the man, 坤 for the woman) with the lunar birth, then
	 * the eight characters of the birth.
	 */
	private void addPerson(String name, String role, XDate xDate, SuperDay superDay) {
		lines.add(name + " " + role + "造 农历" + xDate.getYear() + "年" + xDate.getMonth() + "月" + xDate.getDay() + "日");
		lines.add("　　" + superDay.getChineseYear() + " " + superDay.getChineseMonth() + " " + superDay.getChineseDay() + " "
				+ superDay.getChineseHour());
	}

	public void setData(String manName, String womanName, XDate boyXDate, XDate girlXDate, SuperDay boySuperDay, SuperDay girlSuperDay,
			ShareCard.MarryCardInfo info) {
		// The title is translated on each call, and lines is cleared so that a repeated call
		// replaces the content instead of appending to it.
		title = fanyi("婚嫁书");
		lines.clear();
		addPerson(manName, "乾", boyXDate, boySuperDay);
		addPerson(womanName, "坤", girlXDate, girlSuperDay);
		// This empty line becomes a blank row in onDraw, separating the couple from the rite
		// dates.
		lines.add("");
		lines.add("纳采：" + getDateString(info.askDate) + " " + getHourString(getContext(), info.askHour));
		lines.add("　　属" + info.askAnimal + "人勿理聘");
		lines.add("纳征：" + getDateString(info.giftDate) + " " + getHourString(getContext(), info.giftHour));
		lines.add("　　属" + info.giftAnimal + "人勿理聘");
		lines.add("亲迎：" + getDateString(info.marryDate) + " " + getHourString(getContext(), info.marryHour));
		lines.add("　　车轿宜向" + info.carDirection + "，属" + info.marryAnimal + "人及孕妇勿挡轿前");
		// Translation runs only after every line is built, with one call per line.
		for (int i = 0; i < lines.size(); i++) {
			lines.set(i, fanyi(lines.get(i)));
		}
	}

	/**
	 * Lines wider than the card are broken where they reach its right margin.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		try {
			// The background is stretched to the full card. The logo is drawn as two 86-pixel
			// squares, one 130 pixels in from each side (x 130–216 and 504–590).
			canvas.drawBitmap(background, null, new Rect(0, 0, width, height), paintBitmap);
			canvas.drawBitmap(logoBitmap, null, new Rect(130, 68, 216, 154), paintBitmap);
			canvas.drawBitmap(logoBitmap, null, new Rect(width - 216, 68, width - 130, 154), paintBitmap);
			// The title is centred horizontally on baseline 155.
			canvas.drawText(title, (width - paintTitle.measureText(title)) / 2, 155, paintTitle);

			// The text column is 640 pixels wide (40 to 680). It starts at baseline 260 and moves
			// down 52 pixels for each drawn row.
			int left = 40, right = width - 40, y = 260, lineHeight = 52;
			for (String line : lines) {
				int start = 0;
				do {
					// breakText counts how many characters from start fit in 640 pixels. Math.max
					// forces at least one, so an empty line or an over-wide character still
					// advances start and the loop ends. An empty line draws nothing but still
					// moves y down.
					int count = Math.max(1, paintContent.breakText(line, start, line.length(), true, right - left, null));
					// Math.min keeps the end index inside the line.
					canvas.drawText(line, start, Math.min(line.length(), start + count), left, y, paintContent);
					start += count;
					y += lineHeight;
				} while (start < line.length());
			}

			// The footer takes today's date on every draw and sits centred on baseline 1255.
			String foot = fanyi("吉历敬上 " + getDateString(new Date()));
			canvas.drawText(foot, (width - paintFoot.measureText(foot)) / 2, 1255, paintFoot);
		} catch (Exception e) {
			// Any exception stops this frame's drawing and is only printed; whatever was already
			// painted stays.
			e.printStackTrace();
		}
	}
}
