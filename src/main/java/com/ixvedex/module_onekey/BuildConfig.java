package com.ixvedex.module_onekey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ixvedex.module_onekey";
  public static final String BUILD_TYPE = "product"; // 当前编译变种
}
