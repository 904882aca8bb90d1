package mobi.garlavel.di.module;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import dagger.Module;
import dagger.Provides;

import mobi.garlavel.BuildConfig;

/**
 * Application-wide bindings of the root graph (the AppModule_*Factory classes beside it).
 */
@Module
public class AppModule {

    @Provides
    static Lifecycle provideProcessLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @Provides
    static Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    int provideAppVersion() {
        return BuildConfig.VERSION_CODE;
    }
}
