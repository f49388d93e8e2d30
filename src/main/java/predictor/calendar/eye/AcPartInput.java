/*
 * Screen where the user picks one of twelve body-sign options and an hour, then reads the matching
 * explanation. Tapping an option stores its raw resource id in rawID, shows that option's tip and
 * introduction, and hides any earlier result. Choosing a new time also hides the result. The OK
 * button starts an ad, and its close callback loads the explanation through updateResult.
 * updateResult decodes the chosen raw resource with X.Decode, parses it into PartInfo entries, and
 * shows the first entry whose hour text occurs in the selected time string.
 */
package predictor.calendar.eye;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TimeSelectorDialog;
import predictor.myview.TitleBarView;
import predictor.part.ParsePartList;
import predictor.part.PartInfo;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;
import predictor.utilies.X;

public class AcPartInput extends BaseActivity {

    /**
     * Twelve option rows share onClickListener; ll_introduce is the introduction panel and is not
     * an option.
     */
    private LinearLayout ll_introduce, ll_eye, ll_sneez, ll_muscle, ll_heart, ll_earHot, ll_earRing, ll_face, ll_dog, ll_bird, ll_close, ll_fire, ll_fuming;
    private TextView tv_time;
    private LinearLayout ll_selectTime;
    private TimeSelectorDialog timeSelectorDialog;
    private LinearLayout ll_result;
    private TextView tv_result;

    /**
     * Raw resource id of the chosen option; 0 means none has been chosen, and the OK button
     * ignores taps until it is set.
     */
    private int rawID=0;
    private Button btn_ok;

