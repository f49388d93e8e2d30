/*
 * A nine-star grid. setData writes each StarInfo into a 3x3 grid of TextViews arranged by compass
 * direction. On the first layout pass the view becomes a square and its text is scaled to fit.
 * onMeasure stores the measured size, and onLayout uses it once, guarded by isLayout.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class CalTabJGFXView extends LinearLayout {
	private TextView[][] starView;
	private TextView tvStar1, tvStar2, tvStar3, tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9;
	
	private int width, height;
	private boolean isLayout;
	
	public CalTabJGFXView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The array must exist before Init, which stores the inflated views into it row by row.
		starView = new TextView[3][3];
		Init();
	}
	
	private void Init(){
		inflate(getContext(), R.layout.cal_tab_jgfx_view, this);
		tvStar1 = (TextView) findViewById(R.id.tvStar1);
		starView[0][0] = tvStar1;
		tvStar2 = (TextView) findViewById(R.id.tvStar2);
		starView[0][1] = tvStar2;
		tvStar3 = (TextView) findViewById(R.id.tvStar3);
		starView[0][2] = tvStar3;
		tvStar4 = (TextView) findViewById(R.id.tvStar4);
		starView[1][0] = tvStar4;
		tvStar5 = (TextView) findViewById(R.id.tvStar5);
		starView[1][1] = tvStar5;
		tvStar6 = (TextView) findViewById(R.id.tvStar6);
		starView[1][2] = tvStar6;
		tvStar7 = (TextView) findViewById(R.id.tvStar7);
		starView[2][0] = tvStar7;
		tvStar8 = (TextView) findViewById(R.id.tvStar8);
		starView[2][1] = tvStar8;
		tvStar9 = (TextView) findViewById(R.id.tvStar9);
		starView[2][2] = tvStar9;
		
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	public void setData(Star9.StarInfo[][] starInfos){
		int[] colors = new int[]{
				R.color.jgfx_1,
				R.color.jgfx_2,
				R.color.jgfx_3,
				R.color.jgfx_4,
				R.color.jgfx_5,
				R.color.jgfx_6,
				R.color.jgfx_7,
				R.color.jgfx_8,
				R.color.jgfx_9
		};
		// Direction labels per cell, in the same row and column order as starView, so [0][0] is
		// the top-left cell.
		String[][] strs = new String[][]{
				{"\n东南","\n南","\n西南"},
				{"\n东","\n中宫","\n西"},
				{"\n东北","\n北","\n西北"}
		};
		for(int i=0; i<3;i++){
			for(int j=0;j<3;j++){
				Star9.StarInfo info = starInfos[i][j];
				// Each cell shows the first two characters of the name, the rest on the next line,
				// then the direction label, so names need at least two characters.
				starView[i][j].setText(MyUtil.TranslateChar(info.name.substring(0, 2)+"\n"+info.name.substring(2)+strs[i][j], getContext()));
				// value must be 1 to 9, which picks jgfx_1 to jgfx_9.
				starView[i][j].setTextColor(getResources().getColor(colors[info.value-1]));
			}
		}
	}
	
	private void setTextSize(float size){
		for(int i=0; i<3; i++){
			for(int j=0; j<3;j++){
				if(starView[i][j] != null)
				starView[i][j].setTextSize(size);
			}
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs only on the first layout. The view is resized to a square of the smaller measured
		// side with weight 0, and the text size is that side in dip divided by 12, so 180 dip
		// gives 15.
		if(!isLayout){
			int size = Math.min(this.width, this.height);
			LinearLayout.LayoutParams params = (LayoutParams) this.getLayoutParams();
			params.width = size;
			params.height = size;
			params.weight = 0;
			this.setLayoutParams(params);
			setTextSize(DisplayUtil.px2dip(getContext(), size)/12f);
			isLayout = true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The size is captured only before the first resize, so later passes cannot change the
		// square's side.
		if(!isLayout){
			this.height = getMeasuredHeight();
			this.width = getMeasuredWidth();
		}
	}
}
