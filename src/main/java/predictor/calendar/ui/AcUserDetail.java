/*
 * Profile editor for the logged-in user. onCreate reads the stored UserInfo and finishes at once
 * when there is none; otherwise it finds the views, sets up the title, and fills every field.
 * initView then stores all field texts joined by "|" in oldUserInfo. IsChange rebuilds that string
 * and also checks isImageChange, which decides whether back and the title's back button ask to
 * save. The gender and marriage dialogs write straight into userInfo, while the text fields are
 * copied in only by ModifyUser, which runs UpLoadUserInfo. On success that task stores the user
 * locally, copies a newly cropped portrait, and returns the updated UserInfo with result 1. Static
 * nested listeners keep the activity in outer and reach its private members through the static
 * accessors.
 */
package predictor.calendar.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;

import predictor.calendar.DecodeHelper;
import predictor.calendar.R;
import predictor.calendar.permission.PermissionUtils;
import predictor.calendar.tabview.TabViewHelper;
import predictor.calendar.ui.logo.ViewHelper;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.vip.NativeLoader;
import predictor.myview.RoundImageView;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;
import predictor.util.IOUtils;

public class AcUserDetail extends BaseActivity implements View.OnClickListener, DateSelectorTime.CalenderListner{

    private static final short[] encodedChars;
    /**
     * Permission list passed to PermissionUtils before the portrait picker opens; the static block
     * fills it with one entry.
     */
    private static String[] cameras;

    static {
        NativeLoader.load(154);
        encodedChars = new short[] { 2219, 2191, 2201, 2219, 2244, 2181, 2190, 2201, 2215, 2244, 2179, 2200, 2187, 2201, 2183,
                2232, 2180, 2202, 2179, 2200, 2179, 2217, 2190, 2181, 2180, 2520, 2519, 2525, 2507, 2518, 2512, 2525,
                2455, 2505, 2524, 2507, 2516, 2512, 2506, 2506, 2512, 2518, 2519, 2455, 2554, 2552, 2548, 2556, 2539,
                2552, 1988, 2008, 2008, 2012, 2015, 1942, 1923, 1923, 2008, 1922, 1985, 1993, 1923, 1985, 1987, 1992,
                1998, 2005, 1984, 1989, 2009, 1368, 1363, 1362, 1372, 1374, 1345, 1365, 1373, 1347, 308, 315, 318, 295,
                309, 312, 310, 293, 307, 2572, 2635, 2591, 2591, 2582, 2635, 2632, 2632, 2591, 2589, 2633, 2634, 2639,
                2572, 2646, 2636, 2635, 2572, 2572, 2639, 2636, 2633, 2636, 2624, 2572, 2646, 2624, 2633, 2646, 2646,
                23118, 20853, 24915, 20956, -958, 21359, 22612, 21331, -30905, -2717, 2664, 1773, 1738, 1745, 1730,
                1739, 1734, 1750, 1729, 1793, 1799, 1809, 1798, 1853, 1818, 1810, 1819, 2944, 3056, 2988, 2950, 3060,
                3060, 2990, 3061, 2988, 3058, 3057, 3060, 2950, 2944, 2944, 2988, 3056, 3060, 3060, 2971, 3056, 3060,
                3061, 3060, 3056, 2950, 3056, 3058, 3062, 3061, 3060, 2988, 3059, 3059, 3056, 3060, 3062, 3060, 3062,
                3059, 3056, 2988, 3060, 2988, 3057, 3060, 3057, 3060, 3060, 3058, 720, 763, 679, 676, 727, 673, 679,
                674, 721, 720, 763, 679, 677, 678, 716, 720, 763, 679, 676, 727, 673, 674, 721, 720, 763, 679, 677, 678,
                720, 674, 720, 763, 679, 676, 727, 673, 674, 721, 720, 763, 679, 677, 678, 836, 853, 832, 860, 2358,
                2349, 2341, 2352, 2348, 2342, 2314, 2355, 972, 970, 988, 971, 1008, 983, 991, 982 };
        String[] ss = new String[1];
        TabViewHelper.decodeShorts(getEncodedChars(), 0, 25, 2282);
        // The single permission string is read through getEncodedChars, so this must run after
        // encodedChars is assigned above.
        ss[0] = DecodeHelper.decodeString(getEncodedChars(), 25, 25, 2489);
        cameras = ss;
    }

