/*
 * Collects a female and a male birth date for the baby prediction and hands them to AcBabyResult.
 * Tapping either date label opens a DateSelectorTime set to the stored date, or to 1 January 1990
 * when none is stored. Its callback stores the chosen Date, remembers whether lunar mode was used
 * and writes a formatted label. Every label change fires the shared text watcher, which recomputes
 * the hint from which dates are set. The confirm button needs at least one date; it shows an ad,
 * and once the ad is closed it starts the result screen with the set dates as extras.
 */
package predictor.calendar.ui.baby;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTime;
import predictor.myview.TitleBarView;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;

public class AcBabyInput extends BaseActivity {
    private Button btn_ok;

    private TextView tv_female;
    private TextView tv_male;
    private TextView tv_tip;
    private ImageButton ib_female_delete;
    private ImageButton ib_male_delete;
    /**
     * Chosen birth dates; null means not set, which drives the hint text and decides which extras
     * are sent.
     */
    private Date femaleDate;
    private Date maleDate;

    /**
     * Whether each date was last picked in lunar mode; starts true so the first picker opens in
     * lunar mode, and decides which DateUtils formatter builds the label.
     */
    private boolean isLunarFemale = true;
    private boolean isLunarMale = true;

    /**
     * Public constants; each is set in onCreate as the transition name of one of the two images.
     */
    public static final String VIEW_NAME_MAN_IMAGE = "view_name_man_image";
    public static final String VIEW_NAME_WOMAN_IMAGE = "view_name_woman_image";
    private ImageView transBaby;
    private ImageView transBabyW;

    private Date defaultDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_input);
        windowInsetsCompat(findViewById(R.id.view_main));
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_prediction);

        // Seed date for a picker when no date is set yet: 1990-01-01 00:00:00 local time; set does
        // not clear milliseconds, so those carry over from the current time.
        Calendar cal = Calendar.getInstance();
        cal.set(1990, Calendar.JANUARY,1,0,0,0);
        defaultDate = cal.getTime();

        transBaby = (ImageView) findViewById(R.id.transBaby);
        transBabyW = (ImageView) findViewById(R.id.transBabyW);

        ViewCompat.setTransitionName(transBaby, VIEW_NAME_MAN_IMAGE);
        ViewCompat.setTransitionName(transBabyW, VIEW_NAME_WOMAN_IMAGE);

        tv_female = (TextView) findViewById(R.id.btn_female);
        tv_male = (TextView) findViewById(R.id.btn_male);

        ib_female_delete = (ImageButton) findViewById(R.id.ib_female_delete);
        ib_male_delete = (ImageButton) findViewById(R.id.ib_male_delete);

        btn_ok = (Button) findViewById(R.id.btn_ok);

        tv_female.setOnClickListener(clickListener);
        tv_male.setOnClickListener(clickListener);
        ib_female_delete.setOnClickListener(clickListener);
        ib_male_delete.setOnClickListener(clickListener);
        btn_ok.setOnClickListener(clickListener);

        tv_tip = (TextView) findViewById(R.id.tv_tip);
        // Both labels share one watcher, so any label change, including the clearing done by the
        // delete buttons, refreshes the hint.
        tv_male.addTextChangedListener(textWatcher);
        tv_female.addTextChangedListener(textWatcher);
    }

    /**
     * Covers all four set/unset combinations: both set clears the hint, neither set asks for
     * birthdays, otherwise the missing side is named. It reads the fields, so they must be updated
     * before the label text changes.
     */
    private void updateTipText(){
        if ( femaleDate!=null && maleDate!=null){
            tv_tip.setText("");
        }else if (femaleDate==null && maleDate==null){
            tv_tip.setText(R.string.baby_need_birthday);
        }else if (femaleDate==null && maleDate!=null){
            tv_tip.setText(R.string.baby_no_female);
        }else if (femaleDate!=null && maleDate==null){
            tv_tip.setText(R.string.baby_no_male);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            }

        @Override
        public void afterTextChanged(Editable s) {
            updateTipText();
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        // Shared by both date labels, so at most one picker is tracked; a new tap dismisses the
        // previous picker before creating another.
        private DateSelectorTime dateSelectorTime;
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id==R.id.btn_female){
                if (dateSelectorTime!=null ) {
                    dateSelectorTime.dismiss();
                }
                dateSelectorTime = new DateSelectorTime(AcBabyInput.this);
                // Opens on the stored date, or on defaultDate when none is set, with this side's
                // last lunar choice.
                dateSelectorTime.show(v.getId(), femaleDate == null ? defaultDate : femaleDate, isLunarFemale);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    public void onCalender(int id, Date d) {
                        femaleDate = d;
                        // Takes the mode the user confirmed in, so the label formatter and the
                        // next opening of the picker both follow it.
                        isLunarFemale = dateSelectorTime.isLunar();
                        tv_female.setText(isLunarFemale ? DateUtils.getDesLunarDate(AcBabyInput.this, femaleDate) : DateUtils.getDesDate(AcBabyInput.this, femaleDate));
                    }
                });
            }else if (id==R.id.btn_male){
                if (dateSelectorTime!=null ) {
                    dateSelectorTime.dismiss();
                }
                dateSelectorTime = new DateSelectorTime(AcBabyInput.this);
                dateSelectorTime.show(v.getId(), maleDate == null ? defaultDate : maleDate, isLunarMale);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    public void onCalender(int id, Date d) {
                        maleDate = d;
                        isLunarMale = dateSelectorTime.isLunar();
                        tv_male.setText(isLunarMale ? DateUtils.getDesLunarDate(AcBabyInput.this, maleDate) : DateUtils.getDesDate(AcBabyInput.this, maleDate));
                    }
                });
            }else if (id==R.id.ib_female_delete){
                // Clearing the field before the label keeps the watcher's hint in step; the lunar
                // flag is kept for the next pick.
                femaleDate = null;
                tv_female.setText(null);
            }else if (id==R.id.ib_male_delete){
                maleDate = null;
                tv_male.setText(null);
            }else if (id==R.id.btn_ok){
                // One date is enough; only the extra for the missing side is left out.
                if ( (femaleDate!=null || maleDate!=null)){
                        AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcBabyInput.this, true, new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                // Navigation waits for the ad-closed callback; the keys male and
                                // female must match those AcBabyResult reads, and the values go
                                // through DateUtils.toLunarDate first.
                                Intent intent = new Intent(AcBabyInput.this, AcBabyResult.class);
                                if (maleDate != null) {
                                    intent.putExtra("male",DateUtils.toLunarDate(maleDate));
                                }if (femaleDate != null) {
                                    intent.putExtra("female",DateUtils.toLunarDate(femaleDate));
                                }
                                startActivity(intent);
                            }
                        }, false );
                }else{
                    // Neither date is set: a short toast with the same text as the empty-state
                    // hint.
                    Toast.makeText(AcBabyInput.this,R.string.baby_need_birthday,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
