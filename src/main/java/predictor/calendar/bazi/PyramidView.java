/*
 * Draws a pyramid chart: a shadow and background bitmap, 19 band bitmaps keyed 5 to 95 stacked on
 * the same origin, a left scale of 20 percentage labels with one highlighted band, and a marker
 * line on the right with text above and below it. The constructors decode all bitmaps, and
 * onSizeChanged computes the geometry and paints, which onDraw needs before it can draw anything.
 * startAnim zeroes three progress values. onDraw then plays three phases in order, calling
 * invalidate until each value reaches 1: bands appear, then bands from the top down to num turn
 * opaque, then the marker fades in.
 */
package predictor.calendar.bazi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import predictor.calendar.R;

public class PyramidView extends View {


    /**
     * Drawn exactly as stored above the marker line; this class never formats the %s placeholder.
     */
    private String topString = "你的子女发展潜力比全国%s的人要好";
    private String bottomString = "你的子女发展潜力比全国%s的人要好";
    /**
     * onDraw rounds this down to a multiple of 5 before using it, and num / 5 picks the
     * highlighted band.
     */
    private int num = 45;

    private Paint dotPaint;
    private Paint rightLine;
    private Paint rightTopText;
    private Paint rightBottomText;

    /**
     * TreeMap keeps the band keys in ascending order, so phase one adds bands from key 5 upward.
     */
    private TreeMap<Integer, Bitmap> pyramidItem = new TreeMap<>();
    /**
     * The same keys in descending order, 95 first, used by phase two to turn bands opaque from the
     * top down.
     */
    private List<Integer> keyListReverse;

    private Bitmap img_pyramid_shadow;
    private Bitmap diagram_pyramid_bg;
    private Paint pyramidItemPaint;
    private float shadowLeft, shadowTop, pyramidLeft, pyramidTop;
    private Paint leftText;

    private Paint leftLine;
    private float indexLeftStartX, indexLeftStartY, indexLeftWidth, indexLeftOffsetWidth, indexLeftSpace;
    private float indexRightStartX, indexRightStartY, indexRightWidth;
    private float dotSize;
    private float rightTextOffset;

    private Paint leftSelect;
    private Path trapezoidPath;

    public PyramidView(Context context) {
        super(context);
        initBitmap();
    }

