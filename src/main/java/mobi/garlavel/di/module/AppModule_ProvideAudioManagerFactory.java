/*
 * Exposes AppModule's static audio manager binding as a Dagger Factory; no module instance is held
 * because that binding is static and needs only a Context.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return provideAudioManager(contextProvider.get());
  }

  public static AppModule_ProvideAudioManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Context context) {
    // AppModule casts the result of the system service lookup; if that lookup yields null, this
    // check throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAudioManager(context));
  }
}
