/*
 * Shows the lie-or-truth outcome computed from heart readings for one chosen item. onCreate reads
 * the average reading, the baseline reading, the item id and a save flag from the launching
 * Intent. When saving is wanted, it first renames the recording and stores its path in the
 * database. It then binds the title bar and the views, and getResult fills them. getResult looks
 * up the item's texts in a bundled XML resource and picks the wording, icon and star rating from
 * the verdict that UIUtils returns. The share button captures the screen and hands the bitmap to
 * the share activity through a static field.
 */
package predictor.calendar.ui.heart.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.greendaodemo.gen.DBRecordModelDao;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.calendar.ui.heart.model.HeartInfo;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.model.ParseHeart;
import predictor.calendar.ui.heart.utils.RecorderUtil;
import predictor.calendar.ui.heart.utils.SqlDBUtils;
import predictor.calendar.ui.heart.utils.UIUtils;
import predictor.myview.HeartRatingBar;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;

public class HeartResultAc extends BaseActivity {

    private ImageView heart_title_back;
    private TextView heart_title;
    private HeartRatingBar heart_ratingbar;
    private ImageView heart_gua_img;
    private TextView heart_gua_result, heart_gua_name,heart_gua_tv;
    private ShapeImageView result_img;
    private TextView heart_value;
    private ImageView btn_share;
    /**
     * Request code used when the share screen is started for a result.
     */
    public static final int requestCode_share=100;

    private int avgValue = 0;
    private int normalValue = 0;
    private String guaId = "";
    /**
     * Replaced in getResult by the list parsed from the raw XML resource; the initial empty list
     * is never read.
     */
    private List<HeartInfo> LieList = new ArrayList<HeartInfo>();
    /**
     * Defaults to true when the Intent carries no "NeedSave" extra.
     */
    private boolean NeedSave;
    private HeartLieInfo info;
    private String getR(int id) {
        return getResources().getString(id);
    }

    /**
     * Parses the bundled XML and takes the first entry whose image id equals guaId, ignoring case.
     * It then asks UIUtils for the verdict from normalValue and avgValue, and every text, icon and
     * rating below depends on that verdict. If no entry matches, name stays empty.
     */
    private void getResult() {
        InputStream inputStream = getResources().openRawResource(R.raw.heart_gua_xml);
        ParseHeart parseXML = new ParseHeart(inputStream);
        LieList = parseXML.GetLieList();
        HeartInfo heartInfo = null;
        String name = "";
        for (int i = 0; i < LieList.size(); i++) {
            heartInfo = LieList.get(i);
            if (heartInfo.getImgId().equalsIgnoreCase(guaId)) {
                name = heartInfo.getName();
                break;
            }
        }
        boolean isLie = UIUtils.getInstance().getLieResult(normalValue, avgValue);
        Log.d("1234565", "saveInfoRecord: --------------------计算的真假" + isLie);
        result_img.setImageResource(isLie ? R.drawable.heart_lie_icon : R.drawable.heart_truth_icon);
        heart_value.setText("：" + avgValue + getR(R.string.heart_unit));
        // The item picture is found by its resource name "heart_gua_" + guaId, so each id needs a
        // drawable with that name.
        heart_gua_img.setImageResource(getResources().getIdentifier("heart_gua_" + guaId, "drawable", getPackageName()));
        heart_gua_name.setText(name);
        heart_gua_result.setText(isLie ? getR(R.string.lie_states_lie) : getR(R.string.lie_states_truth));
        heart_gua_tv.setText(isLie ? MyUtil.TranslateChar(heartInfo.getLie(), this) : MyUtil.TranslateChar(heartInfo.getTruth(), this));
        // The two ratings use different scales: a lie value is divided by 10 and a truth value by
        // 20. For example, a lieV of 35 gives 3.5 stars and a trueV of 70 also gives 3.5.
        heart_ratingbar.setRating(isLie ? (float) (heartInfo.getLieV() / 10.0) : (float) (heartInfo.getTrueV() / 20.0));
    }

    private void initTitle() {
        heart_title_back = (ImageView) findViewById(R.id.heart_title_back);
        heart_title = (TextView) findViewById(R.id.heart_title);
        heart_title.setText(R.string.heart_title_language);
        heart_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initUI() {
        heart_ratingbar = (HeartRatingBar) findViewById(R.id.heart_ratingbar);
        heart_gua_img = (ImageView) findViewById(R.id.heart_gua_img);
        heart_gua_result = (TextView) findViewById(R.id.heart_gua_result);
        heart_gua_tv = (TextView) findViewById(R.id.heart_gua_tv);
        heart_gua_name = (TextView) findViewById(R.id.heart_gua_name);
        heart_value = (TextView)findViewById(R.id.heart_value);
        result_img = (ShapeImageView) findViewById(R.id.result_img);
        btn_share= (ImageView) findViewById(R.id.btn_share);
        btn_share.setVisibility(View.VISIBLE);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In immersive mode, the status bar height is passed to the capture so that the
                // status bar strip is left out of the bitmap.
                int top_height = isImmersive ? DisplayUtil.getStatusHeight(HeartResultAc.this) : 0;
                Bitmap srcBitmap = ScreenCaptureUtil.activityToBitmap(HeartResultAc.this, top_height, 0);
                Intent intent=new Intent(HeartResultAc.this, AcShareImage.class);
                intent.putExtra("heart",true);
                // The bitmap is passed through a static field instead of the Intent, and it must
                // be set before the share screen starts so that the screen can read it.
                AcShareImage.srcBitmap=srcBitmap;
                startActivityForResult(intent,requestCode_share);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heart_result_layout);
        avgValue = getIntent().getIntExtra("avgvalue",0);
        normalValue = getIntent().getIntExtra("normalvalue",0);
        guaId = getIntent().getStringExtra("guaid");
        NeedSave=getIntent().getBooleanExtra("NeedSave",true);
        // Skipping the save when savedInstanceState is non-null stops a recreated activity, such
        // as after rotation, from renaming the file again and inserting a duplicate database row.
        if (NeedSave && savedInstanceState == null) {
            saveInfoRecord();
        }
        initTitle();
        initUI();
        getResult();
    }
    /**
     * Renames the recording in its own directory so the name encodes the check count, item id and
     * verdict, then records the new full path through SqlDBUtils. Both branches clear
     * HeartLieAc.NeedSave, so a missing "info" extra only shows a failure toast.
     */
    private void saveInfoRecord() {
        info = (HeartLieInfo) getIntent().getSerializableExtra("info");
        if (info != null) {
            String isTrue = info.isTrueth() ? "1" : "0";
            File file = new File(info.getFilePath());
            String oldFileParent = file.getParent();
            // For example, a count of 3, an id of 7 and a truthful result give "3Paid71" followed
            // by the current milliseconds and ".aac".
            String newFileName = info.getCheckHeartCount() + "Paid" + info.getHeartLieID() + isTrue + System.currentTimeMillis() + ".aac";
            String newFileNamePath = oldFileParent + "/" + newFileName;
            file.renameTo(new File(newFileNamePath));
            // RecorderUtil gets only the bare file name, while the database gets the full path.
            RecorderUtil.mFileName = newFileName;
            DBRecordModelDao dbRecordModelDao = SqlDBUtils.getInstance().createDB(HeartResultAc.this);
            SqlDBUtils.getInstance().insert(dbRecordModelDao, newFileNamePath);
            HeartLieAc.NeedSave=false;
        }else{
            Toast.makeText(this,"记录存储失败",Toast.LENGTH_SHORT).show();
            HeartLieAc.NeedSave=false;
        }

    }

}
