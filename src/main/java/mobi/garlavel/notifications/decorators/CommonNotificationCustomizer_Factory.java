package mobi.garlavel.notifications.decorators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NickInPushCriterion;
import mobi.garlavel.notifications.criterions.PushPriorityCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Builds CommonNotificationCustomizer from three providers. The factory stores providers only and
 * caches nothing, so every get() call builds a fresh customizer.
 */
@DaggerGenerated
public final class CommonNotificationCustomizer_Factory implements Factory<CommonNotificationCustomizer> {
  private final Provider<PushPriorityCriterion> pushPriorityCriterionProvider;

  private final Provider<NickInPushCriterion> nickInPushCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public CommonNotificationCustomizer_Factory(
      Provider<PushPriorityCriterion> pushPriorityCriterionProvider,
      Provider<NickInPushCriterion> nickInPushCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    // Nothing is resolved here. A provider is first called in get().
    this.pushPriorityCriterionProvider = pushPriorityCriterionProvider;
    this.nickInPushCriterionProvider = nickInPushCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public CommonNotificationCustomizer get() {
    // All three dependencies are resolved eagerly when the customizer is built. The arguments are
    // positional and must stay in constructor order: priority criterion, nick criterion, session
    // manager.
    return newInstance(pushPriorityCriterionProvider.get(), nickInPushCriterionProvider.get(), authSessionManagerProvider.get());
  }

  public static CommonNotificationCustomizer_Factory create(
      Provider<PushPriorityCriterion> pushPriorityCriterionProvider,
      Provider<NickInPushCriterion> nickInPushCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new CommonNotificationCustomizer_Factory(pushPriorityCriterionProvider, nickInPushCriterionProvider, authSessionManagerProvider);
  }

  /**
   * Builds the customizer from already-resolved dependencies, bypassing the providers.
   */
  public static CommonNotificationCustomizer newInstance(PushPriorityCriterion pushPriorityCriterion,
      NickInPushCriterion nickInPushCriterion, AuthSessionManager authSessionManager) {
    return new CommonNotificationCustomizer(pushPriorityCriterion, nickInPushCriterion, authSessionManager);
  }
}
