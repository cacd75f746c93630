package com.ixvedex.yyb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvedex.yyb.release";
  public static final String BUILD_TYPE = "product";
  public static final int VERSION_CODE = 131;
  public static final String VERSION_NAME = "1.3.1";
  public static final boolean IS_BUILD_MODULE = false;
}
