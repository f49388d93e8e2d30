/*
 * Dialog with three panels, chosen by a mode number. Panel 0 has phone and wx buttons, panel 1 a
 * store button, and panel 2 three style rows. newInstance writes the PaperInfo and the mode into
 * the arguments under LINGFU and FROM. initView binds the views and attaches one shared click
 * listener, and loadData sizes the window and fills the panels from the Bundle passed to it under
 * those same keys. Phone, wx and store taps go to the host through onWayInterface as 0, 1 and 2.
 * Style taps are handled here by saving the choice through PaperUI.
 */
package predictor.calendar.paper.lingfu.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;

import predictor.calendar.R;
import predictor.calendar.paper.AcPaperFengShuiIntroduce;
import predictor.calendar.paper.PaperUI;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class LingfuAskWayDialog extends BaseDialog{

    TextView lingfu_dialog_use_way_text;
    TextView lingfu_dialog_function_text;
    TextView style_1_text;
    TextView style_2_text;
    TextView style_3_text;
    LinearLayout lingfu_layout_ask;
    LinearLayout lingfu_layout_gongxiao;
    LinearLayout lingfu_layout_set;
    LinearLayout lingfu_askway_wx;
    LinearLayout lingfu_askway_phone;
    LinearLayout lingfu_gongxiao_store;
    RelativeLayout style_1;
    RelativeLayout style_2;
    RelativeLayout style_3;
    ImageView style_1_gou;
    ImageView style_2_gou;
    ImageView style_3_gou;
    private void findView(View view) {
        lingfu_layout_ask = (LinearLayout)view.findViewById(R.id.lingfu_layout_ask);
        lingfu_layout_gongxiao = (LinearLayout)view.findViewById(R.id.lingfu_layout_gongxiao);
        lingfu_layout_set = (LinearLayout)view.findViewById(R.id.lingfu_layout_set);
        lingfu_askway_wx = (LinearLayout)view.findViewById(R.id.lingfu_askway_wx);
        lingfu_askway_phone = (LinearLayout)view.findViewById(R.id.lingfu_askway_phone);
        lingfu_gongxiao_store = (LinearLayout)view.findViewById(R.id.lingfu_gongxiao_store);
        lingfu_dialog_use_way_text = (TextView)view.findViewById(R.id.lingfu_dialog_use_way_text);
        lingfu_dialog_function_text = (TextView)view.findViewById(R.id.lingfu_dialog_function_text);
        style_1_text = (TextView)view.findViewById(R.id.style_1_text);
        style_2_text = (TextView)view.findViewById(R.id.style_2_text);
        style_3_text = (TextView)view.findViewById(R.id.style_3_text);
        style_1 = (RelativeLayout)view.findViewById(R.id.style_1);
        style_2 = (RelativeLayout)view.findViewById(R.id.style_2);
        style_3 = (RelativeLayout)view.findViewById(R.id.style_3);
        style_1_gou = (ImageView)view.findViewById(R.id.style_1_gou);
        style_2_gou = (ImageView)view.findViewById(R.id.style_2_gou);
        style_3_gou = (ImageView)view.findViewById(R.id.style_3_gou);
    }

    /**
     * Keys shared by newInstance and loadData. The mode is stored with putSerializable as a boxed
     * Integer and read back with getInt.
     */
    public final static String LINGFU = "lingfu",FROM="from";

    public static LingfuAskWayDialog newInstance(PaperInfo info,int where) {
        LingfuAskWayDialog dialog = new LingfuAskWayDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LINGFU, info);
        bundle.putSerializable(FROM, where);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lingfu_dialog_ask_way_layout;
    }

    @Override
    protected void initView(View view) {
        findView(view);
        lingfu_askway_phone.setOnClickListener(onclick);
        lingfu_askway_wx.setOnClickListener(onclick);
        lingfu_gongxiao_store.setOnClickListener(onclick);
        style_1.setOnClickListener(onclick);
        style_2.setOnClickListener(onclick);
        style_3.setOnClickListener(onclick);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Fixes the width at 284dp converted to pixels. Any failure, such as having no dialog
        // window yet, is swallowed and leaves the default width.
        try {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width =  DisplayUtil.dip2px(getActivity(),284);
            getDialog().getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
        // With a null Bundle no panel is made visible and no text is set.
        if (savedInstanceState!=null){
            int where=savedInstanceState.getInt(FROM,0);
            // Mode 0 shows the ask panel and 1 the effect panel. Any other value shows the style
            // panel and highlights the stored style, and a stored style outside 0–2 leaves no row
            // highlighted.
            if (where==0){
                lingfu_layout_ask.setVisibility(View.VISIBLE);
            }else if (where==1){
                lingfu_layout_gongxiao.setVisibility(View.VISIBLE);
            }else{
                lingfu_layout_set.setVisibility(View.VISIBLE);
                int type=PaperUI.getHidePaperStyle(getActivity());
                if (type==0){
                    selectCheck(style_1);
                }else if (type==1){
                    selectCheck(style_2);
                }else if (type==2){
                    selectCheck(style_3);
                }
            }
            PaperInfo info = null;
            Serializable data = savedInstanceState.getSerializable(LINGFU);
            if (data != null) {
                info = (PaperInfo) data;
            }
            if (info != null) {
                // Exceptions here are caught, for example a null method or function, or a '#' text
                // whose numbers do not parse. The function text is then left unset.
                try {
                    lingfu_dialog_use_way_text.setText(MyUtil.TranslateChar(info.method,getActivity()));
                    if (info.function.contains("#")){
                        setTextSpan(info,false);
                    }else{
                        lingfu_dialog_function_text.setText(MyUtil.TranslateChar(info.function,getActivity()));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The three buttons report 0 (phone), 1 (wx) and 2 (store), and only when a callback is set.
     * The style rows save style 0, 1 or 2, call startPaperState(false) and never reach the
     * callback.
     */
    View.OnClickListener onclick=new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.lingfu_gongxiao_store) {
                if (onClicked != null) {
                    onClicked.setClicked(2);
                }
            } else if (id == R.id.lingfu_askway_wx) {
                if (onClicked != null) {
                    onClicked.setClicked(1);
                }
            } else if (id == R.id.lingfu_askway_phone) {
                if (onClicked != null) {
                    onClicked.setClicked(0);
                }
            } else if (id == R.id.style_1) {
                selectCheck(style_1);
                PaperUI.setHidePaperStyle(getActivity(),0);
                PaperUI.startPaperState(getActivity(),false);
            } else if (id == R.id.style_2) {
                selectCheck(style_2);
                PaperUI.setHidePaperStyle(getActivity(),1);
                PaperUI.startPaperState(getActivity(),false);
            } else if (id == R.id.style_3) {
                selectCheck(style_3);
                PaperUI.setHidePaperStyle(getActivity(),2);
                PaperUI.startPaperState(getActivity(),false);
            }
        }
    };

    /**
     * Resets all three rows and then highlights only the given one. This relies on the row layout:
     * the first child is a LinearLayout whose second child is the label, and the second child is
     * the check mark.
     */
    private void selectCheck(View view){
        style_1.setBackgroundResource(R.color.translate_000000);
        style_2.setBackgroundResource(R.color.translate_000000);
        style_3.setBackgroundResource(R.color.translate_000000);
        style_1_gou.setVisibility(View.INVISIBLE);
        style_2_gou.setVisibility(View.INVISIBLE);
        style_3_gou.setVisibility(View.INVISIBLE);
        style_1_text.setTextColor(getResources().getColor(R.color.white));
        style_2_text.setTextColor(getResources().getColor(R.color.white));
        style_3_text.setTextColor(getResources().getColor(R.color.white));
        view.setBackgroundResource(R.color.white);
        ViewGroup parent=(ViewGroup)view;
        LinearLayout item=(LinearLayout)parent.getChildAt(0);
        ((TextView)item.getChildAt(1)).setTextColor(getResources().getColor(R.color.black));
        parent.getChildAt(1).setVisibility(View.VISIBLE);
    }

    // info.function is "text#linkStart#linkEnd"; the marked range opens the introduction page
    private void setTextSpan(final PaperInfo info,boolean istwoline){
        // Only the text before the first '#' is shown. For example, "abcdef#2#4" shows "abcdef",
        // and characters 2 and 3 are clickable and blue, because the end index is exclusive.
        SpannableString  sp = new SpannableString (MyUtil.TranslateChar(info.function.split("#")[0],getActivity()));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The introduction page receives the whole PaperInfo as the "data" extra.
                Intent intent = new Intent(getActivity(), AcPaperFengShuiIntroduce.class);
                intent.putExtra("data",info);
                startActivity(intent);
            }
        };
        sp.setSpan(clickableSpan,
                Integer.parseInt(info.function.split("#")[1]),
                Integer.parseInt(info.function.split("#")[2]),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_fengshui_blue)),
                Integer.parseInt(info.function.split("#")[1]),
                Integer.parseInt(info.function.split("#")[2]),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lingfu_dialog_function_text.setText(sp);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        lingfu_dialog_function_text.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Shows the dialog under the fixed tag "AskWayDialog".
     */
    public void show(Activity activity) {
        show(activity,"AskWayDialog");
    }

    /**
     * When this is left null, the phone, wx and store taps do nothing.
     */
    public onWayInterface onClicked;
    public void setOnClicked(onWayInterface onClicked) {
        this.onClicked = onClicked;
    }

    public interface onWayInterface {
        void setClicked(int i);
    }
}
