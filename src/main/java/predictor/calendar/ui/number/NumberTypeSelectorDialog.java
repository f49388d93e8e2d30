/*
 * Dialog with three rows that reports the tapped row as an index to a DialogListener and then
 * closes. The index is 0 for ll_phone, 1 for ll_cat and 2 for ll_QQ. setDialogListener must be
 * called before any row is tapped, because onClick calls the listener directly.
 */
package predictor.calendar.ui.number;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import predictor.calendar.R;

public class NumberTypeSelectorDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout ll_QQ;
    private LinearLayout ll_cat;
    private LinearLayout ll_phone;
    private DialogListener dialogListener;

    public void init(View contentView) {
        ll_phone = (LinearLayout) contentView.findViewById(R.id.ll_phone);
        ll_cat = (LinearLayout) contentView.findViewById(R.id.ll_cat);
        ll_QQ = (LinearLayout) contentView.findViewById(R.id.ll_QQ);
        ll_phone.setOnClickListener(this);
        ll_cat.setOnClickListener(this);
        ll_QQ.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The index passed to ok identifies the row. Callers map 0, 1 and 2 back to ll_phone,
        // ll_cat and ll_QQ.
        if (v.getId() == R.id.ll_phone) {
            dialogListener.ok(0);
        } else if (v.getId() == R.id.ll_cat) {
            dialogListener.ok(1);
        } else if (v.getId() == R.id.ll_QQ) {
            dialogListener.ok(2);
        }
        // The dialog closes after any click it handles, once the listener has been told the
        // choice.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // init must run on the inflated view so the three rows get their click listeners before
        // the view is returned.
        View v = inflater.inflate(R.layout.dialog_number_type, container);
        init(v);
        return v;
    }

    public void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    public interface DialogListener {
        void ok(int pos);
    }
}
