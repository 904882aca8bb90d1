/*
 * Creates FeedSoundStateCriterion objects for Dagger, each built around a SoundController that is
 * resolved from the held provider when get() runs.
 */
package mobi.garlavel.gallery.ml.state.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SoundController;

@DaggerGenerated
public final class FeedSoundStateCriterion_Factory implements Factory<FeedSoundStateCriterion> {
    /**
     * Held as a provider rather than a SoundController, so the controller is obtained only when a
     * criterion is actually requested.
     */
    private final Provider<SoundController> soundControllerProvider;

    public FeedSoundStateCriterion_Factory(Provider<SoundController> soundControllerProvider) {
        this.soundControllerProvider = soundControllerProvider;
    }

    @Override
    public FeedSoundStateCriterion get() {
        return newInstance(soundControllerProvider.get());
    }

    public static FeedSoundStateCriterion_Factory create(Provider<SoundController> soundControllerProvider) {
        return new FeedSoundStateCriterion_Factory(soundControllerProvider);
    }

    /**
     * Shared by get() and direct callers, so both build the criterion from a single
     * SoundController argument.
     */
    public static FeedSoundStateCriterion newInstance(SoundController soundController) {
        return new FeedSoundStateCriterion(soundController);
    }
}
