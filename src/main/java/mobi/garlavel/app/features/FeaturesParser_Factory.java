/*
 * Dagger Factory for FeaturesParser. It holds a Provider for each of the parser's three
 * dependencies. create() wraps the providers, newInstance() calls the three-argument
 * FeaturesParser constructor directly, and get() resolves each provider and passes the results to
 * newInstance().
 */
package mobi.garlavel.app.features;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugPanelCriterion;

public final class FeaturesParser_Factory implements Factory<FeaturesParser> {
    private final Provider<FeaturesValidator> featuresValidatorProvider;
    private final Provider<IDefaultFeaturesProvider> defaultFeaturesProvider;
    private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

    public FeaturesParser_Factory(Provider<FeaturesValidator> featuresValidatorProvider,
                                  Provider<IDefaultFeaturesProvider> defaultFeaturesProvider,
                                  Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
        this.featuresValidatorProvider = featuresValidatorProvider;
        this.defaultFeaturesProvider = defaultFeaturesProvider;
        this.debugPanelCriterionProvider = debugPanelCriterionProvider;
    }

    public static FeaturesParser_Factory create(Provider<FeaturesValidator> featuresValidatorProvider,
                                                Provider<IDefaultFeaturesProvider> defaultFeaturesProvider,
                                                Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
        return new FeaturesParser_Factory(featuresValidatorProvider, defaultFeaturesProvider,
                debugPanelCriterionProvider);
    }

    /**
     * Goes through the constructor that supplies its own ParserFactory, so parsers built here
     * create each Features through that anonymous factory.
     */
    public static FeaturesParser newInstance(FeaturesValidator featuresValidator,
                                             IDefaultFeaturesProvider defaultFeaturesProvider,
                                             DebugPanelCriterion debugPanelCriterion) {
        return new FeaturesParser(featuresValidator, defaultFeaturesProvider, debugPanelCriterion);
    }

    @Override
    public FeaturesParser get() {
        // Each call asks all three providers again and builds a new FeaturesParser; whether the
        // dependencies are shared between parsers depends on the providers' scoping.
        return newInstance(featuresValidatorProvider.get(), defaultFeaturesProvider.get(), debugPanelCriterionProvider.get());
    }
}
