/*
 * Runs a password-recovery screen: the user enters a user name and an email address, the input is
 * checked, and the request is sent in the background. onCreate runs findView, initTitle and
 * InitView in that order, because the later two dereference the view fields that findView binds.
 * OnClick validates through IsInputOK before it starts a FindPassword task. FindPassword shows a
 * progress dialog, calls UserUtils.GetPassword and then toasts the result code. TxtWatch and
 * OnFocus together decide when each field's clear button is visible.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserUtils;
import predictor.util.MyUtil;
import predictor.util.UserLoginResultCodeUtils;

public class AcForgetPassword extends BaseActivity{

	private static final short[] encodedChars;
	private TitleBarView2 title;
	private EditText edUserName,edEmail;
	private ImageButton btnUserClose,btnEmailClose;
	private Button btnEnsure;

	static {
		StringUtils.registerNatives(299);
		encodedChars = new short[]{2118, 2138, 2138, 2142, 2141, 2068, 2049, 2049, 2138, 2048, 2115, 2123, 2049, 2115, 2113,
				2122, 2124, 2135, 2114, 2119, 2139};
	}

	/**
	 * These static accessors let code that only holds an AcForgetPassword instance reach its
	 * private inputs and clear buttons. They return whatever the fields hold at the time, which is
	 * null until findView has run in onCreate.
	 */
	static EditText getEdUserName(AcForgetPassword activity) {
		return activity.edUserName;
	}

	static EditText getEdEmail(AcForgetPassword activity) {
		return activity.edEmail;
	}

	static ImageButton getBtnUserClose(AcForgetPassword activity) {
		return activity.btnUserClose;
	}

	static ImageButton getBtnEmailClose(AcForgetPassword activity) {
		return activity.btnEmailClose;
	}

	/**
	 * Binds the fields from R.layout.ac_forget_password, so it must run after setContentView and
	 * before anything that uses them.
	 */
	private void findView() {
		title = (TitleBarView2) findViewById(R.id.title);
		edUserName = (EditText) findViewById(R.id.edUserName);
		edEmail = (EditText) findViewById(R.id.edEmail);
		btnUserClose = (ImageButton) findViewById(R.id.btnUserClose);
		btnEmailClose = (ImageButton) findViewById(R.id.btnEmailClose);
		btnEnsure = (Button) findViewById(R.id.btnEnsure);
	}

	private void initTitle() {
		// The title text goes through MyUtil.TranslateChar, the same conversion used for the
		// validation toasts and the success toast.
		title.setTxtLeft(MyUtil.TranslateChar(getString(R.string.forget_password), this));
		title.setbtnLeftOnclick(new BackClickListener(this));
	}

	private void InitView() {
		// Each field gets its own TxtWatch tied to its clear button. A single OnFocus and a single
		// OnClick are shared, and they tell the views apart by identity or by id.
		edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
		edEmail.addTextChangedListener(new TxtWatch(btnEmailClose));
		OnFocus onFocus = new OnFocus();
		edUserName.setOnFocusChangeListener(onFocus);
		edEmail.setOnFocusChangeListener(onFocus);
		// Both clear buttons start hidden because both fields start empty; the watchers and the
		// focus listener reveal them later.
		btnUserClose.setVisibility(View.INVISIBLE);
		btnEmailClose.setVisibility(View.INVISIBLE);
		OnClick onClick = new OnClick();
		btnEnsure.setOnClickListener(onClick);
		btnUserClose.setOnClickListener(onClick);
		btnEmailClose.setOnClickListener(onClick);
	}

	/**
	 * The checks run in order and only the first failure is reported. For example, a blank name
	 * together with the email "abc" toasts only code_user_empty. Both values are trimmed first, so
	 * "  " counts as empty. Zero stands for no error, which works because Android resource IDs are
	 * never zero.
	 */
	public boolean IsInputOK() {
		String email = edEmail.getText().toString().trim();
		int message = 0;
		if (edUserName.getText().toString().trim().equals("")) {
			message = R.string.code_user_empty;
		} else if (email.equals("")) {
			message = R.string.email_not_empty;
		} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			message = R.string.email_malformat;
		}
		if (message != 0) {
			Toast.makeText(this, MyUtil.TranslateChar(getString(message), this), Toast.LENGTH_SHORT).show();
		}
		return message == 0;
	}

	/**
	 * A new FindPassword is created on every call because an AsyncTask instance can be executed
	 * only once.
	 */
	public void GetPassword() {
		new FindPassword().execute();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_forget_password);
		findView();
		initTitle();
		InitView();
	}
	
	/**
	 * Shared by the confirm button and both clear buttons, it dispatches on the view id. The
	 * request is only sent when IsInputOK returns true.
	 */
	class OnClick implements View.OnClickListener {
		private static final short[] encodedChars;

		static {
			StringUtils.registerNatives(125);
			encodedChars = new short[]{756, 744, 744, 748, 751, 678, 691, 691, 744, 690, 753, 761, 691, 753, 755, 760, 766,
					741, 752, 757, 745};
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btnEnsure) {
				if (IsInputOK()) {
					GetPassword();
				}
			} else if (id == R.id.btnUserClose) {
				// Emptying the field fires TxtWatch.onTextChanged with a length of 0, which hides
				// this same clear button.
				edUserName.setText("");
			} else if (id == R.id.btnEmailClose) {
				edEmail.setText("");
			}
		}
	}
	
	/**
	 * Sends the trimmed user name and email through UserUtils.GetPassword off the main thread. It
	 * then shows the outcome on the main thread and closes the progress dialog.
	 */
	class FindPassword extends AsyncTask<Void, Void, Void>{
		private static final short[] encodedChars;

		/**
		 * Written in doInBackground and read in onPostExecute; AsyncTask runs these in order, so
		 * the value is visible when it is read.
		 */
		private int code;
		
		/**
		 * Created in onPreExecute and dismissed on completion or on cancellation, which is why
		 * both places check it for null.
		 */
		private ProgressDialog dialog;

		static {
			StringUtils.registerNatives(51);
			encodedChars = new short[]{2727, 2747, 2747, 2751, 2748, 2805, 2784, 2784, 2747, 2785, 2722, 2730, 2784, 2722,
					2720, 2731, 2733, 2742, 2723, 2726, 2746, 1494, 1495, 1426, 1412, 1487, 1428, 1486, 1487, 1495,
					1495, 1486, 1492, 1489, 1413, 1492, 1492, 1497, 1497, 1428, 1411, 1428, 1487, 1488, 1494, 1410,
					1486, 1486, 1428, 1486, 1491, 1494, 1495, 1428, 1495, 1412, 1411, 1428, 1486, 1490, 26641, 21594,
					24844, 21932, 22708, 31603, 860, 860, 860};
		}
		
		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(AcForgetPassword.this, "", MyUtil.TranslateChar(getString(R.string.diaolog_loading), AcForgetPassword.this));
		}

		@Override
		protected void onCancelled() {
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			code = UserUtils.GetPassword(edUserName.getText().toString().trim(), edEmail.getText().toString().trim(), AcForgetPassword.this);
			return null;
		}

		/**
		 * 1 为已把密码发到该邮箱；其余结果码给出说明
		 */
		@Override
		protected void onPostExecute(Void result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			// On success a long toast is shown and the page closes. Any other code leaves the
			// fields as entered and shows the description that GetDes gives for that code.
			if (code == UserLoginResultCodeUtils.CODE_SUCCESS) {
				Toast.makeText(AcForgetPassword.this, MyUtil.TranslateChar(getString(R.string.get_password_ok), AcForgetPassword.this), Toast.LENGTH_LONG).show();
				finish();
			} else {
				Toast.makeText(AcForgetPassword.this, UserLoginResultCodeUtils.GetDes(code, AcForgetPassword.this), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Each instance controls the one clear button passed to its constructor; only onTextChanged
	 * does anything.
	 */
	class TxtWatch implements TextWatcher{
		private static final short[] encodedChars;

		static {
			StringUtils.registerNatives(307);
			encodedChars = new short[]{1432, 1412, 1412, 1408, 1411, 1482, 1503, 1503, 1412, 1502, 1437, 1429, 1503, 1437,
					1439, 1428, 1426, 1417, 1436, 1433, 1413};
		}

		public TxtWatch(ImageButton btnClose) {
			super();
			this.btnClose = btnClose;
		}

		private ImageButton btnClose;

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start,
				int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// For example, deleting the last character leaves a length of 0 and hides the button,
			// while typing one character shows it again.
			btnClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	class OnFocus implements View.OnFocusChangeListener{
		private static final short[] encodedChars;

		static {
			StringUtils.registerNatives(203);
			encodedChars = new short[]{477, 449, 449, 453, 454, 399, 410, 410, 449, 411, 472, 464, 410, 472, 474, 465, 471,
					460, 473, 476, 448};
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// 只有获得焦点且有内容的输入框显示清除按钮
			ImageButton btnClose = v == edUserName ? btnUserClose : btnEmailClose;
			btnClose.setVisibility(hasFocus && ((EditText) v).getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * A static class that reaches the activity only through its explicit field; tapping the title
	 * bar's back button finishes the activity.
	 */
	static class BackClickListener
			implements View.OnClickListener
	{
		private static final short[] encodedChars;
		// referenced by the native implementation
		final AcForgetPassword activity;

		static
		{
			StringUtils.registerNatives(130);
			encodedChars = new short[]{1756, 1728, 1728, 1732, 1735, 1678, 1691, 1691, 1728, 1690, 1753, 1745, 1691, 1753, 1755,
					1744, 1750, 1741, 1752, 1757, 1729};
		}

		BackClickListener(AcForgetPassword password)
		{
			activity = password;
		}

		public void onClick(View view)
		{
			activity.finish();
		}
	}
}
