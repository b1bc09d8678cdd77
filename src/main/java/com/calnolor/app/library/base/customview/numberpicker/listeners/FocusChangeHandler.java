/*
 * Commits the display's text when it loses focus: a number within range is applied and reported as
 * MANUAL, otherwise the display is reset to the stored value.
 */
package com.calnolor.app.library.base.customview.numberpicker.listeners;

import android.view.View;
import android.widget.TextView;

import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;

public class FocusChangeHandler implements View.OnFocusChangeListener {

	NumberPicker picker;

	public FocusChangeHandler(NumberPicker picker) {
		this.picker = picker;
	}

	/**
	 * Nothing happens on gaining focus. The value is read back after setValue because setValue
	 * rejects out-of-range input without throwing.
	 */
	@Override public void onFocusChange(View view, boolean isFocused) {
		// The display is the picker's text view.
		TextView editTextView = (TextView) view;

		if (!isFocused) {

			try {
				int value = Integer.parseInt(editTextView.getText().toString());

				picker.setValue(value);

				if (picker.getValue() == value) {
					picker.getListener().onValueChanged(value, NumberPickerListener.MANUAL);
				}
				else {
					picker.updateDisplay();
				}
			}
			catch (NumberFormatException e) {
				picker.updateDisplay();
			}
		}
	}
}
