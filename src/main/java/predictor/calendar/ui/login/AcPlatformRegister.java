/*
 * Completes registration for an account that arrived from a third-party platform login. The
 * platform id, nickname, gender and avatar come from the Intent extras, and the user only picks a
 * birthday, lunar or solar, in DateSelectorTime. On OK, a UserInfo is built and UpLoadUserInfo
 * registers it in the background. On success, the user is stored locally as logged in, the result
 * goes back to the caller, and the user's notes are fetched from the server and merged into the
 * local database through the handler.
 */
package predictor.calendar.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.myview.DateSelectorTime;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcPlatformRegister extends BaseActivity {


	private Button btn_ok;
	private TextView tv_register_birthday;
	/**
	 * birthday holds the picked date; isLunar only decides whether setBirthday shows it as a lunar
	 * or a solar date.
	 */
	private Date birthday=DateUtils.getDefaultBirthday();
	private boolean isLunar=true;
	/**
	 * Set to true as soon as OK passes validation, before the server answers. finish() reads it to
	 * decide whether to warn that registration is unfinished.
	 */
	private boolean isRegister;

	private void setBirthday()
	{
		if(isLunar)
		{
			tv_register_birthday.setText(DateUtils.getDesLunarDate(this, birthday));
		}else{
			tv_register_birthday.setText(DateUtils.getDesDate(this, birthday));
		}
	}


	private void showBirthdayDialog()
	{
		final DateSelectorTime dateSelectorTime=new DateSelectorTime(this);
		dateSelectorTime.show(tv_register_birthday.getId(), birthday,isLunar);
		dateSelectorTime.setTitle(MyUtil.TranslateChar("选择出生日期",this));
		// The dialog can switch calendar mode, so isLunar is read back from it together with the
		// date before the text is redrawn.
		dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
			@Override
			public void onCalender(int id, Date date) {
				isLunar = dateSelectorTime.isLunar();
				birthday = date;
				setBirthday();
			}
		});
	}


	public static final String intent_id = "intent_id";
	public static final String intent_name = "intent_name";
	public static final String intent_gender = "intent_gender";
	public static final String intent_platform = "intent_platform";
	public static final String intent_portrait = "intent_portrait";

	private String  id_2 ;
	private String  name;
	private String  gender;
	private String  portrait;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_platform_register);
		TitleBarView titleBar=getTitleBar();
		if(isImmersive)
		{
			titleBar.addStatusHeight();
		}
		Intent intent=getIntent();
		id_2=intent.getStringExtra(intent_id);
		name=intent.getStringExtra(intent_name);
		gender=intent.getStringExtra(intent_gender);
		portrait=intent.getStringExtra(intent_portrait);
		tv_register_birthday=(TextView)findViewById(R.id.et_register_birthday);
		tv_register_birthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showBirthdayDialog();
			}
		});

		btn_ok=(Button)findViewById(R.id.btn_ok);
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String birthdayText=tv_register_birthday.getText().toString();
				// Checks only the displayed text, not the birthday field.
				if(birthdayText==null||birthdayText.equals(""))
				{
					Toast.makeText(AcPlatformRegister.this,MyUtil.TranslateChar("请输入生日", AcPlatformRegister.this),Toast.LENGTH_LONG).show();
					return;
				}
				UserInfo userInfo=new UserInfo();
				// The platform id serves as both the user name and the password.
				userInfo.User=id_2;
				userInfo.Password=id_2;
				userInfo.NickName=name;
				// Birthday holds the lunar conversion, while solarBirthday keeps the Date that was
				// picked.
				userInfo.Birthday= DateUtils.toLunarDate(birthday);
				userInfo.solarBirthday=birthday;
				userInfo.Marriage = 1;
				// A gender of "1" maps to 1; any other value, including "0", maps to 0.
				userInfo.Gender= gender.equals("1")?1:0;
				userInfo.RealName="";
				userInfo.Address="";
				userInfo.Email="";
				userInfo.QQ="";
				userInfo.Mobile="";
				isRegister=true;
				Register(false, userInfo, name, portrait);
			}
		});
	}


	/**
	 * Shows the "unfinished" toast on every exit, including Back, unless OK already set
	 * isRegister.
	 */
	@Override
	public void finish() {
		super.finish();
		if(!isRegister)
		{
			Toast.makeText(this,MyUtil.TranslateChar("注册未完成",this),Toast.LENGTH_LONG).show();
		}
	}

	private UserInfo userInfo;



	/**
	 * Stores the UserInfo in a field where UpLoadUserInfo reads it, then starts that task.
	 */
	public void Register(boolean needAttention, UserInfo userInfo, String nickName, String avatar) {
		this.userInfo = userInfo;
		new UpLoadUserInfo().execute();

	}

	/**
	 * Created without a Looper, so it is bound to the thread that builds the activity, the main
	 * thread. The database merge for what == 39321 runs there, fed by the network callback.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 39321)
			{
				List<CalendarNoteDataBean> listFromJson = new ArrayList<CalendarNoteDataBean>();

				MyNoteDataHelper myNoteDataHelper = MyNoteDataHelper.newinstance(AcPlatformRegister.this);
				List<CalendarNoteDataBean> lisFromSqlByUserId = myNoteDataHelper.QueryAllNoteData(PreferenceUtils.getInstance(AcPlatformRegister.this).getUserId());
				listFromJson = JsonUtils.PutJsonToList(AcPlatformRegister.this, msg.obj+"");
				// With no local notes for this user, the server notes are inserted as they are;
				// otherwise they are compared with the local list.
				if (lisFromSqlByUserId.size() == 0)
				{
					DataWithServerUtils.AddServerDataToLocalDatabase(AcPlatformRegister.this, listFromJson);
				} else{
					DataWithServerUtils.ServerDataCompareToLocalData(AcPlatformRegister.this, listFromJson, lisFromSqlByUserId);
				}
			}
		};
	};

	/**
	 * Requests the notes of the user id stored in PreferenceUtils, so it must run after setUserId,
	 * as onPostExecute does. Network failures are ignored.
	 */
	public void LoadDataFromServer(final Context c)
	{
		Map<String, String> para = new HashMap<String, String>();
		para.put("UserName",PreferenceUtils.getInstance(c).getUserId());
		OkHttpUtils.post(ConfigId.NoteRecordUrl, para, new okhttp3.Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if(response.isSuccessful())
				{
					// OkHttp calls back on a worker thread, so the body string is passed to the
					// handler instead of touching the database or the UI here.
					handler.obtainMessage (39321, response.body().string()).sendToTarget();
					response.body().close();
				}else
				{
					handler.post(new Runnable() {
						@Override
						public void run() {
							ToasUtils.show(c, "数据异常");
						}
					});
				}
				response.body().close();
			}
		});
	}



	/**
	 * Runs UserUtils.RegisterUser off the UI thread and keeps its result code for onPostExecute,
	 * which runs on the UI thread.
	 */
	class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
		private int code;
		private ProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(AcPlatformRegister.this, "", "正在保存数据");
		}

		@Override
		protected Void doInBackground(Void... params) {
			code = UserUtils.RegisterUser(userInfo, AcPlatformRegister.this);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (dialog != null) dialog.dismiss();
			// Code 1 means success; any other code is turned into a message by
			// UserLoginResultCodeUtils.
			if (code == 1) {
				// setUserId must come before LoadDataFromServer, which reads the id back from
				// PreferenceUtils.
				PreferenceUtils.getInstance(AcPlatformRegister.this).setUserId(userInfo.User);
				LoadDataFromServer(AcPlatformRegister.this);
				UserLocal.WriteLogin(true, AcPlatformRegister.this);
				UserLocal.WriteUser(userInfo, AcPlatformRegister.this);
				UserLocal.WriteApply(true, AcPlatformRegister.this);

				Intent intent = new Intent();
				intent.putExtra("userInfo", userInfo);
				// Result code 1 with the "userInfo" extra tells the caller that registration
				// succeeded. Because isRegister is true, finish() skips its warning.
				setResult(1, intent);
				finish();
				Toast.makeText(AcPlatformRegister.this, R.string.register_ok, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(AcPlatformRegister.this, UserLoginResultCodeUtils.GetDes(code, AcPlatformRegister.this), Toast.LENGTH_SHORT).show();
			}
		}
	}

}
