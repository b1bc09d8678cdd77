package com.calnolor.app;

/**
 * What the Android build would generate for the app: the product flavour it was built as.
 */
public final class BuildConfig {
  public static final String FLAVOR = "production";

  private BuildConfig() {
  }
}
