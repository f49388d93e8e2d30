/*
 * Shares a bitmap through the system share sheet, with an optional on-screen preview. A caller
 * puts the image in the static srcBitmap and starts this activity, and onCreate copies it into the
 * instance field bitmap. Boolean intent extras ("wish_tree", "new_face", "Pond") decide how the
 * preview views look and respond to taps. Each onResume posts a task that empties the share
 * directory and writes the bitmap to a new file there. The task then opens a chooser with
 * ACTION_SEND and a FileProvider URI, and the chooser's result closes the activity. compressImage
 * is a standalone static helper that does not touch any activity state.
 */
package predictor.calendar.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;

public class AcShareDialog extends BaseActivity {
    /**
     * AcShareImage starts this activity with action_image as the intent action.
     */
    public static final String action_image = "action_image";
    public static final String action_money = "action_money";
    public static final String action_web = "action_web";

    /**
     * Extra keys; AcShareImage passes an empty text and title and forwards its own hide_platform
     * string array.
     */
    public static final String intent_title = "intent_title";
    public static final String intent_text = "intent_text";
    public static final String intent_url = "intent_url";
    public static final String hide_platform = "hide_platform";

    /**
     * Built once, when the class loads, from AcApp.getInstance(), so the application object must
     * exist before this class is first used. The directory is emptied before every share.
     */
    public static final String shareImagePath = AcApp.getInstance().getFilesDir().getPath() + "/share";

    /**
     * Re-encodes as JPEG until the integer KB count is at most 80, so any size under 82944 bytes
     * passes. Quality tries 100, then 95, 85, 75 and so on down to 5, which is kept even when still
     * larger. The decoded result has no alpha.
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 95;
        // lower the JPEG quality until the data is at most 80 KB or quality 5 has been tried
        while (baos.toByteArray().length / 1024 > 80 && options > 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // The final JPEG bytes are decoded into a new Bitmap, and the input bitmap is left
        // unchanged.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Request code for the chooser. Any result coming back under it, including a cancel, finishes
     * the activity.
     */
    private static final int Share_Request_Code = 100;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that closing plays no exit animation, which matches the
        // call in onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Share_Request_Code) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the enlarged preview if it is showing; only a second press leaves the
        // activity.
        if (img_share_big.getVisibility() == View.VISIBLE) {
            img_share_big.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private GridView gv_grid;
    /**
     * Set by the caller before starting this activity and cleared in onDestroy when it finishes.
     */
    public static Bitmap srcBitmap;
    /**
     * The instance keeps its own reference, taken in onCreate, and the share task in onResume
     * writes this one rather than the static field.
     */
    private Bitmap bitmap;

    private ImageView img_share_img, img_share_big;
    private View background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_share_dialog);
        background = findViewById(R.id.background);
        img_share_img = (ImageView) findViewById(R.id.img_share_img);
        img_share_big = (ImageView) findViewById(R.id.img_share_big);
        bitmap = srcBitmap;
        overridePendingTransition(0, 0);

        Intent intent = getIntent();
        // wish_tree mode: tapping the small preview shows the large one, and tapping the large one
        // hides it again.
        if (intent.getBooleanExtra("wish_tree", false)) {
            img_share_img.setVisibility(View.VISIBLE);
            img_share_big.setVisibility(View.GONE);
            img_share_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_share_big.setVisibility(View.VISIBLE);
                }
            });
            img_share_big.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_share_big.setVisibility(View.GONE);
                }
            });
            img_share_big.setImageBitmap(bitmap);
            img_share_img.setImageBitmap(bitmap);
        }
        // new_face mode: the small preview gets 34dp top and 30dp side margins and no tap
        // handlers. The background becomes black with a cc alpha, about 80% opaque.
        if (intent.getBooleanExtra("new_face", false)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_share_img.getLayoutParams();
            params.topMargin = DisplayUtil.dip2px(this, 34);
            params.leftMargin = DisplayUtil.dip2px(this, 30);
            params.rightMargin = DisplayUtil.dip2px(this, 30);
            img_share_img.setLayoutParams(params);
            img_share_img.setVisibility(View.VISIBLE);
            img_share_big.setVisibility(View.GONE);
            img_share_img.setImageBitmap(bitmap);
            background.setBackgroundColor(Color.parseColor("#cc000000"));
        }
        // Pond mode looks like wish_tree, but tapping the small preview does nothing, so the large
        // view is never opened by a tap.
        if (intent.getBooleanExtra("Pond", false)) {
            img_share_img.setVisibility(View.VISIBLE);
            img_share_big.setVisibility(View.GONE);
            img_share_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            img_share_big.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    img_share_big.setVisibility(View.GONE);
                }
            });
            img_share_big.setImageBitmap(bitmap);
            img_share_img.setImageBitmap(bitmap);
        }
        intent.getStringArrayExtra(hide_platform);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared field so the next opener must supply a fresh bitmap. An instance that
        // is recreated (rotation) leaves it for the new one's onCreate.
        if (isFinishing()) {
            srcBitmap = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Dismissed, when non-null, in onResume, at the end of the share task and in onDestroy.
     */
    private ProgressDialog dialog;

    @Override
    protected void onResume() {
        super.onResume();
        if (dialog != null)
            dialog.dismiss();
        // Posting defers the file work and the chooser until onResume has returned, so the chooser
        // starts from a resumed activity.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                File file = null;
                try {
                    file = new File(shareImagePath);
                    // When the directory exists, every file in it is deleted, so only the newest
                    // share file remains on disk.
                    if (!file.exists()) {
                        file.mkdirs();
                    } else {
                        File[] fs = file.listFiles();
                        for (int i = 0; i < fs.length; i++) {
                            fs[i].delete();
                        }
                    }
                    // The current time in milliseconds makes each file name new, so every share
                    // gets a different URI.
                    file = new File(file, "/shareImage" + System.currentTimeMillis() + ".png");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                IOUtils.saveBitmapShare(bitmap, file);
                Intent it = new Intent(Intent.ACTION_SEND);
                it.setType("image/*");
                // The authority is the package name plus ".fileProvider"; FileProvider requires it
                // to match a provider declared for this app.
                final Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                // Lets the app the user picks open the file through the content URI.
                it.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                it.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Chooser with an empty title; its result comes back through onActivityResult
                // under Share_Request_Code.
                startActivityForResult(Intent.createChooser(it, ""), Share_Request_Code);
                if (dialog != null)
                    dialog.dismiss();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
