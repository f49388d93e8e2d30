/*
 * Lets the user pick a face photo for a paid analysis feature, either by taking one with the
 * camera or by choosing one from the gallery, then passes it to AcPictureCutClass. onCreate reads
 * the "from" extra (default "marriage"), sets the price label in moneyFormat and lays out the
 * views. Two click targets run the same routing logic, which leads to the camera/gallery chooser
 * or, for "wife", to another screen. onResume starts a background balance lookup that fills money.
 * onActivityResult decodes the chosen image, rotates it by the degree read for its file,
 * compresses it, and starts the cut screen with from, money and moneyFormat.
 */
package predictor.calendar.ui.facemeasure.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.OnCamera;
import predictor.calendar.ui.facemeasure.utils.FaceDialogUtils;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;
import predictor.calendar.ui.facemeasure.utils.FaceUIUtils;
import predictor.calendar.ui.facemeasure.utils.ProcessingUtils;
import predictor.money.MoneyServer2;
import predictor.money.UserHistoryInfo;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcChooseClass extends BaseActivity{

    /**
     * Set as the transition name of the top image in onCreate so shared-element transitions can
     * match it.
     */
    public static final String VIEW_NAME_TRANS_IMAGE = "view_name_trans_image";

    private RelativeLayout faceMeasureTopBg, acFaceMainTitleLayout;
    private FrameLayout faceMeasureTopLayout;
    private ImageView faceMeasureTopImg,acFaceMainBack,acFaceMainText,bottomBg;
    private Button chooseMedia,faceMeasurePost;
    private View viewEmpty;
    /**
     * Feature key from the launching intent; "wife" goes to AcWifeClass, "marriage" gets a
     * one-time confirmation dialog, and any other value goes straight to the chooser.
     */
    private String from;
    /**
     * Written by the lookup thread in getMoneyTotal and read when the cut screen is started; it
     * stays 0 if the user is not logged in, the lookup returned null, or the thread has not
     * finished yet.
     */
    private int money = 0;
    /**
     * Holds "label#price", for example "年龄照妖镜#10"; it stays null when "from" matches no case, such
     * as "wife".
     */
    private String moneyFormat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_choose_layout);

        initView();

        // A missing extra falls back to "marriage"; later calls such as equalsIgnoreCase and the
        // string switch depend on from being non-null.
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "marriage";
        }
        // The return value is not used; the call matters only because it sets the moneyFormat
        // field.
        getMoneyFormat(from);
        ViewCompat.setTransitionName(faceMeasureTopImg,VIEW_NAME_TRANS_IMAGE);
        setTitleBar();
        initUI();
    }

    /**
     * 根据fromType来匹配花费的钱
     * @param fromType 来源类型
     * @return 返回格式化的字符串
     */
    private String getMoneyFormat(String fromType){
        // A key with no matching case leaves moneyFormat unchanged, for example "measure" gives
        // "命理预测#28", while "wife" leaves it null.
        switch (fromType){
            case "beauty": //颜值比一比
                moneyFormat = "颜值比一比#20";
                break;
            case "marriage": //真爱检测
                moneyFormat = "真爱检测#20";
                break;
            case "career": //事业分析
                moneyFormat = "事业分析#20";
                break;
            case "money": //财运分析
                moneyFormat = "财运分析#20";
                break;
            case "flower": //桃花分析
                moneyFormat = "桃花分析#20";
                break;
            case "age": //年龄照妖镜
                moneyFormat = "年龄照妖镜#10";
                break;
            case "measure": //命理预测
                moneyFormat = "命理预测#28";
                break;
        }
        return moneyFormat;
    }


    private void initView() {
        faceMeasureTopBg = (RelativeLayout) findViewById(R.id.face_measure_top_bg);
        faceMeasureTopLayout = (FrameLayout)findViewById(R.id.face_measure_top_layout);
        faceMeasureTopImg = (ImageView) findViewById(R.id.face_measure_top_img);
        chooseMedia = (Button) findViewById(R.id.choose_media);
        viewEmpty = findViewById(R.id.view_empty);
        faceMeasurePost = (Button) findViewById(R.id.face_measure_post);
        bottomBg = (ImageView)findViewById(R.id.bottomBg);
        acFaceMainTitleLayout = (RelativeLayout) findViewById(R.id.ac_face_main_title_layout);
        acFaceMainBack = (ImageView) findViewById(R.id.ac_face_main_back);
        acFaceMainText = (ImageView) findViewById(R.id.ac_face_main_text);
        acFaceMainBack.setOnClickListener(view -> finish());
        // The post button and viewEmpty run identical routing, so a change to one listener should
        // be made to both.
        faceMeasurePost.setOnClickListener(view -> {

            if(from.equalsIgnoreCase("wife")){
                startActivity(new Intent(AcChooseClass.this, AcWifeClass.class));
            }else{
                if(from.equalsIgnoreCase("marriage")){
                    // A stored "1" means the marriage tips dialog was already confirmed; the
                    // default "0" shows the dialog before the chooser.
                    if(ValueSpUtils.getInstance().get(AcChooseClass.this,"marriage_tips","0").equals("1")){
                        getCamera();
                    }else{
                        // The dialog cannot be cancelled and has only a positive button, so
                        // confirming it is the only way on; it stores the flag and then opens the
                        // chooser.
                        new AlertDialog.Builder(AcChooseClass.this)
                                .setMessage(getResources().getString(R.string.marriage_dialog_tips))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ValueSpUtils.getInstance().put(AcChooseClass.this,"marriage_tips","1");
                                        getCamera();
                                    }
                                })
                                .show();
                    }
                }else{
                    getCamera();
                }
            }
        });
        // Same routing as the post button above.
        viewEmpty.setOnClickListener(view -> {


            if(from.equalsIgnoreCase("wife")){
                startActivity(new Intent(AcChooseClass.this, AcWifeClass.class));
            }else{
                if(from.equalsIgnoreCase("marriage")){
                    if(ValueSpUtils.getInstance().get(AcChooseClass.this,"marriage_tips","0").equals("1")){
                        getCamera();
                    }else{
                        new AlertDialog.Builder(AcChooseClass.this)
                                .setMessage(getResources().getString(R.string.marriage_dialog_tips))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.positive), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ValueSpUtils.getInstance().put(AcChooseClass.this,"marriage_tips","1");
                                        getCamera();
                                    }
                                })
                                .show();
                    }
                }else{
                    getCamera();
                }
            }

        });
    }


    /**
     * 弹出拍照或从相册选择的对话框
     */
    private void getCamera() {
        // The chooser callback passes true for taking a photo and false for picking from the
        // gallery.
        FaceDialogUtils.getInstance().showChooseDialog(AcChooseClass.this,is_pic -> {

            if (is_pic) {

                Intent photoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The capture target is a fixed path plus FaceMeasureImgName; onActivityResult
                // rebuilds the same path for request 4354 to read the photo back.
                File cameraFile = FaceFileUtils.getInstance(AcChooseClass.this).CreateFile(
                        FaceFileUtils.getInstance(AcChooseClass.this).getFilePath(),
                        FaceFileUtils.FaceMeasureImgName);
                // 指定拍照后的路径为指定的路径，供后面加工使用

                Uri uri = FileProvider.getUriForFile(activity,activity.getPackageName()+".fileProvider",cameraFile);

                // With EXTRA_OUTPUT the camera writes the image to the file, so the result branch
                // reads the file and does not check the returned intent.
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request codes 4354 (camera) and 4355 (gallery) must match the checks in
                // onActivityResult.
                startActivityForResult(photoIntent, 4354);

            } else {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 4355);
            }
        });
    }





    /**
     * 设置状态栏
     */
    private void setTitleBar() {
        // 状态栏
        if (isImmersive) {
            // Only in immersive mode, both heights are derived from the status bar height, one
            // positive and one negative.
            FaceUIUtils.setLayoutParamsHeight("v",
                    acFaceMainTitleLayout, DisplayUtil.getStatusHeight(this));
            FaceUIUtils.setLayoutParamsHeight("l",
                    viewEmpty, -DisplayUtil.getStatusHeight(this));
        }
        FaceUIUtils.setLayoutParamsTopMargin(this, faceMeasureTopLayout);
    }



    /**
     * Starts a new thread on each call, so every onResume of a logged-in user triggers another
     * lookup.
     */
    private void getMoneyTotal(final UserInfo user) {
        new Thread(new Runnable() {


            @Override
            public void run() {

                // The same Date is passed as both range bounds.
                Date dt1 = new Date();
                UserHistoryInfo ih = MoneyServer2.GetUserHistoryInfo(
                        0, user.User,
                        false, 0, -1,
                        dt1, dt1,context);

                // A null result keeps the previous money value.
                if (ih != null) {
                    money = ih.money;
                }
            }
        }).start();

    }


    @Override
    public void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(this)) {
            UserInfo user = UserLocal.ReadUser(this);
            getMoneyTotal(user);

        }
    }



    /**
     * 将id转化成国际语言的str
     * @param id string
     * @return 返回国际化语言的str
     */
    private String getTrStr(String id){
        return MyUtil.TranslateChar(id, this);
    }


    private void initUI() {
        // FaceUIUtils sets the texts and images of the passed views according to from.
        FaceUIUtils.getInstance(AcChooseClass.this).setUIAndGetSKU(from,
                acFaceMainText, chooseMedia,
                faceMeasurePost, faceMeasureTopBg, faceMeasureTopImg,
                bottomBg);

        // Runs after setUIAndGetSKU so that this button text replaces whatever that call set.
        if(from.equalsIgnoreCase("marriage")){
            chooseMedia.setText(getResources().getString(R.string.face_measure_choose_other_photo));
        }


    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result other than RESULT_OK, such as a cancelled capture or pick, does nothing and
        // stays on this screen.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 4355 && data != null) {

                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // The cursor is closed in the finally block below, whether decoding succeeds or
                // throws.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                }

                try {
                    Bitmap beforSize = null;
                    // Two streams are opened on the same uri because getBitmapOptions reads the
                    // first one and a stream cannot be rewound; the second is decoded with the
                    // resulting options.
                    try (InputStream optIn = getContentResolver().openInputStream(uri);
                         InputStream decodeIn = getContentResolver().openInputStream(uri)) {
                        BitmapFactory.Options op = ProcessingUtils.getInstance(AcChooseClass.this).
                                getBitmapOptions(optIn, false);
                        beforSize = BitmapFactory.decodeStream(decodeIn, null, op);
                    }


                    // A rotation failure, such as the real path not resolving, is ignored so that
                    // the unrotated bitmap is still compressed.
                    try {
                        int degree = ProcessingUtils.getInstance(AcChooseClass.this)
                                .readPictureDegree(FaceFileUtils.getInstance(AcChooseClass.this)
                                        .getRealFilePath(uri));
                        beforSize = ProcessingUtils.getInstance(AcChooseClass.this).rotaPicture(degree, beforSize);
                    } catch (Exception e) {
                    }

                    // The processed bitmap is written out here; the cut screen is given only
                    // extras, not the image.
                    ProcessingUtils.getInstance(AcChooseClass.this).compressBmpToFile(beforSize, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // This runs even when decoding or compressing threw, because the outer catch
                // swallows the exception.
                Intent mainIntent = new Intent(AcChooseClass.this,AcPictureCutClass.class);
                mainIntent.putExtra("from",from);
                mainIntent.putExtra("money",money);
                mainIntent.putExtra("moneyFormat",moneyFormat);
                startActivity(mainIntent);

            } else if (requestCode == 4354) {
                Bitmap beforSize = null;
                // Must build the same path that CreateFile used in getCamera.
                String cameraPathMessage = FaceFileUtils.getInstance(AcChooseClass.this)
                        .getFilePath() + FaceFileUtils.FaceMeasureImgName;
                try {
                    // As in the gallery branch, one stream is used for the options and a fresh one
                    // for decoding.
                    try (FileInputStream optIn = new FileInputStream(new File(cameraPathMessage));
                         FileInputStream decodeIn = new FileInputStream(new File(cameraPathMessage))) {
                        BitmapFactory.Options op = ProcessingUtils.getInstance(AcChooseClass.this)
                                .getBitmapOptions(optIn, false);
                        beforSize = BitmapFactory.decodeStream(decodeIn, null, op);
                    }
                    // Unlike the gallery branch, a failure here skips both rotation and
                    // compression because they share one try block.
                    int degree = ProcessingUtils.getInstance(AcChooseClass.this)
                            .readPictureDegree(cameraPathMessage);
                    beforSize = ProcessingUtils.getInstance(AcChooseClass.this).rotaPicture(degree, beforSize);
                    ProcessingUtils.getInstance(AcChooseClass.this).compressBmpToFile(beforSize, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // As in the gallery branch, the cut screen starts even if processing failed.
                Intent mainIntent = new Intent(AcChooseClass.this,AcPictureCutClass.class);
                mainIntent.putExtra("from",from);
                mainIntent.putExtra("money",money);
                mainIntent.putExtra("moneyFormat",moneyFormat);
                startActivity(mainIntent);

            }

        }


    }


}
