/*
 * Default picker listener that only writes each reported change to the verbose log.
 */
package com.calnolor.app.library.base.customview.numberpicker.listeners;

import android.util.Log;

import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;
import com.calnolor.app.library.base.customview.numberpicker.interfaces.ValueChangeListener;

public class LoggingValueListener implements ValueChangeListener {

	@Override public void onValueChanged(int newValue, NumberPickerListener change) {

		// MANUAL reads "manually set", INCREMENT "incremented", anything else "decremented"; so a
		// step down to 3 logs "NumberPicker is decremented to 3".
		String verb = change == NumberPickerListener.MANUAL ? "manually set" : change == NumberPickerListener.INCREMENT ? "incremented" : "decremented";

		String text = String.format("NumberPicker is %s to %d", verb, newValue);

		Log.v(LoggingValueListener.class.getSimpleName(), text);
	}
}
