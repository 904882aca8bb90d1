/*
 * Adapts ChatsActivityModule.provideCreateChatViewModel to Dagger's Factory: get() reads the
 * current FragmentActivity from its provider and passes it with the held module to the static
 * provideCreateChatViewModel, which invokes the module method.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import androidx.fragment.app.FragmentActivity;
import mobi.garlavel.messenger2.di.CreateChatViewModel;

/**
 * Supplies CreateChatViewModel through ChatsActivityModule.provideCreateChatViewModel; the same module object serves every get().
 */
@DaggerGenerated
public final class ChatsActivityModule_ProvideCreateChatViewModelFactory implements Factory<CreateChatViewModel> {
  private final ChatsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ChatsActivityModule_ProvideCreateChatViewModelFactory(ChatsActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreateChatViewModel get() {
    // The activity is fetched on each call, not at construction, so the factory can be built
    // before the activity provider can answer.
    return provideCreateChatViewModel(module, activityProvider.get());
  }

  public static ChatsActivityModule_ProvideCreateChatViewModelFactory create(ChatsActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new ChatsActivityModule_ProvideCreateChatViewModelFactory(module, activityProvider);
  }

  public static CreateChatViewModel provideCreateChatViewModel(ChatsActivityModule instance, FragmentActivity activity) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateChatViewModel(activity));
  }
}
