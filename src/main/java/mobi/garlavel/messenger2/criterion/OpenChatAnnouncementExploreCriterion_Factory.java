/*
 * Builds OpenChatAnnouncementExploreCriterion with the same two inputs and the same call order as
 * the OpenChatAnnouncementCriterion factory: an OpenChatEnabledCriterion and a
 * GarlaVelAppFeaturesHelper, both pulled from providers on each get(). Only the produced type
 * differs, and the two factories share no fields.
 */
package mobi.garlavel.messenger2.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class OpenChatAnnouncementExploreCriterion_Factory implements Factory<OpenChatAnnouncementExploreCriterion> {
    private final Provider<OpenChatEnabledCriterion> criterionProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    /**
     * Arguments are positional: provider is the open-chat criterion and provider2 is the features
     * helper, matching newInstance and create().
     */
    public OpenChatAnnouncementExploreCriterion_Factory(Provider<OpenChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        this.criterionProvider = provider;
        this.featuresHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public OpenChatAnnouncementExploreCriterion get() {
        // Each call asks both providers again and constructs a new criterion, so repeated calls
        // never reuse an earlier result.
        return newInstance(this.criterionProvider.get(), this.featuresHelperProvider.get());
    }

    public static OpenChatAnnouncementExploreCriterion_Factory create(Provider<OpenChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        return new OpenChatAnnouncementExploreCriterion_Factory(provider, provider2);
    }

    public static OpenChatAnnouncementExploreCriterion newInstance(OpenChatEnabledCriterion openChatEnabledCriterion, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new OpenChatAnnouncementExploreCriterion(openChatEnabledCriterion, garlaVelAppFeaturesHelper);
    }
}
