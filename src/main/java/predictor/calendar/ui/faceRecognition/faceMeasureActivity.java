/*
 * Runs a face-reading page: the user takes or picks a photo, the page uploads it as a form post,
 * and DataUtils parses the reply into a MeasureBean that drives the rest of the screen. Two phases
 * share one upload routine and one Handler. In the detection pass the jianceProgress runnable
 * ticks, and in the analysis pass, once a single face is settled, the updateProgress runnable
 * ticks. On each tick the Handler moves a progress bar, shows staged text, and then either
 * finishes once data has arrived or times out. The start button's current label decides which step
 * a click runs, taps on the photo select one face when several were found, and a payment return
 * seen in onResume restarts detection.
 */
package predictor.calendar.ui.faceRecognition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;
import predictor.calendar.ui.faceRecognition.myview.MyScrollView;
import predictor.calendar.ui.faceRecognition.utils.AnimUtils;
import predictor.calendar.ui.faceRecognition.utils.DataUtils;
import predictor.calendar.ui.faceRecognition.utils.FileUtils;
import predictor.calendar.ui.faceRecognition.utils.IDClass;
import predictor.calendar.ui.faceRecognition.utils.IDUtils;
import predictor.calendar.ui.faceRecognition.utils.ImageUtils;
import predictor.money.MoneyServer2;
import predictor.money.UserHistoryInfo;
import predictor.myview.TitleBarView;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.utilies.Translation;

/**
 * Implements OnClickListener itself, so the camera, gallery and start buttons share one onClick
 * that switches on the view id.
 */
public class faceMeasureActivity extends BaseActivity implements View.OnClickListener {
    private static final String SKU_MEA = "face_fate";
    /**
     * Message codes read by MyHandler; together with RECHARGE_OK, RECHARGE_FAIL, FACE_FINISH_CODE
     * and JAINCE_CODE all eight values are distinct, which the switch relies on.
     */
    private static final int PROGRESS_BIG = 0x108;
    private static final int PROGRESS_CODE = 0x105;
    private static final int ERROR_CODE = 0x101;
    private static final int FINISH_CODE = 0x102;

    private TextView man_infor;// 性别年龄

    private MyScrollView scroll;
    private FaceLineView face_result_progress;
    private TextView screat;
    private TextView progress_tv;
    private ImageView scan_red;
    private ImageView scan_blue;
    private ImageView face_anim2;
    private ImageView face_anim3;
    private ImageView face_anim4;
    private TextView get_camera;
    private TextView get_photo;
    private ImageView face_measure_img;
    private MyPositiveButton startBtn;
    private View viewHeight;
    private FrameLayout anim_frame;
    private FrameLayout trans_bmp;

    private ImageView frameView;

    private TextView face_choose;
    private Dialog payStylePop;
    /**
     * Overwritten by every payClick constructor, so it holds the sku of the most recently built
     * pay dialog.
     */
    private String ITEM_SKU = "android.test.purchased";//支付的ID
    /**
     * Gates the jump to the result page in onClick; it starts true.
     */
    private boolean isPaySuccess = true;// 是否支付成功
    /**
     * Set by JainceFinishUI when more than one face was found. Once isFinish is also true, taps on
     * the photo are ignored, and the flag is passed to the result page.
     */
    private boolean HasMorePerson = false;//判断是否有多人

    /**
     * Null until a FINISH_CODE or FACE_FINISH_CODE reply is parsed. Both progress loops can only
     * finish while it is non-null, and ClickStart and VisiableView clear it.
     */
    private MeasureBean measureBean = null;
    /**
     * Stays true until onActivityResult decodes a photo, and VisiableView sets it back; both start
     * paths refuse to run while it is true.
     */
    private boolean is_img_null = true;
    private MyHandler mHandler;

    private static final int RECHARGE_OK = 0x00000002;
    private static final int RECHARGE_FAIL = 0x00000003;

    /**
     * True while the photo shows one enlarged face; the next tap restores the full picture instead
     * of hit-testing.
     */
    private boolean isBigImg = false;

    /**
     * Size of the photo view, read lazily on the first tap and then reused for hit-testing and for
     * Glide's override size.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;
    /**
     * Marks that the analysis result is showing; set by FinishUI and by the PROGRESS_CODE finish
     * branch.
     */
    private boolean isFinish = false;

    private static final int FACE_FINISH_CODE = 0x106;
    private static final int JAINCE_CODE = 0x107;
    /**
     * True after a face is tapped. It makes StartGetData upload the FaceMeasureImgNameMin file,
     * and makes FinishUI show that file.
     */
    private boolean isManChoose = false;
    /**
     * Written from the background thread in getMoneyTotal.
     */
    private int money = 0;


    /**
     * Builds a fresh untitled Dialog on each call, with a transparent background and a width of
     * 250 dp. Both pay options share one payClick, which carries the recharge values.
     */
    private void initPopWindow(final int rechargeID, final int requestMoney, final String des, final int sumAppMoney, String sku) {
        View popView = getLayoutInflater().inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payStylePop.setContentView(popView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(context, 250), LinearLayout.LayoutParams.WRAP_CONTENT));

