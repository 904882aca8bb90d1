/*
 * Dagger factory that builds AudioController from two providers, one for AudioManager and one for
 * Application. create() returns a new factory on each call, and newInstance() calls the
 * constructor directly.
 */
package mobi.garlavel.audio;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AudioController_Factory implements Factory<AudioController> {
	private final Provider<AudioManager> audioManagerProvider;

	private final Provider<Application> applicationProvider;

	public AudioController_Factory(Provider<AudioManager> audioManagerProvider,
			Provider<Application> applicationProvider) {
		this.audioManagerProvider = audioManagerProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AudioController get() {
		// Both providers are queried on every call and nothing is cached here, so keeping a single
		// instance is left to whatever wraps this factory.
		return newInstance(audioManagerProvider.get(), applicationProvider.get());
	}

	public static AudioController_Factory create(Provider<AudioManager> audioManagerProvider,
			Provider<Application> applicationProvider) {
		return new AudioController_Factory(audioManagerProvider, applicationProvider);
	}

	public static AudioController newInstance(AudioManager audioManager, Application application) {
		return new AudioController(audioManager, application);
	}
}
