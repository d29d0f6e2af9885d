package com.ixvaren.psychicreading;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvaren.psychicreading";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "1.2.5";

  public static final boolean isAvailableForProduction = true;
}