    public PyramidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBitmap();
    }

    /**
     * Converts dp to pixels by the display density; the added 0.5 stays in the float result, so at
     * density 2, 20dp gives 40.5.
     */
    private float dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }


    /**
     * Locking on the class makes decodes from all instances of this view run one at a time.
     */
    private static final Bitmap getBitmap(Context context, int id) {
        synchronized (PyramidView.class) {
            Resources r = context.getResources();
            return BitmapFactory.decodeResource(r, id);
        }
    }

    /**
     * Every position is measured from the view's bottom edge and the bitmaps' pixel sizes, so it
     * must run again whenever the size changes.
     */
    private void init(int width, int height) {
        shadowLeft = dip2px(20);
        shadowTop = height - img_pyramid_shadow.getHeight();

        pyramidLeft = dip2px(34);
        pyramidTop = height - diagram_pyramid_bg.getHeight() - dip2px(22);

        indexLeftStartX = dip2px(8);
        // The bottom scale line sits at 85.5% of the background's height, measured from the
        // pyramid's top.
        indexLeftStartY = pyramidTop + diagram_pyramid_bg.getHeight() * 0.855f;
        indexLeftWidth = pyramidLeft - indexLeftStartX - dip2px(4);
        indexLeftOffsetWidth = diagram_pyramid_bg.getWidth() * 0.026f;
        // Splits the height from the bottom line to the pyramid top into 19 bands, one per band
        // bitmap, giving 20 scale lines.
        indexLeftSpace = (indexLeftStartY - pyramidTop) / 19;

        indexRightStartX = pyramidLeft + diagram_pyramid_bg.getWidth() + dip2px(6.5f);
        // Shifting by half a band puts the marker at the vertical middle of the selected band, not
        // on a scale line.
        indexRightStartY = indexLeftStartY + indexLeftSpace / 2;
        // The dot radius is half of 3dp, for example 6.5 / 2 = 3.25 at density 2.
        dotSize = dip2px(3) / 2;
        // Leaves an 8dp margin plus the dot radius, so the right dot stays inside the view.
        indexRightWidth = width - dip2px(8) - indexRightStartX - dotSize;

        rightTextOffset = dip2px(3);

        initPaint();
    }

    private void initBitmap() {
        img_pyramid_shadow = getBitmap(getContext(), R.drawable.img_pyramid_shadow);
        diagram_pyramid_bg = getBitmap(getContext(), R.drawable.diagram_pyramid_bg);
        pyramidItem.clear();
        pyramidItem.put(5, getBitmap(getContext(), R.drawable.diagram_pyramid_5));
        pyramidItem.put(10, getBitmap(getContext(), R.drawable.diagram_pyramid_10));
        pyramidItem.put(15, getBitmap(getContext(), R.drawable.diagram_pyramid_15));
        pyramidItem.put(20, getBitmap(getContext(), R.drawable.diagram_pyramid_20));
        pyramidItem.put(25, getBitmap(getContext(), R.drawable.diagram_pyramid_25));
        pyramidItem.put(30, getBitmap(getContext(), R.drawable.diagram_pyramid_30));
        pyramidItem.put(35, getBitmap(getContext(), R.drawable.diagram_pyramid_35));
        pyramidItem.put(40, getBitmap(getContext(), R.drawable.diagram_pyramid_40));
        pyramidItem.put(45, getBitmap(getContext(), R.drawable.diagram_pyramid_45));
        pyramidItem.put(50, getBitmap(getContext(), R.drawable.diagram_pyramid_50));
        pyramidItem.put(55, getBitmap(getContext(), R.drawable.diagram_pyramid_55));
        pyramidItem.put(60, getBitmap(getContext(), R.drawable.diagram_pyramid_60));
        pyramidItem.put(65, getBitmap(getContext(), R.drawable.diagram_pyramid_65));
        pyramidItem.put(70, getBitmap(getContext(), R.drawable.diagram_pyramid_70));
        pyramidItem.put(75, getBitmap(getContext(), R.drawable.diagram_pyramid_75));
        pyramidItem.put(80, getBitmap(getContext(), R.drawable.diagram_pyramid_80));
        pyramidItem.put(85, getBitmap(getContext(), R.drawable.diagram_pyramid_85));
        pyramidItem.put(90, getBitmap(getContext(), R.drawable.diagram_pyramid_90));
        pyramidItem.put(95, getBitmap(getContext(), R.drawable.diagram_pyramid_95));

        // A copy reversed after loading, so it must be rebuilt if the map's keys change.
        keyListReverse = new ArrayList<>(pyramidItem.keySet());
        Collections.reverse(keyListReverse);
    }

    private void initPaint() {
        leftLine = new Paint();
        leftLine.setAntiAlias(true);
        leftLine.setColor(0xffe0e0e0);
        leftLine.setStrokeWidth(1);

        leftText = new Paint();
        leftText.setAntiAlias(true);
        // The labels are 90% of one band's height, so neighbouring labels do not overlap.
        leftText.setTextSize(indexLeftSpace - indexLeftSpace * 0.1f);
        leftText.setColor(0xff000000);

        leftSelect = new Paint();
        leftSelect.setAntiAlias(true);
        leftSelect.setColor(0xffe0e0e0);

        trapezoidPath = new Path();

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(0xff434343);

        rightLine = new Paint();
        rightLine.setAntiAlias(true);
        rightLine.setColor(0xff434343);
        rightLine.setStrokeWidth(1);

        rightTopText = new Paint();
        rightTopText.setAntiAlias(true);
        rightTopText.setTextSize(sp2px(14));
        rightTopText.setColor(0xffce3d3a);

        rightBottomText = new Paint();
        rightBottomText.setAntiAlias(true);
        rightBottomText.setTextSize(sp2px(14));
        rightBottomText.setColor(0xff212121);

        pyramidItemPaint = new Paint();
        pyramidItemPaint.setAntiAlias(true);
    }

    private float sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale + 0.5f;
    }

    /**
     * All three start at 1, so a draw before startAnim shows the finished chart with no animation.
     */
    private float animProgress = 1.0f;
    private float animProgress1 = 1.0f;
    private float animProgress2 = 1.0f;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // For example, 47 becomes 45 here, and every later step works with the rounded value.
            if (num % 5 != 0) {
                num = num - (num % 5);
            }
            canvas.drawBitmap(img_pyramid_shadow, shadowLeft, shadowTop, null);
            canvas.drawBitmap(diagram_pyramid_bg, pyramidLeft, pyramidTop, null);
            if (animProgress < 1.0f) {
                Iterator<Map.Entry<Integer, Bitmap>> entries = pyramidItem.entrySet().iterator();
                int index = 0;
                while (entries.hasNext()) {
                    // Draws ceil(19 × animProgress) bands, all at alpha 153, in ascending key
                    // order.
                    if (index >= pyramidItem.size() * animProgress) {
                        break;
                    }
                    Map.Entry<Integer, Bitmap> entry = entries.next();
                    int key = entry.getKey();
                    Bitmap bitmap = entry.getValue();
                    if (num > key) {
                        pyramidItemPaint.setAlpha(153);
                    } else {
                        pyramidItemPaint.setAlpha(153);
                    }
                    canvas.drawBitmap(bitmap, pyramidLeft, pyramidTop, pyramidItemPaint);
                    index++;
                }
            } else {
                // Holds the result of the last band at or above num, and so tells whether the band
                // equal to num has turned opaque yet.
                boolean alphaFlag = false;
                for (int j = 0; j < keyListReverse.size(); j++) {
                    int key1 = keyListReverse.get(j);
                    Bitmap bitmap1 = pyramidItem.get(key1);
                    if (num > key1) {
                        pyramidItemPaint.setAlpha(153);
                    } else {
                        // Bands at or above num become opaque one per 1/19 of animProgress1. With
                        // num 45, keys 95 to 45 are j 0 to 10, so the phase ends once
                        // animProgress1 exceeds 10/19.
                        if (j >= pyramidItem.size() * animProgress1) {
                            pyramidItemPaint.setAlpha(153);
                            alphaFlag = false;
                        } else {
                            pyramidItemPaint.setAlpha(255);
                            alphaFlag = true;
                        }
                    }
                    canvas.drawBitmap(bitmap1, pyramidLeft, pyramidTop, pyramidItemPaint);
                }
                // Ends phase two early once the band for num is opaque, rather than waiting for
                // animProgress1 to reach 1 by steps.
                if (alphaFlag) {
                    animProgress1 = 1.0f;
                }
            }

            leftSelect.setAlpha((int) (animProgress2 * 255));
            int numIndex = num / 5;
            trapezoidPath.reset();
            // Each corner's x grows by indexLeftOffsetWidth per band, so the trapezoid's right
            // side follows the pyramid's slanted left edge.
            trapezoidPath.moveTo(indexLeftStartX, indexLeftStartY - indexLeftSpace * numIndex);
            trapezoidPath.lineTo(indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * numIndex, indexLeftStartY - indexLeftSpace * numIndex);
            trapezoidPath.lineTo(indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * (numIndex - 1), indexLeftStartY - indexLeftSpace * (numIndex - 1));
            trapezoidPath.lineTo(indexLeftStartX, indexLeftStartY - indexLeftSpace * (numIndex - 1));
            trapezoidPath.close();
            canvas.drawPath(trapezoidPath, leftSelect);

            // Line i sits i bands above the bottom line and is longer by i offsets. Its label
            // reads (i+1)×5% and is placed just above it, inside the band it names.
            for (int i = 0; i < 20; i++) {
                canvas.drawLine(indexLeftStartX, indexLeftStartY - i * indexLeftSpace,
                        indexLeftStartX + indexLeftWidth + indexLeftOffsetWidth * i, indexLeftStartY - indexLeftSpace * i,
                        leftLine);

                if (numIndex == i + 1) {
                    leftText.setColor(0xffce3d3a);
                } else {
                    leftText.setColor(0xff0070c0);
                }
                canvas.drawText((i + 1) * 5 + "%",
                        indexLeftStartX, indexLeftStartY - i * indexLeftSpace - 0.1f * indexLeftSpace,
                        leftText);
            }

            dotPaint.setAlpha((int) (animProgress2 * 255));
            rightLine.setAlpha((int) (animProgress2 * 255));
            rightTopText.setAlpha((int) (animProgress2 * 255));
            rightBottomText.setAlpha((int) (animProgress2 * 255));

            // The left dot moves inward by the same per-band offset as the left lines, so it
            // tracks the pyramid's right edge. Both dots share one y, the band's middle.
            float dotLeftX = indexRightStartX - indexLeftOffsetWidth * numIndex, dotLeftY = indexRightStartY - numIndex * indexLeftSpace,
                    dotRightX = indexRightStartX + indexRightWidth, dotRightY = indexRightStartY - numIndex * indexLeftSpace;

            canvas.drawCircle(dotLeftX, dotLeftY, dotSize, dotPaint);
            canvas.drawCircle(dotRightX, dotRightY, dotSize, dotPaint);
            canvas.drawLine(dotLeftX, dotLeftY, dotRightX, dotRightY, rightLine);

            float textWidth = rightTopText.measureText(topString);
            float lineWidth = dotRightX - dotLeftX;
            // Splits the text only once, at the first character whose running width passes the
            // line width. The first part goes one text height above the second, both centred on
            // the line.
            if (lineWidth < textWidth) {
                // split the top text into two lines where it no longer fits the line width
                int index = 0;
                float count = 0;
                for (char c : topString.toCharArray()) {
                    count += rightTopText.measureText(String.valueOf(c));
                    if (lineWidth < count) {
                        break;
                    }
                    index++;
                }
                String firstStr = topString.substring(0, index);
                String secondStr = topString.substring(index);
                float firstWidth = rightTopText.measureText(firstStr);
                float secondWidth = rightTopText.measureText(secondStr);
                float lineCenterX = lineWidth / 2 + dotLeftX;
                canvas.drawText(firstStr, lineCenterX - firstWidth / 2, dotLeftY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f - (rightTopText.descent() - rightTopText.ascent()), rightTopText);
                canvas.drawText(secondStr, lineCenterX - secondWidth / 2, dotLeftY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f, rightTopText);
            } else {
                canvas.drawText(topString, dotLeftX + lineWidth / 2 - textWidth / 2, dotLeftY - rightTextOffset - (rightTopText.descent() - rightTopText.ascent()) * 0.3f, rightTopText);
            }
            textWidth = rightBottomText.measureText(bottomString);
            // The bottom text's baseline is one full text height plus rightTextOffset below the
            // line, so its tops clear the line.
            canvas.drawText(bottomString, dotLeftX + lineWidth / 2 - textWidth / 2, dotLeftY + rightTextOffset + rightBottomText.descent() - rightBottomText.ascent(), rightBottomText);

            // Each phase keeps the later values at 0 and the earlier ones at 1, so only the
            // current phase changes between frames.
            if (animProgress < 1.0f) {
                // Grows geometrically from 0: 0.02, 0.042, 0.066 and so on, speeding up, and is
                // capped at 1.
                animProgress = (animProgress * 1.1f) + 0.02f;
                if (animProgress > 1.0f) {
                    animProgress = 1.0f;
                }
                invalidate();
                animProgress1 = 0.0f;
                animProgress2 = 0.0f;
            } else if (animProgress1 < 1.0f) {
                animProgress1 = (float) (animProgress1 + 0.02);
                if (animProgress1 > 1.0f) {
                    animProgress1 = 1.0f;
                }
                invalidate();
                animProgress = 1.0f;
                animProgress2 = 0.0f;
            } else if (animProgress2 < 1.0f) {
                animProgress2 = (float) (animProgress2 + 0.02);
                if (animProgress2 > 1.0f) {
                    animProgress2 = 1.0f;
                }
                invalidate();
                animProgress = 1.0f;
                animProgress1 = 1.0f;
            }
        } catch (Exception e) {
            // Exceptions are logged instead of thrown, for example when a draw happens before
            // onSizeChanged has created the paints, so that frame draws only partly.
            Log.e("PyramidView", "onDraw failed", e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init(w, h);
    }

    /**
     * Recycles only the band bitmaps and drops the map. Any later onDraw then fails on the null
     * map and only logs it, so call this once the view will no longer draw.
     */
    public void recycle() {
        for (Map.Entry<Integer, Bitmap> entry : pyramidItem.entrySet()) {
            entry.getValue().recycle();
        }
        pyramidItem = null;
    }

    public void setTopString(String topString) {
        this.topString = topString;
    }

    public void setBottomString(String bottomString) {
        this.bottomString = bottomString;
    }

    /**
     * Does not redraw; the value shows on the next draw, for example after startAnim.
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Zeroing all three values restarts from phase one, and the invalidate call starts the frame
     * loop in onDraw.
     */
    public void startAnim() {
        this.animProgress = 0f;
        this.animProgress1 = 0f;
        this.animProgress2 = 0f;
        invalidate();
    }
}
