/*
 * Builds AfterFirstStartLifecycleStartup.Init from the Application plus four collaborators: a
 * messenger initializer, an audio controller, a save bundle logger and an SDK initializer. get()
 * resolves each provider in declaration order, and newInstance forwards the results by position.
 * The factory keeps no instance of its own, so every call constructs a new Init.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.SaveBundleLogger;
import mobi.garlavel.app.start.FacebookInitializer;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.messenger.MessengerInitializer;

@DaggerGenerated
public final class AfterFirstStartLifecycleStartup_Init_Factory implements Factory<AfterFirstStartLifecycleStartup.Init> {
  /**
   * Supplies the Application, which is always the first argument given to the Init.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MessengerInitializer> messengerInitializerProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<SaveBundleLogger> saveBundleLoggerProvider;

  /**
   * This provider comes last in every parameter list, so get() resolves it after the other four.
   */
  private final Provider<FacebookInitializer> facebookInitializerProvider;

  /**
   * Only records the five providers, and none is called until get().
   */
  public AfterFirstStartLifecycleStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<MessengerInitializer> messengerInitializerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SaveBundleLogger> saveBundleLoggerProvider,
      Provider<FacebookInitializer> facebookInitializerProvider) {
    this.applicationProvider = applicationProvider;
    this.messengerInitializerProvider = messengerInitializerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.saveBundleLoggerProvider = saveBundleLoggerProvider;
    this.facebookInitializerProvider = facebookInitializerProvider;
  }

  @Override
  public AfterFirstStartLifecycleStartup.Init get() {
    // Java evaluates these calls left to right, so the Application is obtained before any of the
    // initializers or controllers.
    return newInstance(applicationProvider.get(), messengerInitializerProvider.get(), audioControllerProvider.get(), saveBundleLoggerProvider.get(), facebookInitializerProvider.get());
  }

  /**
   * Same as the constructor, with the five providers in the identical order.
   */
  public static AfterFirstStartLifecycleStartup_Init_Factory create(
      Provider<Application> applicationProvider,
      Provider<MessengerInitializer> messengerInitializerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SaveBundleLogger> saveBundleLoggerProvider,
      Provider<FacebookInitializer> facebookInitializerProvider) {
    return new AfterFirstStartLifecycleStartup_Init_Factory(applicationProvider, messengerInitializerProvider, audioControllerProvider, saveBundleLoggerProvider, facebookInitializerProvider);
  }

  /**
   * Builds the Init directly from objects that already exist, using the same five-argument order
   * as get().
   */
  public static AfterFirstStartLifecycleStartup.Init newInstance(Application application,
      MessengerInitializer messengerInitializer, AudioController audioController,
      SaveBundleLogger saveBundleLogger,
      FacebookInitializer facebookInitializer) {
    return new AfterFirstStartLifecycleStartup.Init(application, messengerInitializer, audioController, saveBundleLogger, facebookInitializer);
  }
}
