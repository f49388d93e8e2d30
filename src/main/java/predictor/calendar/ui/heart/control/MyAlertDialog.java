/*
 * Dialog that inflates its own layout and wires a single text button. The setters only store the
 * button text and click handler; onCreate applies them, so both must be set before the first
 * show().
 */
package predictor.calendar.ui.heart.control;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import predictor.calendar.R;

public class MyAlertDialog extends AlertDialog {
	private TextView ok;
	private String ok_value;
	private View.OnClickListener okListener;

	public MyAlertDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	private void initView() {
		ok = (TextView) findViewById(R.id.heart_dialog_ok);

		// Without a stored value, the layout's own button text is kept.
		if (ok_value != null) ok.setText(ok_value);
		ok.setOnClickListener(okListener);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heart_dialog_item_view);
		initView();
	}

	public void setButtonTv(String ok) {
		// A null argument is ignored, leaving any earlier text in place.
		if (ok != null) {
			ok_value = ok;
		}
	}

	public void setPositiveClickListener(
			View.OnClickListener Listener) {
		okListener = Listener;
	}

}
