/*
 * Holds three public constant arrays of integers, each listed in ascending order; the class has no
 * methods and only exposes these values.
 */
package com.calnolor.app.library.base;

public final class ResourceIdGroups {
    public static final int[] primaryIds = {2130903176, 2130903177, 2130903483, 2130903527, 2130903528, 2130903744, 2130903745, 2130903777, 2130903778, 2130903779, 2130903808, 2130903809, 2130903810, 2130903814};
    public static final int[] secondaryIds = {2130903125, 2130903432, 2130903662, 2130903679, 2130904017, 2130904022};
    public static final int[] tertiaryIds = {2130903865, 2130903866, 2130903867, 2130903868, 2130903869};
}
