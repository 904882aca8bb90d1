/*
 * Provides a SmsContentShareTitleDecorator by resolving a Context and the experiments helper and
 * passing both to the module. The providers are held unresolved until get(). Each call resolves
 * both again and asks the module for a new decorator, with no caching in this class.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator;

/**
 * Supplies SmsContentShareTitleDecorator from a Context and an GarlaVelAppExperimentsHelper; how the
 * two are combined is up to the module.
 */
@DaggerGenerated
public final class ActivityModule_ProvideSmsContentShareTitleDecoratorFactory implements Factory<SmsContentShareTitleDecorator> {
    private final ActivityModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried after the context provider on every get(), matching the parameter order of the
     * module method.
     */
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public ActivityModule_ProvideSmsContentShareTitleDecoratorFactory(ActivityModule module,
            Provider<Context> contextProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    @Override
    public SmsContentShareTitleDecorator get() {
        // The Context is fetched before the experiments helper. If the context provider throws,
        // the helper is never requested and the module is not called.
        return provideSmsContentShareTitleDecorator(module, contextProvider.get(), experimentsHelperProvider.get());
    }

    public static ActivityModule_ProvideSmsContentShareTitleDecoratorFactory create(ActivityModule module,
            Provider<Context> contextProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new ActivityModule_ProvideSmsContentShareTitleDecoratorFactory(module, contextProvider, experimentsHelperProvider);
    }

    public static SmsContentShareTitleDecorator provideSmsContentShareTitleDecorator(ActivityModule module,
            Context context, GarlaVelAppExperimentsHelper experimentsHelper) {
        // A null decorator from the module raises NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.provideSmsContentShareTitleDecorator(context, experimentsHelper));
    }
}
