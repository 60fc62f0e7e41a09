/*
 * Groups fixed build and version values as compile-time constants; the class is final and holds no
 * state or behavior.
 */
package openid.core;

public final class OpenIdConstants {

    public static final String VERSION_NAME = "1.0";

    public static final String PACKAGE_NAME = "com.alibaba.openid";

    public static final String EMPTY_VALUE = "";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;

    public static final boolean DEBUG = false;
}