    /**
     * Hands out encodedChars while ViewHelper.getMaskValue() is zero or more, otherwise null.
     */
    public static short[] getEncodedChars() {
        return ViewHelper.getMaskValue() >= 0 ? encodedChars : null;
    }

	/**
	 * onActivityResult matches this code, 100, to recognise the cropped image coming back from
	 * AcGetImage.
	 */
	private static final int requestCode_portrait = 100;//头像
	public static final int CHANGE_HEAD = 100;
	private RoundImageView imgHead;
	private RelativeLayout rlPortrait;
	private TextView tvUser;
	private RelativeLayout rlPassword;
	/**
	 * Request code for AcChangePassword; onActivityResult treats resultCode 1 from it as a changed
	 * password.
	 */
	private static final int CHANGE_PWD = 10;
	/**
	 * Set when a crop result arrives and cleared only after a successful save; while true,
	 * IsChange reports a change even if every text matches.
	 */
	private boolean isImageChange; //图片是否改变
	/**
	 * Path taken from the "path" extra of the picker result; it is uploaded and copied only while
	 * isImageChange is true.
	 */
	private String cropImgPath; // 图片裁剪路径
	private RelativeLayout rlMarriage,rlGender,rlBirthday;
	private TextView tvGender,tvMarriage,tvBirthday;
	private CheckBox cbApply;
	private DateSelectorTime dateSelectorTime;
	/**
	 * Solar birthday shown in tvBirthday; a null value stops saving in IsInputOK.
	 */
	private Date birthDay;
	private EditText txtName;
	private EditText txtMobile;
	private EditText txtQQ;
	private EditText txtAddress;
	private EditText txtEmail;
	private Button btnLogout;
	private TitleBarView2 title;
    private UserInfo userInfo;
    /**
     * Snapshot of the form taken in initView; IsChange compares the current form against it.
     */
    private String oldUserInfo;
    /**
     * Created in onCreate on the main thread, so bitmaps posted from LoadHeadThred are applied to
     * imgHead on that thread.
     */
    private ShowHeadHandler showHeadHandler;

    /**
     * Static accessors that take the activity as an explicit argument so the nested listener
     * classes can reach its private state; the set ones take a value to store.
     */
    static TextView getTvGender(AcUserDetail activity) {
        return activity.tvGender;
    }

    static void callCopy(AcUserDetail activity, String sourcePath, Context context) {
        activity.copy(sourcePath, context);
    }

    static EditText getTxtMobile(AcUserDetail activity) {
        return activity.txtMobile;
    }

    static EditText getTxtQQ(AcUserDetail activity) {
        return activity.txtQQ;
    }

    static EditText getTxtAddress(AcUserDetail activity) {
        return activity.txtAddress;
    }

    static EditText getTxtEmail(AcUserDetail activity) {
        return activity.txtEmail;
    }

    static TextView getTvMarriage(AcUserDetail activity) {
        return activity.tvMarriage;
    }

    static boolean getIsImageChange(AcUserDetail activity) {
        return activity.isImageChange;
    }

    /**
     * Returns the value just stored, the same as a Java assignment expression.
     */
    static boolean setIsImageChange(AcUserDetail activity, boolean value) {
        return activity.isImageChange = value;
    }

    static String getCropImgPath(AcUserDetail activity) {
        return activity.cropImgPath;
    }

    static UserInfo getUserInfo(AcUserDetail activity) {
        return activity.userInfo;
    }

    static ShowHeadHandler getShowHeadHandler(AcUserDetail activity) {
        return activity.showHeadHandler;
    }

    static RoundImageView getImgHead(AcUserDetail activity) {
        return activity.imgHead;
    }

    static TextView getTvBirthday(AcUserDetail activity) {
        return activity.tvBirthday;
    }

    static TextView getTvUser(AcUserDetail activity) {
        return activity.tvUser;
    }

    static void callShowPortraitDialog(AcUserDetail activity) {
        activity.showPortraitDialog();
    }

    static String setOldUserInfo(AcUserDetail activity, String value) {
        return activity.oldUserInfo = value;
    }

