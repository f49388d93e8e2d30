/*
 * Two loops share the fields of this activity. The camera preview callback turns each frame into a
 * red average (gx), counts beats as dips below a rolling average, and every two seconds turns them
 * into a beats-per-minute window, which is stored while isMeasuring is set. A Timer sends message
 * 4232 every 100 ms, and when a beat was flagged the handler checks whether the finger is on the
 * camera, shows or hides the cover and starts the ring. When the ring ends, finishMeasure averages
 * the stored windows into normalValue, or asks for a new test if there is none.
 */
package predictor.calendar.ui.heart.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.CameraControlInterface;
import predictor.calendar.ui.heart.control.CircularProgressView;
import predictor.calendar.ui.heart.control.DialogClickInterface;
import predictor.calendar.ui.heart.utils.DialogUtil;
import predictor.calendar.ui.heart.utils.HeartAnimUtils;
import predictor.calendar.ui.heart.utils.HeartCameraUtils;
import predictor.calendar.ui.heart.utils.ImageProcessing;
import predictor.calendar.ui.heart.utils.UIUtils;

/**
 * Measures the resting heart rate that the lie test compares against. With a finger on the camera
 * (torch on), each preview frame's red average rises and falls with the pulse; beats are counted
 * over two-second windows while the ring fills (15 s). The average of the windows is the normal
 * value passed on to HeartLieAc as "value" (e.g. "72" + heart_unit).
 */
public class HeartMonitorAc extends BaseActivity implements View.OnClickListener {

    /**
     * RED marks frames darker than the rolling average and GREEN frames brighter; a beat is
     * counted on each change into RED.
     */
    public enum TYPE {
        GREEN, RED
    }

    private ImageView heart_title_back, heart_heart;
    private TextView heart_title, heart_current_tv, tips_pop;
    private RelativeLayout rela_cover_part;
    private CircularProgressView circle_progress;
    private Button heart_lie_start;
    private SurfaceView preview = null;
    private SurfaceHolder previewHolder = null;
    private Camera camera = null;
    private MyHandler handler;
    private Timer timer = new Timer();

    /**
     * Static, so it is shared by every instance. A frame that arrives while another is still being
     * averaged is dropped instead of queued.
     */
    private static final AtomicBoolean processing = new AtomicBoolean(false);
    private static final int averageArraySize = 4;
    /**
     * Holds the last four red averages as a ring; empty slots stay 0 and are left out of the
     * average.
     */
    private final int[] averageArray = new int[averageArraySize];
    private int averageIndex = 0;
    private TYPE currentType = TYPE.GREEN;
    private final int beatsArraySize = 3;
    /**
     * Holds the last three accepted beats-per-minute values; the shown value is their average over
     * the filled slots.
     */
    private final int[] beatsArray = new int[beatsArraySize];
    private int beatsIndex = 0;
    /**
     * Beats seen since startTime, reset at the end of each two-second window.
     */
    private double beats = 0;
    private long startTime = 0;
    // 检测到一次心跳时置 0，由界面刷新处理后复位为 1
    private double flag = 1;
    /**
     * The last frame's red average, read by the handler to decide whether a finger covers the
     * camera.
     */
    private int gx;
    // 第 20 位用作手指离开的计数（HeartCameraUtils.updateStates）
    private final int[] hua = new int[21];
    /**
     * True while the touch error dialog is up, so it is not shown again; HasTouchCamera clears it.
     */
    private boolean showTouchErrorDiaog = false;

    /** Heart values of the windows measured while the ring fills. */
    private final int[] heartValues = new int[20];
    /**
     * Counts the stored windows; writes use it modulo 20, so later windows overwrite the oldest
     * ones.
     */
    private int valueIndex = 0;
    private boolean isMeasuring = false;
    private boolean isFinished = false;
    private int normalValue = 0;

    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            if (data == null)
                throw new NullPointerException();
            Camera.Size size = cam.getParameters().getPreviewSize();
            if (size == null)
                throw new NullPointerException();

            // Only one frame is processed at a time. Every exit path below must reset processing,
            // or no later frame would be processed.
            if (!processing.compareAndSet(false, true))
                return;

            int imgAvg = ImageProcessing.decodeYUV420SPtoRedAvg(data.clone(), size.height, size.width);
            gx = imgAvg;
            // Frames that are fully dark or fully saturated in red carry no pulse signal and are
            // skipped without changing any state.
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
            // With no history yet the average is 0, so the first frame counts as GREEN and no beat
            // is counted.
            int rollingAverage = (averageArrayCnt > 0) ? (averageArrayAvg / averageArrayCnt) : 0;
            TYPE newType = currentType;
            if (imgAvg < rollingAverage) {
                newType = TYPE.RED;
                if (newType != currentType) {
                    beats++;
                    flag = 0;
                }
            } else if (imgAvg > rollingAverage) {
                newType = TYPE.GREEN;
            }
            // The new value goes into the ring after the comparison, so each frame is measured
            // only against the frames before it.
            if (averageIndex == averageArraySize)
                averageIndex = 0;
            averageArray[averageIndex] = imgAvg;
            averageIndex++;
            if (newType != currentType) {
                currentType = newType;
            }

