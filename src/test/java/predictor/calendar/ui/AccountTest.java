/*
 * Runs the account screens against the local backend, which is started before each test, under a
 * user name made unique per test instance. Each screen is built from the intent an earlier screen
 * started. Results are handed back by calling `receiveResult`, since separately built activities
 * do not exchange them. Background requests are awaited until either the progress dialog closes or
 * the screen finishes. Outcomes are read from toasts matched against result-code descriptions,
 * from UserLocal's stored user, or from direct UserUtils calls.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.calendar.ui.login.AcPlatformRegister;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.UserLoginResultCodeUtils;

/** Account screens against the local backend: register, login, change password, user detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * The application context used for strings, UserLocal, UserUtils and the intents that start
     * each screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * `nanoTime` gives each test instance its own name, so registering does not meet an account
     * made by another test.
     */
    private final String user = "u" + System.nanoTime();

    @Before
    public void backend() {
        LocalBackend.start();
    }

    /**
     * Drains queued main-looper work, then polls through `Await.until`. The final check turns a
     * condition that is still false into a test failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        predictor.calendar.Await.until(0, done::getAsBoolean);
        if (!done.getAsBoolean()) {
            fail("timed out");
        }
    }

    /** Waits for the screen's progress dialog to close: the request's answer has been handled. */
    private static void waitForAnswer() throws InterruptedException {
        // Takes the dialog shown by the click just made; a dialog opened later would not be the
        // one waited on.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Returns the text the app shows for a result code, so the text of a toast can be compared
     * with it.
     */
    private String des(int code) {
        return UserLoginResultCodeUtils.GetDes(code, app);
    }

    /** Registers through the login screen's register button; returns the login screen. */
    private AcUserLogin register(String password) throws Exception {
        AcUserLogin login = start(AcUserLogin.class, new Intent(app, AcUserLogin.class));
        login.findViewById(R.id.btnRegistNewAccount).performClick();
        IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        AcUserRegist reg = start(AcUserRegist.class, next.intent);
        type(reg, R.id.edUserName, user);
        type(reg, R.id.edPassword, password);
        reg.findViewById(R.id.llGender).performClick();
        // Chooses the first gender item, which the first test later reads back as Gender 1.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // `isOK` is called directly with the picked time, setting tvBirthday without going through
        // the picker.
        reg.isOK(R.id.tvBirthday, new GregorianCalendar(1990, 0, 2, 10, 0).getTime(), 2);
        ((CheckBox) reg.findViewById(R.id.cbAgree)).setChecked(true);
        reg.findViewById(R.id.btnRegist).performClick();
        waitUntil(reg::isFinishing);
        // Result code 1 marks a completed registration; the same code and result intent are handed
        // to the login screen.
        assertEquals(1, shadowOf(reg).getResultCode());
        shadowOf(login).receiveResult(next.intent, 1, shadowOf(reg).getResultIntent());
        return login;
    }

    /**
     * The toast record is reset first, so `showedToast` only sees toasts from this login attempt.
     */
    private AcUserLogin login(String password) throws Exception {
        ShadowToast.reset();
        AcUserLogin login = start(AcUserLogin.class, new Intent(app, AcUserLogin.class));
        type(login, R.id.edUserName, user);
        type(login, R.id.edPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        waitForAnswer();
        return login;
    }

    @Test
    public void registerLogOutThenLoginRefusesWrongPassword() throws Exception {
        AcUserLogin first = register("secret1");
        // The login screen finishes once it has received the registration result, and the user is
        // then stored as logged in.
        assertTrue(first.isFinishing());
        assertTrue(UserLocal.IsLogin(app));
        assertEquals(1, UserLocal.ReadUser(app).Gender);

        AcUserDetail detail = start(AcUserDetail.class, new Intent(app, AcUserDetail.class));
        // Logging out finishes the detail screen and clears the login flag.
        detail.findViewById(R.id.btnLogout).performClick();
        assertTrue(detail.isFinishing());
        assertFalse(UserLocal.IsLogin(app));

        // With the wrong password, the screen stays open and shows the CODE_INVALID_PWD
        // description as a toast.
        AcUserLogin wrong = login("secret2");
        assertFalse(wrong.isFinishing());
        assertTrue(ShadowToast.showedToast(des(UserLoginResultCodeUtils.CODE_INVALID_PWD)));
        assertFalse(UserLocal.IsLogin(app));

        AcUserLogin right = login("secret1");
        assertTrue(right.isFinishing());
        assertEquals(1, shadowOf(right).getResultCode());
        assertTrue(UserLocal.IsLogin(app));
        assertEquals(user, UserLocal.ReadUser(app).User);
    }

    @Test
    public void passwordWithHashRegistersAndLogsIn() throws Exception {
        // A password containing '#' must be accepted by registration and then by login.
        register("pass#word1");
        assertTrue(login("pass#word1").isFinishing());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        register("secret1");
        AcUserDetail detail = start(AcUserDetail.class, new Intent(app, AcUserDetail.class));
        detail.findViewById(R.id.rlPassword).performClick();
        IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        AcChangePassword change = start(AcChangePassword.class, next.intent);
        // A wrong old password is sent first; the backend answers CODE_INVALID_PWD and the screen
        // stays open.
        type(change, R.id.edOldPwd, "secret9");
        type(change, R.id.edPassword, "secret2");
        change.findViewById(R.id.btnFinish).performClick();
        waitForAnswer();
        assertTrue(ShadowToast.showedToast(des(UserLoginResultCodeUtils.CODE_INVALID_PWD)));
        assertFalse(change.isFinishing());

        type(change, R.id.edOldPwd, "secret1");
        change.findViewById(R.id.btnFinish).performClick();
        waitUntil(change::isFinishing);
        // Once the detail screen has the change result, the stored password is the new one. The
        // backend then accepts only the new one.
        shadowOf(detail).receiveResult(next.intent, shadowOf(change).getResultCode(), null);
        assertEquals("secret2", UserLocal.ReadUser(app).Password);
        assertNotNull(UserUtils.GetUserInfo(user, "secret2", app).userInfo);
        assertEquals(UserLoginResultCodeUtils.CODE_INVALID_PWD, UserUtils.GetUserInfo(user, "secret1", app).resultCode);
    }

    @Test
    public void userDetailSavesNickNameAndCroppedPortrait() throws Exception {
        register("secret1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AcUserDetail detail = start(AcUserDetail.class, new Intent(app, AcUserDetail.class));
        detail.findViewById(R.id.rlPortrait).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        AcGetImage getImage = start(AcGetImage.class, pick.intent);
        // text2 starts an ACTION_PICK for a result.
        getImage.findViewById(R.id.text2).performClick();
        IntentForResult album = shadowOf(getImage).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());

        // A 300 by 200 red PNG is written to the cache folder, and its file uri is returned as the
        // picked image.
        File picture = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(getImage).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Picking the image starts the cropper. Its save result goes to AcGetImage, whose result
        // and intent then go to the detail screen.
        IntentForResult crop = shadowOf(getImage).getNextStartedActivityForResult();
        AcCropperPhoto cropper = start(AcCropperPhoto.class, crop.intent);
        cropper.findViewById(R.id.btnSave).performClick();
        shadowOf(getImage).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), null);
        shadowOf(detail).receiveResult(pick.intent, shadowOf(getImage).getResultCode(), shadowOf(getImage).getResultIntent());

        type(detail, R.id.tvName, "Moon Rabbit");
        ((ViewGroup) detail.findViewById(R.id.llRight)).getChildAt(0).performClick();
        waitUntil(detail::isFinishing);
        UserInfo saved = UserUtils.GetUserInfo(user, "secret1", app).userInfo;
        assertEquals("Moon Rabbit", saved.NickName);
        assertNotEquals("", saved.PortraitUrl);
        Bitmap portrait = UserUtils.GetUserPortrait(saved, app);
        // The picture was 300 by 200, but the portrait read back must be square, so it went
        // through the cropper.
        assertEquals(portrait.getWidth(), portrait.getHeight());
    }

    @Test
    public void forgottenPasswordNeedsTheUsersOwnEmail() throws Exception {
        AcUserLogin login = register("secret1");
        UserInfo info = UserLocal.ReadUser(app);
        info.Email = "me@example.com";
        // `ModifyUser` returns 1 when the email is stored on the backend, which the reset request
        // is checked against.
        assertEquals(1, UserUtils.ModifyUser(null, info, app));
        login.findViewById(R.id.btnForgetPwd).performClick();
        AcForgetPassword forget = start(AcForgetPassword.class, shadowOf(login).getNextStartedActivity());
        type(forget, R.id.edUserName, user);
        // A malformed address is refused on the screen without a request, so the toast can be read
        // at once.
        type(forget, R.id.edEmail, "me@example");
        forget.findViewById(R.id.btnEnsure).performClick();
        assertEquals(app.getString(R.string.email_malformat), ShadowToast.getTextOfLatestToast());

        // A well-formed address that is not the user's goes to the backend and comes back as
        // CODE_NOT_VALID_EMAIL.
        type(forget, R.id.edEmail, "you@example.com");
        forget.findViewById(R.id.btnEnsure).performClick();
        waitForAnswer();
        assertTrue(ShadowToast.showedToast(des(UserLoginResultCodeUtils.CODE_NOT_VALID_EMAIL)));

        type(forget, R.id.edEmail, "me@example.com");
        forget.findViewById(R.id.btnEnsure).performClick();
        waitUntil(forget::isFinishing);
        assertTrue(ShadowToast.showedToast(app.getString(R.string.get_password_ok)));
    }

    @Test
    public void emptyFieldsAndBadPasswordsAreRefusedOnTheScreen() {
        AcUserLogin login = start(AcUserLogin.class, new Intent(app, AcUserLogin.class));
        // Empty fields are checked in order: the user name first, then the password, and neither
        // check finishes the screen.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(app.getString(R.string.user_not_empty), ShadowToast.getTextOfLatestToast());
        type(login, R.id.edUserName, user);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(des(UserLoginResultCodeUtils.CODE_PWD_EMPTY), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        AcUserRegist reg = start(AcUserRegist.class, new Intent(app, AcUserRegist.class));
        type(reg, R.id.edUserName, user);
        // A five-character password is refused before gender is checked. Six characters pass, and
        // the missing gender is refused next.
        type(reg, R.id.edPassword, "12345");
        reg.findViewById(R.id.btnRegist).performClick();
        assertEquals(app.getString(R.string.code_invalid_pwd), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edPassword, "123456");
        reg.findViewById(R.id.btnRegist).performClick();
        assertEquals(app.getString(R.string.code_gender_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());

        // 16 characters are accepted, while 17 characters are refused, as is a password containing
        // a space.
        assertTrue(AcChangePassword.IsPasswordOK("1234567890abcdef"));
        assertFalse(AcChangePassword.IsPasswordOK("1234567890abcdefg"));
        assertFalse(AcChangePassword.IsPasswordOK("abc 1234"));
    }

    @Test
    public void modifyUserSendsASpacedPhoneAndRefusesAMissingBirthday() throws Exception {
        register("secret1");
        UserInfo info = UserLocal.ReadUser(app);
        // The phone number's spaces must survive the round trip through the backend.
        info.Mobile = "138 0013 8000";
        assertEquals(1, UserUtils.ModifyUser(null, info, app));
        assertEquals("138 0013 8000", UserUtils.GetUserInfo(user, "secret1", app).userInfo.Mobile);
        // With no solar birthday, `ModifyUser` returns CODE_BIRTHDAY_EMPTY.
        info.solarBirthday = null;
        assertEquals(UserLoginResultCodeUtils.CODE_BIRTHDAY_EMPTY, UserUtils.ModifyUser(null, info, app));
    }

    @Test
    public void platformRegisterRegistersWithThePickedBirthday() throws Exception {
        // The platform id is passed as the user name. The account is then read back with that id
        // as both name and password.
        AcPlatformRegister reg = start(AcPlatformRegister.class, new Intent(app, AcPlatformRegister.class)
                .putExtra(AcPlatformRegister.intent_id, user).putExtra(AcPlatformRegister.intent_gender, "1"));
        reg.findViewById(R.id.et_register_birthday).performClick();
        // Confirming the date dialog without changing it keeps the date it opened with.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        reg.findViewById(R.id.btn_ok).performClick();
        waitUntil(reg::isFinishing);
        assertEquals(1, shadowOf(reg).getResultCode());
        assertEquals(1, UserUtils.GetUserInfo(user, user, app).userInfo.Gender);
    }
}
