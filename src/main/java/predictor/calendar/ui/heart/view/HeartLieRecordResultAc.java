/*
 * Shows the result of one recorded heart check passed in through the intent, and plays back its
 * audio recording. onCreate reads the HeartLieInfo extra; only when it is present do initUI bind
 * the views and start the intro animations and setData fill the verdict, rating and texts from an
 * entry in the bundled raw XML. A tap on the play button goes through handler1, which slides the
 * seek bar group in and then calls PlayRecord to create a MediaPlayer through RecorderUtil, while
 * the run task keeps the seek bar and time label on the player's position. Completion, an error, a
 * failed start or a second tap slide the group out and, except on an error, release the player and
 * clear mediaPlayer. Shared flags tie this together: hasFinishAnimation rejects taps while the
 * group is animating, and mediaPlayer is null whenever no player is held.
 */
package predictor.calendar.ui.heart.view;

import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.MediaControlInterface;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.heart.model.HeartInfo;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.model.MyPopupWindow;
import predictor.calendar.ui.heart.model.ParseHeart;
import predictor.calendar.ui.heart.utils.RecorderUtil;
import predictor.myview.HeartRatingBar;
import predictor.util.MyUtil;

public class HeartLieRecordResultAc extends BaseActivity {
    private HeartRatingBar heart_ratingbar;
    private TextView heart_gua_result, heart_gua_tv, heart_gua_name, heart_value, heart_title;
    private ImageView heart_gua_img, heart_title_back;
    private List<HeartInfo> LieList = new ArrayList<HeartInfo>();
    private ShapeImageView result_img;
    private HeartLieInfo HeartLie;
    private CircleImageView PlayButton;
    private RelativeLayout SeekBarGroup, CardLayout;

    /**
     * True when no seek bar group slide is running; the play button only acts while it is true,
     * and each slide sets it false until its animation ends.
     */
    private boolean hasFinishAnimation = true;

