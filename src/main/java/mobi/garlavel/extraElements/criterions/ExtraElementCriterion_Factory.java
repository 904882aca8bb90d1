/*
 * Assembles an ExtraElementCriterion from ten collaborators, each kept as a Provider so that
 * nothing is resolved until it is needed. get pulls one object from every provider and passes them
 * positionally to newInstance, which calls the constructor. create is the static way to build the
 * factory itself, and newInstance also serves callers that already hold resolved objects. Adding
 * or removing a collaborator means changing the field list, the constructor, and the parameter and
 * argument lists in get, create and newInstance together, keeping the same order in each.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.MarkAllAsReadCriterion;
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion;
import mobi.garlavel.gallery.items.elements.smile.AskToSmileElementCriterion;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ExtraElementCriterion_Factory implements Factory<ExtraElementCriterion> {
  /**
   * Holding providers rather than instances keeps building this factory cheap and defers all
   * dependency construction to get.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<PayloadCriterion> payloadCriterionProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider;

  private final Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider;

  /**
   * Only stores the providers: none is called here, and a null one fails later, when get
   * dereferences it.
   */
  public ExtraElementCriterion_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.payloadCriterionProvider = payloadCriterionProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.inAppCriterionProvider = inAppCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.askToSmileElementCriterionProvider = askToSmileElementCriterionProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.garlaVelXTransitionCriterionProvider = garlaVelXTransitionCriterionProvider;
    this.markAllAsReadCriterionProvider = markAllAsReadCriterionProvider;
  }

  @Override
  public ExtraElementCriterion get() {
    // Resolves all ten providers on every call, left to right in parameter order. Each returned
    // criterion therefore gets whatever each provider yields at that moment: a shared object for a
    // scoped binding, and a new one otherwise. The argument order must match the parameter list of
    // newInstance.
    return newInstance(authSessionManagerProvider.get(), payloadCriterionProvider.get(), geoCriterionProvider.get(), inAppCriterionProvider.get(), newChatCriterionProvider.get(), notificationCounterManagerProvider.get(), askToSmileElementCriterionProvider.get(), openChatEnabledCriterionProvider.get(), garlaVelXTransitionCriterionProvider.get(), markAllAsReadCriterionProvider.get());
  }

  /**
   * Unlike the dependency-free factories above, which share one holder instance, this returns a
   * new factory on each call because it must capture the given providers.
   */
  public static ExtraElementCriterion_Factory create(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<PayloadCriterion> payloadCriterionProvider,
      Provider<GeoCriterion> geoCriterionProvider, Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<AskToSmileElementCriterion> askToSmileElementCriterionProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<GarlaVelXTransitionCriterion> garlaVelXTransitionCriterionProvider,
      Provider<MarkAllAsReadCriterion> markAllAsReadCriterionProvider) {
    return new ExtraElementCriterion_Factory(authSessionManagerProvider, payloadCriterionProvider, geoCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, notificationCounterManagerProvider, askToSmileElementCriterionProvider, openChatEnabledCriterionProvider, garlaVelXTransitionCriterionProvider, markAllAsReadCriterionProvider);
  }

  /**
   * Skips providers entirely: the caller passes already-resolved objects, and a new criterion is
   * constructed on every call with no caching.
   */
  public static ExtraElementCriterion newInstance(AuthSessionManager authSessionManager,
      PayloadCriterion payloadCriterion, GeoCriterion geoCriterion, InAppCriterion inAppCriterion,
      NewChatCriterion newChatCriterion, NotificationCounterManager notificationCounterManager,
      AskToSmileElementCriterion askToSmileElementCriterion,
      OpenChatEnabledCriterion openChatEnabledCriterion,
      GarlaVelXTransitionCriterion garlaVelXTransitionCriterion,
      MarkAllAsReadCriterion markAllAsReadCriterion) {
    return new ExtraElementCriterion(authSessionManager, payloadCriterion, geoCriterion, inAppCriterion, newChatCriterion, notificationCounterManager, askToSmileElementCriterion, openChatEnabledCriterion, garlaVelXTransitionCriterion, markAllAsReadCriterion);
  }
}
