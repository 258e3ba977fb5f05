/**
 * Automatically generated file. DO NOT MODIFY
 */
package jp.ne.gallenor.dictapp.pro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jp.ne.gallenor.dictapp.pro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.2.28";
}
