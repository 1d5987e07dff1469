package com.syravan.fts;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.guaishou.drama";
  public static final String BUILD_TYPE = "release_huawei";
  public static final int VERSION_CODE = 12626;
  public static final String VERSION_NAME = "1.2.6.26";
  public static final String APP_CHANNEL = "huawei";
}
