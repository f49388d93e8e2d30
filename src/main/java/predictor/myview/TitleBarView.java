/*
 * A FrameLayout title bar, inflated from title_bar_view, with a back area, a centred title shown
 * either as text or as an image, an optional left title, and a right-hand row that collects
 * buttons. getButton and getImageView build unattached, full-height buttons whose dip padding is
 * converted to pixels; the addRightButton overloads append views to the right row in call order.
 * The back area calls the host's onBackPressed by default, and the share button and
 * addStatusHeight also cast the context to Activity. The share button captures the screen with the
 * back and right areas hidden, puts the bitmap on a static field of AcShareImage, and opens that
 * screen for a result with requestCode_share.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class TitleBarView extends FrameLayout {
    /**
     * Request code used when the share screen is started for a result, so the host activity can
     * recognise it in onActivityResult.
     */
    public static final int requestCode_share = 100;
    private TextView tv_TitleBar_title_left, tv_TitleBar_title_center;
    private ImageView iv_TitleBar_title;
    private LinearLayout ll_TitleBar_back, ll_TitleBar_right;
    public TitleBarView(Context context) {
        super(context);
        this.init();
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }
    /**
     * The Activity cast happens when the button is built, not when it is tapped, so a non-Activity
     * context fails here. The two heights go unchanged to ScreenCaptureUtil.activityToBitmap.
     */
    private ImageView getShareButton(final int addtopHeight, final int addbottomHeight) {
        final Activity activity = (Activity) getContext();
        return this.getImageView(R.drawable.nav_ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the tapped view blocks a second tap until the capture and the launch
                // finish, and it is enabled again at the end of the handler.
                v.setEnabled(false);
                // hide the title bar buttons so they do not appear in the screenshot
                int vis1 = ll_TitleBar_back.getVisibility(), vis2 = ll_TitleBar_right.getVisibility();
                ll_TitleBar_back.setVisibility(INVISIBLE);
                ll_TitleBar_right.setVisibility(INVISIBLE);
                // The capture runs between hiding and restoring the two areas. Their earlier
                // visibilities were saved first, so a right row that was GONE goes back to GONE,
                // not to VISIBLE.
                Bitmap srcBitmap = ScreenCaptureUtil.activityToBitmap(activity, addtopHeight, addbottomHeight);

                ll_TitleBar_back.setVisibility(vis1);
                ll_TitleBar_right.setVisibility(vis2);
                Intent intent = new Intent(activity, AcShareImage.class);
                // The bitmap reaches AcShareImage through this static field rather than through
                // the Intent, and it is assigned before the activity is started.
                AcShareImage.srcBitmap = srcBitmap;
                activity.startActivityForResult(intent, requestCode_share);
                v.setEnabled(true);
            }
        });
    }
    /**
     * In edit mode (the layout preview) the method returns right after inflating, so the view
     * fields stay null there.
     */
    private void init() {
        inflate(getContext(), R.layout.title_bar_view, this);
        if(isInEditMode()) {
            return;
        }
        iv_TitleBar_title = (ImageView) this.findViewById(R.id.iv_TitleBar_title);
        ll_TitleBar_back = (LinearLayout) this.findViewById(R.id.ll_TitleBar_back);
        ll_TitleBar_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast and onBackPressed sit inside a catch-all, so if either throws, for
                // example with a non-Activity context, the tap does nothing.
                try{
                    ((Activity)getContext()).onBackPressed();
                }catch (Exception e){ }
            }
        });
        tv_TitleBar_title_left = (TextView) this.findViewById(R.id.tv_TitleBar_title_left);
        tv_TitleBar_title_center = (TextView) this.findViewById(R.id.tv_TitleBar_title_center);
        ll_TitleBar_right = (LinearLayout) this.findViewById(R.id.ll_TitleBar_right);

        // The left title starts hidden and only setTitleLeft shows it.
        tv_TitleBar_title_left.setVisibility(GONE);
    }

    public void addRightButton(int img_id, int leftDip, int rightDip, OnClickListener clickListener) {
        View view = getImageView(img_id, leftDip, rightDip, clickListener);
        ll_TitleBar_right.addView(view);
    }
    public void addRightButton(View view) {
        ll_TitleBar_right.addView(view);
    }
    /**
     * Unlike the overload that takes an image id, this one styles a view the caller already has:
     * ripple background, the listener, full bar height and dip padding.
     */
    public void addRightButton(View view, int leftDip, int rightDip, OnClickListener clickListener) {
        view.setBackgroundResource(R.drawable.btn_ripple_selector);
        view.setOnClickListener(clickListener);
        // The button spans the full bar height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setPadding(DisplayUtil.dip2px(getContext(), leftDip), 0,DisplayUtil.dip2px(getContext(), rightDip), 0);
        ll_TitleBar_right.addView(view);
    }

    /**
     * When addFlag is false the view is not added at all.
     */
    public void addRightButton(View view, boolean addFlag) {
        if(addFlag)
            ll_TitleBar_right.addView(view);
    }

    /**
     * Posted so that it runs after layout, when getHeight returns the measured height. It grows
     * the bar by the status bar height and pushes the content down by the same amount, e.g. a 48
     * px bar with a 24 px status bar becomes 72 px tall with 24 px more top padding. Each call
     * adds the height again.
     */
    public void addStatusHeight() {
        post(new Runnable() {
            @Override
            public void run() {
                int statusHeight = DisplayUtil.getStatusHeight((Activity) getContext());
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = getHeight() + statusHeight;
                setLayoutParams(layoutParams);
                setPadding(
                        getPaddingLeft(),
                        getPaddingTop() + statusHeight,
                        getPaddingRight(),
                        getPaddingBottom()
                );
            }
        });
    }

    /**
     * The text goes through MyUtil.TranslateChar first, and setTextSize(14) is in sp. The button
     * is returned unattached, so the caller must add it.
     */
    public TextView getButton(String name, int leftDip, int rightDip,OnClickListener clickListener) {
        TextView button = new TextView(getContext());
        button.setText(MyUtil.TranslateChar(name, getContext()));
        button.setTextColor(getResources().getColor(android.R.color.white));
        button.setTextSize(14);
        button.setBackgroundResource(R.drawable.btn_ripple_selector);
        button.setOnClickListener(clickListener);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        button.setPadding(DisplayUtil.dip2px(getContext(), leftDip), 0,DisplayUtil.dip2px(getContext(), rightDip), 0);

        return button;
    }

    /**
     * Uses the default 10 dip of padding on each side.
     */
    public TextView getButton(String name,OnClickListener clickListener ) {
        return this.getButton(name, 10,10, clickListener);
    }

    /**
     * ScaleType CENTER shows the drawable unscaled, centred within the full-height, padded button.
     */
    public ImageView getImageView(int img_id, int leftDip, int rightDip, OnClickListener clickListener) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(img_id);
        button.setBackgroundResource(R.drawable.btn_ripple_selector);
        button.setOnClickListener(clickListener);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT));
        button.setPadding(DisplayUtil.dip2px(getContext(),leftDip),0,DisplayUtil.dip2px(getContext(),rightDip),0);
        return button;
    }

    public ImageView getImageView(int img_id, OnClickListener clickListener) {
        return this.getImageView(img_id, 10,10, clickListener);
    }

    public LinearLayout getLlTitleBarBack() {
        return ll_TitleBar_back;
    }

    /**
     * When BaseActivity.isImmersive is true, the status bar height is passed as the extra top
     * height for the capture; otherwise it is 0. The bottom value is always 0.
     */
    public ImageView getShareButton() {
        return this.getShareButton(BaseActivity.isImmersive?DisplayUtil.getStatusHeight((Activity)getContext()):0,0);
    }

    /**
     * Replaces the default onBackPressed listener installed in init.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        ll_TitleBar_back.setOnClickListener(listener);
    }

    /**
     * The image title and the text title exclude each other, so each setter hides the other one.
     */
    public void setTitle(int img_id) {
        iv_TitleBar_title.setImageResource(img_id);
        iv_TitleBar_title.setVisibility(VISIBLE);
        tv_TitleBar_title_center.setVisibility(GONE);
    }

    public void setTitle(String text) {
        tv_TitleBar_title_center.setText(MyUtil.TranslateChar(text, getContext()));
        iv_TitleBar_title.setVisibility(GONE);
        tv_TitleBar_title_center.setVisibility(VISIBLE);
    }

    /**
     * The left title stays visible alongside whichever centre title is set.
     */
    public void setTitleLeft(String title_name){
        tv_TitleBar_title_left.setVisibility(VISIBLE);
        tv_TitleBar_title_left.setText(MyUtil.TranslateChar(title_name,getContext()));
    }
}
