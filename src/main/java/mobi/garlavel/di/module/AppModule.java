package mobi.garlavel.di.module;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.BuildConfig;
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import mobi.garlavel.rest.retrofit.ServerEndpointsImpl;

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

    @Provides
    ServerEndpoints provideServerEndpoints() {
        return new ServerEndpointsImpl();
    }

    @Provides
    ConnectivityMonitor provideConnectivityMonitor(Context context, ConnectivityManager connectivityManager,
                                                   Lazy<TelephonyManager> telephonyManager) {
        return new ConnectivityMonitor(context, connectivityManager, telephonyManager.get());
    }

    @Provides
    RecyclerPoolAdjustmentParams provideRecyclerPoolParams(GarlaVelAppFeaturesHelper helper) {
        return helper.getRecyclerPoolAdjustmentParams();
    }
}
