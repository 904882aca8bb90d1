/*
 * Supplies the BaseNotificationSettingsGroupsFactory binding by delegating to
 * SettingsActivityModule.provideNotificationSettingsGroupsFactory, where the actual choice between
 * group factories lives. On each get, the criterion is resolved eagerly. The anonymous and user
 * group factories are handed over only as DoubleCheck.lazy wrappers, so neither is constructed
 * unless the module code calls get on its Lazy, and then at most once per wrapper. The static
 * provide method can also be called directly with ready-made arguments, bypassing the providers.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.factory.AnonNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;
import mobi.garlavel.profile.settings.common.notifications.factory.UserNotificationSettingsGroupsFactory;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory implements Factory<BaseNotificationSettingsGroupsFactory> {
  /**
   * Module instance reused for every get; its provide method decides which group factory to
   * return.
   */
  private final SettingsActivityModule module;

  private final Provider<NotificationSettingsCriterion> criterionProvider;

  private final Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider;

  private final Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(
      SettingsActivityModule module,
      Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider,
      Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.anonFactoryProvider = anonFactoryProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public BaseNotificationSettingsGroupsFactory get() {
    // New Lazy wrappers are made on every call, so memoization covers one provided object, not the
    // factory as a whole. Passing Lazy instead of instances means a branch the module does not
    // take never builds that factory or its dependencies.
    return provideNotificationSettingsGroupsFactory(module, criterionProvider.get(), DoubleCheck.lazy(anonFactoryProvider), DoubleCheck.lazy(userFactoryProvider));
  }

  public static SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory create(
      SettingsActivityModule module,
      Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationSettingsGroupsFactory> anonFactoryProvider,
      Provider<UserNotificationSettingsGroupsFactory> userFactoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsGroupsFactoryFactory(module, criterionProvider, anonFactoryProvider, userFactoryProvider);
  }

  public static BaseNotificationSettingsGroupsFactory provideNotificationSettingsGroupsFactory(
      SettingsActivityModule instance, NotificationSettingsCriterion criterion,
      Lazy<AnonNotificationSettingsGroupsFactory> anonFactoryLazy,
      Lazy<UserNotificationSettingsGroupsFactory> userFactoryLazy) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here, instead of letting null reach the presenter or other dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsGroupsFactory(criterion, anonFactoryLazy, userFactoryLazy));
  }
}
