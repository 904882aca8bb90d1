/*
 * Makes MlClientConnectionCriterion objects for Dagger, which need only a
 * GarlaVelAppExperimentsHelper. The helper is pulled from the stored provider on every get() call
 * and passed to the constructor.
 */
package mobi.garlavel.gallery.ml.state.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class MlClientConnectionCriterion_Factory implements Factory<MlClientConnectionCriterion> {
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public MlClientConnectionCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        this.experimentsHelperProvider = experimentsHelperProvider;
    }

    @Override
    public MlClientConnectionCriterion get() {
        // A new criterion is made on each call; whether the helper inside it is shared depends on
        // how the provider binds it.
        return newInstance(experimentsHelperProvider.get());
    }

    public static MlClientConnectionCriterion_Factory create(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
        return new MlClientConnectionCriterion_Factory(experimentsHelperProvider);
    }

    public static MlClientConnectionCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
        return new MlClientConnectionCriterion(experimentsHelper);
    }
}
