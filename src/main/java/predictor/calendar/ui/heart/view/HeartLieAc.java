/*
 * Runs a camera-and-torch heartbeat reading while the user holds a button, records audio during
 * the hold, and compares the averaged rate with a normal rate passed in by the launching screen.
 * Each preview frame feeds a red-intensity sample into a rolling average, and each downward
 * crossing of that average counts a beat. Once two or more seconds have passed, a beats-per-minute
 * figure is smoothed and appended to a buffer. A 100 ms timer posts messages to a handler that
 * draws the chart waveform and shows or hides the no-pulse warning and cover while FirstCheck is
 * set. On release the buffered readings are averaged into a HeartLieInfo, which the result screen
 * receives from either the result button or the payment handler.
 */
package predictor.calendar.ui.heart.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.MediaControlInterface;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.utils.DialogUtil;
import predictor.calendar.ui.heart.utils.HeartCameraUtils;
import predictor.calendar.ui.heart.utils.ImageProcessing;
import predictor.calendar.ui.heart.utils.LineChartManager;
import predictor.calendar.ui.heart.utils.RecorderUtil;
import predictor.calendar.ui.heart.utils.UIUtils;
import predictor.ui.CommonData;
import predictor.util.DisplayUtil;
import predictor.utilies.Translation;

/**
 * Serves as its own click listener for heart_attention, heart_replay and get_result. The press
 * button uses the separate touch listener, and the title bar views get inline listeners.
 */
public class HeartLieAc extends BaseActivity implements View.OnClickListener{
    private Dialog payStylePop;
    private static final String SKU_HEART = "lie_detect_result";
    private int money=0;//付款金额
    /**
     * Message codes handled by MyPayHandler; RECHARGE_OK is also posted from onResume when the
     * app-wide test flags report success.
     */
    private static final int RECHARGE_OK = 2;
    private static final int RECHARGE_FAIL = 3;

    private TextView title_avg;
    /**
     * Latest smoothed BPM, written by the preview callback and read by the chart handler, which
     * plots it plus 80 at waveform index 5 and then sets it back to 80; static, so it outlives one
     * screen instance.
     */
    private static int current_heart_value = 79;
    private TextView get_result,heart_title,money_tip,heart_replay,heart_lie_btn_text;
    private FrameLayout result_layout;
    private TextView normal_heart;
    // 正常心跳值 从上一个Activity传过来
    private int normal_heart_value;
    private TextView textView,TextTitleRecord, TextTips,tips;
    private LinearLayout no_heart_layout;
    private ImageView heart_voice, heart_attention;
    private RelativeLayout heart_question_start,coverRelat;//心形按钮
    private RelativeLayout relativeLayoutCheckLieGuide;//听指引
    private ImageView heart_title_back;
    /**
     * Static so the TimerTask can reach it; reassigned in initHeartConfig each time the activity
     * is created.
     */
    private static MyHandler handler;
    // 开启关闭 扬声器置空
    private MediaPlayer mediaPlayer;
    private List<String> names = new ArrayList<>();
    private List<Integer> colour = new ArrayList<>();
    private TextView current_bpm;
    /**
     * Starts true and is set true again after a payment success; onPause and onDestroy release the
     * camera only while it holds.
     */
    private boolean closeCamera = true;
    private boolean isPaySuccess = false;
    private boolean isJump = false;
    private boolean isPressed = false;
    public enum TYPE {
        GREEN, RED
    }

