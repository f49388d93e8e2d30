/*
 * Collects a couple's names, birthdays and blood types, checks both names, and after a tab video
 * ad closes, starts AcMarryResult with all six values as intent extras. The fields hold the
 * current choices: each picker or dialog listener updates a field and the matching label together,
 * and the OK handler reads the fields only when the ad callback runs. Birthdays are chosen in a
 * DateSelectorTime that can use solar or lunar mode, and the mode chosen decides how the label is
 * described. A tap on either blood explanation icon opens AcMarryBlood.
 */
package predictor.calendar.ui.marry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.match.SuperLoveMatch.BloodType;
import predictor.myview.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.util.AdvertisementUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class AcMarry extends BaseActivity {
    private ImageButton ib_ok;

    private EditText et_male_name;
    private TextView tv_male_birthday;
    private TextView tv_male_blood;

    private EditText et_female_name;
    private TextView tv_female_birthday;
    private TextView tv_female_blood;

    private ImageView iv_blood_explain1;
    private ImageView iv_blood_explain2;

    /**
     * Both flags default to false, so the first birthday labels are solar; each is set from the
     * selector after a pick and passed back to show(), so the picker reopens in the last mode
     * used.
     */
    private boolean isLunar1,isLunar2;

    /**
     * Both start as the same Date returned by getDefaultBirthday; a pick assigns a new reference
     * to one field and leaves the other unchanged.
     */
    private Date maleBirthday;
    private Date femaleBirthday;

    /**
     * The two arrays are parallel: the label at index i matches the enum at index i, and a dialog
     * position indexes both. For example, position 4, 不清楚, maps to UNKNOW, so reordering one array
     * without the other would pair a label with the wrong type.
     */
    private String[] bloods={"A型","B型","O型","AB型","不清楚"};
    private BloodType[] bloodTypes={BloodType.A,
            BloodType.B,BloodType.O,BloodType.AB,BloodType.UNKNOW};
    private BloodType maleBlood;
    private BloodType femaleBlood;

    /**
     * An empty string returns true because the loop never runs, which is why isOK checks the
     * length first.
     */
    public boolean isAllChineseWords(String str)
    {
        for (int i=0;i<str.length();i++)
        {
            if(!isChineseWord(str.charAt(i)))
                return false;
        }
        return true;
    }

    public boolean isChineseWord(char ch)
    {
        // Accepts only code points from U+4E00 to U+9FBB inclusive, so Latin letters, digits,
        // spaces and punctuation such as the middle dot all fail.
        return ch>='\u4e00' && ch<='\u9fbb';
    }

    public boolean isOK(EditText et)
    {
        // The name is trimmed before checking. A single character such as 李 fails the length test
        // and shows the first toast, while Li Ming passes the length test but fails the character
        // test and shows the second.
        String name=et.getEditableText().toString().trim();
        if(name.length()<2)
        {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }

        if(!isAllChineseWords(name))
        {
            Toast.makeText(this, "请输入汉字", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_marry);
        windowInsetsCompat(findViewById(R.id.view_main));
        getTitleBar().setTitle(R.drawable.nav_title_wed);

        ib_ok=(ImageButton)findViewById(R.id.ib_ok);

        et_male_name=(EditText)findViewById(R.id.et_male_name);
        tv_male_birthday=(TextView)findViewById(R.id.tv_male_birthday);
        tv_male_blood=(TextView)findViewById(R.id.tv_male_blood);

        et_female_name=(EditText)findViewById(R.id.et_female_name);
        tv_female_birthday=(TextView)findViewById(R.id.tv_female_birthday);
        tv_female_blood=(TextView)findViewById(R.id.tv_female_blood);

        iv_blood_explain1=(ImageView)findViewById(R.id.iv_blood_explain1);
        iv_blood_explain2=(ImageView)findViewById(R.id.iv_blood_explain2);
        OnClickListener clickBloodExplain = new OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AcMarry.this, AcMarryBlood.class);
                startActivity(intent);
            }
        };
        iv_blood_explain1.setOnClickListener(clickBloodExplain);
        iv_blood_explain2.setOnClickListener(clickBloodExplain);

        maleBirthday=femaleBirthday= DateUtils.getDefaultBirthday();

        // Both lunar flags are still false here, so both labels show the solar description of the
        // default date.
        tv_male_birthday.setText(MyUtil.TranslateChar(isLunar1? DateUtils.getDesLunarDate(this,
                maleBirthday): DateUtils.getDesDate(this, maleBirthday),this));
        tv_female_birthday.setText(MyUtil.TranslateChar(isLunar1? DateUtils.getDesLunarDate(this,
                femaleBirthday): DateUtils.getDesDate(this, femaleBirthday),this));

        // Index 0 (A) is the default for both people; the label and the enum are set together so
        // they start out matching.
        tv_male_blood.setText(MyUtil.TranslateChar(bloods[0],this));
        maleBlood=bloodTypes[0];
        tv_female_blood.setText(MyUtil.TranslateChar(bloods[0],this));
        femaleBlood=bloodTypes[0];

        tv_male_birthday.setOnClickListener(new OnClickListener()
        {
            private DateSelectorTime dateSelectorTime;

            @Override
            public void onClick(View v) {
                // A new selector is built on each tap and kept in the field, so the callback below
                // reads isLunar() from the same instance the user just closed.
                dateSelectorTime = new DateSelectorTime(AcMarry.this);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    /**
                     * 当选择了新的日期时触发；
                     */
                    public void onCalender(int action, Date dateTime) {
                        // 获取当前修改的日期
                        maleBirthday = dateTime;
                        // The mode is read after the pick, so the label format follows what the
                        // user chose and not the earlier setting.
                        isLunar1 = dateSelectorTime.isLunar();
                        tv_male_birthday.setText(MyUtil.TranslateChar(isLunar1 ? DateUtils.
                                getDesLunarDate(AcMarry.this, maleBirthday)
                                :DateUtils.getDesDate(AcMarry.this, maleBirthday),AcMarry.this));

                    }

                });
                //点击时传入当前的日期信息
                dateSelectorTime.show(v.getId(), maleBirthday, isLunar1);
            }

        });

        tv_female_birthday.setOnClickListener(new OnClickListener()
        {
            private DateSelectorTime dateSelectorTime;
            @Override
            public void onClick(View v)
            {
                dateSelectorTime = new DateSelectorTime(AcMarry.this);
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    /**
                     * 当选择了新的日期时触发；
                     */
                    public void onCalender(int action, Date dateTime) {
                        // 获取当前修改的日期
                        femaleBirthday = dateTime;
                        isLunar2 = dateSelectorTime.isLunar();
                        tv_female_birthday.setText(MyUtil.TranslateChar(isLunar2 ? DateUtils.getDesLunarDate(AcMarry.this,
                                femaleBirthday):DateUtils.getDesDate(AcMarry.this, femaleBirthday),AcMarry.this));
                    }

                });
                //点击时传入当前的日期信息
                dateSelectorTime.show(v.getId(), femaleBirthday, isLunar2);
            }

        });

        tv_male_blood.setOnClickListener(new OnClickListener()
        {
            private ListViewDialog dialog;
            @Override
            public void onClick(View v) {

                // The dialog is built on the first tap only, then reused, so its data and item
                // listener are installed once.
                if(dialog==null)
                {
                    dialog = new ListViewDialog(AcMarry.this);
                    dialog.setData(Arrays.asList(bloods));
                    dialog.setOnItemClickListener(new OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id)
                        {
                            // The position indexes both parallel arrays, so the label and
                            // maleBlood stay matched.
                            tv_male_blood.setText(MyUtil.TranslateChar(bloods[position],AcMarry.this));
                            maleBlood=bloodTypes[position];
                        }
                    });
                }
                dialog.show();
            }
        });

        tv_female_blood.setOnClickListener(new OnClickListener()
        {
            private ListViewDialog dialog;
            @Override
            public void onClick(View v) {

                if(dialog==null)
                {
                    dialog = new ListViewDialog(AcMarry.this);
                    dialog.setData(Arrays.asList(bloods));
                    dialog.setOnItemClickListener(new OnItemClickListener()
                    {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id)
                        {
                            tv_female_blood.setText(MyUtil.TranslateChar(bloods[position],AcMarry.this));
                            femaleBlood=bloodTypes[position];
                        }
                    });
                }
                dialog.show();
            }
        });

        ib_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because && short-circuits, the female name is checked only if the male name
                // passes, so at most one toast appears per tap.
                if(isOK(et_male_name) && isOK(et_female_name))
                {
                    // Navigation happens only inside onAdClosed, so AcMarryResult opens only after
                    // the ad callback fires, not directly on tap.
                    AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(), AcMarry.this, true, new AdvertisementUtils.AdvertisementCallback() {
                        @Override
                        public void onAdClosed() {
                            // The names are read again and trimmed when the callback runs, so any
                            // edits made while the ad was showing are included.
                            String name1=et_male_name.getEditableText().toString().trim();
                            String name2=et_female_name.getEditableText().toString().trim();

                            Intent intent = new Intent(AcMarry.this, AcMarryResult.class);
                            intent.putExtra("maleName", name1);
                            intent.putExtra("femaleName", name2);
                            // Date and enum values are Serializable, so these calls use the
                            // Serializable putExtra overload; the receiver must read them back
                            // with the same keys.
                            intent.putExtra("maleBirthday", maleBirthday);
                            intent.putExtra("femaleBirthday", femaleBirthday);
                            intent.putExtra("maleBloodType", maleBlood);
                            intent.putExtra("femaleBloodType", femaleBlood);
                            startActivity(intent);
                        }
                    },false);


                }
            }
        });
    }
}
