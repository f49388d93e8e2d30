/*
 * Shows a dialog with a title, a text field, a character counter and OK/Cancel buttons, sized to
 * 90% of the screen width. A text watcher keeps the counter as "length/limit" and disables and
 * greys OK whenever the text is over the limit. OK passes the current text to an optional listener
 * and then dismisses; Cancel only dismisses. Every dismissal hides the keyboard first and then
 * forwards to a separately stored listener.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;

public class EditTextDialog extends Dialog {
	private LayoutInflater inflater;
	private TextView title, count;
	private EditText editText;
	private Button btnOk, btnCancel;
	private OnOkClickListener onOkClickListener;
	private DialogInterface.OnDismissListener onDismissListener;
	/**
	 * textNum starts at 0, so until setTextNum is called any typed character disables OK.
	 */
	private int textNum, curTextNum;

	public EditTextDialog(final Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		inflater = LayoutInflater.from(getContext());
		View rootView = inflater.inflate(R.layout.edittext_dialog_layout, null);
		int width = (int) (DisplayUtil.getDisplaySize(context).width * 0.9);
		setContentView(rootView, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

		title = (TextView) rootView.findViewById(R.id.title);
		editText = (EditText) rootView.findViewById(R.id.editText);
		count = (TextView) rootView.findViewById(R.id.count);
		btnOk = (Button) rootView.findViewById(R.id.btnOk);
		btnCancel = (Button) rootView.findViewById(R.id.btnCancel);

		btnOk.setOnClickListener(onClickListener);
		btnCancel.setOnClickListener(onClickListener);

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				curTextNum = editable.length();

				count.setText(editable.length() + "/" + textNum);
				// For example, a limit of 10 with 12 characters shows "12/10" and disables OK;
				// deleting back to 10 re-enables it.
				if (curTextNum > textNum) {
					btnOk.setEnabled(false);
					btnOk.setTextColor(0xFFBDBDBD);
				} else {
					btnOk.setEnabled(true);
					btnOk.setTextColor(getContext().getResources().getColor(R.color.txt_red));
				}
			}
		});

		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// This takes the dialog's single dismiss-listener slot for hiding the keyboard, so callers
		// add their own listener through setOnDismissListener1; calling the base
		// setOnDismissListener would replace the keyboard hiding.
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				InputMethodUtils.hideKeyboard(getContext(), context);
				if (onDismissListener != null)
					onDismissListener.onDismiss(dialogInterface);
			}
		});
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.btnOk:
					// The text is read before dismiss(), and the dialog closes whether or not a
					// listener is set.
					if (onOkClickListener != null)
						onOkClickListener.onOkClick(view, editText.getText().toString());
					dismiss();
					break;
				case R.id.btnCancel:
					dismiss();
					break;
			}
		}
	};

	public void setEditText(CharSequence charSequence) {
		editText.setText(charSequence);
	}

	public void setEditTextHint(String hint) {
		editText.setHint(hint);
	}

	public void setOnDismissListener1(DialogInterface.OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

	public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
		this.onOkClickListener = onOkClickListener;
	}

	public void setTextNum(int num) {
		// The watcher only runs when the text changes, so the counter and OK state are refreshed
		// here, including for text set before the limit.
		textNum = num;
		count.setText(editText.length() + "/" + textNum);
		boolean withinLimit = editText.length() <= textNum;
		btnOk.setEnabled(withinLimit);
		btnOk.setTextColor(withinLimit ? getContext().getResources().getColor(R.color.txt_red) : 0xFFBDBDBD);
	}

	public void setTitle(String titleStr1) {
		title.setText(titleStr1);
	}

	public interface OnOkClickListener {
		void onOkClick(View view, String text);
	}
}
