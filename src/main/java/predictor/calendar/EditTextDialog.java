/*
 * Shows a title-less dialog with a title, a text box, a length counter and OK/Cancel buttons,
 * sized to nine tenths of the display width. A text watcher keeps the counter as current length
 * over the limit. It disables OK while the text is longer than the limit. OK hands the text to the
 * registered listener and closes, and every dismissal hides the soft keyboard.
 */
package predictor.calendar;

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

import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;

public class EditTextDialog extends Dialog {
    private LayoutInflater inflater;
    private TextView count, title;
    private Button btnCancel, btnOk;
    private EditText editText;
    /**
     * Character limit shown in the counter. It stays 0 until setTextNum is called, so any typed
     * text disables OK before then.
     */
    private int textNum;
    private int curTextNum;
    private OnOkClickListener onOkClickListener;

    public EditTextDialog(final Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.edittext_dialog_layout, null);
        int width = (int) (DisplayUtil.getDisplaySize(context).width * 0.9);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);
        title = (TextView) view.findViewById(R.id.title);
        editText = (EditText) view.findViewById(R.id.editText);
        count = (TextView) view.findViewById(R.id.count);
        btnOk = (Button) view.findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
        editText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                curTextNum = s.length();
                count.setText(s.length() + "/" + textNum);
                // Over the limit, OK is greyed and disabled; at or under it, OK is re-enabled in
                // the red theme colour. With a limit of 10, 11 characters disable it and 10 allow
                // it.
                if (curTextNum > textNum) {
                    btnOk.setEnabled(false);
                    btnOk.setTextColor(0xffbdbdbd);
                } else {
                    btnOk.setEnabled(true);
                    btnOk.setTextColor(getContext().getResources().getColor(
                            R.color.txt_red));
                }
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Runs on every dismissal, whether from OK, Cancel, back or an outside touch, since
        // cancelling also dismisses.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodUtils.hideKeyboard(getContext(), context);
            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The listener runs before dismiss, so it reads the text while the dialog still shows.
            // With no listener, OK just closes.
            if (id == R.id.btnOk) {
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick(v, editText.getText()
                            .toString());
                }
                dismiss();
            } else if (id == R.id.btnCancel) {
                dismiss();
            }
        }
    };

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setOnOkClickListener(OnOkClickListener l) {
        onOkClickListener = l;
    }

    public void setTextNum(int num) {
        this.textNum = num;
        // Refreshes the counter at once, because the watcher only updates it when the text
        // changes.
        count.setText(editText.length() + "/" + textNum);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public interface OnOkClickListener {
        void onOkClick(View v, String str);
    }
}
