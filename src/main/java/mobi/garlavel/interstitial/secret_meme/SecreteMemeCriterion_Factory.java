/*
 * Dagger factory for SecreteMemeCriterion. Its only dependency is the experiments helper, held as
 * a provider and resolved on each get before newInstance builds a new criterion.
 */
package mobi.garlavel.interstitial.secret_meme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class SecreteMemeCriterion_Factory implements Factory<SecreteMemeCriterion> {
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public SecreteMemeCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    public static SecreteMemeCriterion_Factory create(
            Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new SecreteMemeCriterion_Factory(experimentsHelperProvider);
    }

    /**
     * Direct construction path taking an already resolved helper; get routes through it, so both
     * paths build the criterion the same way.
     */
    public static SecreteMemeCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
        return new SecreteMemeCriterion(experimentsHelper);
    }

    @Override
    public SecreteMemeCriterion get() {
        return newInstance(experimentsHelperProvider.get());
    }
}
