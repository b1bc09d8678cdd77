/*
 * Kinds of value change reported to a picker listener: step up, step down, typed entry.
 */
package com.calnolor.app.library.base.customview.numberpicker.enums;

public enum  NumberPickerListener {

	INCREMENT,
	DECREMENT,
	MANUAL
}
