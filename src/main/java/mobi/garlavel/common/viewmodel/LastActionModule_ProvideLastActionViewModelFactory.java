/*
 * Exposes LastActionModule's provideLastActionViewModel method to Dagger as a factory. get takes
 * the activity from its provider on each call and hands it, together with the stored module, to
 * the static provide method.
 */
package mobi.garlavel.common.viewmodel;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastActionModule_ProvideLastActionViewModelFactory implements Factory<LastActionViewModel> {
  private final LastActionModule module;

  private final Provider<FragmentActivity> activityProvider;

  public LastActionModule_ProvideLastActionViewModelFactory(LastActionModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LastActionViewModel get() {
    return provideLastActionViewModel(module, activityProvider.get());
  }

  public static LastActionModule_ProvideLastActionViewModelFactory create(LastActionModule module,
      Provider<FragmentActivity> activityProvider) {
    return new LastActionModule_ProvideLastActionViewModelFactory(module, activityProvider);
  }

  public static LastActionViewModel provideLastActionViewModel(LastActionModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model
    // fails here rather than later at the point where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActionViewModel(activity));
  }
}
