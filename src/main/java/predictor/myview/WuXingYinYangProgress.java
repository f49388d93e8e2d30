/*
 * Draws a ring chart: each entry of eList gets a pie slice sized by its share of totalCount.
 * Slices start at 12 o'clock and run clockwise, coloured by position from a five-colour palette.
 * Each non-empty slice gets a short leader line and a "count个type" label. A white disc inset 24dp,
 * drawn last, turns the pie into a ring. setElementInfo must run first so totalCount matches the
 * list, and the list may hold at most five entries before colors[i] is out of range.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import predictor.supernumber.NumberElement;

public class WuXingYinYangProgress extends View {

  private Paint mPaint;
  private List<NumberElement.ElementInfo> eList = new ArrayList<>();
  private float totalCount = 0;
  private int yangCount;

  private float mWidth;
  private float mHeight;

  private int[] colors = {0xFFE2AA24, 0xFF009944, 0xFF00A0E9, 0xFFBF000F, 0xFF8D774A};

  public WuXingYinYangProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    mPaint = new Paint();
  }

  public WuXingYinYangProgress(Context context) {
    super(context);
    mPaint = new Paint();
  }

  public WuXingYinYangProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mPaint = new Paint();
  }

  /**
   * Rounds half away from zero: 25dp at density 2.75 gives 68.75 + 0.5, truncated to 69.
   */
  private int dipToPx(int dp) {
    float density = getContext().getResources().getDisplayMetrics().density;
    return (int) (dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setAntiAlias(true);
    mPaint.setDither(true);
    mPaint.setStrokeWidth(2);

    mPaint.setTextSize(40);

    // The pie is a square of side height minus 50dp, centred horizontally. E.g. width 1080, height
    // 360 and padd 75 give left 435, right 645, top 75, bottom 285 and radius 105.
    int padd = dipToPx(25);
    int left = getWidth() / 2 - getHeight() / 2 + padd;
    int right = getWidth() - left;
    int top = padd;
    int bottom = getHeight() - padd;
    RectF rect2 = new RectF(left, top, right, bottom);
    int radius = (right - left) / 2;
    //指示线
    Rect rBound = new Rect();
    // Glyph height is measured once so each label can be centred on its leader line by adding half
    // of it.
    mPaint.getTextBounds("金", 0, 1, rBound);//随意字符

    // -90 is 12 o'clock in Canvas's clockwise angle system.
    float cStart = -90;
    float sweepAngle = 0;
    for (int i = 0; i < eList.size(); i++) {
      mPaint.setColor(colors[i]);
      // E.g. counts 3, 2, 1, 1, 1 make totalCount 8, so the first slice sweeps 3 * 360 / 8 = 135
      // degrees.
      sweepAngle = eList.get(i).count * 360 / totalCount;
      // 画饼图
      canvas.drawArc(rect2, cStart, sweepAngle, true, mPaint);
      // 画指示线
      float tx;
      float ty;
      float sweepAngle2;
      // The branch follows the quadrant of the slice's middle angle, which runs from -90 to 270.
      // Below 0 is upper right, up to 90 lower right, up to 180 lower left and up to 270 upper
      // left. Right-side labels extend rightward with LEFT alignment and left-side ones leftward
      // with RIGHT alignment. Zero-width slices match no branch and get no label.
      if (sweepAngle != 0 && (sweepAngle2 = cStart + sweepAngle / 2) < 0) {
        // The middle angle is negative here, so its absolute value is used and the sine is
        // subtracted to move up from the centre.
        float ptx = (float) (left + radius + Math.cos(Math.abs(sweepAngle2) * Math.PI / 180) * radius);
        float pty = (float) ((top + radius) - Math.sin(Math.abs(sweepAngle2) * Math.PI / 180) * radius);
        tx = ptx + dipToPx(4);
        ty = pty - dipToPx(4);
        float endX2 = tx + dipToPx(10);
        canvas.drawLine(ptx, pty, tx, ty, mPaint);
        canvas.drawLine(tx, ty, endX2, ty, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, endX2, ty + rBound.height() / 2, mPaint);
      } else if (sweepAngle != 0 && (sweepAngle2 = cStart + sweepAngle / 2) <= 90) {
        float ptx = left + radius + (Math.abs((float) (Math.cos(sweepAngle2 * Math.PI / 180) * radius)));
        float pty = top + radius + Math.abs((float) (Math.sin(sweepAngle2 * Math.PI / 180) * radius));
        tx = ptx + dipToPx(4);
        // Leaders on the lower half drop 8dp and those on the upper half rise 4dp.
        ty = pty + dipToPx(8);
        float endX2 = tx + dipToPx(10);
        canvas.drawLine(ptx, pty, tx, ty, mPaint);
        canvas.drawLine(tx, ty, endX2, ty, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, endX2, ty + rBound.height() / 2, mPaint);
      } else if (sweepAngle != 0 && (sweepAngle2 = cStart + sweepAngle / 2) <= 180) {
        float ptx = left + radius - Math.abs(
            (float) (Math.sin((sweepAngle2 - 90) * Math.PI / 180) * radius));
        float pty = top + radius + Math.abs(
            (float) (Math.cos((sweepAngle2 - 90) * Math.PI / 180) * radius));
        tx = ptx - dipToPx(4);
        ty = pty + dipToPx(8);
        float endX2 = tx - dipToPx(10);
        canvas.drawLine(ptx, pty, tx, ty, mPaint);
        canvas.drawLine(tx, ty, endX2, ty, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, endX2,
            ty + rBound.height() / 2, mPaint);
      } else if (sweepAngle != 0 && (sweepAngle2 = cStart + sweepAngle / 2) <= 270) {
        float ptx = left + radius - Math.abs(
            (float) (Math.cos((sweepAngle2 - 180) * Math.PI / 180) * radius));
        float pty = top + radius - Math.abs(
            (float) (Math.sin((sweepAngle2 - 180) * Math.PI / 180) * radius));
        tx = ptx - dipToPx(4);
        ty = pty - dipToPx(4);
        float endX2 = tx - dipToPx(10);
        canvas.drawLine(ptx, pty, tx, ty, mPaint);
        canvas.drawLine(tx, ty, endX2, ty, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(eList.get(i).count + "个" + eList.get(i).type, endX2,
            ty + rBound.height() / 2, mPaint);
      }
      // The next slice starts where this one ends, so the slices add up to 360 degrees.
      cStart += sweepAngle;
    }

    // The white disc covers the slice centres, leaving a 24dp-wide ring.
    int leftl = left + dipToPx(24);
    int topl = top + dipToPx(24);
    int rightl = right - dipToPx(24);
    int bottoml = bottom - dipToPx(24);
    mPaint.setColor(0xFFFFFFFF);
    canvas.drawArc(new RectF(leftl, topl, rightl, bottoml), 0, 360, true, mPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wMode = MeasureSpec.getMode(widthMeasureSpec);
    int wSize = MeasureSpec.getSize(widthMeasureSpec);
    int hMode = MeasureSpec.getMode(heightMeasureSpec);
    int hSize = MeasureSpec.getSize(heightMeasureSpec);
    // An UNSPECIFIED width yields 0.
    if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.AT_MOST) {
      mWidth = wSize;
    } else {
      mWidth = 0;
    }

    //wrap_content: the 120dp the wuxing screen gives it, so the pie fits inside the 25dp padding
    if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) {
      mHeight = dipToPx(120);
    } else {
      mHeight = hSize;
    }
    setMeasuredDimension((int) mWidth, (int) mHeight);
  }

  /**
   * Keeps the caller's list and sums its counts into totalCount. It does not redraw, and later
   * edits to the list are not reflected in totalCount until this is called again.
   */
  public void setElementInfo(List<NumberElement.ElementInfo> eList) {
    this.eList = eList;

    totalCount = 0;
    for (int i = 0; i < eList.size(); i++) {
      totalCount = totalCount + eList.get(i).count;
    }
  }

  public void setYangCount(int yangCount) {
    this.yangCount = yangCount;
  }

  /**
   * Converts sp to pixels using the display's scaled density.
   */
  protected int sp2px(int sp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
        getResources().getDisplayMetrics());
  }
}
