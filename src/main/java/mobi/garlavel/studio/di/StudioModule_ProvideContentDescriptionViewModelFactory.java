/*
 * Dagger factory that hands out the ContentDescriptionViewModel returned by
 * StudioModule.provideContentDescriptionViewModel for an AppCompatActivity. Each get() fetches the
 * activity from the provider again and routes it through the static method below, so callers get
 * whatever object the module method returns.
 */
package mobi.garlavel.studio.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel;

@DaggerGenerated
public final class StudioModule_ProvideContentDescriptionViewModelFactory implements Factory<ContentDescriptionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  public StudioModule_ProvideContentDescriptionViewModelFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ContentDescriptionViewModel get() {
    return provideContentDescriptionViewModel(activityProvider.get());
  }

  public static StudioModule_ProvideContentDescriptionViewModelFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new StudioModule_ProvideContentDescriptionViewModelFactory(activityProvider);
  }

  public static ContentDescriptionViewModel provideContentDescriptionViewModel(
      AppCompatActivity activity) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(StudioModule.provideContentDescriptionViewModel(activity));
  }
}
