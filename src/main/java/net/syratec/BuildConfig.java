package net.syratec;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "net.syratec.shencsd";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shencsd";
  public static final int VERSION_CODE = 140;
  public static final String VERSION_NAME = "1.40";
}
