/*
 * Builds a StudioCriterion by passing a Context, resolved on each get(), to the module's
 * provideStudioCriterion(). Unlike the factories that use static module methods, it needs both the
 * module instance and a context provider.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.ab.StudioCriterion;

@DaggerGenerated
public final class AppModule_ProvideStudioCriterionFactory implements Factory<StudioCriterion> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStudioCriterionFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudioCriterion get() {
    // The context provider is read on every call, and this factory does not cache the resulting
    // criterion.
    return provideStudioCriterion(module, contextProvider.get());
  }

  public static AppModule_ProvideStudioCriterionFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStudioCriterionFactory(module, contextProvider);
  }

  public static StudioCriterion provideStudioCriterion(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCriterion(context));
  }
}
