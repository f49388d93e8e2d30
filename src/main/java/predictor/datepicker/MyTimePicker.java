package predictor.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.List;

import predictor.util.DisplayUtil;

public class MyTimePicker extends RelativeLayout{
	private DatePickerView datePickerView;

	public MyTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs); 
		init();
	}

	public MyTimePicker(Context context) {
		super(context);
		init();
	}
 
	private void init() {
		mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mLinePaint.setColor(Color.parseColor("#ff0000"));
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 2f));

		//初始化控件
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.addRule(CENTER_IN_PARENT);//放中间
		datePickerView = new DatePickerView(getContext());
		addView(datePickerView,layoutParams);
		
		// A ViewGroup skips onDraw by default; without this call the two lines are never drawn.
		setWillNotDraw(false);
	}
	private Paint mLinePaint;
	@Override
	protected void onDraw(Canvas canvas) {
		// 画两根线  
		int centerY = getHeight()/2; 
		int centerX = getWidth()/2;
		// Each line starts 10px in from the left and ends 10px before centerX * 2, which is the
		// width, or one pixel less when the width is odd.
		canvas.drawLine(10, centerY+DisplayUtil.dip2px(getContext(), 25), centerX*2-10, centerY+DisplayUtil.dip2px(getContext(), 25), mLinePaint);
		canvas.drawLine(10, centerY-DisplayUtil.dip2px(getContext(), 25), centerX*2-10, centerY -DisplayUtil.dip2px(getContext(), 25), mLinePaint);
		super.onDraw(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at 150dp, which is three 50dp rows, and the list is measured at it.
        int height = DisplayUtil.dip2px(getContext(), 150);
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The parent's height spec is ignored, so wrap_content or match_parent still yields 150dp,
        // while the width follows the given spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
	}

	public void setData(List<String> list){
		datePickerView.setData(list);
	}

	public void setOnSelectListener(DatePickerView.OnSelectListner onSelectListner) {
		datePickerView.setOnSelectListener(onSelectListner);
	}

	public void setSelected(int selected) {
		datePickerView.setSelected(selected);
	}
	
	public void setSelected(String text){
		datePickerView.setSelected(text);
	}
	

}
