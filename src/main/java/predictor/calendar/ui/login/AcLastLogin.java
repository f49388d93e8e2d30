/*
 * Offers a one-tap sign-in with the platform account that AcUserLogin saved last. onCreate loads
 * that saved information and shows a caption naming the platform, the avatar and the name. The
 * user can log in again with the stored username, password and platform through the live
 * AcUserLogin instance, or reopen AcUserLogin with the aciton_otherLogin action; both paths finish
 * this screen.
 */
package predictor.calendar.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.util.ImageUtil;
import predictor.util.MyUtil;

public class AcLastLogin extends BaseActivity {

	private static final int requestCode_login = 1000;

	private View btn_ok;
	private View btn_other;
	private ImageView iv_portrait;
	private TextView tv_name;
	private TextView tv_title;
	private AcUserLogin.PlatformLoginInfo platformLoginInfo;

	public static final String aciton_otherLogin = "aciton_otherLogin";

	/**
	 * Maps WEIXIN, QQ and SINA to display names. Any other platform leaves the name empty, so the
	 * sentence is built without a platform. A null platform throws here, and the try block in
	 * onCreate catches it.
	 */
	private String getPlatformText()
	{
		String platform = platformLoginInfo.platform;
		String des="";
		if(platform.equals("WEIXIN"))
		{
			des+="微信";
		}else if(platform.equals("QQ"))
		{
			des+="QQ";
		}else if(platform.equals("SINA"))
		{
			des+="微博";
		}
		des="上次使用"+des+"账号登录";
		return MyUtil.TranslateChar(des, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_last_login);
		TitleBarView titleBar=getTitleBar();
		if(isImmersive)
		{
			titleBar.addStatusHeight();
		}
		tv_title=(TextView)findViewById(R.id.tv_title);
		iv_portrait=(ImageView)findViewById(R.id.iv_portrait);
		tv_name=(TextView)findViewById(R.id.tv_name);
		btn_ok=findViewById(R.id.btn_ok);
		btn_other=findViewById(R.id.btn_other);
		platformLoginInfo=AcUserLogin.getPlatformLoginInfo(this);

		// Each field is set in its own try block, so a failure in one, such as missing saved
		// information, leaves only that view unfilled.
		try {
			tv_title.setText(getPlatformText());
		}catch (Exception e){}
		try {
			ImageUtil.loadImageHeadAsync(platformLoginInfo.portrait, iv_portrait);
		}catch (Exception e){}
		try {
			tv_name.setText(platformLoginInfo.name);
		}catch (Exception e){}

		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Needs AcUserLogin.instence to be set; the saved credentials are passed on
				// unchanged.
				AcUserLogin.instence.Login(true,platformLoginInfo.username,platformLoginInfo.password,platformLoginInfo.platform);
				finish();
			}
		});
		btn_other.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(AcLastLogin.this,AcUserLogin.class);
				intent.setAction(aciton_otherLogin);
				startActivity(intent);
				finish();
			}
		});
	}


}
