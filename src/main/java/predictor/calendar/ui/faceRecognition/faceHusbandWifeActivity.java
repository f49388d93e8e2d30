/*
 * Compares a man's and a woman's face photo: one photo per side comes from the camera or gallery,
 * both are uploaded, and the server's MeasureBean drives face markers, info text and a match
 * percentage. The start button's label selects the step: detection uploads and, if a side has
 * several faces, waits for the user to tap one (otherwise it shows the result at once); analysis
 * then uploads again. Each round pairs an upload on MyThread with 800 ms ticks handled by
 * MyHandler on the main thread, ending once the reply is in or with a warning. With a from extra,
 * a saved bean's images are downloaded instead.
 */
package predictor.calendar.ui.faceRecognition;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;
import predictor.calendar.ui.faceRecognition.report.faceHusbandWifeReport;
import predictor.calendar.ui.faceRecognition.utils.AnimUtils;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

//夫妻相
public class faceHusbandWifeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for the recharge outcome. RECHARGE_OK comes from onResume and restarts
     * detection through MoneyTime; RECHARGE_FAIL shows a status description. Their values differ
     * from the other MyHandler codes, so one switch can route every message.
     */
    private static final int RECHARGE_OK = 2, RECHARGE_FAIL = 3;
    /**
     * These codes select the MyHandler branch. ERROR_CODE opens the warning dialog and FINISH_CODE
     * stores the parsed reply. PROGRESS_CODE carries analysis ticks and JAINCE_CODE detection
     * ticks. The two PROGRESS_BIG codes build the overlay for a tapped face.
     */
    private static final int ERROR_CODE = 257;
    private static final int FINISH_CODE = 258;
    private static final int PROGRESS_CODE = 261;
    private static final int JAINCE_CODE = 262;
    private static final int PROGRESS_BIG = 263;
    private static final int PROGRESS_BIG_W = 264;

    private ImageView face_husband_wife_man, face_husband_wife_woman;
    private TextView man_infor, woman_infor;
    private RelativeLayout woman_layout, man_layout, noNetLayout;
    private MyScrollView scroll;
    private TextView result_percent, result, screat, progress_tv, face_choose, refreshBtn;
    private MyPositiveButton startBtn, result_btn;
    private MyPositiveButton hus_wife_clllect;
    private FrameLayout trans_bmp_m, trans_bmp_w;
    private ImageView frameView_m, frameView_w;
    private FaceLineView face_result_progress;
    private View viewHeight;

    /**
     * Product key, overwritten by the payClick constructor each time a pay dialog is built.
     */
    private String ITEM_SKU = "android.test.purchased";
    /**
     * Read by the third start-button state; while it is true, that state opens the result panel
     * through ClickCheckResult.
     */
    private boolean isPaySuccess = true;
    private Dialog payStylePop;
    /**
     * Set by JainceFinishUI when the server found more than one face on the man's side
     * (HasMorePerson) or the woman's side (HasMorePerson_W). They pick the upload file in
     * StartGetData and the final image in FinishUI. Once isFinish is set, they also block taps on
     * that side.
     */
    private boolean HasMorePerson = false, HasMorePerson_W = false;
    private Dialog dialog;

    /**
     * Server reply for the current pair, or the bean passed in the intent. Null means no detection
     * has run yet, so a tap on a photo opens the photo chooser instead of hit-testing faces.
     * clearUI sets it back to null.
     */
    private MeasureBean measureBean = null;
    /**
     * Written from two threads: replyFailed by the HTTP failure callback, hasReply by MyHandler on
     * the main thread. Handler_Finish_Jiance reads both on every tick, so volatile keeps the
     * failure flag visible there. ClickStart clears both before each new upload.
     */
    private volatile boolean hasReply = false, replyFailed = false;
    /**
     * True until onActivityResult has loaded a photo for that side. Detection refuses to start
     * while either side is still empty.
     */
    private boolean isMan_img_null = true;
    private boolean isWoman_img_null = true;
    /**
     * Side that the next picked or captured photo belongs to. It is set before showChooseDialog,
     * then read by the camera handler for the file name and by onActivityResult for the target
     * view and file slot, so it must not change between those steps.
     */
    private boolean isMan = true;
    /**
     * Set by FinishUI once the final result is shown; together with the HasMorePerson flags it
     * stops further face selection.
     */
    private boolean isFinish = false;
    /**
     * True while the man's photo shows the zoomed view of one tapped face, so the next tap
     * restores the full photo instead of hit-testing. imgWidth and imgHeight cache the view size
     * from the first hit-test tap and size the restored image.
     */
    private boolean isBigImg = false;
    private int imgWidth = 0, imgHeight = 0;
    private boolean isBigImgWoman = false;
    private int imgWidthWoman = 0, imgHeightWoman = 0;
    FaceDao faceDao;

    /**
     * Returns the man's side to its empty state: default sex/age text, no image, and no chosen
     * face. Detection will then ask for a new photo.
     */
    private void ClearMan() {
        man_infor.setText(getResources().getString(R.string.sex_age));
        face_husband_wife_man.setImageDrawable(null);
        isMan_img_null = true;
        isManChoose = false;
    }

    /**
     * True once the user has tapped one face on that side. Analysis requires it on any side with
     * several faces (TxtIsMoreMan/TxtIsMoreWoMan), and the flags are sent to the report screen.
     * Combined with HasMorePerson, they pick the cropped upload file.
     */
    private boolean isManChoose = false, isWoManChoose = false;
    /**
     * Cleared in onDestroy. Every Glide call bound to this activity checks it first, because
     * Glide.with on a destroyed activity throws.
     */
    private boolean isRuning = true;

    /**
     * Handles taps on the woman's photo, using data from getRows1. Before detection, a tap opens
     * the photo chooser. After detection, a first tap maps the touch point onto the server's face
     * rectangles, zooms the face that was hit and marks it chosen. The next tap returns to the
     * full photo with every face marked.
     */
    private void onWomanTouchListener() {
        face_husband_wife_woman.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Once the final result is shown, a photo with several faces ignores taps, so
                    // the chosen face cannot change after analysis.
                    if (isFinish && HasMorePerson_W) {
                        return true;
                    }
                    // There is no reply yet and the image is still a placeholder, so the tap picks
                    // a photo for the woman's side.
                    if (measureBean == null) {
                        isMan = false;
                        showChooseDialog();
                        return true;
                    }
                    // Second tap: drops the selection, empties the overlay, and reloads the full
                    // photo with all face points at the size cached on the first tap.
                    if (isBigImgWoman) {
                        isWoManChoose = false;
                        isBigImgWoman = false;
                        // With a single face, the info text already belongs to that face and
                        // stays. With several faces, it returns to the default until another face
                        // is picked.
                        if (measureBean.getRows1().getFace_num() > 1) {
                            woman_infor.setText(getResources().getString(R.string.sex_age));
                        }
                        try {
                            frameView_w.setImageBitmap(null);
                        } catch (Exception e) {
                        }
                        DataUtils.getInstance(getApplicationContext()).startMedia();
                        if (isRuning)
                            Glide.with(faceHusbandWifeActivity.this).load(ImageUtils.getInstance().drawPointBitmap_ForWife_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceWifeImgName)).override(imgWidthWoman, imgHeightWoman).into(face_husband_wife_woman);
                    } else {
                        int face_num = measureBean.getRows1().getFace_num();
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        int mScrollY = scroll.getScrollY();
                        try {
                            // Adds the scroll offset so the tap is compared in the same layout
                            // coordinates as the face boxes computed below, which assume
                            // unscrolled content.
                            rawY += mScrollY;
                            // Decoded only for its width and height. These give the scale from the
                            // server's pixel coordinates, measured on the stored file, to the
                            // displayed view.
                            Bitmap bit_m_width = BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceWifeImgName);
                            float bit_width = bit_m_width.getWidth();
                            float bit_height = bit_m_width.getHeight();
                            // The view size is cached on the first hit-test tap; later taps and
                            // the restore branch reuse it.
                            if (imgWidthWoman == 0) {
                                imgWidthWoman = face_husband_wife_woman.getWidth();
                            }
                            if (imgHeightWoman == 0) {
                                imgHeightWoman = face_husband_wife_woman.getHeight();
                            }
                            // Left edge of the woman's image on screen: half the display width
                            // minus 2dp, plus half the gap left in the right half. Example: a 1080
                            // px display, 2dp = 6 px and a 480 px view give 540 - 6 + (540 + 6 -
                            // 480) / 2 = 534 + 33 = 567. The divisions are integer divisions, done
                            // before the float assignment.
                            float width = (getWindowManager().getDefaultDisplay().getWidth() / 2 - DisplayUtil.dip2px(faceHusbandWifeActivity.this, 2) + (getWindowManager().getDefaultDisplay().getWidth() / 2 + DisplayUtil.dip2px(faceHusbandWifeActivity.this, 2) - imgWidthWoman) / 2);
                            // Top edge of the image: 60dp and the status bar sit above a 206dp
                            // slot, and the image is centred vertically in that slot. Example:
                            // 60dp = 180 px, a 72 px status bar, a 618 px slot and a 600 px view
                            // give 180 + 72 + 9 = 261.
                            float top = DisplayUtil.dip2px(faceHusbandWifeActivity.this, 60) + DisplayUtil.getStatusHeight(faceHusbandWifeActivity.this) + (DisplayUtil.dip2px(faceHusbandWifeActivity.this, 206) - imgHeightWoman) / 2;
                            float widthScale = imgWidthWoman / bit_width;
                            float heightScale = imgHeightWoman / bit_height;
                            int k = 0;
                            // getFace_rect is a flat list with four numbers per face: left, top,
                            // width, height. k steps by 4, so face h starts at index 4h and the
                            // loop covers face_num faces.
                            for (k = 0; k < face_num * 4; k += 4) {
                                float scaleLeft, scaleRight, scaleTop, scaleBottom;
                                // Both branches use the same formula: each edge is the server
                                // coordinate times the view/bitmap scale, plus the image offset.
                                // Example: scale 0.5, left 100, width 200 and offset 567 give a
                                // box from 617 to 717.
                                if (widthScale > 1) {
                                    scaleLeft = measureBean.getRows1().getFace_rect().get(k) * widthScale + width;
                                    scaleRight = scaleLeft + measureBean.getRows1().getFace_rect().get(k + 2) * widthScale;
                                } else {
                                    scaleLeft = measureBean.getRows1().getFace_rect().get(k) * widthScale + width;
                                    scaleRight = scaleLeft + measureBean.getRows1().getFace_rect().get(k + 2) * widthScale;
                                }
                                if (heightScale > 1) {
                                    scaleTop = measureBean.getRows1().getFace_rect().get(k + 1) * heightScale + top;
                                    scaleBottom = scaleTop + measureBean.getRows1().getFace_rect().get(k + 3) * heightScale;
                                } else {
                                    scaleTop = measureBean.getRows1().getFace_rect().get(k + 1) * heightScale + top;
                                    scaleBottom = scaleTop + measureBean.getRows1().getFace_rect().get(k + 3) * heightScale;
                                }
                                // The bounds are strict, so a tap exactly on an edge does not hit.
                                // The first face whose box contains the point wins, and the loop
                                // stops.
                                if (rawX > scaleLeft && rawX < scaleRight && rawY > scaleTop && rawY < scaleBottom) {
                                    int h = k / 4;
                                    woman_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age_Position(measureBean, false, 1, h)));
                                    byte[] bmpBig = null;
                                    if (isRuning) {
                                        bmpBig = ImageUtils.getInstance().drawPointBig_Bytes_Wife(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceWifeImgName, k, false);
                                        Glide.with(faceHusbandWifeActivity.this).load(bmpBig).into(face_husband_wife_woman);
                                    }
                                    isBigImgWoman = true;
                                    isWoManChoose = true;
                                    // Writes the zoomed bitmap through ImageUtils with slot 3 for
                                    // the woman (the man's branch uses 2) before the overlay is
                                    // posted.
                                    ImageUtils.getInstance().BmpToFile(faceHusbandWifeActivity.this, BitmapFactory.decodeByteArray(bmpBig, 0, bmpBig.length), 3);
                                    Message ms = mHandler.obtainMessage();
                                    ms.obj = h + "";
                                    ms.what = PROGRESS_BIG_W;
                                    // MyHandler builds the overlay 60 ms later (PROGRESS_BIG_W).
                                    // The face index travels as a string in msg.obj, and
                                    // Integer.parseInt turns it back there.
                                    mHandler.sendMessageDelayed(ms, 60);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                return true;
            }
        });
    }

    /**
     * Switches the panel from progress to result. It hides the start button and the progress views
     * and shows the result text, the percentage and the report button. The collect button appears
     * only when the screen was not opened with a from extra.
     */
    private void ClickCheckResult() {
        startBtn.setVisibility(View.GONE);
        if (from == null) hus_wife_clllect.setVisibility(View.VISIBLE);
        progress_tv.setVisibility(View.GONE);
        face_result_progress.setVisibility(View.GONE);

        result.setVisibility(View.VISIBLE);
        result_percent.setVisibility(View.VISIBLE);
        result_btn.setText(getResources().getString(R.string.face_get_report));
        result_btn.setVisibility(View.VISIBLE);
    }

    /**
     * Man's counterpart of onWomanTouchListener, using getRows, the husband file, PROGRESS_BIG and
     * slot 2. The geometry differs only in the left offset, because the man's image sits in the
     * left half of the screen.
     */
    private void onTouchListener() {
        face_husband_wife_man.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isFinish && HasMorePerson) {
                        return true;
                    }
                    if (measureBean == null) {
                        isMan = true;
                        showChooseDialog();
                        return true;
                    }
                    if (isBigImg) {
                        isBigImg = false;
                        isManChoose = false;
                        if (measureBean.getRows().getFace_num() > 1)
                            man_infor.setText(getResources().getString(R.string.sex_age));
                        try {
                            frameView_m.setImageBitmap(null);
                        } catch (Exception e) {
                        }
                        DataUtils.getInstance(getApplicationContext()).startMedia();
                        if (isRuning)
                            Glide.with(faceHusbandWifeActivity.this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceHusbandImgName, false)).override(imgWidth, imgHeight).into(face_husband_wife_man);
                    } else {
                        int face_num = measureBean.getRows().getFace_num();
                        float rawX = event.getRawX();
                        float rawY = event.getRawY();
                        int mScrollY = scroll.getScrollY();
                        try {
                            rawY += mScrollY;
                            Bitmap bit_m_width = BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceHusbandImgName);
                            float bit_width = bit_m_width.getWidth();
                            float bit_height = bit_m_width.getHeight();
                            if (imgWidth == 0) {
                                imgWidth = face_husband_wife_man.getWidth();
                            }
                            if (imgHeight == 0) {
                                imgHeight = face_husband_wife_man.getHeight();
                            }
                            // Left edge of the man's image: the image is centred in the left half
                            // plus 2dp. Example: a 1080 px display, 2dp = 6 px and a 480 px view
                            // give (540 + 6 - 480) / 2 = 33.
                            float width = (getWindowManager().getDefaultDisplay().getWidth() / 2 + DisplayUtil.dip2px(faceHusbandWifeActivity.this, 2) - imgWidth) / 2;
                            float top = DisplayUtil.dip2px(faceHusbandWifeActivity.this, 60) + DisplayUtil.getStatusHeight(faceHusbandWifeActivity.this) + (DisplayUtil.dip2px(faceHusbandWifeActivity.this, 206) - imgHeight) / 2;
                            float widthScale = imgWidth / bit_width;
                            float heightScale = imgHeight / bit_height;
                            int k = 0;
                            for (k = 0; k < face_num * 4; k += 4) {
                                float scaleLeft, scaleRight, scaleTop, scaleBottom;
                                if (widthScale > 1) {
                                    scaleLeft = measureBean.getRows().getFace_rect().get(k) * widthScale + width;
                                    scaleRight = scaleLeft + measureBean.getRows().getFace_rect().get(k + 2) * widthScale;
                                } else {
                                    scaleLeft = measureBean.getRows().getFace_rect().get(k) * widthScale + width;
                                    scaleRight = scaleLeft + measureBean.getRows().getFace_rect().get(k + 2) * widthScale;
                                }
                                if (heightScale > 1) {
                                    scaleTop = measureBean.getRows().getFace_rect().get(k + 1) * heightScale + top;
                                    scaleBottom = scaleTop + measureBean.getRows().getFace_rect().get(k + 3) * heightScale;
                                } else {
                                    scaleTop = measureBean.getRows().getFace_rect().get(k + 1) * heightScale + top;
                                    scaleBottom = scaleTop + measureBean.getRows().getFace_rect().get(k + 3) * heightScale;
                                }
                                if (rawX > scaleLeft && rawX < scaleRight && rawY > scaleTop && rawY < scaleBottom) {
                                    int h = k / 4;
                                    man_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age_Position(measureBean, true, 1, h)));
                                    byte[] bmpBig = null;
                                    if (isRuning) {
                                        bmpBig = ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceHusbandImgName, k, false);
                                        Glide.with(faceHusbandWifeActivity.this).load(bmpBig).into(face_husband_wife_man);
                                    }
                                    isBigImg = true;
                                    isManChoose = true;
                                    ImageUtils.getInstance().BmpToFile(faceHusbandWifeActivity.this, BitmapFactory.decodeByteArray(bmpBig, 0, bmpBig.length), 2);
                                    Message ms = mHandler.obtainMessage();
                                    ms.obj = h + "";
                                    ms.what = PROGRESS_BIG;
                                    mHandler.sendMessageDelayed(ms, 60);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                return true;
            }
        });
    }

    /**
     * True while the man's photo has several faces and none has been tapped, so analysis must wait
     * for a choice. It needs a non-null measureBean, which holds once detection has finished.
     */
    private boolean TxtIsMoreMan() {
        if (!isManChoose && measureBean.getRows().getFace_num() > 1)
            return true;
        return false;
    }

    private boolean TxtIsMoreWoMan() {
        if (!isWoManChoose && measureBean.getRows1().getFace_num() > 1)
            return true;
        return false;
    }

    /**
     * The start button's label encodes the step. It begins with face_jiance before detection,
     * face_analyse after a multi-face detection, and face_check_result after analysis. onClick
     * branches on these prefixes, so the three string resources must start differently.
     */
    private boolean TxtIsJiance() {
        String jiance = getResources().getString(R.string.face_jiance);
        String charge = startBtn.getText();
        if (charge.startsWith(jiance)) {
            return true;
        }
        return false;
    }

    private boolean TxtIsFenxi() {
        String fenxi = getResources().getString(R.string.face_analyse);
        String charge = startBtn.getText();
        if (charge.startsWith(fenxi)) {
            return true;
        }
        return false;
    }

    /**
     * Called from the warning dialog with the code that raised it: 0 clears the woman's side, 1
     * the man's, 2 both, and 3 (network) neither. For every code it then stops pending ticks,
     * drops the reply, and resets the start button to the detection label so the user can try
     * again.
     */
    private void clearUI(int wh) {
        scroll.setValue(true);
        switch (wh) {
            case 0:
                clearWoman();
                break;
            case 1:
                ClearMan();
                break;
            case 2:
                ClearMan();
                clearWoman();
                break;
        }
        removeJianceRun();
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getResources().getString(R.string.face_jiance));
        // Dropping the bean makes the next photo tap open the chooser again instead of hit-testing
        // the old faces.
        measureBean = null;
        face_result_progress.setVisibility(View.GONE);
        progress_tv.setVisibility(View.GONE);
    }

    private void clearWoman() {
        woman_infor.setText(getResources().getString(R.string.sex_age));
        face_husband_wife_woman.setImageDrawable(null);
        isWoman_img_null = true;
        isWoManChoose = false;
    }

    /**
     * Click listener that holds the charge data for one item. initPopWindow first replaces
     * payStylePop with a new, unshown dialog, so the isShowing check finds it hidden and the click
     * shows it.
     */
    class OnclickOpenPayStyle implements View.OnClickListener {
        private int rechargeID;
        private int requestMoney;
        private String des;
        private int sumAppMoney;
        private String sku;

        public OnclickOpenPayStyle(int rechargeID, int requestMoney, String des, int sumAppMoney, String sku) {
            super();
            this.rechargeID = rechargeID;
            this.requestMoney = requestMoney;
            this.des = des;
            this.sumAppMoney = sumAppMoney;
            this.sku = sku;
        }

        @Override
        public void onClick(View v) {
            initPopWindow(rechargeID, requestMoney, des, sumAppMoney, sku);
            if (payStylePop.isShowing()) {
                payStylePop.dismiss();
            } else {
                payStylePop.show();
            }
        }
    }

    /**
     * Builds the pay-style dialog, 250dp wide with a transparent background. Both choices share
     * one payClick that carries the same charge data.
     */
    private void initPopWindow(int rechargeID, int requestMoney, String des, int sumAppMoney, String sku) {
        View view = getLayoutInflater().inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payStylePop.setContentView(view, new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT));
        payClick paPayClick = new payClick(rechargeID, requestMoney, des, sumAppMoney, sku);
        view.findViewById(R.id.llZfb).setOnClickListener(paPayClick);
        view.findViewById(R.id.llWx).setOnClickListener(paPayClick);
    }

    /**
     * Handles the two choices in the pay dialog. The constructor also copies the sku into the
     * activity's ITEM_SKU.
     */
    public class payClick implements View.OnClickListener {
        private int arechargeID;
        private int arequestMoney;
        private String ades;
        private int asumAppMoney;

        public payClick(int arechargeID, int arequestMoney, String ades, int asumAppMoney, String sku) {
            super();
            this.arechargeID = arechargeID;
            this.arequestMoney = arequestMoney;
            this.ades = ades;
            this.asumAppMoney = asumAppMoney;
            ITEM_SKU = sku;
        }

        @Override
        public void onClick(View v) {
            payStylePop.dismiss();
            int id = v.getId();
            if (id == R.id.llZfb) {
                ades = ades + "_付款";
                zfbPay();
            } else if (id == R.id.llWx) {
                try {
                    ades = ades + "_付款";
                    // TestPage = 2 marks a pending payment. onResume checks it and, once
                    // AcApp.isTestOk is set, resets both and restarts detection through
                    // RECHARGE_OK.
                    AcApp.TestPage = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(faceHusbandWifeActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        }


        private void zfbPay() {
        }


    }

    private void show(int resorce) {
        Toast.makeText(this, getResources().getString(resorce), Toast.LENGTH_SHORT).show();
    }

    private static final String SKU_HUS_WIFE = "face_couple";

    private int money = 0;

    /**
     * Starts a detection round; called by the start button and after a completed recharge.
     */
    public void MoneyTime() {
        ClickStart(true);
    }


    /**
     * Starts one server round. isUpdate true runs detection ticks (jianceProgress, ending in
     * JainceFinishUI); false runs analysis ticks (updateProgress, ending in FinishUI). The upload
     * runs on MyThread while the ticks run on the main thread, and each tick checks hasReply to
     * decide when to stop.
     */
    private void ClickStart(boolean isUpdate) {
        // Reset before the upload starts, so a reply or failure left from the previous round
        // cannot end this one early.
        hasReply = false;
        replyFailed = false;
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        face_choose.setVisibility(View.GONE);
        face_result_progress.setZero();
        face_result_progress.updateLineProgress(100);
        if (isUpdate) {
            mHandler.post(jianceProgress);
        } else {
            mHandler.post(updateProgress);
        }
        viewHeight.setVisibility(View.GONE);
        startBtn.setVisibility(View.GONE);
        progress_tv.setVisibility(View.VISIBLE);
        face_result_progress.setVisibility(View.VISIBLE);
        // 8 * 3000 = 24000 ms, close to the time the ticks take to climb from 10 to 300 (29 gaps
        // of 800 ms = 23.2 s).
        AnimUtils.getInstance(this).startScreat(screat, progress_tv, startBtn, 8 * 3000);
        // Cleared here; FinishUI, JainceFinishUI or clearUI sets it back when the round ends.
        scroll.setValue(false);
        // The upload starts off the main thread. MyThread holds only a weak reference, so a closed
        // activity is not kept alive for it.
        MyThread myThread = new MyThread(this);
        myThread.start();
    }

    /**
     * Intent extra. A non-null value means a saved result is being reopened: the images are
     * downloaded, the collect button stays hidden, and no detection runs.
     */
    private String from = null;
    Bitmap bit = null, bit_w = null;
    /**
     * Main-thread handler for the saved-result path. Message 0 arrives once both images have
     * downloaded; it writes them to slots 8 and 9, then shows the final result and the result
     * panel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (bit != null) {
                        LoadingDialog.closeDialog(dialog);
                        ImageUtils.getInstance().BmpToFile(faceHusbandWifeActivity.this, bit, 8);
                        ImageUtils.getInstance().BmpToFile(faceHusbandWifeActivity.this, bit_w, 9);
                        FinishUI();
                        ClickCheckResult();
                    } else {
                        ShowToas(R.string.no_net);
                    }
                    break;
            }
        }
    };

    /**
     * Loads the two stored images, the man's from getRows_img1 and the woman's from getRows_img2,
     * into bit and bit_w. Glide calls onResourceReady on the main thread, so whichever load
     * finishes second sees the other already set and sends message 0. If either load fails, no
     * message is sent. The application context keeps these loads independent of the activity.
     */
    private void DownloadBitmap() {
        bit = null;
        bit_w = null;
        Glide.with(AcApp.getAcApp()).asBitmap().load(measureBean.getRows_img1()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bit = resource;
                if (bit_w != null) {
                    handler.obtainMessage(0).sendToTarget();
                }
            }
        });
        Glide.with(AcApp.getAcApp()).asBitmap().load(measureBean.getRows_img2()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                bit_w = resource;
                if (bit != null) {
                    handler.obtainMessage(0).sendToTarget();
                }
            }
        });
    }

    /**
     * Puts the start button into the detection state, which onClick recognises by its label.
     */
    private void initData() {
        startBtn.setText(getResources().getString(R.string.face_jiance));
        face_result_progress.updateLineProgress(100);
    }

    private void initUI() {
        scroll = (MyScrollView) findViewById(R.id.scroll);
        face_choose = (TextView) findViewById(R.id.face_choose);
        man_infor = (TextView) findViewById(R.id.man_infor);
        woman_infor = (TextView) findViewById(R.id.woman_infor);
        face_result_progress = (FaceLineView) findViewById(R.id.face_result_progress);
        startBtn = (MyPositiveButton) findViewById(R.id.startBtn);
        result_btn = (MyPositiveButton) findViewById(R.id.result_btn);
        hus_wife_clllect = (MyPositiveButton) findViewById(R.id.hus_wife_clllect);
        noNetLayout = (RelativeLayout) findViewById(R.id.noNetLayout);
        refreshBtn = (TextView) findViewById(R.id.refreshBtn);
        viewHeight = findViewById(R.id.viewHeight);
        screat = (TextView) findViewById(R.id.screat);
        result_percent = (TextView) findViewById(R.id.result_percent);
        result = (TextView) findViewById(R.id.result);
        progress_tv = (TextView) findViewById(R.id.progress_tv);
        woman_layout = (RelativeLayout) findViewById(R.id.woman_layout);
        man_layout = (RelativeLayout) findViewById(R.id.man_layout);
        face_husband_wife_man = (ImageView) findViewById(R.id.face_husband_wife_man);
        face_husband_wife_woman = (ImageView) findViewById(R.id.face_husband_wife_woman);
        trans_bmp_m = (FrameLayout) findViewById(R.id.trans_bmp_m);
        trans_bmp_w = (FrameLayout) findViewById(R.id.trans_bmp_w);

        hus_wife_clllect.setImg();
        hus_wife_clllect.setText(TV(R.string.share_collect));
        startBtn.setOnClickListener(this);
        result_btn.setOnClickListener(this);
        man_layout.setOnClickListener(this);
        woman_layout.setOnClickListener(this);
        hus_wife_clllect.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
    }

    private void initTitle() {
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_fqxcs);
        titleBar.addRightButton(titleBar.getShareButton());
    }

    private String TV(int resorce) {
        String result = getResources().getString(resorce);
        return result;
    }

    /**
     * Receives the photo for the side named by isMan. Request 4098 is the gallery pick and 4097
     * the camera capture, matching showChooseDialog. Both paths decode in two passes, rotate by
     * the stored orientation, show the image and mark the side filled. They then compress the
     * bitmap to file slot 2 (man) or 3 (woman).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4098 && null != data) {// 选择图库
                Uri selectedImage = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                if (c != null) {
                    c.moveToFirst();
                    c.close();
                }
                face_husband_wife_man.refreshDrawableState();
                try {
                    // getBitmapOptions reads the first stream, which is then closed, so a second
                    // stream is opened for the real decode with those options.
                    InputStream opIn = getContentResolver().openInputStream(selectedImage);
                    BitmapFactory.Options op = ImageUtils.getInstance().getBitmapOptions(opIn, false);
                    opIn.close();
                    InputStream bmpIn = getContentResolver().openInputStream(selectedImage);
                    Bitmap bitmap = BitmapFactory.decodeStream(bmpIn, null, op);
                    bmpIn.close();
                    // If the orientation of a gallery image cannot be read, the bitmap is shown
                    // unrotated instead of the pick failing.
                    try {
                        int digree = ImageUtils.getInstance().readPictureDegree(FileUtils.getInstance(this).getRealFilePath(selectedImage));
                        bitmap = ImageUtils.getInstance().rotaingImageView(digree, bitmap);
                    } catch (Exception e) {
                    }

                    // The image is loaded from bytes and capped at 1500 x 1500 px.
                    if (isRuning)
                        Glide.with(faceHusbandWifeActivity.this).load(ImageUtils.getInstance().Bitmap2Bytes(bitmap)).override(1500, 1500).into((isMan ? face_husband_wife_man : face_husband_wife_woman));
                    if (isMan) isMan_img_null = false;
                    else isWoman_img_null = false;
                    // Recycling comes last because both the byte conversion and this compression
                    // read the bitmap.
                    ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, isMan ? 2 : 3);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 4097) {
                // The camera wrote the photo into the file created in showChooseDialog for the
                // same side, so isMan must still name that side here.
                try {
                    FileInputStream fr = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + (isMan ? IDClass.FaceHusbandImgName : IDClass.FaceWifeImgName)));
                    BitmapFactory.Options op = ImageUtils.getInstance().getBitmapOptions(fr, false);
                    fr.close();
                    FileInputStream fr2 = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + (isMan ? IDClass.FaceHusbandImgName : IDClass.FaceWifeImgName)));
                    Bitmap bitmap = BitmapFactory.decodeStream(fr2, null, op);
                    fr2.close();
                    int digree = ImageUtils.getInstance().readPictureDegree(IDUtils.getInstance().getFilePath(this) + (isMan ? IDClass.FaceHusbandImgName : IDClass.FaceWifeImgName));
                    bitmap = ImageUtils.getInstance().rotaingImageView(digree, bitmap);
                    if (isRuning)
                        Glide.with(faceHusbandWifeActivity.this).load(ImageUtils.getInstance().Bitmap2Bytes(bitmap)).into(isMan ? face_husband_wife_man : face_husband_wife_woman);
                    if (isMan) isMan_img_null = false;
                    else isWoman_img_null = false;
                    ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, isMan ? 2 : 3);
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes all pending ticks and delayed overlay messages, and blocks later Glide loads bound
     * to this activity.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        isRuning = false;
        super.onDestroy();

    }

    /**
     * Reads the from extra and an optional saved bean, and creates mHandler before anything can
     * post to it. It then either downloads the saved images (from set) or prepares the detection
     * state. Touch listeners are attached last, so in saved mode with no network the early return
     * leaves the photos without them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_recog_husband_wife_view);
        from = getIntent().getStringExtra("from");
        Serializable b = getIntent().getSerializableExtra("bean");
        if (b != null) measureBean = (MeasureBean) b;
        faceDao = new FaceDao(this);
        mHandler = new MyHandler(this);
        initTitle();
        initUI();
        if (from != null) {
            hus_wife_clllect.setVisibility(View.GONE);
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                noNetLayout.setVisibility(View.VISIBLE);
                ShowToas(R.string.no_net);
                return;
            }
            DownloadBitmap();
        } else {
            initData();
        }
        onTouchListener();
        onWomanTouchListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a payment started from the pay dialog. If TestPage is 2 and the test flag is
        // set, both are reset, so this runs once, and RECHARGE_OK restarts detection.
        if (AcApp.TestPage == 2) {
            if (AcApp.isTestOk) {
                AcApp.TestPage = -1;
                AcApp.isTestOk = false;
                Message message = Message.obtain();
                message.what = RECHARGE_OK;
                message.obj = "";
                mHandler.sendMessage(message);
            }
        }


    }

    /**
     * The start button walks through the steps by its label. Detection needs a network and both
     * photos. Analysis needs one chosen face on any side with several faces. Any other label opens
     * the result panel while isPaySuccess holds. The other buttons open the report, pick photos
     * for an empty side, save the result, or retry the download.
     */
    @Override
    public void onClick(View v) {
        int networkType;
        int id = v.getId();
        if (id == R.id.startBtn) {
            networkType = NetworkDetectorUtil.getNetworkType(this);
            if (TxtIsJiance()) {
                // A networkType of 0 is treated here as no connection.
                if (networkType == 0) {
                    show(R.string.no_net);
                    return;
                }
                if (isMan_img_null) {
                    show(R.string.face_warn_man);
                    return;
                } else if (isWoman_img_null) {
                    show(R.string.face_warn_woman);
                    return;
                }
                MoneyTime();
            } else if (TxtIsFenxi()) {
                if (TxtIsMoreMan()) {
                    show(R.string.face_please_choose_man);
                    return;
                } else if (TxtIsMoreWoMan()) {
                    show(R.string.face_please_choose_woman);
                    return;
                } else
                    ClickStart(false);
            } else {
                if (!isPaySuccess) {
                    if (networkType == 0) {
                        Toast.makeText(faceHusbandWifeActivity.this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    ClickCheckResult();
                }
            }
        } else if (id == R.id.result_btn) {
            // The report receives the bean and whether a face was picked on each side.
            Intent intent = new Intent(this, faceHusbandWifeReport.class);
            intent.putExtra("bean", measureBean);
            intent.putExtra("isMan", isManChoose);
            intent.putExtra("isWoMan", isWoManChoose);
            startActivity(intent);
        } else if (id == R.id.woman_layout) {
            if (isWoman_img_null) {
                isMan = false;
                showChooseDialog();
            }
        } else if (id == R.id.man_layout) {
            if (isMan_img_null) {
                isMan = true;
                showChooseDialog();
            }
        } else if (id == R.id.hus_wife_clllect) {
            // A non-null collect date marks the bean as saved, so a second tap only shows a
            // notice. The date and the row key are both the current time in milliseconds, taken
            // from separate Date calls.
            if (measureBean.getCollectDate() != null) {
                ShowToas(R.string.collect_has);
                return;
            }
            measureBean.setCollectDate(new Date().getTime() + "");
            Gson gson = new Gson();
            faceDao.addFace(new faceDbBean(new Date().getTime() + "", 0, gson.toJson(measureBean)));
            ShowToas(R.string.collect_suc);
        } else if (id == R.id.refreshBtn) {
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                ShowToas(R.string.no_net);
                return;
            }
            noNetLayout.setVisibility(View.GONE);
            // Retry for the saved-result path; handler message 0 closes the loading dialog once
            // both images arrive.
            dialog = LoadingDialog.createLoadingDialog(this, MyUtil.TranslateChar("加载中...", this));
            DownloadBitmap();
        }
    }


    private void ShowToas(int resorce) {
        Toast.makeText(this, TV(resorce), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a camera/gallery chooser 70% of the display width (1080 px gives 756 px). Both choices
     * first check storage through IDUtils.getSD and return with a notice if that check fails.
     */
    public void showChooseDialog() {
        final AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this); // 先得到构造器
        View view = LayoutInflater.from(this).inflate(R.layout.face_choose_photo_view, null);
        builder.setView(view);
        dialog = builder.show();// 让dialog显示
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.7);
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView camera = (TextView) view.findViewById(R.id.camera);
        TextView photo = (TextView) view.findViewById(R.id.photo);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!IDUtils.getInstance().getSD()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.face_nosd), Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes straight into the side's file. The file is passed as a
                // FileProvider URI whose authority, the package name plus .fileProvider, must
                // match the provider declared for the app.
                File file = FileUtils.getInstance(faceHusbandWifeActivity.this).CreateFile(IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this), isMan ? IDClass.FaceHusbandImgName : IDClass.FaceWifeImgName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(faceHusbandWifeActivity.this, getPackageName() + ".fileProvider", file));
                startActivityForResult(intent, 4097);
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!IDUtils.getInstance().getSD()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.face_nosd), Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 4098);
            }
        });
    }


    private MyHandler mHandler;

    private String getTrStr(String str) {
        String tradition = MyUtil.TranslateChar(str, this);
        return tradition;
    }

    /**
     * Runs StartGetData off the main thread. It holds only a weak reference; if the activity has
     * been collected, the upload is skipped.
     */
    private static class MyThread extends Thread {

        WeakReference<faceHusbandWifeActivity> mThreadActivityRef;

        public MyThread(faceHusbandWifeActivity activity) {

            mThreadActivityRef = new WeakReference<faceHusbandWifeActivity>(activity);

        }

        @Override

        public void run() {

            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().StartGetData();
            }

        }
    }

    /**
     * Uploads both photos as a multipart form, the man as img1 and the woman as img2, with an
     * image-size value appended as &wh=. A side with several faces and a chosen face sends its Min
     * file instead of the full photo. The callback touches no views: it only sets replyFailed or
     * posts the body to mHandler, which runs on the main thread.
     */
    public void StartGetData() {
        int imgSize = DataUtils.getInstance(getApplicationContext()).getBitmapInt(2, isBigImg, isBigImgWoman);
        HashMap<String, File> params = new HashMap<String, File>();
        params.put("img1", new File(IDUtils.getInstance().getFilePath(this) + (isManChoose && HasMorePerson ? IDClass.FaceHusbandImgNameMin : IDClass.FaceHusbandImgName)));
        params.put("img2", new File(IDUtils.getInstance().getFilePath(this) + (isWoManChoose && HasMorePerson_W ? IDClass.FaceWifeImgNameMin : IDClass.FaceWifeImgName)));
        OkHttpUtils.postForm(IDUtils.getInstance().getMd5Url_Hus(getApplicationContext(), "&wh=" + imgSize), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No dialog is shown here. The next tick sees replyFailed without hasReply and
                // raises the network warning (code 3).
                replyFailed = true;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String respoString = response.body().string();
                // A non-empty body goes to FINISH_CODE for parsing. An empty one goes to
                // ERROR_CODE, where parsing it as a number fails, so the generic no-face warning
                // (code 2) appears.
                if (respoString != null && !respoString.equalsIgnoreCase("")) {
                    mHandler.obtainMessage(FINISH_CODE, respoString).sendToTarget();
                } else {
                    mHandler.obtainMessage(ERROR_CODE, respoString).sendToTarget();
                }
            }
        });
    }

    /**
     * Main-thread handler for every progress, reply, overlay, error and recharge message. The weak
     * reference lets the activity be collected; messages arriving after that are dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<faceHusbandWifeActivity> mOuter;

        public MyHandler(faceHusbandWifeActivity activity) {

            mOuter = new WeakReference<faceHusbandWifeActivity>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            faceHusbandWifeActivity faceHusbandWifeActivity = mOuter.get();
            if (faceHusbandWifeActivity == null) {
                return;
            }
            switch (msg.what) {
                case PROGRESS_CODE:
                    faceHusbandWifeActivity.Handler_Finish_Jiance(msg, true);
                    break;
                case FINISH_CODE:
                    String resultJson = (String) msg.obj;
                    // Stores the parsed bean and marks the reply as arrived. The result is not
                    // shown here but on the next tick past 100 in Handler_Finish_Jiance. The bean
                    // is assigned before hasReply is set.
                    faceHusbandWifeActivity.measureBean = DataUtils.getInstance(faceHusbandWifeActivity.getApplicationContext()).getBeanFromJson(resultJson);
                    faceHusbandWifeActivity.measureBean.setType(2);
                    faceHusbandWifeActivity.hasReply = true;
                    break;
                case JAINCE_CODE:
                    System.out.println("faceTest" + "\t\t\t" + msg.obj);
                    faceHusbandWifeActivity.Handler_Finish_Jiance(msg, false);
                    break;
                // Builds a new ImageView over the man's photo, holding the point image for face
                // msg.obj sized to the photo view, and adds it to trans_bmp_m. Each selection adds
                // one view; the deselect tap clears the bitmap of the latest one.
                case PROGRESS_BIG:
                    byte[] bigImg = ImageUtils.getInstance().getTrans_Point_Bmp(faceHusbandWifeActivity.getApplicationContext(), faceHusbandWifeActivity.measureBean, Integer.parseInt((String) msg.obj), faceHusbandWifeActivity.face_husband_wife_man.getWidth(), faceHusbandWifeActivity.face_husband_wife_man.getHeight(), false);
                    faceHusbandWifeActivity.frameView_m = new ImageView(faceHusbandWifeActivity);
                    faceHusbandWifeActivity.frameView_m.setScaleType(ScaleType.FIT_XY);
                    faceHusbandWifeActivity.frameView_m.setAdjustViewBounds(true);
                    faceHusbandWifeActivity.frameView_m.setImageBitmap(BitmapFactory.decodeByteArray(bigImg, 0, bigImg.length));
                    faceHusbandWifeActivity.trans_bmp_m.addView(faceHusbandWifeActivity.frameView_m);
                    DataUtils.getInstance(faceHusbandWifeActivity.getApplicationContext()).startMedia();
                    break;
                case PROGRESS_BIG_W:
                    byte[] bigImg_wife = ImageUtils.getInstance().getTrans_Point_Bmp(faceHusbandWifeActivity.getApplicationContext(), faceHusbandWifeActivity.measureBean, Integer.parseInt((String) msg.obj), faceHusbandWifeActivity.face_husband_wife_woman.getWidth(), faceHusbandWifeActivity.face_husband_wife_woman.getHeight(), true);
                    faceHusbandWifeActivity.frameView_w = new ImageView(faceHusbandWifeActivity);
                    faceHusbandWifeActivity.frameView_w.setScaleType(ScaleType.FIT_XY);
                    faceHusbandWifeActivity.frameView_w.setAdjustViewBounds(true);
                    faceHusbandWifeActivity.frameView_w.setImageBitmap(BitmapFactory.decodeByteArray(bigImg_wife, 0, bigImg_wife.length));
                    faceHusbandWifeActivity.trans_bmp_w.addView(faceHusbandWifeActivity.frameView_w);
                    DataUtils.getInstance(faceHusbandWifeActivity.getApplicationContext()).startMedia();
                    break;
                case ERROR_CODE:
                    // Code 2 is kept when msg.obj is not a number, so an empty or null reply body
                    // shows the generic warning.
                    int code = 2;
                    try {
                        code = Integer.parseInt((String) msg.obj);
                    } catch (Exception e) {
                    }
                    faceHusbandWifeActivity.getWarrnDialog(code);
                    break;
                case RECHARGE_OK:
                    faceHusbandWifeActivity.MoneyTime();
                    break;
                case RECHARGE_FAIL:
                    // arg2 is looked up in StateCodeUtils, and its description is shown, passed
                    // through Translation.ToTradition when CommonData.isTrandition() holds. The
                    // value 9000 and codes without a description show nothing.
                    if (msg.arg2 != 9000) {
                        String des = StateCodeUtils.getDes(msg.arg2);
                        if (des != null) {
                            Toast.makeText(faceHusbandWifeActivity, CommonData.isTrandition() ? Translation.ToTradition(des) : des, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Shows a warning that can only be closed with its button, which runs clearUI with the same
     * code. So 0 and 1 clear only the side without a face, 2 clears both, and 3 keeps both photos
     * for a retry. Other codes keep the generic text.
     */
    public void getWarrnDialog(final int wh) {
        String message = getResources().getString(R.string.warn_no_face);
        switch (wh) {
            case 0:
                message = getResources().getString(R.string.warn_no_face_woman);
                break;
            case 1:
                message = getResources().getString(R.string.warn_no_face_man);
                break;
            case 2:
                break;
            case 3:
                message = getResources().getString(R.string.warn_no_face_net);
                break;
        }

        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.warn)).setMessage(message).setCancelable(false).setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearUI(wh);
            }
        }).show();
    }

    /**
     * Stops pending detection and analysis ticks and restarts their counters, so the next run
     * begins from 10.
     */
    private void removeJianceRun() {
        mHandler.removeCallbacks(jianceProgress);
        jianceProgressID = 0;
        mHandler.removeCallbacks(updateProgress);
        updateProgressID = 0;
    }

    /**
     * Shows the analysis result: each side's sex and age, the confidence as a percentage, the text
     * from setResult, and the label that routes the next start tap to ClickCheckResult. A side
     * with several faces shows its Min image; a single-face side shows the large image with face
     * points drawn.
     */
    private void FinishUI() {
        isFinish = true;
        scroll.setValue(true);
        man_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age(measureBean, true, 1)));
        woman_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age(measureBean, false, 1)));
        // Example: a confidence of 85 fills the face_fuqixiang_result placeholder with 85%.
        result_percent.setText(String.format(getResources().getString(R.string.face_fuqixiang_result), measureBean.getConfidence() + "%"));
        setResult(result, measureBean.getFamilyFace());
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getResources().getString(R.string.face_check_result));
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        progress_tv.setText(getResources().getString(R.string.face_pro0100));
        if (HasMorePerson) {
            GlideShow(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFuQiPathMin(getApplicationContext())), face_husband_wife_man);
        } else {
            GlideShow(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFuQiPathLarge(getApplicationContext()), true), face_husband_wife_man);
        }
        if (HasMorePerson_W) {
            GlideShow(ImageUtils.getInstance().getBitmapByte(getApplicationContext(), IDUtils.getInstance().getFuQiPathMin_W(getApplicationContext())), face_husband_wife_woman);
        } else {
            GlideShow(ImageUtils.getInstance().drawPointBitmap_ForWife_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFuQiPathLarge_W(getApplicationContext())), face_husband_wife_woman);
        }
    }

    private void GlideShow(byte[] bmp, ImageView image) {
        if (isRuning) {
            Glide.with(this).load(bmp).into(image);
        }
    }

    /**
     * Handles one tick for either round (finish true = analysis, false = detection). Below 100, it
     * advances the bar with a small random jitter and shows that step's text. Past 100, it ends
     * the round as soon as the reply has arrived. At 300, or after a failure with no reply, it
     * raises the network warning. Otherwise it schedules the next tick 800 ms later.
     */
    private void Handler_Finish_Jiance(Message msg, boolean finish) {
        System.out.println("faceTest" + "\t\t\t" + msg.obj);
        int progressnum = Integer.parseInt(((String) msg.obj));
        // nextInt(9) gives 0 to 8, so tick 40 puts the bar between 40 and 48.
        int add = new Random().nextInt(9);
        if (progressnum < 100) {
            face_result_progress.setProgress(progressnum + add);
        }
        // An early reply is used only from tick 110 on, so a round lasts at least ten 800 ms gaps.
        // Zero faces ends the round with a warning: no face on either side gives code 2, none on
        // the man's side (getRows) gives 1, and none on the woman's side (getRows1) gives 0.
        if (progressnum > 100 && measureBean != null && hasReply) {
            if (measureBean.getRows().getFace_num() == 0 && measureBean.getRows1().getFace_num() == 0) {
                mHandler.obtainMessage(ERROR_CODE, 2 + "").sendToTarget();
                return;
            } else if (measureBean.getRows().getFace_num() == 0) {
                mHandler.obtainMessage(ERROR_CODE, 1 + "").sendToTarget();
                return;
            } else if (measureBean.getRows1().getFace_num() == 0) {
                mHandler.obtainMessage(ERROR_CODE, 0 + "").sendToTarget();
                return;
            }
            face_result_progress.setProgress(100);
            if (finish) FinishUI();
            else
                JainceFinishUI(true);
            return;
        } else if ((progressnum > 290 || replyFailed) && !hasReply) {
            mHandler.obtainMessage(ERROR_CODE, 3 + "").sendToTarget();
            return;
        }
        // The runnables never repost themselves; this delayed post drives the next tick, so every
        // return above ends the loop.
        if (finish) mHandler.postDelayed(updateProgress, 800);
        else mHandler.postDelayed(jianceProgress, 800);
        if (progressnum < 100) {
            // The text for each tick below 100 comes from a string resource named face_pro0 plus
            // the value, with _success added at 40. Tick 70 reads face_pro070 and tick 40 reads
            // face_pro040_success, so each such tick value needs its resource.
            int id = getResources().getIdentifier("face_pro0" + progressnum + (progressnum == 40 ? "_success" : ""), "string", getPackageName());
            progress_tv.setText(id);
        }
    }

    /**
     * Ends detection. When neither side has more than one face, it goes straight to FinishUI.
     * Otherwise it sets the analysis label, asks for a choice, and sets the HasMorePerson flag for
     * each multi-face side. A side with exactly one face gets its text at once. Zero faces never
     * reach here, because the tick handler warns first.
     */
    private void JainceFinishUI(boolean finish) {
        scroll.setValue(true);
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getResources().getString(R.string.face_analyse));
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        if (measureBean.getRows().getFace_num() <= 1 && measureBean.getRows1().getFace_num() <= 1) {
            this.FinishUI();
        } else {
            progress_tv.setText(getResources().getString(R.string.face_jianceed));
            face_choose.setVisibility(View.VISIBLE);
            if (measureBean.getRows().getFace_num() > 1) {
                isManChoose = false;
                HasMorePerson = true;
            }
            if (measureBean.getRows1().getFace_num() > 1) {
                HasMorePerson_W = true;
                isWoManChoose = false;
            }
            if (measureBean.getRows().getFace_num() == 1)
                this.man_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age(measureBean, true, 1)));
            if (measureBean.getRows1().getFace_num() == 1)
                this.woman_infor.setText(getTrStr(DataUtils.getInstance(faceHusbandWifeActivity.this).getSex_Age(measureBean, false, 1)));
        }
        // In both branches, the photos are then reloaded from the local husband and wife files
        // with every detected face marked.
        if (isRuning)
            Glide.with(this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceHusbandImgName, false)).into(face_husband_wife_man);
        if (isRuning)
            Glide.with(this).load(ImageUtils.getInstance().drawPointBitmap_ForWife_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceHusbandWifeActivity.this) + IDClass.FaceWifeImgName)).into(face_husband_wife_woman);
    }

    /**
     * Detection tick counter. Each run adds 10 and sends the value as a JAINCE_CODE string; at 300
     * the counter returns to 0. Handler_Finish_Jiance, not the runnable, posts the next run.
     */
    private int jianceProgressID = 0;
    Runnable jianceProgress = new Runnable() {
        @Override
        public void run() {
            jianceProgressID += 10;
            if (jianceProgressID <= 300) {
                mHandler.obtainMessage(JAINCE_CODE, jianceProgressID + "").sendToTarget();
            }
            if (jianceProgressID == 300) {
                mHandler.removeCallbacks(jianceProgress);
                jianceProgressID = 0;
            }
        }
    };

    /**
     * Splits the result text at # and puts each piece on its own line with a four-tab indent, then
     * converts it with getTrStr. Example: "A#B" becomes tabs, A, newline, tabs, B, newline, tabs.
     * Text without # only gets the indent.
     */
    private void setResult(TextView tv, String result) {
        String[] split = null;
        if (result.contains("#")) {
            split = result.split("#");
            int length = split.length;
            StringBuffer buffer = new StringBuffer("\t\t\t\t");
            for (int i = 0; i < length; i++) {
                buffer.append(split[i] + "\n\t\t\t\t");
            }
            tv.setText(getTrStr(buffer.toString()));
        } else {
            String result2 = "\t\t\t\t" + result;
            tv.setText(getTrStr(result2));
        }
    }

    private int updateProgressID = 0;
    /**
     * Posted by ClickStart(false) and then by Handler_Finish_Jiance. It sends PROGRESS_CODE, so
     * the analysis round ends in FinishUI.
     */
    Runnable updateProgress = new Runnable() {

        @Override
        public void run() {
            // Same 10-step, 300-cap cycle as jianceProgress. The counter goes back to 0 when it
            // reaches 300 or when removeJianceRun runs.
            updateProgressID += 10;
            if (updateProgressID <= 300) {
                mHandler.obtainMessage(PROGRESS_CODE, updateProgressID + "").sendToTarget();
            }
            if (updateProgressID == 300) {
                mHandler.removeCallbacks(updateProgress);
                updateProgressID = 0;
            }
        }
    };

}
