/*
 * Draws one horizontal row: a title, a rounded bar whose length is amount divided by total, and a
 * percentage label after the bar. The sizes and paints are set up in init. The three-argument
 * constructor runs init directly, and onSizeChanged runs it with the padded size, so onDraw
 * depends on one of them having run. startAnim resets a fraction from 0 toward 1 that onDraw
 * raises by 0.02 per frame. This fraction scales both the bar and the percentage, and each step is
 * reported to an optional OnAnimListener.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import predictor.util.DisplayUtil;

public class LineProgress extends View {
	private float width;
	private float height;
	private float progressHeight;// 进度条高度
	private float textSize;
	private float spacing;// 文字与进度间隔

	private Paint progressPain;
	private int progressColor = 0xff4caf50;

	private Paint textPain;
	private int textColor = 0xff404040;

	private float total = 100;// 总数
	private float amount = 0;// 完成量

	private String text = "综合";
	private String suffix = "";

	private OnAnimListener onAnimListener;

	public LineProgress(Context context) {
		super(context);
	}

	public LineProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LineProgress(Context context, float width, float height) {
		super(context);
		init(width, height);
	}

	/**
	 * Fraction of amount currently shown; 1 draws the full value, and startAnim sets it to 0 so
	 * onDraw grows it back.
	 */
	private float animProgress = 1;

	/** 获取绘制文本的基线坐标 */
	private float getBaseY(Paint pain, float rectHeight) {
		Paint.FontMetrics fm = pain.getFontMetrics();
		float rectH = rectHeight;// 绘制范围的高度
		float t = (fm.descent - fm.ascent);
		float dy = rectH - t;
		// Centres the text's ascent-to-descent box in rectHeight: with ascent -10, descent 3 and
		// rectHeight 14, t is 13, dy is 1 and the result is 0.5 + 10 - 1.5 = 9.
		return dy / 2 - fm.ascent - fm.descent / 2;
	}

	private void init(float width, float height) {
		this.width = width;
		this.height = height;

		progressHeight = DisplayUtil.dip2px(getContext(), 10f);
		// Keeps a size already given through setTextSize; otherwise defaults to 14sp.
		if (textSize == 0) {
			textSize = DisplayUtil.sp2px(getContext(), 14f);
		}
		spacing = DisplayUtil.dip2px(getContext(), 8f);

		progressPain = new Paint();
		progressPain.setAntiAlias(true);
		progressPain.setDither(true);
		progressPain.setStyle(Paint.Style.FILL);
		progressPain.setColor(progressColor);
		progressPain.setStrokeCap(Paint.Cap.ROUND);
		progressPain.setStrokeWidth(progressHeight);

		// Reuses a paint created earlier by setShadowLayer so its shadow survives
		// re-initialisation.
		if (textPain == null) {
			textPain = new Paint();
		}
		textPain.setAntiAlias(true);
		textPain.setDither(true);
		textPain.setColor(textColor);
		textPain.setStrokeCap(Paint.Cap.ROUND);
		textPain.setTextSize(textSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		float textTitleLen = textPain.measureText(text);
		float textPercentageLen = textPain.measureText(total + "%"
				+ suffix);

		float startX = 0;
		float startY = getBaseY(textPain, textSize);
		// Bar space left after the title, two spacings and the label: width 300, title 40, spacing
		// 16 and label 50 give 178.
		float progressWidth = width - textTitleLen - spacing - spacing
				- textPercentageLen;
		
		canvas.drawText(text, startX, (height + startY) / 2, textPain);

		// 完成量不大于0时按1计算,保留一小段进度
		RectF rect = new RectF(startX + textTitleLen + spacing
				+ progressHeight / 2, height / 2 - progressHeight / 2,
				startX + textTitleLen + spacing + progressHeight / 2
						+ progressWidth
						* ((amount <= 0 ? 1 : amount) * animProgress / total),
				height / 2 + progressHeight / 2);
		canvas.drawRoundRect(rect, progressHeight / 2, progressHeight / 2,
				progressPain);

		// Shows the animated share as a whole percent, truncated: amount 37 and total 50 at full
		// animation give 74%.
		canvas.drawText((int) (amount * animProgress / total * 100) + "%"
				+ suffix, rect.right + spacing + progressHeight / 2,
				(height + startY) / 2, textPain);

		// About 50 frames take the animation from 0 to 1; invalidate schedules the next step until
		// the value is clamped at 1.
		if (animProgress < 1) {
			animProgress += 0.02;
			if (animProgress > 1) {
				animProgress = 1;
			}
			if (onAnimListener != null) {
				onAnimListener.onAnim(animProgress);
			}
			invalidate();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Passes the content size without padding as the drawing width and height.
		init(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight()
				- getPaddingTop() - getPaddingBottom());
	}

	/**
	 * Setting amount, total, text or suffix does not redraw; call startAnim or invalidate
	 * afterwards.
	 */
	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setOnAnimListener(OnAnimListener onAnimListener) {
		this.onAnimListener = onAnimListener;
	}

	public void setProgressColor(int color) {
		this.progressColor = color;
		
		if (this.progressPain != null) {
			this.progressPain.setColor(color);
		}
	}

	public void setShadowLayer(float radius, float dx, float dy, int shadowColor) {
		if (textPain == null) {
			textPain = new Paint();
		}
		textPain.setShadowLayer(radius, dx, dy, shadowColor);
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextColor(int color) {
		this.textColor = color;
		
		if (this.textPain != null) {
			this.textPain.setColor(color);
		}
	}

	public void setTextSize(float size) {
		this.textSize = DisplayUtil.sp2px(getContext(), size);
		
		if (this.textPain != null) {
			this.textPain.setTextSize(this.textSize);
		}
	}

	public void setTotal(float total) {
		this.total = total;
	}

	public void startAnim() {
		this.animProgress = 0;

		invalidate();
	}

	public static interface OnAnimListener {
		void onAnim(float progress);
	}
}
