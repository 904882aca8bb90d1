/*
 * Gives Dagger the NativeAdViewBinder returned by the module's provideNativeAdViewBinder, with no
 * inputs. Each get() asks the module again.
 */
package mobi.garlavel.di.module;

import com.miteza.webview.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideNativeAdViewBinderFactory implements Factory<NativeAdViewBinder> {
    private final ActivityModule module;

    public ActivityModule_ProvideNativeAdViewBinderFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public NativeAdViewBinder get() {
        return provideNativeAdViewBinder(module);
    }

    public static ActivityModule_ProvideNativeAdViewBinderFactory create(ActivityModule module) {
        return new ActivityModule_ProvideNativeAdViewBinderFactory(module);
    }

    public static NativeAdViewBinder provideNativeAdViewBinder(ActivityModule module) {
        // A null binder from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.provideNativeAdViewBinder());
    }
}
