/*
 * Renders a result page into one image for sharing. The whole scroll content is drawn over a
 * background color, with the title bar stacked above it. ShareUtils then adds a bottom bar chosen
 * by the result type, and the share dialog activity is started.
 */
package predictor.calendar.ui.facemeasure.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.faceRecognition.utils.ShareUtils;
import predictor.util.ScreenCaptureUtil;

/**
 * 分享面相测试结果：标题栏与整页结果（铺上该结果的底色）上下拼接，底部加二维码栏，交给分享对话框
 */
public class FaceShareUtils {
    private static FaceShareUtils utils;
    private Context context;

    private FaceShareUtils(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static FaceShareUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (FaceShareUtils.class) {
                if (utils == null) {
                    utils = new FaceShareUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * @param from    结果类型（marriage、measure、wife、age、beauty 等），决定底部栏的样式
     * @param bgColor 结果页底色的颜色资源
     */
    public void getScrollShareButton(Activity activity, View button, String from, int bgColor, ScrollView scrollView, RelativeLayout titleLayout) {
        // The button is disabled while the image renders and re-enabled just before the share
        // screen opens.
        button.setEnabled(false);
        int height = 0;
        // Summing the child heights captures the whole scroll content, not just the visible part.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // At least 1x1, because createBitmap rejects zero sizes, for example before layout.
        Bitmap page = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        // The background is filled first so that transparent parts of the views get the page
        // color.
        canvas.drawColor(context.getResources().getColor(bgColor));
        scrollView.draw(canvas);
        Bitmap title = ScreenCaptureUtil.convertViewToBitmap(titleLayout);
        // If the title bar can't be captured, the page is shared alone.
        if (title != null) {
            Bitmap both = Bitmap.createBitmap(page.getWidth(), page.getHeight() + title.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(both);
            c.drawColor(context.getResources().getColor(bgColor));
            c.drawBitmap(title, 0, 0, null);
            c.drawBitmap(page, 0, title.getHeight(), null);
            page = both;
        }
        int type;
        // marriage maps to 0, wife to 2, age to 3 and beauty to 4; measure and any other value use
        // 1.
        switch (from) {
            case "marriage":
                type = 0;
                break;
            case "wife":
                type = 2;
                break;
            case "age":
                type = 3;
                break;
            case "beauty":
                type = 4;
                break;
            default:
                type = 1;
                break;
        }
        page = ShareUtils.getInstance(context).getShareBitmap(page, type);
        button.setEnabled(true);
        Intent share = new Intent("action_image");
        share.setClass(activity, AcShareDialog.class);
        // The bitmap goes through a static field rather than the intent extras.
        AcShareDialog.srcBitmap = page;
        share.putExtra("intent_text", "");
        share.putExtra("intent_title", "");
        activity.startActivity(share);
    }
}
