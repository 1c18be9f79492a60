package com.velderia.ms.mdot.traffic;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velderia.ms.mdot.traffic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 7809;
  public static final String VERSION_NAME = "4.2.8";
  public static final String EULA_ENDPOINT = "https://api.mdottraffic.com/prod/v3/content/eula.html";
  public static final double INIT_LATITUDE_N = 35.512947;
  public static final double INIT_LATITUDE_S = 30.171862;
  public static final double INIT_LONGITUDE_E = -88.077198;
  public static final double INIT_LONGITUDE_W = -91.691699;
  public static final boolean IS_INTERNAL = false;
  public static final String MDOT_ENDPOINT = "https://api.mdottraffic.com/prod/v3/data/";
  public static final String ACCOUNT_ENDPOINT = "https://api.mdottraffic.com/prod/v3/api/";
  public static final String REGISTRATION_CONFIRM_URL = "https://api.mdottraffic.com/prod/v3/login";
  public static final String TEST_EMAIL = "tester@mail.example";
  public static final String TEST_PASSWORD = "TEST_PASSWORD_PLACEHOLDER";
}
