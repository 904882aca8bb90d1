/*
 * Builds OpenChatEnabledCriterion from a ChatEnabledCriterion and a GarlaVelAppFeaturesHelper,
 * resolved through providers on every get(). It is the middle link of the criterion chain in this
 * package: it consumes the base chat criterion and is itself the input of both announcement
 * criteria. A change to its constructor must be mirrored in newInstance and create() here, while
 * the announcement factories depend only on its type.
 */
package mobi.garlavel.messenger2.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class OpenChatEnabledCriterion_Factory implements Factory<OpenChatEnabledCriterion> {
    /**
     * Holds a provider, not a criterion, so the chat criterion is obtained only when get() runs.
     */
    private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public OpenChatEnabledCriterion_Factory(Provider<ChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        this.chatEnabledCriterionProvider = provider;
        this.featuresHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public OpenChatEnabledCriterion get() {
        // Asks for the chat criterion first, then the helper; every call produces a new open-chat
        // criterion.
        return newInstance(this.chatEnabledCriterionProvider.get(), this.featuresHelperProvider.get());
    }

    public static OpenChatEnabledCriterion_Factory create(Provider<ChatEnabledCriterion> provider, Provider<GarlaVelAppFeaturesHelper> provider2) {
        return new OpenChatEnabledCriterion_Factory(provider, provider2);
    }

    public static OpenChatEnabledCriterion newInstance(ChatEnabledCriterion chatEnabledCriterion, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
        return new OpenChatEnabledCriterion(chatEnabledCriterion, garlaVelAppFeaturesHelper);
    }
}
