/*
 * Input screen for a number reading. It collects a number, a birth date and a sex choice, then
 * opens AcTotalParsing with the number and date. Clicks on the sex, number-type and date controls
 * open selector dialogs, and each dialog's callback updates the matching icon, input rules or date
 * text. The date can be lunar or solar, and isLunar follows whichever mode the date selector last
 * used. Pressing OK checks for input, shows an ad, and navigates only after the ad's onAdClosed
 * callback.
 */
package predictor.calendar.ui.number;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTime;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcNumberPredictor extends BaseActivity implements View.OnClickListener {

    private Date defaultDate;
    /**
     * Starts at the default birthday from DateUtils and is sent as the "date" extra, which
     * AcEffect reads back with getSerializableExtra.
     */
    private Date mDate = DateUtils.getDefaultBirthday();

    private ImageView imgbtn_sex;
    private ImageView imgbtn_number_type;
    private TextView tx_time;
    private EditText et_number;

    private Button btn_ok;
    private boolean isLunar = true;
    /**
     * Records the current type so that a change of type can clear the field, while choosing the
     * same type again keeps the text.
     */
    private int numberTypeBefore = 0;//0:电话号码；1：车牌；2：QQ

    private void initView() {
        imgbtn_sex = findViewById(R.id.imgbtn_sex);
        imgbtn_number_type = findViewById(R.id.imgbtn_number_type);
        tx_time = findViewById(R.id.tx_time);
        et_number = findViewById(R.id.et_number);
        btn_ok = findViewById(R.id.btn_ok);

        imgbtn_sex.setOnClickListener(this);
        imgbtn_number_type.setOnClickListener(this);
        tx_time.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
    }

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        // Matches exactly 11 digits that begin with one of the listed prefixes. For example,
        // 15012345678 matches, but 15412345678 does not, because 4 is excluded after 15.
        String telRegex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
        return mobiles.matches(telRegex);
    }

    private boolean check() {
        // Only an empty field is rejected; spaces count as input.
        if (et_number.getText().toString().length() <= 0) {
            ToastUtil.toast(getString(R.string.input_number), 0);
            return false;
        }
        return true;
    }

    private void loadData() {
        // Used only if mDate is null when the date selector opens.
        defaultDate = Calendar.getInstance().getTime();
        setBirthday();
    }

    private void setBirthday() {
        String time = "";
        // Formats mDate as a lunar or a solar date according to the current mode, then passes the
        // text through MyUtil.TranslateChar before display.
        if (isLunar) {
            time = DateUtils.getDesLunarDate(this, mDate);
        } else {
            time = DateUtils.getDesDate(this, mDate);
        }
        tx_time.setText(MyUtil.TranslateChar(time, this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgbtn_sex) {
            SexSelectorDialog sexSelectorDialog = new SexSelectorDialog();
            sexSelectorDialog.setDialogListener(new SexSelectorDialog.DialogListener() {
                @Override
                public void ok(int mData) {
                    // The sex choice only changes the icon. Nothing else stores it, and it is not
                    // sent to the next screen.
                    if (mData == 0) {
                        imgbtn_sex.setImageResource(R.drawable.number_ic_female);
                    } else {
                        imgbtn_sex.setImageResource(R.drawable.number_ic_male);
                    }
                }
            });
            sexSelectorDialog.show(getFragmentManager(), "SexSelectorDialog");
        } else if (id == R.id.imgbtn_number_type) {
            NumberTypeSelectorDialog numberTypeSelectorDialog = new NumberTypeSelectorDialog();
            numberTypeSelectorDialog.setDialogListener(new NumberTypeSelectorDialog.DialogListener() {
                @Override
                public void ok(int mData) {
                    if (mData == 0) {
                        // Clearing first stops text typed for one type from staying in the field
                        // under another type's key rules. Any value other than 0 or 1 is treated
                        // as the third type.
                        if (numberTypeBefore != 0) {
                            et_number.setText("");
                        }
                        numberTypeBefore = 0;
                        imgbtn_number_type.setImageResource(R.drawable.number_ic_phone);
                        et_number.setHint("请输入您的手机号");
                        et_number.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    } else if (mData == 1) {
                        if (numberTypeBefore != 1) {
                            et_number.setText("");
                        }
                        numberTypeBefore = 1;
                        imgbtn_number_type.setImageResource(R.drawable.number_ic_cat);
                        et_number.setHint("请输入您的车牌号，例：A88888");
                        // Plate numbers accept letters in either case. They are upper-cased when
                        // sent, so "a88888" becomes "A88888".
                        et_number.setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
                    } else {
                        if (numberTypeBefore != 2) {
                            et_number.setText("");
                        }
                        numberTypeBefore = 2;
                        imgbtn_number_type.setImageResource(R.drawable.number_ic_qq);
                        et_number.setHint("请输入您的QQ号");
                        et_number.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    }
                }
            });
            numberTypeSelectorDialog.show(getFragmentManager(), "NumberTypeSelectorDialog");
        } else if (id == R.id.tx_time) {
            final DateSelectorTime timeSelector = new DateSelectorTime(this);
            // Opens on the current date and mode. The callback parameter hides the field of the
            // same name, so the field is written through AcNumberPredictor.this.
            timeSelector.show(v.getId(), mDate == null ? defaultDate : mDate, isLunar);
            timeSelector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                @Override
                public void onCalender(int tag, Date mDate) {
                    AcNumberPredictor.this.mDate = mDate;
                    isLunar = timeSelector.isLunar();
                    setBirthday();
                }
            });
        } else if (id == R.id.btn_ok) {
            if (!check()) {
                return;
            }
            // Navigation happens inside onAdClosed, so the next screen opens only after the ad
            // helper reports that the ad closed.
            AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), this, true, new AdvertisementUtils.AdvertisementCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(AcNumberPredictor.this, AcTotalParsing.class);
                    intent.putExtra("number", et_number.getText().toString().toUpperCase());
                    intent.putExtra("date", mDate);
                    startActivity(intent);
                    overridePendingTransition(R.anim.ac_number_predictor_out, 0);
                }
            }, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_number_predictor);

        // Called before initView; it applies window insets to the root view.
        windowInsetsCompat(findViewById(R.id.view_main));

        // initView must come first, because setBirthday in loadData writes into tx_time.
        initView();
        loadData();
    }
}
