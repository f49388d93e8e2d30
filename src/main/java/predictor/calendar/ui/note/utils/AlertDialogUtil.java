/*
 * A dialog that inflates a fixed layout and fills its two buttons, tip text and message from
 * values set beforehand. The setters only store fields, and onCreate runs initView, which copies
 * them onto the views, so values must be set before the dialog is first shown to take effect.
 */
package predictor.calendar.ui.note.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import predictor.calendar.R;

public class AlertDialogUtil extends AlertDialog {
	private Button btnPositive, btnNegative;
	private TextView tips,messege;
	private boolean tipLeft;
	private String btnPositiveValue,btnNegativeValue,messegeValue,tipValue;
	private View.OnClickListener positiveListener,negativeListener;
	public AlertDialogUtil(Context context, int theme) {
		super(context, theme);
	}
	
	private void initView(){
		btnPositive = (Button) findViewById(R.id.DialogBtnOk);
		btnNegative = (Button) findViewById(R.id.DialogBtnCancel);
		tips = (TextView) findViewById(R.id.tips);
		messege = (TextView) findViewById(R.id.messege);
		// A null or blank label leaves the layout's own button text in place and attaches no click
		// listener here.
		if (!isNullEmptyBlank(btnPositiveValue)) {
			btnPositive.setText(btnPositiveValue);
			btnPositive.setOnClickListener(positiveListener);
		}
		
		if (!isNullEmptyBlank(btnNegativeValue)) {
			btnNegative.setText(btnNegativeValue);
			btnNegative.setOnClickListener(negativeListener);
		}

		if (!isNullEmptyBlank(tipValue)) {
			tips.setText(tipValue);
		}
		
		if (!isNullEmptyBlank(messegeValue)) {
			messege.setText(messegeValue);
		}
		// tipLeft only changes the message's alignment; the tip view keeps the gravity from its
		// layout.
		if (tipLeft) {
			messege.setGravity(Gravity.LEFT);
		} else {
			messege.setGravity(Gravity.CENTER_HORIZONTAL);
		}
	}
	/**
	 * True for null, "" or text that trim() reduces to empty, such as a string of spaces and tabs.
	 */
	private static boolean isNullEmptyBlank(String s) {
		if (s == null || "".equals(s) || "".equals(s.trim()))
			return true;
		return false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_note_exit_dialog_item_view);
		initView();
	}
    public void setBtnNegativeValue(String btnNegativeValue) {
        this.btnNegativeValue = btnNegativeValue;
    }
    public void setBtnPositiveValue(String btnPositiveValue) {
        this.btnPositiveValue = btnPositiveValue;
    }
    public void setMessegeValue(String messegeValue) {
        this.messegeValue = messegeValue;
    }
    public void setPositiveClickListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }
    public void setNegativeClickListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }
    public void setTipLeft(boolean tipLeft) {
        this.tipLeft = tipLeft;
    }
    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }
}
