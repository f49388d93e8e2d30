/*
 * A preview card used while configuring a paper widget. It embeds the widget layout inside a
 * setting item and lets the caller pick one of seven styles, which loads a background and a
 * covered-paper image plus a hint text. It then renders a chosen paper over the background at the
 * background's size. setStyle must run before setPaper, because the paper image is sized from the
 * bitmap that setStyle loads. Tapping the body hands control back to the hosting
 * AcPaperWidgetSetting activity to pick a paper.
 */
package predictor.calendar.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;

public class PaperWidgetSettingView extends FrameLayout {
    private int widgetID;
    /**
     * Index of the chosen look. Values 0 to 6 select drawables in setStyle; the default of 0 loads
     * nothing until setStyle is called.
     */
    private int style = 0;

    private ImageView iv_background, iv_hidePaper, iv_paper;
    /**
     * Both bitmaps are replaced on each setStyle call with values 0 to 6. backgroundBitmap also
     * supplies the width and height used by setPaper.
     */
    private Bitmap backgroundBitmap, hidePaperBitmap;
    private TextView tv_hint;

    public PaperWidgetSettingView(Context context, int widgetID) {
        super(context);
        this.widgetID = widgetID;
        init();
    }

    public PaperWidgetSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates the setting item into this view, then empties fl_widget and inflates the real
        // widget layout into it. The ids below are looked up only after both layouts are attached,
        // so views from either can be found.
        inflate(getContext(), R.layout.paper_widget_setting_item, this);
        FrameLayout fl_widget = (FrameLayout) findViewById(R.id.fl_widget);
        fl_widget.removeAllViews();
        // Passing fl_widget as parent with attachToRoot false keeps the layout params from the
        // widget XML; addView then attaches it exactly once.
        View widget = LayoutInflater.from(getContext()).inflate(R.layout.paper_widget, fl_widget, false);
        fl_widget.addView(widget);
        iv_background = (ImageView) findViewById(R.id.iv_background);
        iv_hidePaper = (ImageView) findViewById(R.id.iv_hidePaper);
        iv_paper = (ImageView) findViewById(R.id.iv_paper);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        findViewById(R.id.body).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes this view lives directly in an AcPaperWidgetSetting. Any other
                // host context makes the click throw ClassCastException.
                AcPaperWidgetSetting activity = (AcPaperWidgetSetting) getContext();
                activity.selectPaper();
            }
        });
    }

    /**
     * Fades the view in (0 to 1) or out (1 to 0) over 500 ms. The visibility itself is set by the
     * caller.
     */
    private void startAlphaAnim(View view, boolean isShow) {
        AlphaAnimation anim;
        if (isShow) {
            anim = new AlphaAnimation(0.0f, 1.0f);
        } else {
            anim = new AlphaAnimation(1.0f, 0.0f);
        }
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    public int getStyle() {
        return style;
    }

    public void setPaper(int paperID) {
        // An unknown paperID yields null, and the method returns with the current image kept.
        PaperInfo paperInfo = PaperWidget.getPaperInfo(getContext(), paperID);
        if (paperInfo == null)
            return;
        // Uses backgroundBitmap's size so the paper image lines up with the background. It throws
        // if setStyle has not yet loaded a bitmap.
        Bitmap paperBitmap = PaperWidget.getPaperImage(getContext(), paperInfo.content, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), style);
        iv_paper.setImageBitmap(paperBitmap);
    }

    /**
     * Exactly one of iv_paper and iv_hidePaper is visible afterwards. With isAnim, the shown view
     * fades in while the hidden one fades out, each over 500 ms.
     */
    public void setPaperVisibility(boolean show, boolean isAnim) {
        if (show) {
            iv_paper.setVisibility(
                    View.VISIBLE);
            iv_hidePaper.setVisibility(View.GONE);
            if (isAnim) {
                startAlphaAnim(iv_paper, true);
                startAlphaAnim(iv_hidePaper, false);
            }
        } else {
            iv_paper.setVisibility(View.GONE);
            iv_hidePaper.setVisibility(View.VISIBLE);
            if (isAnim) {
                startAlphaAnim(iv_paper, false);
                startAlphaAnim(iv_hidePaper, true);
            }
        }
    }

    public void setStyle(int style) {
        this.style = style;
        // Each style from 0 to 6 maps to a pair of drawables: the first is the background, the
        // second is the image shown when the paper is hidden. A style outside 0 to 6 still gets
        // stored, but the previous bitmaps stay.
        if (style == 0) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_1_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_1_2);
        } else if (style == 1) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_2_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_2_2);
        } else if (style == 2) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_3_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_3_2);
        } else if (style == 3) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_4_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_4_2);
        } else if (style == 4) {
            backgroundBitmap =   BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_5_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_5_2);
        } else if (style == 5) {
            backgroundBitmap =   BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_6_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_6_2);
        } else if (style == 6) {
            backgroundBitmap =   BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_7_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_7_2);
        }
        iv_background.setImageBitmap(backgroundBitmap);
        iv_hidePaper.setImageBitmap(hidePaperBitmap);

        // Stays empty for a style outside 0 to 6, so the hint is cleared.
        String widgetHint = "";
        if (style == 0) {
            widgetHint = "在桌面点击麒麟头可以显示或隐藏灵符";
        } else if (style == 1) {
            widgetHint = "在桌面点击金龙头可以显示或隐藏灵符";
        } else if (style == 2) {
            widgetHint = "在桌面点击金狮头可以显示或隐藏灵符";
        } else if (style == 3) {
            widgetHint = "在桌面点击金虎头可以显示或隐藏灵符";
        } else if (style == 4) {
            widgetHint = "在桌面点击貔貅头可以显示或隐藏灵符";
        } else if (style == 5) {
            widgetHint = "在桌面点击朱雀头可以显示或隐藏灵符";
        } else if (style == 6) {
            widgetHint = "在桌面点击神龟头可以显示或隐藏灵符";
        }
        // The hint for the chosen style passes through MyUtil.TranslateChar with the context
        // before it is shown.
        tv_hint.setText(MyUtil.TranslateChar(widgetHint,getContext()));
    }


}
