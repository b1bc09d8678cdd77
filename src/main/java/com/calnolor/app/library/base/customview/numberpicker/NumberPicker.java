/*
 * Compound widget showing an integer between a step-down and a step-up button, kept within an
 * inclusive minimum and maximum. The constructor reads bounds, start value, step, tint and
 * focusability, clamps the start value, inflates the layout and attaches the click, focus and
 * editor handlers, which call back into increment, decrement and setValue. After construction,
 * changes pass through setValue, which accepts only in-range values and refreshes text and tints.
 * The listener, logging by default, hears about step changes from changeValueBy and about typed
 * changes from the handlers.
 */
package com.calnolor.app.library.base.customview.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.calnolor.app.library.base.ResourceIdGroups;
import com.calnolor.app.library.base.customview.numberpicker.enums.NumberPickerListener;
import com.calnolor.app.library.base.customview.numberpicker.interfaces.ValueChangeListener;
import com.calnolor.app.library.base.customview.numberpicker.listeners.EditorActionHandler;
import com.calnolor.app.library.base.customview.numberpicker.listeners.FocusChangeHandler;
import com.calnolor.app.library.base.customview.numberpicker.listeners.LimitLogger;
import com.calnolor.app.library.base.customview.numberpicker.listeners.LoggingValueListener;
import com.calnolor.app.library.base.customview.numberpicker.listeners.StepClickListener;
import com.zoodroom.app.R;

public class NumberPicker extends LinearLayout {

	private Context context;
	private AppCompatImageView incrementButton;
	private AppCompatImageView decrementButton;
	private AppCompatTextView display;
	private final int primaryColor = R.color.colorPrimary;

	private int value;
	private int maxValue;
	private int minValue;
	private int step;
	private int tintColor;
	private boolean focusable;
	private LimitLogger logger;
	private ValueChangeListener listener;

	private int layoutResId = R.layout.number_picker_layout;

	public NumberPicker(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		// The integer indices below are positions in ResourceIdGroups.secondaryIds.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, ResourceIdGroups.secondaryIds, 0, 0);

		// Defaults when attributes are absent: range 1 to 10, start 1, step 1, primary-colour
		// tint, not focusable.
		minValue = typedArray.getInteger(3, 1);
		maxValue = typedArray.getInteger(2, 10);
		value = typedArray.getInteger(5, 1);
		step = typedArray.getInteger(4, 1);
		tintColor = typedArray.getInteger(0, getResources().getColor(primaryColor));
		focusable = typedArray.getBoolean(1, false);
		this.context = context;

		// Clamps the start value to max first and then min, reusing max to hold the minimum: with
		// range 1 to 10, 15 becomes 10 and 0 becomes 1; if min exceeds max, min wins.
		int value = this.value, max = maxValue;
		value = value > max ? max : value;
		value = value < (max = minValue) ? max : value;
		this.value = value;

		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(layoutResId, this, true);

		decrementButton = findViewById(R.id.decrement);
		incrementButton = findViewById(R.id.increment);
		display = findViewById(R.id.display);

		incrementButton.setOnClickListener(new StepClickListener(this, display, NumberPickerListener.INCREMENT));
		decrementButton.setOnClickListener(new StepClickListener(this, display, NumberPickerListener.DECREMENT));
		logger = new LimitLogger();
		listener = new LoggingValueListener();

		// Goes through the override below, which puts the handler on the display, so this must
		// come after display is found.
		setOnFocusChangeListener(new FocusChangeHandler(this));
		display.setOnEditorActionListener(new EditorActionHandler(this));

		display.setFocusable(focusable);

		if (focusable) {
			display.setFocusableInTouchMode(true);
		}

		updateIncrementButton();
		updateDecrementButton();
		updateDisplay();
	}

	/**
	 * Applies a signed offset through setValue; the listener is told only when the value actually
	 * moved, with the direction taken from the sign of steps.
	 */
	private void changeValueBy(int steps) {
		int previousValue = value;
		setValue(value + steps);
		if (previousValue != value) {
			listener.onValueChanged(value, steps > 0 ? NumberPickerListener.INCREMENT : NumberPickerListener.DECREMENT);
		}
	}

	/**
	 * Uses the tint colour when condition holds and the gray text colour otherwise, showing
	 * whether another step in that direction is possible.
	 */
	private void tintButton(AppCompatImageView button, boolean condition) {
		Drawable drawable = DrawableCompat.wrap(button.getDrawable());
		if (condition) {
			DrawableCompat.setTint(drawable, tintColor);
		}
		else {
			DrawableCompat.setTint(drawable, getResources().getColor(R.color.text_color_gray_600));
		}
		button.setImageDrawable(drawable);
	}

	private void updateDecrementButton() {
		tintButton(decrementButton, value > minValue);
	}

	private void updateIncrementButton() {
		tintButton(incrementButton, value < maxValue);
	}

	/**
	 * Tints are refreshed again after the step because a rejected setValue leaves them untouched.
	 */
	public void decrement() {
		changeValueBy(-step);
		updateIncrementButton();
		updateDecrementButton();
	}

	public int getValue() {
		return value;
	}

	@Override public void clearFocus() {
		display.clearFocus();
	}

	public ValueChangeListener getListener() {
		return listener;
	}

	public void increment() {
		changeValueBy(step);
		updateIncrementButton();
		updateDecrementButton();
	}

	public void updateDisplay() {
		display.setText(String.format(getContext().getString(R.string.number_picker_text), value));
	}

	/**
	 * Only stores the bound; the value, text and tints are not rechecked until the next step or
	 * setValue.
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * Bounds are inclusive. Out-of-range input leaves value, text and tints unchanged and logs the
	 * limit crossed, with no listener call; callers decide whether to notify.
	 */
	public void setValue(int value) {
		boolean inRange = value >= minValue && value <= maxValue;
		if (inRange) {
			this.value = value;
			updateIncrementButton();
			updateDecrementButton();
			updateDisplay();
		}
		else {
			if (value < minValue) {
				logger.logLimit(minValue, value);
			}
			else {
				logger.logLimit(maxValue, value);
			}
		}
	}

	public void setListener(ValueChangeListener listener) {
		this.listener = listener;
	}

	public boolean isInRange(int value) {
		return value >= minValue && value <= maxValue;
	}

	/**
	 * Redirects focus listeners to the display text view, so handlers receive that view rather
	 * than the picker.
	 */
	@Override public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		display.setOnFocusChangeListener(listener);
	}
}
