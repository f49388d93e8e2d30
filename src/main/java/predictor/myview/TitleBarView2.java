/*
 * A LinearLayout title bar, inflated from title_bar_layout, with a left button made of an icon and
 * text, plus a right container, llRight. The addRightBtn overloads append buttons to llRight in
 * call order: an icon in a full-height padded wrapper, a text Button inflated from txt_btn_layout
 * at a fixed 56 by 56 dip, or an icon with a white label. init sets no click listener on the left
 * button. setbtnLeftOnclick supplies one, and performBackClick fires it from code.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

/**
 * 描    述:统一标题栏
 */
public class TitleBarView2 extends LinearLayout{

    private LinearLayout btnLeft;
    private ImageView imgLeft;
    private TextView tvLeft;
    private LinearLayout llRight;

    public TitleBarView2(Context context) {
        super(context);
        this.init();
    }

    public TitleBarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }


    private void init() {
        inflate(getContext(), R.layout.title_bar_layout, this);
        btnLeft = (LinearLayout) this.findViewById(R.id.btnLeft);
        imgLeft = (ImageView) this.findViewById(R.id.imgLeft);
        tvLeft = (TextView) this.findViewById(R.id.tvLeft);
        llRight = (LinearLayout) this.findViewById(R.id.llRight);
    }

    /**
     * The 10 dip padding is converted to pixels here, because the overloads below take pixel
     * values.
     */
    public void addRightBtn(int imgId, OnClickListener listener) {
        int padding = DisplayUtil.dip2px(getContext(), 10);
        addRightBtn(imgId, listener, padding, padding);
    }

    /**
     * leftPadding and rightPadding are in pixels, not dip. The icon defaults to 24 by 24 dip,
     * converted to pixels.
     */
    public void addRightBtn(int imgId, OnClickListener listener, int leftPadding, int rightPadding) {
        addRightBtn(imgId, listener, leftPadding, rightPadding, DisplayUtil.dip2px(getContext(), 24), DisplayUtil.dip2px(getContext(), 24));
    }

    /**
     * imgW and imgH are the icon's pixel size. The wrapper is wrap_content wide and match_parent
     * tall with centre gravity, so the icon sits in the middle of the bar's height. The listener
     * is on the wrapper, so the whole padded area responds to taps.
     */
    public void addRightBtn(int imgId, OnClickListener listener, int leftPadding, int rightPadding, int imgW, int imgH) {
        LinearLayout llBtn = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llBtn.setLayoutParams(lp);
        llBtn.setGravity(Gravity.CENTER);
        llBtn.setBackgroundResource(R.drawable.btn_red_selector);
        llBtn.setPadding(leftPadding, 0, rightPadding, 0);
        ImageView img = new ImageView(getContext());
        img.setImageResource(imgId);
        img.setLayoutParams(new LinearLayout.LayoutParams(imgW, imgH));
        llBtn.addView(img);
        llBtn.setOnClickListener(listener);
        llRight.addView(llBtn);
    }

    public void addRightBtn(String text, OnClickListener listener) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 56),
                DisplayUtil.dip2px(getContext(), 56));
        // The layout is inflated with a null parent, so the layout params come from lp in addView
        // rather than from the layout file. The cast requires the root of txt_btn_layout to be a
        // Button.
        Button btn = (Button) LayoutInflater.from(getContext()).inflate(R.layout.txt_btn_layout, null);
        btn.setText(text);
        btn.setOnClickListener(listener);
        llRight.addView(btn, lp);
    }

    /**
     * The icon is fixed at 24 dip and the label is 14 sp white. The 8 dip padding goes only to the
     * right of the label, and the wrapper itself has no side padding.
     */
    public void addRightBtn(int imgId, String text, OnClickListener listener) {
        LinearLayout llBtn = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        llBtn.setLayoutParams(lp);
        llBtn.setGravity(Gravity.CENTER);
        llBtn.setOrientation(LinearLayout.HORIZONTAL);
        ImageView img = new ImageView(getContext());
        img.setImageResource(imgId);
        int padding  = DisplayUtil.dip2px(getContext(), 8);
        img.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(getContext(), 24), DisplayUtil.dip2px(getContext(), 24)));
        llBtn.addView(img);
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(getResources().getColor(android.R.color.white));
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv.setPadding(0, 0, padding, 0);
        llBtn.addView(tv);
        llBtn.setBackgroundResource(R.drawable.btn_red_selector);
        llBtn.setOnClickListener(listener);
        llRight.addView(llBtn);
    }

    public void setbtnLeftOnclick(OnClickListener onClickListener) {
        btnLeft.setOnClickListener(onClickListener);
    }

    public void setTxtLeft(String s){
        tvLeft.setText(s);
    }

    /**
     * The size is read as sp by TextView.setTextSize(float).
     */
    public void setTxtLeftSize(int size) {
        tvLeft.setTextSize(size);
    }

    public void setTxtLeft(int resId) {
        tvLeft.setText(resId);
    }

    public void setImgLeftIcon(int resId) {
        imgLeft.setImageResource(resId);
    }

    /**
     * Runs whatever listener setbtnLeftOnclick installed, so code can trigger the same action as a
     * tap.
     */
    public void performBackClick() {
        btnLeft.performClick();
    }
}
