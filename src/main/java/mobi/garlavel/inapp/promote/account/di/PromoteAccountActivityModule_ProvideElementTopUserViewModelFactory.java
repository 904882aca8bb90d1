/*
 * Exposes PromoteAccountActivityModule.provideElementTopUserViewModel as a Dagger Factory. get
 * resolves a FragmentActivity from its provider and passes it, together with the stored module
 * instance, to the module method. The result then goes through a null check, so the module method
 * must return a non-null view model.
 */
package mobi.garlavel.inapp.promote.account.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;

@DaggerGenerated
public final class PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory implements Factory<ElementTopUserViewModel> {
  private final PromoteAccountActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory(
      PromoteAccountActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ElementTopUserViewModel get() {
    return provideElementTopUserViewModel(module, activityProvider.get());
  }

  public static PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory create(
      PromoteAccountActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new PromoteAccountActivityModule_ProvideElementTopUserViewModelFactory(module, activityProvider);
  }

  public static ElementTopUserViewModel provideElementTopUserViewModel(
      PromoteAccountActivityModule instance, FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // view model therefore fails here instead of reaching the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideElementTopUserViewModel(activity));
  }
}
