package com.miterix.api.ads.sdk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

@SuppressLint("NewApi")
class IAAndroidConfig implements AdConfigHub$ConfigListener {

	private Context context;
	private boolean useAndroidId = true;
	private boolean useDeviceId = true;

	private IAConfigData configData;
	private static DiskLruCache diskCache;
	private static String userAgent;

	// holds all the config data to be persisted across sessions
	private static class IAConfigData implements Serializable {
		String androidIdMd5;
		String androidIdSha1;
		String deviceIdMd5;
		String deviceIdSha1;
		String externalId;
		boolean externalIdEnabled;
	}

	// holds the single lazily created instance
	private static final class InstanceHolder {
		/**
		 * JVM class initialization creates this once, thread-safely, on first access.
		 */
		static IAAndroidConfig instance = new IAAndroidConfig();
	}

	private IAAndroidConfig() {
		super();
	}

	/**
	 * Loads the persisted config, then collects hashes only when an enabled source has none
	 * stored. Hashes of disabled sources are erased, and the file is rewritten only when something
	 * changed. Registering last ensures setExternalId callbacks always find configData non-null.
	 */
	static void init(Context appContext, boolean useAndroidId, boolean useDeviceId) {
		IAAndroidConfig instance = InstanceHolder.instance;
		instance.context = appContext;
		instance.useAndroidId = useAndroidId;
		instance.useDeviceId = useDeviceId;
		Logger.info("Android configuration initialized. useAndroidId = " + useAndroidId + " useDeviceId = " + useDeviceId);
		instance.readCache();
		boolean collectNeeded = false;
		boolean writeCacheNeeded = false;
		if (instance.configData == null) {
			collectNeeded = true;
			instance.configData = new IAConfigData();
			writeCacheNeeded = true;
		} else {
			if (instance.useAndroidId) {
				if (TextUtils.isEmpty(instance.configData.androidIdMd5)) {
					collectNeeded = true;
					writeCacheNeeded = true;
				}
			} else {
				// Presence is judged by the MD5 field alone. Switching a flag off clears both
				// hashes and persists that, so a disabled ID does not survive into the next
				// session.
				if (!TextUtils.isEmpty(instance.configData.androidIdMd5)) {
					instance.configData.androidIdMd5 = null;
					instance.configData.androidIdSha1 = null;
					writeCacheNeeded = true;
				}
			}
			if (instance.useDeviceId) {
				if (TextUtils.isEmpty(instance.configData.deviceIdMd5)) {
					collectNeeded = true;
					writeCacheNeeded = true;
				}
			} else {
				if (!TextUtils.isEmpty(instance.configData.deviceIdMd5)) {
					instance.configData.deviceIdMd5 = null;
					instance.configData.deviceIdSha1 = null;
					writeCacheNeeded = true;
				}
			}
		}
		// Collection runs before the write so freshly computed hashes are saved in the same pass.
		if(collectNeeded){
			instance.collectIds();
		}
		if(writeCacheNeeded){
			instance.writeCache();
		}
		AdConfigHub.register(appContext, instance);
	}

	static String getAndroidIdMd5() {
		return (InstanceHolder.instance.configData == null) ? null : InstanceHolder.instance.configData.androidIdMd5;
	}

	static String getAndroidIdSha1() {
		return (InstanceHolder.instance.configData == null) ? null : InstanceHolder.instance.configData.androidIdSha1;
	}

	static String getDeviceIdMd5() {
		return (InstanceHolder.instance.configData == null) ? null : InstanceHolder.instance.configData.deviceIdMd5;
	}

	static String getDeviceIdSha1() {
		return (InstanceHolder.instance.configData == null) ? null : InstanceHolder.instance.configData.deviceIdSha1;
	}

	static String getExternalId() {
		return (InstanceHolder.instance.configData == null) ? null : InstanceHolder.instance.configData.externalId;
	}

	static boolean isExternalIdEnabled() {
		return (InstanceHolder.instance.configData == null) ? false : InstanceHolder.instance.configData.externalIdEnabled;
	}

