/*
 * Supplies MlSoundStateCriterion objects to Dagger, building each from a
 * GarlaVelAppExperimentsHelper taken from the stored provider at get() time. It follows the same
 * single-dependency wiring as the connection criterion factory.
 */
package mobi.garlavel.gallery.ml.state.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class MlSoundStateCriterion_Factory implements Factory<MlSoundStateCriterion> {
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public MlSoundStateCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    @Override
    public MlSoundStateCriterion get() {
        return newInstance(experimentsHelperProvider.get());
    }

    /**
     * Wraps the provider in a new factory on each call, unlike the no-argument factories, which
     * reuse one shared instance.
     */
    public static MlSoundStateCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new MlSoundStateCriterion_Factory(experimentsHelperProvider);
    }

    public static MlSoundStateCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
        return new MlSoundStateCriterion(experimentsHelper);
    }
}
