/*
 * Collects a birthday and gender and, after a dragon animation and an ad, opens AcFateResult with
 * them. The fields start from defaults and are overwritten by the logged-in user's data when
 * available. A date picker and a gender checkbox then update them, and setBirthday redraws the
 * birthday button in lunar or solar form. onResume and onPause start and stop the background sea
 * animation.
 */
package predictor.calendar.bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTime;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class AcFateInput extends BaseActivity {

    private DragonAnimView dragonAnimView;
    private Button btn_birthday;
    private GossipAnimView btn_ok;
    private CheckBox cb_gender;
    /**
     * 1 when the gender checkbox is checked, 0 otherwise; sent as the "gender" extra.
     */
    private int gender=1;
    /**
     * Only chooses how the birthday button text is described; birthday itself is what gets sent to
     * the result screen.
     */
    private boolean isLunar =true;
    private Date birthday=DateUtils.getDefaultBirthday();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_input);
        windowInsetsCompat(findViewById(R.id.view_main));
        getTitleBar().setTitle(R.drawable.nav_title_bazisuanming);

        // A logged-in user's solarBirthday is preferred; if it is absent, the stored Birthday is
        // converted with toSolarDate. Either way, the button starts in lunar form.
        if (UserLocal.IsLogin(this)){
            UserInfo userInfo=UserLocal.ReadUser(this);
            gender=userInfo.Gender;
            if (userInfo.solarBirthday==null){
                birthday=DateUtils.toSolarDate(userInfo.Birthday);
            }else{
                birthday=userInfo.solarBirthday;
            }
            isLunar=true;
        }

        this.dragonAnimView = findViewById(R.id.dragonAnimView);
        btn_birthday = findViewById(R.id.btn_birthday);
        btn_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateSelectorTime dateSelectorTime = new DateSelectorTime(AcFateInput.this);

                dateSelectorTime.setTitle(MyUtil.TranslateChar("选择出生日期", AcFateInput.this));
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    public void onCalender(int type, Date date) {
                        // The picker returns the chosen date and its own lunar flag, and the
                        // button text is refreshed to match.
                        birthday=date;
                        isLunar = dateSelectorTime.isLunar();
                        setBirthday();
                    }
                });
                dateSelectorTime.show(btn_birthday.getId(), birthday,isLunar);
            }
        });
        // Called once here so the button shows the default or the user's birthday before any pick.
        setBirthday();
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while the dragon animation and the ad run, which
                // blocks repeat taps. It is re-enabled only in the ad's onAdClosed callback.
                btn_ok.setEnabled(false);
                btn_ok.startAnim();

                AcFateInput.this.dragonAnimView.startAnim(new DragonAnimView.OnAnimationListener() {
                    @Override
                    public void onAnimEnd() {
                        AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcFateInput.this, true, new AdvertisementUtils.AdvertisementCallback() {
                            @Override
                            public void onAdClosed() {
                                // Only this callback starts AcFateResult, passing the current
                                // birthday and gender.
                                btn_ok.setEnabled(true);
                                btn_ok.stopAnim();
                                Intent intent=new Intent();
                                intent.setClass(AcFateInput.this,AcFateResult.class);
                                intent.putExtra("birthday",birthday);
                                intent.putExtra("gender",gender);
                                startActivity(intent);
                            }
                        }, false);
                    }
                });
            }
        });
        cb_gender = findViewById(R.id.cb_gender);
        cb_gender.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gender=isChecked?1:0;
            }
        });
        // gender already holds the intended value, so the checkbox and the field agree whether or
        // not the listener fires.
        cb_gender.setChecked(gender==1);
    }

    private void setBirthday(){
        if (isLunar){
            btn_birthday.setText(MyUtil.TranslateChar(DateUtils.getDesLunarDate(this,birthday),this));
        }else{
            btn_birthday.setText(MyUtil.TranslateChar(DateUtils.getDesDate(this,birthday),this));
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The sea animation runs only while the screen is in the foreground, stopped here and
        // restarted in onResume.
        if (dragonAnimView!=null)
            dragonAnimView.stopSeaAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dragonAnimView!=null)
            dragonAnimView.startSeaAnim();
    }
}
