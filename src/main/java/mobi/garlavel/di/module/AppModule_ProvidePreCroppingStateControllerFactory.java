/*
 * Supplies a PreCroppingStateController by delegating to the module's
 * providePreCroppingStateController(). Every get() calls the module again, so whether callers
 * share one controller depends on that module method or on scoping applied outside this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;

@DaggerGenerated
public final class AppModule_ProvidePreCroppingStateControllerFactory implements Factory<PreCroppingStateController> {
  private final AppModule module;

  public AppModule_ProvidePreCroppingStateControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreCroppingStateController get() {
    return providePreCroppingStateController(module);
  }

  public static AppModule_ProvidePreCroppingStateControllerFactory create(AppModule module) {
    return new AppModule_ProvidePreCroppingStateControllerFactory(module);
  }

  /**
   * get() routes through this static entry point; a null from the module fails here with a
   * NullPointerException.
   */
  public static PreCroppingStateController providePreCroppingStateController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreCroppingStateController());
  }
}
