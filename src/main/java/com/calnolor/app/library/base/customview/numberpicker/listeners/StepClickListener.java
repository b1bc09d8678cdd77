/*
 * Click handler for one of the picker's step buttons, fixed to a direction at construction.
 */
package com.calnolor.app.library.base.customview.numberpicker.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnolor.app.library.base.customview.numberpicker.NumberPicker;
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;

public class StepClickListener implements View.OnClickListener {

	NumberPickerListener change;
	NumberPicker picker;
	AppCompatTextView display;

	public StepClickListener(NumberPicker picker, AppCompatTextView display, NumberPickerListener change) {
		this.picker = picker;
		this.change = change;
		this.display = display;
	}

	@Override public void onClick(View view) {
		// First applies any number currently typed in the display, so the step starts from it; if
		// that number is out of range the click is ignored, and non-numeric text is replaced by
		// the stored value before stepping.
		try {
			int value = Integer.parseInt(display.getText().toString());

			if (!picker.isInRange(value)) {
				return;
			}
			picker.setValue(value);
		}
		catch (NumberFormatException e) {
			picker.updateDisplay();
		}

		// MANUAL falls to default and does nothing.
		switch (change) {
			case INCREMENT:
				picker.increment();
				break;
			case DECREMENT:
				picker.decrement();
				break;
			default:
				break;
		}
	}
}
