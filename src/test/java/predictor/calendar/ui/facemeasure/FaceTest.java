/*
 * Drives the face-test screens end to end against the local backend. photo() draws a portrait and
 * saves it as a JPEG, and pick() answers the gallery request with it through a shadow content
 * resolver. crop() confirms the crop screen, and test() chains these from a row of the face list
 * through to the result screen. The class runs in native graphics mode so the drawing produces
 * real pixels. The tests check that different photos give different results, that kept results are
 * listed and deleted by row, and that leaving a reopened result early does not crash.
 */
package predictor.calendar.ui.facemeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.faceMMResultActivity;
import predictor.calendar.ui.faceRecognition.faceRecognitionMain;
import predictor.calendar.ui.faceRecognition.age_beauty.db.FaceDao;
import predictor.calendar.ui.faceRecognition.age_beauty.db.faceDbBean;
import predictor.calendar.ui.faceRecognition.model.MeasureBean;
import predictor.calendar.ui.facemeasure.view.AcCheckResultClass;
import predictor.calendar.ui.facemeasure.view.AcChooseClass;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.facemeasure.view.AcFaceTestClass;
import predictor.calendar.ui.facemeasure.view.AcPictureCutClass;
import predictor.calendar.ui.facemeasure.view.AcWifeClass;