    /**
     * Accumulates each smoothed BPM followed by '#', e.g. "76#78#"; replaced with a fresh buffer
     * on every press and averaged by UIUtils.getHeartAvgValue on release, where an empty buffer
     * means no valid reading was taken.
     */
    private StringBuffer sb = new StringBuffer();
    private boolean isWavEnd = true;
    private boolean isRuning = false;
    /**
     * Static guard that lets only one preview frame be processed at a time: a frame that finds it
     * set is dropped, and each exit after claiming it clears it again.
     */
    private static final AtomicBoolean processing = new AtomicBoolean(false);
    private String guaId = "";
    private SurfaceView preview = null;
    private SurfaceHolder previewHolder = null;
    /**
     * Static, so one Camera is shared; openCamera opens only when this is null, and closeCamera
     * nulls it after release so the next onResume reopens it.
     */
    private static Camera camera = null;
    private Timer timer = new Timer();
    /**
     * Position in hua for the drawn pulse shape: each detected beat sets it to 0 and each tick
     * advances it until it reaches 20.
     */
    private int j;//点计数器
    /**
     * Index into the UIUtils line array for the next chart point, stepped once per 100 ms tick.
     */
    private static int chartIndex;//线形统计
    private TimerTask task;
    private int avgvalue;// 当前算出的平均值
    private HeartLieInfo info;// 将当前信息实体类传过去
    private static LineChartManager lineChartManager;
    private LineChart mChart;
    private double addY;
    /**
     * Entries 0 to 19 are the pulse shape stepped through by j; entry 20 is reused as the no-pulse
     * counter, starting at 10 and reset to 10 whenever a bright frame is seen.
     */
    int[] hua = {9, 10, 11, 12, 13, 14, 13, 12, 11, 10, 9, 8, 7, 6, 7, 8,
            9, 10, 11, 10, 10};
    private static final int averageArraySize = 4;
    /**
     * Ring of the last four red averages; zero slots are unfilled and excluded from the rolling
     * mean.
     */
    private static final int[] averageArray = new int[averageArraySize];
    /**
     * Whether the last frame was below (RED) or above (GREEN) the rolling mean; only a change into
     * RED counts a beat.
     */
    private static TYPE currentType = TYPE.GREEN;

