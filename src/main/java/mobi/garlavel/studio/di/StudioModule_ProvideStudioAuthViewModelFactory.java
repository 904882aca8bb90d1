/*
 * Dagger factory for StudioAuthViewModel: each get() takes an AppCompatActivity from the provider
 * and passes it to StudioModule.provideStudioAuthViewModel through the static method below, which
 * code that already holds an activity can also call directly.
 */
package mobi.garlavel.studio.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel;

@DaggerGenerated
public final class StudioModule_ProvideStudioAuthViewModelFactory implements Factory<StudioAuthViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  public StudioModule_ProvideStudioAuthViewModelFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StudioAuthViewModel get() {
    return provideStudioAuthViewModel(activityProvider.get());
  }

  public static StudioModule_ProvideStudioAuthViewModelFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StudioModule_ProvideStudioAuthViewModelFactory(activityProvider);
  }

  public static StudioAuthViewModel provideStudioAuthViewModel(AppCompatActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(StudioModule.provideStudioAuthViewModel(activity));
  }
}