/** Face tests as the tools tab opens them: pick a photo, crop it, send it to the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTest {

    @Before
    public void setUp() {
        // Started before each test so the screens' uploads get an answer.
        LocalBackend.start();
    }

    /** A portrait: a face-coloured oval of the given size on a plain background. */
    private static Uri photo(String name, int skin, int faceWidth, int faceHeight) throws Exception {
        // A 480x640 canvas with the face centred at (240, 300). For 220x280 the oval spans x 130
        // to 350 and y 160 to 440, and the eyes sit at x 196 and 284 on y 280.
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 70, 120));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(skin);
        canvas.drawOval(new RectF(240 - faceWidth / 2f, 300 - faceHeight / 2f, 240 + faceWidth / 2f, 300 + faceHeight / 2f), paint);
        paint.setColor(Color.rgb(50, 30, 20));
        canvas.drawCircle(240 - faceWidth / 5f, 280, 8, paint);
        canvas.drawCircle(240 + faceWidth / 5f, 280, 8, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Uri.fromFile gives a file Uri whose path is the file's own, which pick() serves as
            // the image's DATA column.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Fails the test if the wait ended before the condition held.
        predictor.calendar.Await.until(20, done::call);
        assertTrue(done.call());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the gallery pick the face screens start (ACTION_PICK) with the photo. */
    private static void pick(Activity activity, Uri photo) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.photo).performClick();
        // The photo button of the latest dialog must have started an ACTION_PICK for a result;
        // that request is answered below.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A one-row cursor with the DATA column set to the file path is registered for the photo's
        // Uri, so a query on that Uri resolves to the file.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{photo.getPath()}});
        shadowOf(activity.getContentResolver()).setCursor(photo, cursor);
        // The pick is answered with RESULT_OK and the Uri as data, as a gallery would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    private static AcPictureCutClass crop(Activity from) {
        AcPictureCutClass cut = next(from, AcPictureCutClass.class);
        // Idling lets the crop screen finish loading the picture before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        cut.findViewById(R.id.face_cut_save).performClick();
        return cut;
    }

    /** From the face list: the test in the given row, one photo, its result screen after sending. */
    private static AcCheckResultClass test(AcFaceMainClass main, int row, Uri photo) throws Exception {
        // Page 0 of vp_view holds the list of tests; page 1, read further down, holds the kept
        // results.
        ListView list = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.vp_view)).getChildAt(0);
        list.performItemClick(null, row, row);
        AcChooseClass choose = next(main, AcChooseClass.class);
        choose.findViewById(R.id.face_measure_post).performClick();
        // A confirmation dialog may appear after the first post. The isShowing check skips one
        // left over from an earlier pass, so only a dialog that is open now is accepted.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        pick(choose, photo);
        // crop() returns the crop screen, and the face test screen is the one that screen starts
        // after saving.
        AcFaceTestClass face = next(crop(choose), AcFaceTestClass.class);
        face.findViewById(R.id.face_measure_post).performClick();
        View result = face.findViewById(R.id.face_get_result_btn);
        // The result button shows only after the backend has answered the upload.
        await(() -> result.getVisibility() == View.VISIBLE);
        result.performClick();
        return next(face, AcCheckResultClass.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void faceReadingAndMarriageTestFollowThePhotoAndAreKept() throws Exception {
        ActivityController<AcFaceMainClass> tools = Robolectric.buildActivity(AcFaceMainClass.class,
                new Intent(RuntimeEnvironment.getApplication(), AcFaceMainClass.class)).setup();
        AcFaceMainClass main = tools.get();
        // Both go through row 0; the photos differ in skin colour and face size.
        AcCheckResultClass pale = test(main, 0, photo("pale.jpg", Color.rgb(235, 190, 160), 220, 280));
        AcCheckResultClass ruddy = test(main, 0, photo("ruddy.jpg", Color.rgb(200, 110, 80), 260, 300));
        assertNotEquals(text(pale, R.id.character_content_tv) + text(pale, R.id.age),
                text(ruddy, R.id.character_content_tv) + text(ruddy, R.id.age));
        assertTrue(text(pale, R.id.money_content_tv).length() > 4);
        // Row 3 leads to the marriage result, which carries a percentage.
        AcCheckResultClass marriage = test(main, 3, photo("bride.jpg", Color.rgb(225, 170, 140), 200, 270));
        assertTrue(text(marriage, R.id.marriage_percent).contains("%"));
        pale.findViewById(R.id.collect).performClick();
        marriage.findViewById(R.id.collect).performClick();
        // The history is read after a pause and resume of the main screen; it then lists the two
        // results kept above.
        tools.pause().resume();
        ListView history = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.vp_view)).getChildAt(1);
        assertEquals(2, history.getAdapter().getCount());
    }

    /** One photo for a side of the couple test: picked, cropped and handed back to AcWifeClass. */
    private static void side(AcWifeClass wife, int view, Uri photo) {
        wife.findViewById(view).performClick();
        pick(wife, photo);
        ShadowActivity.IntentForResult cut = shadowOf(wife).getNextStartedActivityForResult();
        // The crop screen is built from that intent and the looper idled so it does its work
        // before the result reaches AcWifeClass with an empty intent.
        Robolectric.buildActivity(AcPictureCutClass.class, cut.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(wife).receiveResult(cut.intent, Activity.RESULT_OK, new Intent());
    }

    private static String couple(AcWifeClass wife, Uri man, Uri woman) throws Exception {
        side(wife, R.id.male_img, man);
        side(wife, R.id.female_img, woman);
        wife.findViewById(R.id.face_measure_post).performClick();
        View result = wife.findViewById(R.id.face_get_result_btn);
        // Here the result button is enabled, rather than made visible, once the answer has come.
        await(result::isEnabled);
        result.performClick();
        return text(wife, R.id.wife_percent) + text(wife, R.id.wife_content_tv);
    }

    @Test
    public void coupleTestNeedsBothPhotosAndFollowsThem() throws Exception {
        // The from extra set to wife makes the choose screen's post open AcWifeClass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcChooseClass.class).putExtra("from", "wife");
        AcChooseClass choose = Robolectric.buildActivity(AcChooseClass.class, intent).setup().get();
        choose.findViewById(R.id.face_measure_post).performClick();
        AcWifeClass wife = next(choose, AcWifeClass.class);
        // Posting with no photos shows the face_warn_man text in a custom toast view and starts no
        // screen.
        wife.findViewById(R.id.face_measure_post).performClick();
        assertEquals(wife.getString(R.string.face_warn_man),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.ac_face_toast)).getText().toString());
        assertNull(shadowOf(wife).getNextStartedActivity());
        // The first pair has close skin tones and sizes; the second pair differs widely in both.
        String alike = couple(wife, photo("m1.jpg", Color.rgb(220, 170, 140), 220, 280), photo("w1.jpg", Color.rgb(225, 172, 142), 210, 270));
        // A fresh screen, so nothing from the first couple is left.
        wife = Robolectric.buildActivity(AcWifeClass.class).setup().get();
        String apart = couple(wife, photo("m2.jpg", Color.rgb(160, 90, 60), 280, 260), photo("w2.jpg", Color.rgb(245, 205, 185), 180, 300));
        assertNotEquals(alike, apart);
    }

    /**
     * Deleting a kept result removes that result, even when a damaged record is stored before it,
     * on both screens that list the kept results.
     */
    @Test
    public void deletingAKeptResultNextToADamagedRecordRemovesThatResult() {
        FaceDao dao = new FaceDao(RuntimeEnvironment.getApplication());
        for (Class<? extends Activity> screen : Arrays.asList(AcFaceMainClass.class, faceRecognitionMain.class)) {
            // Both screens read the same store, so it is emptied before each one is checked.
            for (faceDbBean face : dao.getAllFaces()) {
                dao.deleteFace(face);
            }
            dao.addFace(new faceDbBean("1", 0, "{\"type\":1,\"character\":\"kept\",\"collectDate\":\"1700000000000\"}"));
            // Record 1 holds readable JSON and record 2 holds text that cannot be parsed; only
            // record 1 appears in the history.
            dao.addFace(new faceDbBean("2", 0, "damaged"));
            Activity main = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            ListView history = (ListView) ((android.view.ViewGroup) main.findViewById(R.id.vp_view)).getChildAt(1);
            assertEquals(1, history.getAdapter().getCount());
            history.getOnItemLongClickListener().onItemLongClick(history, null, 0, 0);
            ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
            List<faceDbBean> left = dao.getAllFaces();
            assertEquals(screen.getName(), 1, left.size());
            // Only the damaged record 2 remains, so the deleted row was the readable record it
            // showed.
            assertEquals(screen.getName(), "2", left.get(0).getId());
        }
    }

    /** A kept marriage result reopened and left before its picture has come down. */
    @Test
    public void leavingAReopenedResultBeforeItsPictureComesDoesNotCrash() throws Exception {
        MeasureBean bean = new MeasureBean();
        // rows_img1 points at a real photo file, so the screen has a picture to load.
        bean.setRows_img1(photo("kept.jpg", Color.rgb(225, 170, 140), 200, 270).getPath());
        // The screen is taken through its whole lifecycle at once, so it is destroyed while its
        // own picture load is still under way.
        Robolectric.buildActivity(faceMMResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                faceMMResultActivity.class).putExtra("from", 2).putExtra("bean", bean)).create().start().resume().pause().stop().destroy();
        // The same picture loaded again comes with (or after) the screen's own.
        boolean[] came = {false};
        Glide.with(RuntimeEnvironment.getApplication()).asBitmap().load(bean.getRows_img1()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                came[0] = true;
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        await(() -> came[0]);
        // Once the second load has arrived, idling runs any callback still posted for the
        // destroyed screen; the test passes if none throws.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
