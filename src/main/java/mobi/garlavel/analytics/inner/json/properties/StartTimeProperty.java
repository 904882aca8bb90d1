/*
 * Carries startup timings in milliseconds, set once in the constructor; there are no getters, so
 * Gson reads the fields directly and writes them under the snake_case keys named in the
 * annotations.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class StartTimeProperty {

	@SerializedName("time_ms")
	private long mStartTime;
	@SerializedName("get_modules_time_ms")
	private long mModulesTime;
	@SerializedName("get_installation_time_ms")
	private long mInstallationTime;
	@SerializedName("get_backend_data_time_ms")
	private long mBackendTime;
	@SerializedName("splash_time_ms")
	private long mSplashTime;

	public StartTimeProperty(long startTime, long modulesTime, long installationTime, long backendTime,
			long splashTime) {
		mStartTime = startTime;
		mModulesTime = modulesTime;
		mInstallationTime = installationTime;
		mBackendTime = backendTime;
		mSplashTime = splashTime;
	}

}
