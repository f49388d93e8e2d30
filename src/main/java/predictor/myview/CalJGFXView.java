/*
 * Draws a 3x3 grid of star numbers over a square background image that it sizes to fit itself.
 * Sizing happens once, guarded by isLayout. The (Context, int, int) constructor sizes at once from
 * the given width and height. The XML constructor leaves sizing to the first onLayout, using what
 * onMeasure recorded. The square's side sets both the cell text size and the grid padding; setData
 * fills the cells row by row and setColorTheme swaps the background and text color.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.util.DisplayUtil;

public class CalJGFXView extends RelativeLayout {

    public CalJGFXView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    private LinearLayout llParent;
    private ImageView ImgBg;

    private TextView tvStar1;
    private TextView tvStar2;
    private TextView tvStar3;
    private TextView tvStar4;
    private TextView tvStar5;
    private TextView tvStar6;
    private TextView tvStar7;
    private TextView tvStar8;
    private TextView tvStar9;
    /**
     * Set to true after the one-time sizing; from then on onMeasure stops recording and neither
     * sizing block runs again.
     */
    private boolean isLayout;
    /**
     * Given or measured size in pixels; only the smaller of the two is used.
     */
    private int width;
    private int height;

    /**
     * At density 2, width 600 and height 800 px give mWidth 600 - 20 = 580 px, or 290 dp. Text
     * size is 290 * 8 / 100 = 23.2, and pd is 870 / 10 = 87 dp, or 174 px of padding. This path
     * keeps a 10dp margin against 4dp in onLayout.
     */
    public CalJGFXView(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        Init();
        if (isLayout == false) {
            int mWidth = Math.min(width, height) - DisplayUtil.dip2px(getContext(), 10f);
            ViewGroup.LayoutParams mParam = ImgBg.getLayoutParams();
            mParam.width = mWidth;
            mParam.height = mWidth;
            ImgBg.setLayoutParams(mParam);
            // Text size is 8% of the side in dp; TextView.setTextSize reads it as sp.
            float tvSize = DisplayUtil.px2dip(getContext(), mWidth) * 8 / 100f;
            // Padding is 30% of the side in whole dp after integer division, converted back to
            // pixels for all four edges.
            int pd = DisplayUtil.px2dip(getContext(), mWidth) * 3 / 10;
            llParent.setPadding(DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd));
            setTextSize(tvSize);
            isLayout = true;
        }
    }

    private void Init() {
        View.inflate(getContext(), R.layout.cal_jgfx_view, this);
        llParent = (LinearLayout) findViewById(R.id.llParent);
        ImgBg = (ImageView) findViewById(R.id.jgfx_bg);
        tvStar1 = (TextView) findViewById(R.id.tvStar1);
        tvStar2 = (TextView) findViewById(R.id.tvStar2);
        tvStar3 = (TextView) findViewById(R.id.tvStar3);
        tvStar4 = (TextView) findViewById(R.id.tvStar4);
        tvStar5 = (TextView) findViewById(R.id.tvStar5);
        tvStar6 = (TextView) findViewById(R.id.tvStar6);
        tvStar7 = (TextView) findViewById(R.id.tvStar7);
        tvStar8 = (TextView) findViewById(R.id.tvStar8);
        tvStar9 = (TextView) findViewById(R.id.tvStar9);
    }

    /**
     * Applies one size to all nine cells.
     */
    private void setTextSize(float tvSize) {
        tvStar1.setTextSize(tvSize);
        tvStar2.setTextSize(tvSize);
        tvStar3.setTextSize(tvSize);
        tvStar4.setTextSize(tvSize);
        tvStar5.setTextSize(tvSize);
        tvStar6.setTextSize(tvSize);
        tvStar7.setTextSize(tvSize);
        tvStar8.setTextSize(tvSize);
        tvStar9.setTextSize(tvSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Path for XML-inflated views; width and height come from the preceding onMeasure.
        // Example: 600px at density 2 gives mWidth 592px, which is 296dp. That yields text size
        // 23.68 and pd 88dp, converted back to 176px.
        if (isLayout == false) {
            int mWidth = Math.min(width, height) - DisplayUtil.dip2px(getContext(), 4f);
            ViewGroup.LayoutParams mParam = ImgBg.getLayoutParams();
            mParam.width = mWidth;
            mParam.height = mWidth;
            // Changing the background's layout params requests another layout pass; setting
            // isLayout below keeps that pass from sizing again.
            ImgBg.setLayoutParams(mParam);
            float tvSize = DisplayUtil.px2dip(getContext(), mWidth) * 8 / 100f;
            int pd = DisplayUtil.px2dip(getContext(), mWidth) * 3 / 10;
            llParent.setPadding(DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd), DisplayUtil.dip2px(getContext(), pd));
            setTextSize(tvSize);
            isLayout = true;
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Records the size only before sizing, so onLayout works from the first measured size and
        // later passes leave these values alone.
        if (isLayout == false) {
            height = getMeasuredHeight();
            width = getMeasuredWidth();
        }
    }

    public void setColorTheme(boolean isRed) {
        // jgfxt_re or jgfxt_gr background, with red or green text on every cell.
        if (isRed) {
            ImgBg.setBackgroundResource(R.drawable.jgfxt_re);
            tvStar1.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar2.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar3.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar4.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar5.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar6.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar7.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar8.setTextColor(getResources().getColor(R.color.txt_red));
            tvStar9.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            ImgBg.setBackgroundResource(R.drawable.jgfxt_gr);
            tvStar1.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar2.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar3.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar4.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar5.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar6.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar7.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar8.setTextColor(getResources().getColor(R.color.txt_green));
            tvStar9.setTextColor(getResources().getColor(R.color.txt_green));
        }
    }

    /**
     * data must be at least 3x3 with no null entries. Row 0 fills cells 1 to 3, row 1 cells 4 to 6
     * and row 2 cells 7 to 9; each value is shown through string concatenation.
     */
    public void setData(Star9.StarInfo[][] data) {
        tvStar1.setText(data[0][0].value + "");
        tvStar2.setText(data[0][1].value + "");
        tvStar3.setText(data[0][2].value + "");
        tvStar4.setText(data[1][0].value + "");
        tvStar5.setText(data[1][1].value + "");
        tvStar6.setText(data[1][2].value + "");
        tvStar7.setText(data[2][0].value + "");
        tvStar8.setText(data[2][1].value + "");
        tvStar9.setText(data[2][2].value + "");
    }


}