    private int beatsIndex = 0;
    private final int beatsArraySize = 3;
    /**
     * Ring of the last three accepted BPM readings, averaged over its nonzero slots to smooth the
     * displayed value.
     */
    private final int[] beatsArray = new int[beatsArraySize];
    private double beats = 0;
    /**
     * Start of the current counting window; reset in openCamera and after each evaluation of two
     * seconds or more.
     */
    private long startTime = 0;
    // 检测到一次心跳时置 0，由界面刷新处理后复位为 1
    private double flag = 1;
    private boolean IsShowCover = true;//是否有遮罩
    /**
     * Passed through to HeartResultAc with the result; public static, so it is shared rather than
     * held per screen.
     */
    public static boolean NeedSave=true;
    /**
     * Runs on each camera frame once surfaceCreated has registered it; with the torch lighting a
     * fingertip, the red average rises and falls with the pulse.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            if (data == null)
                throw new NullPointerException();
            Camera.Size size = cam.getParameters().getPreviewSize();
            if (size == null)
                throw new NullPointerException();

            // Drop this frame if another is still being processed.
            if (!processing.compareAndSet(false, true))
                return;

            int width = size.width;
            int height = size.height;
            // Red average over the whole frame, decoded from a cloned buffer; the value is kept in
            // gx for the chart handler's finger check.
            int imgAvg = ImageProcessing.decodeYUV420SPtoRedAvg(data.clone(), height, width);
            gx = imgAvg;

            // A value of 0 or 255 means an empty or saturated frame, which is skipped without
            // touching the averages or the beat count.
            if (imgAvg == 0 || imgAvg == 255) {
                processing.set(false);
                return;
            }

            int averageArrayAvg = 0;
            int averageArrayCnt = 0;
            for (int i = 0; i < averageArray.length; i++) {
                if (averageArray[i] > 0) {
                    averageArrayAvg += averageArray[i];
                    averageArrayCnt++;
                }
            }

            // Mean of the filled slots, e.g. {210, 212, 0, 0} gives 422 / 2 = 211; it is 0 when
            // nothing is stored yet, in which case no frame can fall below it.
            int rollingAverage = (averageArrayCnt > 0) ? (averageArrayAvg / averageArrayCnt) : 0;
            TYPE newType = currentType;
            // A frame darker than the mean counts a beat only on a change from GREEN to RED, e.g.
            // 205 after a GREEN frame with mean 211; setting flag to 0 tells the chart handler to
            // redraw the pulse.
            if (imgAvg < rollingAverage) {
                newType = TYPE.RED;
                if (newType != currentType) {
                    beats++;
                    flag = 0;
                }
            } else if (imgAvg > rollingAverage) {
                newType = TYPE.GREEN;
            }

            // The sample is stored after the comparison, so a frame is never compared with its own
            // slot; the index wraps from 4 back to 0.
            if (averageIndex == averageArraySize)
                averageIndex = 0;
            averageArray[averageIndex] = imgAvg;
            averageIndex++;

            // Transitioned from one state to another to the same
            if (newType != currentType) {
                currentType = newType;
            }

            long endTime = System.currentTimeMillis();
            double totalTimeInSecs = (endTime - startTime) / 1000d;
            // Evaluate only once at least two seconds of frames have been counted, e.g. 3 beats in
            // 2.5 s gives (3 / 2.5) * 60 = 72 BPM.
            if (totalTimeInSecs >= 2) {
                int beatsPerMinute = (int) ((beats / totalTimeInSecs) * 60d);
                // A rate outside 30 to 180, or a last frame with a red average under 200, discards
                // the window and starts a new one.
                if (beatsPerMinute < 30 || beatsPerMinute > 180 || imgAvg < 200) {
                    startTime = System.currentTimeMillis();
                    beats = 0;
                    processing.set(false);
                    return;
                }

                // The accepted rate goes into a three-slot ring; beatsArrayCnt is at least 1 here
                // because the slot just written holds 30 or more, so the division below has a
                // nonzero divisor.
                if (beatsIndex == beatsArraySize)
                    beatsIndex = 0;
                beatsArray[beatsIndex] = beatsPerMinute;
                beatsIndex++;

                int beatsArrayAvg = 0;
                int beatsArrayCnt = 0;
                for (int i = 0; i < beatsArray.length; i++) {
                    if (beatsArray[i] > 0) {
                        beatsArrayAvg += beatsArray[i];
                        beatsArrayCnt++;
                    }
                }
                // E.g. slots {72, 80, 0} give 152 / 2 = 76.
                int beatsAvg = beatsArrayAvg / beatsArrayCnt;

                // 这里是添加集合
                sb.append(beatsAvg + "#");
                current_heart_value = beatsAvg;
                // The live figure is shown only while the button is held; readings are buffered in
                // sb either way.
                if(isPressed){
                    current_bpm.setText(String.valueOf(beatsAvg)+ getResources().getString(R.string.heart_unit));
                }

                startTime = System.currentTimeMillis();
                beats = 0;
            }
            processing.set(false);
        }
    };
    private static int averageIndex = 0;
    private int gx;
    /**
     * Links the camera to the preview surface: creation registers the frame callback, and a size
     * change configures and starts the preview.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        public void surfaceCreated(SurfaceHolder holder) {
            Log.d("Camera_Test", "进入surfaceCreated");
            try {
                // Uses the static camera opened in onResume; a failure here is only logged.
                camera.setPreviewDisplay(previewHolder);
                camera.setPreviewCallback(previewCallback);
            } catch (Throwable t) {
                Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", t);
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d("Camera_Test", "进入surfaceChanged");
            try {
                Camera.Parameters parameters = camera.getParameters();
                // The torch lights the fingertip so the red channel carries the pulse, and the
                // smallest preview size chosen by HeartCameraUtils means fewer pixels to decode
                // per frame.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                Camera.Size previewSize = HeartCameraUtils.getInstance().getSmallestPreviewSize(width, height, parameters);
                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
                camera.setParameters(parameters);
                camera.startPreview();
            } catch (Throwable t) {
                Log.e("PreviewDemo-surfaceCallback", "Exception in surfaceChanged()", t);
                // If configuring fails, the preview is still started with whatever parameters the
                // camera already has.
                try {
                    camera.startPreview();
                } catch (Throwable t2) {
                    Log.e("PreviewDemo-surfaceCallback", "Exception in startPreview()", t2);
                }
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    /**
     * Press-and-hold control: pressing starts a reading and a recording, and releasing averages
     * the buffered rates and builds the result record.
     */
    private View.OnTouchListener touchLisener = new View.OnTouchListener() {

        // Time of the last press, checked on release by UIUtils.getSpaceTime to decide whether the
        // hold was long enough.
        private  long touchTimes=0;
        @SuppressLint("SetTextI18n")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Ignored while UIUtils.isTvRebacking reports the button text as being in its
                    // playback state.
                    if(!UIUtils.getInstance().isTvRebacking(HeartLieAc.this,heart_lie_btn_text)){
                        SpannableString span = new SpannableString(TextTips.getText().toString());
                        // Shows the first four characters of the tip at 16sp and the rest at 14sp,
                        // so the tip text needs at least four characters.
                        span.setSpan(new AbsoluteSizeSpan(sp2px(16)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new AbsoluteSizeSpan(sp2px(14)), 4, TextTips.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextTips.setText(span);
                        TextTips.setVisibility(View.VISIBLE);
                        touchTimes= Calendar.getInstance().getTimeInMillis();//记录按下的时间
                        heart_question_start.setPressed(true); // 按下
                        isPressed = true;
                        // The chart manager is rebuilt so each press starts with an empty curve on
                        // the same 0 to 250 axis.
                        lineChartManager.Clear();
                        lineChartManager = new LineChartManager(mChart, "Heart",
                                getResources().getColor(R.color.heart_chart_color));// 曲线名字
                        lineChartManager.setYAxis(250, 0, 20);
                        result_layout.setVisibility(View.GONE);
                        title_avg.setText(getR(R.string.heart_heart_current));
                        // A fresh buffer means only readings taken during this press count toward
                        // the average.
                        sb = new StringBuffer();
                        FileName = "NoPay_heartAudio.aac";
                        // Setting FirstCheck lets the timer resume posting chart ticks; each
                        // recording overwrites the same file name.
                        FirstCheck=true;
                        RecorderUtil.getInstance().startRecording(FileName,HeartLieAc.this); // 开始录音
                        relativeLayoutCheckLieGuide.setVisibility(View.GONE);
                        TextTips.setVisibility(View.VISIBLE);
                        UIUtils.getInstance().setTvText(heart_lie_btn_text, R.string.heart_button_up);     //按下的时候变为抬起
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Calling performClick keeps accessibility click handling in step with this
                    // custom touch handling.
                    v.performClick();
                    if(!UIUtils.getInstance().isTvRebacking(HeartLieAc.this,heart_lie_btn_text)){
                        isPressed = false;
                        heart_question_start.setPressed(false); // 抬起
                        // A long-enough hold with an empty buffer means no reading reached the
                        // two-second evaluation, so the cover returns and replay is disabled.
                        if(UIUtils.getInstance().getSpaceTime(touchTimes)){
                            if(sb.length() < 1){
                                UIUtils.getInstance().setRepeatTvUnable(HeartLieAc.this,heart_replay);
                                showT(R.string.heart_value_tips);
                                FirstCheck=true;
                                coverRelat.setVisibility(View.VISIBLE);
                                IsShowCover = true;
                                relativeLayoutCheckLieGuide.setVisibility(View.GONE);
                                TextTips.setVisibility(View.VISIBLE);
                            }else{
                                // Setting FirstCheck to false stops the timer from posting chart
                                // ticks until the next press.
                                FirstCheck=false;
                                coverRelat.setVisibility(View.GONE);
                                IsShowCover = false;
                                relativeLayoutCheckLieGuide.setVisibility(View.GONE);
                                TextTips.setVisibility(View.VISIBLE);
                                UIUtils.getInstance().setRepeatTvEnable(HeartLieAc.this,heart_replay);
                                // result_layout is shown only if a rate is displayed and
                                // MoneyTimeResult holds; otherwise the guide is shown in its
                                // place.
                                if(!TextUtils.isEmpty(current_bpm.getText().toString())){
                                    if(MoneyTimeResult == true){
                                        result_layout.setVisibility(View.VISIBLE);
                                        relativeLayoutCheckLieGuide.setVisibility(View.INVISIBLE);
                                    }else{
                                        relativeLayoutCheckLieGuide.setVisibility(View.VISIBLE);
                                        TextTips.setVisibility(View.INVISIBLE);
                                    }
                                }else{
                                    relativeLayoutCheckLieGuide.setVisibility(View.VISIBLE);
                                    TextTips.setVisibility(View.INVISIBLE);
                                }
                                title_avg.setText(getR(R.string.heart_heart_current_avg));
                                // Each completed reading gets a new random ID, and the payment and
                                // jump state are cleared for it.
                                guaId = UIUtils.getInstance().getRandomValue();
                                isPaySuccess = false;
                                isJump = false;
                                // E.g. a buffer of "72#80#" is averaged by UIUtils into the single
                                // rate that is shown and stored.
                                avgvalue = UIUtils.getInstance().getHeartAvgValue(sb);
                                current_bpm.setText(avgvalue + getR(R.string.heart_unit));
                                // 将当前资料封装成一个实体类
                                info = new HeartLieInfo();
                                info.setCheckHeartCount(avgvalue);
                                info.setHeartLieID(guaId);
                                // Points at the recording started on press, in the .Heart folder
                                // under the app's external files directory.
                                info.setFilePath(getExternalFilesDir(null).getPath() + "/.Heart/" + FileName); // 文件存放路径
                                // When getLieResult returns true for the normal and measured
                                // rates, the answer is recorded as untruthful.
                                if(UIUtils.getInstance().getLieResult(normal_heart_value,avgvalue))
                                    info.setTrueth(false);
                                else
                                    info.setTrueth(true);
                            }
                        }else{
                            // Too short a hold: the reading is not used and replay is disabled;
                            // the guide is shown only if the cover is hidden.
                            UIUtils.getInstance().setRepeatTvUnable(HeartLieAc.this,heart_replay);
                            showT(R.string.heart_time_tips);
                            if(!IsShowCover)
                                showDown();
                        }
                        // Recording stops on every release that passed the playback-state check,
                        // whichever branch ran.
                        RecorderUtil.getInstance().stopRecording(); // 停止录音
                        UIUtils.getInstance().setTvText(heart_lie_btn_text, R.string.heart_button_press);     //抬起的时候变为按下
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Holds the activity weakly so a queued tick does not keep a finished screen alive; a tick
     * that arrives after the activity has been collected is ignored.
     */
    static class MyHandler extends Handler {
        private WeakReference<HeartLieAc> mOuter;

        private MyHandler(HeartLieAc activity) {
            mOuter = new WeakReference<HeartLieAc>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            HeartLieAc activity = mOuter.get();
            if (activity == null)
                return;
            switch (msg.what) {
                // Chart tick, posted every 100 ms by the timer while FirstCheck is set.
                case 4232:
                    int[] lineArray = UIUtils.getInstance().getLineArray();
                    // Index 5 of the base line carries the reading offset by 80, e.g. 76 BPM plots
                    // 156; once that point is drawn the value drops to 80, so 160 is plotted until
                    // a new reading arrives.
                    lineArray[5] = current_heart_value + 80;
                    lineChartManager.addEntry(lineArray[chartIndex]); // 曲线实时数值
                    if (chartIndex == 5) {
                        current_heart_value = 80;
                    }
                    // At 14 the index resets to 0 and is incremented straight after, so after the
                    // first pass points 1 to 14 repeat.
                    if (chartIndex == 14) {
                        chartIndex = 0;
                    }
                    chartIndex++;
                    // A flag of 1 means no beat since the last tick; 0 means the preview callback
                    // detected one.
                    if (activity.flag == 1) {
                        activity.addY = 10;
                    } else {
                        activity.flag = 1;
                        // When a beat comes with a dim last frame (red average under 200), the
                        // warning and cover appear if the counter in hua[20] exceeds 1, and the
                        // counter then restarts at 1. E.g. from 10, the first miss warns, the next
                        // only counts, and the third warns again.
                        if (activity.gx < 200) {
                            if (activity.hua[20] > 1) {
                                activity.no_heart_layout.setVisibility(View.VISIBLE);
                                activity.tips.setText(activity.getResources().getString(R.string.heart_dialog_tip));
                                activity.hua[20] = 0;
                                //如果没有检测到心跳，启用遮罩
                                activity.coverRelat.setVisibility(View.VISIBLE);
                                activity.IsShowCover = true;
                                activity.relativeLayoutCheckLieGuide.setVisibility(View.GONE);
                                activity.TextTips.setVisibility(View.VISIBLE);
                            }
                            activity.hua[20]++;
                        } else {
                            // A bright frame hides the warning and cover and resets the counter to
                            // 10, so the next miss warns at once; the guide appears if the button
                            // is not held.
                            activity.no_heart_layout.setVisibility(View.GONE);
                            activity.hua[20] = 10;
                            //如果检测到心跳，关闭遮罩
                            activity.coverRelat.setVisibility(View.GONE);
                            activity.IsShowCover = false;
                            if (!activity.isPressed && !activity.IsShowCover) {
                                activity.showDown();
                            }
                        }
                        // Restart the drawn pulse shape from its first point.
                        activity.j = 0;
                    }
                    // Feeds the pulse shape into addY one point per tick for 20 ticks after a
                    // beat.
                    if (activity.j < 20) {
                        activity.addY = activity.hua[activity.j];
                        activity.j++;
                    }
                    break;

            }
        }
    }


    /**
     * Recording file name, set on each press and used to build the record's file path.
     */
    private String FileName = "";
    private boolean hasINVISABLECover=false;

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the length of the measurement.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.heart_lie_view);
        mPayHandler = new MyPayHandler(this);
        initTitle();
        initUI();
        String normal_value = getIntent().getStringExtra("value");
        String[] times = normal_value.split("次");
        normal_heart_value = Integer.parseInt(times[0]);
        normal_heart.setText(normal_value);
        initData();
        initHeartConfig();
    }

    /**
     * Sets up the initial chart and the default playback listener; the replay button later
     * installs its own listener, which also releases the player.
     */
    private void initData() {
        lineChartManager = new LineChartManager(mChart, "Heart",
                getResources().getColor(R.color.heart_chart_color));
        lineChartManager.setYAxis(250, 0, 20);
        /**
         * 播放音频 回调方法
         */
        RecorderUtil.getInstance().setOnMediaListener(new MediaControlInterface() {

            @Override
            public void playError() {
                UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
                Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void playCompleted() {
                UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
            }
        });
    }

    /**
     * The timer ticks every 100 ms after a 1 ms delay on a background thread, so it only posts
     * messages; all view work happens in MyHandler, created here on the main thread.
     */
    private void initHeartConfig() {
        handler = new MyHandler(this);

        // 循环获取value
        task = new TimerTask() {

            @Override
            public void run() {
                // Ticks are skipped once a reading has completed (FirstCheck false) until the next
                // press.
                if(FirstCheck){
                    handler.obtainMessage(4232).sendToTarget(); // 更新ui
                }
            }
        };
        timer.schedule(task, 1, 100);
    }

    @SuppressLint("InflateParams")
    private void initTitle() {
        heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
        heart_title = (TextView) findViewById(R.id.heart_title);
        heart_title.setText(R.string.heart_title_language);
        heart_title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    private void initUI() {
        preview = (SurfaceView) findViewById(R.id.surfaceview);
        previewHolder = preview.getHolder();
        previewHolder.addCallback(surfaceCallback);
        // The push-buffer type was needed for camera preview on older platform versions and is
        // ignored on newer ones.
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        title_avg = (TextView) findViewById(R.id.title_avg);
        tips = (TextView) findViewById(R.id.tips);
        get_result = (TextView) findViewById(R.id.get_result);
        result_layout = (FrameLayout) findViewById(R.id.result_layout);
        money_tip = (TextView) findViewById(R.id.money_tip);
        heart_question_start = (RelativeLayout) findViewById(R.id.heart_question_start);
        heart_lie_btn_text = (TextView) findViewById(R.id.heart_lie_btn_text);
        normal_heart = (TextView) findViewById(R.id.normal_heart);
        current_bpm = (TextView) findViewById(R.id.current_bpm);
        no_heart_layout = (LinearLayout) findViewById(R.id.no_heart_layout);
        heart_replay = (TextView) findViewById(R.id.heart_replay);
        mChart = (LineChart) findViewById(R.id.heart_chart);
        heart_voice = (ImageView) findViewById(R.id.heart_voice);
        heart_attention = (ImageView) findViewById(R.id.heart_attention);
        heart_question_start.setOnTouchListener(touchLisener);
        heart_attention.setOnClickListener(this);
        heart_replay.setOnClickListener(this);
        get_result.setOnClickListener(this);
        TextTitleRecord = (TextView) findViewById(R.id.heart_title_record);
        TextTitleRecord.setVisibility(View.VISIBLE);
        TextTitleRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsClickable stops a second launch of another screen before onResume sets it back
                // to true.
                if(IsClickable){
                    startActivity(new Intent(HeartLieAc.this,HeartLieRecordAc.class));
                    IsClickable = false;
                }
            }
        });

        TextTips = (TextView) findViewById(R.id.check_lie_tips_text);
        coverRelat = (RelativeLayout) findViewById(R.id.check_lie_pop_rela_cover_part);
        coverRelat.setVisibility(View.VISIBLE);
        relativeLayoutCheckLieGuide = (RelativeLayout) findViewById(R.id.check_lie_guide_rela_group);
        textView = (TextView) findViewById(R.id.down_tips_str);
        SpannableString spannableString = new SpannableString(
                getResources().getString(R.string.heart_tips));
        ForegroundColorSpan colorSpan_orange = new ForegroundColorSpan(Color.parseColor("#0b78e3"));
        // Colours characters 4 to 7 of heart_tips, so the string needs at least eight characters.
        spannableString.setSpan(colorSpan_orange, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 关闭相机
     */
    private void closeCamera() {
        if (camera != null) {
            // Unregistering the frame callback first keeps onPreviewFrame from running on a camera
            // about to be released; nulling the static field lets openCamera open it again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 支付方式选择弹框
     */
    private void initPopWindow(int rechargeID, int requestMoney, String des, int sumAppMoney, String extra) {
        // Builds a titleless dialog 250dp wide whose two options share one payClick holding the
        // order data; the dialog is only built here, not shown.
        View payChooseView = getLayoutInflater().inflate(R.layout.choose_pay_style, null);
        payStylePop = new Dialog(this);
        payStylePop.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payStylePop.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payStylePop.setContentView(payChooseView, new LinearLayout.LayoutParams(DisplayUtil.dip2px(HeartLieAc.this, 250), ViewGroup.LayoutParams.WRAP_CONTENT));

        payClick click = new payClick(rechargeID, requestMoney, des, sumAppMoney, extra);
        payChooseView.findViewById(R.id.llZfb).setOnClickListener(click);
        payChooseView.findViewById(R.id.llWx).setOnClickListener(click);
    }

    /**
     * 支付点击
     */
    public class payClick implements View.OnClickListener {
        /**
         * Order data captured at construction; the extra argument is not kept.
         */
        private int arechargeID, arequestMoney, asumAppMoney;
        private String ades;

        public payClick(int rechargeID, int requestMoney, String des, int sumAppMoney, String extra) {
            arechargeID = rechargeID;
            arequestMoney = requestMoney;
            ades = des;
            asumAppMoney = sumAppMoney;
        }

        private void zfbPay() {
        }

        @Override
        public void onClick(View v) {
            // Either choice closes the dialog first and tags the description with the payment
            // suffix.
            HeartLieAc.this.payStylePop.dismiss();
            switch (v.getId()) {
                case R.id.llZfb:
                    ades = ades + "_付款";
                    zfbPay();
                    break;
                case R.id.llWx:
                    try {
                        ades = ades + "_付款";
                        // TestPage 4 marks this screen as waiting, so onResume can post
                        // RECHARGE_OK once AcApp.isTestOk is also set.
                        AcApp.TestPage = 4;
                    } catch (Exception e) {
                        e.printStackTrace();//网络异常
                        Toast.makeText(HeartLieAc.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    private MyPayHandler mPayHandler;


    /**
     * Handles the info icon, the replay toggle and the result button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击弹出框
            case R.id.heart_attention:
                DialogUtil.getInstance().showTouchErrorDiaog(HeartLieAc.this,false);
                break;
            // 听指引，再听一次
            case R.id.heart_replay:
                // The state of the replay text decides the action: isTvRepeat starts playback of
                // the last recording with a new player, and isTvFinish stops the one in progress.
                if(UIUtils.getInstance().isTvRepeat(this,heart_replay)){
                    UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, true);
                    try {
                        mediaPlayer = new MediaPlayer();
                        RecorderUtil.getInstance().startPlay(mediaPlayer);
                        // This listener replaces the one from initData, so when playback finishes
                        // or fails the player is released and the field nulled.
                        RecorderUtil.getInstance().setOnMediaListener(new MediaControlInterface() {
                            @Override
                            public void playError() {
                                UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
                                heart_replay.setEnabled(true);
                                Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission),
                                        Toast.LENGTH_SHORT).show();
                                mediaPlayer.stop();
                                mediaPlayer.setOnCompletionListener(null);
                                mediaPlayer.setOnErrorListener(null);
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }

                            @Override
                            public void playCompleted() {
                                UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
                                mediaPlayer.stop();
                                mediaPlayer.setOnCompletionListener(null);
                                mediaPlayer.setOnErrorListener(null);
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        });
                    } catch (Exception e) {
                        // A start failure releases the partly built player and restores the replay
                        // controls.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
                        heart_replay.setEnabled(true);
                        Toast.makeText(HeartLieAc.this, getResources().getString(R.string.heart_no_read_permission),
                                Toast.LENGTH_SHORT).show();
                    }
                }else if(UIUtils.getInstance().isTvFinish(this,heart_replay)){
                    UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
                    // The player is stopped before its listeners are cleared and then released;
                    // nulling the field tells onPause there is nothing left to release.
                    mediaPlayer.stop();
                    mediaPlayer.setOnCompletionListener(null);
                    mediaPlayer.setOnErrorListener(null);
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                break;
            case R.id.get_result:
                // Passes the normal rate, the average, the ID and the whole HeartLieInfo to the
                // result screen; IsClickable blocks a second launch until onResume.
                if (IsClickable) {
                    // 跳转到测谎结果页面
                    isJump = true;
                    Intent intent = new Intent(HeartLieAc.this, HeartResultAc.class);
                    // 传方法正常心跳值
                    intent.putExtra("normalvalue", normal_heart_value);
                    // 平均心跳值
                    intent.putExtra("avgvalue", avgvalue);
                    // gua ID
                    intent.putExtra("guaid", guaId);
                    // 因为 info 是实体类 将对象整体传到下一个Activity
                    intent.putExtra("info", info);
                    intent.putExtra("NeedSave", NeedSave);
                    startActivity(intent);
                    IsClickable = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 测谎支付接口回调
     */
    static class MyPayHandler extends Handler {
        /**
         * Weak reference to the activity, as in MyHandler.
         */
        private WeakReference<HeartLieAc> mOuter;

        public MyPayHandler(HeartLieAc activity) {
            mOuter = new WeakReference<HeartLieAc>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HeartLieAc activity = mOuter.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case RECHARGE_OK: // 充值成功
                    // Success repeats the result-button launch and also marks the payment as done.
                    if (activity.IsClickable) { // 避免重复点击
                        activity.isPaySuccess = true;
                        activity.isJump = true;
                        Intent mIntent = new Intent(activity, HeartResultAc.class);
                        // 传方法正常心跳值
                        mIntent.putExtra("normalvalue", activity.normal_heart_value);
                        // 平均心跳值
                        mIntent.putExtra("avgvalue", activity.avgvalue);
                        // gua ID
                        mIntent.putExtra("guaid", activity.guaId);
                        // 因为 info 是实体类 将对象整体传到下一个Activity
                        mIntent.putExtra("info", activity.info);
                        mIntent.putExtra("NeedSave", NeedSave);
                        activity.startActivity(mIntent);
                        activity.IsClickable = false;
                        activity.closeCamera = true;
                    }
                    break;
                case RECHARGE_FAIL:
                    // Failure code 9000 shows no message. Other codes show the StateCodeUtils
                    // description, converted to traditional characters when
                    // CommonData.isTrandition is set, or nothing if no description exists.
                    if (msg.arg2 != 9000) {
                        String str = StateCodeUtils.getDes(msg.arg2); // 支付的错误码
                        if (str != null) {
                            String str_show = str;
                            if (CommonData.isTrandition()) {
                                str_show = Translation.ToTradition(str_show);
                            }
                            Toast.makeText(activity, str_show,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops further chart ticks before the activity goes.
        if (this.timer != null) {
            timer.cancel();
            timer = null;
        }
        isRuning = false;
        if (closeCamera) {
            closeCamera();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording, camera and playback are all stopped on pause, so the camera is free for other
        // apps; onResume reopens it.
        RecorderUtil.getInstance().stopRecording();
        if (closeCamera) {
            closeCamera();
        }

        if (mediaPlayer != null) {
            UIUtils.getInstance().ReplayStates(heart_replay, heart_lie_btn_text, heart_voice, false);
            mediaPlayer.stop();
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a payment flagged while the screen was away; both flags are cleared first so
        // the success is posted only once.
        if (AcApp.TestPage == 4 && AcApp.isTestOk) {
            AcApp.TestPage = -1;
            AcApp.isTestOk = false;
            Message msg = Message.obtain();
            msg.what = RECHARGE_OK;
            msg.obj = "";
            mPayHandler.sendMessage(msg);
        }
        // Re-enables navigation after returning from another screen, then reopens the camera
        // released in onPause.
        IsClickable = true;
        openCamera();
        isRuning = true;
        money_tip.setVisibility(View.GONE);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        if (camera == null) {
            try {
                // Camera.open returns the first back-facing camera; if it fails, a toast is shown
                // and camera stays null.
                camera = Camera.open();
            }catch (Exception e){
                Toast.makeText(getBaseContext(), "Camera被占用，请先关闭", Toast.LENGTH_SHORT).show();
            }
        }
        // Resetting the window start means time spent paused is not counted into the first BPM
        // estimate.
        startTime = System.currentTimeMillis();
    }


    /**
     * Exposes the latest RED or GREEN state from the static field.
     */
    public static TYPE getCurrent() {
        return currentType;
    }

    /**
     * 进行显示
     */
    private void showDown() {
        // Shows the guide in place of the tips and hides the result.
        relativeLayoutCheckLieGuide.setVisibility(View.VISIBLE);
        TextTips.setVisibility(View.INVISIBLE);
        result_layout.setVisibility(View.INVISIBLE);
    }

    /**
     * Cleared when a screen is launched and set back in onResume.
     */
    private  boolean IsClickable=true;

    //第一次创建的时候可以检测，成功之后就不再检测
    private boolean  FirstCheck=true;
    /**
     * Read only on release; while true, a completed reading reveals result_layout.
     */
    private boolean  MoneyTimeResult=true;
    private void showT(int resid) {
        Toast.makeText(HeartLieAc.this, resid, Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts sp to pixels for the current display; used for the tip's text sizes.
     */
    public int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    private String getR(int resid) {
        return getResources().getString(resid);
    }

}
