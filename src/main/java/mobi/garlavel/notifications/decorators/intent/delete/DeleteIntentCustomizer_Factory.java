/*
 * Builds DeleteIntentCustomizer objects for Dagger from three providers: an Android Context, a
 * NotificationBadgeCriterion and a PushRegisterManager. create() stores the providers, and each
 * get() reads all three at that moment and hands the values to the constructor, so a customizer
 * holds whatever those providers return at call time. newInstance lets callers skip the providers
 * when they already hold the dependencies.
 */
package mobi.garlavel.notifications.decorators.intent.delete;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
public final class DeleteIntentCustomizer_Factory implements Factory<DeleteIntentCustomizer> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  public DeleteIntentCustomizer_Factory(Provider<Context> contextProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationBadgeCriterionProvider = notificationBadgeCriterionProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
  }

  @Override
  public DeleteIntentCustomizer get() {
    // Arguments are evaluated left to right, so the Context provider is read before the badge
    // criterion and then the push manager. Any reordering of the constructor's parameters must be
    // reflected here.
    return newInstance(contextProvider.get(), notificationBadgeCriterionProvider.get(), pushRegisterManagerProvider.get());
  }

  public static DeleteIntentCustomizer_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationBadgeCriterion> notificationBadgeCriterionProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider) {
    return new DeleteIntentCustomizer_Factory(contextProvider, notificationBadgeCriterionProvider, pushRegisterManagerProvider);
  }

  public static DeleteIntentCustomizer newInstance(Context context,
      NotificationBadgeCriterion notificationBadgeCriterion,
      PushRegisterManager pushRegisterManager) {
    return new DeleteIntentCustomizer(context, notificationBadgeCriterion, pushRegisterManager);
  }
}