    private TextView tip_introduce, tv_introduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_part_input);
        windowInsetsCompat(findViewById(R.id.view_main));
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_saccade);
        titleBar.addRightButton(titleBar.getShareButton());
        ll_introduce = findViewById(R.id.ll_introduce);
        ll_eye = findViewById(R.id.ll_eye);
        ll_sneez = findViewById(R.id.ll_sneez);
        ll_muscle = findViewById(R.id.ll_muscle);
        ll_heart = findViewById(R.id.ll_heart);
        ll_earHot = findViewById(R.id.ll_earHot);
        ll_earRing = findViewById(R.id.ll_earRing);
        ll_face = findViewById(R.id.ll_face);
        ll_dog = findViewById(R.id.ll_dog);
        ll_bird = findViewById(R.id.ll_bird);
        // The view id is ll_cloces, and the click listener compares against that same id.
        ll_close = findViewById(R.id.ll_cloces);
        ll_fire = findViewById(R.id.ll_fire);
        ll_fuming = findViewById(R.id.ll_fuming);
        ll_eye.setOnClickListener(onClickListener);
        ll_sneez.setOnClickListener(onClickListener);
        ll_muscle.setOnClickListener(onClickListener);
        ll_heart.setOnClickListener(onClickListener);
        ll_earHot.setOnClickListener(onClickListener);
        ll_earRing.setOnClickListener(onClickListener);
        ll_face.setOnClickListener(onClickListener);
        ll_dog.setOnClickListener(onClickListener);
        ll_bird.setOnClickListener(onClickListener);
        ll_close.setOnClickListener(onClickListener);
        ll_fire.setOnClickListener(onClickListener);
        ll_fuming.setOnClickListener(onClickListener);
        tv_time = findViewById(R.id.tv_time);
        tip_introduce = findViewById(R.id.tip_introduce);
        tv_introduce = findViewById(R.id.tv_introduce);
        timeSelectorDialog = new TimeSelectorDialog(this);
        // Shows the dialog's initial selection before the user opens it.
        tv_time.setText(MyUtil.TranslateChar(timeSelectorDialog.getSelectedItemString(), this));
        timeSelectorDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old result no longer matches the new time, so it is hidden and OK and the
                // introduction come back.
                tv_time.setText(MyUtil.TranslateChar(timeSelectorDialog.getSelectedItemString(), AcPartInput.this));
                ll_result.setVisibility(View.GONE);
                btn_ok.setVisibility(View.VISIBLE);
                ll_introduce.setVisibility(View.VISIBLE);
            }
        });

        ll_selectTime = findViewById(R.id.ll_selectTime);
        ll_selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeSelectorDialog.show();
            }
        });

        ll_result = findViewById(R.id.ll_result);
        // The result panel appears only from the ad close callback.
        ll_result.setVisibility(View.GONE);
        tv_result = findViewById(R.id.tv_result);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rawID == 0) return;
                // The result is built and shown only inside onAdClosed, so it appears only when
                // that callback runs.
                AdvertisementUtils.Companion.showTabAd(
                        AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(),
                        AcPartInput.this,
                        true,
                        new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                // Introduction and OK are hidden while the result is shown;
                                // picking another option or time restores them.
                                ll_introduce.setVisibility(View.GONE);
                                updateResult();
                                ll_result.setVisibility(View.VISIBLE);
                                btn_ok.setVisibility(View.GONE);
                            }
                        },
                        false
                );
            }
        });

    }


    /**
     * Reopens and reparses the whole resource on every call. If no entry matches the selected
     * time, tv_result keeps whatever text it had before.
     */
    private void updateResult() {
        InputStream inputStream = getResources().openRawResource(rawID);
        InputStream data = X.Decode(inputStream, this);
        ParsePartList parsePartList = new ParsePartList(data);
        List<PartInfo> result = parsePartList.GetList();
        String time = timeSelectorDialog.getSelectedItemString();
        for (int i = 0; i < result.size(); i++) {
            // This is a substring test, so the first entry in list order whose hour occurs
            // anywhere in the time text wins, and break stops at it.
            if (time.contains(result.get(i).hour)) {
                String rs = result.get(i).explain;
                // In the data, '#' marks line breaks; trim then drops leading and trailing
                // whitespace.
                rs = rs.replace("#", "\n").trim();

                // The regex alternation turns each of the private-use characters U+E000, U+E004
                // and U+E001 into a space.
                rs = rs.replaceAll("\uE000|\uE004|\uE001"," ");

                tv_result.setText(MyUtil.TranslateChar(rs, this));
                break;
            }
        }
    }

    /**
     * Handles taps on the option rows. All rows are enabled first, and then the tapped row is
     * disabled; doing it in the other order would re-enable the tapped row.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Resources res = getResources();
            updateButton();
            v.setEnabled(false);
            // An unmatched id leaves rawID and the introduction unchanged, but the lines after the
            // chain still hide the result.
            int viewId = v.getId();
            if (viewId == R.id.ll_eye) {
                rawID = R.raw.eye;
                updUI(res.getString(R.string.ac_part_input_eye_tip),
                        res.getString(R.string.ac_part_input_eye_introduce));

            } else if (viewId == R.id.ll_sneez) {
                rawID = R.raw.sneeze;
                updUI(res.getString(R.string.ac_part_input_sneeze_tip),
                        res.getString(R.string.ac_part_input_sneeze_introduce));
            } else if (viewId == R.id.ll_muscle) {
                rawID = R.raw.muscle;
                updUI(res.getString(R.string.ac_part_input_meat_tip),
                        res.getString(R.string.ac_part_input_meat_introduce));
            } else if (viewId == R.id.ll_heart) {
                rawID = R.raw.heart;
                updUI(res.getString(R.string.ac_part_input_heart_tip),
                        res.getString(R.string.ac_part_input_heart_introduce));
            } else if (viewId == R.id.ll_earHot) {
                rawID = R.raw.ear_hot;
                updUI(res.getString(R.string.ac_part_input_ear_tip),
                        res.getString(R.string.ac_part_input_ear_introduce));
            } else if (viewId == R.id.ll_earRing) {
                rawID = R.raw.ear_ring;
                updUI(res.getString(R.string.ac_part_input_ear_ring_tip),
                        res.getString(R.string.ac_part_input_ear_ring_introduce));
            } else if (viewId == R.id.ll_face) {
                rawID = R.raw.face;
                updUI(res.getString(R.string.ac_part_input_face_tip),
                        res.getString(R.string.ac_part_input_face_introduce));
            } else if (viewId == R.id.ll_dog) {
                rawID = R.raw.part_dog;
                updUI(res.getString(R.string.ac_part_input_dog_tip),
                        res.getString(R.string.ac_part_input_dog_introduce));
            } else if (viewId == R.id.ll_bird) {
                rawID = R.raw.bird;
                updUI(res.getString(R.string.ac_part_input_bird_tip),
                        res.getString(R.string.ac_part_input_bird_introduce));
            } else if (viewId == R.id.ll_cloces) {
                rawID = R.raw.clothes;
                updUI(res.getString(R.string.ac_part_input_clothes_tip),
                        res.getString(R.string.ac_part_input_clothes_introduce));
            } else if (viewId == R.id.ll_fire) {
                rawID = R.raw.fire;
                updUI(res.getString(R.string.ac_part_input_fire_tip),
                        res.getString(R.string.ac_part_input_fire_introduce));
            } else if (viewId == R.id.ll_fuming) {
                // The fuming row loads the condron resource and the caldron strings.
                rawID = R.raw.condron;
                updUI(res.getString(R.string.ac_part_input_caldron_tip),
                        res.getString(R.string.ac_part_input_caldron_introduce));
            }

            // Any change of option removes the earlier result and offers OK again.
            ll_result.setVisibility(View.GONE);
            btn_ok.setVisibility(View.VISIBLE);


        }
    };

    /**
     * Makes the introduction panel visible and fills in its heading and text.
     */
    private void updUI(String sTip, String introduce) {
        ll_introduce.setVisibility(View.VISIBLE);
        tip_introduce.setText(sTip);
        tv_introduce.setText(introduce);
    }

    /**
     * Re-enables every option row; clicking a row disables it again right after this call.
     */
    private void updateButton() {
        ll_eye.setEnabled(true);
        ll_sneez.setEnabled(true);
        ll_muscle.setEnabled(true);
        ll_heart.setEnabled(true);
        ll_earHot.setEnabled(true);
        ll_earRing.setEnabled(true);
        ll_face.setEnabled(true);
        ll_dog.setEnabled(true);
        ll_bird.setEnabled(true);
        ll_close.setEnabled(true);
        ll_fire.setEnabled(true);
        ll_fuming.setEnabled(true);
    }


}