        payClick click = new payClick(rechargeID, requestMoney, des, sumAppMoney, sku);
        popView.findViewById(R.id.llZfb).setOnClickListener(click);
        popView.findViewById(R.id.llWx).setOnClickListener(click);
    }

    /**
     * Handles the two pay rows of the dialog; which row was clicked is told apart by view id.
     */
    public class payClick implements View.OnClickListener {
        private int rechargeID;
        private int requestMoney;
        private String des;
        private int sumAppMoney;

        public payClick(int rechargeID, int requestMoney, String des, int sumAppMoney, String sku) {
            this.rechargeID = rechargeID;
            this.requestMoney = requestMoney;
            this.des = des;
            this.sumAppMoney = sumAppMoney;

            // Shared outer state: building a payClick replaces the activity's ITEM_SKU.
            ITEM_SKU = sku;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed first, so it closes whichever row was picked.
            payStylePop.dismiss();
            int id = v.getId();
            if (id == R.id.llZfb) {
                // The suffix is appended on each click, so des grows with every repeated click of
                // the same instance.
                des = des + "_付款";
                zfbPay();
            } else if (id == R.id.llWx) {
                try {
                    des = des + "_付款";
                    // Marks that the WeChat flow is pending; onResume checks this together with
                    // AcApp.isTestOk before sending RECHARGE_OK.
                    AcApp.TestPage = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(faceMeasureActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        }


        private void zfbPay() {
        }
    }

    /**
     * Click listener that rebuilds the pay dialog from its stored values on each click and then
     * toggles its visibility.
     */
    class OnclickOpenPayStyle implements View.OnClickListener {
        private int rechargeID;
        private int requestMoney;
        private String des;
        private int sumAppMoney;
        private String sku;

        public OnclickOpenPayStyle(int rechargeID, int requestMoney, String des, int sumAppMoney, String sku) {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_recog_measure_view);

        // Created before the views and listeners are wired, since every progress runnable and
        // network callback posts through it.
        mHandler = new MyHandler(this);

        initTitle();
        initUI();
        initData();

        // Wires the photo taps that pick a photo, select a face or restore the full image.
        onTouchListener();

    }


    /**
     * Static and holding the activity weakly, so queued and delayed messages do not keep a
     * destroyed activity alive.
     */
    static class MyHandler extends Handler {
        private WeakReference<faceMeasureActivity> mOuter;
        public MyHandler(faceMeasureActivity activity) {
            mOuter = new WeakReference<faceMeasureActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            faceMeasureActivity activity = mOuter.get();
            // The activity was already collected; the message is dropped.
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                // Analysis tick: msg.obj is the updateProgress counter as a string, in steps of
                // 10.
                case PROGRESS_CODE:
                    // 更新进度
                    Random random = new Random();
                    // Adds 0 to 8 of jitter to the bar, so a tick of 30 shows somewhere between 30
                    // and 38.
                    int rand = random.nextInt(9);
                    if (Integer.parseInt((String) msg.obj) < 100) {
                        activity.face_result_progress.setProgress(Integer.parseInt((String) msg.obj) + rand);
                    }
                    int value = Integer.parseInt((String) msg.obj);
                    // Finishes only once the counter has passed 100 and a parsed result exists; at
                    // exactly 100 it falls through to the reschedule branch.
                    if (value > 100 && activity.measureBean != null) {
                        // A reply with no faces is sent as ERROR_CODE with no obj, which the error
                        // case turns into code 2, the generic no-face text.
                        if (activity.measureBean.getRows().getFace_num() == 0) {
                            activity.mHandler.obtainMessage(ERROR_CODE).sendToTarget();
                            return;
                        }

                        // Setting the flag before FinishUI locks the photo against taps once
                        // several faces were found.
                        activity.isFinish = true;
                        activity.face_result_progress.setProgress(100);
                        activity.progress_tv.setText(activity.getResources().getString(R.string.face_pro0100));
                        activity.FinishUI();// 生成新图

                    } else if (value > 190) {
                        // 超过190表示超时
                        activity.mHandler.obtainMessage(ERROR_CODE, "3").sendToTarget();
                    } else {
                        // Reached for counters up to 100, and past 100 while no data has come yet.
                        // The next tick follows 2.5 s later, so with no reply the counter reaches
                        // 200 after 19 delays (47.5 s), and that tick goes to the timeout branch.
                        activity.mHandler.postDelayed(activity.updateProgress, 2500);
                        // 显示文字
                        value = Integer.parseInt((String) msg.obj);
                        if (value < 100) {
                            // Picks a staged text by name: a counter of 30 reads face_pro030, and
                            // 40 reads face_pro040_success.
                            int res = activity.getResources().getIdentifier("face_pro0" + (value + (value == 40 ? "_success" : "")), "string", activity.getPackageName());
                            activity.progress_tv.setText(res);
                        }
                    }
                    break;

                // Any failure lands here: the scan animation stops, both tick runnables are
                // removed and their counters reset, and the warning dialog is shown.
                case ERROR_CODE:
                    AnimUtils.getInstance(activity).StopScanAnim(activity.scan_red, activity.scan_blue);// 没有数据返回
                    activity.removeJianceRun();
                    // 错误
                    int cf = 2;
                    // If obj is null, empty or not numeric (such as an empty reply body), parseInt
                    // throws and cf stays at 2.
                    try {
                        cf = Integer.parseInt((String) msg.obj);

                    } catch (Exception e) {
                    }
                    activity.getWarrnDialog(cf);
                    break;

                // A successful upload reply; from here on the tick loops see a non-null bean.
                case FINISH_CODE:
                    // 消息完毕
                    String str = (String) msg.obj;
                    activity.measureBean = DataUtils.getInstance(activity.getApplicationContext()).getBeanFromJson(str);
                    // Type 1 is set on every bean that comes from the upload reply.
                    activity.measureBean.setType(1);
                    break;

                case FACE_FINISH_CODE:
                    // Parsed like FINISH_CODE, but the bean's type is left as parsed.
                    String str1 = (String) msg.obj;
                    activity.measureBean = DataUtils.getInstance(activity.getApplicationContext()).getBeanFromJson(str1);
                    break;

                // Detection tick, driven by jianceProgress; it follows the same counter rules as
                // PROGRESS_CODE.
                case JAINCE_CODE:
                    // 更新粗测进度
                    Random random1 = new Random();
                    int rand1 = random1.nextInt(9);
                    if (Integer.parseInt((String) msg.obj) < 100) {
                        activity.face_result_progress.setProgress(Integer.parseInt((String) msg.obj) + rand1);
                    }
                    int value1 = Integer.parseInt((String) msg.obj);
                    if (value1 > 100 && activity.measureBean != null) {
                        if (activity.measureBean.getRows().getFace_num() == 0) {
                            activity.mHandler.obtainMessage(ERROR_CODE).sendToTarget();
                            return;
                        }

                        activity.face_result_progress.setProgress(100);
                        activity.progress_tv.setText(activity.getResources().getString(R.string.face_pro0100));
                        // Detection done: JainceFinishUI decides whether the user must pick a face
                        // or the result is already final.
                        activity.JainceFinishUI(true);

                    } else if (value1 > 190) {
                        // 超过190表示超时
                        activity.mHandler.obtainMessage(ERROR_CODE, "3").sendToTarget();
                    } else {
                        // Waits 2.5 s per tick while the reply is pending, and 0.5 s once it has
                        // arrived. If data arrives at 40, the ticks 50 to 110 take 7 × 0.5 s = 3.5
                        // s before the finish branch runs.
                        if (activity.measureBean == null) {
                            activity.mHandler.postDelayed(activity.jianceProgress, 2500);

                        } else {
                            activity.mHandler.postDelayed(activity.jianceProgress, 500);
                        }
                        // 显示文字
                        value1 = Integer.parseInt((String) msg.obj);
                        if (value1 < 100) {
                            int res = activity.getResources().getIdentifier("face_pro0" + (value1 + (value1 == 40 ? "_success" : "")), "string", activity.getPackageName());
                            activity.progress_tv.setText(res);
                        }
                    }
                    break;

                // Runs 60 ms after a face is tapped. It draws the marker layer for face index
                // place at the current size of the photo view and stacks it as a new ImageView on
                // trans_bmp.
                case PROGRESS_BIG:
                    // 在选中的人脸上叠加标记图层
                    String place = (String) msg.obj;
                    byte[] data = ImageUtils.getInstance().getTrans_Point_Bmp(activity.getApplicationContext(), activity.measureBean, Integer.parseInt(place), activity.face_measure_img.getWidth(), activity.face_measure_img.getHeight(), false);
                    activity.frameView = new ImageView(activity);
                    activity.frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                    activity.frameView.setAdjustViewBounds(true);
                    activity.frameView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    activity.trans_bmp.addView(activity.frameView);
                    DataUtils.getInstance(activity.getApplicationContext()).startMedia();
                    break;

                // Payment confirmed, either from onResume or from a pay callback; it starts
                // detection.
                case RECHARGE_OK://充值成功
                    activity.MoneyTime();
                    break;

                case RECHARGE_FAIL://充值失败
                    // Status 9000 shows nothing; any other status shows its description, if
                    // StateCodeUtils has one.
                    if (msg.arg2 != 9000) {
                        String a = StateCodeUtils.getDes(msg.arg2);
                        if (null != a) {
                            // Uses traditional characters when the app is set to them.
                            if (CommonData.isTrandition()) {
                                String con2 = Translation.ToTradition(a);
                                Toast.makeText(activity, con2, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, a, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Idle state: starts the decorative animations, labels the start button for detection, and
     * draws the progress line.
     */
    private void initData() {
        AnimUtils.getInstance(this).StartAnim(face_anim2, face_anim3, face_anim4);
        startBtn.setText(getResources().getString(R.string.face_jiance));
        face_result_progress.updateLineProgress(100);
    }


    /**
     * Only ACTION_DOWN is acted on; returning true consumes every event, so the photo never passes
     * touches on to its parents.
     */
    private void onTouchListener() {
        face_measure_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // After a multi-face analysis has finished, the selection is locked.
                    if (isFinish && HasMorePerson) {
                        return true;
                    }

                    // No result yet, so a tap on the photo opens the camera and gallery picker
                    // instead.
                    if (measureBean == null) {
                        showChooseDialog();
                        return true;
                    }

                    // Second tap: undoes the selection, puts back the multi-face prompt, removes
                    // the overlay and redraws the full annotated image.
                    if (isBigImg) {
                        isBigImg = false;
                        isManChoose = false;
                        if (measureBean.getRows().getFace_num() > 1) {
                            man_infor.setText(getResources().getString(R.string.sex_age));
                        }
                        try {
                            // frameView stays null until the first selection; the catch covers
                            // that case.
                            frameView.setImageBitmap(null);

                        } catch (Exception e) {

                        }
                        DataUtils.getInstance(getApplicationContext()).startMedia();
                        // isRuning turns false in onDestroy; each Glide load in this class is
                        // guarded by it.
                        if (isRuning) {
                            Glide.with(faceMeasureActivity.this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgName, true))
                                    .override(imgWidth, imgHeight).into(face_measure_img);
                        }

                        return true;
                    }

                    int num = measureBean.getRows().getFace_num();

                    // Raw screen coordinates. Adding the scroll offset turns y into a position
                    // within the scrolled content, which is what the face boxes below are measured
                    // against.
                    float x = event.getRawX();
                    float y = event.getRawY();

                    int fw = scroll.getScrollY();
                    y = y + fw;
                    try {
                        // The stored photo is decoded only to learn its pixel size, which is
                        // needed to scale the face boxes.
                        Bitmap bmp = BitmapFactory.decodeFile(IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgName);
                        float img_w = bmp.getWidth();// 原图的宽高
                        float img_h = bmp.getHeight();

                        if (imgWidth == 0) {
                            imgWidth = face_measure_img.getWidth();
                        }
                        if (imgHeight == 0) {
                            imgHeight = face_measure_img.getHeight();
                        }

                        // Horizontal offset of the centred image. Because the operands are ints, a
                        // 1080 px screen and a 900 px view give (1080 − 900) / 2 = 90.
                        float Xdif = (getWindowManager().getDefaultDisplay().getWidth() - imgWidth) / 2;                    // 定点偏移位置
                        // Vertical start of the image area, taken as 59 dp plus the status bar
                        // height.
                        float Ydif = DisplayUtil.dip2px(faceMeasureActivity.this, 59) + DisplayUtil.getStatusHeight(faceMeasureActivity.this); // 定点偏移位置
                        // Centres the image vertically inside a 352 dp box: with 352 dp = 1056 px
                        // and imgHeight 900, cut is 78.
                        float cut = (DisplayUtil.dip2px(faceMeasureActivity.this, 352) - imgHeight) / 2;
                        // Scale from photo pixels to view pixels: a 900 px view over an 1800 px
                        // photo gives beX = 0.5.
                        float beX = imgWidth / img_w;
                        float beY = imgHeight / img_h;

                        // face_rect holds four numbers per face (x, y, width, height), so i walks
                        // faces in steps of 4 and i / 4 is the face index.
                        for (int i = 0; i < num * 4; i = i + 4) {
                            float sx, ex, sy, ey;
                            if (beX > 1) {
                                // Example: with Xdif 90 and beX 0.5, a box at x 400 with width 200
                                // gives sx = 90 + 200 = 290 and ex = 290 + 100 = 390.
                                sx = Xdif + (int) measureBean.getRows().getFace_rect().get(i) * beX;
                                ex = sx + measureBean.getRows().getFace_rect().get(i + 2) * beX;

                            } else {
                                sx = Xdif + (int) measureBean.getRows().getFace_rect().get(i) * beX;
                                ex = sx + measureBean.getRows().getFace_rect().get(i + 2) * beX;
                            }

                            if (beY > 1) {
                                sy = Ydif + cut + (int) measureBean.getRows().getFace_rect().get(i + 1) * beY;
                                ey = sy + measureBean.getRows().getFace_rect().get(i + 3) * beY;

                            } else {
                                sy = Ydif + cut + (int) measureBean.getRows().getFace_rect().get(i + 1) * beY;
                                ey = sy + measureBean.getRows().getFace_rect().get(i + 3) * beY;
                            }
                            // Strict bounds, so a tap exactly on a box edge does not select that
                            // face; the first box that contains the tap wins.
                            if (x > sx && x < ex) {
                                if (y > sy && y < ey) {
                                    // 选中该人脸
                                    int place = i / 4;
                                    // Shows the sex and age read for the tapped face.
                                    man_infor.setText(getTrStr(DataUtils.getInstance(faceMeasureActivity.this).getSex_Age_Position(measureBean, true, 0, place)));
                                    byte[] data = null;
                                    if (isRuning) {
                                        // drawPointBig_Bytes takes the raw rect index i, while the
                                        // text and overlay use the face index place.
                                        data = ImageUtils.getInstance().drawPointBig_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgName, i, false);
                                        Glide.with(faceMeasureActivity.this).load(data).into(face_measure_img);
                                    }

                                    isBigImg = true;
                                    isBigImg = true;
                                    isManChoose = true;

                                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                    // Writes the enlarged crop to disk through ImageUtils.
                                    ImageUtils.getInstance().BmpToFile(faceMeasureActivity.this, bitmap, 1);

                                    // Delayed 60 ms so the overlay is built after Glide has been
                                    // handed the enlarged image.
                                    Message msg = mHandler.obtainMessage();
                                    msg.obj = place + "";
                                    msg.what = PROGRESS_BIG;
                                    mHandler.sendMessageDelayed(msg, 60);
                                    return true;
                                }
                            }
                        }
                        // A tap outside every face box is consumed and changes nothing.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Cleared in onDestroy; the Glide loads check it before using this activity.
     */
    private boolean isRuning = true;

    @Override
    protected void onDestroy() {
        // Drops every pending tick and message for this handler, so no runnable touches views
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        isRuning = false;
        super.onDestroy();
    }

    /**
     * Runs text through MyUtil.TranslateChar for this activity.
     */
    private String getTrStr(String con) {
        return MyUtil.TranslateChar(con, this);
    }

    /**
     * Looks up the user's money on a new thread, using today as both the start and end date. money
     * is only set when a record comes back.
     */
    private void getMoneyTotal(final UserInfo userInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Date date = new Date();
                UserHistoryInfo info = MoneyServer2.GetUserHistoryInfo(0, userInfo.User, false, 0, -1, date, date, context);
                if (info != null) {
                    money = info.money;
                }
            }
        }).start();
    }


    // 点击立即测算
    public void MoneyTime() {
        // Entry point for both the start button and RECHARGE_OK.
        ClickGetFace();

    }

    /**
     * Each counter counts up by 10 per tick and goes back to 0 at 200 or in removeJianceRun, so
     * the next run starts again at 10.
     */
    private int jianceProgressID = 0;// 粗测的进度

    private int updateProgressID = 0;// 分析的进度

    /**
     * Only sends the current count; whether another tick follows is decided by the PROGRESS_CODE
     * handler, which reposts this runnable.
     */
    Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            updateProgressID = updateProgressID + 10;
            if (updateProgressID <= 200) {
                mHandler.obtainMessage(PROGRESS_CODE, updateProgressID + "").sendToTarget();
            }
            if (updateProgressID == 200) {
                // At 200 any queued copy is removed and the counter is reset, so a later start
                // begins at 10 again.
                mHandler.removeCallbacks(updateProgress);
                updateProgressID = 0;
            }
        }
    };

    /**
     * Detection counterpart of updateProgress; the JAINCE_CODE handler reposts it.
     */
    Runnable jianceProgress = new Runnable() {
        @Override
        public void run() {
            jianceProgressID = jianceProgressID + 10;
            if (jianceProgressID <= 200) {
                mHandler.obtainMessage(JAINCE_CODE, jianceProgressID + "").sendToTarget();
            }
            if (jianceProgressID == 200) {
                mHandler.removeCallbacks(jianceProgress);
                jianceProgressID = 0;
            }
        }
    };


    // 获取数据
    private static class MyThread extends Thread {
        /**
         * Holds the activity weakly, so the request thread does not keep a closed page alive;
         * run() skips the upload if the activity was already collected.
         */
        WeakReference<faceMeasureActivity> mThreadActivityRef;
        public MyThread(faceMeasureActivity activity) {
            mThreadActivityRef = new WeakReference<faceMeasureActivity>(activity);
        }

        @Override
        public void run() {
            super.run();
            // The reference is set in the constructor; this check only returns early if it is
            // null.
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().StartGetData();
            }
        }
    }


    /**
     * After detection: the button switches to the analysis label and the scroll container is
     * unlocked. With more than one face the page asks for a choice; with one face it goes straight
     * to FinishUI.
     */
    private void JainceFinishUI(boolean isNetResult) {
        scroll.setValue(true);
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getResources().getString(R.string.face_analyse));
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        if (measureBean.getRows().getFace_num() > 1) {// 多人
            HasMorePerson = true;
            face_choose.setVisibility(View.VISIBLE);
            progress_tv.setText(getResources().getString(R.string.face_jianceed));
            if (measureBean.getRows().getFace_num() > 1) {
                isManChoose = false;
            }
        } else {
            FinishUI();
        }
        // This annotated full image is loaded in both branches, after FinishUI has already been
        // called for a single face.
        if (isRuning) {
            Glide.with(faceMeasureActivity.this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgName, false))
                    .into(face_measure_img);
        }
        AnimUtils.getInstance(faceMeasureActivity.this).StopScanAnim(scan_red, scan_blue);
    }

    /**
     * Final state: shows the sex and age, switches the button to the result label and stops the
     * scan animation.
     */
    private void FinishUI() {
        isFinish = true;
        scroll.setValue(true);

        man_infor.setText(MyUtil.TranslateChar(DataUtils.getInstance(faceMeasureActivity.this).getSex_Age(measureBean, true, 0), faceMeasureActivity.this));
        AnimUtils.getInstance(faceMeasureActivity.this).StopScanAnim(scan_red, scan_blue);
        startBtn.setVisibility(View.VISIBLE);
        startBtn.setText(getResources().getString(R.string.face_check_result));
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        progress_tv.setText(getResources().getString(R.string.face_pro0100));
        // After a chosen face, the saved crop is shown; otherwise the full photo with its points
        // is shown.
        if (isManChoose) {
            if (isRuning) {
                Glide.with(faceMeasureActivity.this).load(new File(IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgNameMin)).into(face_measure_img);
            }
        } else {
            if (isRuning) {
                Glide.with(faceMeasureActivity.this).load(ImageUtils.getInstance().drawPointBitmap_Bytes(getApplicationContext(), measureBean, IDUtils.getInstance().getFilePath(faceMeasureActivity.this) + IDClass.FaceMeasureImgName, true))
                        .into(face_measure_img);
            }
        }
    }

    /**
     * Switches the page from picking mode to progress mode by hiding the pickers and the button.
     */
    private void GoneFinish() {
        get_camera.setVisibility(View.GONE);
        get_photo.setVisibility(View.GONE);
        progress_tv.setVisibility(View.VISIBLE);
        face_result_progress.setVisibility(View.VISIBLE);
        viewHeight.setVisibility(View.GONE);
        startBtn.setVisibility(View.GONE);
    }

    /**
     * Picks up a WeChat payment marked by payClick once AcApp.isTestOk is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both flags are reset before the message is sent, so one payment starts detection only
        // once.
        if (AcApp.TestPage == 1 && AcApp.isTestOk) {// 微信
            AcApp.TestPage = -1;
            AcApp.isTestOk = false;
            Message msg = Message.obtain();
            msg.what = RECHARGE_OK;
            msg.obj = "";
            mHandler.sendMessage(msg);
        }

    }

    // 开启获取数据模式
    private void ClickGetFace() {
        // Detection start: it needs a photo and a network connection. A network type of 0 is
        // treated as offline.
        if (is_img_null) {
            Toast.makeText(this, R.string.face_warn_img, Toast.LENGTH_SHORT).show();
            return;
        }
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        int net_state = NetworkDetectorUtil.getNetworkType(this);
        if (net_state == 0) {
            Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
            return;
        }
        GoneFinish();
        // Resets the bar and the scan animation, then locks scrolling while the scan runs.
        face_result_progress.setZero();
        AnimUtils.getInstance(faceMeasureActivity.this).setBool();
        AnimUtils.getInstance(faceMeasureActivity.this).StartRed(scan_red, scan_blue);
        scroll.setValue(false);
        AnimUtils.getInstance(faceMeasureActivity.this).startScreat(screat, progress_tv, startBtn, 50000);
        // The upload runs on its own thread; the first detection tick is posted at once with value
        // 10.
        new MyThread(faceMeasureActivity.this).start();
        mHandler.post(jianceProgress);
    }

    // 开启获取数据模式
    private void ClickStart() {
        // Analysis start: the same checks as detection, but it clears measureBean so the loop
        // waits for the new reply and does not finish on the detection result.
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        int net_state = NetworkDetectorUtil.getNetworkType(this);
        if (net_state == 0) {
            Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
            return;
        }

        if (is_img_null) {
            Toast.makeText(this, R.string.face_warn_img, Toast.LENGTH_SHORT).show();
            return;
        }
        GoneFinish();
        face_result_progress.setZero();
        AnimUtils.getInstance(faceMeasureActivity.this).setBool();
        AnimUtils.getInstance(faceMeasureActivity.this).StartRed(scan_red, scan_blue);
        AnimUtils.getInstance(faceMeasureActivity.this).startScreat(screat, progress_tv, startBtn, 50000);
        scroll.setValue(false);
        measureBean = null;
        new MyThread(faceMeasureActivity.this).start();
        // Posts the first analysis tick; the PROGRESS_CODE handler keeps the loop going.
        mHandler.post(updateProgress);
    }

    /**
     * Uploads one file as form field img1: the saved crop of the chosen face if one was tapped,
     * otherwise the whole photo.
     */
    private void StartGetData() {
        HashMap<String, File> mapfile = new HashMap<String, File>();
        mapfile.put("img1", new File(IDUtils.getInstance().getFilePath(this) + (isManChoose ? IDClass.FaceMeasureImgNameMin : IDClass.FaceMeasureImgName)));
        // The reply comes back through OkHttp's callback, and all results are sent to mHandler so
        // the UI work runs where the handler was created.
        OkHttpUtils.postForm(IDUtils.getInstance().getMd5Url_Mea(getApplicationContext(), "&wh=50"), mapfile, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure maps to code 3, the network warning.
                mHandler.obtainMessage(ERROR_CODE, "3").sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An empty body is sent as ERROR_CODE with an empty string, which the error case
                // turns into code 2.
                String content = response.body().string();
                if (content != null && !content.equalsIgnoreCase("")) {
                    mHandler.obtainMessage(FINISH_CODE, content).sendToTarget();
                } else {
                    mHandler.obtainMessage(ERROR_CODE, content).sendToTarget();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Which step the start button runs depends on its current label: detection, analysis or
        // result.
        int id = v.getId();
        if (id == R.id.startBtn) {
            int state = NetworkDetectorUtil.getNetworkType(this);
            // Detection label: checks the network and the photo, then runs MoneyTime.
            if (startBtn.getText().startsWith(getResources().getString(R.string.face_jiance))) {
                if (state == 0) {
                    Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 图片为空
                if (is_img_null) {
                    Toast.makeText(this, R.string.face_warn_img, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 点击立即测算
                MoneyTime();
                return;
            } else if (startBtn.getText().equalsIgnoreCase(getResources().getString(R.string.face_analyse))) {
                // Analysis is allowed once a face has been chosen or when at most one face was
                // found; otherwise the user is asked to tap a face.
                if (isManChoose || measureBean.getRows().getFace_num() <= 1) {
                    if (state == 0) {
                        Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    face_choose.setVisibility(View.GONE);
                    ClickStart();
                    return;
                } else {
                    Toast.makeText(this, getResources().getString(R.string.face_please_choose), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Result label: opens the result page, or stops with a toast while isPaySuccess is
                // false and there is no network.
                if (!isPaySuccess) {
                    if (state == 0) {
                        Toast.makeText(this, getResources().getString(R.string.no_net), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // 跳转到结果页
                    Intent intent = new Intent(this, faceMMResultActivity.class);
                    // from, bean and hasMore are the extras passed to the result page; the bean is
                    // put directly into the Intent.
                    intent.putExtra("from", 1);
                    intent.putExtra("bean", measureBean);
                    intent.putExtra("hasMore", HasMorePerson);
                    startActivity(intent);
                }


            }
        } else if (id == R.id.get_camera) {
            // The camera writes its full-size photo into FaceMeasureImgName, shared through the
            // app's fileProvider authority, and returns with code 0x1001.
            if (IDUtils.getInstance().getSD()) {
                // 打开相机拍照
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = FileUtils.getInstance(faceMeasureActivity.this).CreateFile(IDUtils.getInstance().getFilePath(this), IDClass.FaceMeasureImgName);
                Uri photoUri = FileProvider.getUriForFile(faceMeasureActivity.this, getPackageName() + ".fileProvider", file);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(openCameraIntent, 0x1001);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.face_nosd), Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.get_photo) {
            // The gallery picker returns a content Uri with code 0x1002.
            if (IDUtils.getInstance().getSD()) {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 0x1002);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.face_nosd), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful picks are handled; a cancelled pick leaves the current photo and state
        // as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x1002:
                    // Gallery result: the picked image is decoded, turned upright, shown and saved
                    // as the photo to upload.
                    if (data != null) {// 相冊
                        anim_frame.setVisibility(View.GONE);
                        Uri originalUri = data.getData();    //获得图片的uri
                        String[] proj = {MediaStore.Images.Media.DATA};
                        //好像是android多媒体数据库的封装接口，具体的看Android文档
                        Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                        //将光标移至开头 ，这个很重要，不小心很容易引起越界
                        if (cursor != null) {
                            // The cursor is only moved to the first row and then closed.
                            cursor.moveToFirst();
                            cursor.close();
                        }

                        Bitmap bitmap = null;
                        // Decodes in two passes: the first read only computes the decode options,
                        // and the stream is consumed by it.
                        try {
                            InputStream is = getContentResolver().openInputStream(originalUri);
                            BitmapFactory.Options options;
                            try {
                                options = ImageUtils.getInstance().getBitmapOptions(is, false);
                            } finally {
                                if (is != null) is.close();
                            }
                            // A second stream is opened because the first one was used and closed.
                            InputStream is2 = getContentResolver().openInputStream(originalUri);
                            try {
                                bitmap = BitmapFactory.decodeStream(is2, null, options);
                            } finally {
                                if (is2 != null) is2.close();
                            }

                            // Reads the rotation from the file path. If the path or the
                            // orientation cannot be read, the unrotated bitmap is kept.
                            try {
                                String path = FileUtils.getInstance(faceMeasureActivity.this).getRealFilePath(originalUri);
                                int degree = ImageUtils.getInstance().readPictureDegree(path);
                                bitmap = ImageUtils.getInstance().rotaingImageView(degree, bitmap);

                            } catch (Exception e) {

                            }
                            if (isRuning) {
                                // Glide gets a byte copy capped at 1500 × 1500, so the bitmap can
                                // still be recycled below.
                                Glide.with(this).load(ImageUtils.getInstance().Bitmap2Bytes(bitmap)).override(1500, 1500).into(face_measure_img);
                            }
                            // The flag is cleared before saving, so the start paths accept this
                            // photo.
                            is_img_null = false;
                            ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, 1);
                            bitmap.recycle();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case 0x1001:// 拍照
                    anim_frame.setVisibility(View.GONE);
                    try {
                        // Camera result: rereads the file the camera wrote, with the same two-pass
                        // decode.
                        FileInputStream fis = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMeasureImgName));
                        BitmapFactory.Options options;
                        try {
                            options = ImageUtils.getInstance().getBitmapOptions(fis, false);
                        } finally {
                            fis.close();
                        }
                        FileInputStream fis2 = new FileInputStream(new File(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMeasureImgName));
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(fis2, null, options);
                        } finally {
                            fis2.close();
                        }
                        // The camera photo is always rotated; a failure here skips the display and
                        // the save through the outer catch.
                        int degree = ImageUtils.getInstance().readPictureDegree(IDUtils.getInstance().getFilePath(this) + IDClass.FaceMeasureImgName);
                        bitmap = ImageUtils.getInstance().rotaingImageView(degree, bitmap);
                        if (isRuning) {
                            Glide.with(this).load(ImageUtils.getInstance().Bitmap2Bytes(bitmap)).into(face_measure_img);
                        }

                        is_img_null = false;
                        // 图片压缩一下
                        ImageUtils.getInstance().compressBmpToFile(getApplicationContext(), bitmap, 1);
                        bitmap.recycle();
                        break;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Binds the views. Only the camera, gallery and start buttons get click handlers; photo taps
     * go through onTouchListener.
     */
    private void initUI() {
        man_infor = (TextView) findViewById(R.id.man_infor);
        scroll = (MyScrollView) findViewById(R.id.scroll);// 滚动容器
        face_choose = (TextView) findViewById(R.id.face_choose);// 选择框
        progress_tv = (TextView) findViewById(R.id.progress_tv);// 进度提示
        scan_red = (ImageView) findViewById(R.id.scan_red);// 红色回转的图像
        scan_blue = (ImageView) findViewById(R.id.scan_blue);// 蓝色区域
        face_anim2 = (ImageView) findViewById(R.id.face_anim2);
        face_anim3 = (ImageView) findViewById(R.id.face_anim3);
        face_anim4 = (ImageView) findViewById(R.id.face_anim4);
        get_camera = (TextView) findViewById(R.id.get_camera);
        get_photo = (TextView) findViewById(R.id.get_photo);
        face_measure_img = (ImageView) findViewById(R.id.face_measure_img);
        face_result_progress = (FaceLineView) findViewById(R.id.face_result_progress);
        startBtn = (MyPositiveButton) findViewById(R.id.startBtn);
        viewHeight = (View) findViewById(R.id.viewHeight);
        screat = (TextView) findViewById(R.id.screat);
        anim_frame = (FrameLayout) findViewById(R.id.anim_frame);//第一次遮住提示给点什么的
        trans_bmp = (FrameLayout) findViewById(R.id.trans_bmp);//底层图像
        get_photo.setOnClickListener(this);
        get_camera.setOnClickListener(this);

        startBtn.setOnClickListener(this);

    }


    /**
     * Code 0 or 1 picks a sex-specific message, 3 a network message, and anything else, 2
     * included, the default no-face message.
     */
    public void getWarrnDialog(int error) {
        String tips = getResources().getString(R.string.warn_no_face);
        switch (error) {
            case 0:
                tips = getResources().getString(R.string.warn_no_face_woman);
                break;
            case 1:
                tips = getResources().getString(R.string.warn_no_face_man);
                break;
            case 3:
                tips = getResources().getString(R.string.warn_no_face_net);
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancellable, so the only way out is the button, which resets the page through
        // VisiableView.
        builder.setTitle(getResources().getString(R.string.warn)).setMessage(tips).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VisiableView();
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Removes both runnables and resets both counters, so neither loop keeps ticking and the next
     * run starts again at 10.
     */
    private void removeJianceRun() {
        mHandler.removeCallbacks(jianceProgress);
        jianceProgressID = 0;
        mHandler.removeCallbacks(updateProgress);
        updateProgressID = 0;
    }

    // 发生错误，重置页面
    private void VisiableView() {
        // Full reset to the starting screen: clears the photo, result and selection, shows the
        // pickers and the detection label, and unlocks scrolling.
        man_infor.setText(getResources().getString(R.string.sex_age));
        get_camera.setVisibility(View.VISIBLE);
        get_photo.setVisibility(View.VISIBLE);
        progress_tv.setVisibility(View.GONE);
        face_result_progress.setVisibility(View.GONE);
        viewHeight.setVisibility(View.VISIBLE);
        startBtn.setVisibility(View.VISIBLE);
        face_measure_img.setImageDrawable(null);
        is_img_null = true;
        startBtn.setText(getResources().getString(R.string.face_jiance));
        anim_frame.setVisibility(View.VISIBLE);
        screat.setText("");
        screat.setVisibility(View.VISIBLE);
        measureBean = null;
        isManChoose = false;
        scroll.setValue(true);
        removeJianceRun();
    }

    /**
     * Sets the title image and adds the shared share button on the right.
     */
    private void initTitle() {
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_slsm);
        titleBarView.addRightButton(titleBarView.getShareButton());
    }

    // 显示选择照片的对话框
    public void showChooseDialog() {
        // A second way to pick a photo, opened by tapping the empty photo area; it starts the same
        // camera and gallery requests as the buttons.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.face_choose_photo_view, null);
        builder.setView(view);
        // The window attributes are changed after show(), once the dialog's window exists.
        final AlertDialog dialog = builder.show();

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lParams = dialog.getWindow().getAttributes();
        // 70 % of the screen width: 756 px on a 1080 px screen.
        lParams.width = (int) (display.getWidth() * 0.7);
        dialog.getWindow().setAttributes(lParams);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView camera = (TextView) view.findViewById(R.id.camera);
        TextView photo = (TextView) view.findViewById(R.id.photo);
        // 拍摄照片
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 调拍照
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Same target file and request code as the camera button, so onActivityResult
                // handles both in the same way.
                File file = FileUtils.getInstance(faceMeasureActivity.this).CreateFile(IDUtils.getInstance().getFilePath(faceMeasureActivity.this), IDClass.FaceMeasureImgName);

                Uri uri = FileProvider.getUriForFile(faceMeasureActivity.this, getPackageName() + ".fileProvider", file);

                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(openCameraIntent, 0x1001);
            }
        });
        // 在相册中选择照片
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Same gallery request as the get_photo button.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 0x1002);
            }
        });

    }


}
