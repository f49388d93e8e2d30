/*
 * Screen for adding or editing one daily-luck member (name, gender, birthday, push flag and
 * portrait), reached with an optional serialized Member under the "member" extra. onCreate loads
 * that member or builds a default one, then initView copies its fields into the widgets and
 * attaches editors that write back into the same Member object. Changes stay in memory until the
 * OK button stores them through DailyLuckData, sets RESULT_OK and refreshes DailyLuckWidget. The
 * title-bar delete action does the same with removeMember. A portrait picked through AcGetImage
 * returns through onActivityResult and is copied into app storage only on OK.
 */
package predictor.calendar.ui.dailyluck;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.permission.PermissionUtils;
import predictor.calendar.ui.AcGetImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.myview.ListViewDialog;
import predictor.myview.TitleBarView2;
import predictor.util.FileUtils;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcDailyLuckAddMember extends BaseActivity
{
    private EditText et_name;
    private TextView tv_gender, tv_birthday;
    private CheckBox cb_ispush;
    private Button btn_ok;
    private ImageView iv_portrait;


    /**
     * The single Member being edited. It is set in onCreate before initView runs, and every
     * listener reads or mutates it directly, so it must never be null once the views are wired.
     */
    private DailyLuckData.Member member;

    /**
     * isDel is true only when an existing member came in through the intent, so a brand-new member
     * never gets a delete button.
     */
    private void InitTitle(boolean isDel){
        TitleBarView2 tTitleBarView = findViewById(R.id.title);
        tTitleBarView.setImgLeftIcon(R.drawable.ic_arrow);
        tTitleBarView.setTxtLeft(R.string.card_daily_luck);
        tTitleBarView.setbtnLeftOnclick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        if(isDel) {
            tTitleBarView.addRightBtn(MyUtil.TranslateChar("删除", this), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(AcDailyLuckAddMember.this).setMessage(MyUtil.TranslateChar("是否删除“" + member.name + "”？", AcDailyLuckAddMember.this))
                            .setPositiveButton(MyUtil.TranslateChar("确定", AcDailyLuckAddMember.this), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After removal RESULT_OK lets the caller rebuild its member
                                    // list; the home-screen widget is refreshed last so it reads
                                    // the updated data.
                                    DailyLuckData.removeMember(AcDailyLuckAddMember.this, member);
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                    DailyLuckWidget.update(AcDailyLuckAddMember.this);
                                }
                            }).setNegativeButton(MyUtil.TranslateChar("取消", AcDailyLuckAddMember.this), null).show();
                }
            });
        }

    }

    private void initView(){
        iv_portrait = findViewById(R.id.iv_portrait);
        et_name = findViewById(R.id.et_name);
        tv_gender = findViewById(R.id.tv_gender);
        tv_birthday = findViewById(R.id.tv_birthday);
        cb_ispush = findViewById(R.id.cb_ispush);
        btn_ok =  findViewById(R.id.btn_ok);
        ((View)iv_portrait.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the camera permission first, but the callback opens the image picker
                // whatever isHasPermission reports.
                PermissionUtils.requestPermissions(AcDailyLuckAddMember.this, permissions, false, new PermissionUtils.onPermissionInterface() {
                    @Override
                    public void onCompleted(boolean isHasPermission) {
                        GetPortrait();

                    }
                });

            }

        });

        tv_gender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListViewDialog dialog = new ListViewDialog(AcDailyLuckAddMember.this);
                dialog.setData(Arrays.asList("男", "女"));
                dialog.show();
                dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The list index is inverted into the stored code: tapping the first item
                        // (i = 0) gives gender 1, and tapping the second (i = 1) gives gender 0.
                        member.gender =  i == 1 ? 0 : 1;
                        tv_gender.setText(member.gender == 1 ? "男" : "女");
                        // The default icon depends on gender, so the portrait is redrawn after
                        // each change.
                        updatePortrait();
                    }
                });

            }
        });

        tv_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard so the date popup is not covered by it; any failure here
                // is ignored.
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                }catch (Exception e){}
                final DateSelectorTime dateSelectorTime = new DateSelectorTime(AcDailyLuckAddMember.this);
                Calendar calendar = Calendar.getInstance();
                // The Calendar exists only to pull the hour out of the stored birthday for the
                // popup.
                calendar.setTime(member.birthday);
                dateSelectorTime.ShowPop(v.getId(), member.birthday, calendar.get(Calendar.HOUR_OF_DAY));
                dateSelectorTime.setCalenderListner(new DateSelectorTime.CalenderListner() {
                    @Override
                    public void isOK(int i, Date date, int hour) {
                        // The lunar flag is read from the selector at confirmation time, so the
                        // stored flag and the text format below always match the mode the user
                        // confirmed in.
                        member.isLunar = dateSelectorTime.isLunar();
                        member.birthday = date;
                        tv_birthday.setText(member.isLunar ? DateSelectorTime.getDesLunarDate(AcDailyLuckAddMember.this, member.birthday) : DateSelectorTime.GetDesDate(member.birthday));
                    }
                });
                // Called after the listener is attached, so the popup opens in the mode last saved
                // for this member.
                dateSelectorTime.showType(member.isLunar);

            }
        });


        ((View)cb_ispush.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards taps on the whole row to the checkbox, so the row toggles it too.
                cb_ispush.performClick();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name made only of spaces is rejected with a toast and
                // nothing is saved.
                String name = et_name.getText().toString().trim();
                if (name == null || name.equals("")){
                    Toast.makeText(AcDailyLuckAddMember.this, MyUtil.TranslateChar("姓名不能为空！", AcDailyLuckAddMember.this), Toast.LENGTH_SHORT).show();
                    return;
                }
                member.name = name;
                member.isPush = cb_ispush.isChecked();
                // A new file is written only when a portrait was picked in this session; otherwise
                // portraitUrl keeps whatever was loaded, which may be an http URL or a local path.
                if (isImageChange){
                    File dir = getFilesDir();
                    if (!dir.exists())
                        dir.mkdir();
                    // The file name is built from the member id, which is the creation time in
                    // milliseconds, so picking a new portrait for the same member later writes to
                    // the same file.
                    File destFile =new File(dir,"dailyluckMember_" + member.id + ".jpg");
                    FileUtils.copyDirectory(new File(cropImgPath), destFile);
                    // This replaces the temporary cropped path set in onActivityResult with the
                    // path of the stored copy.
                    member.portraitUrl = destFile.getPath();
                }
                DailyLuckData.addOrUpdateMember(AcDailyLuckAddMember.this, member);
                setResult(Activity.RESULT_OK);
                finish();
                DailyLuckWidget.update(AcDailyLuckAddMember.this);
            }
        });

        et_name.setText(member.name);
        tv_gender.setText(member.gender == 1 ? "男" : "女");
        updatePortrait();
        tv_birthday.setText(member.isLunar ? DateSelectorTime.getDesLunarDate(this, member.birthday) : DateSelectorTime.GetDesDate(member.birthday));
        cb_ispush.setChecked(member.isPush);

    }

    /**
     * The gender icon is set first so it stays visible when there is no portrait. An http URL is
     * loaded through ImageUtil with that icon as its fallback, and any other non-empty value is
     * decoded as a local file.
     */
    private void updatePortrait(){

        int imageRes = member.gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman;
        iv_portrait.setImageResource(imageRes);
        if(member.portraitUrl != null && !member.portraitUrl.equals("")){
            if (member.portraitUrl.startsWith("http")){
                ImageUtil.displayImage(member.portraitUrl, iv_portrait, imageRes);

            }else
                iv_portrait.setImageBitmap(BitmapFactory.decodeFile(member.portraitUrl));
        }
    }
    /**
     * 获取头像图片
     *
     */
    private void GetPortrait(){
        startActivityForResult(new Intent(this, AcGetImage.class), CHANGE_HEAD);

    }

    /**
     * isImageChange and cropImgPath are filled in by onActivityResult and read when OK is pressed.
     */
    private boolean isImageChange = false;
    private String cropImgPath;
    public static final int CHANGE_HEAD = 100;


    private static String[]  permissions = new String[]{
            Manifest.permission.CAMERA};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CHANGE_HEAD && resultCode == RESULT_OK){
            cropImgPath = data.getStringExtra("path");
            isImageChange = true;
            // portraitUrl points at the cropped file for now so the preview can show it; it is
            // still not saved to DailyLuckData at this point.
            member.portraitUrl = cropImgPath;
            updatePortrait();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_dailyluck_add_member);
        windowInsetsCompat(findViewById(R.id.view_main));

        member = (DailyLuckData.Member)getIntent().getSerializableExtra("member");
        // The delete button is decided before a default member is created, so it depends only on
        // whether one was passed in.
        InitTitle(member != null);
        if (member == null) {
            Calendar calendar = Calendar.getInstance();
            // Month 0 is January, so a new member defaults to 1 January 1990 at 00:00:00, a solar
            // date, with gender 1 and push on.
            calendar.set(1990, 0, 1, 0, 0 , 0);
            member = new DailyLuckData.Member();
            // Using the current millisecond time as the id keeps ids distinct between members
            // created at different moments, and the portrait file name depends on it.
            member.id = String.valueOf(new Date().getTime());
            member.gender = 1;
            member.birthday = calendar.getTime();
            member.isLunar = false;
            member.isPush = true;
        }
        initView();


    }
}
