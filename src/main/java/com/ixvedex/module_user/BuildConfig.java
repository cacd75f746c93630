package com.ixvedex.module_user;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "product";
    public static final String LIBRARY_PACKAGE_NAME = "com.ixvedex.module_user";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
}
