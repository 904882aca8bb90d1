/*
 * Supplies an RxActivityResultManager from the module's provideRxActivityResultManager(), which
 * takes no arguments. Each get() calls that method again, so whether one manager is shared depends
 * on the module or on outer scoping.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRxActivityResultManagerFactory implements Factory<RxActivityResultManager> {
  private final AppModule module;

  public AppModule_ProvideRxActivityResultManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxActivityResultManager get() {
    return provideRxActivityResultManager(module);
  }

  public static AppModule_ProvideRxActivityResultManagerFactory create(AppModule module) {
    return new AppModule_ProvideRxActivityResultManagerFactory(module);
  }

  public static RxActivityResultManager provideRxActivityResultManager(AppModule instance) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRxActivityResultManager());
  }
}