    private boolean IsPlayRecord;
    private MediaPlayer mediaPlayer;
    // Volume level in percent; a new player starts at full volume (startPlay sets 1, 1).
    float leftVolume = 100;
    float rightVolume = 100;
    private SeekBar seekBar;
    private TextView CurrentTextTime, TotalTextTime;
    private String TotalTime, CurrentTime;
    private MyPopupWindow pop;
    /**
     * Dismisses the current popup one second after showPop starts it; the ticks do nothing.
     */
    CountDownTimer timer = new CountDownTimer(1000, 10) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Acts on whatever pop holds when the timer ends, which is the popup made by the
            // latest showPop.
            pop.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.heart_record_result_layout);
        getInfo();
        initTitle();
        // Without the extra only the title bar is wired, so the record views, the player and the
        // listeners stay unset.
        if (HeartLie != null) {
            initUI();
            setData();
        }
    }

    private void getInfo() {
        // The record comes from the intent's serializable extra named "HeartLieInfo" and is null
        // if the starter sent none.
        HeartLie = (HeartLieInfo) getIntent().getSerializableExtra("HeartLieInfo");
    }

    private void initTitle() {
        heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
        heart_title = (TextView) findViewById(R.id.heart_title);
        heart_title.setText(R.string.heart_record);

        heart_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    private void initUI() {
        pop = new MyPopupWindow(HeartLieRecordResultAc.this, HeartLieRecordResultAc.this);
        heart_ratingbar = (HeartRatingBar) findViewById(R.id.record_heart_ratingbar);

        heart_gua_img = (ImageView) findViewById(R.id.record_heart_gua_img);
        heart_gua_result = (TextView) findViewById(R.id.record_heart_gua_result);
        heart_gua_tv = (TextView) findViewById(R.id.record_heart_gua_tv);
        heart_gua_name = (TextView) findViewById(R.id.record_heart_gua_name);
        heart_value = (TextView) findViewById(R.id.record_heart_value);
        result_img = (ShapeImageView) findViewById(R.id.record_result_img);

        CardLayout = (RelativeLayout) findViewById(R.id.card_linear);
        // The result card slides down from half its own height above its place to its place while
        // fading from 20% to full opacity, both over 800 ms.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(800);

        AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(800);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(animation);
        CardLayout.startAnimation(animationSet);

        PlayButton = (CircleImageView) findViewById(R.id.check_lie_record_play_img_btn);
        // Clips the play button to an oval matching its current width and height.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        };
        PlayButton.setOutlineProvider(viewOutlineProvider);
        PlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a seek bar group slide are refused with a toast, so a stop and a
                // start cannot overlap.
                if (hasFinishAnimation) {
                    if (mediaPlayer != null) {
                        // A playing player is stopped and released, the seek bar and label are
                        // reset, and the group slides out, with taps blocked until that slide
                        // ends.
                        if (mediaPlayer.isPlaying()) {
                            IsPlayRecord = false;
                            seekBar.setProgress(0);
                            CurrentTextTime.setText("00:00");
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            hasFinishAnimation = false;
                            Animation animation = AnimationUtils.loadAnimation(HeartLieRecordResultAc.this, R.anim.check_lie_view_down_out_anim);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    SeekBarGroup.setVisibility(View.GONE);
                                    SeekBarGroup.clearAnimation();
                                    hasFinishAnimation = true;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            SeekBarGroup.clearAnimation();
                            SeekBarGroup.startAnimation(animation);
                            PlayButton.setImageResource(R.drawable.ic_play);
                            startCileImageAnimation();
                        } else {
                            PlayButton.setImageResource(R.drawable.ic_pause);
                            handler1.sendEmptyMessage(0);
                            seekBar.setEnabled(true);
                            PlayButton.clearAnimation();
                        }
                    } else {
                        PlayButton.setImageResource(R.drawable.ic_pause);
                        handler1.sendEmptyMessage(0);
                        seekBar.setEnabled(true);
                        PlayButton.clearAnimation();
                    }
                } else {
                    Toast.makeText(HeartLieRecordResultAc.this, getResources().getString(R.string.heart_click_quickly_tips), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The play button spins while idle and stops spinning once playback is requested.
        startCileImageAnimation();

        seekBar = (SeekBar) findViewById(R.id.ckeck_lie_seek_bar);
        CurrentTextTime = (TextView) findViewById(R.id.current_time);
        TotalTextTime   = (TextView) findViewById(R.id.total_time);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress change, including those run makes itself, schedules run again 500
                // ms later, so the refresh keeps going while the playback position moves.
                handler.postDelayed(run, 500);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pending refreshes are dropped while the user drags, so run does not pull the
                // thumb back to the old position.
                handler.removeCallbacks(run);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, since run sets it from getCurrentPosition, so the
                // seek goes straight to the dragged position.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                        handler.postDelayed(run, 500);
                        seekBar.setEnabled(true);
                    }
                } else {
                    if (mediaPlayer != null) {
                        // Dropping the thumb at the end disables the bar after seeking there.
                        seekBar.setEnabled(false);
                        mediaPlayer.seekTo(seekBar.getProgress());
                        handler.postDelayed(run, 500);
                    }
                }
            }
        });
        SeekBarGroup = (RelativeLayout) findViewById(R.id.seek_bar_group);
    }

    private void setData() {
        ParseHeart parseHeart = new ParseHeart(getResources()
                .openRawResource(R.raw.heart_gua_xml));
        // Loads every entry of the raw XML resource; the record is matched to an entry by
        // comparing its ID with each entry's image ID, ignoring case.
        LieList = parseHeart.GetLieList();
        HeartInfo heartInfo = null;
        String gua_name = "";
        // The loop stops at the first match; if nothing matches, gua_name stays empty and
        // heartInfo is left holding the last entry read.
        for (int i = 0; i < LieList.size(); i++) {
            heartInfo = LieList.get(i);
            if (heartInfo.getImgId().equalsIgnoreCase(HeartLie.getHeartLieID())) {
                gua_name = heartInfo.getName();
                break;
            }
        }
        boolean result = HeartLie.isTrueth();
        result_img
                .setImageResource(result ? R.drawable.heart_truth_icon
                        : R.drawable.heart_lie_icon);
        heart_value.setText("：" + HeartLie.getCheckHeartCount() + getR(R.string.heart_unit));
        // The image is looked up by name, "heart_gua_" followed by the record's ID, in this
        // package's drawables.
        heart_gua_img.setImageResource(getResources().getIdentifier("heart_gua_" + HeartLie.getHeartLieID(), "drawable", getPackageName()));
        heart_gua_name.setText(gua_name);
        heart_gua_result.setText(result ? getR(R.string.lie_states_truth)
                : getR(R.string.lie_states_lie));
        heart_gua_tv.setText((!result) ? MyUtil.TranslateChar(heartInfo.getLie(), this) : MyUtil.TranslateChar(heartInfo.getTruth(), this));
        // Truth and lie values use different scales: a truth value of 80 gives a rating of 4.0,
        // and a lie value of 30 gives 3.0.
        heart_ratingbar.setRating(result ? (float) (heartInfo.getTrueV() / 20.0) : (float) (heartInfo.getLieV() / 10.0));
    }

    /**
     * Shorthand for reading a string resource.
     */
    private String getR(int resID) {
        return getResources().getString(resID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still held and stops the position refresh when the screen is
        // destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (handler != null)
            handler.removeCallbacks(run);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Volume keys are consumed with true, so they change only this player's level and not
            // the device volume, and do nothing when no player is held.
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mediaPlayer != null) {
                    // The level is stepped, then applied on MediaPlayer's 0 to 1 scale. The level
                    // stays between 10 and 100 in steps of 10.
                    if (leftVolume > 10) {
                        leftVolume -= 10;
                        rightVolume -= 10;
                    }
                    mediaPlayer.setVolume(leftVolume / 100, rightVolume / 100);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mediaPlayer != null) {
                    if (leftVolume < 100) {
                        leftVolume += 10;
                        rightVolume += 10;
                    }
                    mediaPlayer.setVolume(leftVolume / 100, rightVolume / 100);
                }
                return true;
            // Mute is consumed and changes nothing.
            case KeyEvent.KEYCODE_VOLUME_MUTE:
                return true;
            default:
                // any other key stops and releases playback
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    IsPlayRecord = false;
                }
                // Breaking out passes the key on to the base class, so Back still closes the
                // screen after playback is stopped.
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showPop(int progress) {
        // A fresh popup is made each time, shown 100 pixels below the title, and closed by timer
        // after one second.
        pop = new MyPopupWindow(HeartLieRecordResultAc.this, HeartLieRecordResultAc.this);
        pop.showAsDropDown(heart_title, 0, 100);
        pop.setSeekBar(progress);
        timer.start();
    }

    private Handler handler = new Handler();
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // Copies the player's position in milliseconds to the seek bar and shows it as minutes
            // and seconds.
            if (mediaPlayer != null) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                int current = mediaPlayer.getCurrentPosition() / 1000;
                // Minutes wrap at 60, so 75,400 ms shows "01:15" and 3,700 s shows "01:40".
                CurrentTextTime.setText(String.format("%02d:%02d", current / 60 % 60, current % 60));
            }
        }
    };

    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message content is ignored; any message makes the seek bar group visible and
            // starts its slide-in.
            SeekBarGroup.setVisibility(View.VISIBLE);
            hasFinishAnimation = false;
            Animation seekBarAnimIn = AnimationUtils.loadAnimation(HeartLieRecordResultAc.this, R.anim.check_lie_view_down_in_anim);
            seekBarAnimIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hasFinishAnimation = true;
                    // Playback starts only after the slide-in ends, and taps are accepted again at
                    // that moment.
                    PlayRecord();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            SeekBarGroup.clearAnimation();
            SeekBarGroup.startAnimation(seekBarAnimIn);
        }
    };

    private void PlayRecord() {
        try {
            // IsPlayRecord keeps a second player from being created while one is loaded. It is
            // cleared on completion, error, a failed start, a stop from the button and a stop by
            // any other key than volume.
            if (!IsPlayRecord) {
                mediaPlayer = new MediaPlayer();
                File fileFullName = new File(HeartLie.getFilePath());
                // RecorderUtil's startPlay is given the new player, the recording's file and the
                // total time label and seek bar; if it throws, the catch below resets the screen
                // before IsPlayRecord is set.
                RecorderUtil.getInstance().startPlay(mediaPlayer, fileFullName, TotalTextTime, seekBar);
                IsPlayRecord = true;
                // The listener is set on RecorderUtil's shared instance after the player is handed
                // over, so it replaces any listener set by an earlier playback.
                RecorderUtil.getInstance().setOnMediaListener(new MediaControlInterface() {
                    @Override
                    public void playCompleted() {
                        // On completion the button returns to the play icon and spins again, the
                        // group slides out, and the finished player is released so the next tap
                        // builds a new one.
                        IsPlayRecord = false;
                        PlayButton.setImageResource(R.drawable.ic_play);
                        startCileImageAnimation();
                        seekBar.setProgress(0);
                        Animation seekBarAnimOut = AnimationUtils.loadAnimation(HeartLieRecordResultAc.this,
                                R.anim.check_lie_view_down_out_anim);
                        SeekBarGroup.clearAnimation();
                        SeekBarGroup.startAnimation(seekBarAnimOut);
                        seekBarAnimOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                SeekBarGroup.setVisibility(View.GONE);
                                SeekBarGroup.clearAnimation();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        CurrentTextTime.setText("00:00");
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }

                    @Override
                    public void playError() {
                        // On an error a toast with the read permission string is shown, the button
                        // and group are reset, and mediaPlayer is left set.
                        Toast.makeText(HeartLieRecordResultAc.this,
                                getResources().getString(R.string.heart_no_read_permission),
                                Toast.LENGTH_SHORT).show();
                        PlayButton.setImageResource(R.drawable.ic_play);
                        IsPlayRecord = false;
                        Animation seekBarAnimOut = AnimationUtils.loadAnimation(HeartLieRecordResultAc.this,
                                R.anim.check_lie_view_down_out_anim);
                        seekBarAnimOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                SeekBarGroup.setVisibility(View.GONE);
                                SeekBarGroup.clearAnimation();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        SeekBarGroup.clearAnimation();
                        SeekBarGroup.startAnimation(seekBarAnimOut);
                        startCileImageAnimation();
                    }
                });
                // Starts the position refresh; after this, seek bar changes keep it going.
                handler.postDelayed(run, 500);
            }
        } catch (Exception e) {
            // Any exception while starting undoes the start: the seek bar and label are reset, the
            // group slides out with taps blocked until it ends, and the read permission toast is
            // shown.
            IsPlayRecord = false;
            seekBar.setProgress(0);
            CurrentTextTime.setText("00:00");
            hasFinishAnimation = false;
            Animation audioViewAnimOut = AnimationUtils.loadAnimation(HeartLieRecordResultAc.this,
                    R.anim.check_lie_view_down_out_anim);
            audioViewAnimOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    SeekBarGroup.setVisibility(View.GONE);
                    SeekBarGroup.clearAnimation();
                    hasFinishAnimation = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            SeekBarGroup.clearAnimation();
            SeekBarGroup.startAnimation(audioViewAnimOut);
            PlayButton.setImageResource(R.drawable.ic_play);
            startCileImageAnimation();

            Toast.makeText(HeartLieRecordResultAc.this,
                    getResources().getString(R.string.heart_no_read_permission),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void startCileImageAnimation() {
        // The rotation is restarted from the beginning each call, because any running animation on
        // the button is cleared first.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_round_rotate);
        PlayButton.clearAnimation();
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the spin at a constant speed, with no slowing at each turn.
        operatingAnim.setInterpolator(lin);
        PlayButton.startAnimation(operatingAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and the refresh stops while the screen is in the background.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            handler.removeCallbacks(run);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // Any held player that is not playing is started again on return, and the refresh
            // resumes.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                handler.postDelayed(run, 500);
            }
        }
    }

}