	// collects the device specific IDs (currently Android_id and IMEI)
	private void collectIds() {
		if (useAndroidId) {
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// An empty ANDROID_ID leaves the fields empty, so the next init tries again.
			if (!TextUtils.isEmpty(androidId)) {
				configData.androidIdMd5 = md5(androidId);
				configData.androidIdSha1 = sha1(androidId);
			}
		}
		if (useDeviceId) {
			// Any failure here leaves both device fields unset, and the next init retries. This
			// includes a missing permission, a missing telephony service, or a null device ID,
			// which makes md5 throw.
			try {
				final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				String deviceId = tm.getDeviceId();
				configData.deviceIdMd5 = md5(deviceId);
				configData.deviceIdSha1 = sha1(deviceId);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public final synchronized void setExternalId(String extId, boolean enableSharing) {
		configData.externalId = extId;
		configData.externalIdEnabled = enableSharing;
		writeCache();
	}

	// read config from cache
	private synchronized void readCache() {
		ObjectInputStream objInStream = null;
		FileInputStream fileStream = null;
		try {
			fileStream = context.openFileInput("IAAndroidConfig.data");
			objInStream = new ObjectInputStream(fileStream);
			configData = (IAConfigData) objInStream.readObject();
			Logger.info("Android configuration. config cache read succesfully");
		} catch (Exception e) {
			Logger.info("Android configuration. could not read config from cache");
		} finally {
			try {
				if (objInStream != null) {
					objInStream.close();
				} else if (fileStream != null) {
					fileStream.close();
				}
			} catch (Exception e) {
				Logger.info("Android configuration. Failed closing cache file");
			}
		}
	}

	// writes current config to disk
	private synchronized void writeCache() {
		if (configData != null) {
			ObjectOutputStream objOutStream = null;
			try {
				// MODE_PRIVATE replaces the whole file on every write.
				FileOutputStream fileStream = context.openFileOutput("IAAndroidConfig.data", Context.MODE_PRIVATE);
				objOutStream = new ObjectOutputStream(fileStream);
				objOutStream.writeObject(configData);
			} catch (Exception e) {
			} finally {
				try {
					objOutStream.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Returns "" if the algorithm is unavailable. The bytes come from the platform default
	 * charset, so the same text hashes identically only under the same charset.
	 */
	private static String md5(String s) {
		String result = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();
			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Each byte is masked to 0..255, and OR-ing 0x100 forces exactly three hex digits,
				// so dropping the first one always leaves two. For example, byte 0x0A becomes
				// 0x10A, then "10a", then "0a". MD5 yields 32 characters and SHA-1 yields 40.
				String hex = Integer.toHexString(0x100 | messageDigest[i] & 0x00FF);
				hexString.append(hex.substring(1));
			}
			result = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
		}
		return result;
	}

	private static String sha1(String s) {
		String result = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-1");
			// A null input is caught below and yields "" rather than throwing.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();
			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String hex = Integer.toHexString(0x100 | messageDigest[i] & 0x00FF);
				hexString.append(hex.substring(1));
			}
			result = hexString.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (NullPointerException e) {
		}
		return result;
	}

	/*
	 * Animations
	 */
	static void fadeOut(View view, int duration, final AdCallback callback) {
		if (!IAdefines$ApiLevel.current().isAtLeast(IAdefines$ApiLevel.HONEYCOMB)) {
			// Pre-Honeycomb
			animateView(view, android.R.anim.fade_out, duration, callback);
		} else {
			// Post-Honeycomb
			ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0f);
			playAnimator(fadeOut, duration, callback);
		}
	}

	static void fadeIn(View view, int duration, final AdCallback callback) {
		if (!IAdefines$ApiLevel.current().isAtLeast(IAdefines$ApiLevel.HONEYCOMB)) {
			// Pre-Honeycomb
			animateView(view, android.R.anim.fade_in, duration, callback);
		} else {
			// Post-Honeycomb
			ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f);
			playAnimator(fadeIn, duration, callback);
		}
	}

	private static void animateView(View v, int anim, int duration, final AdCallback callback) {
		final Animation a = AnimationUtils.loadAnimation(v.getContext(), anim);
		a.setDuration(duration);
		// Set this to true if you want the view to stay faded-in
		a.setFillAfter(true);
		a.setAnimationListener(new AnimationEndListener(callback));
		v.startAnimation(a);
	}

	private static void playAnimator(ObjectAnimator oa, int duration, final AdCallback callback) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(oa);
		oa.setDuration(duration);
		oa.start();
		oa.addListener(new AnimatorEndListener(callback));
	}

	/**
	 * Initializes the ad disk cache
	 * 
	 * @param context
	 *            the context in which we are executing this function
	 */
	static boolean initDiskCache(final Context context) {
		boolean cacheInit = true;
		if (context == null) {
			cacheInit = false;
		} else if (diskCache != null) {
			cacheInit = true;
		} else {
			String cachePath = context.getCacheDir().getPath();
			File cacheDir = new File(cachePath + File.separator + "ia_sdk_cache");
			// The size limit is derived from the cache directory by CacheUtils.
			long ciphered_cache_size = CacheUtils.calculateCacheSize(cacheDir);
			try {
				diskCache = DiskLruCache.open(cacheDir, // the directory in which
														// the disk cache will
														// reside
						1, // app version
						1, // the number of files used per entry
						ciphered_cache_size); // the most bytes allowed in the cache
				cacheInit = true;
			} catch (IOException e) {
				Logger.error("Unable to create DiskLruCache");
				cacheInit = false;
				e.printStackTrace();
			}
		}
		return cacheInit;
	}

	static boolean isCached(String url) {
		boolean isCached = false;
		if (diskCache != null) {
			try {
				if (diskCache.get(CacheUtils.toKey(url)) != null) {
					isCached = true;
				}
			} catch (Exception x) {
			}
		}

		return isCached;
	}

	static String getCachePath(String url) {
		String cachePath = null;
		if (diskCache != null) {
			// One value per entry is opened in initDiskCache and written with index 0, hence the
			// ".0" suffix. A path is built even when the entry does not exist, so check isCached
			// first.
			cachePath = diskCache.getDirectory() + File.separator + CacheUtils.toKey(url) + ".0";
		}
		return cachePath;
	}

	static boolean putToCache(String url, InputStream in) {
		boolean put = false;
		if (diskCache != null) {
			DiskLruCache$Editor editor = null;
			try {
				// edit returns null while another edit of the same key is open; the method then
				// returns false without reading the stream. The caller keeps ownership of the
				// input stream.
				editor = diskCache.edit(CacheUtils.toKey(url));
				if (editor != null) {
					OutputStream out = new BufferedOutputStream(editor.newOutputStream(0));
					boolean copied = CacheUtils.copy(in, out);
					out.flush();
					out.close();
					// commit the entry to make it readable
					if (copied) {
						diskCache.flush();
						editor.commit();
					} else {
						Logger.error("Cache manager: Could not copy remote stream into file. Aborting");
						editor.abort();
					}
					put = copied;
				}
			} catch (Exception e) {
				Logger.error("Unable to put to DiskLruCache");
				e.printStackTrace();
				// Aborting releases the entry, so later edits of this key are not blocked.
				if (editor != null) {
					try {
						editor.abort();
					} catch (IOException ioe) {
					}
				}
			}
		}
		return put;
	}

	public static void setBackground(View view, Drawable d) {
		// setBackground exists from Jelly Bean; older releases only have setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(d);
		} else {
			view.setBackgroundDrawable(d);
		}
	}

