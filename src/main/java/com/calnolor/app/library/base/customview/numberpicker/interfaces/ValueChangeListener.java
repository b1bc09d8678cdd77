/*
 * Callback receiving a new picker value and whether a step or typed entry produced it.
 */
package com.calnolor.app.library.base.customview.numberpicker.interfaces;

import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;

public interface ValueChangeListener {

	void onValueChanged(int newValue, NumberPickerListener change);
}
