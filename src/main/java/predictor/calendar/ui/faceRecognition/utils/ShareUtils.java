/*
 * Turns on-screen face-result views into one shareable image and opens the share dialog with it.
 * Each public entry point first hides the caller's control panel so it stays out of the capture.
 * It then grabs the screen content and appends or overlays a footer that getErweima renders at the
 * capture's width, then shows the panel again. The finished bitmap goes to AcShareDialog through
 * its static srcBitmap field, so that assignment must happen before startActivity. The single
 * cached instance holds only an application context, which getErweima uses to inflate and style
 * the footer.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

public class ShareUtils {

    private Context context;
    /**
     * Lazily created shared instance; the context of the first caller is the one kept.
     */
    private static ShareUtils utils;

    private ShareUtils(Context context) {
        // Storing the application context rather than the passed Activity keeps the long-lived
        // static instance from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument and
     * return the same object.
     */
    public static ShareUtils getInstance(Context context) {
        if (utils == null) {
            utils = new ShareUtils(context);
        }
        return utils;
    }

    /**
     * Builds the share image for a scrolling report: the scroll content gets the footer drawn over
     * its bottom-right corner, and that result is stacked under a capture of linReport.
     * isMarryOrShape picks the footer style in getErweima, and isLove decides whether layer is
     * shown again afterwards.
     */
    public void getScrollShareButton(Activity activity, final View panel, final View layer,
                               boolean isEyeSun, int isMarryOrShape, ScrollView scrollView, FrameLayout linReport,
                               boolean isLove) {
        // Panel and layer are hidden before capturing so neither appears in the shared picture.
        panel.setEnabled(false);
        panel.setVisibility(View.GONE);
        layer.setVisibility(View.GONE);
        FaceAgeBeautyUtils utils = FaceAgeBeautyUtils.getInstance();
        // The scroll view's content is captured through FaceAgeBeautyUtils, with isEyeSun passed
        // on unchanged.
        Bitmap shotS = utils.getBitmapByView(scrollView, isEyeSun);
        Bitmap shotSUC = ScreenCaptureUtil.toBitmap(shotS, 0, DisplayUtil.dip2px(context, 0));
        Bitmap center = getBitmap(linReport);
        // The linReport capture ends up on top, with the scroll capture and its footer below it,
        // via addBottom.
        center = addBottom(center, combineBitmap(shotSUC, isMarryOrShape));

        panel.setEnabled(true);
        panel.setVisibility(View.VISIBLE);
        // layer is restored only when isLove is true; otherwise it stays GONE after sharing.
        if (isLove) {
            layer.setVisibility(View.VISIBLE);
        }
        Intent share = new Intent("action_image");
        share.setClass(activity, AcShareDialog.class);
        // Static hand-off: the dialog reads the bitmap from this field, so it is set before the
        // activity starts.
        AcShareDialog.srcBitmap = center;
        // Text and title extras are passed empty.
        share.putExtra("intent_text", "");
        share.putExtra("intent_title", "");
        activity.startActivity(share);
    }

    /**
     * Captures the whole activity and adds a footer below it. The capture call receives 48dp, plus
     * the status-bar height when BaseActivity.isImmersive is set, and 80dp as its second margin.
     */
    public void getShareButton(Activity context, final View panel, int typeResId) {
        panel.setEnabled(false);
        panel.setVisibility(View.GONE);
        Bitmap center = ScreenCaptureUtil.activityToBitmap(context, DisplayUtil.dip2px(this.context, 48) +
                (BaseActivity.isImmersive ? DisplayUtil.getStatusHeight(context) : 0), DisplayUtil.dip2px(this.context, 80));
        // typeResId is used as the getErweima style index 0–6, not as a resource id.
        center = getShareBitmap(center, typeResId);
        panel.setEnabled(true);
        panel.setVisibility(View.VISIBLE);
        Intent share = new Intent("action_image");
        share.setClass(context, AcShareDialog.class);
        AcShareDialog.srcBitmap = center;
        share.putExtra("intent_text", "");
        share.putExtra("intent_title", "");
        context.startActivity(share);
    }

    /**
     * Renders a footer as wide as center and returns a new bitmap with that footer appended under
     * center.
     */
    public Bitmap getShareBitmap(Bitmap center, int type) {
        int width = center.getWidth();
        int height = center.getHeight();
        Bitmap another = getErweima(width, height, type);
        return addBottom(center, another);
    }

    /**
     * Renders a view's drawing cache to a bitmap; the view must already be laid out for the cache
     * to hold content.
     */
    private Bitmap getBitmap(FrameLayout view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The background change stays on the view after this method returns.
        view.setBackgroundResource(R.color.colorPrimary);
        // The bitmap is taken before the cache is switched off at the next step.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Overlays a footer onto center without changing its size; returns null when center is null.
     */
    public Bitmap combineBitmap(Bitmap center, int type) {
        if (center == null) {
            return null;
        }
        int width = center.getWidth();
        int height = center.getHeight();
        Bitmap another = getErweima(width, height, type);
        int addedWidth = another.getWidth();
        int addedHeight = another.getHeight();
        Bitmap newbmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbmp);
        canvas.drawBitmap(center, 0, 0, null);
        // Aligns the footer's bottom-right corner with the image's. Example: a 1080x1920 image
        // with a 1080x200 footer draws it at (0, 1720), covering the last 200 rows.
        canvas.drawBitmap(another, width - addedWidth, height - addedHeight, null);
        canvas.save();
        canvas.restore();
        return newbmp;
    }

    /**
     * Inflates the footer layout with no parent and renders it to a bitmap whose width is maxWidth
     * and whose height follows the content.
     */
    private Bitmap getErweima(int maxWidth, int maxHeight, int type) {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.face_share_erweima, null);
        TextView hintTV = (TextView) layout.findViewById(R.id.share_txt);
        RelativeLayout bg = (RelativeLayout) layout.findViewById(R.id.bg);
        // Types 0–6 set the background colour, text colour and hint text; any other value leaves
        // the layout's own defaults.
        switch (type) {
            case 0:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.marr_face_bg));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white_face));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima));
                break;
            case 1:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.mea_face_bg));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white_face));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_sm));
                break;
            case 2:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.white));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.black));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
            case 3:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.face_age_trans));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_age));
                break;
            case 4:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.face_age_trans));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
            case 5:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_age));
                break;
            case 6:
                bg.setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
                hintTV.setTextColor(this.context.getResources().getColor(R.color.white));
                hintTV.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
        }

        // The detached view has never been measured or laid out, so both steps are done by hand
        // before drawing: width is fixed at maxWidth, and height is left unspecified so the layout
        // reports its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        layout.measure(widthSpec, heightSpec);

        // Places the view at the origin with its measured size so it has bounds to draw into.
        layout.layout(0, 0, layout.getMeasuredWidth(),
                layout.getMeasuredHeight());
        return ScreenCaptureUtil.convertViewToBitmap(layout);
    }

    /**
     * Stacks right under left in a new ARGB_8888 bitmap of left's width. Example: 1080x1500 over
     * 1080x200 gives 1080x1700, with right starting at y=1500. A wider right is cut off at left's
     * width; a narrower one leaves transparent pixels beside it.
     */
    private Bitmap addBottom(Bitmap left, Bitmap right) {

        Bitmap newWBitmap = Bitmap.createBitmap(left.getWidth(),
                left.getHeight() + right.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newWBitmap);
        cv.drawBitmap(left, 0, 0, null);
        cv.drawBitmap(right, 0,
                newWBitmap.getHeight() - right.getHeight(), null);
        cv.save();
        cv.restore();
        return newWBitmap;
    }
}