	// network operator as received from the TelephonyManager
	static String getNetworkOperator(Context context){
		String ret = null;
		try {
			TelephonyManager mManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			ret = mManager.getNetworkOperator();

			// On CDMA phones, use the SIM operator when the SIM is ready
			boolean simOperatorIsAvailable = false;
			// Any failure, such as no telephony service, returns null.
			if (mManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
				TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null) {
					if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
						simOperatorIsAvailable = true;
					}
				}
			}
			if (simOperatorIsAvailable)	{
				ret = mManager.getSimOperator();
			}

		} catch (Exception e) {
			ret = null;
		}
		return ret;
	}    

	// gets the newer of the last known GPS and network locations
	static Location getLastKnownLocation(Context context) {
		final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location gpsLoc = null;
		Location netLoc = null;
		Location finalLoc = null;
		// try to get location from GPS
		try {
			gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		} catch (SecurityException e) {
			Logger.info("Error retrieved when trying to get the GPS location - access appears to be disabled.");
		} catch (IllegalArgumentException e) {
			Logger.info("Error retrieved when trying to get the GPS location - device has no GPS provider.");
		}
		// try to get location from network
		try {
			netLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (SecurityException e) {
			Logger.info("Error retrieved when trying to get the network location - access appears to be disabled.");
		} catch (IllegalArgumentException e) {
			Logger.info("Error retrieved when trying to get the network location - device has no network provider.");
		}
		if ((gpsLoc == null) && (netLoc == null)) {
			finalLoc = null;
		} else if ((gpsLoc != null) && (netLoc != null)) {
			// Each provider is tried on its own, so a missing permission or provider drops only
			// that source. On equal times the network fix wins.
			if (gpsLoc.getTime() > netLoc.getTime()) {
				finalLoc = gpsLoc;
			} else {
				finalLoc = netLoc;
			}
		} else if (gpsLoc == null) {
			finalLoc = netLoc;
		} else {
			finalLoc = gpsLoc;
		}
		return finalLoc;
	}
	

	// start getting the location via the GPS provider
	static void requestLocationUpdates(Context context, final LocationListener locationListener) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			// 900000 ms is 15 minutes and 200 m is the minimum distance between updates; callbacks
			// arrive on the main looper.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 900000L, 200.0F, locationListener, context.getMainLooper());
		} catch (SecurityException e) {
			Logger.info("Error retrieved when trying to get the network location - access appears to be disabled.");
		} catch (IllegalArgumentException e) {
			Logger.info("Error retrieved when trying to get the network location - device has no network provider.");
		}
	}

	// stop getting the location.
	static void removeLocationUpdates(Context context, final LocationListener locationListener) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// remove the updates
		try {
			locationManager.removeUpdates(locationListener);
		} catch (Exception e) {
			Logger.info("Error retrieved when trying to stop location updates - updates were already paused.");
		}
	}

	// get the newest from 2 possible locations
	static Location newerLocation(Location l1, Location l2) {
		Location finalLocation = null;
		if ((l1 == null) && (l2 == null)) {
			finalLocation = null;
		} else if ((l1 != null) && (l2 != null)) {
			// On equal times l2 wins.
			if (l1.getTime() > l2.getTime()) {
				finalLocation = l1;
			} else {
				finalLocation = l2;
			}
		} else if (l1 == null) {
			finalLocation = l2;
		} else {
			finalLocation = l1;
		}
		return finalLocation;
	}

	/*
	 * Android device info
	 */
	// get the device name in a handy format
	static String getDeviceName() {
		return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
	}

	// get the app version
	static String getAppVersion(Context context) {
		String version = null;
		try {
			String packageName = context.getPackageName();
			version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (Exception e) {
		}
		return version;
	}

	// retrieves the current network country code as a 2-letter ISO code
	static String getNetworkCountryIso2(Context context) {
		String networkCountry = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkCountry = tm.getNetworkCountryIso();
		} catch (Exception e) {
		}
		return networkCountry;
	}

	// retrieves the current network operator name
	static String getNetworkOperatorName2(Context context) {
		String networkOperatorName = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkOperatorName = tm.getNetworkOperatorName();
		} catch (Exception e) {
		}
		return networkOperatorName;
	}
	
	// gets the user agent
	static String getUserAgent(Context context) {
		if (TextUtils.isEmpty(userAgent)) {
			// Cached in a static field after the first call. That call constructs a WebView, which
			// belongs on the main thread.
			userAgent = new WebView(context).getSettings().getUserAgentString();
		}
		return userAgent;
	}

	// checks if the recieved intent is able to be resolved
	static boolean isIntentResolvable(Context context, Intent intentLink) {
		// check for valid intent
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> activities = packageManager.queryIntentActivities(intentLink, 0);
		boolean canActivityBeResolved = activities.size() > 0;
		return canActivityBeResolved;
	}

	// checks that the device is able to write to external storage
	static boolean isExternalStorageWritable(Context context) {
		// check that the SD card is mounted and that we hold the write
		// permission
		boolean isSDCardWriteable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
		// Both a mounted card and the granted permission are required.
		boolean hasWritePermissions = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
		return isSDCardWriteable && hasWritePermissions;
	}

	// check if the device has a calendar
	static boolean isCalendarAvailable(Context context) {
		final Intent intent = (new Intent(Intent.ACTION_INSERT)).setType("vnd.android.cursor.item/event");
		// The short-circuit skips the intent query below Ice Cream Sandwich.
		boolean hasCalendar = IAdefines$ApiLevel.current().isAtLeast(IAdefines$ApiLevel.ICECREAM_SANDWICH) && isIntentResolvable(context, intent);
		return hasCalendar;
	}

	/**
	 * Checks if the required activity is registered in the manifest file
	 * 
	 * @param context
	 *            Context which is used to query the Android package manager
	 * @param networkType
	 *            The network type to be checked, currently either "MM" or
	 *            "FB"
	 * 
	 * @param adType
	 *            The AD type to be checked
	 * @return true/false, depending if the ad network is available or not
	 */
	static boolean isAdSdkAvailable(Context context, String networkType, InternalAdType adType) {
		boolean isAdSdkAvailable = false;
		Intent intent = null;

		// For "MMAdView" we check the "com.millennialmedia.android.MMActivity"
		if (networkType.equals("MM")) {
			if (IAdefines$ApiLevel.current().isBelow(IAdefines$ApiLevel.GINGERBREAD_MR1)) {
				Logger.debug("Millennial SDK is compatible with Android API 10+");
			} else {
				try {
					intent = new Intent(context, Class.forName("com.millennialmedia.android.MMActivity"));
				} catch (ClassNotFoundException cnfe) {
					// Do nothing - intent remains null
					Logger.info("Exception when trying to check if millennial SDK is available");
				}
				if (intent != null) {
					Logger.info("MMActivity was found in the Manifest? " + isIntentResolvable(context, intent));
					isAdSdkAvailable = isIntentResolvable(context, intent);
				} else {
					isAdSdkAvailable = false;
				}
			}
		}
		// For Facebook we check the "com.facebook.ads.InterstitialAdActivity" in the case of an interstitial
		else if (networkType.equals("FB")) {

			if (IAdefines$ApiLevel.current().isBelow(IAdefines$ApiLevel.GINGERBREAD)) {
				Logger.debug("Facebook SDK is compatible with Android API 9+");
			} else {
				if (adType.equals(InternalAdType.Interstitial )) {
					try {
						intent = new Intent(context, Class.forName("com.facebook.ads.InterstitialAdActivity"));
					} catch (ClassNotFoundException cnfe) {
						// Do nothing - intent remains null
						Logger.info("Exception when trying to check if facebook SDK is available");
					}
					if (intent != null) {
						Logger.info("InterstitialAdActivity was found in the Manifest? " + isIntentResolvable(context, intent));
						isAdSdkAvailable = isIntentResolvable(context, intent);
					} else {
						isAdSdkAvailable = false;
					}
				}
				// If we are looking to check if the Facebook SDK supports native ads:
				else if (adType.equals(InternalAdType.Native)) {
					// try to call the native ad class - if exists, then we consider the facebook SDK available
					try {
						Class.forName("com.facebook.ads.NativeAd");
						Logger.info("FB native ad support found!");
						isAdSdkAvailable = true;
					} catch (ClassNotFoundException cnfe) {
						Logger.info("Exception when trying to check if facebook SDK is available (checking for native ad)");
					}
				}
				// If we are looking to check if the Facebook SDK supports ad view (=banner):
				else {
					// try to call the ad view class - if exists, then we consider the facebook SDK available
					try {
						Class.forName("com.facebook.ads.AdView");
						Logger.info("FB ad view support found!");
						isAdSdkAvailable = true;
					} catch (ClassNotFoundException cnfe) {
						Logger.info("Exception when trying to check if facebook SDK is available (checking for banner)");
					}
				}

			}
		}

		return isAdSdkAvailable;
	}

	static String getAvailableAdTypes(Context context, InternalAdType adType) {
		String valid_ad_types = "";

		// Millennial
		if (isAdSdkAvailable(context, "MM", adType)) {
			String optional_sep = "";

			if (!valid_ad_types.equals(""))
				optional_sep = ",";

			// The result is "MM,FB" when both are available, "MM" or "FB" for one, and "" for
			// none.
			valid_ad_types = valid_ad_types + optional_sep + "MM";
		}

		// Facebook
		if (isAdSdkAvailable(context, "FB", adType)) {
			String optional_sep = "";

			if (!valid_ad_types.equals(""))
				optional_sep = ",";

			valid_ad_types = valid_ad_types + optional_sep + "FB";
		}

		return valid_ad_types;
	}

	// gets the device orientation
	static int getOrientation(Context context){
		Configuration config = context.getResources().getConfiguration();
		int orientationInt = config.orientation;
		// Any value other than portrait, including undefined, is logged as landscape; the raw
		// value is returned.
		boolean orientation = orientationInt == Configuration.ORIENTATION_PORTRAIT;
		Logger.info("The device orientation: " + (orientation ? "portait" : "landscape"));
		return orientationInt;
	}
	
	static int clampLength(String language) {
		// For example, "english" gives 3 and "en" gives 2; a null argument throws.
		return Math.min(3, language.length());
	}
	
	/*
	 * check whether wifi is connected or connecting
	 */
	static boolean isNetworkConnected(Context context) {
		// Checking first returns false instead of raising a SecurityException when the permission
		// is absent.
		if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
			return false;
		}

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			// Only Wi-Fi counts, so a mobile-data connection returns false. A device without Wi-Fi
			// can yield null info, and that exception also returns false.
			if ((cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED)
				||(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING)) {
				return true ;
			}
		} catch (Exception e) {
			return false;
		}

		return false;
	}
	
	/**
	 * Executes an AsyncTask. If supported, it will do so on the thread pool executor, and will do so on the normal executor if not.
	 * @param task the AsyncTask to execute
	 * @param params the parameters to execute the task with
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 */
	static void executeAsyncTask(AsyncTask task, Object... params) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
		if(task == null){
			throw new IllegalArgumentException("Unable to execute null AsyncTask.");
		}
		// On Honeycomb and later the pool executor lets tasks run in parallel rather than one at a
		// time. Reflection keeps API 11 members out of direct references.
		if(IAdefines$ApiLevel.current().isAtLeast(IAdefines$ApiLevel.HONEYCOMB)){
			// Use reflection to get the thread pool executor form the AsyncTask class
			Executor threadPoolExecutor = (Executor) AsyncTask.class.getField("THREAD_POOL_EXECUTOR").get(AsyncTask.class);			
			new IAreflectionHandler$ReflectionCall(task, "executeOnExecutor").addParam(Executor.class, threadPoolExecutor).addParam(Object[].class, params).invoke();
		}else{
			task.execute(params);
		}
	}
	
	static String getHeaderValue(HttpResponse response, IAdefines$HeaderParamsResponse header) {

		// Only the first header of that name is read; null when absent.
		Header headerObject = response.getFirstHeader(header.headerName);
		String headerValue = (headerObject == null) ? null : headerObject.getValue();
		return headerValue;
	}

	static Integer getHeaderInteger(HttpResponse response, IAdefines$HeaderParamsResponse header) {
		// define the locale
		NumberFormat nf = NumberFormat.getInstance(Locale.US);
		nf.setParseIntegerOnly(true);
		// try to parse the int
		Integer i = null;
		String headerValue = getHeaderValue(response, header);
		try {
			// Locale.US fixes the grouping mark as a comma, and integer-only parsing stops at the
			// decimal point. So "1,500" gives 1500, " 12.7 " gives 12 and "42abc" gives 42. A
			// missing header makes trim throw, which ends up here as null, as does any unparseable
			// text such as "abc".
			i = nf.parse(headerValue.trim()).intValue();
		} catch (Exception e) {
		}
		return i;
	}

}
