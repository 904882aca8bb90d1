/*
 * Supplies a FilesManipulator by passing a Context to AppModule.provideFilesManipulator. Calling
 * get() resolves the Context and delegates to the static method. The static method runs the module
 * call and throws if the result is null.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.storage.FilesManipulator;

@DaggerGenerated
public final class AppModule_ProvideFilesManipulatorFactory implements Factory<FilesManipulator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFilesManipulatorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesManipulator get() {
    // The Context is taken from its provider on every call, and no manipulator is cached between
    // calls.
    return provideFilesManipulator(module, contextProvider.get());
  }

  public static AppModule_ProvideFilesManipulatorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFilesManipulatorFactory(module, contextProvider);
  }

  public static FilesManipulator provideFilesManipulator(AppModule module, Context context) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideFilesManipulator(context));
  }
}
