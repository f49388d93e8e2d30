/*
 * A NumberPicker that shows a list of strings, converted to traditional characters when
 * CommonData.isTrandition() is true. setData maps indices 0 to size-1 onto the strings, and
 * setSelected picks an index.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class MyNumberPicker extends NumberPicker {
	public MyNumberPicker(Context context) {
		super(context);
	}

	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String fanyi(String s) {
		if (CommonData.isTrandition()) {
			s = Translation.ToTradition(s);
		}
		return s;
	}

	/**
	 * Only makes the picker focusable, including in touch mode.
	 */
	private void setOnValueChanged() {
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void setData(List<String> data) {
		this.setInputTextBackgroundColor(0xFFFFB8B7);
		String[] arrStr = new String[data.size()];
		for (int i = 0; i < data.size(); i++) {
			String in = fanyi(data.get(i));
			arrStr[i] = in;
		}
		try {
			setMinValue(0);
			setMaxValue(data.size() - 1);
			setDisplayedValues(arrStr);// 必须放于setMinValue、Max后面
			setOnValueChanged();
		} catch (Exception e) {
			setValue(0);
			setDisplayedValues(arrStr);// 必须放于setMinValue、Max后面
			setOnValueChanged();
		}
	}

	public void setSelected(int i) {
		setValue(i);
	}
}
