/*
 * Variable ids for profile bindings; each name maps to a fixed, distinct int that binding code
 * compares against.
 */
package com.calnolor.app.feature.profile;

/**
 * Ids of the order detail's binding variables, under the names of this feature's mapper table.
 */
public class BR {
  public static final int currentDate = 7929858;
  public static final int dialogTitle = 7929859;
  public static final int nightsToCancel = 7929867;
  public static final int order = 7929869;
  public static final int refundable = 7929874;
}
