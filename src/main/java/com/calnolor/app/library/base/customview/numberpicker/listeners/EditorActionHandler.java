/*
 * Applies a number typed into the picker's display when the keyboard's Done action fires.
 */
package com.calnolor.app.library.base.customview.numberpicker.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;

public class EditorActionHandler implements TextView.OnEditorActionListener {

	NumberPicker picker;

	public EditorActionHandler(NumberPicker picker) {
		this.picker = picker;
	}

	/**
	 * Only IME_ACTION_DONE is handled. Acceptance is checked by reading the value back after
	 * setValue; an accepted value is reported as MANUAL and false is returned so the action is not
	 * consumed. A rejected number or any other action returns true, and non-numeric text restores
	 * the display.
	 */
	@Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

		switch (actionId) {
			case EditorInfo.IME_ACTION_DONE:
				try {
					int value = Integer.parseInt(textView.getText().toString());
					picker.setValue(value);
					if (picker.getValue() == value) {
						picker.getListener().onValueChanged(value, NumberPickerListener.MANUAL);
						return false;
					}
				}
				catch (NumberFormatException e) {
					picker.updateDisplay();
				}
				break;
		}
		return true;
	}
}
