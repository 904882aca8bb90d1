/*
 * Creates ChatEnabledCriterion objects whose only input is the GarlaVelAppFeaturesHelper returned
 * by featuresHelperProvider when get() runs. It is the base of the criterion types in this
 * package; the announcement criteria reach it through OpenChatEnabledCriterion.
 */
package mobi.garlavel.messenger2.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Builds ChatEnabledCriterion from GarlaVelAppFeaturesHelper. OpenChatEnabledCriterion_Factory takes
 * this type as input, so changing its constructor also affects that chain.
 */
@DaggerGenerated
public final class ChatEnabledCriterion_Factory implements Factory<ChatEnabledCriterion> {
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public ChatEnabledCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> provider) {
        this.featuresHelperProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChatEnabledCriterion get() {
        // Each call builds a new criterion that wraps whatever helper the provider returns at that
        // moment.
        return newInstance(this.featuresHelperProvider.get());
    }

    public static ChatEnabledCriterion_Factory create(Provider<GarlaVelAppFeaturesHelper> provider) {
        return new ChatEnabledCriterion_Factory(provider);
    }

    /**
     * Used by get() and by callers that already hold a helper.
     */
    public static ChatEnabledCriterion newInstance(GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new ChatEnabledCriterion(garlaVelAppFeaturesHelper);
    }
}
