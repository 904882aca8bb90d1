/*
 * Builds OpenChatAnnouncementCriterion from an OpenChatEnabledCriterion and a
 * GarlaVelAppFeaturesHelper, both resolved when get() is called. The features helper reaches the
 * announcement criterion by two routes: directly, and inside the open-chat criterion, which itself
 * wraps a ChatEnabledCriterion built from a helper.
 */
package mobi.garlavel.messenger2.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class OpenChatAnnouncementCriterion_Factory implements Factory<OpenChatAnnouncementCriterion> {
    private final Provider<OpenChatEnabledCriterion> criterionProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    /**
     * provider must yield the open-chat criterion and provider2 the features helper; because the
     * types differ, a swapped call fails to compile.
     */
    public OpenChatAnnouncementCriterion_Factory(Provider<OpenChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        this.criterionProvider = provider;
        this.featuresHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public OpenChatAnnouncementCriterion get() {
        // The open-chat criterion is requested first, so any failure in its chain appears before
        // the helper provider is touched.
        return newInstance(this.criterionProvider.get(), this.featuresHelperProvider.get());
    }

    public static OpenChatAnnouncementCriterion_Factory create(Provider<OpenChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        return new OpenChatAnnouncementCriterion_Factory(provider, provider2);
    }

    public static OpenChatAnnouncementCriterion newInstance(OpenChatEnabledCriterion openChatEnabledCriterion, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new OpenChatAnnouncementCriterion(openChatEnabledCriterion, garlaVelAppFeaturesHelper);
    }
}
