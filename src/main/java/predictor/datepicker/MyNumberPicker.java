/*
 * A NumberPicker that shows a string list, with each entry passed through MyUtil.TranslateChar for
 * display. It reports the chosen entry through MyOnselectListner after converting it with
 * Translation.ToSimple. setData sets the value range to the list indices and attaches the change
 * listener, so no selection is reported before setData runs. The listener object itself may be set
 * before or after that call.
 */
package predictor.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.util.MyUtil;
import predictor.utilies.Translation;

public class MyNumberPicker extends NumberPicker {
    private MyOnselectListner myOnselectListner;

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPicker(Context context) {
        super(context);
    }

    private void setOnValueChanged() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnValueChangedListener(new OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (myOnselectListner != null) {
                    // newVal indexes the displayed array directly because setData fixes the
                    // minimum at 0.
                    String value = picker.getDisplayedValues()[newVal];
                    myOnselectListner.onSelect(Translation.ToSimple(value));
                }
            }
        });
    }

    public interface MyOnselectListner {
        void onSelect(String str);
    }

    public void setData(List<String> list) {
        String[] mData = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            mData[i] = MyUtil.TranslateChar(list.get(i), getContext());
        }
        try {
            setMinValue(0);
            setMaxValue(list.size() - 1);
            setDisplayedValues(mData);
            setOnValueChanged();
        } catch (Exception e) {
            setValue(0);
            setDisplayedValues(mData);
            setOnValueChanged();
        }
    }

    public void setMyOnSelectListener(MyOnselectListner listener) {
        myOnselectListner = listener;
    }

    public void setSelected(int position) {
        // position is a list index, since values run from 0 to list.size() - 1.
        setValue(position);
    }
}
