/*
 * Shows a day's stem, branch, na yin, lunar mansion and twelve-god values from a SuperDay, each
 * next to a fixed label. init inflates the layout and looks up every text view once. setData then
 * fills both the values and the labels, and setColorTheme recolors the value views. Label spacing
 * follows the static FlipAdapter.isShowBig flag as read during each setData call.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

public class CalCenterView extends LinearLayout {

    /**
     * Only a code constructor exists, so this view cannot be inflated from XML, which needs a
     * (Context, AttributeSet) constructor.
     */
    public CalCenterView(Context context) {
        super(context);
        init();
    }

    /**
     * Three groups: tvX holds the fixed label, tvXVal the value and tvXEle the element. Na yin has
     * no Val view and shows its value in tvNaYinEle.
     */
    private TextView tvTianGan;
    private TextView tvTianGanVal;
    private TextView tvTianGanEle;
    private TextView tvDizhi;
    private TextView tvDizhiVal;
    private TextView tvDizhiEle;
    private TextView tvNaYin;
    private TextView tvNaYinEle;
    private TextView tvSu28;
    private TextView tvSu28Val;
    private TextView tvGod12;
    private TextView tvGod12Val;

    private void init() {
        View.inflate(getContext(), R.layout.cal_center_view, this);
        tvTianGan = (TextView) findViewById(R.id.tvTiangan);
        tvDizhi = (TextView) findViewById(R.id.tvDizhi);
        tvNaYin = (TextView) findViewById(R.id.tvNaYin);
        tvSu28 = (TextView) findViewById(R.id.tvSu28);
        tvGod12 = (TextView) findViewById(R.id.tvGod12);

        tvTianGanVal = (TextView) findViewById(R.id.tvTianGanVal);
        tvDizhiVal = (TextView) findViewById(R.id.tvDizhiVal);
        tvSu28Val = (TextView) findViewById(R.id.tvSu28Val);
        tvGod12Val = (TextView) findViewById(R.id.tvGod12Val);

        tvTianGanEle = (TextView) findViewById(R.id.tvTianGanEle);
        tvDizhiEle = (TextView) findViewById(R.id.tvDizhiEle);
        tvNaYinEle = (TextView) findViewById(R.id.tvNaYinEle);
        // LayoutParams here resolves to LinearLayout.LayoutParams, asking to fill the parent in
        // both directions.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setBackgroundResource(R.drawable.btn_white_selector);

    }

    /**
     * Recolors only the views that carry values; tvNaYinEle is included because it holds the na
     * yin value, while the stem and branch element views keep the layout's color.
     */
    public void setColorTheme(boolean isRed) {
        if (isRed) {
            tvTianGanVal.setTextColor(getResources().getColor(R.color.txt_red));
            tvDizhiVal.setTextColor(getResources().getColor(R.color.txt_red));
            tvSu28Val.setTextColor(getResources().getColor(R.color.txt_red));
            tvGod12Val.setTextColor(getResources().getColor(R.color.txt_red));
            tvNaYinEle.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            tvTianGanVal.setTextColor(getResources().getColor(R.color.txt_green));
            tvDizhiVal.setTextColor(getResources().getColor(R.color.txt_green));
            tvSu28Val.setTextColor(getResources().getColor(R.color.txt_green));
            tvGod12Val.setTextColor(getResources().getColor(R.color.txt_green));
            tvNaYinEle.setTextColor(getResources().getColor(R.color.txt_green));
        }
    }


    public void setData(SuperDay superDay) {

        // The first two characters of getChineseDay() fill the stem and branch rows, so that
        // string needs at least two characters or charAt throws. For "甲子", 甲 goes to the stem row
        // and 子 to the branch row.
        tvTianGanVal.setText(MyUtil.TranslateChar("" + superDay.getChineseDay().charAt(0), getContext()));
        tvDizhiVal.setText(MyUtil.TranslateChar("" + superDay.getChineseDay().charAt(1), getContext()));
        tvNaYinEle.setText(MyUtil.TranslateChar(superDay.getNaYin(getContext()), getContext()));
        tvSu28Val.setText(MyUtil.TranslateChar(superDay.getAnimal28(), getContext()));
        tvGod12Val.setText(MyUtil.TranslateChar(superDay.getGod12(getContext()), getContext()));
        // Element texts get the "属" prefix.
        tvTianGanEle.setText(MyUtil.TranslateChar("属" + superDay.getTianGanElement(), getContext()));
        tvDizhiEle.setText(MyUtil.TranslateChar("属" + superDay.getDiziElement(), getContext()));
        // Big mode spaces the two-character labels with one space and compact mode with four; the
        // three-character labels are the same in both modes.
        if (FlipAdapter.isShowBig) {
            tvTianGan.setText(MyUtil.TranslateChar("天 干", getContext()));
            tvDizhi.setText(MyUtil.TranslateChar("地 支", getContext()));
            tvNaYin.setText(MyUtil.TranslateChar("纳 音", getContext()));
            tvSu28.setText(MyUtil.TranslateChar("廿 八 宿", getContext()));
            tvGod12.setText(MyUtil.TranslateChar("十 二 神", getContext()));

        } else {
            tvTianGan.setText(MyUtil.TranslateChar("天    干", getContext()));
            tvDizhi.setText(MyUtil.TranslateChar("地    支", getContext()));
            tvNaYin.setText(MyUtil.TranslateChar("纳    音", getContext()));
            tvSu28.setText(MyUtil.TranslateChar("廿 八 宿", getContext()));
            tvGod12.setText(MyUtil.TranslateChar("十 二 神", getContext()));
        }
    }
}
