/*
 * Dialog that offers two rows and reports the choice as an index to a DialogListener before
 * closing. The index is 0 for ll_female and 1 for ll_male. The listener is called directly on
 * click, so setDialogListener has to be called before a row can be tapped.
 */
package predictor.calendar.ui.number;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import predictor.calendar.R;

public class SexSelectorDialog extends DialogFragment implements View.OnClickListener {

    private LinearLayout ll_female;
    private LinearLayout ll_male;
    private DialogListener dialogListener;

    public void init(View contentView) {
        ll_female = (LinearLayout) contentView.findViewById(R.id.ll_female);
        ll_male = (LinearLayout) contentView.findViewById(R.id.ll_male);
        ll_female.setOnClickListener(this);
        ll_male.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The index passed to ok is the contract with the caller: 0 means ll_female and 1 means
        // ll_male.
        if (v.getId() == R.id.ll_female) {
            dialogListener.ok(0);
        } else if (v.getId() == R.id.ll_male) {
            dialogListener.ok(1);
        }
        // The dialog is dismissed after every handled click, right after the listener is told the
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
        // The inflated layout is wired up by init before it is returned, so both rows respond to
        // taps.
        View v = inflater.inflate(R.layout.dialog_number_sex, container);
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
