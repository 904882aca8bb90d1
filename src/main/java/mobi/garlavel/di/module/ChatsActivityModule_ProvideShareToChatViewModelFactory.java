/*
 * Produces a ShareToChatViewModel by passing the FragmentActivity taken from its provider to the
 * module method.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;
import mobi.garlavel.messenger2.di.ShareToChatViewModel;

/**
 * Supplies ShareToChatViewModel through ChatsActivityModule.provideShareToChatViewModel; the same module object serves every get().
 */
@DaggerGenerated
public final class ChatsActivityModule_ProvideShareToChatViewModelFactory implements Factory<ShareToChatViewModel> {
  private final ChatsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ChatsActivityModule_ProvideShareToChatViewModelFactory(ChatsActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareToChatViewModel get() {
    // The activity is read from its provider on each call. The view model is therefore built for
    // whatever activity the provider yields at that moment.
    return provideShareToChatViewModel(module, activityProvider.get());
  }

  public static ChatsActivityModule_ProvideShareToChatViewModelFactory create(ChatsActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ChatsActivityModule_ProvideShareToChatViewModelFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never receive a
   * null view model.
   */
  public static ShareToChatViewModel provideShareToChatViewModel(ChatsActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareToChatViewModel(activity));
  }
}
