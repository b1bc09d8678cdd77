// Stand-in for the CrystalRangeSeekbar library (not served by the registry): a two-thumb range
// seek bar that hands its work on to material's RangeSlider. Bounds and start values are kept
// until apply() puts them on the slider, which reports the new values to the listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.google.android.material.slider.RangeSlider;

import java.util.Arrays;
import java.util.List;

/**
 * This stub builds on material's RangeSlider, unlike the CrystalRangeSeekbar library, whose seek
 * bar is a plain View that does its own drawing.
 */
public class CrystalRangeSeekbar extends RangeSlider {
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        // Each call adds one more listener here, where the library keeps a single listener that a
        // new call replaces.
        addOnChangeListener((slider, value, fromUser) -> {
            List<Float> values = getValues();
            listener.valueChanged(values.get(0), values.get(1));
        });
    }

    public Number getSelectedMinValue() {
        return getValues().get(0);
    }

    public Number getSelectedMaxValue() {
        return getValues().get(1);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    public void apply() {
        float max = Math.max(maxValue, minValue + 1f);
        setValueFrom(minValue);
        setValueTo(max);
        setValues(Arrays.asList(clamp(minStartValue, max), clamp(Math.max(maxStartValue, minStartValue), max)));
    }

    private float clamp(float value, float max) {
        return Math.min(Math.max(value, minValue), max);
    }
}
