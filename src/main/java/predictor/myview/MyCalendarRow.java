/*
 * Draws one week row of the month calendar as seven equal-width cells and turns a tap into a
 * selected cell. onDraw passes each non-null entry of rows.cells to drawSelf. drawSelf sets the
 * shared paints from the cell's state, draws the day number and label, then adds the holiday
 * badge, the ganzi column and the event dots. On ACTION_UP a tap goes to measureClickCell, which
 * moves the selection, reports the date through OnCellClickListenerRow and redraws. The three
 * paints are shared by all cells, so drawSelf sets their colors again for each cell before
 * drawing.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class MyCalendarRow extends View{

	private int mCellSpaceW;
	private int mCellSpaceH;
	private int mViewWidth;
	/**
	 * Bounds of the selection circle's scale: its radius runs from scaleMin to scaleMax times 26dp
	 * as animProgress runs from 0 to 1.
	 */
	private float scaleMax = 1.3f;
	private float scaleMin = 1.0f;
	private float animProgress = 0;
	private OnCellClickListenerRow onCellClickListenerRow;
	private Paint mTextPaint;
	private Paint mSmallPaint;
	private Paint mCirclePaint;

	/**
	 * Copy of the selected cell, made before its isSelect is set, so the copy keeps isSelect
	 * false. measureClickCell puts it back into rows.cells to clear the previous selection.
	 */
	private MyCell mClickCell;
	private float mDownX;
	private float mDownY;
	/**
	 * The last column and row tapped in this row. A tap on the same pair is ignored in onTouchEvent.
	 */
	private int colOld=-1,rowOld=-1;

	/**
	 * The single week shown, with cells indexed by column; null entries are skipped when drawing.
	 */
	public MyRow rows;
	private static final int TOTAL_COL = 7;

	private boolean callBackCellSpace;
	private int touchSlop;

	public MyCalendarRow(Context context,MyRow row, OnCellClickListenerRow onCellClickListenerRow) {
		super(context);
		this.onCellClickListenerRow = onCellClickListenerRow;
		this.rows=row;
		init(context);
	}

	/**
	 * Draws the ganzi string vertically, one character per line, 2px from the cell's left edge.
	 * The line step is the width of the first character, so the n-th character's baseline sits n
	 * widths below the cell top.
	 */
	private void drawGanZi(CustomDate date, int i, int j, Canvas canvas) {
		String gz=date.getGanzi(getContext());
		if(gz.length()>0)
		{
			mSmallPaint.setColor(getResources()
					.getColor(R.color.txt_red));

			for(int i1=0;i1<gz.length();i1++)
			{
				String c=gz.charAt(i1)+"";
				canvas.drawText(c, mCellSpaceW * i +2,  mCellSpaceH * j+(i1+1)*mSmallPaint.measureText(gz, 0, 1), mSmallPaint);
			}
		}
	}
	/**
	 * Draws a badge in the cell's top-right corner: a circle of radius 6dp centered 6dp in from
	 * the right edge and the top, with one white character centered on it. A value of 0 gives a
	 * txt_green badge with 班, 1 gives an old_red badge with 休, and any other value draws nothing.
	 */
	private void drawHoliday(int isHoliday, int i, int j, Canvas canvas) {
		mCirclePaint.setStyle(Style.FILL);
		mSmallPaint.setColor(getResources().getColor(R.color.white));
		mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 8));
		switch (isHoliday) {
		case 0:
			mCirclePaint.setColor(getResources().getColor(R.color.txt_green));
			canvas.drawCircle(mCellSpaceW * (i+1) -DisplayUtil.dip2px(getContext(), 6), mCellSpaceH * j+DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
			canvas.drawText(MyUtil.TranslateChar("班", getContext()), mCellSpaceW * (i+1) -DisplayUtil.dip2px(getContext(), 6)-mSmallPaint.measureText("班")/2, mCellSpaceH * j+DisplayUtil.dip2px(getContext(), 5)+mSmallPaint.measureText("班")/2, mSmallPaint);
			break;

		case 1:
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			canvas.drawCircle(mCellSpaceW * (i+1) -DisplayUtil.dip2px(getContext(), 6), mCellSpaceH * j+DisplayUtil.dip2px(getContext(), 6), DisplayUtil.dip2px(getContext(), 6), mCirclePaint);
			canvas.drawText(MyUtil.TranslateChar("休", getContext()), mCellSpaceW * (i+1) -DisplayUtil.dip2px(getContext(), 6)-mSmallPaint.measureText("休")/2, mCellSpaceH * j+DisplayUtil.dip2px(getContext(), 5)+mSmallPaint.measureText("休")/2, mSmallPaint);
			break;

		default:
			break;
		}
		// Restores the 12dp size set in init, because mSmallPaint also draws every cell's label
		// and ganzi text.
		mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12));

	}
	/**
	 * Draws up to four 4px dots, 4px above the cell bottom and 20px apart, centered on the cell.
	 * With n dots the first sits at center - 10n + 10, so four dots land at -30, -10, 10 and 30. A
	 * longer list shows only its first four entries.
	 */
	private void drawPoint(List<CalendarCardPoint> list, int i, int j, Canvas canvas) {
		if(list==null||list.size()==0)	return;
		// 绘制圆圈
		mCirclePaint.setStyle(Style.FILL);
		// Fallback color: setColor leaves the paint unchanged for kinds outside 1 to 6, so such a
		// dot takes this color or the previous dot's.
		mCirclePaint.setColor(Color.parseColor("#e84c4c"));
		if(list.size()>=4)
		{
			for(int i1=0;i1<4;i1++) 
			{	
				setColor(list.get(i1).kind);
				canvas.drawCircle((float) ((i+0.5) * mCellSpaceW - 40 + i1 *20+10), j * mCellSpaceH+mCellSpaceH-4, 4, mCirclePaint);
			}
		}
		else if(list.size()==3)
		{
			for(int i1=0;i1<3;i1++) 
			{	
				setColor(list.get(i1).kind);
				canvas.drawCircle((float) ((i+0.5) * mCellSpaceW - 30 + i1 *20+10), j * mCellSpaceH+mCellSpaceH-4, 4, mCirclePaint);
			}
		}
		else if(list.size()==2)
		{
			for(int i1=0;i1<2;i1++) 
			{	
				setColor(list.get(i1).kind);
				canvas.drawCircle((float) ((i+0.5) * mCellSpaceW - 20 + i1 *20+10), j * mCellSpaceH+mCellSpaceH-4, 4, mCirclePaint);
			}
		}
		else if(list.size()==1) 
		{	
			setColor(list.get(0).kind);
			canvas.drawCircle((float) ((i+0.5) * mCellSpaceW ), j * mCellSpaceH+mCellSpaceH-4, 4, mCirclePaint);
		}
	}
	/**
	 * Draws one cell in row 0 of this view. The state switch picks the text colors, and for TODAY
	 * adds an outline ring when the cell is not selected. Selection then overrides these with
	 * white text on a filled circle. Text, holiday badge, ganzi and dots follow, each drawn over
	 * the last.
	 */
	private void drawSelf(Canvas canvas, MyCell cells) {
		switch (cells.state) {
		case TODAY:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(Color.BLACK);
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			mCirclePaint.setStyle(Style.STROKE);
			if(!cells.isSelect)	  canvas.drawCircle(mCellSpaceW * (cells.c + 0.5f), mCellSpaceH * 0.5f, DisplayUtil.dip2px(getContext(), 26),mCirclePaint);
			break;
		case CURRENT_MONTH_DAY:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(Color.BLACK);
			break;
		case NEXT_MONTH_DAY:
		case PAST_MONTH_DAY:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.half_black_transparent));
			break;
		case UNREACH_DAY:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
			break;
		case WEEK_DAY:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.old_red));
			break;
		case RED:
			mSmallPaint.setColor(Color.parseColor("#909090"));
			mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
			break;
		default:
			break;
		}

		if (cells.isSelect) {
			mSmallPaint.setColor(this.getResources().getColor(R.color.white));
			mTextPaint.setColor(this.getResources().getColor(R.color.white));
			// 绘制圆圈
			mCirclePaint.setColor(getResources().getColor(R.color.old_red));
			mCirclePaint.setStyle(Style.FILL);

			// 动画变化的半径
			float radius = DisplayUtil.dip2px(getContext(), 26);
			// Linear interpolation: with a 26dp base, animProgress 0 gives 26dp and 1 gives
			// 33.8dp.
			radius = radius * scaleMin + (radius * scaleMax - radius * scaleMin)
					* animProgress;
			canvas.drawCircle(mCellSpaceW * (cells.c + 0.5f), mCellSpaceH * 0.5f, radius,
					mCirclePaint);
		}
		else
		{
			//红色农历处理
			if(cells.date.isLuanrRed)
			{
				mSmallPaint.setColor(this.getResources().getColor(R.color.old_red));
			}
		}
		
		// 绘制文字
		String d = cells.date.day + "";
		String l = cells.date.getLuanrOrFestival(getContext(),cells.date.date, cells.date
				.getXDate());
		// Centers the two text lines around the cell's middle, using each string's first-character
		// width as its height. With widths of 12 and 12, space is 14.5, so the label baseline is
		// 14.5px below the middle and the day baseline 2.5px above it.
		float space=(mTextPaint.measureText(d, 0, 1) + mSmallPaint.measureText(l, 0, 1)+5f)/2;
		canvas.drawText(d, mCellSpaceW * (cells.c + 0.5f) -mTextPaint.measureText(d)/2, mCellSpaceH * 0.5f+space-mSmallPaint.measureText(l, 0, 1)-5,mTextPaint);
		canvas.drawText(l, mCellSpaceW * (cells.c + 0.5f) -mSmallPaint.measureText(l)/2, mCellSpaceH * 0.5f+space, mSmallPaint);

		//绘制假期标记
		drawHoliday(cells.date.isHoliday(getContext()), cells.c,0, canvas);
		//天干地支
		drawGanZi(cells.date, cells.c, 0, canvas);
		//重点标记
		Map<String, List<CalendarCardPoint>> mapPoint = AppGetData.getMapPoint(getContext());
		if (mapPoint != null) {
			List<CalendarCardPoint> list = mapPoint.get(CustomDate.sdf.format(cells.date.date)); // 获得当天点
			drawPoint(list, cells.c, 0, canvas); // 绘制标记点
		}
	}

	/**
	 * Text size of mTextPaint is set later, in onSizeChanged. The scaled touch slop separates taps
	 * from drags.
	 */
	private void init(Context context) {
		//画笔初始化
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSmallPaint.setTextSize(DisplayUtil.dip2px(getContext(), 12));
		mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCirclePaint.setStyle(Style.FILL);
		mCirclePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
		//touch获取
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	//打点圆的颜色
	private void setColor(int type) {
		switch (type) {
		case 1:
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
		case 2:
			mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
			break;
		case 3:
			mCirclePaint.setColor(getResources()
					.getColor(R.color.point_countdown));
			break;
		case 4:
			mCirclePaint.setColor(getResources()
					.getColor(R.color.point_countdown));
			break;
		case 5:
			mCirclePaint.setColor(getResources()
					.getColor(R.color.point_schedule));
			break;
		case 6:
			mCirclePaint.setColor(getResources().getColor(R.color.point_memo));
			break;
		default:
			break;
		}
	}

	/**
	 * Records the pair first, so a repeat tap is filtered even when the column is empty. It then
	 * restores the old selection's unselected copy, copies the new cell, marks the original as
	 * selected, reports it with this row's r, and redraws. rowIndex is only stored.
	 */
	public void measureClickCell(int colIndex,int rowIndex) {
		this.colOld=colIndex;
		this.rowOld=rowIndex;
		if(rows.cells[colIndex]==null)		return;
		
			if (mClickCell != null) {
				System.out.println("mClickCell");
				rows.cells[mClickCell.c]=mClickCell;
			}
			if(rows!=null)
			{
				mClickCell=new MyCell(rows.cells[colIndex].date, rows.cells[colIndex].state, rows.cells[colIndex].r, rows.cells[colIndex].c);
				rows.cells[colIndex].isSelect = true;
				CustomDate date = rows.cells[colIndex].date;
				if (onCellClickListenerRow != null) {
					onCellClickListenerRow.clickDate(date,rows.r,colIndex);
				}
				invalidate();
			}
		}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Cell height is fixed at 57dp, the same height onMeasure reports.
		mCellSpaceH = DisplayUtil.dip2px(getContext(), 57);
		if(rows!=null)
		{
			for(int i=0;i<rows.cells.length;i++)
			{
				if(rows.cells[i]!=null)
					drawSelf(canvas, rows.cells[i]);
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		//按照固定的属性 设置高度
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DisplayUtil.dip2px(getContext(), 57));
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		mViewWidth=w;
		// Integer division can leave pixels unused at the right: a width of 1080 gives 154px cells
		// covering 1078px.
		mCellSpaceW=mViewWidth/TOTAL_COL;
		
		if (!callBackCellSpace) {
			callBackCellSpace = true;
		}

		mTextPaint.setTextSize(DisplayUtil.dip2px(getContext(), 22));// 初始化textPaint
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true for every action so the view also receives ACTION_UP. A tap is an up event
		// within touchSlop of the down point on both axes, and the cell is taken from the down
		// position.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownX = event.getX();
			mDownY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			//通过点击前后 判断是否是点击
			float disX = event.getX() - mDownX;
			float disY = event.getY() - mDownY;
			if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
				int col = (int) (mDownX / mCellSpaceW);
				int row = (int) (mDownY / mCellSpaceW);
				// 宽度不能被7整除时，右边缘会算出第8列
				if(col < TOTAL_COL && (col!=colOld||row!=rowOld))
				{
					measureClickCell(col,row);
				}
			}
			break;
		}
		return true;
	}

	//点击代理接口回调  变化行、列索引，方便抬起的时候，调用返回代理
	public interface OnCellClickListenerRow {
		void clickDate(CustomDate date,int row,int col);
	}
}
