package com.ixvedex.module_medicine;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvedex.module_medicine";
  public static final String BUILD_TYPE = "product";
}
