package tv.jalvatec;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "tv.jalvatec";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "jalvatec_TV";

  public static final int VERSION_CODE = 136;

  public static final String VERSION_NAME = "2.3.6";

  public static final int MARKET_TYPE = 3;

  public static final String YANDEX_KEY_TV = "YOUR_YANDEX_API_KEY";
}
