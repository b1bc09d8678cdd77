/*
 * Writes a verbose log entry naming a rejected picker value and the bound it crossed.
 */
package com.calnolor.app.library.base.customview.numberpicker.listeners;

import android.util.Log;

public class LimitLogger {

	public void logLimit(int limit, int value) {
		String log = String.format("NumberPicker cannot set to %d because the limit is %d.", value, limit);
		Log.v(LimitLogger.class.getSimpleName(), log);
	}

}
