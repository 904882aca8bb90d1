package com.mopub.common.util;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * The MoPub fork's ad context: the application context that still knows the activity the ad was
 * created for, without keeping it alive. {@link #getActivityContext()} is null once the activity
 * is gone or finishing.
 */
public class TrackedContext extends ContextWrapper {

    @NonNull
    private final WeakReference<Activity> mActivity;

    public TrackedContext(@NonNull final Activity activity) {
        super(activity.getApplicationContext());
        mActivity = new WeakReference<>(activity);
    }

    @Nullable
    public Activity getActivityContext() {
        final Activity activity = mActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
