/*
 * Draws a whole year as twelve month blocks in a grid of 3 columns and 4 rows, and reports which
 * month was tapped. onSizeChanged derives the margins and block sizes from the view size, then
 * calls init to build paints scaled from the cell height. onDraw passes each month's rows to
 * drawMonth, which draws the title and calls drawWeek. drawWeek draws the weekday labels, a
 * divider and the dates through drawCell.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.CalendarViewData;
import predictor.util.DisplayUtil;

public class MyYearCalendarCard extends View{


	private int year;

	private int width;
	private int height;

	private int cellSpaceW;
	private int cellSpaceH;

	private float marginW;
	private float marginH;

	private float interiorWidth;
	private float interiorHeight;

	private float monthTextSize;
	private float dateTextSize;
	private float monthBottomMargin;
	private float lineHeight;
	private float weekTextSize;
	private float lineSize;

	private int datePaintColor;

	private int lineColor;

	private Paint monthPaint;
	private Paint datePaint;
	private Paint circlePaint;
	private String[] weeks = new String[] { "日", "一", "二", "三", "四", "五", "六" };
	private String[] months = new String[] { "一", "二", "三", "四", "五", "六", "七", "八", "九",
			"十", "十一", "十二" };
	/**
	 * Months keyed by year; each list entry holds one month's rows, in month order.
	 */
	private SparseArray<List<MyRow[]>> data;
	private OnMonthClickListener onMonthClickListener;
	private float touchSlop;
	private float downX;
	private float downY;

	/**
	 * Weekday order follows CalendarViewData.getState: 1 starts with 日, 2 with 一 and 7 with 六.
	 * Other values keep the field's default order.
	 */
	public MyYearCalendarCard(Context context, int year, SparseArray<List<MyRow[]>> data) {
		super(context);
		this.data = data;
		this.year = year;
		touchSlop= ViewConfiguration.get(getContext()).getScaledTouchSlop();
		switch (CalendarViewData.getState(getContext())) {
		case 1:
			weeks = new String[] { "日", "一", "二", "三", "四", "五", "六" };
			break;
		case 2:
			weeks = new String[] { "一", "二", "三", "四", "五", "六", "日" };
			break;
		case 7:
			weeks = new String[] { "六", "日", "一", "二", "三", "四", "五" };
			break;

		default:
			break;
		}
	}

	/**
	 * Places a date in a 7 x 6 grid. x and y are the grid's top-left corner, while w and h are its
	 * right and bottom coordinates, so cellW is (w - x) / 7. A TODAY cell gets a filled circle of
	 * diameter min(cellW, cellH) and white text.
	 */
	private void drawCell(Canvas canvas, MyCell myCell, float x, float y, float w, float h) {
		int colIndex=myCell.c;
		int rowIndex=myCell.r;
		float cellW=(w-x)/7;
		float cellH=(h-y)/6;
		float left=colIndex*cellW+cellW/2-datePaint.measureText(myCell.date.day+"")/2;
		float mt=rowIndex*cellH+cellH-cellH/2;			
		float bottom=mt+getBaseY(datePaint);
		switch (myCell.state) {
		case TODAY:
			datePaint.setColor(getResources().getColor(android.R.color.white));
			float bottom2=rowIndex*cellH+cellH-cellH/2;
			canvas.drawCircle(x+colIndex*cellW+cellW/2, y+bottom2, Math.min(cellW, cellH)/2, circlePaint);
			break;
		default:
			// Resets the color because the shared datePaint still holds the white set for a TODAY
			// cell.
			datePaint.setColor(getResources().getColor(android.R.color.black));
			break;
		}
		canvas.drawText(""+myCell.date.day,x+left,y+bottom,datePaint);
	}

	private void drawMonth(Canvas canvas, MyRow[] myRows, int whichMonth, float x, float y, float w, float h) {
		canvas.drawText(months[whichMonth] + "月", x, y + monthTextSize, monthPaint);
		drawWeek(canvas, myRows, x, y + monthTextSize + monthBottomMargin, w, h);

	}
	private void drawWeek(Canvas canvas, MyRow[] myRows, float x, float y, float w, float h) {
		datePaint.setColor(datePaintColor);
		datePaint.setTextSize(weekTextSize);
		float wi = (w - x) / 7;
		for (int i = 0; i < weeks.length; i++) {
			float left = x + wi * i + wi / 2 - weekTextSize / 2;
			float height = y + weekTextSize;
			canvas.drawText(weeks[i], left, height, datePaint);
		}

		datePaint.setColor(lineColor);
		datePaint.setTextSize(lineSize);
		canvas.drawLine(x, y + weekTextSize + lineHeight / 2, w, y + weekTextSize + lineHeight
				/ 2, datePaint);
		// Restores the date size and color after the header and divider changed the shared paint.
		datePaint.setTextSize(dateTextSize);
		datePaint.setColor(datePaintColor);
		//画当月日期
		for (int i = 0; i < myRows.length; i++) {
			MyCell[] cells=myRows[i].cells;
			if(cells==null)	continue;
			for(int j=0;j<cells.length;j++)
			{
				if(cells[j]==null||cells[j].date==null)	continue;
				drawCell(canvas, cells[j],x,y+weekTextSize+lineHeight,w,h);
			}
		}
	}

	/**
	 * Vertical offset from a row's middle to the text baseline: it averages the width of "1" with
	 * the font height (bottom - top), subtracts fm.bottom and halves the result.
	 */
	private float getBaseY( Paint paint) {  
		float originY = paint.measureText("1");  
		FontMetrics fm = paint.getFontMetrics();  
		float heightPixels = fm.bottom - fm.top;  
		float topY = originY - (originY - heightPixels) / 2;  
		return (topY - fm.bottom) / 2;  
	}

	/**
	 * Every size here is a fraction of cellSpaceH, so init runs from onSizeChanged, and a resize
	 * rebuilds the paints.
	 */
	private void init() {

		monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		monthTextSize = cellSpaceH * 0.09f;
		monthPaint.setTextSize(monthTextSize);
		monthPaint.setColor(getResources().getColor(R.color.old_red));

		datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		datePaintColor = getResources().getColor(android.R.color.black);
		datePaint.setColor(datePaintColor);
		dateTextSize = cellSpaceH * 0.06f;
		datePaint.setTextSize(dateTextSize);

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setStyle(Style.FILL);
		circlePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
		circlePaint.setColor(getResources().getColor(R.color.old_red));

		weekTextSize = cellSpaceH * 0.05f;

		lineSize = cellSpaceH * 0.03f;
		lineHeight = cellSpaceH * 0.05f;
		lineColor = 0xFFBDBDBD;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn, not even the white background, when data has no entry for this year.
		if(data.get(year)==null)	return;
		canvas.drawColor(getResources().getColor(android.R.color.white));
		List<MyRow[]> dateList = data.get(year);
		for (int i = 0; i < dateList.size(); i++) {
			// Block i sits at column i % 3 and row i / 3. At a width of 1080, marginW is 32.4 and
			// interiorWidth is 316.8, so block 1 spans x 381.6 to 698.4.
			int c = i % 3;
			int r = i / 3;
			drawMonth(canvas, dateList.get(i), i, marginW * (c + 1) + c * interiorWidth, marginH
					* (r + 1) + r * interiorHeight, marginW * (c + 1) + interiorWidth * (c + 1),
					marginH * (r + 1) + interiorHeight * (r + 1));
		}
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;

		cellSpaceW = w / 3;
		cellSpaceH = h / 4;

		marginW = cellSpaceW * 0.09f;
		marginH = cellSpaceH * 0.07f;

		interiorWidth = (w - marginW * 4.0f) / 3.0f;
		interiorHeight = (h - marginH * 5.0f) / 4.0f;

		monthBottomMargin = cellSpaceH * 0.06f;
		init();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			//通过点击前后 判断是否是点击
			float disX = event.getX() - downX;
			float disY = event.getY() - downY;
			// A tap is mapped by whole-view thirds and quarters, margins included. At 1080x1600, a
			// tap at (500, 700) gives col 1 and row 1, so the reported month is 1*3 + 1 + 1 = 5.
			if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
				int col = (int) (downX / cellSpaceW);
				int row = (int) (downY / cellSpaceH);
				if(onMonthClickListener!=null)
					onMonthClickListener.onClick(year, (row*3+col+1));
			}
			break;
		}
		return true;
	}
	public interface OnMonthClickListener{
		void onClick(int year,int whichMonth);
	}

	public void setOnMonthClickListener(OnMonthClickListener listener)
	{
		this.onMonthClickListener = listener;
	}
}
