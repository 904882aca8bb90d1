/*
 * Supplies a CropImageBoundariesRepository by passing a Retrofit instance to
 * AppModule.provideCropImageBoundariesRepository. Calling get() resolves the Retrofit from its
 * provider on each call. The static method then runs the module method and refuses a null
 * repository.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;

/**
 * Supplies CropImageBoundariesRepository. Its Retrofit dependency is the app's own
 * mobi.garlavel.rest.retrofit.Retrofit type, not the library class of the same name.
 */
@DaggerGenerated
public final class AppModule_ProvideCropImageBoundariesRepositoryFactory implements Factory<CropImageBoundariesRepository> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCropImageBoundariesRepositoryFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CropImageBoundariesRepository get() {
    // No repository is cached here. Every get() call asks for a Retrofit and builds through the
    // module again, unless the caller keeps the result.
    return provideCropImageBoundariesRepository(module, retrofitProvider.get());
  }

  public static AppModule_ProvideCropImageBoundariesRepositoryFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCropImageBoundariesRepositoryFactory(module, retrofitProvider);
  }

  public static CropImageBoundariesRepository provideCropImageBoundariesRepository(AppModule module,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // caller ever receives a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideCropImageBoundariesRepository(retrofit));
  }
}