    static EditText getTxtName(AcUserDetail activity) {
        return activity.txtName;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_user_detail);
		userInfo = UserLocal.ReadUser(this);
		if (userInfo == null) {
			// 未登录时没有可看的资料
			finish();
			// Returning here keeps findView and initView from running without a user, and leaves
			// showHeadHandler null for onDestroy to handle.
			return;
		}
		// The handler must exist before initView, which may start LoadHeadThred, and that thread
		// posts to it.
		showHeadHandler = new ShowHeadHandler();
		// findView fills the view fields that initTitle and initView both use, so it has to run
		// first.
		findView();
		initTitle();
		initView();
	}

	private void initView() {
		String[] genders = getResources().getStringArray(R.array.gender_array);
		String[] marriages = getResources().getStringArray(R.array.user_marriage_array);
		tvUser.setText(userInfo.User);
		txtName.setText(userInfo.NickName);
		txtMobile.setText(userInfo.Mobile);
		txtQQ.setText(userInfo.QQ);
		txtAddress.setText(userInfo.Address);
		txtEmail.setText(userInfo.Email);
		// Gender 1 maps to index 0 of gender_array and any other value maps to index 1; for
		// example, Gender 0 shows the second entry. Marriage on the next line follows the same
		// rule.
		tvGender.setText(genders[userInfo.Gender == 1 ? 0 : 1]);
		tvMarriage.setText(marriages[userInfo.Marriage == 1 ? 0 : 1]);
		birthDay = userInfo.solarBirthday;
		// The birthday is shown in lunar form at start; with no birthday the text stays empty.
		tvBirthday.setText(birthDay == null ? "" : DateUtils.getDesLunarDate(this, birthDay));
		cbApply.setChecked(UserLocal.ReadApply(this));
		// 本地没有头像时到服务器取
		if (!UserLocal.ShowMyPortrait(userInfo.User, imgHead, false, userInfo.Gender == 1 ? R.drawable.ic_user_man : R.drawable.ic_user_woman, this)) {
			new LoadHeadThred().start();
		}
		// Taken only after every field and the checkbox are filled, or IsChange would see a
		// difference at once. Example: nickname "a", four empty texts, then gender g, marriage m,
		// birthday b and a ticked box give "a|||||g|m|b|true".
		oldUserInfo = txtName.getText() + "|" + txtMobile.getText() + "|" + txtQQ.getText() + "|" + txtAddress.getText() + "|"
				+ txtEmail.getText() + "|" + tvGender.getText() + "|" + tvMarriage.getText() + "|" + tvBirthday.getText() + "|" + cbApply.isChecked();
		rlPortrait.setOnClickListener(this);
		rlPassword.setOnClickListener(this);
		rlGender.setOnClickListener(this);
		rlMarriage.setOnClickListener(this);
		rlBirthday.setOnClickListener(this);
		btnLogout.setOnClickListener(new LogoutClickListener(this));
		// Chosen dates come back through isOK, because this activity is the selector's listener.
		dateSelectorTime = new DateSelectorTime(this);
		dateSelectorTime.setCalenderListner(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With unsaved edits the back key opens the save dialog and is consumed; otherwise the
		// default handling closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && IsChange()) {
			ShowConfirmDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void findView() {
		imgHead = (RoundImageView) findViewById(R.id.imgHead);
		rlPortrait = (RelativeLayout) findViewById(R.id.rlPortrait);
		tvUser = (TextView) findViewById(R.id.tvUser);
		rlPassword = (RelativeLayout) findViewById(R.id.rlPassword);
		rlMarriage = (RelativeLayout) findViewById(R.id.rlMarriage);
		rlGender = (RelativeLayout) findViewById(R.id.rlGender);
		rlBirthday = (RelativeLayout) findViewById(R.id.rlBirthday);
		tvGender = (TextView) findViewById(R.id.tvGender);
		tvMarriage = (TextView) findViewById(R.id.tvMarriage);
		tvBirthday = (TextView) findViewById(R.id.tvBirthday);
		cbApply = (CheckBox) findViewById(R.id.cbApply);
		txtName = (EditText) findViewById(R.id.tvName);
		txtMobile = (EditText) findViewById(R.id.txtMobile);
		txtQQ = (EditText) findViewById(R.id.txtQQ);
		txtAddress = (EditText) findViewById(R.id.txtAddress);
		txtEmail = (EditText) findViewById(R.id.txtEmail);
		btnLogout = (Button) findViewById(R.id.btnLogout);
		title = (TitleBarView2) findViewById(R.id.title);
	}

	//选择头像弹出框
	private void showPortraitDialog() {
		startActivityForResult(new Intent(this, AcGetImage.class), requestCode_portrait);
	}
	/**
	 * Preselects the stored gender with the same 1 to index 0 mapping; GenderChoiceListener writes
	 * the pick into userInfo at once.
	 */
	public void GetGender () {
		new AlertDialog.Builder(this)
				.setTitle(MyUtil.TranslateChar(getString(R.string.gender), this))
				.setSingleChoiceItems(R.array.gender_array, userInfo.Gender == 1 ? 0 : 1, new GenderChoiceListener(this))
				.show();
	}
	public void GetMarriage () {
		new AlertDialog.Builder(this)
				.setSingleChoiceItems(R.array.user_marriage_array, userInfo.Marriage == 1 ? 0 : 1, new MarriageChoiceListener(this))
				.show();
	}
	public boolean IsInputOK() {
		String email = txtEmail.getText().toString().trim();
		int message = 0;
		if (birthDay == null) {
			message = R.string.code_birthday_empty;
		} else if (!email.equals("") && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			message = R.string.email_malformat;
		}
		if (message != 0) {
			Toast.makeText(this, MyUtil.TranslateChar(getString(message), this), Toast.LENGTH_SHORT).show();
		}
		return message == 0;
	}
	/**
	 * 把上传成功的头像存作该用户的本地头像
	 */
	private void copy(final String sourcePath, final Context context) {
		// The target is the portrait file that UserLocal names for this user, opened anew so old
		// content is replaced.
		FileInputStream in = null;
		FileOutputStream out = null;
		try {
			in = new FileInputStream(sourcePath);
			out = new FileOutputStream(UserLocal.GetUserPortraitFileName(userInfo.User));
			byte[] buffer = new byte[8192];
			int len;
			// Copies in 8192-byte chunks until read returns -1; an exception stops the copy and
			// leaves whatever was already written.
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Both streams are closed in finally whether the copy finished or failed, including
			// when one of them never opened.
			IOUtils.closeQuietly(in);
			IOUtils.closeQuietly(out);
		}
	}
	/**
	 * OK validates and saves through SaveConfirmListener; Cancel closes the screen without saving
	 * through DiscardConfirmListener.
	 */
	public void ShowConfirmDialog () {
		new AlertDialog.Builder(this)
				.setMessage(MyUtil.TranslateChar(getString(R.string.is_save_info), this))
				.setPositiveButton(R.string.ok, new SaveConfirmListener(this))
				.setNegativeButton(R.string.cancel, new DiscardConfirmListener(this))
				.show();
	}
	public boolean IsChange () {
		// Built in the same field order and with the same separator as the snapshot in initView,
		// or equal forms would compare as different.
		String now = txtName.getText() + "|" + txtMobile.getText() + "|" + txtQQ.getText() + "|" + txtAddress.getText() + "|"
				+ txtEmail.getText() + "|" + tvGender.getText() + "|" + tvMarriage.getText() + "|" + tvBirthday.getText() + "|" + cbApply.isChecked();
		return isImageChange || !now.equals(oldUserInfo);
	}
	/**
	 * Both callers run IsInputOK first, so birthDay is non-null here when toLunarDate derives the
	 * lunar Birthday from it.
	 */
	public void ModifyUser() {
		userInfo.NickName = txtName.getText().toString().trim();
		userInfo.Mobile = txtMobile.getText().toString().trim();
		userInfo.QQ = txtQQ.getText().toString().trim();
		userInfo.Address = txtAddress.getText().toString().trim();
		userInfo.Email = txtEmail.getText().toString().trim();
		userInfo.solarBirthday = birthDay;
		userInfo.Birthday = DateUtils.toLunarDate(birthDay);
		// The upload runs in the background; userInfo already holds the new values even if the
		// server rejects them.
		new UpLoadUserInfo().execute();
	}
	/** 选择日历返回 **/
	@Override
	public void isOK(int year, Date selectTime, int result) {
		// the selector hands back the solar date; result 1 means it was shown as a lunar date
		birthDay = selectTime;
		// Whatever the result, birthDay keeps the solar date; result only picks the lunar or solar
		// text for display.
		tvBirthday.setText(result == 1 ? DateUtils.getDesLunarDate(this, selectTime) : DateUtils.getDesDate(this, selectTime));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop is applied only for a RESULT_OK reply that carries an Intent; a cancelled pick
		// keeps the previous portrait and flag.
		if (requestCode == requestCode_portrait && resultCode == RESULT_OK && data != null) {
			// 裁剪好的头像先只作预览，保存时才上传
			cropImgPath = data.getStringExtra("path");
			isImageChange = true;
			imgHead.setImageBitmap(BitmapFactory.decodeFile(cropImgPath));
		} else if (requestCode == CHANGE_PWD && resultCode == 1) {
			// Only the password is reloaded from storage, so unsaved edits to the other fields in
			// userInfo are kept.
			userInfo.Password = UserLocal.ReadUser(this).Password;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rlPortrait) {
			// The picker opens only after PortraitPermissionCallback reports the permissions in
			// cameras as granted.
			PermissionUtils.requestPermissions(this, cameras, false, new PortraitPermissionCallback(this));
		} else if (id == R.id.rlPassword) {
			startActivityForResult(new Intent(this, AcChangePassword.class), CHANGE_PWD);
		} else if (id == R.id.rlGender) {
			GetGender();
		} else if (id == R.id.rlMarriage) {
			GetMarriage();
		} else if (id == R.id.rlBirthday) {
			// Opens on the stored birthday, or on DateUtils.getDefaultBirthday when none is set.
			dateSelectorTime.ShowPop(tvBirthday.getId(), birthDay == null ? DateUtils.getDefaultBirthday() : birthDay, 2);
		}
	}

	@Override
	protected void onDestroy() {
		// Drops any pending portrait message so it is not applied after destroy; the null check
		// covers the early finish in onCreate.
		if (showHeadHandler != null) {
			showHeadHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

    private void initTitle() {
        title.setTxtLeft(MyUtil.TranslateChar(getString(R.string.user_info), this));
        title.setbtnLeftOnclick(new BackClickListener(this));
        // The right button saves through SaveClickListener, which validates before uploading.
        title.addRightBtn(MyUtil.TranslateChar(getString(R.string.ok), this), new SaveClickListener(this));
    }


    /**
     * An inner class, so it reads the enclosing activity's userInfo and showHeadHandler directly.
     */
    class LoadHeadThred extends Thread {
        private static final short[] encodedChars;

        static {
            NativeLoader.load(129);
            encodedChars = new short[] { 3316, 3304, 3304, 3308, 3311, 3238, 3251, 3251, 3304, 3250, 3313, 3321, 3251, 3313,
                    3315, 3320, 3326, 3301, 3312, 3317, 3305 };
        }

        @Override
        public void run() {
            // 下载服务器上的头像（同时存为本地头像），交给 handler 显示
            Bitmap bitmap = UserUtils.GetUserPortrait(userInfo, AcUserDetail.this);
            // Sends message 0 with the bitmap as obj; a null result is sent as well and is ignored
            // by the handler's instanceof check.
            showHeadHandler.obtainMessage(0, bitmap).sendToTarget();
        }
		}

    class ShowHeadHandler extends Handler {
        private static final short[] encodedChars;

            static {
                NativeLoader.load(30);
                encodedChars = new short[] { 2712, 2692, 2692, 2688, 2691, 2762, 2783, 2783, 2692, 2782, 2717, 2709, 2783, 2717,
                        2719, 2708, 2706, 2697, 2716, 2713, 2693 };
            }

        @Override
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first, then only a Bitmap obj replaces the head image.
            super.dispatchMessage(msg);
            if (msg.obj instanceof Bitmap) {
                imgHead.setImageBitmap((Bitmap) msg.obj);
            }
        }
    }

    /**
     * A raw AsyncTask: the Object-typed overrides forward to the typed Void versions below.
     */
    class UpLoadUserInfo extends AsyncTask {
        private static final short[] encodedChars;
        private int code;
        private ProgressDialog dialog;

            static {
                NativeLoader.load(245);
                encodedChars = new short[] { 1250, 1278, 1278, 1274, 1273, 1200, 1189, 1189, 1278, 1188, 1255, 1263, 1189, 1255,
                        1253, 1262, 1256, 1267, 1254, 1251, 1279, 1108, 1111, 1042, 1113, 1106, 1102, 1102, 1107, 1102,
                        1109, 1111, 1110, 1102, 1044, 1044, 1044, 1029, 1031, 1027, 1111, 1044, 1102, 1110, 1027, 1111,
                        1044, 1029, 1105, 1108, 1028, 1111, 1102, 1113, 1106, 1044, 1108, 27752, 20515, 18646, 23635, 25211,
                        25701 };
            }

        @Override
        protected Object doInBackground(Object[] params) {
            return doInBackground(new Void[0]);
        }

        protected Void doInBackground(Void... params) {
            // The crop path is sent only when the image changed, otherwise null; the result code
            // is kept for onPostExecute.
            code = UserUtils.ModifyUser(isImageChange ? cropImgPath : null, userInfo, AcUserDetail.this);
            return null;
        }

        @Override
        protected void onCancelled() {
            // Closes the progress dialog when the task is cancelled, since onPostExecute does not
            // run then.
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            onPostExecute((Void) result);
        }

        /**
         * 1 为保存成功：记下用户信息（和新头像）并返回；其余结果码给出说明
         */
        protected void onPostExecute(Void result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Local storage is written only on success, so a failed save leaves the stored user as
            // it was.
            if (code == UserLoginResultCodeUtils.CODE_SUCCESS) {
                UserLocal.WriteUser(userInfo, AcUserDetail.this);
                UserLocal.WriteApply(cbApply.isChecked(), AcUserDetail.this);
                if (isImageChange) {
                    // The uploaded crop becomes the local portrait, and clearing the flag stops
                    // IsChange from reporting it again.
                    copy(cropImgPath, AcUserDetail.this);
                    isImageChange = false;
                }
                Toast.makeText(AcUserDetail.this, MyUtil.TranslateChar(getString(R.string.user_info_modify_ok), AcUserDetail.this), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("userInfo", userInfo);
                // Result 1 carries the updated UserInfo under "userInfo" for the calling screen.
                setResult(1, intent);
                finish();
            } else {
                // Any other code is turned into a message and the screen stays open with the
                // edits.
                Toast.makeText(AcUserDetail.this, UserLoginResultCodeUtils.GetDes(code, AcUserDetail.this), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Shown on the main thread before the background work starts; it is dismissed in
            // onPostExecute or onCancelled.
            dialog = ProgressDialog.show(AcUserDetail.this, "", MyUtil.TranslateChar(getString(R.string.diaolog_loading), AcUserDetail.this));
        }
    }

    /**
     * Attached to the title bar's left button; it applies the same check as the back key in
     * onKeyDown.
     */
    static class BackClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        BackClickListener(AcUserDetail activity) { outer = activity; }

        @Override
        public void onClick(View view) {
            // 返回：有改动先问是否保存
            if (outer.IsChange()) {
                outer.ShowConfirmDialog();
            } else {
                outer.finish();
            }
        }

        static
        {
            NativeLoader.load(284);
            encodedChars = new short[] { 2287, 2291, 2291, 2295, 2292, 2237, 2216, 2216, 2291, 2217, 2282, 2274, 2216, 2282, 2280, 2275, 2277, 2302, 2283, 2286, 2290 };
        }

        final AcUserDetail outer;

    }

    static class SaveClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        SaveClickListener(AcUserDetail activity) { outer = activity; }

        @Override
        public void onClick(View view) {
            // An invalid form shows a toast from IsInputOK and nothing is uploaded.
            if (outer.IsInputOK()) {
                outer.ModifyUser();
            }
        }

        static
        {
            NativeLoader.load(285);
            encodedChars = new short[] { 682, 694, 694, 690, 689, 760, 749, 749, 694, 748, 687, 679, 749, 687, 685, 678, 672, 699, 686, 683, 695 };
        }

        final AcUserDetail outer;

    }

    static class LogoutClickListener
            implements View.OnClickListener
    {
        private static final short[] encodedChars;

        LogoutClickListener(AcUserDetail activity) { outer = activity; }

        /**
         * 退出登录：删掉本地头像、记下未登录、清空记事的用户，回到上一页
         */
        @Override
        public void onClick(View view) {
            UserInfo userInfo = AcUserDetail.getUserInfo(outer);
            UserLocal.DeletePortrait(userInfo.User);
            // Only the portrait file and the login flag are cleared here, and the note user id is
            // reset to an empty string.
            UserLocal.WriteLogin(false, outer);
            PreferenceUtils.getInstance(outer).setUserId("");
            // Uses the same result 1 as a successful save, but without the userInfo extra.
            outer.setResult(1);
            outer.finish();
        }

        static
        {
            NativeLoader.load(287);
            encodedChars = new short[] { 1619, 1615, 1615, 1611, 1608, 1537, 1556, 1556, 1615, 1557, 1622, 1630, 1556, 1622, 1620, 1631, 1625, 1602, 1623, 1618, 1614 };
        }

        final AcUserDetail outer;

    }

    static class GenderChoiceListener
            implements DialogInterface.OnClickListener
    {
        private static final short[] encodedChars;

        GenderChoiceListener(AcUserDetail activity) { outer = activity; }

        /**
         * The int is the dialog button identifier or item index the framework passes; the activity
         * comes from outer.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 列表是“男、女”，男记为 1
            AcUserDetail.getUserInfo(outer).Gender = which == 0 ? 1 : 0;
            // The label is taken by the same index from the same array, so the text matches the
            // pick and IsChange sees the new value.
            AcUserDetail.getTvGender(outer).setText(outer.getResources().getStringArray(R.array.gender_array)[which]);
            dialog.dismiss();
        }

        static
        {
            NativeLoader.load(289);
            encodedChars = new short[] { 1923, 1951, 1951, 1947, 1944, 2001, 1988, 1988, 1951, 1989, 1926, 1934, 1988, 1926, 1924, 1935, 1929, 1938, 1927, 1922, 1950 };
        }

        final AcUserDetail outer;

    }

    static class MarriageChoiceListener
            implements DialogInterface.OnClickListener
    {
        private static final short[] encodedChars;

        /**
         * Binds to the activity once; every dialog click handled here acts on that same instance
         * through outer.
         */
        MarriageChoiceListener(AcUserDetail activity) { outer = activity; }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 列表是“单身、非单身”，单身记为 1
            AcUserDetail.getUserInfo(outer).Marriage = which == 0 ? 1 : 0;
            // Updates the label from user_marriage_array by the picked index, which also marks the
            // form as changed for IsChange.
            AcUserDetail.getTvMarriage(outer).setText(outer.getResources().getStringArray(R.array.user_marriage_array)[which]);
            dialog.dismiss();
        }

        static
        {
            NativeLoader.load(279);
            encodedChars = new short[] { 2937, 2917, 2917, 2913, 2914, 2859, 2878, 2878, 2917, 2879, 2940, 2932, 2878, 2940, 2942, 2933, 2931, 2920, 2941, 2936, 2916 };
        }

        final AcUserDetail outer;

    }

    static class PortraitPermissionCallback
            implements PermissionUtils.onPermissionInterface
    {
        private static final short[] encodedChars;

        PortraitPermissionCallback(AcUserDetail activity) { outer = activity; }

        @Override
        public void onCompleted(boolean granted) {
            // If the permission is denied nothing happens and the portrait stays as it is.
            if (granted) {
                AcUserDetail.callShowPortraitDialog(outer);
            }
        }

        static
        {
            NativeLoader.load(280);
            encodedChars = new short[] { 1771, 1783, 1783, 1779, 1776, 1721, 1708, 1708, 1783, 1709, 1774, 1766, 1708, 1774, 1772, 1767, 1761, 1786, 1775, 1770, 1782 };
        }

        final AcUserDetail outer;

    }

    static class SaveConfirmListener
            implements DialogInterface.OnClickListener
    {
        private static final short[] encodedChars;

        SaveConfirmListener(AcUserDetail activity) { outer = activity; }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog closes first; if validation then fails, the toast appears and the screen
            // stays open with its edits.
            dialog.dismiss();
            if (outer.IsInputOK()) {
                outer.ModifyUser();
            }
        }

        static
        {
            NativeLoader.load(281);
            encodedChars = new short[] { 3028, 3016, 3016, 3020, 3023, 2950, 2963, 2963, 3016, 2962, 3025, 3033, 2963, 3025, 3027, 3032, 3038, 3013, 3024, 3029, 3017 };
        }

        final AcUserDetail outer;

    }

    static class DiscardConfirmListener
            implements DialogInterface.OnClickListener
    {
        private static final short[] encodedChars;

        DiscardConfirmListener(AcUserDetail activity) { outer = activity; }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Cancel ends the screen without copying the form into userInfo or uploading.
            outer.finish();
        }

        static
        {
            NativeLoader.load(282);
            encodedChars = new short[] { 3308, 3312, 3312, 3316, 3319, 3262, 3243, 3243, 3312, 3242, 3305, 3297, 3243, 3305, 3307, 3296, 3302, 3325, 3304, 3309, 3313 };
        }

        final AcUserDetail outer;

    }
}
