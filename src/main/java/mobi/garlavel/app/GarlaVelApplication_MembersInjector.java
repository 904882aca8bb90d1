/*
 * Gives a GarlaVelApplication its two dependencies as Lazy wrappers, so neither the memory events
 * notifier nor the application controller is built while injection runs. injectMembers wraps each
 * stored provider with DoubleCheck.lazy and hands the result to a static setter that writes the
 * field directly. The first get() on each Lazy calls the provider, and later calls reuse that
 * object.
 */
package mobi.garlavel.app;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier;
import mobi.garlavel.app.controllers.ApplicationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GarlaVelApplication_MembersInjector implements MembersInjector<GarlaVelApplication> {
  private final Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider;

  private final Provider<ApplicationController> applicationControllerProvider;

  // Stores both providers without calling them; the providers are read only inside injectMembers.
  public GarlaVelApplication_MembersInjector(
      Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.memoryEventsNotifierProvider = memoryEventsNotifierProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<GarlaVelApplication> create(
      Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new GarlaVelApplication_MembersInjector(memoryEventsNotifierProvider, applicationControllerProvider);
  }

  @Override
  public void injectMembers(GarlaVelApplication instance) {
    // For example, if the application first calls get() on memoryEventsNotifier, the provider runs
    // once and that object comes back from every later get(). The controller Lazy is a separate
    // wrapper and still has not called its provider.
    injectMemoryEventsNotifier(instance, DoubleCheck.lazy(memoryEventsNotifierProvider));
    injectApplicationController(instance, DoubleCheck.lazy(applicationControllerProvider));
  }

  // The annotation string has to match the field name on GarlaVelApplication.
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.memoryEventsNotifier")
  public static void injectMemoryEventsNotifier(GarlaVelApplication instance,
      Lazy<IMemoryEventsNotifier> memoryEventsNotifier) {
    instance.memoryEventsNotifier = memoryEventsNotifier;
  }

  // A direct assignment that overwrites any Lazy already in the field, so a second injection
  // discards the first wrapper's cached controller.
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.applicationController")
  public static void injectApplicationController(GarlaVelApplication instance,
      Lazy<ApplicationController> applicationController) {
    instance.applicationController = applicationController;
  }
}