            long endTime = System.currentTimeMillis();
            double totalTimeInSecs = (endTime - startTime) / 1000d;
            // Example of a window: 3 beats in 2.5 s gives (3 / 2.5) × 60 = 72 beats per minute.
            if (totalTimeInSecs >= 2) {
                int beatsPerMinute = (int) ((beats / totalTimeInSecs) * 60d);
                // Rates outside 30–180, or a red average under 200 (no finger pressed on the
                // lens), throw the window away and start a new one.
                if (beatsPerMinute < 30 || beatsPerMinute > 180 || imgAvg < 200) {
                    startTime = System.currentTimeMillis();
                    beats = 0;
                    processing.set(false);
                    return;
                }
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
                // There is at least one filled slot here, because a value of 30 or more was just
                // stored, so the division by the count cannot be by zero.
                int beatsAvg = beatsArrayAvg / beatsArrayCnt;
                // Windows are shown and kept only while the ring is filling; before that, beats
                // are counted but not recorded.
                if (isMeasuring) {
                    heartValues[valueIndex % heartValues.length] = beatsAvg;
                    valueIndex++;
                    heart_current_tv.setText(beatsAvg + getResources().getString(R.string.heart_unit));
                }
                startTime = System.currentTimeMillis();
                beats = 0;
            }
            processing.set(false);
        }
    };

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        public void surfaceCreated(SurfaceHolder holder) {
            try {
                // If Camera.open failed in onResume, camera is null here and the failure ends in
                // this catch, with only a log entry.
                camera.setPreviewDisplay(previewHolder);
                camera.setPreviewCallback(previewCallback);
            } catch (Throwable t) {
                Log.e("HeartMonitorAc", "Exception in setPreviewDisplay()", t);
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                // The torch lights the finger from behind. The smallest preview size keeps the
                // per-frame red average cheap.
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                Camera.Size previewSize = HeartCameraUtils.getInstance().getSmallestPreviewSize(width, height, parameters);
                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
                camera.setParameters(parameters);
                camera.startPreview();
            } catch (Throwable t) {
                Log.e("HeartMonitorAc", "Exception in surfaceChanged()", t);
                Toast.makeText(getBaseContext(), "相机预览启动失败", Toast.LENGTH_SHORT).show();
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    };

    static class MyHandler extends Handler {
        private WeakReference<HeartMonitorAc> mOuter;

        private MyHandler(HeartMonitorAc activity) {
            mOuter = new WeakReference<HeartMonitorAc>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HeartMonitorAc activity = mOuter.get();
            // Only the timer's message is handled, and only after the activity has gone does the
            // weak reference let the handler do nothing.
            if (activity == null || msg.what != 4232)
                return;
            // The handler acts only once per detected beat; flag goes back to 1 here until the
            // preview callback sees the next one.
            if (activity.flag == 1)
                return;
            activity.flag = 1;
            // A beat was seen: a dark frame means the finger left the camera, and after two such
            // beats in a row the touch dialog is shown once and the measurement starts over.
            boolean shown = HeartCameraUtils.getInstance().updateStates(activity, 0, activity.beats,
                    0, activity.gx, activity.hua, activity.showTouchErrorDiaog);
            // The measurement is stopped only when the dialog first appears, not on every later
            // tick while it is still showing.
            if (shown && !activity.showTouchErrorDiaog) {
                activity.stopMeasure();
            }
            activity.showTouchErrorDiaog = shown;
            if (activity.gx >= 200) {
                activity.rela_cover_part.setVisibility(View.GONE);
                // A covered camera starts the ring only once. isFinished keeps a finished result
                // from restarting until restartMeasure clears it.
                if (!activity.isMeasuring && !activity.isFinished) {
                    activity.startMeasure();
                }
            } else {
                activity.rela_cover_part.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.heart_monitor_view);
        initTitle();
        initUI();
        // The DialogUtil singleton keeps one listener of each kind, so these calls point its
        // dialogs at this activity.
        DialogUtil.getInstance().setOnCameraListener(new CameraControlInterface() {
            @Override
            public void HasTouchCamera() {
                showTouchErrorDiaog = false;
            }
        });
        DialogUtil.getInstance().setOnDialogClickListener(new DialogClickInterface() {
            @Override
            public void onDialogClicked() {
                restartMeasure();
            }
        });
        handler = new MyHandler(this);
        // The first tick comes after 1 ms and then one every 100 ms, until onDestroy cancels the
        // timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.obtainMessage(4232).sendToTarget();
            }
        }, 1, 100);
    }

    private void initTitle() {
        heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
        heart_title = (TextView) findViewById(R.id.heart_title);
        heart_title.setText(R.string.heart_title_heart);
        heart_title_back.setOnClickListener(this);
        findViewById(R.id.heart_title_record).setVisibility(View.GONE);
        findViewById(R.id.btn_share).setVisibility(View.GONE);
    }

    private void initUI() {
        preview = (SurfaceView) findViewById(R.id.surfaceview);
        previewHolder = preview.getHolder();
        previewHolder.addCallback(surfaceCallback);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        circle_progress = (CircularProgressView) findViewById(R.id.circle_progress);
        circle_progress.setOnCircleAnimationListener(new CircularProgressView.OnCircleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                // The end of the ring animation is the only call to finishMeasure.
                finishMeasure();
            }
        });
        heart_current_tv = (TextView) findViewById(R.id.heart_current_tv);
        heart_heart = (ImageView) findViewById(R.id.heart_heart);
        heart_lie_start = (Button) findViewById(R.id.heart_lie_start);
        heart_lie_start.setOnClickListener(this);
        heart_lie_start.setVisibility(View.INVISIBLE);
        rela_cover_part = (RelativeLayout) findViewById(R.id.rela_cover_part);
        tips_pop = (TextView) findViewById(R.id.tips_pop);
        tips_pop.setText(R.string.heart_press_notice);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        View anim = LayoutInflater.from(this).inflate(R.layout.heart_monnitor_anim_view, frameLayout, true);
        HeartAnimUtils.getInstance().heartAnimView((ImageView) anim.findViewById(R.id.heart_cirle_small),
                (ImageView) anim.findViewById(R.id.heart_cirle_middle), (ImageView) anim.findViewById(R.id.heart_cirle_large), true);
        HeartAnimUtils.getInstance().heartScaleAnim(heart_heart, true);
    }

    private void startMeasure() {
        isMeasuring = true;
        // Values from an earlier, interrupted measurement are cleared, so only this run's windows
        // are averaged.
        Arrays.fill(heartValues, 0);
        valueIndex = 0;
        heart_current_tv.setText(R.string.heart_starting);
        // A full ring, filled over 15 s.
        circle_progress.startAnim(CircularProgressView.PROGRESS_FACTOR, true);
    }

    private void stopMeasure() {
        isMeasuring = false;
        circle_progress.stopAnimation();
        // Resets the ring to empty, so a later startMeasure fills it from the beginning.
        circle_progress.setProgress(0);
    }

    private void restartMeasure() {
        stopMeasure();
        // Clearing isFinished lets the handler start a new measurement on its next tick with a
        // finger on the camera.
        isFinished = false;
        heart_lie_start.setVisibility(View.INVISIBLE);
        heart_current_tv.setText("");
    }

    private void finishMeasure() {
        isMeasuring = false;
        isFinished = true;
        normalValue = UIUtils.getInstance().getMonitorAvgValue(heartValues);
        // A zero average means the run produced no usable value; the test-again dialog's confirm
        // leads to restartMeasure.
        if (normalValue == 0) {
            DialogUtil.getInstance().showTestAgainDiaog(this);
            return;
        }
        heart_current_tv.setText(normalValue + getResources().getString(R.string.heart_unit));
        heart_lie_start.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.heart_get_normal_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.heart_title_back) {
            finish();
        } else if (id == R.id.heart_lie_start) {
            Intent intent = new Intent(this, HeartLieAc.class);
            // The extra carries the unit text as well as the number, for example "72" followed by
            // heart_unit.
            intent.putExtra("value", normalValue + getResources().getString(R.string.heart_unit));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (Exception e) {
                Toast.makeText(getBaseContext(), "Camera被占用，请先关闭", Toast.LENGTH_SHORT).show();
            }
        }
        // Restarting the window clock keeps time spent paused out of the first beats-per-minute
        // window.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isMeasuring) {
            stopMeasure();
        }
        // The camera is released on every pause, and onResume opens it again.
        closeCamera();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            // Cancelling the timer stops the 100 ms messages once the activity is gone.
            timer.cancel();
            timer = null;
        }
        closeCamera();
        super.onDestroy();
    }

    private void closeCamera() {
        HeartCameraUtils.getInstance().closeCamera(camera);
        camera = null;
    }
}
