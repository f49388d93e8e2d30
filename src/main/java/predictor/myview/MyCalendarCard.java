/*
 * A View that draws a month grid of day cells, given as an array of rows seven columns wide, and
 * lets a tap select one day. onSizeChanged splits the view into equal cells. onDraw passes every
 * non-null cell to drawCell, which paints the holiday disc, today ring or selection circle, day
 * number, lunar or festival text, holiday badge and ganzi column. A tap within touch slop is
 * turned into a column and row and passed to the listener. measureClickCell then marks that cell
 * selected and starts a pulse in which the shrink and expand animators restart each other and
 * drive animProgress. The four paints are shared by every cell, so each step sets the color, style
 * or size it needs before drawing.
 */
package predictor.myview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class MyCalendarCard extends View {

    private int mViewWidth;
    private int mViewHeight;
    /**
     * Cell size in pixels, set in onSizeChanged by integer division, so leftover pixels at the
     * right and bottom belong to no cell; a 1080 px wide view gives 154 px columns with 2 px left
     * over.
     */
    private int mCellSpaceW, mCellSpaceH;
    /**
     * Touch-down position, kept until ACTION_UP to measure how far the finger moved and to find
     * the tapped cell.
     */
    private float mDownX = 0, mDownY = 0;
    private OnCellClickListener onCellClickListener;
    private boolean callBackCellSpace;
    private int touchSlop;
    /**
     * Shared by all cells; drawCell, drawHoliday and drawGanZi each reset color, style or text
     * size on these before use, because whatever the last cell left behind is still set.
     */
    private Paint mTextPaint, mCirclePaint, mSmallPaint, mHolidayPaint;

    /**
     * Bounds for the selected circle's radius, as multiples of the 26dp base radius; animProgress
     * moves the radius between them.
     */
    private float scaleMax = 1.25f;
    private float scaleMin = 1.0f;
    private ValueAnimator shrinkAnimator;
    private ValueAnimator expandAnimator;
    /**
     * Written by the running animator on each frame and read in drawCell; 0 means scaleMin, 1
     * means scaleMax.
     */
    private float animProgress = 0;

    /**
     * Each row's cells array is indexed by column, and null entries are skipped when drawing.
     */
    public MyRow[] rows;
    public MyCell clickCell;
    /**
     * Last tapped position, -1 before any tap; onTouchEvent ignores a tap on the same cell again.
     */
    private int colOld = -1;
    private int rowOld = -1;
    /**
     * Updated as a side effect of drawing, to the row of the cell whose state is TODAY.
     */
    public int curRow;

    /**
     * rows must be non-empty before layout, because onSizeChanged divides the height by
     * rows.length.
     */
    public MyCalendarCard(Context context, MyRow[] rows) {
        super(context);
        this.rows = rows;
        init();
    }

    /**
     * The steps run in a fixed order: the holiday disc goes first so the number and text paint on
     * top of it, and the selection circle is drawn before the text so white text stays visible on
     * it.
     */
    private void drawCell(Canvas canvas, MyCell cell) {
        int col = cell.c;
        int row = cell.r;
        cell.date.getLuanrOrFestival(getContext(), cell.date.date, cell.date.getXDate());//绘图日期农历

        //绘制节假日标识
        drawHolidayShape(cell, cell.date.isHoliday(getContext()), col, row, canvas);
        // Sets the text colors for the cell's state; the selection branch below can override them.
        switch (cell.state) {
            case PAST_MONTH_DAY:
            case NEXT_MONTH_DAY:
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(getResources().getColor(R.color.half_black_transparent));
                break;
            case CURRENT_MONTH_DAY:
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(Color.BLACK);
                break;

            case TODAY:
                curRow = row;
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(Color.BLACK);
                mCirclePaint.setColor(getResources().getColor(R.color.old_red));
                mCirclePaint.setStyle(Paint.Style.STROKE);
                // The stroked ring marks today only while it is unselected; when selected, the
                // filled pulsing circle replaces it.
                if (!cell.isSelect) {
                    canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW), (float) ((row + 0.5) * mCellSpaceH), DisplayUtil.dip2px(getContext(), 26), mCirclePaint);
                }
                break;
            case RED:
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
                break;
            case WEEK_DAY:
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(getResources().getColor(R.color.old_red));
                break;
            case UNREACH_DAY:
                mSmallPaint.setColor(Color.parseColor("#909090"));
                mTextPaint.setColor(getResources().getColor(R.color.blak_txt));
                break;
        }
        // Selection wins over the state colors: white day and lunar text on a filled red circle.
        if (cell.isSelect) {
            mSmallPaint.setColor(getResources().getColor(R.color.white));
            mTextPaint.setColor(getResources().getColor(R.color.white));
            mCirclePaint.setColor(getResources().getColor(R.color.old_red));
            mCirclePaint.setStyle(Paint.Style.FILL);
            float radius = DisplayUtil.dip2px(getContext(), 26);
            //动画
            radius = scaleMin * radius + (scaleMax * radius - scaleMin * radius) * animProgress;
            canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW), (float) ((row + 0.5) * mCellSpaceH), radius, mCirclePaint);
        } else if (cell.date.isLuanrRed) {//农历红色标示
            mSmallPaint.setColor(getResources().getColor(R.color.old_red));
        }

        String date = cell.date.day + "";

        String luarr = cell.date.getLuanrOrFestival(getContext(), cell.date.date, cell.date.getXDate());

        // The first-character widths stand in for text heights, and temp is half their sum plus a
        // 5 px gap, so the two-line block is centred on the cell; with widths 24 and 12, temp =
        // 20.5, the day baseline sits 3.5 px below centre and the lunar baseline 20.5 px below.
        float temp = (mTextPaint.measureText(date, 0, 1) + mSmallPaint.measureText(luarr, 0, 1) + 5) / 2;
        canvas.drawText(date, (float) ((col + 0.5) * mCellSpaceW - mTextPaint.measureText(date) / 2), (float) ((row + 0.5) * mCellSpaceH + temp - mSmallPaint.measureText(luarr, 0, 1) - 5), mTextPaint);
        canvas.drawText(luarr, (float) ((col + 0.5) * mCellSpaceW - mSmallPaint.measureText(luarr) / 2), (float) ((row + 0.5) * mCellSpaceH + temp), mSmallPaint);


        //绘制节假日信息
        drawHoliday(cell.date.isHoliday(getContext()), col, row, canvas);

        //绘制干支历信息
        drawGanZi(cell.date, col, row, canvas);

        //获取圆点数据
        Map<String, List<CalendarCardPoint>> mapPoint = AppGetData.getMapPoint(getContext());
        if (mapPoint != null) {
            List<CalendarCardPoint> list = mapPoint.get(CustomDate.sdf.format(cell.date.date));
        }
    }

    /**
     * Draws the ganzi text one character per line down the cell's left edge, 2 px in. Line spacing
     * is the width of the first character. The paint is left red, and the next cell's state switch
     * resets it.
     */
    private void drawGanZi(CustomDate date, int col, int row, Canvas canvas) {
        String ganzi = date.getGanzi(getContext());
        if (ganzi.length() > 0) {
            mSmallPaint.setColor(getResources().getColor(R.color.txt_red));
            for (int i = 0; i < ganzi.length(); i++) {
                String word = String.valueOf(ganzi.charAt(i));
                canvas.drawText(word, mCellSpaceW * col + 2, mCellSpaceH * row + mSmallPaint.measureText(ganzi, 0, 1) * (i + 1), mSmallPaint);
            }
        }
    }

    /**
     * 添加节假日信息描述
     *
     * @param index 0:绘制“班”，1:绘制“休”，其他不绘制
     */
    private void drawHoliday(int index, int col, int row, Canvas canvas) {
        // The badge is white 8sp text on a 6dp circle whose centre sits 6dp in from the cell's top
        // and right edges, so the circle touches both edges. The fill style is set even for index
        // -1.
        mCirclePaint.setStyle(Paint.Style.FILL);
        mSmallPaint.setColor(getResources().getColor(R.color.white));
        mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 8f));
        switch (index) {
            case -1:
                break;
            case 0:
                mCirclePaint.setColor(getResources().getColor(R.color.txt_green));
                canvas.drawCircle(mCellSpaceW * (col + 1) - DisplayUtil.dip2px(getContext(), 6f), mCellSpaceH * row + DisplayUtil.dip2px(getContext(), 6f), DisplayUtil.dip2px(getContext(), 6f), mCirclePaint);
                // The text is centred horizontally on the badge, and its baseline is 5dp from the
                // top plus half the character's width, with width used as height.
                canvas.drawText(MyUtil.TranslateChar("班", getContext()), mCellSpaceW * (col + 1) - DisplayUtil.dip2px(getContext(), 6f) - mSmallPaint.measureText("班") / 2, mCellSpaceH * row + DisplayUtil.dip2px(getContext(), 5f) + mSmallPaint.measureText("班") / 2, mSmallPaint);
                break;
            case 1:
                mCirclePaint.setColor(getResources().getColor(R.color.old_red));
                canvas.drawCircle(mCellSpaceW * (col + 1) - DisplayUtil.dip2px(getContext(), 6f), mCellSpaceH * row + DisplayUtil.dip2px(getContext(), 6f), DisplayUtil.dip2px(getContext(), 6f), mCirclePaint);
                canvas.drawText(MyUtil.TranslateChar("休", getContext()), mCellSpaceW * (col + 1) - DisplayUtil.dip2px(getContext(), 6f) - mSmallPaint.measureText("休") / 2, mCellSpaceH * row + DisplayUtil.dip2px(getContext(), 5f) + mSmallPaint.measureText("休") / 2, mSmallPaint);
                break;
        }
        // Restores the 12sp size that drawCell's lunar text and its measurements expect for the
        // next cell.
        mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
    }

    /**
     * 为节假日绘制区域块状
     *
     * @param cell
     * @param index
     * @param col
     * @param row
     * @param canvas
     */
    private void drawHolidayShape(MyCell cell, int index, int col, int row, Canvas canvas) {
        // Only index 1 draws anything: a filled disc of the same 26dp radius as the selection
        // circle. drawCell draws it first, so it lies beneath everything else in the cell.
        switch (index) {
            case -1:
                break;
            case 0:
                break;
            case 1:
                canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW), (float) ((row + 0.5) * mCellSpaceH), DisplayUtil.dip2px(getContext(), 26), mHolidayPaint);
                break;
        }
    }

    /**
     * 绘制事件圆点
     *
     * @param list
     * @param col
     * @param row
     * @param canvas
     */
    private void drawPoint(List<CalendarCardPoint> list, int col, int row, Canvas canvas) {
        // Draws at most the first four entries as 4 px dots, 20 px apart and 4 px above the row's
        // bottom edge, centred on the column. For four dots the offsets are -30, -10, +10 and +30;
        // for three, -20, 0 and +20; for two, -10 and +10.
        if (list == null || list.size() == 0) {
            return;
        }
        mCirclePaint.setStyle(Paint.Style.FILL);
        if (list.size() >= 4) {
            for (int i = 0; i < 4; i++) {
                setColor(list.get(i).kind);
                canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW - 40 + i * 20 + 10), (row + 1) * mCellSpaceH - 4, 4, mCirclePaint);
            }
        } else if (list.size() == 3) {
            for (int i = 0; i < 3; i++) {
                setColor(list.get(i).kind);
                canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW - 30 + i * 20 + 10), (row + 1) * mCellSpaceH - 4, 4, mCirclePaint);
            }
        } else if (list.size() == 2) {
            for (int i = 0; i < 2; i++) {
                setColor(list.get(i).kind);
                canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW - 20 + i * 20 + 10), (row + 1) * mCellSpaceH - 4, 4, mCirclePaint);
            }
        } else if (list.size() == 1) {
            setColor(list.get(0).kind);
            canvas.drawCircle((float) ((col + 0.5) * mCellSpaceW), (row + 1) * mCellSpaceH - 4, 4, mCirclePaint);
        }
    }


    private void init() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 1));
        mCirclePaint.setColor(getResources().getColor(R.color.old_red));
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mHolidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolidayPaint.setStyle(Paint.Style.FILL);
        mHolidayPaint.setColor(getResources().getColor(R.color.holiday_shape_color));
    }

    /**
     * Maps a point kind to a dot color: kinds 1 and 2 share one color, 3 and 4 another, and 5 and
     * 6 have their own. Any other kind leaves the paint at the color of the dot drawn before it.
     */
    private void setColor(int kind) {
        switch (kind) {
            case 1:
                mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
                break;
            case 2:
                mCirclePaint.setColor(getResources().getColor(R.color.point_birth));
                break;
            case 3:
                mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
                break;
            case 4:
                mCirclePaint.setColor(getResources().getColor(R.color.point_countdown));
                break;
            case 5:
                mCirclePaint.setColor(getResources().getColor(R.color.point_schedule));
                break;
            case 6:
                mCirclePaint.setColor(getResources().getColor(R.color.point_memo));
                break;
        }
    }


    /**
     * Cancels both animators, then animates from 0 to 1 over one second, accelerating and
     * redrawing on each frame. When it ends naturally it calls startShrink, which in turn calls
     * back here, so the pulse repeats until stopAnim.
     */
    private void startExpand() {
        stopAnim();
        animProgress = 0;
        expandAnimator = ValueAnimator.ofFloat(0, 1);
        expandAnimator.setDuration(1000);
        expandAnimator.setInterpolator(new AccelerateInterpolator(3));
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                animProgress = value;
                invalidate();
            }
        });
        expandAnimator.start();
        final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This handoff keeps the loop running; stopAnim removes this listener before
                // cancelling, so a cancel does not start the next phase.
                startShrink();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        expandAnimator.addListener(animatorListener);
    }

    /**
     * The mirror of startExpand: it animates from 1 back to 0 with a decelerating curve, then
     * starts the expand phase again.
     */
    private void startShrink() {
        stopAnim();
        animProgress = 1;
        shrinkAnimator = ValueAnimator.ofFloat(1, 0);
        shrinkAnimator.setDuration(1000);
        shrinkAnimator.setInterpolator(new DecelerateInterpolator(3));
        shrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                animProgress = value;
                invalidate();
            }
        });
        shrinkAnimator.start();
        final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startExpand();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        shrinkAnimator.addListener(animatorListener);
    }

    /**
     * 通过position确定点击位置，用以单元格判断
     *
     * @param col
     * @param row
     */
    public void clickCell(int col, int row) {
        colOld = col;
        rowOld = row;
        if (onCellClickListener != null)
            onCellClickListener.clickCellPosition(col, row);
    }

    /**
     * Needs row and col inside the grid, and returns early if that slot is null. It clears every
     * cell's selection, selects the grid cell, reports it through clickDate, redraws and restarts
     * the pulse from its shrink phase.
     */
    public void measureClickCell(int col, int row) {
        if (rows[row].cells[col] == null) return;
        for (MyRow temp : rows) {
            for (MyCell cell : temp.cells) {
                if (cell != null)
                    cell.isSelect = false;
            }
        }
        if (clickCell != null) {
            // Puts the copy saved on the previous call back into its own grid slot, replacing the
            // object that was there.
            rows[clickCell.r].cells[clickCell.c] = clickCell;
        }
        if (rows[row] != null) {
            // Keeps a new copy built from the tapped cell's date, state and position for the next
            // call to restore; isSelect is then set on the grid cell, not on this copy.
            MyCell cell = new MyCell(rows[row].cells[col].date, rows[row].cells[col].state, row, col);
            clickCell = cell;
            rows[row].cells[col].isSelect = true;
            if (onCellClickListener != null)
                onCellClickListener.clickDate(rows[row].cells[col], row);
            invalidate();
        }
        startAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].cells.length; j++) {
                if (rows[i].cells[j] != null) {
                    drawCell(canvas, rows[i].cells[j]);
                }
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mViewWidth = w;
        this.mViewHeight = h;
        mCellSpaceW = w / 7;
        mCellSpaceH = h / rows.length;
        if (!callBackCellSpace) {
            callBackCellSpace = true;
        }
        mTextPaint.setTextSize(DisplayUtil.sp2px(getContext(), 22f));
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float disX = event.getX() - mDownX;
                float disY = event.getY() - mDownY;
                // Movement at or beyond the slop on either axis counts as a drag and is ignored.
                if (Math.abs(disX) < touchSlop && Math.abs(disY) < touchSlop) {
                    // The cell comes from the down position, not the up position; a touch at (400,
                    // 320) with 154 x 150 cells gives column 2, row 2.
                    int col = (int) (mDownX / mCellSpaceW);
                    int row = (int) (mDownY / mCellSpaceH);

                    //判断是否重复点击同一个
                    if (col != colOld || row != rowOld) {
                        clickCell(col, row);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Replaces the grid and redraws, but cell sizes are recomputed only on the next size change.
     * The saved selection and last tap position are kept.
     */
    public void setData(MyRow[] rows) {
        this.rows = rows;
        invalidate();
    }

    /**
     * 单元格点击回调接口
     */
    public interface OnCellClickListener {
        void clickCellPosition(int col, int row);

        void clickDate(MyCell cell, int row);
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.onCellClickListener = listener;
    }

    /**
     * Starts the pulse at its shrink phase, from the largest radius down.
     */
    public void startAnim() {
        startShrink();
    }

    /**
     * Listeners are removed before cancel so that cancelling cannot fire onAnimationEnd and start
     * the other phase. It does nothing for an animator that was never created.
     */
    public void stopAnim() {
        if (shrinkAnimator != null) {
            shrinkAnimator.removeAllListeners();
            shrinkAnimator.removeAllUpdateListeners();
            shrinkAnimator.cancel();
            shrinkAnimator.clone();
        }
        if (expandAnimator != null) {
            expandAnimator.removeAllListeners();
            expandAnimator.removeAllUpdateListeners();
            expandAnimator.cancel();
            expandAnimator.clone();
        }
    }
}
