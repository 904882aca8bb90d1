/*
 * Builds InAppCriterion objects from the in-app manager, a PromoteAccountCriterion, the auth
 * session manager and the experiments and features helpers. get() resolves the five providers each
 * time it runs and passes their results by position to the InAppCriterion constructor, so each
 * call makes one criterion.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class InAppCriterion_Factory implements Factory<InAppCriterion> {
    /**
     * If InAppManager is bound through InAppManager_Factory, resolving this also builds the
     * billing client, purchase repository, preferences cache and context it needs. Building a
     * criterion can then set off that whole chain unless those bindings are scoped.
     */
    private final Provider<InAppManager> inAppManagerProvider;

    private final Provider<PromoteAccountCriterion> promoteAccountCriterionProvider;

    private final Provider<AuthSessionManager> authSessionManagerProvider;

    /**
     * The experiments and features helpers have different types, so the compiler catches it if
     * they are swapped, which it cannot do for arguments of the same type.
     */
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public InAppCriterion_Factory(Provider<InAppManager> inAppManagerProvider,
            Provider<PromoteAccountCriterion> promoteAccountCriterionProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.inAppManagerProvider = inAppManagerProvider;
        this.promoteAccountCriterionProvider = promoteAccountCriterionProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public InAppCriterion get() {
        // Providers are asked left to right. An exception from one leaves the later ones
        // unresolved, and no criterion is built.
        return newInstance(inAppManagerProvider.get(), promoteAccountCriterionProvider.get(),
                authSessionManagerProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get());
    }

    public static InAppCriterion_Factory create(Provider<InAppManager> inAppManagerProvider,
            Provider<PromoteAccountCriterion> promoteAccountCriterionProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
            Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new InAppCriterion_Factory(inAppManagerProvider, promoteAccountCriterionProvider,
                authSessionManagerProvider, experimentsHelperProvider, featuresHelperProvider);
    }

    /**
     * A direct route for callers that already hold all five values.
     */
    public static InAppCriterion newInstance(InAppManager inAppManager,
            PromoteAccountCriterion promoteAccountCriterion, AuthSessionManager authSessionManager,
            GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
        return new InAppCriterion(inAppManager, promoteAccountCriterion, authSessionManager, experimentsHelper,
                featuresHelper);
    }
}
