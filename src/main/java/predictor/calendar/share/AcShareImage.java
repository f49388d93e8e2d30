/*
 * Editor screen that turns a screenshot into a shareable image. A caller sets the static srcBitmap
 * before starting it, and a null value makes onCreate finish at once. The user picks one of three
 * preset icon-and-caption entries, the first picked by default, and can edit the caption. The
 * title-bar share button calls getShareBitmap, which renders the chosen entry and the
 * share_erweima layout off-screen and stacks them under the screenshot with addBottom. The result
 * is handed to AcShareDialog through its static srcBitmap. AcShareDialog is started for a result,
 * and RESULT_OK from it is passed on as this activity's result.
 */
package predictor.calendar.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class AcShareImage extends BaseActivity {
    /**
     * Request code for AcShareDialog, checked in onActivityResult together with RESULT_OK.
     */
    private final int requestCode_share = 100;
    private ImageView iv_screenshot;
    private EditText tv_text;
    private LinearLayout ll_smilie;
    private TitleBarView titleBarView;
    private ImageView iv_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_image);
        windowInsetsCompat(findViewById(R.id.view_main));
        initTitle();
        // initTitle runs first, so the title bar is set up even when finishing. The null check
        // must come before anything reads the size of srcBitmap.
        if (srcBitmap == null) {
            finish();
            return;
        }
        iv_screenshot = (ImageView) findViewById(R.id.iv_screenshot);
        tv_text = (EditText) findViewById(R.id.tv_text);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        ll_smilie = (LinearLayout) findViewById(R.id.ll_smilie);

        // Adds one row item per SmilieInfo, each with zero width and weight 1, so the entries
        // share the row width equally.
        for (int i = 0; i < smilieInfos.size(); i++) {
            View inflate = LayoutInflater.from(AcShareImage.this.context).inflate(R.layout.shareimage_smilie_item, ll_smilie, false);
            ll_smilie.addView(inflate);
            inflate.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            ImageView iv_image = (ImageView) inflate.findViewById(R.id.iv_image);
            iv_image.setImageResource(smilieInfos.get(i).image);
            final int index = i;
            final ImageView finalIv_image1 = iv_image;
            // Hides every check mark, shows the one at index and stores the entry as
            // currSmilieInfo. It then puts the translated caption into the editable text and the
            // icon into the preview. Later edits to the text are what getShareBitmap renders.
            final View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < ll_smilie.getChildCount(); j++) {
                        ll_smilie.getChildAt(j).findViewById(R.id.iv_hook).setVisibility(View.GONE);
                    }
                    ll_smilie.getChildAt(index).findViewById(R.id.iv_hook).setVisibility(View.VISIBLE);
                    currSmilieInfo = smilieInfos.get(index);

                    tv_text.setText(MyUtil.TranslateChar(currSmilieInfo.string, AcShareImage.this));
                    iv_icon.setImageResource(currSmilieInfo.image);
                }
            };
            iv_image.setOnClickListener(onClickListener);
            // The first entry is selected by default. The click is posted, so it runs after
            // onCreate has returned, and until then currSmilieInfo stays null.
            if (i == 0) {
                iv_image.post(new Runnable() {
                    @Override
                    public void run() {
                        onClickListener.onClick(finalIv_image1);
                    }
                });
            }
        }
        this.iv_screenshot.setImageBitmap(this.srcBitmap);
        iv_lottery = (ImageView) findViewById(R.id.iv_lottery);
        // setLottery hides the button's parent, so the listener below only runs if that container
        // is made visible again.
        setLottery();
        iv_lottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcShareImage.this, AcShareLottery.class);
                AcShareLottery.srcBitmap = getShareBitmap();
                startActivity(intent);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on; any other result leaves this activity's result as it was.
        if (requestCode == this.requestCode_share && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }

    private void initTitle() {
        titleBarView = getTitleBar();
        titleBarView.setTitle(MyUtil.TranslateChar("分享", this));
        this.titleBarView.addRightButton(this.titleBarView.getImageView(R.drawable.nav_ic_share,

                new View.OnClickListener() {
                    // Read once, when the listener is created during onCreate, from the intent
                    // that started this activity, and forwarded as it is on every tap.
                    private String[] hidePlatform;

                    {
                        Intent intent = getIntent();
                        hidePlatform = intent.getStringArrayExtra(AcShareDialog.hide_platform);
                    }

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AcShareDialog.action_image);
                        intent.setClass(AcShareImage.this, AcShareDialog.class);
                        // The composite is built at tap time, so it includes the caption as
                        // currently edited.
                        AcShareDialog.srcBitmap = getShareBitmap();
                        intent.putExtra(AcShareDialog.intent_text, "");
                        intent.putExtra(AcShareDialog.intent_title, "");
                        intent.putExtra(AcShareDialog.hide_platform, hidePlatform);
                        startActivityForResult(intent, requestCode_share);
                    }
                }));
    }

    /**
     * If no entry has been selected yet, bTmp stays null and addBottom leaves out that strip.
     * srcBitmap must be non-null here.
     */
    private Bitmap getShareBitmap() {
        Bitmap bTmp = null;
        if (currSmilieInfo != null) {
            bTmp = getSmilie(AcShareImage.this, currSmilieInfo.image,
                    tv_text.getText().toString(), srcBitmap.getWidth(), srcBitmap.getHeight());
        }
        Bitmap bTmp2 = getErweima(AcShareImage.this, srcBitmap.getWidth(), srcBitmap.getHeight());
        return addBottom(AcShareImage.this, srcBitmap, bTmp, bTmp2);
    }

    /**
     * The view is never attached, so it is measured by hand: its width is exactly the given width,
     * its height is left free to find its natural size, and it is then laid out at that size and
     * drawn into a bitmap.
     */
    private Bitmap getErweima(Context context, int width, int height) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.share_erweima, null);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        return ScreenCaptureUtil.convertViewToBitmap(inflate);
    }

    /**
     * Renders the icon and the translated caption the same way as getErweima, at exactly the given
     * width and at the layout's natural height.
     */
    private Bitmap getSmilie(Context context, int icon, String str, int width, int height) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.share_image_smilie, null);
        ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(icon);
        EditText tv_text = inflate.findViewById(R.id.tv_text);
        tv_text.setText(MyUtil.TranslateChar(str, context));
        inflate.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
        return ScreenCaptureUtil.convertViewToBitmap(inflate);
    }

    /**
     * The result height is the source height plus 56dp plus bTmp2's height. For example, with a
     * 1920px source, a dip2px result of 168 and a 300px bTmp2, the result is 2388px tall. bTmp2
     * sits at y 2088, and a 250px bTmp is drawn at y 1838, so its bottom meets bTmp2. Only the
     * 56dp band is added for bTmp, so a taller strip covers the bottom of the source. Areas where
     * nothing is drawn stay transparent.
     */
    private Bitmap addBottom(Context context, Bitmap bitmap, Bitmap bTmp, Bitmap bTmp2) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + DisplayUtil.dip2px(this, 56) + bTmp2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (bTmp != null) {
            canvas.drawBitmap(bTmp, 0, result.getHeight() - bTmp.getHeight() - bTmp2.getHeight(), null);
        }
        canvas.drawBitmap(bTmp2, 0, result.getHeight() - bTmp2.getHeight(), null);
        canvas.save();//保存
        canvas.restore();
        return result;
    }

    /**
     * The list order sets the order of the buttons, and index 0 is selected by default.
     */
    private List<SmilieInfo> smilieInfos = new ArrayList<SmilieInfo>() {
        private static final long serialVersionUID = 1L;

        {
            add(new SmilieInfo(R.drawable.expression_1_, "准到没朋友！！！"));
            add(new SmilieInfo(R.drawable.expression_2_, "今年一定旺！！！"));
            add(new SmilieInfo(R.drawable.expression_3_, "不管你信不信，反正我是信了！"));
        }
    };

    /**
     * Cleared in onDestroy even when the activity is only being recreated. Because the old
     * instance is destroyed before the new one is created, a recreated instance finds null here
     * and finishes.
     */
    public static Bitmap srcBitmap;
    /**
     * Null until the first posted click runs.
     */
    private SmilieInfo currSmilieInfo;
    private ImageView iv_lottery;

    private static class SmilieInfo {
        public String string;
        public int image;

        public SmilieInfo(int image, String str) {
            this.string = str;
            this.image = image;
        }
    }

    private void setLottery() {
        ((View) iv_lottery.getParent()).setVisibility(View.GONE);
    }

    /**
     * Scale from 0 with an overshoot and fade in over 1000ms, while a ±10 degree rotation and a
     * sideways sway of 10% of the width each reverse every 600ms without end. AnimationSet(false)
     * keeps each animation's own interpolator.
     */
    private static void setLotteryAnim(View iv_lottery) {
        AnimationSet ams = new AnimationSet(false);
        ScaleAnimation sa;
        sa = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setInterpolator(new AnticipateOvershootInterpolator(3));
        sa.setDuration(1000);
        sa.setFillAfter(true);
        ams.addAnimation(sa);

        AlphaAnimation aa = new AlphaAnimation(0, 1f);
        aa.setInterpolator(new AccelerateDecelerateInterpolator());
        aa.setDuration(1000);
        aa.setFillAfter(true);
        ams.addAnimation(aa);

        RotateAnimation ra;
        ra = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setInterpolator(new AccelerateDecelerateInterpolator());
        ra.setDuration(600);
        ra.setFillAfter(true);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.REVERSE);
        ams.addAnimation(ra);

        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        ta.setInterpolator(new AccelerateDecelerateInterpolator());
        ta.setDuration(600);
        ta.setFillAfter(true);
        ta.setRepeatCount(Animation.INFINITE);
        ta.setRepeatMode(Animation.REVERSE);
        ams.addAnimation(ta);

        iv_lottery.startAnimation(ams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        srcBitmap = null;
    }

}
