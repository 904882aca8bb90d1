package com.miteza.view.baseAd;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * The activity events an ad network SDK needs to hear of.
 */
public interface LifecycleListener {
	void onCreate(@NonNull Activity activity);

	void onStart(@NonNull Activity activity);

	void onPause(@NonNull Activity activity);

	void onResume(@NonNull Activity activity);

	void onStop(@NonNull Activity activity);

	void onDestroy(@NonNull Activity activity);
}
