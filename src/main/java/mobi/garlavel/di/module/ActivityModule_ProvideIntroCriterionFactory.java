/*
 * Supplies an IntroManager to Dagger, built by the module method named provideIntroCriterion from
 * UserUISessionStorage, Prefs and a VerticalFeedCriterion. The three providers are held unresolved
 * until get() runs. Each call then resolves all three and asks the module for a new result, with
 * no caching in this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class ActivityModule_ProvideIntroCriterionFactory implements Factory<IntroManager> {
    private final ActivityModule module;
    /**
     * These three providers are read in the same order as the module method's parameters: storage,
     * prefs, then criterion.
     */
    private final Provider<UserUISessionStorage> storageProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<VerticalFeedCriterion> criterionProvider;

    public ActivityModule_ProvideIntroCriterionFactory(ActivityModule module,
            Provider<UserUISessionStorage> storageProvider,
            Provider<Prefs> prefsProvider,
            Provider<VerticalFeedCriterion> criterionProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.prefsProvider = prefsProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public IntroManager get() {
        // All three dependencies are resolved eagerly on every call, before the module runs, so a
        // failure in any provider stops construction.
        return provideIntroCriterion(module, storageProvider.get(), prefsProvider.get(), criterionProvider.get());
    }

    public static ActivityModule_ProvideIntroCriterionFactory create(ActivityModule module,
            Provider<UserUISessionStorage> storageProvider,
            Provider<Prefs> prefsProvider,
            Provider<VerticalFeedCriterion> criterionProvider) {
        return new ActivityModule_ProvideIntroCriterionFactory(module, storageProvider, prefsProvider, criterionProvider);
    }

    public static IntroManager provideIntroCriterion(ActivityModule module, UserUISessionStorage storage,
            Prefs prefs, VerticalFeedCriterion criterion) {
        // A null IntroManager from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideIntroCriterion(storage, prefs, criterion));
    }
}
