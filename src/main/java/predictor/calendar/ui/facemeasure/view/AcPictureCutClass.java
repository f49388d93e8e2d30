/*
 * Lets the user crop a stored face photo before it is analysed. onCreate wires the views, reads
 * the launch extras and sets a 3:4 default ratio. Once the crop view is laid out, it loads the
 * image file chosen by the isman extra. The ratio buttons, a rotate button and two mirror toggles
 * adjust the SeniorCropImageView, and Save writes the cropped bitmap back over the same file. When
 * "from" is "wife" the result goes back to the caller; otherwise the flow moves on to
 * AcFaceTestClass.
 */
package predictor.calendar.ui.facemeasure.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;
import predictor.calendar.ui.facemeasure.utils.FaceFileUtils;

/**
 * 图片裁剪
 */
public class AcPictureCutClass extends BaseActivity {
    String from;
    String moneyFormat;
    FrameLayout setFrame;
    Button faceCutCancel;
    Button faceCutSave;
    SeniorCropImageView myCrop;
    LinearLayout rg;
    RadioButton rb916;
    ImageView buttonRotation;
    RadioButton rb34;
    ImageView buttonHorizontal;
    RadioButton rb11;
    ImageView buttonVertical;
    RadioButton rb43;
    RadioButton rb169;
    /**
     * Cumulative rotation in degrees: each tap adds 90 and the running total is passed on (90,
     * 180, 270, 360, ...) rather than wrapped.
     */
    int mRotation = 0;
    /**
     * Toggles between 1 and 180 on each horizontal-flip tap, so the view only ever receives these
     * two values.
     */
    int mAngle = 1;
    int mVerticalAngle = 1;
    private boolean isman = true;
    private int money = 0;

    /**
     * Crop ratios indexed in step with radioButtons; setDefaultRbTag fills both.
     */
    private float percents[];
    private RadioButton radioButtons[];

    private void defaultCropSet() {
        myCrop.setCropRatio(3f / 4f);
    }

    private void getFrom() {
        moneyFormat = getIntent().getStringExtra("moneyFormat");
        from = getIntent().getStringExtra("from");
        // The fallback keeps the equalsIgnoreCase check in the save handler from running on null.
        if (from == null) from = "marriage";
        isman = getIntent().getBooleanExtra("isman", true);
        money = getIntent().getIntExtra("money", 0);
    }

    private void initView() {
        setFrame = (FrameLayout) findViewById(R.id.set_frame);
        faceCutCancel = (Button) findViewById(R.id.face_cut_cancel);
        faceCutSave = (Button) findViewById(R.id.face_cut_save);
        myCrop = (SeniorCropImageView) findViewById(R.id.my_crop);
        rg = (LinearLayout) findViewById(R.id.rg);
        rb916 = (RadioButton) findViewById(R.id.rb_916);
        buttonRotation = (ImageView) findViewById(R.id.button_rotation);
        rb34 = (RadioButton) findViewById(R.id.rb_34);
        buttonHorizontal = (ImageView) findViewById(R.id.button_horizontal);
        rb11 = (RadioButton) findViewById(R.id.rb_11);
        buttonVertical = (ImageView) findViewById(R.id.button_vertical);
        rb43 = (RadioButton) findViewById(R.id.rb_43);
        rb169 = (RadioButton) findViewById(R.id.rb_169);
        // Indices 0–4 match the order of radioButtons and percents in setDefaultRbTag, which
        // onCreate runs before any tap can be handled.
        rb916.setOnClickListener(v -> setBtnStates(0));
        rb34.setOnClickListener(v -> setBtnStates(1));
        rb11.setOnClickListener(v -> setBtnStates(2));
        rb43.setOnClickListener(v -> setBtnStates(3));
        rb169.setOnClickListener(v -> setBtnStates(4));
        buttonRotation.setOnClickListener(view -> {
            mRotation = mRotation + 90;
            myCrop.setImageRotation(mRotation);

        });
        buttonHorizontal.setOnClickListener(v -> {
            if (mAngle == 1) {
                mAngle = 180;
            } else {
                mAngle = 1;
            }
            myCrop.setAngle(mAngle);
        });
        buttonVertical.setOnClickListener(v -> {
            if (mVerticalAngle == 1) {
                mVerticalAngle = 180;
            } else {
                mVerticalAngle = 1;
            }
            myCrop.setVerticalAngle(mVerticalAngle);
        });

        faceCutCancel.setOnClickListener(v -> finish());

        // The crop overwrites the source image first. In the non-wife branch the face test screen
        // opens while this activity stays on the back stack.
        faceCutSave.setOnClickListener(v -> {
            Bitmap bitmap = myCrop.saveCrop();
            saveBitmap(bitmap);

            if (from.equalsIgnoreCase("wife")) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                Intent i = new Intent(AcPictureCutClass.this, AcFaceTestClass.class);
                i.putExtra("from", from);
                i.putExtra("money", money);
                i.putExtra("moneyFormat", moneyFormat);
                startActivity(i);
            }
        });

    }

    /**
     * The buttons sit in a LinearLayout, not a RadioGroup, so this checks the one at index,
     * unchecks the other four and applies its ratio; for example index 1 checks rb34 and sets 0.75
     * (3:4).
     */
    private void setBtnStates(int index) {
        for (int i = 0; i < 5; i++) {
            if (i == index) {
                radioButtons[i].setChecked(true);
                myCrop.setCropRatio(percents[i]);
            } else {
                radioButtons[i].setChecked(false);
            }
        }
    }

    private void setDefaultRbTag() {
        radioButtons = new RadioButton[]{rb916, rb34, rb11, rb43, rb169};
        // Width-to-height ratios: 9/16≈0.56, 3/4, 1, 4/3≈1.34, 16/9≈1.78.
        percents = new float[]{0.56f, 0.75f, 1.0f, 1.34f, 1.78f};
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_face_cut_picture);
        initView();
        getFrom();
        defaultCropSet();
        setDefaultRbTag();
        // Posting defers loading until the view is measured; by then getFrom has set isman, which
        // picks the man or wife file name.
        myCrop.post(new Runnable() {
            @Override
            public void run() {
                myCrop.setImagePath(FaceFileUtils.getInstance(context).getFilePath() + (isman ? FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName));
            }
        });

    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes a quality-100 JPEG to the directory and name onCreate loaded from. Errors are only
     * printed, so the save handler still finishes or navigates.
     */
    public void saveBitmap(Bitmap myBitmap) {

        File f = new File(FaceFileUtils.getInstance(this).getFilePath());
        if (!f.exists()) {
            f.mkdir();
        }

        String fileName = isman ? FaceFileUtils.FaceMeasureImgName : FaceFileUtils.FaceWifeImgName;
        File file = new File(f, fileName);

        try {
            FileOutputStream fOut = new FileOutputStream(file);
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
