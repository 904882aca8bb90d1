/*
 * Static helpers shared by the ad request code. One reads a properties file named in the app
 * manifest's meta-data and applies it to a WebRequest, changing its host and query parameters. The
 * others wrap a publisher's ad listener with null checks, copy custom targeting into ad options
 * only when the testingEnabled setting is on, and check whether an activity has been destroyed. No
 * helper keeps state between calls; they share only the logger.
 */
package com.amazon.device.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

/** Common utilities. */
class CommonUtils {

  /**
   * The application meta-data key whose string value names the override properties file.
   */
  public static final String TEST_OVERRIDE_FILE = "com.amazon.device.ads.dtb.override";

  private static final MobileAdsLogger logger =
      new MobileAdsLoggerFactory().createMobileAdsLogger(CommonUtils.class.getSimpleName());

  private CommonUtils() {
    // Static Utility class
  }

  public static void attachOverrides4Debug(Context applicationContext, WebRequest webRequest) {

    // attach custom parameters and test hostnames from an override file
    try {

      final PackageManager packageManager = applicationContext.getPackageManager();
      // The value comes from the application's meta-data bundle in the manifest; a missing package
      // or bundle throws, and the outer catch logs it.
      String overrideFile = packageManager
          .getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData
          .getString(TEST_OVERRIDE_FILE);

      if (!StringUtils.isNullOrEmpty(overrideFile)) {
          logger.v("Override file: " + overrideFile);
          WebRequest.QueryStringParameters suppressQueryParams = new WebRequest.QueryStringParameters();

        // try to read file from classpath first
        InputStream is = CommonUtils.class.getResourceAsStream(overrideFile);

        // fall back to an absolute file path
        if(is==null) {
          logger.v("Failed to read override from classpath, trying to read override file from absolute location: " + overrideFile);
          // Read as a path on the device when the classpath lookup finds nothing.
          File file = new File(overrideFile);
          if(file.exists()) {
            is = new FileInputStream(file);
          } else {
            logger.v("Couldn't find the override file, skipping.");
            // With no file found, the WebRequest is left as it was.
            return;
          }
        }
          final Properties prop;
          try {
              prop = new Properties();

              // read the override properties
              prop.load(is);

              Iterator<Entry<Object, Object>> iter = prop.entrySet().iterator();
              while (iter.hasNext()) {
                  Map.Entry<Object, Object> entry = iter.next();

                  // Properties.load stores keys and values as strings, so these casts hold for
                  // entries it loaded.
                  final String key = (String) entry.getKey();
                  final String value = (String) entry.getValue();

                  logger.v("Overrides found: " + key + " --> " + value);

                  // A hostname key in any letter case sets the request host and is not added as a
                  // query parameter.
                  if (key.equalsIgnoreCase("hostname")) {
                      webRequest.setHost(value);
                      continue;
                  }

                  // put everything else into query parameters
                  suppressQueryParams.putUnencoded(key, value);
              }
          } finally {
              // Closes the stream whether it came from the classpath or a FileInputStream, even
              // when load throws.
              is.close();
          }

          // Query parameters are set only when at least one key other than hostname was read, so a
          // file with only a hostname keeps the request's existing parameters.
          if (suppressQueryParams.size() > 0) {
              logger.v("Setting custom query params to the web request.");
              webRequest.setQueryStringParameters(suppressQueryParams);
          }

      }
    } catch (Exception e) {
        // Any failure, including a missing package, bad file or I/O error, is logged as a warning
        // and not rethrown.
        logger.w("Failed to read the package info.", e);
    }
  }

    /**
     * Creates an AdListener which forwards all events to the given publisher listener.
     *
     * @param publisherAdListener
     *          Publisher's AdListener, may be null.
     */
    public static com.google.android.gms.ads.AdListener createAdListener(final com.google.android.gms.ads.AdListener publisherAdListener) {
        // Each of the five callbacks forwards its event only when a publisher listener was given,
        // so a null listener makes every event a no-op.
        return new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                if (null != publisherAdListener) {
                    publisherAdListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (null != publisherAdListener) {
                    publisherAdListener.onAdFailedToLoad(errorCode);
                }
            }

            @Override
            public void onAdLeftApplication() {
                if (null != publisherAdListener) {
                    publisherAdListener.onAdLeftApplication();
                }
            }

            @Override
            public void onAdLoaded() {
                if (null != publisherAdListener) {
                    publisherAdListener.onAdLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                if (null != publisherAdListener) {
                    publisherAdListener.onAdOpened();
                }
            }
        };
    }

    public static void attachCustomTargeting(final AdTargetingOptions options, final Map<String, String> customTargeting) {
        Settings settings = Settings.getInstance();
        // Custom targeting is applied only when the testingEnabled setting is true; otherwise the
        // options are left as they are.
        if (settings.getBoolean("testingEnabled", false)) {
            if (customTargeting.size() > 0) {
                logger.d("Setting the following custom targetting for the ad request.");
                Set<Entry<String, String>> targetsEntry = customTargeting.entrySet();
                for (Entry<String, String> entry : targetsEntry) {
                    logger.d("Key: " + entry.getKey() + ", Value: " + entry.getValue());
                    // Each key becomes an advanced option, so a key that matches one already set
                    // on the options replaces it.
                    options.setAdvancedOption(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Returns true if the activity has been destroyed.
     *
     * @param activity The activity to be checked if destroyed.
     * @return True if the activity has been destroyed. False otherwise.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityDestroyed(final Activity activity) {
        // Activity.isDestroyed exists from API 17, the first level above JELLY_BEAN; on older
        // devices this always returns false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) return activity.isDestroyed();

        return false;
    }
}
