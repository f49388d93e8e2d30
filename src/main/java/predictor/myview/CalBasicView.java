/*
 * Shows a tip label over a block of short text entries, in one of two layouts. isShowbig chooses
 * between a compact layout with a single text view and a big layout whose container holds vertical
 * text columns. It decides once at construction to pick the layout, and again on each setItemStr
 * call to pick how the text is filled in. The static FlipAdapter flag is therefore expected to
 * give the same answer both times.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class CalBasicView extends LinearLayout {
    private TextView tvContent;
    private TextView tvTip;
    private String tip;
    private LinearLayout ll_content;

    public CalBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initData must run first, because isShowbig inside InitView compares against tip.
        initData(context, attrs);
        InitView();
    }

    private void InitView() {
        if (isShowbig())
            View.inflate(getContext(), R.layout.cal_god_jixiong_view_big, this);
        else
            View.inflate(getContext(), R.layout.cal_god_jixiong_view, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvContent = (TextView) findViewById(R.id.tvContent);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        if (isShowbig()) {
            tvContent.setVisibility(GONE);
            ll_content.setVisibility(VISIBLE);
        } else {
            tvContent.setVisibility(VISIBLE);
            ll_content.setVisibility(GONE);
        }
        tvTip.setText(tip);
        setClickable(true);
        setBackgroundResource(R.drawable.btn_white_selector);
    }

    /**
     * Joins at most the first four items with line breaks and drops the trailing break.
     * ["a","b","c","d","e"] gives "a\nb\nc\nd"; null or an empty list gives "".
     */
    private String convarData(List<String> data) {
        StringBuffer s = new StringBuffer();
        if (data != null) {
            for (int i = 0; i < (data.size() > 4 ? 4 : data.size()); i++) {
                s.append(data.get(i) + "\n");
            }
            if (s.toString().endsWith("\n"))
                return s.toString().substring(0, s.toString().length() - 1);
            return s.toString();
        }
       return "";
    }

    private void initData(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CalItemTip);

        tip = mTypedArray.getString(R.styleable.CalItemTip_TipStr);

        mTypedArray.recycle();
    }

    private boolean isShowbig() {
        // Big mode needs the static flag set and a tip that matches neither of these two string
        // resources; those two tips always use the compact layout.
        return FlipAdapter.isShowBig && !getResources().getString(R.string.xinyunshengxiao).equals(tip) && !getResources().getString(R.string.huangheidao).equals(tip);
    }

    public void setItemStr(String str) {

        if (isShowbig()) {
            ll_content.removeAllViews();
            // Each line of str becomes one column; str must not be null on this path.
            List<String> content_list = Arrays.asList(str.split("\n"));
            // A single line is cut into 3-character chunks, and the insert point moves by 4 to
            // step past each added break. "ABCDEFG" becomes "ABC\nDEF\nG", giving three columns.
            if (content_list.size() == 1) {
                StringBuffer buffer = new StringBuffer(str);
                for (int i = 3; i < buffer.length(); i += 4)
                    buffer.insert(i, "\n");
                content_list = Arrays.asList(buffer.toString().split("\n"));
            }
            for (String content : content_list) {
                TextView tv = new TextView(getContext());
                ll_content.addView(tv);
                StringBuffer buffer = new StringBuffer(content);
                // Puts a break after each character so the column reads top to bottom: "ABC"
                // becomes "A\nB\nC". The step of 2 skips each inserted break.
                for (int i = 1; i < buffer.length(); i += 2)
                    buffer.insert(i, "\n");
                tv.setText(MyUtil.TranslateChar(buffer.toString(), getContext()));
                tv.setGravity(Gravity.CENTER);
                // Equal weight with a fixed 16dp width keeps the columns side by side and uniform.
                tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
                tv.setWidth(DisplayUtil.dip2px(getContext(), 16));
                tv.setTextSize(13);
                tv.setTextColor(0xff75340d);
            }
        } else {
            tvContent.setText(MyUtil.TranslateChar(str, getContext()));
        }
        invalidate();
    }

    public void setItemStr(List<String> data) {
        setItemStr(convarData(data));
    }

    public void setTipColor(boolean isDate) {
        // Uses drawable round_red_bg_shape when isDate is true, round_green_bg_shape otherwise.
        tvTip.setBackgroundResource(getResources().getIdentifier("round_" + (isDate ? "red" : "green") + "_bg_shape", "drawable", getContext().getPackageName()));
    }
}
